/*
 * Click listener for a popup on UserMainActivity that opens OrderCloseActivity for the order id
 * given at construction, sent as the "order" extra.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class UserMainOrderCloseClickListener implements View.OnClickListener {

	/**
	 * The id is fixed when the popup is built, so a click always opens that order.
	 */
	private final String orderId;
	final UserMainActivity activity;
	private final PopupWindow window;

	UserMainOrderCloseClickListener(UserMainActivity userMainActivity, PopupWindow popupWindow, String orderId) {
		this.activity = userMainActivity;
		this.window = popupWindow;
		this.orderId = orderId;
	}

	@Override
	public void onClick(View v) {
		// The popup is dismissed before OrderCloseActivity starts. This screen stays open
		// underneath.
		window.dismiss();
		activity.startActivity(new Intent(
				activity.context, OrderCloseActivity.class)
				.putExtra("order", orderId));
	}

}
