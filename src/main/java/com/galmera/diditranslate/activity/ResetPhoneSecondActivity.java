/*
 * Lets the user enter a new phone number and a verification code. sendVerifyCode asks
 * appapi/sendMessage for a code for the phone number already stored on the account, and
 * startCountdown throttles the send button. submitPhoneChange posts the new number and the code to
 * the URL it is given. The click listeners, countdown task, handler and callbacks are built with
 * this activity and call back into its package-visible methods and fields. The country picker's
 * result replaces areaId, which both requests send.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.CountryCode;

import net.tsz.afinal.http.AjaxParams;

import java.util.Timer;

public class ResetPhoneSecondActivity extends BaseActivity {
	
	EditText phoneEdit;
	EditText verifyEdit;
	TextView sendVerifyText;
	private TextView placeCodeText;
	
	/**
	 * Used as area_id until the country picker returns a result with code 1000, which replaces it
	 * with the chosen country's id.
	 */
	private String areaId = "1";
	/**
	 * Starts at 30. It is package-visible, like timer and handler, so the helper classes built
	 * with this activity can reach it.
	 */
	int countdown = 30;
	Timer timer;
	Handler handler = new ResetPhoneSecondHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_phone_second);
		
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.set_new_phone);
		
		phoneEdit = (EditText) findViewById(R.id.e_phone);
		verifyEdit = (EditText) findViewById(R.id.e_verify);
		placeCodeText = (TextView) findViewById(R.id.t_place_code);
		
		sendVerifyText = (TextView) findViewById(R.id.t_send_verify);
		sendVerifyText.setOnClickListener(new ResetPhoneSecondNextClickListener(this));
		findViewById(R.id.view_place_code).setOnClickListener(new PlaceOpenClickListener(this));
		
		findViewById(R.id.t_confirm).setOnClickListener(new ResetPhoneSubmitClickListener(this));
	}

	/**
	 * 发送验证码
	 */
	final void sendVerifyCode() {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("area_id", areaId);
		// The phone sent is the one stored on the current account, not the text in phoneEdit.
		if(MyApplication.hasCustomer()){
			params.put("phone", MyApplication.getCustomer().getTel());
		} else {			
			params.put("phone", MyApplication.getTranslater().getPhone());
		}
		// verify_type is "2" for customers and "7" for translators, so the server can tell which
		// kind of account asked for the code.
		if(MyApplication.hasCustomer()){
			params.put("verify_type", "2");
		} else {			
			params.put("verify_type", "7");
		}
		
		httpUtil.request(true, R.string.loading, "appapi/sendMessage", params, new VerifySentCallback(this));
	}
	
	void submitPhoneChange(String phone, String verify, String url) {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("area_id", areaId);
		params.put("tel", phone);
		params.put("verify", verify);
		
		httpUtil.request(true, R.string.loading, url, params, new ResetPhoneCallback(this, phone));
	}
	
	/**
	 * 倒计时
	 */
	final void startCountdown() {
		// The send button stays unclickable while the timer runs, which blocks repeat requests.
		sendVerifyText.setClickable(false);
		// The task first runs after 50 ms and then every 1000 ms; onDestroy cancels the timer in
		// the field so the task stops with the activity.
		timer = new Timer();
		timer.schedule(new ResetPhoneSecondCountdownTask(this), 50, 1000);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null intent, for example when the picker is dismissed, leaves areaId and the shown
		// code as they were.
		if(resultCode == 1000 && data != null) {
			CountryCode countryCode = (CountryCode) data.getSerializableExtra("place");
			// The displayed prefix and the area_id sent later both come from the same CountryCode,
			// so they stay in step.
			placeCodeText.setText("+" + countryCode.getCode());
			areaId = countryCode.getId();
		}
	}

	
	@Override
	protected void onDestroy() {
		if(timer != null) timer.cancel();
		super.onDestroy();
	}
}
