/*
 * Handles the reply to the final password-reset request. Success shows a toast and finishes both
 * this screen and the earlier ForgetPassActivity through its static instance. Failure only shows
 * the server's message, and onEmpty does nothing.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class ForgetPassCallback implements ResponseHandler {
	final CompleteForgetPassActivity activity;
	
	ForgetPassCallback(CompleteForgetPassActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Object object) {
		activity.showToastResource(R.string.pass_set_success);
		// Closes both password screens; the first one may be gone already.
		if (ForgetPassActivity.instance != null) {
			ForgetPassActivity.instance.finish();
		}
		activity.finish();
	}
	
	@Override
	public void onEmpty() {
	
	}
	
	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}
}
