/*
 * Swipe-to-refresh listener of TransMainActivity; every pull calls checkRemindOrders, which does
 * the actual reload.
 */
package com.galmera.diditranslate.activity;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Reloads the messages when the home screen is pulled down.
 */
class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final TransMainActivity	activity;

	PullRefreshListener(TransMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.checkRemindOrders();
	}

}
