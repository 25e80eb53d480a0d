package com.galmera.diditranslate.utils;

import android.content.Context;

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
	 * of chat and stops push, then tells the listener.
	 */
	public void logout2(LogoutListener listener) {
		MyApplication.clearUsers();
		PrefsUtils.putString(context, "customer", "66");
		EMClient.getInstance().logout(true);
		JPushInterface.stopPush(context);
		listener.onLogoutSuccess();
	}
}
