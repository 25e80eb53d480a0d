/*
 * Routes clicks on the translator sign-up screen. The place-code row opens PlaceActivity for a
 * result. The get-code button sends a verification code to the entered phone, and the register
 * button checks the fields before registering.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.R;

class BeTranslaterClickListener implements View.OnClickListener {

	final BeTranslaterActivity activity;
	
	BeTranslaterClickListener(BeTranslaterActivity becomeTranslaterActivity) {
		this.activity = becomeTranslaterActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_place_code:
			// Request code 3 is the code the returned place result will carry.
			activity.startActivityForResult(new Intent(activity.context, PlaceActivity.class), 3);
			break;

		case R.id.t_register:
			// Fields are checked in the order phone, code, password. The first empty one shows its
			// own toast and stops the handler, so only one message appears at a time.
			String phone = activity.phoneEdit.getText().toString();
			if (phone.equals("")) {
				activity.showToastResource(R.string.phone_cannot_empty);
				return;
			}
			String code = activity.verifyEdit.getText().toString();
			if (code.equals("")) {
				activity.showToastResource(R.string.verify_cannot_empty);
				return;
			}
			String password = activity.passwordEdit.getText().toString();
			if (password.equals("")) {
				activity.showToastResource(R.string.pass_cannot_empty);
				return;
			}
			// Arguments go in the order phone, password, code, which differs from the order they
			// are read.
			activity.registerTranslater(phone, password, code);

			break;

		case R.id.t_get_code:
			String phone2 = activity.phoneEdit.getText().toString();
			if (phone2.equals("")) {
				activity.showToastResource(R.string.phone_cannot_empty);
				return;
			}
			// Sending a code needs only a non-empty phone.
			activity.sendVerifyCode(phone2);
			break;
		}
	}

}
