/*
 * Applies a page of history orders to the activity's pull-to-refresh list and keeps its page
 * counter in step with what was loaded; each callback first ends the list's refresh state.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.HistoryOrder;
import com.galmera.diditranslate.utils.CommonUtils;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

class HistoryOrderLoadCallback implements ResponseHandler {
	final HistoryOrderActivity	activity;

	HistoryOrderLoadCallback(HistoryOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		activity.listView.onRefreshComplete();
		List<HistoryOrder> list = JsonUtils.fromJsonArray((JSONArray) response,
				HistoryOrder.class);
		if (!CommonUtils.isListEmpty(list)) {
			// Page 1 replaces the rows, as after a pull-down; later pages are appended.
			if (activity.pageNo == 1) {
				activity.adapter.setList(list);
			} else {
				activity.adapter.addList(list);
			}
		}
	}

	@Override
	public void onFailure(String message, String code) {
		activity.listView.onRefreshComplete();
		// Undoes the pull-up's increment so the next pull-up asks for the same page: if page 3
		// fails, pageNo drops back to 2 and the next pull-up retries 3.
		if (activity.pageNo != 1) {
			activity.pageNo--;
		}
	}

	@Override
	public void onFinish() {
		activity.listView.onRefreshComplete();
		// Relabels the pull-up end's release text, and shows the empty view once nothing at all is
		// listed.
		activity.listView.getLoadingLayoutProxy(false, true)
				.setReleaseLabel(activity.getString(R.string.no_more_data));
		if (activity.adapter.getCount() == 0) {
			activity.noDataView.setVisibility(View.VISIBLE);
		}
	}

}
