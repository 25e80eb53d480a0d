package com.galmera.diditranslate.activity;

import android.widget.PopupWindow;

/**
 * Starts the test of the pair the not-examined popup was built for, as PopupStartTestListener does
 * for the not-passed popup.
 */
class PopupStartTestAltListener extends PopupStartTestListener {

	PopupStartTestAltListener(TransMainActivity activity, PopupWindow popupWindow, String leftLanguage, String rightLanguage) {
		super(activity, popupWindow, leftLanguage, rightLanguage);
	}
}
