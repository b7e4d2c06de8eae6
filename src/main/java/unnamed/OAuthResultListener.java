/*
 * Sign-in callback for one target row: it holds the switch listener and the row's media type, and
 * every outcome calls the adapter's updateChecked for that type, with true only on success.
 */
package unnamed;

import com.baidu.cloudsdk.b_2;

import org.json.JSONObject;

/**
 * The end of a sign-in started by a target's switch: success marks the target's row signed in and
 * switched on; failure or a cancelled sign-in turns its switch back off.
 */
class OAuthResultListener extends com.baidu.cloudsdk.d
{
    final ToggleListener listener;
    final String mediaType;
    
    OAuthResultListener(ToggleListener listener, String mediaType)
    {
        this.listener = listener;
        this.mediaType = mediaType;
    }
    
    @Override
    public void a(JSONObject result)
    {
        // The JSON result is not read; only the row's checked state changes.
        listener.adapter.updateChecked(mediaType, true);
    }
    
    @Override
    public void onError(b_2 error)
    {
        listener.adapter.updateChecked(mediaType, false);
    }
    
    @Override
    public void onCancel()
    {
        listener.adapter.updateChecked(mediaType, false);
    }
}
