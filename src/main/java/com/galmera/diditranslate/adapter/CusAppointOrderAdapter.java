/*
 * Shows the customer's appointment orders, choosing each row's panels from the order status.
 * Status "3" shows the assigned translator with a start-call button. Statuses "2" and "4" show the
 * waiting panel with the left and time messages, and any other status shows the translator with a
 * grey button carrying the order_over label. checkNoOrder sends a no-order request whose callback
 * holds this adapter and the item. showNotPayPopup turns a JSON reply carrying an order number
 * into a full-screen unpaid-order popup.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.CusAppoOrderTransInfo;
import com.galmera.diditranslate.model.CusAppoinOrder;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class CusAppointOrderAdapter extends MyBaseAdapter<CusAppoinOrder> {

	public CusAppointOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CusAppointOrderHolder holder;

		if (convertView == null) {

			holder = new CusAppointOrderHolder();

			convertView = inflater.inflate(R.layout.item_cus_appro_order, null);

			holder.content = (TextView) convertView.findViewById(R.id.t_content);
			
			holder.trans1 = (TextView) convertView.findViewById(R.id.t_trans1);
			holder.trans2 = (TextView) convertView.findViewById(R.id.t_trans2);
			holder.status = (TextView) convertView.findViewById(R.id.t_status);

			holder.timeAll = (TextView) convertView.findViewById(R.id.t_time_all);
			holder.place = (TextView) convertView.findViewById(R.id.t_place);
			holder.address = (TextView) convertView.findViewById(R.id.t_address);
			holder.start = (TextView) convertView.findViewById(R.id.t_start);
			
			holder.received = convertView.findViewById(R.id.view_recieved);
			
			holder.apping = convertView.findViewById(R.id.view_apping);
			holder.transName = (TextView) convertView.findViewById(R.id.t_trans_name);
			holder.appoing = (TextView) convertView.findViewById(R.id.t_appoing);
			holder.appoingTime = (TextView) convertView.findViewById(R.id.t_appoing_time);

			holder.image = (CircularImage) convertView.findViewById(R.id.image);
			
			convertView.setTag(holder);
		} else {
			holder = (CusAppointOrderHolder) convertView.getTag();
		}

		CusAppoinOrder item = list.get(position);

		// The agreed date and the call-type label are joined by a single space; comm type "1"
		// gives the video label and any other value the voice label.
		if (item.getComm_type().equals("1")) {
			holder.content.setText(item.getAgree_date() + " " + context.getString(R.string.trans_video));
		} else {
			holder.content.setText(item.getAgree_date() + " " + context.getString(R.string.trans_voice));
		}
		
		holder.trans1.setText(item.getFrom_language_msg());
		holder.trans2.setText(item.getDes_language_msg());
		holder.timeAll.setText(item.getTime_msg());
		
		holder.place.setText(item.getRegion());
		holder.address.setText(item.getAddress());

		// Each status branch sets the visibility of all three of received, apping and status,
		// because a recycled row may still carry the visibility left by a row of another status.
		if (item.getOrder_status().equals("3")) {
			// 被接单
			holder.received.setVisibility(View.VISIBLE);
			holder.apping.setVisibility(View.GONE);
			holder.status.setVisibility(View.VISIBLE);
			
			CusAppoOrderTransInfo info = item.getInter_msg();
			// The translator image, name and start button are filled only when inter_msg is
			// present.
			if (info != null) {
				ImageLoader.getInstance().displayImage(info.getUserimg(), holder.image);
				holder.transName.setText(info.getName());
				
				// The button's colour and background are set here, not only in the layout, because
				// a recycled row may come from the branch that turns the button grey.
				holder.start.setTextColor(context.getResources().getColor(R.color.white));
				holder.start.setBackgroundResource(R.drawable.rec_our_orange_5dp);
				if (item.getComm_type().equals("1")) {
					holder.start.setText(R.string.start_video);
				} else {
					holder.start.setText(R.string.start_voice);
				}
				// The listener is built from this adapter and the current item so that a click
				// acts on the order this row now shows.
				holder.start.setOnClickListener(new CusAppointClickListener(this,
						item));
			}
			
		} else {
			
			// Statuses "4" and "2" run identical steps: the waiting panel shows left_msg and
			// time_msg while the translator panel and status label are hidden.
			if (item.getOrder_status().equals("4")) {
				holder.received.setVisibility(View.GONE);
				holder.apping.setVisibility(View.VISIBLE);
				
				holder.appoing.setText(item.getLeft_msg());
				holder.appoingTime.setText(item.getTime_msg());
				
				// 隐藏状态
				holder.status.setVisibility(View.GONE);

			} else if (item.getOrder_status().equals("2")) {
				holder.received.setVisibility(View.GONE);
				holder.apping.setVisibility(View.VISIBLE);
				
				holder.appoing.setText(item.getLeft_msg());
				holder.appoingTime.setText(item.getTime_msg());
				
				// 隐藏状态
				holder.status.setVisibility(View.GONE);
				
			} else {
				// 被接单
				holder.received.setVisibility(View.VISIBLE);
				holder.apping.setVisibility(View.GONE);
				holder.status.setVisibility(View.VISIBLE);

				CusAppoOrderTransInfo info = item.getInter_msg();
				if (info != null) {
					ImageLoader.getInstance().displayImage(info.getUserimg(), holder.image);
					holder.transName.setText(info.getName());
					
					// 显示订单结束
					holder.start.setText(R.string.order_over);
					holder.start.setTextColor(context.getResources().getColor(R.color.text_black_color));
					holder.start.setBackgroundResource(R.drawable.rec_gray_5dp);
					// Clearing the listener stops a recycled row that last showed a status "3"
					// order from keeping its start-call click on a row now labelled order_over.
					holder.start.setOnClickListener(null);
				}
			}
		}

		return convertView;
	}

	/** 无翻译师预约状态 **/
	void checkNoOrder(CusAppoinOrder item) {
		
		// Only uid and token go into the request; the item is not sent but is handed, with this
		// adapter, to CusAppointCallback. Unlike interAgreeOrder in the square adapter, the first
		// request argument here is false.
		HttpUtil httpUtil = new HttpUtil(context);
		
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		
		httpUtil.request(false, R.string.loading, "appapi/noorder", params, new CusAppointCallback(this, item));
	}
	
	/** 显示未支付订单 **/
	void showNotPayPopup(String result) {
		
		// 得到订单编号
		String orderNo = "";
		// A parse failure is only printed, and a missing key is skipped, so in both cases orderNo
		// stays empty and no popup is shown.
		try {
			JSONObject json = new JSONObject(result);
			if (json.has("order_number")) {
				orderNo = json.getString("order_number");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if (!orderNo.equals("")) {
			// 弹出未支付订单的弹出框
			View view = LayoutInflater.from(context).inflate(R.layout.popup_not_pay, null);
			// The popup fills the window (match-parent both ways), and the final true makes it
			// focusable.
			final PopupWindow popup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			// The go-pay button's listener receives this adapter, the popup and the parsed order
			// number.
			view.findViewById(R.id.t_gopay).setOnClickListener(new CloseOrderClickListener(this, popup, orderNo));
			popup.showAtLocation(view, Gravity.CENTER, 0, 0);
		}
	}
	
	/**
	 * The status "3" branch fills start, image and transName while received is shown; the waiting
	 * branches fill appoing and appoingTime while apping is shown.
	 */
	class CusAppointOrderHolder {
		TextView content;
		TextView trans1;
		TextView trans2;
		TextView status;
		TextView place;
		TextView address;
		TextView timeAll;
		
		View received;
		TextView start;
		CircularImage image;
		TextView transName;
		
		View apping;
		TextView appoing;
		TextView appoingTime;
	}
}
