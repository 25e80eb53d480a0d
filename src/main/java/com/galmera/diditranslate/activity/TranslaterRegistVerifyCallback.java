/*
 * Handles the reply to the verification-code request of TranslaterRegistActivity. A failure only
 * shows the server message, so the send button's countdown starts only after a successful send.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

/**
 * Starts the resend countdown of TranslaterRegistActivity once the server confirms the code was
 * sent.
 */
class TranslaterRegistVerifyCallback implements ResponseHandler {

	final TranslaterRegistActivity activity;

	TranslaterRegistVerifyCallback(TranslaterRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		activity.showToastResource(R.string.verify_sended_your_phone);
		// The confirmation toast is shown before the countdown starts.
		activity.startCountdown();
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}
}
