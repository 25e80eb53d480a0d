/*
 * Click handler for one option in an education dialog on CompleteInfoActivity; the dialog closed
 * is the one passed in at construction.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * Closes the dialog, then puts a fixed string resource into the activity's qualification text.
 */
class EducationMasterListener implements View.OnClickListener {
	final CompleteInfoActivity activity;

	private final Dialog dialog;

	EducationMasterListener(CompleteInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.qualificationText.setText(R.string.xueli_4);
	}
}
