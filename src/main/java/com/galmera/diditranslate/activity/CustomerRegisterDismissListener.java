/*
 * Closes the dialog passed in at construction when clicked and takes no other action on the
 * registration screen.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class CustomerRegisterDismissListener implements View.OnClickListener {
	final CustomerRegisterActivty activity;

	private final Dialog dialog;

	CustomerRegisterDismissListener(CustomerRegisterActivty activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
