/*
 * Handles the reply that reloads the translater for TransMainActivity: the response text is parsed
 * into a Translater, which replaces the stored copy and the activity's field before the screen is
 * refreshed. Failure and finish do nothing, so a failed reload shows no message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.utils.JsonUtils;

/**
 * Keeps the reloaded translater record and refreshes the home screen from it.
 */
class TranslaterInfoCallback implements ResponseHandler {
	final TransMainActivity	activity;

	TranslaterInfoCallback(TransMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		// An unparsable response leaves the screen and the cached record unchanged.
		Translater translater = JsonUtils.fromJson(response.toString(), Translater.class);
		if (translater != null) {
			// Saving first and then assigning leaves MyApplication's cache and the activity
			// holding the same new object before updateInfo and refreshUserInfo run.
			MyApplication.saveTranslater(translater);
			activity.translater = translater;
			activity.updateInfo();
			activity.refreshUserInfo();
			// The focus check was skipped for this record, so the no-pass popup is checked here.
			activity.checkNoPassStatus();
		}
	}

	@Override
	public void onFailure(String message, String code) {
	}

	@Override
	public void onFinish() {
	}

}
