/*
 * Response handler for the instant interpreter request on UserMainActivity; it picks one of three
 * popups or a toast.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;

/**
 * The answer to an instant request: an interpreter took it, none is free (an empty list: offer an
 * appointment), or code "125", an unpaid order to pay first.
 */
class OrderMatchCallback implements ResponseHandler {

	final UserMainActivity activity;

	OrderMatchCallback(UserMainActivity userMainActivity) {
		this.activity = userMainActivity;
	}

	@Override
	public void onSuccess(Object json) {
		activity.showOrderReceivedPopup();
	}

	@Override
	public void onEmpty() {
		activity.showAppointmentPopup();
	}

	@Override
	public void onFailure(String msg, String errCode) {
		// The constant comes first in equals, so a null errCode falls through to the toast instead
		// of throwing.
		if ("125".equals(errCode)) {
			activity.showUnpaidOrderPopup(msg);
		} else {
			activity.showToast(msg);
		}
	}
}
