/*
 * Answers pull gestures on the account history list by calling back into the owning activity:
 * pulling down restarts the history, and pulling up fetches the next page.
 */
package com.galmera.diditranslate.activity;

import android.widget.ListView;

import com.galmera.common.pull.PullToRefreshBase;

class AccountHistoryRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final AccountHistoryActivity	activity;

	AccountHistoryRefreshListener(AccountHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.refreshHistory(false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Advanced before loadHistory so that the load asks for the following page.
		activity.pageNumber++;
		activity.loadHistory(false);
	}

}
