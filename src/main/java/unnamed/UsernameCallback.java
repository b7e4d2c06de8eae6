/*
 * Handles the result of a user-name lookup by copying the JSON username field into the item and
 * calling notifyDataSetChanged so the row is redrawn. If the field is missing, the error is logged
 * and the old name stays.
 */
package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class UsernameCallback extends com.baidu.cloudsdk.d {
    final ShareAdapter adapter;
    final ShareItem item;

    UsernameCallback(ShareAdapter adapter, ShareItem item)
    {
        this.adapter = adapter;
        this.item = item;

    }

    @Override
    public void a(JSONObject result) {
        try {
            item.username = result.getString("username");
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Log.e(ShareAdapter.TAG, "JSONException");
            e.printStackTrace();
        }
    }

}
