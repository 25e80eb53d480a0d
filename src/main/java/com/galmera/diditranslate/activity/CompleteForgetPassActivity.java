/*
 * Finishes a password reset. The phone and area id come from the previous screen, the user enters
 * the SMS code and a new password, and submitNewPassword posts them. The endpoint path itself
 * comes from the "type" intent extra, so the caller decides which server action runs.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.utils.CommonUtils;
import com.galmera.diditranslate.utils.Md5Utils;

import net.tsz.afinal.http.AjaxParams;

public class CompleteForgetPassActivity extends BaseActivity {

    EditText verifyCodeEdit;
    EditText passEdit;
    EditText confirmPassEdit;
    private String phone;
    private String placeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_forget);
        initViews();
    }

    private void initViews() {
        bindBackButton();
        setTitleResource(R.string.reset_new_pass);
        verifyCodeEdit = (EditText) findViewById(R.id.e_verify_code);
        passEdit = (EditText) findViewById(R.id.e_pass);
        confirmPassEdit = (EditText) findViewById(R.id.e_confirm_pass);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        placeId = intent.getStringExtra("placeid");
        TextView phoneText = (TextView) findViewById(R.id.t_phone);
        // The phone appears through CommonUtils.maskPhone inside the send_verify_to format string,
        // not in full.
        phoneText.setText(String.format(
                getString(R.string.send_verify_to), CommonUtils.maskPhone(phone)));
        // Read once and passed to the submit listener; the same string is later used as the
        // request path.
        final String type = intent.getStringExtra("type");
        findViewById(R.id.t_complete).setOnClickListener(
                new CompleteForgetPassSubmitListener(this, type));
    }

    void submitNewPassword(String verifyCode, String password, String type) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("area_id", placeId);
        params.put("tel", phone);
        params.put("verify", verifyCode);
        params.put("newpas", Md5Utils.saltedMd5(password));
        // Both fields get the same hash of the one password argument, so any match against
        // confirmPassEdit has to happen before this call.
        params.put("regnewpas", Md5Utils.saltedMd5(password));
        httpUtil.request(true, R.string.loading, type,
                params, new ForgetPassCallback(this));
    }
}
