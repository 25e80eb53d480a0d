/*
 * Click handler for the confirm button of the binding dialog. It carries the account and user name
 * captured when the dialog was built.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class BindConfirmListener implements View.OnClickListener {

	private final Dialog dialog;
	private final String account;
	final BindAccountActivity activity;
	private final String userName;
	
	BindConfirmListener(BindAccountActivity bindAccountActivity, Dialog dialog, String account, String userName) {
		this.activity = bindAccountActivity;
		this.dialog = dialog;
		this.account = account;
		this.userName = userName;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before the request starts. bindAccount takes the account first
		// and the user name second, the reverse of showConfirmDialog(account, name).
		dialog.dismiss();
		activity.bindAccount(account, userName);
	}

}
