/*
 * Built like UserPopupCancelListener: it keeps the activity and one popup, and a click does
 * nothing but dismiss that popup.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the unpaid-order popup.
 */
class UserPopupDismissListener implements View.OnClickListener {

	final UserMainActivity activity;
	private final PopupWindow window;

	UserPopupDismissListener(UserMainActivity activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		window.dismiss();
	}
}
