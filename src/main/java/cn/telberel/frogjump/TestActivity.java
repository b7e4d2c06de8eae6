/*
 * Activity that only runs the platform's onCreate and sets no content of its own.
 */
package cn.telberel.frogjump;

import android.app.Activity;
import android.os.Bundle;

public class TestActivity extends Activity
{
	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
	}
}
