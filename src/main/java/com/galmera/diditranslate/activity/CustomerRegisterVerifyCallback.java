/*
 * Once the registration code has been sent, opens the code entry screen carrying the phone, area
 * id, place code text and password as extras; failure toasts the server message.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class CustomerRegisterVerifyCallback implements ResponseHandler {
	final CustomerRegisterActivty activity;

	private final String phone;

	CustomerRegisterVerifyCallback(CustomerRegisterActivty activity, String phone) {
		this.activity = activity;
		// Phone is fixed when the request is made, while the other extras are read from the
		// activity only when the reply arrives.
		this.phone = phone;
	}

	@Override
	public void onSuccess(Object result) {
		activity.showToastResource(R.string.verify_sended_your_phone);
		Intent intent = new Intent(activity.context, CustomerGetVerifyActivity.class);
		intent.putExtra("phone", phone);
		intent.putExtra("placeid", activity.areaId);
		intent.putExtra("placecode", activity.placeCodeText.getText().toString());
		intent.putExtra("pass", activity.passEdit.getText().toString());
		activity.startActivity(intent);
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {
	}
}
