package com.baidu.cloudsdk;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the callback of a share, a sign-in or a request, one method for each way it can end.
 */
public interface e {

	void onJsonComplete(JSONObject response);

	void onArrayComplete(JSONArray response);

	void onComplete();

	void onError(b_2 error);

	void onCancel();
}
