/*
 * Response handler for the online-state toggle on TransMainActivity.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;

/**
 * Flips the cached online state once the server accepts it, and shows the new state.
 */
class OnlineStatusCallback implements ResponseHandler {
	final TransMainActivity	activity;

	OnlineStatusCallback(TransMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		// The same rule as the request: "1" became "2", anything else became "1".
		activity.translater.setIs_order(activity.isOrder.equals("1") ? "2" : "1");
		// Saved through MyApplication before the screen is refreshed.
		MyApplication.saveTranslater(activity.translater);
		activity.updateInfo();
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {
	}

}
