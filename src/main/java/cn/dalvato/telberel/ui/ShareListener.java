/*
 * Turns share results into feedback for the user. Each of the three success callbacks logs its
 * payload, if it has one, and shows a success toast. An error logs and shows a failure toast, and
 * a cancel is only logged.
 */
package cn.dalvato.telberel.ui;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.baidu.cloudsdk.b_2;

import org.json.JSONArray;
import org.json.JSONObject;

class ShareListener implements com.baidu.cloudsdk.e {

	final Activity activity;

	ShareListener(Activity activity) {
		this.activity = activity;
	}

	public void onJsonComplete(JSONObject response) {
		Log.d("devuser", "onComplete" + response.toString());
		Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
	}

	public void onArrayComplete(JSONArray response) {
		Log.d("devuser", "onComplete" + response.toString());
		Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
	}

	public void onCancel() {
		Log.d("devuser", "onCancel");
	}

	public void onError(b_2 error) {
		Log.e("devuser", "onError" + error.toString());
		Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
	}

	public void onComplete() {
		Log.d("devuser", "onComplete");
		Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
	}
}
