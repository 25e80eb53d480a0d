/*
 * Response handler for the online-count request on UserMainActivity.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows how many interpreters of the chosen sex are online now.
 */
class OnlineCountCallback implements ResponseHandler {

	final UserMainActivity activity;

	OnlineCountCallback(UserMainActivity userMainActivity) {
		this.activity = userMainActivity;
	}

	@Override
	public void onSuccess(Object json) {
		try {
			// The reply is parsed again from its string form, and a missing "count" key throws
			// JSONException.
			String count = new JSONObject(json.toString()).getString("count");
			activity.onlineText.setText(count);
			// The same count string is also passed to clearOverlays.
			activity.clearOverlays(count);
		} catch (JSONException e) {
			// A malformed reply only logs its stack trace, and the previous count stays on screen.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String msg, String code) {
		activity.showToast(msg);
	}
}
