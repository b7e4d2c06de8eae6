package com.baidu.cloudsdk.social.share.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.cloudsdk.a.b;
import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.oauth.SocialConfig;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the row of share targets, one icon and name for each social network, tagged with its name and
 * handing its clicks to the listener. All targets fit one page, so no page dots are shown.
 */
public class SocialMediaGridView extends LinearLayout {

	public static class GridViewParams {
		/** Width of a target, text size, text colour, shadow on, shadow colour, page dot images. */
		public int a;
		public int b;
		public int c;
		public boolean d;
		public int e;
		public String f;
		public String g;
	}

	public SocialMediaGridView(Context context, GridViewParams params, View.OnClickListener listener) {
		super(context);
		setGravity(Gravity.CENTER_HORIZONTAL);
		SocialConfig config = SocialConfig.a(context);
		for (MediaType media : MediaType.values()) {
			TextView item = new TextView(context);
			item.setTag(media.toString());
			item.setText(config.b(media.toString()));
			item.setCompoundDrawablesWithIntrinsicBounds(null, b.a(context, config.c(media.toString())), null, null);
			item.setGravity(Gravity.CENTER);
			item.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.b);
			item.setTextColor(params.c);
			if (params.d) {
				item.setShadowLayer(1.0f, 0, 1, params.e);
			}
			item.setOnClickListener(listener);
			addView(item, new LayoutParams(params.a, LayoutParams.WRAP_CONTENT));
		}
	}
}
