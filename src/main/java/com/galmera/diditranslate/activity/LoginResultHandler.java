/*
 * Drives the login screen from the messages sent by the chat and account callbacks: 888 opens the
 * main screen for the role, 4 and 88 start chat login, and 222 or 3 undo the login.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.model.Customer;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.utils.PrefsUtils;

class LoginResultHandler extends Handler {
	final LoginActivity	activity;

	LoginResultHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {

			case 888:
				if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
				}
				// Role 1 goes to the customer main screen, and every other role goes to the
				// translater one with a needupdate extra of 1.
				if (activity.role == 1) {
					activity.startActivity(new Intent(activity.context, UserMainActivity.class));
				} else {
					activity.startActivity(new Intent(activity.context, TransMainActivity.class).putExtra("needupdate", "1"));
				}
				// Finishing keeps the login screen out of the back stack after a successful login.
				activity.finish();
				break;

			case 4:
			// Sent by CreateAccountTask; both codes continue to chat login with the pending
			// account and the token the server gave this user.
			case 88:
				activity.loginChat(activity.pendingAccount, MyApplication.getToken());
				break;

			case 222:
			case 3:
				if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
				}
				// A failure wipes both stored user tables, the in-memory users and the role marker
				// in preferences, so no half-logged-in state remains.
				MyApplication.getDb().deleteAll(Customer.class);
				MyApplication.getDb().deleteAll(Translater.class);
				MyApplication.clearUsers();
				PrefsUtils.putString(activity.context, "customer", "66");
				activity.showToastResource(R.string.login_fail);
				break;
		}
	}

}
