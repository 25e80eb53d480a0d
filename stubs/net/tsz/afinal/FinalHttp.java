/*
 * Stand-in for afinal's FinalHttp (net.tsz.afinal), which no registry serves: a real HTTP POST,
 * form-encoded, or multipart when the params carry file parts, run off the main thread with the
 * result handed to the callback on the main thread.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;
import net.tsz.afinal.http.MultipartWriter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * post runs postNow on a shared cached thread pool. It then hands the response body to onSuccess,
 * or any exception to onFailure, through a handler on the main looper, so both callbacks run on
 * the main thread.
 */
public class FinalHttp {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public void post(final String url, final AjaxParams params, final AjaxCallBack<String> callBack) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final String body = postNow(url, params);
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(body);
						}
					});
				} catch (final Exception e) {
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, 0, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		});
	}

	private static String postNow(String url, AjaxParams params) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(30000);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		MultipartWriter multipart = MultipartWriter.of(params);
		conn.setRequestProperty("Content-Type", multipart != null ? multipart.contentType()
				: "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		if (multipart != null) {
			multipart.writeTo(out);
		} else {
			out.write(params.getParamString().getBytes("UTF-8"));
		}
		out.close();
		int status = conn.getResponseCode();
		if (status != 200) {
			conn.disconnect();
			throw new java.io.IOException("HTTP " + status);
		}
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			bytes.write(buf, 0, n);
		}
		in.close();
		conn.disconnect();
		return bytes.toString("UTF-8");
	}
}
