/*
 * Handles a share row's switch. It first swaps the row icon between the normal key and the _gray
 * key. It then either records the new checked state for an authorized target or, when an
 * unauthorized target is switched on, starts SocialOAuthActivity with the client id and media
 * type.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.baidu.cloudsdk.a.b;
import com.baidu.cloudsdk.social.oauth.SocialOAuthActivity;

class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ShareAdapter adapter;
    final ViewHolder holder;
    ToggleListener(ShareAdapter adapter, ViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        ShareItem item = (ShareItem) buttonView.getTag();

        if (null == item)
            return;

        if (checked) {
            holder.icon.setImageDrawable(b.a(
                    adapter.context, adapter.config.c(item.mediaType.toString())));
        } else {
            holder.icon.setImageDrawable(b.a(
                    adapter.context, adapter.config.c(item.mediaType.toString()
                            + "_gray")));
        }

        // Every item with the same media type gets the new checked value, not only the tagged one,
        // and then adapter.dialog.b() is called.
        if (item.isAuthorized()) {
            for (int i = 0; i < adapter.items.size(); i++) {
                if (item.mediaType.equals(((ShareItem) adapter.items.get(i)).mediaType)) {

                    ((ShareItem) adapter.items.get(i)).checked = checked;
                }
            }
            adapter.dialog.b();
        } else {
            // Switching an unauthorized target off changes only the icon.
            if (!item.isAuthorized() && (checked)) {
                Bundle bundle = new Bundle();
                String applicationId = adapter.dialog.a().c();
                bundle.putString("client_id", applicationId);
                String mediaType = item.mediaType.toString();
                bundle.putString("media_type", mediaType);
                Intent intent = new Intent(adapter.context, SocialOAuthActivity.class);
                intent.putExtras(bundle);
                // The result listener for this media type is registered before the activity
                // starts.
                SocialOAuthActivity.a(new OAuthResultListener(this, mediaType));
                adapter.context.startActivity(intent);
            }
        }

    }
}
