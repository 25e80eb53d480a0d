/*
 * Handles the server reply for the help list on the about screen: a parsed list replaces the
 * adapter's contents, a failure toasts the server message, and finishing toasts the no-more-data
 * string.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Help;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

class AboutHelpCallback implements ResponseHandler {

	final AboutActivity activity;

	AboutHelpCallback(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		// The result must be a JSONArray, or the cast fails; an empty or null parse leaves the
		// adapter untouched.
		List<Help> helps = JsonUtils.fromJsonArray((JSONArray) result, Help.class);
		if (helps != null && helps.size() > 0) {
			activity.helpAdapter.setList(helps);
		}
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {
		activity.showToastResource(R.string.no_more_data);
	}
}
