package com.baidu.cloudsdk.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.cloudsdk.a_2;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import java.net.URI;

import unnamed.ConnectionManagerFactory;

/**
 * Stand-in for the Baidu cloud share SDK (a sign-in and social service that cannot be had here):
 * its HTTP client. It sends a real GET request, but to the server that the system property
 * cloudsdk.server names (scheme, host and port; this machine, http://localhost, when unset) in
 * place of the SDK's own hosts, and hands the reply to the handler on the main thread.
 */
public class a {

	public void a(Context context, String url, j params, final a_2 handler) {
		URI uri = URI.create(url);
		final String target = System.getProperty("cloudsdk.server", "http://localhost") + uri.getRawPath()
				+ "?" + URLEncodedUtils.format(params.pairs, "UTF-8");
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				int status;
				String body;
				try {
					HttpParams httpParams = new BasicHttpParams();
					DefaultHttpClient client = new DefaultHttpClient(
							new ConnectionManagerFactory(a.this).newInstance(httpParams, new SchemeRegistry()),
							httpParams);
					HttpResponse response = client.execute(new HttpGet(target));
					status = response.getStatusLine().getStatusCode();
					body = EntityUtils.toString(response.getEntity(), "UTF-8");
					client.getConnectionManager().shutdown();
				} catch (Exception ex) {
					status = -1;
					body = ex.toString();
				}
				final int s = status;
				final String b = body;
				main.post(new Runnable() {
					@Override
					public void run() {
						handler.a(s, b);
					}
				});
			}
		}.start();
	}
}
