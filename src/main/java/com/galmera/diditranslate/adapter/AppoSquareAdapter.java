/*
 * Lists the appointment orders offered in the square, each row showing the call type, language
 * pair, location, agreed date and notes, plus a take-order button. Each bind gives the button a
 * fresh listener holding this adapter and the row's item. interAgreeOrder sends the take-order
 * request for an order number and hands the reply to a callback that also holds this adapter.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.AppoAquare;

import net.tsz.afinal.http.AjaxParams;

public class AppoSquareAdapter extends MyBaseAdapter<AppoAquare> {

	public AppoSquareAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AppoSquareHolder holder;

		if (convertView == null) {

			holder = new AppoSquareHolder();

			convertView = inflater.inflate(R.layout.item_trans_appo_square,
					null);

			holder.name = (TextView) convertView.findViewById(R.id.t_name);
			holder.content = (TextView) convertView.findViewById(R.id.t_content);
			holder.trans1 = (TextView) convertView.findViewById(R.id.t_trans1);
			holder.trans2 = (TextView) convertView.findViewById(R.id.t_trans2);
			holder.date = (TextView) convertView.findViewById(R.id.t_date);
			holder.notes = (TextView) convertView.findViewById(R.id.t_notes);
			holder.getOrder = convertView.findViewById(R.id.t_get_order);

			convertView.setTag(holder);
		} else {
			holder = (AppoSquareHolder) convertView.getTag();
		}

		AppoAquare item = list.get(position);

		// Comm type "1" selects the video label; any other value selects the voice label.
		if (item.getComm_type().equals("1")) {
			holder.name.setText(R.string.trans_video_);
		} else {
			holder.name.setText(R.string.trans_voice_);
		}
		
		holder.trans1.setText(item.getFrom_language_msg());
		holder.trans2.setText(item.getDes_language_msg());
		
		// Region and address are joined with no separator between them.
		holder.content.setText(item.getRegion() + item.getAddress());
		holder.date.setText(item.getAgree_date());
		holder.notes.setText(item.getNotes());
		
		// A new listener is set on every bind, not only on inflation, because a recycled row must
		// act on the item it now shows rather than the one it was created for.
		holder.getOrder.setOnClickListener(new AppoSquareClickListener(this, item));

		return convertView;
	}

	/**
	 * Package-private so other classes in this package can call it. It posts the current uid and
	 * token from MyApplication with the order number to appapi/interagreeorder, and gives the
	 * response to a callback built with this adapter.
	 */
	void interAgreeOrder(String orderNo) {
		
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid",  MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("order_number", orderNo);
		
		httpUtil.request(true, R.string.loading, "appapi/interagreeorder", params, new AppoSquareCallback(this));
	}

	class AppoSquareHolder {
		TextView name;
		TextView content;
		TextView trans1;
		TextView trans2;
		TextView date;
		TextView notes;
		View getOrder;
	}
}
