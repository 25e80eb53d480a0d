/*
 * Closes the given dialog, then asks the forgot-password screen to send a verification code with
 * type "4".
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class ForgetPassResetListener implements View.OnClickListener {
	final ForgetPassActivity activity;

	private final Dialog dialog;

	ForgetPassResetListener(ForgetPassActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.sendVerifyCode("4");
	}
}
