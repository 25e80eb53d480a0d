/*
 * Edits the user's display name. The field is prefilled from the cached customer when one exists,
 * and otherwise from the cached translater. The title bar's function view triggers
 * ResetPetnameClickListener, and resetPetname posts the name to the path it is given.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

public class ResetPetnameActivity extends BaseActivity {
    EditText petnameEdit;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reset_petname);

        setupViews();
    }

    private void setupViews() {
        bindBackButton();
        setTitleResource(R.string.reset_pet_name);
        petnameEdit = (EditText)findViewById(R.id.e_pet);
        // Without a customer the translater is used, so getTranslater must then return an object.
        if (MyApplication.hasCustomer()) {
            petnameEdit.setText(MyApplication.getCustomer().getName());
        } else {
            petnameEdit.setText(MyApplication.getTranslater().getName());
        }
        TextView textView = (TextView)findViewById(R.id.text_function);
        // The title bar's function text is made visible and labelled complete here; the click
        // itself is bound to the enclosing function view.
        textView.setVisibility(View.VISIBLE);
        textView.setText(R.string.complete);
        findViewById(R.id.function).setOnClickListener(new ResetPetnameClickListener(this));
    }

    void resetPetname(String petname, String path) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        params.put("name", petname);
        // The callback gets the submitted name as well as the activity.
        httpUtil.request(true, R.string.loading, path, params, new ResetPetnameCallback(this, petname));
    }
}
