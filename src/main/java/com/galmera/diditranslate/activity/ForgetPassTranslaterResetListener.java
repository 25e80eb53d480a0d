/*
 * Closes a dialog on ForgetPassActivity and then calls its sendVerifyCode, always dismissing
 * before starting the request.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class  ForgetPassTranslaterResetListener implements View.OnClickListener {
	final ForgetPassActivity activity;

	private final Dialog dialog;

	ForgetPassTranslaterResetListener(ForgetPassActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Same flow as ForgetPassResetListener, but with type "7".
		activity.sendVerifyCode("7");
	}
}
