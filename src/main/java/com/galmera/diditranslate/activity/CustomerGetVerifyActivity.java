/*
 * Second step of customer sign-up: shows the area code and phone passed in from the previous
 * screen, takes the SMS code and registers the account. The phone, area id and password come from
 * intent extras read in initViews, and both requests reuse them. Re-sending the code goes through
 * the same message endpoint, and startCountdown turns off the re-send view and drives a timer with
 * a handler that both get a reference to this activity.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.utils.Md5Utils;

import net.tsz.afinal.http.AjaxParams;

import java.util.Timer;

public class CustomerGetVerifyActivity extends BaseActivity {

	private TextView phoneText;
	EditText verifyEdit;
	TextView regetText;

	/**
	 * All three are read once from intent extras and are null if the caller did not pass them.
	 */
	private String placeId;
	private String phone;
	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_get_verify);
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.verify_sended);

		Intent intent = getIntent();
		phone = intent.getStringExtra("phone");
		placeId = intent.getStringExtra("placeid");
		String placeCode = intent.getStringExtra("placecode");
		password = intent.getStringExtra("pass");
		
		phoneText = (TextView)findViewById(R.id.t_phone);
		// Shows e.g. "+86 13800000000" built from the area code and phone extras.
		phoneText.setText(placeCode + " " + phone);
		verifyEdit = (EditText)findViewById(R.id.e_verify);
		regetText = (TextView)findViewById(R.id.t_reget);
		
		findViewById(R.id.t_register).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String verify = verifyEdit.getText().toString();
				if (TextUtils.isEmpty(verify)) {
					showToastResource(R.string.verify_code_null_tip);
					return;
				}
				registerCustomer(verify);
			}
		});
		regetText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				sendVerifyCode();
			}
		});
	}

	/**
	 * Sends verify_type "3", the same type the registration screen sends when asking for the first
	 * code.
	 */
	final void sendVerifyCode() {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("area_id", placeId);
		params.put("phone", phone);
		params.put("verify_type", "3");
		http.request(true, R.string.loading, "appapi/sendMessage", params, new CustomerGetVerifyCallback(this));
	}


	void registerCustomer(String verify) {
		HttpUtil http = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("area_id", placeId);
		params.put("tel", phone);
		params.put("verify", verify);
		// The password goes out through Md5Utils.saltedMd5, not as typed.
		params.put("pas", Md5Utils.saltedMd5(password));
		
		http.request(true, R.string.loading, "appapi/cu_register", params, new CustomerRegisterCallback(this));
	}

	Timer timer;
	/**
	 * Starting value of the re-send countdown; the timer task and the handler are given this
	 * activity.
	 */
	int countdown = 30;
	Handler handler = new CustomerGetVerifyCountdownHandler(this);

	/**
	 * Re-sending stays blocked until something makes the view clickable again; the task first runs
	 * after 50 ms and then every 1000 ms.
	 */
	final void startCountdown() {
		regetText.setClickable(false);
		timer = new Timer();
		timer.schedule(new CustomerGetVerifyCountdownTask(this), 50, 1000);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops the task from reaching the activity after it is destroyed; the timer is
		// null if no countdown was started.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

}
