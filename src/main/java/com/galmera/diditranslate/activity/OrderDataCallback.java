/*
 * Turns the order details reply into the payment screen: it fills the interpreter card from
 * getInter(), the time fee line and total from getOrder(), and stores the amount in cents in
 * orderIndex for payment. Missing sections are skipped, and numbers that don't parse fall back to
 * defaults.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Order;
import com.galmera.diditranslate.model.OrderData;
import com.galmera.diditranslate.model.OrderTrans;
import com.galmera.diditranslate.utils.JsonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

class OrderDataCallback implements ResponseHandler {
	final OrderCloseActivity	activity;

	OrderDataCallback(OrderCloseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		activity.orderData = JsonUtils.fromJson(response.toString(),OrderData.class);
		if(activity.orderData != null) {
			activity.allView.setVisibility(View.VISIBLE);
			OrderTrans orderTrans = activity.orderData.getInter();
			if(orderTrans != null) {
				// Rating defaults to 5 when the star value is missing or not a number.
				float f = 5;
				try {
					f = Float.parseFloat(orderTrans.getStar());
				} catch (Exception e) {
				}
				activity.ratingBar.setRating(f);
				ImageLoader.getInstance().displayImage(orderTrans.getUserimg(), activity.avatarImage);
				activity.petNameView.setText(orderTrans.getName());
				activity.orderCountView.setText(orderTrans.getCount()+activity.getString(R.string.number));

				String skills = "";
				List<String> skillList = orderTrans.getLanguage();
				if(skillList != null) {
					// Puts "; " only between entries, so [EN, FR, DE] gives "EN; FR; DE".
					for(int i = 0; i< skillList.size(); i++) {
						if(i != skillList.size() - 1) {
							skills = skills + skillList.get(i) + "; ";
						} else {
							skills = skills + skillList.get(i);
						}
					}
				}
				activity.skillView.setText(activity.getString(R.string.skill) + skills);
			}

			Order order = activity.orderData.getOrder();
			if(order != null) {
				activity.orderPriceView.setText(order.getTotal_price());
				float f = 0;
				try {
					f = Float.parseFloat(order.getComm_time());
				} catch (Exception e) {
				}

				// Divides by 60 and truncates to two decimals: 125 gives 2.0833, times 100 is
				// 208.33, truncated to 208, so the result is 2.08.
				float minuteF = (int) (f/60 * 100) / 100f;
				String detail = order.getPrice() + activity.getString(R.string.per_price) + " X " + minuteF + activity.getString(R.string.minutes) + "   " + order.getComm_price() + activity.getString(R.string.yuan);
				activity.detailView.setText(activity.getString(R.string.time_fee) + ": " + detail);
				// The amount in cents, so a total of 12.5 gives 1250; this parse has no fallback,
				// so total_price must be numeric here.
				activity.orderIndex = (int) (Float.parseFloat(order.getTotal_price()) * 100);
				// other_status must be non-null; "1" shows the extra fee line, and anything else
				// hides it.
				if(order.getOther_status().equals("1")) {
					float commPriceF = 0;
					try {
						commPriceF = (int) (Float.parseFloat(order.getComm_price()) * 100) / 100f;
					} catch (Exception e) {
					}
					float totalPriceF = 0;
					try {
						totalPriceF = (int) (Float.parseFloat(order.getTotal_price()) * 100) / 100f;
					} catch (Exception e) {
					}
					DecimalFormat df = new DecimalFormat("0.00");
					// The extra fee is the total minus the time fee, both truncated to cents: a
					// time fee of 20 and a total of 26 give "6.00".
					String other = df.format(totalPriceF - commPriceF);
					String nightFee = order.getOther_price_name() + ": " + commPriceF + activity.getString(R.string.yuan) + " X " + order.getOther_price()+"%" + "  " + other+ activity.getString(R.string.yuan);
					activity.nightFeeView.setText(nightFee);
				} else {
					activity.nightFeeView.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {

	}

}
