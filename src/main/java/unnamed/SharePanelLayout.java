/*
 * Builds the default-style share panel: a title bar with share icon and title, a paged grid of
 * share targets and a bottom bar holding a cancel button, stacked vertically in that order over a
 * light grey background. The constructor calls init, which stores the listener and loads the
 * config before the builders run, since each builder reads image names and texts from the config.
 * The same listener receives clicks from the grid and from the cancel button, which carries the
 * tag "cancel" so the listener can tell them apart.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.cloudsdk.social.share.SocialShareConfig;
import com.baidu.cloudsdk.social.share.ui.SocialMediaGridView;

class SharePanelLayout extends LinearLayout
{
    /**
     * Loaded in init; every builder reads background, icon and text names from it.
     */
    protected SocialShareConfig config;
    
    /**
     * Handed to both the grid and the cancel button, so it must be set before either is built.
     */
    protected View.OnClickListener clickListener;
    
    public SharePanelLayout(Context context, View.OnClickListener listener)
    {
        super(context);
        // init is protected and runs from the constructor, so an override in a subclass runs
        // before that subclass's own fields are initialised.
        init(listener);
    }
    
    /**
     * Builds the title bar: share icon at the left edge and title text right of it, on a
     * fixed-height bar with its own background image.
     */
    private void buildTitleBar()
    {
        Context context = getContext();
        
        RelativeLayout layout = new RelativeLayout(context);
        layout.setBackgroundDrawable(com.baidu.cloudsdk.a.b.a(context,
                config.c("titlebar_background")));
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                com.baidu.cloudsdk.a.b.a(context, 88)));
        
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(com.baidu.cloudsdk.a.b.a(context,
                config.c("icon_share")));
        // Id 2 is the anchor the title's RIGHT_OF rule points to; changing it here means changing
        // it there too.
        imageView.setId(2);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                com.baidu.cloudsdk.a.b.a(context, 37),
                com.baidu.cloudsdk.a.b.a(context, 34)
                );
        rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rl.leftMargin = com.baidu.cloudsdk.a.b.a(context, 40);
        rl.topMargin = com.baidu.cloudsdk.a.b.a(context, 26);
        imageView.setLayoutParams(rl);
        layout.addView(imageView);
        
        TextView titleView = new TextView(context);
        titleView.setText(config.b("titlebar_text"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.baidu.cloudsdk.a.b.a(context, 34));
        titleView.setTextColor(0xFF323232);
        // A white shadow one pixel below the dark text, blurred by 1, gives it a slightly raised
        // look on the bar.
        titleView.setShadowLayer(1.0f, 0, 1, Color.WHITE);
        
        rl = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.RIGHT_OF, 2);
        // Centred vertically, then shifted down by the top margin so the text lines up with the
        // icon, which is placed by its own top margin.
        rl.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rl.leftMargin = com.baidu.cloudsdk.a.b.a(context, 20);
        rl.topMargin = com.baidu.cloudsdk.a.b.a(context, 28);
        titleView.setLayoutParams(rl);
        layout.addView(titleView);
        addView(layout);
    }
    
    /**
     * Builds the paged grid of share targets between the title bar and the bottom bar; its page
     * indicator uses the default-style image names.
     */
    private void buildGridView()
    {
        Context context = getContext();
        SocialMediaGridView.GridViewParams params = new SocialMediaGridView.GridViewParams();
        params.a = com.baidu.cloudsdk.a.b.a(context, 218);
        params.d = true;
        params.c = 0xFF333333;
        params.e = 0xFFFFFFFF;
        params.b = com.baidu.cloudsdk.a.b.a(context, 41);
        params.f = "default_style_current_page_icon";
        params.g = "default_style_non_current_page_icon";
        
        SocialMediaGridView gridView = new SocialMediaGridView(context,
                params, clickListener);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // A zero margin keeps the grid directly under the title bar.
        ll.topMargin = com.baidu.cloudsdk.a.b.a(context, 0);
        gridView.setLayoutParams(ll);
        addView(gridView);
    }
    
    /**
     * Builds the bottom bar with its background image and a centred cancel button that reports
     * clicks through the shared listener.
     */
    private void buildCancelButton()
    {
        Context context = getContext();
        RelativeLayout layout = new RelativeLayout(context);
        layout.setBackgroundDrawable(com.baidu.cloudsdk.a.b.a(context,
                config.c("bottom_background")));
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                com.baidu.cloudsdk.a.b.a(context, 130)));
        
        Button cancelBtn = new Button(context);
        cancelBtn.setText(config.b("cancel_button_text"));
        cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.baidu.cloudsdk.a.b.a(context, 30));
        cancelBtn.setTextColor(0xFF666666);
        cancelBtn.setShadowLayer(1.0f, 0, 1, Color.WHITE);
        // The tag is how the shared listener recognises a cancel click.
        cancelBtn.setTag("cancel");
        cancelBtn.setOnClickListener(clickListener);
        
        // 页面底部显示的“Cancel”按钮（正常状态、点击时状态）
        StateListDrawable sd = new StateListDrawable();
        String pressedBgIconName = config.c("default_style_cancel_button_pressed");
        Drawable pressedBgIcon = com.baidu.cloudsdk.a.b.a(getContext(), pressedBgIconName);
        // Unlike the iOS-style panel, the pressed state uses the pressed image alone rather than
        // layering it over the normal one.
        sd.addState(new int[] {android.R.attr.state_pressed}, pressedBgIcon);
        
        String bgIconName = config.c("default_style_cancel_button_background");
        Drawable bgIcon = com.baidu.cloudsdk.a.b.a(getContext(), bgIconName);
        // The empty state set matches every state, so it must come after the pressed entry;
        // StateListDrawable picks the first entry that matches.
        sd.addState(new int[] {}, bgIcon);
        cancelBtn.setBackgroundDrawable(sd);
        
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, com.baidu.cloudsdk.a.b.a(context, 88));
        // Equal side margins keep the full-width button inset from both edges of the bar.
        rl.rightMargin = rl.leftMargin = com.baidu.cloudsdk.a.b.a(context, 40);
        rl.bottomMargin = com.baidu.cloudsdk.a.b.a(context, 26);
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rl.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cancelBtn.setLayoutParams(rl);
        layout.addView(cancelBtn);
        addView(layout);
    }
    
    protected void init(View.OnClickListener listener)
    {
        Context context = getContext();
        clickListener = listener;
        config = SocialShareConfig.a(context);
        setOrientation(LinearLayout.VERTICAL);
        // Light grey shows behind the grid; the title and bottom bars cover it with their own
        // images.
        setBackgroundColor(0xFFF6F6F6);
        // The call order sets the vertical stacking order, since each builder appends its view to
        // this layout.
        buildTitleBar();
        buildGridView();
        buildCancelButton();
        // Fills the parent's width and takes only the height its three parts need.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }
}
