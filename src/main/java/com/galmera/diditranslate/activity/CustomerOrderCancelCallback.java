/*
 * After a successful cancellation, toasts, empties the appointment adapter and reloads
 * appointments; failure and finish do nothing.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class CustomerOrderCancelCallback implements ResponseHandler {
	final CustomerOrderActivity activity;

	CustomerOrderCancelCallback(CustomerOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.showToastResource(R.string.cancle_order_success);
		// Cleared first, so the list is rebuilt from the reload alone.
		activity.appointAdapter.clear();
		activity.reloadAppointments(true);
	}

	@Override
	public void onFailure(String message, String code) {
	}

	@Override
	public void onFinish() {

	}
}
