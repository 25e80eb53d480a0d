/*
 * Loads one page of appointment orders into the order list: the reply is parsed into a data
 * wrapper whose list either replaces or extends the adapter depending on pageIndex, while failures
 * undo the page bump made by pull-up.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.CusAppoData;
import com.galmera.diditranslate.model.CusAppoinOrder;
import com.galmera.diditranslate.utils.JsonUtils;
import com.galmera.diditranslate.utils.CommonUtils;

import java.util.List;

class CustomerOrderAppointmentCallback implements ResponseHandler {
	final CustomerOrderActivity activity;

	CustomerOrderAppointmentCallback(CustomerOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		// Ends the refresh animation first, so it stops even when parsing yields nothing.
		activity.listView.onRefreshComplete();
		CusAppoData orders = JsonUtils.fromJson(result.toString(), CusAppoData.class);
		if (orders != null) {
			List<CusAppoinOrder> appoinOrders = orders.getData();
			if (!CommonUtils.isListEmpty(appoinOrders)) {
				// 如果是第一页，则重置 Adapter 的列表
				if (activity.pageIndex == 1) {
					activity.appointAdapter.setList(appoinOrders);
				} else {
					activity.appointAdapter.addList(appoinOrders);
				}
			}
		}
	}

	@Override
	public void onFailure(String message, String code) {
		activity.listView.onRefreshComplete();
		// Page 1 is never decremented; on a failed page 3 load, pageIndex goes from 3 back to 2,
		// so the next pull-up asks for page 3 again.
		if (activity.pageIndex != 1) {
			activity.pageIndex--;
		}
	}

	@Override
	public void onFinish() {
		activity.listView.onRefreshComplete();
		activity.listView.getLoadingLayoutProxy(false, true).setReleaseLabel(activity.getString(R.string.no_more_data));
		if (activity.appointAdapter.getCount() == 0) {
			activity.noDataView.setVisibility(View.VISIBLE);
		}
	}
}
