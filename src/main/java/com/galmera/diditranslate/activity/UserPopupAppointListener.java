/*
 * Click listener built with UserMainActivity and one of its popups; a click dismisses that popup,
 * then starts AppoimentActivity without finishing the main screen.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * No interpreter is free: the popup closes and the booking screen opens.
 */
class UserPopupAppointListener implements View.OnClickListener {

	final UserMainActivity activity;
	private final PopupWindow window;

	UserPopupAppointListener(UserMainActivity activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		window.dismiss();
		activity.startActivity(new Intent(activity.context, AppoimentActivity.class));
	}
}
