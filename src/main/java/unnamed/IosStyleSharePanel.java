/*
 * Builds a vertical share panel with a background image, a paged grid of share targets and a
 * bottom cancel button, added in that order by init. The one click listener goes to both the grid
 * and the cancel button, which the listener can tell apart by its tag "cancel". init stores the
 * listener and loads the config before any builder runs, because every builder reads image or text
 * names from the config.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.cloudsdk.social.share.SocialShareConfig;
import com.baidu.cloudsdk.social.share.ui.SocialMediaGridView;

/**
 * iOS-like分享面板
 */
class IosStyleSharePanel extends LinearLayout
{
    /**
     * Shared by the grid and the cancel button; it must be set before either is built, or they get
     * null.
     */
    protected View.OnClickListener clickListener;
    
    protected SocialShareConfig config;
    
    public IosStyleSharePanel(Context context, View.OnClickListener listener)
    {
        super(context);
        // init is protected and runs from the constructor, so an override in a subclass runs
        // before that subclass's own field initialisers.
        init(listener);
    }
    
    private void applyBackground()
    {
        // The key is looked up in the config to get an image name, which is then loaded as the
        // panel background.
        String iconName = config.c("ioslike_style_background");
        setBackgroundDrawable(com.baidu.cloudsdk.a.b.a(getContext(), iconName));
    }
    
    protected void addGridView()
    {
        Context context = getContext();
        SocialMediaGridView.GridViewParams params = new SocialMediaGridView.GridViewParams();
        params.a = com.baidu.cloudsdk.a.b.a(context, 142);
        params.d = false;
        params.c = 0xFFB4B4B4;
        params.b = com.baidu.cloudsdk.a.b.a(context, 41);
        params.f = "ioslike_style_current_page_icon";
        params.g = "ioslike_style_non_current_page_icon";
        
        SocialMediaGridView gridView = new SocialMediaGridView(context,
                params, clickListener);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Gap between the panel's top edge and the grid.
        ll.topMargin = com.baidu.cloudsdk.a.b.a(context, 12);
        ll.gravity = Gravity.CENTER_HORIZONTAL;
        gridView.setLayoutParams(ll);
        addView(gridView);
    }
    
    protected void init(View.OnClickListener listener)
    {
        Context context = getContext();
        clickListener = listener;
        config = SocialShareConfig.a(context);
        setOrientation(LinearLayout.VERTICAL);
        applyBackground();
        addGridView();
        // Added after the grid, so the button sits at the bottom of the vertical stack.
        buildCancelButton();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }
    
    protected void buildCancelButton()
    {
        Context context = getContext();
        RelativeLayout layout = new RelativeLayout(context);
        LinearLayout.LayoutParams llParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                com.baidu.cloudsdk.a.b.a(context, 130));
        llParams.gravity = Gravity.CENTER;
        layout.setLayoutParams(llParams);
        
        Button cancelBtn = new Button(context);
        cancelBtn.setText(config.b("cancel_button_text"));
        cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.baidu.cloudsdk.a.b.a(context, 30));
        cancelBtn.setTextColor(0xFFAAAAAA);
        // The tag is how the shared listener recognises a cancel click.
        cancelBtn.setTag("cancel");
        cancelBtn.setOnClickListener(clickListener);
        
        // 页面底部显示的“Cancel”按钮（正常状态、点击时状态）
        StateListDrawable sd = new StateListDrawable();
        String iconName = config.c("ioslike_style_cancel_button_background");
        Drawable bgIcon = com.baidu.cloudsdk.a.b.a(getContext(), iconName);
        // The pressed state stacks the pressed image over the normal background, so the normal
        // image stays visible beneath it.
        Drawable[] layers = new Drawable[2];
        layers[0] = bgIcon;
        iconName = config.c("ioslike_style_cancel_button_pressed");
        layers[1] = com.baidu.cloudsdk.a.b.a(getContext(), iconName);
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        sd.addState(new int[] { android.R.attr.state_pressed },
                layerDrawable);
        // The empty state set matches every state; it is added after the pressed entry because
        // StateListDrawable uses the first entry that matches.
        sd.addState(new int[] {}, bgIcon);
        cancelBtn.setBackgroundDrawable(sd);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, com.baidu.cloudsdk.a.b.a(context, 86));
        rl.rightMargin = rl.leftMargin = com.baidu.cloudsdk.a.b.a(context, 40);
        rl.bottomMargin = com.baidu.cloudsdk.a.b.a(context, 26);
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Vertically centred within the bar, with the bottom margin pulling it up from the bar's
        // lower edge.
        rl.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cancelBtn.setLayoutParams(rl);
        layout.addView(cancelBtn);
        addView(layout);
    }
}
