/*
 * Long-pressing an appointment order with status "3" or "4" offers cancellation; long presses on
 * the completed tab do nothing.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.CusAppoinOrder;

class CustomerOrderLongClickListener implements AdapterView.OnItemLongClickListener {
	final CustomerOrderActivity activity;

	CustomerOrderLongClickListener(CustomerOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.currentTab == 1) {
			// Position runs one ahead of the adapter index, as in the item click listener.
			CusAppoinOrder order = (CusAppoinOrder) activity.appointAdapter.getItem(position - 1);
			// 订单状态为 3 或 4 时才显示取消对话框
			if (order.getOrder_status().equals("3") || order.getOrder_status().equals("4")) {

				activity.showCancelDialog(order.getOrder_number());
			}
		}
		// Returning true marks the long press as consumed, on either tab.
		return true;
	}
}
