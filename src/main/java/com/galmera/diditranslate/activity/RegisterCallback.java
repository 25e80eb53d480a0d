/*
 * Handles the reply to the translater registration of TranslaterRegistActivity: success shows a
 * toast and closes the role choice screen if it still exists, then the registration screen;
 * failure only shows the server message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class RegisterCallback implements ResponseHandler {

	final TranslaterRegistActivity activity;

	RegisterCallback(TranslaterRegistActivity translaterRegistActivity) {
		this.activity = translaterRegistActivity;
	}

	@Override
	public void onSuccess(Object json) {
		activity.showToastResource(R.string.register_success);
		// The role choice may be gone already.
		if (UserChooseActivity.instance != null) {
			UserChooseActivity.instance.finish();
		}
		activity.finish();
	}

	@Override
	public void onFailure(String msg, String errCode) {
		activity.showToast(msg);
	}
}
