package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class CustomerRegisterCallback implements ResponseHandler {
	final CustomerGetVerifyActivity activity;

	CustomerRegisterCallback(CustomerGetVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.showToastResource(R.string.register_success);
		// Closes the registration and user-choice screens through their static instances, then
		// this one, so none stays open; either may be gone already.
		if (CustomerRegisterActivty.instance != null) {
			CustomerRegisterActivty.instance.finish();
		}
		if (UserChooseActivity.instance != null) {
			UserChooseActivity.instance.finish();
		}
		activity.finish();
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {
	}
}
