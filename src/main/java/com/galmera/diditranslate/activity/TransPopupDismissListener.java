/*
 * Click listener on a TransMainActivity popup whose only action is to dismiss that popup.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the popup it was created with.
 */
class TransPopupDismissListener implements View.OnClickListener {
	final TransMainActivity	activity;
	private final PopupWindow popup;

	TransPopupDismissListener(TransMainActivity activity, PopupWindow popupWindow) {
		this.activity = activity;
		this.popup = popupWindow;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}

}
