/*
 * Once the server accepts a test for the chosen pair, opens TransTestActivity with the ids of
 * fromLanguage and toLanguage, then calls loadInterMessage.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;

import com.galmera.diditranslate.http.ResponseHandler;

class TransTestStartCallback implements ResponseHandler {
	final LanguageActivity	activity;

	TransTestStartCallback(LanguageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		Intent intent = new Intent(activity.context, TransTestActivity.class);
		// Both languages must still be set when the reply arrives.
		intent.putExtra("left", activity.fromLanguage.getId());
		intent.putExtra("right", activity.toLanguage.getId());
		activity.startActivityForResult(intent, 0);
		activity.loadInterMessage();
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {

	}

}
