/*
 * Turns pull gestures on the history order list into loads: pulling down refreshes from the start,
 * and pulling up advances pageNo and loads that page, which HistoryOrderLoadCallback appends or
 * rolls back on failure.
 */
package com.galmera.diditranslate.activity;

import android.widget.ListView;

import com.galmera.common.pull.PullToRefreshBase;

class HistoryOrderRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	final HistoryOrderActivity	activity;

	HistoryOrderRefreshListener(HistoryOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		activity.refresh(false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.pageNo++;
		activity.loadOrders(false);
	}

}
