/*
 * Response handler for the translator registration request on BeTranslaterActivity. A success
 * toasts and closes the screen, and a failure toasts the server's message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class BeTranslaterRegisterCallback implements ResponseHandler {
	
	final BeTranslaterActivity activity;

	BeTranslaterRegisterCallback(BeTranslaterActivity beTranslaterActivity) {
		this.activity = beTranslaterActivity;
	}

	@Override
	public void onSuccess(Object json) {
		// A successful registration closes the screen. An empty reply does nothing.
		activity.showToastResource(R.string.register_success);
		activity.finish();
	}

	@Override
	public void onEmpty() {
		
	}

	@Override
	public void onFailure(String msg, String errCode) {
		// errCode is not read, and the screen stays open so the form can be sent again.
		activity.showToast(msg);
	}
}
