/*
 * Lists the user's account records page by page, with pull-to-refresh at both ends, and shows a
 * balance passed in as the "money" intent extra. Each load posts uid, token, the current page and
 * a fixed page size of 10 to appapi/in_accountlist, and AccountHistoryCallback gets the reply. The
 * pageNumber field is state shared with the listeners that receive this activity, and
 * refreshHistory puts it back to 1 before loading.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmera.common.pull.ILoadingLayout;
import com.galmera.common.pull.PullToRefreshBase;
import com.galmera.common.pull.PullToRefreshListView;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.AccountHistoryAdapter;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

public class AccountHistoryActivity extends BaseActivity {

    PullToRefreshListView historyListView;
    TextView noDataText;
    AccountHistoryAdapter historyAdapter;
    /**
     * 1-based page index sent as "p"; refreshHistory resets it to 1.
     */
    int pageNumber = 1;
    private TextView surplusMoneyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_history);
        initViews();
    }

    private void initViews() {
        bindBackButton();
        setTitleResource(R.string.auto_record);
        surplusMoneyText = (TextView) findViewById(R.id.t_surplus_money);
        noDataText = (TextView) findViewById(R.id.no_data);
        surplusMoneyText.setText(getIntent().getStringExtra("money"));
        historyListView = (PullToRefreshListView) findViewById(R.id.listview);
        // BOTH turns on pull-down at the header and pull-up at the footer, and both gestures go to
        // AccountHistoryRefreshListener.
        historyListView.setMode(PullToRefreshBase.Mode.BOTH);
        historyAdapter = new AccountHistoryAdapter(context);
        historyListView.setAdapter(historyAdapter);
        configureRefreshLabels();
        historyListView.setOnRefreshListener(new AccountHistoryRefreshListener(this));
        loadHistory(true);
    }

    private void configureRefreshLabels() {
        // The (true, false) proxy sets only the header labels, and the (false, true) proxy sets
        // only the footer labels.
        ILoadingLayout downPull = historyListView.getLoadingLayoutProxy(true, false);
        downPull.setPullLabel(getString(R.string.pull_down_refresh));
        downPull.setRefreshingLabel(getString(R.string.pull_down_loading));
        downPull.setReleaseLabel(getString(R.string.release_refresh));
        ILoadingLayout upPull = historyListView.getLoadingLayoutProxy(false, true);
        upPull.setPullLabel(getString(R.string.pull_up_loading));
        upPull.setRefreshingLabel(getString(R.string.pull_down_loading));
        upPull.setReleaseLabel(getString(R.string.release_loading));
    }

    void loadHistory(boolean showDialog) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        // For example, pageNumber 3 with limit 10 asks for page 3 at 10 records per page.
        params.put("p", pageNumber + "");
        params.put("limit", "10");
        httpUtil.request(showDialog, R.string.loading, "appapi/in_accountlist", params, new AccountHistoryCallback(this));
    }

    public void refreshHistory(boolean showDialog) {
        pageNumber = 1;
        // Hidden before loading, so an earlier empty result does not stay on screen while the new
        // first page is fetched.
        noDataText.setVisibility(View.GONE);
        // The footer release label goes back to the refresh text on every reset.
        historyListView.getLoadingLayoutProxy(false, true).setReleaseLabel(
                getString(R.string.release_refresh));
        loadHistory(showDialog);
    }
}
