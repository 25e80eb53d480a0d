/*
 * Reacts to the request that sends a verification code: success toasts a confirmation and starts
 * the resend countdown, and failure toasts the server message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class CustomerGetVerifyCallback implements ResponseHandler {
	final CustomerGetVerifyActivity activity;

	CustomerGetVerifyCallback(CustomerGetVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.showToastResource(R.string.verify_sended_your_phone);
		activity.startCountdown();
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {
	}
}
