/*
 * Changes the logged-in user's password. The endpoint path is a parameter of resetPassword, so the
 * click listener supplies it, and ResetPassCallback receives the reply with this activity.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.utils.Md5Utils;

import net.tsz.afinal.http.AjaxParams;

public class ResetPassActivty extends BaseActivity {
    EditText oldPassEdit;
    EditText newPassEdit;
    EditText confirmPassEdit;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reset_pass);

        setupViews();
    }

    private void setupViews() {
        bindBackButton();
        setTitleResource(R.string.reset_pass);
        oldPassEdit = (EditText)findViewById(R.id.e_old_pass);
        newPassEdit = (EditText)findViewById(R.id.e_new_pass);
        confirmPassEdit = (EditText)findViewById(R.id.e_confirm_pass);
        findViewById(R.id.t_reset).setOnClickListener(new ResetPassClickListener(this));
    }

    void resetPassword(String oldPass, String newPass, String path) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        // All passwords go out as salted MD5 hashes, the same scheme the login screen uses.
        params.put("oldpas", Md5Utils.saltedMd5(oldPass));
        params.put("newpas", Md5Utils.saltedMd5(newPass));
        // regnewpas is the hash of newPass again, not of the confirm field's text. Any check that
        // the new and confirm entries match has to happen before this call.
        params.put("regnewpas", Md5Utils.saltedMd5(newPass));
        httpUtil.request(true, R.string.loading, path, params, new ResetPassCallback(this));
    }
}
