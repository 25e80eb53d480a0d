/*
 * Response handler for the language list on ChooseLanguageActivity. Parsed languages go into
 * languageAdapter, an empty reply toasts no_more_data, and a failure toasts the server's message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

class ChooseLanguageListCallback implements ResponseHandler {

	final ChooseLanguageActivity activity;
	
	ChooseLanguageListCallback(ChooseLanguageActivity chooseLanguageActivity) {
		this.activity = chooseLanguageActivity;
	}

	@Override
	public void onSuccess(Object json) {
		List<Language> laguages = JsonUtils.fromJsonArray((JSONArray) json, Language.class);
		if (laguages != null && laguages.size() > 0) {
			// Items are appended, not replaced, so repeated loads accumulate. An empty list adds
			// nothing and shows no toast, because onEmpty is a separate path.
			activity.languageAdapter.addList(laguages);
		}
	}

	@Override
	public void onEmpty() {
		// The rows already listed are kept, and only the toast appears.
		activity.showToastResource(R.string.no_more_data);
	}

	@Override
	public void onFailure(String msg, String errCode) {
		// errCode is not read, and the adapter keeps its current rows.
		activity.showToast(msg);
	}
}
