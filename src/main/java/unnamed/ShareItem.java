/*
 * Per-row state for one share target: its media type, the checked and authorized flags, and the
 * user name to show. The constructor takes the initial user name from config.b for the media type
 * string, and UsernameCallback later overwrites it.
 */
package unnamed;

import android.content.Context;

import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.oauth.SocialConfig;

/************************************************************************
 * Encapsulates the essential information that needs to be rendered for each
 * row
 ************************************************************************/
public class ShareItem {
    /**
     * checked and authorized are kept separately: ToggleListener changes checked alone, while
     * ShareAdapter.updateChecked sets both.
     */
    public boolean checked;
    public String username;
    private boolean authorized;
    public MediaType mediaType;
    private int iconSize;

    public ShareItem(Context context, MediaType mediaType) {
        this.mediaType = mediaType;
        // The icon size is 140 for every type except QZONE, which gets 80.
        iconSize = 140;
        if (mediaType.equals(MediaType.QZONE))
            iconSize = 80;

        SocialConfig config = SocialConfig.a(context);
        username = config.b(mediaType.toString());
    }

    public int getIconSize() {
        return iconSize;
    }

    public void setAuthorized(boolean authorized) {
        if (this.authorized != authorized)
            this.authorized = authorized;
    }

    public boolean isAuthorized() {
        return authorized;
    }

}
