/*
 * Lists the user's past orders, page by page, in a pull-to-refresh list that can be pulled at both
 * ends. The refresh listener, the load callback and the item click listener each receive this
 * activity, and the package-visible fields pageNo, adapter, listView and noDataView are within
 * their reach. loadOrders sends the current pageNo with a fixed limit of 10. Nothing in this class
 * moves pageNo past 1; refresh only puts it back to 1 before loading again.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galmera.common.pull.ILoadingLayout;
import com.galmera.common.pull.PullToRefreshBase;
import com.galmera.common.pull.PullToRefreshListView;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.HistoryOrderAdapter;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

public class HistoryOrderActivity extends BaseActivity {
    HistoryOrderAdapter adapter;
    /**
     * Page number sent as p. It starts at 1 and refresh sets it back to 1.
     */
    int pageNo = 1;
    PullToRefreshListView listView;
    TextView noDataView;
    private AdapterView.OnItemClickListener itemClickListener = new HistoryOrderItemClickListener(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_history_order);

        setupViews();
    }

    private void setupViews() {
        bindBackButton();
        setTitleResource(R.string.history_order);
        noDataView = (TextView)findViewById(R.id.no_data);
        adapter = new HistoryOrderAdapter(context);
        listView = (PullToRefreshListView)findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        setPullLabels();
        listView.setOnRefreshListener(new HistoryOrderRefreshListener(this));
        listView.setOnItemClickListener(itemClickListener);
        loadOrders(true);
    }

    /**
     * Restarts paging at page 1 and hides the empty-state view. It also sets the pull-up release
     * label to release_refresh, the text the pull-down label uses, before loading. showDialog is
     * passed straight through to the request.
     */
    public void refresh(boolean showDialog) {
        pageNo = 1;
        noDataView.setVisibility(View.GONE);
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_refresh));
        loadOrders(showDialog);
    }

    void loadOrders(boolean showDialog) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        // pageNo is turned into text by concatenation, so page 3 is sent as "3" alongside limit
        // "10".
        params.put("p", pageNo + "");
        params.put("limit", "10");
        httpUtil.request(showDialog, R.string.loading, "appapi/in_completeorder", params, new HistoryOrderLoadCallback(this));
    }

    /**
     * getLoadingLayoutProxy(true, false) returns the pull-down labels, used to refresh, and
     * getLoadingLayoutProxy(false, true) the pull-up labels, used to load more.
     */
    private void setPullLabels() {
        ILoadingLayout labels = listView.getLoadingLayoutProxy(true, false);
        labels.setPullLabel(getString(R.string.pull_down_refresh));
        labels.setRefreshingLabel(getString(R.string.pull_down_loading));
        labels.setReleaseLabel(getString(R.string.release_refresh));

        labels = listView.getLoadingLayoutProxy(false, true);
        labels.setPullLabel(getString(R.string.pull_up_loading));
        // Both ends get the same refreshing label; only their pull and release labels differ.
        labels.setRefreshingLabel(getString(R.string.pull_down_loading));
        labels.setReleaseLabel(getString(R.string.release_loading));
    }
}
