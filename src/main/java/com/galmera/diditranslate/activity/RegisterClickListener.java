/*
 * One click listener for three views of TranslaterRegistActivity, told apart by view id. The place
 * code view opens PlaceActivity for a result with request code 3. The register and send-code
 * buttons read the form and stop at the first empty field with a toast, so the request is only
 * made with every field filled.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * Handles the place picker, the code request and the register button of TranslaterRegistActivity.
 */
class RegisterClickListener implements View.OnClickListener {

	final TranslaterRegistActivity activity;

	RegisterClickListener(TranslaterRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_place_code:
			activity.startActivityForResult(new Intent(activity.context, PlaceActivity.class), 3);
			break;

		case R.id.t_register:
			String phone = activity.phoneEdit.getText().toString();
			// Fields are checked in the order phone, code, password; only the first empty one is
			// reported, and a field of spaces counts as filled.
			if (phone.equals("")) {
				activity.showToastResource(R.string.phone_cannot_empty);
				return;
			}
			String verify = activity.verifyEdit.getText().toString();
			if (verify.equals("")) {
				activity.showToastResource(R.string.verify_cannot_empty);
				return;
			}
			String pass = activity.passEdit.getText().toString();
			if (pass.equals("")) {
				activity.showToastResource(R.string.pass_cannot_empty);
				return;
			}
			// The arguments go in the order phone, password, code, which is not the order they
			// were checked in.
			activity.register(phone, pass, verify);
			break;

		case R.id.t_send_verify:
			String phone2 = activity.phoneEdit.getText().toString();
			if (phone2.equals("")) {
				activity.showToastResource(R.string.phone_cannot_empty);
				return;
			}
			activity.sendVerifyCode(phone2);
			break;
		}
	}

}
