/*
 * Response handler for UserMainActivity in which success does nothing and only the failure path
 * can act.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;

/**
 * The unpaid-order check on opening the home screen: code "125" carries the order to pay.
 */
class UnpaidOrderCallback implements ResponseHandler {

	final UserMainActivity activity;

	UnpaidOrderCallback(UserMainActivity userMainActivity) {
		this.activity = userMainActivity;
	}

	@Override
	public void onSuccess(Object json) {
	}

	@Override
	public void onFailure(String msg, String code) {
		// Any other failure code is dropped with no message, and msg is passed to
		// showUnpaidOrderPopup as it arrived.
		if ("125".equals(code)) {
			activity.showUnpaidOrderPopup(msg);
		}
	}
}
