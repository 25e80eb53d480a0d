/*
 * Holds UserMainActivity and one popup; a click only dismisses the popup and changes nothing else.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the order-received popup.
 */
class UserPopupCancelListener implements View.OnClickListener {

	final UserMainActivity activity;
	private final PopupWindow window;

	UserPopupCancelListener(UserMainActivity activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		window.dismiss();
	}
}
