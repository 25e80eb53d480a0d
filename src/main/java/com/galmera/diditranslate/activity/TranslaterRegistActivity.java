/*
 * Registers a translator by phone number. The shared RegisterClickListener handles the area-code,
 * register, agreement and send-code views, and register and sendVerifyCode are available for it to
 * call; both send the current areaId. areaId starts at "1" and is replaced only when a picker
 * returns result code 1000 with a "place" CountryCode. startCountdown disables the send button and
 * starts a one-second Timer task. countdownHandler is the Handler that ticks can use to update the
 * UI, and onDestroy cancels the timer.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.CountryCode;
import com.galmera.diditranslate.utils.Md5Utils;

import net.tsz.afinal.http.AjaxParams;

import java.util.Timer;

/**
 * 翻译者注册
 */
public class TranslaterRegistActivity extends BaseActivity {

	/** 地区id */
	private String areaId = "1";
	/** 地区代码 */
	private TextView placeCodeText;
	/** 发送验证码按钮 */
	TextView sendVerifyText;
	/** 电话输入 */
	EditText phoneEdit;
	/** 密码输入 */
	EditText passEdit;
	/** 验证码 */
	EditText verifyEdit;
	/** 倒数计时定时器 */
	Timer countdownTimer;
	/** 倒计时 */
	int countdown = 30;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_translater_register);
		initView();
	}

	private void initView() {
		bindBackButton();
		setTitleResource(R.string.phone_register);
		findViewById(R.id.view_place_code).setOnClickListener(clickListener);
		findViewById(R.id.t_register).setOnClickListener(clickListener);
		findViewById(R.id.t_agree).setOnClickListener(clickListener);
		sendVerifyText = (TextView) findViewById(R.id.t_send_verify);
		sendVerifyText.setOnClickListener(clickListener);
		placeCodeText = (TextView) findViewById(R.id.t_place_code);
		phoneEdit = (EditText) findViewById(R.id.e_phone);
		passEdit = (EditText) findViewById(R.id.e_pass);
		verifyEdit = (EditText) findViewById(R.id.e_verify);
	}

	/**
	 * 注册
	 * 
	 * @param phone
	 * @param pass
	 * @param verify
	 */
	void register(String phone, String pass, String verify) {
		HttpUtil request = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("area_id", areaId);
		params.put("tel", phone);
		params.put("verify", verify);
		// Only the salted MD5 of the password is sent, never the raw text.
		params.put("pas", Md5Utils.saltedMd5(pass));

		// The reply goes to RegisterCallback, which receives this activity.
		request.request(true, R.string.loading, "appapi/in_register", params, new RegisterCallback(this));
	}

	/**
	 * 发送验证码
	 * 
	 * @param phone
	 */
	void sendVerifyCode(String phone) {
		HttpUtil request = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("area_id", areaId);
		params.put("phone", phone);
		params.put("verify_type", "5");

		// The code request uses the same areaId as registration, so the chosen region must be set
		// before the code is sent.
		request.request(true, R.string.loading, "appapi/sendMessage", params, new TranslaterRegistVerifyCallback(this));
	}

	/**
	 * 倒计时定时
	 */
	final void startCountdown() {
		// Blocks further send taps while the countdown runs.
		sendVerifyText.setClickable(false);
		countdownTimer = new Timer();
		// The first tick comes after 50 ms and then every 1000 ms; Timer tasks run on the timer's
		// own background thread, not the main thread.
		countdownTimer.schedule(new TranslaterRegistCountdownTask(this), 50, 1000);
	}

	/**
	 * 倒计时更新
	 */
	Handler countdownHandler = new TranslaterRegistCountdownHandler(this);

	private View.OnClickListener clickListener = new RegisterClickListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Needs both result code 1000 and a non-null intent; for a place with code "44" the label
		// becomes "+44" and areaId takes that place's id.
		if (resultCode == 1000 && data != null) {
			CountryCode place = (CountryCode) data.getSerializableExtra("place");
			placeCodeText.setText("+" + place.getCode());
			areaId = place.getId();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the ticks so the task no longer runs after the screen is gone.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}
}
