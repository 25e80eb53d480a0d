/*
 * Start button of the test popup for one language pair: it closes the popup, then opens
 * TransTestActivity under request code 0, with the pair captured at construction as the left and
 * right extras.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class TransTestPopupListener implements View.OnClickListener {
	final LanguageActivity	activity;
	private final PopupWindow popup;
	private final String	leftLanguage;
	private final String	rightLanguage;

	TransTestPopupListener(LanguageActivity activity, PopupWindow popupWindow, String leftLanguage, String rightLanguage) {
		this.activity = activity;
		this.popup = popupWindow;
		this.leftLanguage = leftLanguage;
		this.rightLanguage = rightLanguage;
	}

	@Override
	public void onClick(View v) {
		this.popup.dismiss();
		Intent intent = new Intent(this.activity.context, TransTestActivity.class);
		intent.putExtra("left", this.leftLanguage);
		intent.putExtra("right", this.rightLanguage);
		this.activity.startActivityForResult(intent, 0);
	}

}
