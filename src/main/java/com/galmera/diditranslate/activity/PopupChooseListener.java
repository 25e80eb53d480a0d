/*
 * Click handler for one button of the language-pair popup on TransMainActivity, keeping that popup
 * and the pair fixed when it was built.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Gives up the language pair it was created with, then closes its popup.
 */
class PopupChooseListener implements View.OnClickListener {
	final TransMainActivity	activity;
	private final PopupWindow popup;
	private final String	leftLanguage;
	private final String	rightLanguage;

	PopupChooseListener(TransMainActivity activity, PopupWindow popupWindow, String leftLanguage, String rightLanguage) {
		this.activity = activity;
		this.popup = popupWindow;
		this.leftLanguage = leftLanguage;
		this.rightLanguage = rightLanguage;
	}

	@Override
	public void onClick(View v) {
		// The popup is closed first, so it is already gone when deleteLanguage runs with the
		// stored left and right languages.
		popup.dismiss();
		activity.deleteLanguage(leftLanguage, rightLanguage);
	}

}
