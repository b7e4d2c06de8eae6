package cn.telberel.frogjump;

import android.view.View;

// Click listener that keeps a reference to its owning activity
class ActivityClickListener implements android.view.View.OnClickListener {
final BaseActivity activity;

ActivityClickListener(BaseActivity a)
{
	super();
	activity= a;
}
/**
 * Clicks do nothing here; the stored activity is never read.
 */
@Override
public void onClick(View v) {
}
}
