package com.baidu.cloudsdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the handler of an HTTP reply. A reply of status 200 whose body is a JSON object goes to the
 * listener's JSON ending; anything else is an error.
 */
public class a_2 {

	private final String url;
	private final d listener;

	public a_2(String url, d listener) {
		this.url = url;
		this.listener = listener;
	}

	/** The reply, or a status of -1 and the failure's text when no reply came. */
	public void a(int status, String body) {
		if (status != 200) {
			listener.onError(new b_2(url + ": " + status + " " + body));
			return;
		}
		try {
			listener.onJsonComplete(new JSONObject(body));
		} catch (JSONException ex) {
			listener.onError(new b_2(url + ": " + ex.getMessage()));
		}
	}
}
