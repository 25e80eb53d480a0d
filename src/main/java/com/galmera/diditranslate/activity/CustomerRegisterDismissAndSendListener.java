/*
 * Closes the given dialog and then has the registration screen send a verification code, in that
 * order on each click.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class CustomerRegisterDismissAndSendListener implements View.OnClickListener {
	final CustomerRegisterActivty activity;

	private final Dialog dialog;

	CustomerRegisterDismissAndSendListener(CustomerRegisterActivty activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.sendVerifyCode();
	}
}
