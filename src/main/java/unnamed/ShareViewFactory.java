/*
 * Picks the share panel view for a widget style: IOSLIKE gets the iOS-style panel, and every other
 * style, null included, gets SharePanelLayout.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.baidu.cloudsdk.social.share.SocialShare;

/**
 * Builds the share panel of the given style; its targets and cancel button report to the listener.
 */
class ShareViewFactory
{
    static View createView(Context context, SocialShare.UIWidgetStyle style,
            View.OnClickListener listener)
    {
        if (style == SocialShare.UIWidgetStyle.IOSLIKE)
        {
            return new IosStyleSharePanel(context, listener);
        }
        return new SharePanelLayout(context, listener);
    }
}
