/*
 * logout runs its steps in a fixed order on the caller's thread. Local state is cleared first,
 * then chat and push are stopped. The listener is told only after Login has been started.
 */
package com.galmera.diditranslate.utils;

import android.content.Context;
import android.content.Intent;

import com.galmera.diditranslate.activity.LoginActivity;
import com.galmera.diditranslate.application.MyApplication;
import com.hyphenate.chat.EMClient;

import cn.jpush.android.api.JPushInterface;

/** Ends the session of the signed-in user. */
public class LoginOutUtil {

	/** Told when the session has ended. */
	public interface LogoutListener {
		void onLogoutSuccess();
	}

	private final Context context;

	public LoginOutUtil(Context context) {
		this.context = context;
	}

	/**
	 * Forgets the stored user and the signed-in role (so the next start opens Login), signs out
	 * of chat and stops push, opens Login as a new task in place of the old one, then tells the
	 * listener.
	 */
	public void logout(LogoutListener listener) {
		MyApplication.clearUsers();
		PrefsUtils.putString(context, "customer", "66");
		EMClient.getInstance().logout(true);
		JPushInterface.stopPush(context);
		// CLEAR_TASK together with NEW_TASK removes every screen of the old task, so Back cannot
		// return to a signed-in screen.
		context.startActivity(new Intent(context, LoginActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		listener.onLogoutSuccess();
	}
}
