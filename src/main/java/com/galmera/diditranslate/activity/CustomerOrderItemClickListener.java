/*
 * Opens follow-up screens from a tapped completed order: a status "2" order with pay status "0"
 * goes to OrderCloseActivity with its number and total, otherwise one with eva status "0" goes to
 * EvaluateActivity with its number and inter_id.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.CusAppoinOrder;
import com.galmera.diditranslate.model.CusCloseOrder;

class CustomerOrderItemClickListener implements AdapterView.OnItemClickListener {
	final CustomerOrderActivity activity;

	CustomerOrderItemClickListener(CustomerOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// currentTab 1 is the appointment list; any other value means the completed list.
		if (activity.currentTab == 1) {
			CusAppoinOrder order = (CusAppoinOrder) activity.appointAdapter.getItem(position - 1);
		} else {
			// List positions run one ahead of adapter indices: position 1 reads item 0.
			CusCloseOrder order = (CusCloseOrder) activity.closeAdapter.getItem(position - 1);
			if (order.getStatus().equals("2")) {
				// 如果没有付款，则跳去付款，否则未评价的去评价
				if (order.getPay_status().equals("0")) {
					Intent intent = new Intent(activity.context, OrderCloseActivity.class);
					intent.putExtra("order", order.getOrder_number());
					intent.putExtra("total", order.getTotal_price());
					// Started for a result with request code 67; the evaluate screen below uses
					// 22.
					activity.startActivityForResult(intent, 67);
				} else if (order.getEva_status().equals("0")) {
					Intent intent = new Intent(activity.context, EvaluateActivity.class);
					intent.putExtra("order", order.getOrder_number());
					intent.putExtra("id", order.getInter_id());
					activity.startActivityForResult(intent, 22);
				}
			}
		}
	}
}
