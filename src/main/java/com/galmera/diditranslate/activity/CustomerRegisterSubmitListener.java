/*
 * Validates the phone and password fields in that order before registration: the first empty one
 * gets its own toast, and the confirm dialog appears only when both are filled.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class CustomerRegisterSubmitListener implements View.OnClickListener {
	final CustomerRegisterActivty activity;

	CustomerRegisterSubmitListener(CustomerRegisterActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String phone = activity.phoneEdit.getText().toString();
		String pass = activity.passEdit.getText().toString();
		if (phone.equals("")) {
			activity.showToastResource(R.string.phone_cannot_empty);
		} else if (pass.equals("")) {
			activity.showToastResource(R.string.pass_cannot_empty);
		} else {
			activity.showConfirmDialog();
		}
	}
}
