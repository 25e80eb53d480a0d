/*
 * Handles the reply to giving up a language pair on TransMainActivity. On success, no_pass_arr is
 * cleared on the activity's translater before loadInterMessages reloads; a failure shows the
 * server message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;

/**
 * Drops the given-up pair from the cached translater and reloads the record.
 */
class TransMainNoPassCallback implements ResponseHandler {
	final TransMainActivity	activity;

	TransMainNoPassCallback(TransMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		activity.translater.setNo_pass_arr(null);
		activity.loadInterMessages();
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {
	}

}
