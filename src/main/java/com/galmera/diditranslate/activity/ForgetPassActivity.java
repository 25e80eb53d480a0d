/*
 * First step of password recovery: takes the phone number, asks whether the account is a user or a
 * translator, and requests an SMS code of the matching type. The area is picked on a separate
 * screen and returned through onActivityResult, which updates the shown code and the areaId sent
 * with the request. The static instance is set in initViews and cleared in onDestroy.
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

public class ForgetPassActivity extends BaseActivity {

	EditText phoneEdit;
	private TextView placeCodeText;

	/**
	 * Sent as area_id; stays "1" until a place is picked.
	 */
	String areaId = "1";

	/**
	 * Points to the live activity from initViews until onDestroy, otherwise null.
	 */
	public static ForgetPassActivity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pass);
		initViews();
	}

	private void initViews() {
		instance = this;
		bindBackButton();
		setTitleResource(R.string.input_register_phone);
		placeCodeText = (TextView)findViewById(R.id.t_place_code);
		phoneEdit = (EditText)findViewById(R.id.e_phone);
		findViewById(R.id.t_next).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Only checks that the phone is not empty; unlike registration, the format is not
				// checked.
				if (TextUtils.isEmpty(phoneEdit.getText())) {
					showToastResource(R.string.phone_input_tip);
					return;
				}
				showIdentityDialog();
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
	 * The choice sets verify_type: "4" for the user option and "5" for the translator option.
	 */
	final void showIdentityDialog() {
		final Dialog dialog = new Dialog(context);
		CommonUtils.showDialogAtWidth(dialog, R.layout.dialog_identity);
		dialog.findViewById(R.id.t_user).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				sendVerifyCode("4");
			}
		});
		dialog.findViewById(R.id.t_translater).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				sendVerifyCode("5");
			}
		});
	}

	void sendVerifyCode(String type) {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("area_id", areaId);
		String phone = phoneEdit.getText().toString();
		params.put("phone", phone);
		params.put("verify_type", type);
		// The phone and type are handed to the callback as they were when the request was sent.
		http.request(true, R.string.loading, "appapi/sendMessage", params, new ForgetPassVerifyCallback(this, phone, type));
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
