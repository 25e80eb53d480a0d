/*
 * Click handler for one option in an education dialog on CompleteInfoActivity. It closes that
 * dialog and sets qualificationText to the xueli_1 string.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

import com.galmera.diditranslate.R;

class EducationHighSchoolListener implements View.OnClickListener {
	private final Dialog dialog;
	final CompleteInfoActivity activity;
	
	EducationHighSchoolListener(CompleteInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Any non-empty qualification text satisfies the upload check.
		activity.qualificationText.setText(R.string.xueli_1);
	}
}
