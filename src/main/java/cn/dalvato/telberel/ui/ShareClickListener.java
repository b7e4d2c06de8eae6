/*
 * Click listener that builds a new SharePopup on each click, over a SocialShare for the host
 * activity. It sets the about_s string as the content and a ShareListener as the callback, then
 * shows it at the bottom of the clicked view's window with no offset.
 */
package cn.dalvato.telberel.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.argt.mcertongyizhi.R;
import com.baidu.cloudsdk.social.share.ShareContent;
import com.baidu.cloudsdk.social.share.SocialShare;

import unnamed.SharePopup;

/**
 * A share button (the home screen's and the picture books'): puts the share panel on the screen,
 * with the app's description as the text to share; ShareListener shows how the share ends.
 */
public final class ShareClickListener implements View.OnClickListener {

	final Activity activity;

	public ShareClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any Activity can host this, since only its string resources and context are used.
		new SharePopup(activity).setShare(new SocialShare(activity))
				.setContent(new ShareContent(activity.getString(R.string.about_s)))
				.setCallback(new ShareListener(activity)).show(SocialShare.UIWidgetStyle.DEFAULT)
				.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}
}
