/*
 * Handles the server reply to an account binding. Success shows a toast, sets result code 77 for
 * the calling screen and closes. A failure shows the server message, and an empty reply does
 * nothing.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class BindCallback implements ResponseHandler {

	final BindAccountActivity activity;
	
	BindCallback(BindAccountActivity bindAccountActivity) {
		this.activity = bindAccountActivity;
	}

	@Override
	public void onSuccess(Object json) {
		activity.showToastResource(R.string.bind_success);
		activity.setResult(77);
		activity.finish();
	}

	@Override
	public void onEmpty() {
		
	}

	@Override
	public void onFailure(String msg, String errCode) {
		activity.showToast(msg);
	}
}
