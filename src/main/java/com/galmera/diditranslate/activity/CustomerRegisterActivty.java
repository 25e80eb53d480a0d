/*
 * First step of customer sign-up: checks the phone number and password, asks the user to confirm
 * the number in a dialog, then requests an SMS code for it. The area is chosen on a separate
 * screen and returned through onActivityResult, which updates the shown code and the areaId sent
 * with the request. The static instance is set while the activity is alive and cleared in
 * onDestroy.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.CountryCode;
import com.galmera.diditranslate.utils.CommonUtils;

import net.tsz.afinal.http.AjaxParams;

import java.io.Serializable;

/**
 * 填手机号注册
 */
public class CustomerRegisterActivty extends BaseActivity {

	EditText phoneEdit;
	EditText passEdit;
	TextView placeCodeText;

	/**
	 * Sent as area_id; stays "1" until a place is picked.
	 */
	String areaId = "1";
	
	/**
	 * Points to the live activity between onCreate and onDestroy, otherwise null.
	 */
	public static CustomerRegisterActivty instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_register);
		instance = this;
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.phone_register);
		phoneEdit = (EditText)findViewById(R.id.e_phone);
		passEdit = (EditText)findViewById(R.id.e_pass);
		placeCodeText = (TextView)findViewById(R.id.t_place_code);
		// Checks stop at the first failure: phone present, phone format, password present, length
		// 6 to 16 inclusive, no spaces; e.g. "abc12" fails on length and "abc 1234" on the space.
		findViewById(R.id.t_login).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String phone = phoneEdit.getText().toString();
				if (TextUtils.isEmpty(phone)) {
					showToastResource(R.string.phone_input_tip);
					return;
				}
				if (!CommonUtils.isPhone(phone)) {
					showToastResource(R.string.phone_format_wrong);
					return;
				}
				String pass = passEdit.getText().toString();
				if (TextUtils.isEmpty(pass)) {
					showToastResource(R.string.pass_input_tip);
					return;
				}
				if (pass.length() < 6 || pass.length() > 16) {
					showToastResource(R.string.pass_length_tip);
					return;
				}
				if (pass.contains(" ")) {
					showToastResource(R.string.pass_format_wrong);
					return;
				}
				showConfirmDialog();
			}
		});
		// Tapping this view does nothing.
		findViewById(R.id.t_agree).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
			}
		});
		findViewById(R.id.view_place_code).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, PlaceActivity.class);
				startActivityForResult(intent, 0);
			}
		});
	}

	/**
	 * Shows the area code and phone together, e.g. "+86 13800000000"; the code is sent only after
	 * the user confirms.
	 */
	final void showConfirmDialog() {
		final Dialog dialog = new Dialog(context);
		CommonUtils.showDialogAtWidth(dialog, R.layout.dialog_confirm_phone);
		TextView phoneView = (TextView)dialog.findViewById(R.id.t_phone);
		phoneView.setText(placeCodeText.getText().toString() + " " + phoneEdit.getText().toString());
		dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				sendVerifyCode();
			}
		});
	}

	final void sendVerifyCode() {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("area_id", areaId);
		String phone = phoneEdit.getText().toString();
		params.put("phone", phone);
		params.put("verify_type", "3");
		// The phone is handed to the callback as it was when the request was sent, not read again
		// later.
		http.request(true, R.string.loading, "appapi/sendMessage", params, new CustomerRegisterVerifyCallback(this, phone));
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 1000 with a "place" extra counts; it replaces both the shown area code
		// and areaId.
		if (resultCode == 1000 && data != null) {
			Serializable extra = data.getSerializableExtra("place");
			CountryCode country = (CountryCode)extra;
			placeCodeText.setText("+" + country.getCode());
			areaId = country.getId();
		}
	}

	@Override
	protected void onDestroy() {
		instance = null;
		super.onDestroy();
	}

}
