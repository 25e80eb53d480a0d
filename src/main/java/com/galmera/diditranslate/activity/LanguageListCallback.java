/*
 * Response handler for the language list on UserMainActivity, writing directly into its fields and
 * labels. Unlike the appointment handler, it sets no flag images.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

/**
 * Fills the home screen's default source and target languages from the server list.
 */
class LanguageListCallback implements ResponseHandler {

	final UserMainActivity activity;

	LanguageListCallback(UserMainActivity userMainActivity) {
		this.activity = userMainActivity;
	}

	@Override
	public void onSuccess(Object json) {
		List<Language> lans = JsonUtils.fromJsonArray((JSONArray) json, Language.class);
		// Index 0 becomes the source language and index 1 the target; with fewer than two, neither.
		if (lans != null && lans.size() > 1) {
			activity.fromLanguage = lans.get(0);
			activity.fromLanguageText.setText(activity.fromLanguage.getLname());

			activity.toLanguage = lans.get(1);
			activity.toLanguageText.setText(activity.toLanguage.getLname());
		}
	}

	@Override
	public void onFailure(String msg, String errCode) {
		// The server's message is toasted, errCode is ignored, and the current languages stay.
		activity.showToast(msg);
	}

	@Override
	public void onEmpty() {
		// Languages chosen earlier are left as they are.
		activity.showToastResource(R.string.no_more_data);
	}

}
