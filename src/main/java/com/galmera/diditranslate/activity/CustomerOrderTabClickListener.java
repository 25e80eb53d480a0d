/*
 * Switches the shared list view between appointment and completed orders, clearing the other
 * adapter, hiding the no-data view, recoloring both tabs and reloading the chosen list.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class CustomerOrderTabClickListener implements View.OnClickListener {
	final CustomerOrderActivity activity;

	CustomerOrderTabClickListener(CustomerOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.t_appointment:
			// 切换到约译单时清空已完成列表
			if (activity.currentTab != 1) {
				activity.closeAdapter.clear();
				activity.noDataView.setVisibility(View.GONE);
				// currentTab must be set before the reload, because the refresh, click and
				// long-press listeners all branch on it.
				activity.listView.setAdapter(activity.appointAdapter);
				activity.currentTab = 1;
				activity.appointmentTab.setTextColor(activity.getResources().getColor(R.color.our_orange));
				activity.completeTab.setTextColor(activity.getResources().getColor(R.color.order_text_gray));
				activity.reloadAppointments(true);
			}
			break;
		case R.id.t_complete:
			if (activity.currentTab != 2) {
				// Mirrors the appointment branch, with currentTab 2 and the colors swapped.
				activity.appointAdapter.clear();
				activity.noDataView.setVisibility(View.GONE);
				activity.listView.setAdapter(activity.closeAdapter);
				activity.currentTab = 2;
				activity.appointmentTab.setTextColor(activity.getResources().getColor(R.color.order_text_gray));
				activity.completeTab.setTextColor(activity.getResources().getColor(R.color.our_orange));
				activity.reloadCompleted(true);
			}
			break;
		default:
			break;
		}

	}
}
