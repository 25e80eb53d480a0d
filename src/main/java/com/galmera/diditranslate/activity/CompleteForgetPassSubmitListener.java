/*
 * Validates the reset form on CompleteForgetPassActivity, then passes the code and new password to
 * submitNewPassword with an endpoint chosen by flow. Every failed check shows a toast and sends
 * nothing.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class CompleteForgetPassSubmitListener implements View.OnClickListener {
	
	final CompleteForgetPassActivity activity;
	/**
	 * Set at construction and compared as a string against "4" to choose the endpoint.
	 */
	private final String flow;

	CompleteForgetPassSubmitListener(CompleteForgetPassActivity completeForgetPassActivity, String flow) {
		this.activity = completeForgetPassActivity;
		this.flow = flow;
	}

	@Override
	public void onClick(View v) {
		// Checks run in order: code, new password, confirmation. Only the first failure is
		// reported. Passwords must match exactly, with case and spaces included.
		String code = activity.verifyCodeEdit.getText().toString();
		// Only the empty string fails; nothing is trimmed, so a code made of spaces passes.
		if (code.equals("")) {
			activity.showToastResource(R.string.verify_cannot_empty);
		} else {
			String newPassword = activity.passEdit.getText().toString();
			if (newPassword.equals("")) {
				activity.showToastResource(R.string.pass_not_em);
			} else {
				String confirmPass = activity.confirmPassEdit.getText().toString();
				if (confirmPass.equals("")) {
					activity.showToastResource(R.string.confirm_pass_not_em);
				}else if(newPassword.equals(confirmPass)){
					// Flow "4" posts to the cu_forgetpas endpoint. Every other flow value uses
					// in_forgetpas.
					if(flow.equals("4")){
						activity.submitNewPassword(code, newPassword, "appapi/cu_forgetpas");
					} else {
						activity.submitNewPassword(code, newPassword, "appapi/in_forgetpas");
					}
				} else {
					// Reached only when both passwords are non-empty and differ, for example "abc"
					// and "abc ".
					activity.showToastResource(R.string.pass_not_same);
				}
			}
		}
	}
}
