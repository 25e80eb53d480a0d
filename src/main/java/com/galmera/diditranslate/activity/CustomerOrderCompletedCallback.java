/*
 * Loads one page of completed orders: the reply array is parsed and either replaces or extends the
 * completed-orders adapter by pageIndex, failures roll pageIndex back, and finishing sets the
 * no-more-data release label and shows the empty view when nothing is listed.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.CusCloseOrder;
import com.galmera.diditranslate.utils.JsonUtils;
import com.galmera.diditranslate.utils.CommonUtils;

import java.util.List;

import org.json.JSONArray;

class CustomerOrderCompletedCallback implements ResponseHandler {
	final CustomerOrderActivity activity;

	CustomerOrderCompletedCallback(CustomerOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.listView.onRefreshComplete();
		// Unlike the appointment reply, this result must itself be a JSONArray.
		List<CusCloseOrder> orders = JsonUtils.fromJsonArray((JSONArray) result, CusCloseOrder.class);
		if (!CommonUtils.isListEmpty(orders)) {
			// 判断是否为第一页，如果是，则重置 Adapter 的列表，否则添加。
			if (activity.pageIndex == 1) {
				activity.closeAdapter.setList(orders);
			} else {
				activity.closeAdapter.addList(orders);
			}
		}
	}

	@Override
	public void onFailure(String message, String code) {
		activity.listView.onRefreshComplete();
		if (activity.pageIndex != 1) {
			activity.pageIndex--;
		}
	}

	@Override
	public void onFinish() {
		activity.listView.onRefreshComplete();
		activity.listView.getLoadingLayoutProxy(false, true).setReleaseLabel(activity.getString(R.string.no_more_data));
		// Only an empty adapter shows the no-data view; when a later page ends, rows already shown
		// stay without a placeholder.
		if (activity.closeAdapter.getCount() == 0) {
			activity.noDataView.setVisibility(View.VISIBLE);
		}
	}

}
