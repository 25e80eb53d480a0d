/*
 * Translator appointment screen with two tabs, the translator's own appointment orders
 * (appapi/in_agreeorder) and the appointment square (appapi/listagreeorder), sharing one
 * pull-to-refresh list. Both requests send uid, token, the shared currentPage as "p" and a page
 * size of 10, and hand the response to a callback built with this activity. The refresh methods
 * reset paging to page 1, hide the empty-data text and restore the footer label before loading.
 * The tab, item and refresh listeners are all built with this activity and call back into these
 * methods.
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
import com.galmera.diditranslate.adapter.AppoSquareAdapter;
import com.galmera.diditranslate.adapter.TransApproOrderAdapter;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

public class TransAppointmentActivity extends BaseActivity {
	
	PullToRefreshListView listView;
	TextView appointmentTab;
	TextView squareTab;
	TextView noDataText;
	TransApproOrderAdapter orderAdapter;
	AppoSquareAdapter squareAdapter;
	int orderPage = 1;
	/**
	 * Shared by both tabs. loadOrders and loadSquare send whatever value it holds, so the first
	 * page is only guaranteed after refreshOrders or refreshSquare has reset it to 1.
	 */
	int currentPage = 1;
	private View.OnClickListener tabClickListener = new TransAppointmentTabClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new TransAppointmentItemClickListener(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trans_appo);
		
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.appo_order);
		noDataText = (TextView) findViewById(R.id.no_data);

		appointmentTab = (TextView) findViewById(R.id.t_appointment);
		squareTab = (TextView) findViewById(R.id.t_appo_square);
		appointmentTab.setOnClickListener(tabClickListener);
		squareTab.setOnClickListener(tabClickListener);
		
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		// BOTH turns on pull-down, shown by the header labels, and pull-up, shown by the footer
		// labels, so one listener has to handle refreshing and loading more.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		orderAdapter = new TransApproOrderAdapter(context);
		listView.setOnItemClickListener(itemClickListener);
		// The order adapter is attached first; squareAdapter is created below but not attached
		// here.
		listView.setAdapter(orderAdapter);
		
		setRefreshLabels();
		
		squareAdapter = new AppoSquareAdapter(context);
		
		listView.setOnRefreshListener(new TransAppointmentRefreshListener(this));
		listView.setOnItemClickListener(itemClickListener);
		
		// The first load shows the loading dialog and fetches the translator's own orders,
		// matching the attached order adapter.
		loadOrders(true);
	}

	final void loadOrders(boolean isDialog) {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("p", currentPage+"");
		params.put("limit", "10");
		
		
		httpUtil.request(isDialog, R.string.loading, "appapi/in_agreeorder", params, new TransAppointmentCallback(this));
	}
	
	public void refreshOrders(boolean isDialog) {
		currentPage = 1;
		noDataText.setVisibility(View.GONE);
		// Restores the footer's release label to the refresh text before the first page loads
		// again.
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_refresh));
		loadOrders(isDialog);
	}
	
	public void refreshSquare(boolean isDialog) {
		currentPage = 1;
		noDataText.setVisibility(View.GONE);
		// Same reset as refreshOrders, followed by a square request instead of an order request.
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_refresh));
		loadSquare(isDialog);
	}
	
	/**
	 * getLoadingLayoutProxy(true, false) selects the header labels and (false, true) the footer labels.
	 */
	private void setRefreshLabels() {
		ILoadingLayout headerLabels = listView.getLoadingLayoutProxy(true, false);
		headerLabels.setPullLabel(getString(R.string.pull_down_refresh));
		headerLabels.setRefreshingLabel(getString(R.string.pull_down_loading));
		headerLabels.setReleaseLabel(getString(R.string.release_refresh));
		
		ILoadingLayout footerLabels = listView.getLoadingLayoutProxy(false, true);
		footerLabels.setPullLabel(getString(R.string.pull_up_loading));
		footerLabels.setRefreshingLabel(getString(R.string.pull_down_loading));
		footerLabels.setReleaseLabel(getString(R.string.release_loading));
	}

	final void loadSquare(boolean isDialog) {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("p", currentPage+"");
		params.put("limit", "10");
		
		httpUtil.request(isDialog, R.string.loading, "appapi/listagreeorder", params, new AppointmentListCallback(this));
	}
	
}
