/*
 * Handles the server's reply for one page of account history and feeds it into the activity's
 * pull-to-refresh list. Success replaces the adapter's rows when pageNumber is 1 and appends them
 * on later pages. Failure steps pageNumber back. Finish stops the refresh spinner, relabels the
 * pull-up release text and shows the empty-state text when no rows remain.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.AccountHistory;
import com.galmera.diditranslate.utils.CommonUtils;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

class AccountHistoryCallback implements ResponseHandler {

    final AccountHistoryActivity activity;

    AccountHistoryCallback(AccountHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.historyListView.onRefreshComplete();
        // An empty or null list leaves the adapter as it was.
        List<AccountHistory> list = JsonUtils.fromJsonArray((JSONArray) data, AccountHistory.class);
        if (!CommonUtils.isListEmpty(list)) {
            if (activity.pageNumber == 1) {
                activity.historyAdapter.setList(list);
            } else {
                activity.historyAdapter.addList(list);
            }
        }
    }

    @Override
    public void onFailure(String message, String code) {
        activity.historyListView.onRefreshComplete();
        if (activity.pageNumber != 1) {
            // Page 1 stays at 1, and any later page drops back by one, so the next load asks for
            // that page again.
            activity.pageNumber--;
        }
    }

    @Override
    public void onFinish() {
        activity.historyListView.onRefreshComplete();
        activity.historyListView.getLoadingLayoutProxy(false, true).setReleaseLabel(activity.getString(R.string.no_more_data));
        // The empty-state text appears only when the adapter holds no rows after the request, for
        // example after an empty first page.
        if (activity.historyAdapter.getCount() == 0) {
            activity.historyAdapter.clear();
            activity.noDataText.setVisibility(View.VISIBLE);
        }
    }
}
