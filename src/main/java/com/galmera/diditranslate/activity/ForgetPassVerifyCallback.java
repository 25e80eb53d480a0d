/*
 * After the code is sent, opens the screen that completes the password reset, passing the phone,
 * area id and request type as extras; failure toasts the server message.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class ForgetPassVerifyCallback implements ResponseHandler {
	final ForgetPassActivity activity;

	private final String phone;
	/**
	 * Type is kept from the request, so the next screen receives the same value, such as "4" from
	 * the reset dialog.
	 */
	private final String type;

	ForgetPassVerifyCallback(ForgetPassActivity activity, String phone, String type) {
		this.activity = activity;
		this.phone = phone;
		this.type = type;
	}

	@Override
	public void onSuccess(Object result) {
		activity.showToastResource(R.string.verify_sended_your_phone);
		Intent intent = new Intent(activity.context, CompleteForgetPassActivity.class);
		intent.putExtra("phone", phone);
		intent.putExtra("placeid", activity.areaId);
		intent.putExtra("type", type);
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
