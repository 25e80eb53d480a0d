/*
 * Handles the payment screen: tapping a channel records it as "1", "2" or "3" and highlights its
 * icon, and the pay button starts that channel's payment for orderNumber with the amount in
 * orderIndex.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class OrderCloseClickListener implements View.OnClickListener {
	final OrderCloseActivity	activity;

	OrderCloseClickListener(OrderCloseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.view_ali:
				activity.payChannel = "1";
				activity.selectPayment(activity.aliIcon);
				break;

			case R.id.view_weixin:
				activity.payChannel = "2";
				activity.selectPayment(activity.weixinIcon);
				break;

			case R.id.view_paypal:
				activity.payChannel = "3";
				activity.selectPayment(activity.paypalIcon);
				break;

			case R.id.t_pay_now:
				// payChannel must be set before paying; channel "3" or any other value only shows
				// the waiting toast.
				if (activity.payChannel.equals("1")) {
					activity.payAli(activity.orderNumber, activity.orderIndex);
				} else if (activity.payChannel.equals("2")) {
					activity.payWeixin(activity.orderNumber, activity.orderIndex);
				} else {
					activity.showToastResource(R.string.waiting_open);
				}
				break;

			default:
				break;
		}
	}

}
