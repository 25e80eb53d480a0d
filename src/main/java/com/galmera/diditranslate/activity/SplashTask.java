/*
 * Timer task that picks the first screen from the saved "customer" role. "1" opens
 * UserMainActivity and "2" opens TransMainActivity, each only when the application holds the
 * matching logged-in object. Every other case opens LoginActivity.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;

import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.utils.PrefsUtils;

import java.util.TimerTask;

class SplashTask extends TimerTask {

	final WelcomeActivity activity;
	
	SplashTask(WelcomeActivity welcomeActivity) {
		this.activity = welcomeActivity;
	}

	@Override
	public void run() {
		String customer = PrefsUtils.getString(this.activity.context, "customer");
		if (customer.equals("1")) {
			if (MyApplication.getCustomer() != null) {
				activity.startActivity(new Intent(this.activity.context, UserMainActivity.class));
			} else {
				activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
			}
		} else if (customer.equals("2")) {
			if (MyApplication.getTranslater() != null) {
				// The translator screen receives "needupdate" set to "2".
				activity.startActivity(new Intent(this.activity.context, TransMainActivity.class).
						putExtra("needupdate", "2"));
			} else {
				activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
			}
		} else {
			activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
		}
		// The splash screen finishes whichever branch ran, so back does not return to it.
		activity.finish();
	}
}
