/*
 * Fills the help activity's list from a JSON array reply, and reports server errors as toasts.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Help;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

class HelpListCallback implements ResponseHandler {
	final HelpActivity	activity;

	HelpListCallback(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		List<Help> list = JsonUtils.fromJsonArray((JSONArray) response,
				Help.class);
		// A null or empty array leaves the adapter's current rows in place.
		if (list != null && list.size() > 0) {
			activity.adapter.setList(list);
		}
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {
		// Shown on every finish, whether or not rows arrived.
		activity.showToastResource(R.string.no_more_data);
	}

}
