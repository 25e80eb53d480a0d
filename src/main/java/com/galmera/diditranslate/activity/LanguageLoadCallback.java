/*
 * Handles the reply carrying the current translater profile: it replaces the cached translater,
 * rebuilds the passed and not-passed language lists from that cached copy, then calls
 * loadLanguages.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.TransLanguage;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

class LanguageLoadCallback implements ResponseHandler {
	final LanguageActivity	activity;

	LanguageLoadCallback(LanguageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		Translater translater = JsonUtils.fromJson(response.toString(), Translater.class);
		// A reply that doesn't parse, like any failure, leaves the screen untouched.
		if (translater != null) {
			MyApplication.saveTranslater(translater);
			// Both adapters are cleared first, so that an empty list in the new profile doesn't
			// leave the old rows on screen.
			activity.passAdapter.clear();
			activity.notPassAdapter.clear();
			List<TransLanguage> language = MyApplication.getTranslater().getLanguage();
			// With no passed pairs, only the subtitle changes, to the no-pass text, and the
			// cleared list stays empty.
			if (language == null || language.size() == 0) {
				activity.subTitleView.setText(R.string.no_pass_langu);
			} else {
				activity.subTitleView.setText(R.string.profile_passed_pairs);
				activity.passAdapter.resetList(language);
			}

			List<TransLanguage> no_pass_language = MyApplication.getTranslater().getNo_pass_language();
			// The not-passed section is hidden entirely when that list is null or empty, and is
			// shown with the new rows otherwise.
			if (no_pass_language == null || no_pass_language.size() == 0) {
				activity.findViewById(R.id.view_not_exa).setVisibility(View.GONE);
			} else {
				activity.findViewById(R.id.view_not_exa).setVisibility(View.VISIBLE);
				activity.notPassAdapter.resetList(no_pass_language);
			}
			activity.loadLanguages();
		}
	}

	@Override
	public void onFailure(String message, String code) {
	}

	@Override
	public void onFinish() {
	}

}
