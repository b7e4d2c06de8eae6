package com.baidu.cloudsdk.b.a;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * the parameters of a request.
 */
public class j {

	final List<NameValuePair> pairs = new ArrayList<NameValuePair>();

	public void a(String name, String value) {
		pairs.add(new BasicNameValuePair(name, value));
	}
}
