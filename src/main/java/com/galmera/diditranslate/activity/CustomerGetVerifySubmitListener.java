/*
 * Checks that a verification code was typed before registering; an empty field shows a toast and
 * stops, otherwise the typed code goes to registerCustomer.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class CustomerGetVerifySubmitListener implements View.OnClickListener {
	final CustomerGetVerifyActivity activity;

	CustomerGetVerifySubmitListener(CustomerGetVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String verify = activity.verifyEdit.getText().toString();
		if (verify.equals("")) {
			activity.showToastResource(R.string.verify_cannot_empty);
			return;
		}
		activity.registerCustomer(verify);
	}
}
