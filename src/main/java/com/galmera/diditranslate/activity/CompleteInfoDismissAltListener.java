package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * Same as CompleteInfoDismissListener, but sets the other qualification string after closing.
 */
class CompleteInfoDismissAltListener implements View.OnClickListener {
	final CompleteInfoActivity activity;

	private final Dialog dialog;

	CompleteInfoDismissAltListener(CompleteInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.qualificationText.setText(R.string.xueli_5);
	}
}
