/*
 * Confirm button of the cancel popup: it closes the popup, then cancels the order whose number was
 * captured when the listener was built.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

class CustomerOrderCancelConfirmListener implements View.OnClickListener {
	final CustomerOrderActivity activity;

	private final PopupWindow window;
	/**
	 * Captured at construction, so the click cancels the order the popup was opened for.
	 */
	private final String orderNumber;

	CustomerOrderCancelConfirmListener(CustomerOrderActivity activity, PopupWindow window, String orderNumber) {
		this.activity = activity;
		this.window = window;
		this.orderNumber = orderNumber;
	}

	@Override
	public void onClick(View v) {
		window.dismiss();
		activity.cancelOrder(orderNumber);
	}
}
