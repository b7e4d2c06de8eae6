/*
 * Full-screen popup that shows a share panel over a translucent dark backdrop and passes the
 * chosen target to a SocialShare. Callers chain setShare, then optionally setCallback and
 * setContent, and finally show(style). show refuses to run before setShare, and getContext returns
 * share.b(), so nothing works until a share is set. Clicking a view tagged with a media name
 * starts the share with the stored content and callback and closes the popup, while a tag of
 * cancel only closes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.baidu.cloudsdk.social.share.ShareContent;
import com.baidu.cloudsdk.social.share.SocialShare;

public class SharePopup extends PopupWindow implements View.OnClickListener {
    private com.baidu.cloudsdk.e callback;
    private ShareContent content;
    private SocialShare share;
    private SocialShare.UIWidgetStyle style;

    public SharePopup(Context context) {
        super(context);

        this.setBackgroundDrawable(new BitmapDrawable());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);
    }

    public SharePopup setCallback(com.baidu.cloudsdk.e callback) {
        this.callback = callback;
        return this;
    }

    public SharePopup setContent(ShareContent content) {
        this.content = content;
        return this;
    }

    public SharePopup show(SocialShare.UIWidgetStyle style) {
        // getContext, called a few lines below, dereferences share, which is why it is checked
        // first.
        if (this.share == null)
            throw new IllegalArgumentException(
                    "setSocialShareHandler() should be called first");

        com.baidu.cloudsdk.b.c.e.a(style, "style");

        this.style = style;

        Context context = getContext();

        RelativeLayout rootView = new RelativeLayout(context);
        rootView.setBackgroundDrawable(new ColorDrawable(Color
                .parseColor("#92000000")));
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(rootView);

        // The popup is passed in as the panel's listener, and onClick expects the clicked views to
        // carry a String media name as their tag.
        View shareView = ShareViewFactory.createView(context, style,
                this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The panel is pinned to the bottom at full width and wrapped height, and the rest of the
        // screen shows the backdrop.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        rootView.addView(shareView, params);

        // show builds the content and calls update() but never calls showAtLocation or
        // showAsDropDown, so putting the window on screen is left to the caller.
        update();

        return this;
    }

    public SharePopup setShare(SocialShare share) {
        com.baidu.cloudsdk.b.c.e.a(share, "share");
        this.share = share;
        return this;
    }

    public Context getContext() {
        return this.share.b();
    }

    public SocialShare.UIWidgetStyle getStyle() {
        return this.style;
    }

    @Override
    public void onClick(View v) {

        // A non-String tag throws ClassCastException here, and a null tag is ignored.
        String mediaName = (String) v.getTag();

        if (mediaName != null) {
            // The comparison ignores case, so CANCEL also just closes the popup.
            if (mediaName.equalsIgnoreCase("cancel")) {
                this.dismiss();
            } else {
                this.share.a(content, mediaName, callback, true);
                this.dismiss();
            }
        }
    }
}
