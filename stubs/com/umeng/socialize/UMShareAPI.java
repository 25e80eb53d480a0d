/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves and whose
 * platforms (WeChat) can't be signed in to here: a sign-in finds no account (onError) unless a
 * test has handed the stand-in one with signIn.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

	private static final int ACTION_GET_PROFILE = 2;
	private static final UMShareAPI INSTANCE = new UMShareAPI();
	private static final Map<SHARE_MEDIA, Map<String, String>> accounts = new HashMap<SHARE_MEDIA, Map<String, String>>();

	public static UMShareAPI get(Activity activity) {
		return INSTANCE;
	}

	/** For a test: the account (e.g. its "openid") that signing in to the platform answers; null for none. */
	public static void signIn(SHARE_MEDIA platform, Map<String, String> account) {
		accounts.put(platform, account);
	}

	public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
		Map<String, String> account = accounts.get(platform);
		// The listener runs before getPlatformInfo returns, unlike Umeng, which answers after the
		// platform's own sign-in screen.
		if (account == null) {
			listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("no account signed in to " + platform));
		} else {
			listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<String, String>(account));
		}
	}
}
