/*
 * Click handler that only dismisses the given dialog. onClick does not use the stored activity.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

	final BindAccountActivity activity;
	private final Dialog dialog;
	
	DismissDialogListener(BindAccountActivity bindAccountActivity, Dialog dialog) {
		this.activity = bindAccountActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
