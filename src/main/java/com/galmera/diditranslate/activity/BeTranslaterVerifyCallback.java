/*
 * Response handler for the verification-code send request on BeTranslaterActivity; it starts the
 * countdown only once a send is confirmed.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class BeTranslaterVerifyCallback implements ResponseHandler {

	final BeTranslaterActivity activity;
	
	BeTranslaterVerifyCallback(BeTranslaterActivity beTranslaterActivity) {
		this.activity = beTranslaterActivity;
	}

	@Override
	public void onSuccess(Object json) {
		activity.showToastResource(R.string.verify_sended_your_phone);
		// The countdown starts only after the server confirms the send. On error no countdown
		// runs.
		activity.startCountdown();
	}

	@Override
	public void onEmpty() {
		
	}

	@Override
	public void onFailure(String msg, String errCode) {
		// Only the server's message is shown, and errCode is ignored.
		activity.showToast(msg);
	}
}
