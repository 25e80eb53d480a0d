/*
 * Click handler on a TransMainActivity popup that opens TransTestActivity for one language pair,
 * holding the popup and both language names from construction.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Starts the test of the pair this popup was built for.
 */
class PopupStartTestListener implements View.OnClickListener {
	final TransMainActivity	activity;
	private final PopupWindow popup;
	private final String	leftLanguage;
	private final String	rightLanguage;

	PopupStartTestListener(TransMainActivity activity, PopupWindow popupWindow, String leftLanguage, String rightLanguage) {
		this.activity = activity;
		this.popup = popupWindow;
		this.leftLanguage = leftLanguage;
		this.rightLanguage = rightLanguage;
	}

	@Override
	public void onClick(View v) {
		this.popup.dismiss();
		// The pair travels as the "left" and "right" string extras; the popup is dismissed before
		// the test screen starts, and TransMainActivity is not finished, so it stays underneath.
		Intent intent = new Intent(this.activity.context, TransTestActivity.class);
		intent.putExtra("left", this.leftLanguage);
		intent.putExtra("right", this.rightLanguage);
		this.activity.startActivity(intent);
	}

}
