/*
 * Registers a translator account by phone. The user picks a country code, asks for an SMS code,
 * then submits phone, code and password. sendVerifyCode posts to appapi/sendMessage with verify
 * type "5", and registerTranslater posts to appapi/in_register, both with the current areaId.
 * startCountdown disables the get-code button and runs a Timer task every second; countdown and
 * timerHandler are fields shared with the task and handler built from this activity.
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

import java.util.Timer;

import net.tsz.afinal.http.AjaxParams;

public class BeTranslaterActivity extends BaseActivity {

    EditText phoneEdit;
    EditText verifyEdit;
    EditText passwordEdit;
    TextView getCodeText;
    TextView placeCodeText;
    Timer timer;
    int countdown = 30;
    /**
     * Area id sent with both requests; it stays "1" until onActivityResult stores a picked country
     * code.
     */
    private String areaId = "1";
    private View.OnClickListener clickListener = new BeTranslaterClickListener(this);

    Handler timerHandler = new BeTranslaterCountdownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_be_translater);
        initViews();
    }

    private void initViews() {
        bindBackButton();
        setTitleResource(R.string.register_translater);
        phoneEdit = (EditText) findViewById(R.id.e_phone);
        verifyEdit = (EditText) findViewById(R.id.e_verify);
        passwordEdit = (EditText) findViewById(R.id.e_pass);
        placeCodeText = (TextView) findViewById(R.id.t_place_code);
        getCodeText = (TextView) findViewById(R.id.t_get_code);
        findViewById(R.id.view_place_code).setOnClickListener(clickListener);
        findViewById(R.id.t_register).setOnClickListener(clickListener);
        getCodeText.setOnClickListener(clickListener);
    }

    void registerTranslater(String phone, String password, String verifyCode) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("area_id", areaId);
        params.put("tel", phone);
        params.put("verify", verifyCode);
        // Only the value from Md5Utils.saltedMd5 goes into the request, never the typed password.
        params.put("pas", Md5Utils.saltedMd5(password));
        httpUtil.request(true, R.string.loading, "appapi/in_register",
                params, new BeTranslaterRegisterCallback(this));
    }

    void sendVerifyCode(String phone) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("area_id", areaId);
        params.put("phone", phone);
        params.put("verify_type", "5");
        httpUtil.request(true, R.string.loading, "appapi/sendMessage",
                params, new BeTranslaterVerifyCallback(this));
    }

    final void startCountdown() {
        // Made unclickable before the Timer starts, so another tap cannot schedule a second Timer.
        getCodeText.setClickable(false);
        timer = new Timer();
        // The first tick comes after 50 ms and then every 1000 ms, on the Timer's own background
        // thread rather than the UI thread.
        timer.schedule(new BeTranslaterCountdownTask(this), 50, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted here; only result code 1000 with data counts. The picked
        // CountryCode sets both the shown prefix (code 44 shows "+44") and areaId.
        if (resultCode == 1000 && data != null) {
            CountryCode countryCode = (CountryCode) data
                    .getSerializableExtra("place");
            placeCodeText.setText("+" + countryCode.getCode());
            areaId = countryCode.getId();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks once the activity is gone; timer is null if no code was
        // ever requested.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
