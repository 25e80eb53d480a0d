/*
 * Response handler for the message list on TransMainActivity, driven by its swipe-to-refresh
 * gesture.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.TransMess;
import com.galmera.diditranslate.utils.JsonUtils;

import org.json.JSONArray;

/**
 * Fills the message list and stops the pull-to-refresh spinner.
 */
class MessageListCallback implements ResponseHandler {
	final TransMainActivity	activity;

	MessageListCallback(TransMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		activity.messAdapter.resetList(JsonUtils.fromJsonArray((JSONArray) response, TransMess.class));
	}

	@Override
	public void onEmpty() {
		// An empty reply clears every row shown.
		activity.messAdapter.clear();
	}

	@Override
	public void onFailure(String msg, String code) {
	}

	@Override
	public void onFinish() {
		activity.swipeRefresh.setRefreshing(false);
	}

}
