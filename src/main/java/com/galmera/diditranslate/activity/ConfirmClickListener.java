/*
 * Dismisses the photo dialog before calling takePhoto on the activity, so the dialog is closed
 * before the camera flow starts.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final CompleteInfoActivity activity;
	
	ConfirmClickListener(CompleteInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.takePhoto();
	}
}
