/*
 * Routes pull gestures to the current tab: pulling down reloads it, and pulling up fetches the
 * next page after bumping pageIndex, which the callbacks undo if the load fails.
 */
package com.galmera.diditranslate.activity;

import android.widget.ListView;

import com.galmera.common.pull.PullToRefreshBase;

class CustomerOrderRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final CustomerOrderActivity activity;

	CustomerOrderRefreshListener(CustomerOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Reloads pass false here, while tab switches pass true.
		if (activity.currentTab == 1) {
			activity.reloadAppointments(false);
		} else {
			activity.reloadCompleted(false);
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 每次上拉时页码加 1
		activity.pageIndex++;
		if (activity.currentTab == 1) {
			activity.loadAppointments(false);
		} else {
			activity.loadCompleted(false);
		}
	}

}
