/*
 * Routes taps on the login screen: the role toggles, navigation to sign-up and password reset,
 * clearing the password field, and the login button, which checks the input and then logs in as
 * the selected role.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.R;

class LoginClickListener implements View.OnClickListener {
	final LoginActivity	activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.v_customer:
				activity.selectCustomer();
				break;

			case R.id.v_translater:
				activity.selectTranslater();
				break;

			case R.id.register:
				activity.startActivity(new Intent(activity.context, UserChooseActivity.class));
				break;

			case R.id.forget_pass:
				activity.startActivity(new Intent(activity.context, ForgetPassActivity.class));
				break;

			case R.id.clear:
				activity.passEdit.setText("");
				break;

			case R.id.login:
				String phone = activity.phoneEdit.getText().toString();
				String pass = activity.passEdit.getText().toString();
				// Phone is checked before password, so with both empty only the phone toast
				// appears; text made only of spaces counts as filled.
				if (phone.equals("")) {
					activity.showToastResource(R.string.phone_cannot_empty);
				} else if (pass.equals("")) {
					activity.showToastResource(R.string.pass_cannot_empty);
				} else {
					// Role 1 logs in as a customer; any other role value takes the translater
					// path.
					if (activity.role == 1) {
						activity.loginCustomer(phone, pass);
					} else {
						activity.loginTranslater(phone, pass);
					}
				}
				break;

			default:
				break;
		}
	}

}
