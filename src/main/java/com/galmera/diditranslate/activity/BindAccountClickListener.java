/*
 * Drives the payout-account binding screen. Tapping one of three payment rows stores its type in
 * accountType, marks its icon and shows only the matching input area. The next button then acts on
 * the stored type.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class BindAccountClickListener implements View.OnClickListener {

	final BindAccountActivity activity;
	
	BindAccountClickListener(BindAccountActivity bindAccountActivity) {
		this.activity = bindAccountActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_ali:
			// Type 1 shows the name and account fields, type 2 shows neither input area, and type
			// 3 shows the PayPal area.
			activity.accountType = 1;
			activity.selectPayType(activity.aliIcon);

			activity.aliEditView.setVisibility(View.VISIBLE);
			activity.paypalAccountView.setVisibility(View.GONE);
			break;
		case R.id.view_weixin:
			activity.accountType = 2;
			activity.selectPayType(activity.weixinIcon);
			activity.aliEditView.setVisibility(View.GONE);
			activity.paypalAccountView.setVisibility(View.GONE);
			break;
		case R.id.view_paypal:
			activity.accountType = 3;
			activity.selectPayType(activity.paypalIcon);
			activity.aliEditView.setVisibility(View.GONE);
			activity.paypalAccountView.setVisibility(View.VISIBLE);
			break;
		case R.id.t_next:
			// Type 1 needs both fields filled before the confirm dialog opens. Type 2 fetches
			// account info instead of reading fields. Any other value, including 3 or no choice
			// yet, only shows the waiting_open toast.
			if (activity.accountType == 1) {
				String name = activity.aliNameEdit.getText().toString();
				String account = activity.aliAccountEdit.getText().toString();
				if (name.equals("") || account.equals("")) {
					activity.showToastResource(R.string.wtite_ali_ok);
				} else {
					activity.showConfirmDialog(account, name);
				}
			} else if (activity.accountType == 2) {
				activity.fetchWeixinInfo();
			} else {
				activity.showToastResource(R.string.waiting_open);
			}
			break;

		default:
			break;
		}
	}

}
