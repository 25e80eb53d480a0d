/*
 * Handles the server reply to an appointment submission. Success shows a waiting notice and closes
 * the screen. Error code "125" opens the pay popup with the server message, and any other failure
 * shows that message as a toast.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class AppoimentSubmitCallback implements ResponseHandler {

	final AppoimentActivity activity;
	
	AppoimentSubmitCallback(AppoimentActivity appointmentActivity) {
		this.activity = appointmentActivity;
	}

	@Override
	public void onSuccess(Object json) {
		activity.showToastResource(R.string.appo_success_wait);
		activity.finish();
	}

	/**
	 * An empty reply does nothing and leaves the screen open.
	 */
	@Override
	public void onEmpty() {
		
	}

	@Override
	public void onFailure(String msg, String errCode) {
		if(errCode.equals("125")){
			activity.showPayPopup(msg);
		} else {
			activity.showToast(msg);
		}
	}
	
}
