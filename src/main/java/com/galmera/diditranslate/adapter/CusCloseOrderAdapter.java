/*
 * Renders closed orders with a price breakdown and a status label. Call minutes are derived from
 * comm_time, and a detail line shows unit price times minutes and the call fee. An extra-charge
 * line appears only when other_status is "1", followed by the total. The status label is picked
 * from status, pay_status and eva_status.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.CusCloseOrder;

import java.text.DecimalFormat;

public class CusCloseOrderAdapter extends MyBaseAdapter<CusCloseOrder> {

	public CusCloseOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CusCloseOrderHolder holder;

		if (convertView == null) {

			holder = new CusCloseOrderHolder();

			convertView = inflater.inflate(R.layout.item_cus_close_order, null);

			holder.name = (TextView) convertView.findViewById(R.id.t_name);
			holder.trans1 = (TextView) convertView.findViewById(R.id.t_trans1);
			holder.trans2 = (TextView) convertView.findViewById(R.id.t_trans2);
			holder.status = (TextView) convertView.findViewById(R.id.t_status);
			holder.date = (TextView) convertView.findViewById(R.id.t_date);
			holder.detail = (TextView) convertView.findViewById(R.id.t_detail);
			holder.otherPrice = (TextView) convertView.findViewById(R.id.t_other_price);
			holder.totalPrice = (TextView) convertView.findViewById(R.id.t_total_price);

			convertView.setTag(holder);
		} else {
			holder = (CusCloseOrderHolder) convertView.getTag();
		}

		CusCloseOrder item = list.get(position);

		if (item.getComm_type().equals("1")) {
			holder.name.setText(R.string.trans_video_);
		} else {
			holder.name.setText(R.string.trans_voice_);
		}
		
		holder.trans1.setText(item.getFrom_language());
		holder.trans2.setText(item.getDes_language());
		
		holder.date.setText(item.getEnd_time());
		
		// 通话时间
		float comm_time = 0, comm_price = 0, total_price = 0;
		// A missing or non-numeric comm_time is swallowed and counts as 0.
		try {
			comm_time = Float.parseFloat(item.getComm_time());
		} catch (Exception e) {
		}
		
		// Divides by 60 and truncates to two decimals: 125 gives 2.0833, times 100 is 208.33, cast
		// to 208, over 100 is 2.08. The float is then printed as is, so 120 shows as 2.0.
		comm_time = (int) ((comm_time / 60f) * 100) / 100f;
		
		// 详细 金额明细
		String detail = item.getPrice() + context.getString(R.string.per_price) + " X " + comm_time + context.getString(R.string.minutes) + "   " + item.getComm_price() + context.getString(R.string.yuan);
		// The detail line reads unit price, per-price label, X, minutes, minutes label, then the
		// raw comm_price string with the yuan label.
		holder.detail.setText(detail);
		
		// When other_status is "1" the extra line shows the fee name, the truncated call fee,
		// other_price as a percentage and the service amount. Any other value hides the line so a
		// recycled row does not keep the previous item's charge.
		if (item.getOther_status().equals("1")) {
			// 有其他金额
			holder.otherPrice.setVisibility(View.VISIBLE);
			
			try {
				comm_price = Float.parseFloat(item.getComm_price());
				// Truncates rather than rounds, like comm_time: 10.456 becomes 10.45; a parse
				// failure leaves 0.
				comm_price = (int) (comm_price * 100) / 100f;
			} catch (Exception e) {}
			
			try {
				total_price = Float.parseFloat(item.getTotal_price());
				total_price = (int) (total_price * 100) / 100f;
			} catch (Exception e) {}
			
			// 总金额 － 通话费
			String service = new DecimalFormat("0.00").format(total_price - comm_price);
			
			// The service amount is total minus call fee with two fixed decimals, so a total of
			// 12.5 and a fee of 10.0 give 2.50.
			detail = item.getOther_price_name() + "  " + comm_price + context.getString(R.string.yuan) + " X " + item.getOther_price() + "%" + "  " + service + context.getString(R.string.yuan);
			holder.otherPrice.setText(detail);
		} else {
			// 没有其他金额
			holder.otherPrice.setVisibility(View.GONE);
		}

		// 总 金额
		holder.totalPrice.setText(context.getString(R.string.total) + " " + item.getTotal_price() + context.getString(R.string.yuan));

		// 订单状态
		if (item.getStatus().equals("2")) {
			// Within status "2" an unpaid order shows not_pay before evaluation is checked; only a
			// paid order reaches the evaluation labels.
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

		return convertView;
	}

	class CusCloseOrderHolder {
		TextView name;
		TextView trans1;
		TextView trans2;
		TextView status;
		TextView date;
		TextView detail;
		TextView otherPrice;
		TextView totalPrice;
	}
}
