/*
 * Handles the server's reply to a translater login: a parsed profile replaces any stored
 * translater and users, and "didi" plus its uid becomes the pending chat account; an incomplete
 * profile sends the user to CompleteInfoActivity instead.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.utils.JsonUtils;
import com.galmera.diditranslate.utils.PrefsUtils;

class TranslaterLoginCallback implements ResponseHandler {
	final LoginActivity	activity;

	TranslaterLoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		Translater translater = JsonUtils.fromJson(response.toString(), Translater.class);
		if (translater != null) {
			// The old translater rows and users are removed first, so only the new profile stays
			// cached.
			MyApplication.getDb().deleteAll(Translater.class);
			MyApplication.clearUsers();
			PrefsUtils.putString(activity.context, "customer", "2");
			MyApplication.saveTranslater(translater);
			// For example, uid 57 gives the chat account didi57, which is used for both startLogin
			// and postMessage.
			activity.pendingAccount = "didi" + translater.getUid();
			activity.startLogin(activity.pendingAccount);
			LoginActivity.postMessage(activity, activity.pendingAccount);
		}
	}

	@Override
	public void onFailure(String message, String code) {
		// code must not be null here. "120" means message carries a translater JSON whose
		// token and uid are handed on.
		if (code.equals("120")) {
			activity.showToastResource(R.string.not_comp);
			if (message != null) {
				Translater translater = JsonUtils.fromJson(message, Translater.class);
				if (translater != null) {
					// Static fields hand the token and uid over, so they must be set before the
					// activity starts.
					CompleteInfoActivity.token = translater.getToken();
					CompleteInfoActivity.uid = translater.getUid();
					activity.startActivity(new Intent(activity.context, CompleteInfoActivity.class));
				}
			}
		} else {
			activity.showToast(message);
		}
	}

	@Override
	public void onFinish() {
	}

}
