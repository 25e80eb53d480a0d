/*
 * Lists the customer's orders in two tabs, appointments and completed, inside one pull-to-refresh
 * list that loads both ends, ten rows per page. Tab, refresh, item and long-press handling is
 * delegated to listener and callback classes built with this activity, which then call back into
 * loadAppointments, loadCompleted, the reload methods and showCancelDialog. pageIndex and
 * currentTab are the shared state: reloads reset the page to 1 before fetching, and the adapters
 * are both created here so the listeners can switch between them. A long press can cancel an order
 * through a confirmation popup.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.common.pull.ILoadingLayout;
import com.galmera.common.pull.PullToRefreshBase;
import com.galmera.common.pull.PullToRefreshListView;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.CusAppointOrderAdapter;
import com.galmera.diditranslate.adapter.CusCloseOrderAdapter;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

/**
 * 我的预约
 */
public class CustomerOrderActivity extends BaseActivity {
	
	TextView noDataView;
	PullToRefreshListView listView;

	TextView appointmentTab;
	TextView completeTab;

	/**
	 * Starts as the list's adapter because the appointment tab is the one loaded first.
	 */
	CusAppointOrderAdapter appointAdapter;
	/** 完成订单Adapter */
	CusCloseOrderAdapter closeAdapter;
	
	/**
	 * Starts at 1, matching the appointment list loaded in initViews.
	 */
	int currentTab = 1;	//选中的标签页
	/**
	 * 1-based page sent as "p"; the reload methods set it back to 1.
	 */
	int pageIndex = 1;	//查询结果页码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_order);
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.my_order);
		appointmentTab = (TextView)findViewById(R.id.t_appointment);
		completeTab = (TextView)findViewById(R.id.t_complete);
		appointmentTab.setOnClickListener(tabClickListener);
		completeTab.setOnClickListener(tabClickListener);

		noDataView = (TextView)findViewById(R.id.no_data);
		listView = (PullToRefreshListView)findViewById(R.id.listview);
		// BOTH enables pulling from the top and from the bottom; the refresh listener decides what
		// each does.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		appointAdapter = new CusAppointOrderAdapter(context);
		listView.setOnItemClickListener(itemClickListener);
		listView.setAdapter(appointAdapter);
		setupRefreshLabels();
		closeAdapter = new CusCloseOrderAdapter(context);
		listView.setOnRefreshListener(new CustomerOrderRefreshListener(this));
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnItemLongClickListener(longClickListener);
		// The first load runs with the loading dialog shown.
		loadAppointments(true);
	}

	/** 长按取消订单 */
	private OnItemLongClickListener longClickListener = new CustomerOrderLongClickListener(this);

	/**
	 * Builds a full-screen popup; "yes" dismisses it and then sends the cancel request for the
	 * given order number, "no" only dismisses it.
	 */
	void showCancelDialog(final String orderNum) {
		View layout = LayoutInflater.from(context).inflate(R.layout.popup_cancle_order, null);
		// The final true makes the popup focusable so it takes touches before the screen behind
		// it.
		final PopupWindow popupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		layout.findViewById(R.id.t_yes).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				popupWindow.dismiss();
				cancelOrder(orderNum);
			}
		});
		layout.findViewById(R.id.t_no).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x111111));
		popupWindow.showAtLocation(layout, Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	void cancelOrder(String id) {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("order_number", id);
		http.request(true, R.string.loading, "appapi/cu_cancelorder", params, new CustomerOrderCancelCallback(this));
	}
	
	/** 页签点击监听 */
	private OnClickListener tabClickListener = new CustomerOrderTabClickListener(this);

	/**
	 * Hides the empty view and puts the bottom release label back to its normal text, then fetches
	 * page 1.
	 */
	public void reloadAppointments(boolean isShowDialog) {
		pageIndex = 1;
		noDataView.setVisibility(View.GONE);
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_refresh));	//去除已加载完毕
		loadAppointments(isShowDialog);
	}

	/** 设置listview刷新组件的显示文字 */
	private void setupRefreshLabels() {
		ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel(getString(R.string.pull_down_refresh));
		startLabels.setRefreshingLabel(getString(R.string.pull_down_loading));
		startLabels.setReleaseLabel(getString(R.string.release_refresh));

		ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel(getString(R.string.pull_up_loading));
		endLabels.setRefreshingLabel(getString(R.string.pull_down_loading));
		endLabels.setReleaseLabel(getString(R.string.release_loading));
	}

	/** item点击监听 */
	private OnItemClickListener itemClickListener = new CustomerOrderItemClickListener(this);

	/** 载入预约订单 */
	void loadAppointments(boolean showDialog) {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("p", String.valueOf(pageIndex));		//当前页
		params.put("limit", "10");		//10条一页
		http.request(showDialog, R.string.loading, "appapi/cu_agreeorder", params, new CustomerOrderAppointmentCallback(this));
	}
	
	/** 刷新完成订单 */
	void reloadCompleted(boolean showDialog) {
		pageIndex = 1;
		noDataView.setVisibility(View.GONE);
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_refresh));	//去除已加载完毕
		loadCompleted(showDialog);
	}

	/** 载入完成订单 */
	void loadCompleted(boolean showDialog) {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("p", String.valueOf(pageIndex));		//当前页
		params.put("limit", "10");		//10条一页
		http.request(showDialog, R.string.loading, "appapi/cu_completeorder", params, new CustomerOrderCompletedCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 66 reloads the completed list only when the completed tab is showing; on the
		// appointment tab nothing reloads.
		if (resultCode == 66) {
			if (currentTab != 1) {
				reloadCompleted(true);
			}
		}
	}
	
}
