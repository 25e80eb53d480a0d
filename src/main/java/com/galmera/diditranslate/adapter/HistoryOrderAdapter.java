/*
 * Renders history orders with the call type, language pair, end time and a status label. It uses
 * the same price breakdown as the closed-order list: minutes derived from comm_time, a unit-price
 * detail line, and an extra-charge line shown only when other_status is "1".
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.HistoryOrder;

import java.text.DecimalFormat;

public class HistoryOrderAdapter extends MyBaseAdapter<HistoryOrder> {

	public HistoryOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HistoryOrderHolder holder;

		if (convertView == null) {

			holder = new HistoryOrderHolder();

			convertView = inflater.inflate(R.layout.item_history_order, null);

			holder.name = (TextView) convertView.findViewById(R.id.t_name);
			holder.status = (TextView) convertView.findViewById(R.id.t_status);
			holder.money = (TextView) convertView.findViewById(R.id.t_money);
			holder.trans1 = (TextView) convertView.findViewById(R.id.t_trans1);
			holder.trans2 = (TextView) convertView.findViewById(R.id.t_trans2);
			holder.date = (TextView) convertView.findViewById(R.id.t_date);
			holder.other = (TextView) convertView.findViewById(R.id.t_other);

			convertView.setTag(holder);
		} else {
			holder = (HistoryOrderHolder) convertView.getTag();
		}

		HistoryOrder item = list.get(position);

		if (item.getComm_type().equals("1")) {
			holder.name.setText(R.string.trans_video_);
		} else {
			holder.name.setText(R.string.trans_voice_);
		}
		
		holder.trans1.setText(item.getFrom_language());
		holder.trans2.setText(item.getDes_language());
		
		holder.date.setText(item.getEnd_time());

		// Status "2" picks not_pay when pay_status is "0", otherwise not_eva when eva_status is
		// "0", otherwise eva_ed. A paid status "2" order with eva_status "1" therefore shows
		// eva_ed.
		if (item.getStatus().equals("2")) {
			if (item.getPay_status().equals("0")) {
				holder.status.setText(R.string.not_pay);
			} else if (item.getEva_status().equals("0")) {
				holder.status.setText(R.string.not_eva);
			} else {
				holder.status.setText(R.string.eva_ed);
			}
		} else if (item.getStatus().equals("3")) {
			holder.status.setText(R.string.order_over);
		}
		
		float comm_time = 0, comm_price = 0, total_price = 0;
		// A parse failure leaves comm_time at 0, shown as 0.0 minutes.
		try {
			comm_time = Float.parseFloat(item.getComm_time());
		} catch (Exception e) {
		}
		
		// Divides by 60 and truncates to two decimals: 100 gives 1.666, times 100 is 166.6, cast
		// to 166, shown as 1.66.
		comm_time = (int) ((comm_time / 60f) * 100) / 100f;
		
		String detail = item.getPrice() + context.getString(R.string.per_price) + " X " + comm_time + context.getString(R.string.minutes) + "   " + item.getComm_price() + context.getString(R.string.yuan);
		// The money field receives this detail line, not the total amount.
		holder.money.setText(detail);
		
		// Other values hide the extra line so a recycled row does not show the previous item's
		// charge.
		if (item.getOther_status().equals("1")) {
			holder.other.setVisibility(View.VISIBLE);
			
			try {
				comm_price = Float.parseFloat(item.getComm_price());
				// Both amounts are truncated, not rounded, before subtracting, so 9.999 becomes
				// 9.99.
				comm_price = (int) (comm_price * 100) / 100f;
			} catch (Exception e) {}
			
			try {
				total_price = Float.parseFloat(item.getTotal_price());
				total_price = (int) (total_price * 100) / 100f;
			} catch (Exception e) {}
			
			// 总金额 － 通话费
			String service = new DecimalFormat("0.00").format(total_price - comm_price);
			
			// With a total of 20.00 and a fee of 16.00 the service amount formats as 4.00;
			// other_price is printed with a trailing percent sign.
			detail = item.getOther_price_name() + "  " + comm_price + context.getString(R.string.yuan) + " X " + item.getOther_price() + "%" + "  " + service + context.getString(R.string.yuan);
			holder.other.setText(detail);
		} else {
			holder.other.setVisibility(View.GONE);
		}

		return convertView;
	}

	class HistoryOrderHolder {
		TextView name;
		TextView status;
		TextView money;
		TextView trans1;
		TextView trans2;
		TextView date;
		TextView other;
	}
}
