/*
 * Runnable that calls setUserInfo in the page loaded in TransTestActivity's WebView.
 */
package com.galmera.diditranslate.activity;

import org.json.JSONObject;

/**
 * Calls the test page's script with the translater's uid and token and the pair to test.
 */
class TokenScriptRunnable implements Runnable {
	final TransTestActivity	activity;

	TokenScriptRunnable(TransTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// JSONObject.quote turns each value into a quoted, escaped string literal, so quotes or
		// backslashes in a value can't break the script call.
		activity.webView.loadUrl("javascript:setUserInfo(" + JSONObject.quote(TransTestActivity.userId) + ","
				+ JSONObject.quote(TransTestActivity.userToken) + "," + JSONObject.quote(activity.leftArg) + ","
				+ JSONObject.quote(activity.rightArg) + ")");
	}

}
