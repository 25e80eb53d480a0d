/*
 * Shows the signed-in user's phone number, masked by CommonUtils.maskPhone, and a reset button
 * that opens the next step through ResetPhoneFirstClickListener. The number comes from the
 * customer record when MyApplication.hasCustomer() is true and from the translator record
 * otherwise. When a result comes back with code 58, the text is rebuilt from the application's
 * current user.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.utils.CommonUtils;

public class ResetPhoneFirstActivity extends BaseActivity {
	
	/**
	 * Kept as a field so onActivityResult can rewrite the text after the reset flow returns.
	 */
	TextView phoneText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_phone_first);
		
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.phone_num);
		
		phoneText = (TextView) findViewById(R.id.t_phone);
		
		if(MyApplication.hasCustomer()){
			phoneText.setText(String.format(getString(R.string.your_phone_is), CommonUtils.maskPhone(MyApplication.getCustomer().getTel())));
		} else {			
			phoneText.setText(String.format(getString(R.string.your_phone_is), CommonUtils.maskPhone(MyApplication.getTranslater().getPhone())));
		}
		
		findViewById(R.id.t_reset).setOnClickListener(new ResetPhoneFirstClickListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked: any request that returns 58 refreshes the text, and
		// every other code leaves it unchanged.
		if(resultCode == 58) {
			if(MyApplication.hasCustomer()){
				phoneText.setText(String.format(getString(R.string.your_phone_is), CommonUtils.maskPhone(MyApplication.getCustomer().getTel())));
			} else {			
				phoneText.setText(String.format(getString(R.string.your_phone_is), CommonUtils.maskPhone(MyApplication.getTranslater().getPhone())));
			}
		}
	}
}
