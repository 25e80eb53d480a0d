/*
 * Requires a phone number before continuing: an empty field shows a toast, otherwise the activity
 * shows its identity dialog.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class ForgetPassSubmitListener implements View.OnClickListener {
	final ForgetPassActivity activity;

	ForgetPassSubmitListener(ForgetPassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String phone = activity.phoneEdit.getText().toString();
		if (phone.equals("")) {
			activity.showToastResource(R.string.phone_cannot_empty);
		} else {
			activity.showIdentityDialog();
		}
	}
}
