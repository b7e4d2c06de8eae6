/*
 * List adapter for share targets. Each row shows a target's icon, its name, a signed-in user name
 * and an on/off switch. The constructor starts a user-name lookup for each item that is already
 * authorized, and UsernameCallback writes the result into the item and calls notifyDataSetChanged,
 * which re-runs getView. Switch changes go to ToggleListener, which reads this adapter's context,
 * config, items and dialog fields directly. updateChecked lets other code mark a target by its
 * media type string.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.cloudsdk.a.b;
import com.baidu.cloudsdk.social.oauth.SocialConfig;
import com.baidu.cloudsdk.social.restapi.SocialRestAPIImpl;
import com.baidu.cloudsdk.social.share.SocialShareConfig;
import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

import java.util.List;

public class ShareAdapter extends ArrayAdapter {
    static final String TAG = ShareAdapter.class.getSimpleName();
    Context context;
    List items;
    ShareContentEditDialog dialog;
    SocialConfig config;
    /**
     * Every element of objects must be a ShareItem, because the loop below and getView cast
     * without checking.
     */
    public ShareAdapter(Context context, List objects,
            ShareContentEditDialog dialog) {
        super(context, 0, objects);
        this.items = objects;
        this.context = context;
        this.dialog = dialog;
        // The config is fetched once here and supplies both the display names and the icon
        // drawables used in getView.
        config = SocialConfig.a(context);
        for (int i = 0; i < this.items.size(); i++) {
            ShareItem shareItem = (ShareItem) this.items.get(i);
            if (shareItem.isAuthorized()) {
                loadUsername(shareItem);
            }
        }

    }

    /**
     * Compares the given string with each item's mediaType.toString() and returns the first match,
     * or null when none matches. A null argument throws NullPointerException from equals.
     */
    private ShareItem findItem(String mediaType) {
        for (int i = 0; i < items.size(); i++) {
            if (mediaType.equals(((ShareItem) items.get(i)).mediaType.toString()))
                return (ShareItem) items.get(i);
        }
        return null;
    }

    /**
     * An unknown media type is ignored. For a known one, the authorized and checked flags both
     * take the new value, and the user name is requested again whatever that value is. The list is
     * then refreshed so the row's icon and switch follow the change.
     */
    final void updateChecked(String mediaType, boolean checked) {
        ShareItem shareItem = findItem(mediaType);
        if (shareItem == null)
            return;

        shareItem.setAuthorized(checked);
        shareItem.checked = checked;
        loadUsername(shareItem);

        notifyDataSetChanged();
    }

    /**
     * Each call creates a new SocialRestAPIImpl and passes it a UsernameCallback bound to this
     * adapter and item.
     */
    protected void loadUsername(ShareItem item) {
        new SocialRestAPIImpl(context).a(item.mediaType.toString(),
                new UsernameCallback(this, item));

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.widget.ArrayAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A convertView that carries a ViewHolder tag is rebound as it is, while a null or
        // untagged view is replaced by a freshly built row.
        ViewHolder holder = null;
        if ((convertView == null) || (convertView.getTag() == null)) {
            holder = new ViewHolder();

            convertView = new RelativeLayout(context);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, b.a(context, 130)));
            holder.icon = new ImageView(context);
            // Ids 10 and 11 are the anchors that the later RIGHT_OF and BELOW rules name, so they
            // must stay in step with those rules.
            holder.icon
                    .setId(10);
            int iconSize = b.a(context, 82);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                    iconSize, iconSize);
            iconParams.setMargins(b.a(context, 20),
                    b.a(context, 20),
                    b.a(context, 32),
                    b.a(context, 26));
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            holder.icon
                    .setLayoutParams(iconParams);
            ((RelativeLayout) convertView).addView(holder.icon);

            holder.nameView = new TextView(context);
            holder.nameView
                    .setId(11);
            RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameParams.addRule(RelativeLayout.RIGHT_OF, 10);
            nameParams.topMargin = b.a(context, 20);
            holder.nameView
                    .setLayoutParams(nameParams);
            holder.nameView
                    .setTextColor(Color.parseColor("#505050"));
            holder.nameView
                    .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            ((RelativeLayout) convertView).addView(holder.nameView);

            holder.usernameView = new TextView(context);
            RelativeLayout.LayoutParams usernameParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            usernameParams.addRule(RelativeLayout.RIGHT_OF, 10);
            // Placed right of the icon and below the name view, which gives the row a two-line
            // label.
            usernameParams.addRule(RelativeLayout.BELOW, 11);
            holder.usernameView.setLayoutParams(usernameParams);
            holder.usernameView.setTextColor(Color.parseColor("#cecece"));
            holder.usernameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            ((RelativeLayout) convertView).addView(holder.usernameView);

            holder.toggle = new SwitchButton(context);
            RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(
                    b.a(context, 126),
                    b.a(context, 60));
            toggleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            toggleParams.rightMargin = b.a(context, 32);
            toggleParams.topMargin = b.a(context, 46);
            toggleParams.bottomMargin = b.a(context, 40);
            holder.toggle
                    .setLayoutParams(toggleParams);
            ((RelativeLayout) convertView).addView(holder.toggle);

            ImageView lineView = new ImageView(context);
            int lineWidth = b.a(context, 2);
            RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, lineWidth);
            // Thin divider along the row's bottom edge, inset on the left and right by the margins
            // set below.
            lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lineParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lineView
                    .setLayoutParams(lineParams);
            lineView.setScaleType(ImageView.ScaleType.FIT_XY);
            Drawable drawable = b.a(context,
                    SocialShareConfig.a(context)
                            .c("listview_line"));
            lineView.setImageDrawable(drawable);
            // This changes lineParams in place before addView, so the margins still take effect.
            lineParams.setMargins(b.a(context, 20), 0, b.a(context, 32), 0);
            ((RelativeLayout) convertView).addView(lineView);

            // Tagging the row with its holder lets later calls take the reuse branch instead of
            // rebuilding the views.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs on every call, for new and reused rows alike. A checked item shows the icon
        // keyed by its media type string and an unchecked one the same key with _gray appended, so
        // a type whose string is X uses X or X_gray.
        ShareItem object = (ShareItem) getItem(position);
        if (object.checked) {
            holder.icon.setImageDrawable(b.a(context,
                    config.c(object.mediaType.toString())));
        } else {
            holder.icon.setImageDrawable(b.a(context,
                    config.c(object.mediaType.toString() + "_gray")));
        }
        holder.usernameView.setText(object.username);
        holder.nameView.setText(config.b(object.mediaType.toString()));
        // The tag and listener are set before setChecked, so any change event that setChecked
        // raises is handled for this row's item and not the one the reused row showed before.
        holder.toggle.setTag(object);
        holder.toggle.setOnCheckedChangeListener(new ToggleListener(this, holder));
        holder.toggle.setChecked(object.checked);
        return convertView;

    }

}
