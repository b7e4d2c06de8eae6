/*
 * Opens the about screen from its home icon and checks that the tt view holds the about_s string
 * followed directly by the version string, with nothing between them.
 */
package cn.telberel.frogjump;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.argt.mcertongyizhi.R;

import cn.dalvato.telberel.ui.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTheAboutTextThenTheVersion() {
		AboutActivity about = HomeScreen.open(R.id.icon_about, AboutActivity.class);
		assertEquals(about.getString(R.string.about_s) + about.getString(R.string.version),
				((TextView) about.findViewById(R.id.tt)).getText().toString());
	}
}
