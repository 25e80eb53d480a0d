/*
 * Stand-in for the BeeCloud payment SDK (cn.beecloud): billing. No payment can be made here, so
 * every payment answers FAIL, unless a test has called payNext: then the next payment succeeds,
 * after the paid bill is reported to the webhook the test names, as BeeCloud reports paid bills
 * to the app's server.
 */
package cn.beecloud;

import android.content.Context;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class BCPay {

	private static final BCPay INSTANCE = new BCPay();
	private static String webhook;

	public static BCPay getInstance(Context context) {
		return INSTANCE;
	}

	/** Answers null: set up. */
	public static String initWechatPay(Context context, String wechatAppId) {
		return null;
	}

	/** For a test only: the next payment succeeds and is reported to webhookUrl. */
	public static synchronized void payNext(String webhookUrl) {
		webhook = webhookUrl;
	}

	public void reqAliPaymentAsync(String title, Integer fee, String billNo, Map<String, String> optional, BCCallback callback) {
		pay(fee, billNo, callback);
	}

	public void reqWXPaymentAsync(String title, Integer fee, String billNo, Map<String, String> optional, BCCallback callback) {
		pay(fee, billNo, callback);
	}

	private void pay(final Integer fee, final String billNo, final BCCallback callback) {
		final String url;
		synchronized (BCPay.class) {
			url = webhook;
			webhook = null;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (url == null) {
					callback.done(new BCPayResult(BCPayResult.RESULT_FAIL, "no payment channel available"));
				} else {
					report(url, fee, billNo);
					callback.done(new BCPayResult(BCPayResult.RESULT_SUCCESS, null));
				}
			}
		}).start();
	}

	/** Tells the app's server that the bill is paid, as BeeCloud's webhook does. */
	private static void report(String url, Integer fee, String billNo) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			out.write(("transaction_id=" + URLEncoder.encode(billNo, "UTF-8") + "&transaction_fee=" + fee).getBytes("UTF-8"));
			out.close();
			connection.getResponseCode();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
