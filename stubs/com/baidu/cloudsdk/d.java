package com.baidu.cloudsdk;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * a callback that ignores every ending but a JSON reply, which it hands to {@link #a(JSONObject)}.
 */
public class d implements e {

	public void a(JSONObject response) {
	}

	@Override
	public void onJsonComplete(JSONObject response) {
		a(response);
	}

	@Override
	public void onArrayComplete(JSONArray response) {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onError(b_2 error) {
	}

	@Override
	public void onCancel() {
	}
}
