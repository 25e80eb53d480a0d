/*
 * Confirm button of the delete popup for one language pair: it closes the popup, then asks the
 * activity to delete the left and right pair captured when the listener was built.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

class LanguagePopupConfirmListener implements View.OnClickListener {
	final LanguageActivity	activity;
	private final PopupWindow popup;
	private final String	leftLanguage;
	private final String	rightLanguage;

	LanguagePopupConfirmListener(LanguageActivity activity, PopupWindow popupWindow, String leftLanguage, String rightLanguage) {
		this.activity = activity;
		this.popup = popupWindow;
		this.leftLanguage = leftLanguage;
		this.rightLanguage = rightLanguage;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		activity.deleteLanguage(leftLanguage, rightLanguage);
	}

}
