/*
 * On a stored evaluation, toasts success, sets result code 66 for the screen that started this one
 * and closes it; failure toasts the server message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class EvaluateSubmitCallback implements ResponseHandler {
	final EvaluateActivity activity;

	EvaluateSubmitCallback(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.showToastResource(R.string.eva_success);
		activity.setResult(66);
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
