package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class BindConfirmListener implements View.OnClickListener {

	private final Dialog dialog;
	private final String account;
	final BindAccountActivity activity;
	private final String code;
	
	BindConfirmListener(BindAccountActivity bindAccountActivity, Dialog dialog, String account, String code) {
		this.activity = bindAccountActivity;
		this.dialog = dialog;
		this.account = account;
		this.code = code;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes before the bind request, so it cannot be confirmed twice from the same
		// dialog.
		dialog.dismiss();
		activity.bindAccount(account, code);
	}

}
