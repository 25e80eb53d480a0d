/*
 * Translator account screen. It loads the balance and bound-account information from
 * appapi/in_accountmsg with the session uid and token. Its rows open the bind-account and
 * account-history screens through listeners built with this activity. A result with code 77
 * reloads the information.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

public class TransAccountActivity extends BaseActivity {
	
	TextView moneyText;
	TextView bindAccText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trans_account);
		
		initViews();
		
	}

	/**
	 * 绑定账号 
	 * <br/>账户记录
	 */
	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.my_account);
		moneyText = (TextView) findViewById(R.id.t_money);
		bindAccText = (TextView) findViewById(R.id.t_bind_acc);
		
		findViewById(R.id.view_bind_acc).setOnClickListener(new TransAccountBindClickListener(this));
		findViewById(R.id.view_account_his).setOnClickListener(new TransAccountHistoryClickListener(this));
		
		loadAccountInfo();
	}
	
	private void loadAccountInfo() {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		
		// The first argument is false here, while the other screens pass true;
		// TransAppointmentActivity passes the same argument under the name isDialog.
		// TransAccountCallback receives this activity so it can fill moneyText and bindAccText.
		httpUtil.request(false, R.string.loading, "appapi/in_accountmsg", params, new TransAccountCallback(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked, so any screen that returns 77 triggers a reload.
		if(resultCode == 77) {
			loadAccountInfo();
		}
	}
}
