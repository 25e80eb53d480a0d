/*
 * Click handler for one option in an education dialog on CompleteInfoActivity; the dialog closed
 * is the one passed in at construction.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * Same as EducationMasterListener, but sets the doctorate (xueli_5) after closing.
 */
class EducationDoctorListener implements View.OnClickListener {
	final CompleteInfoActivity activity;

	private final Dialog dialog;

	EducationDoctorListener(CompleteInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.qualificationText.setText(R.string.xueli_5);
	}
}
