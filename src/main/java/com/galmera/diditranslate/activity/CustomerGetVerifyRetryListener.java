/*
 * Click listener for the resend control; each click asks the activity to send a new verification
 * code.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

class CustomerGetVerifyRetryListener implements View.OnClickListener {
	final CustomerGetVerifyActivity activity;

	CustomerGetVerifyRetryListener(CustomerGetVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendVerifyCode();
	}
}
