/*
 * Receives the push SDK's result for setting the alias and only logs it: codes 0 and 6002 each log
 * a fixed line, and any other code logs the returned string.
 */
package com.galmera.diditranslate.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class LoginAliasCallback implements TagAliasCallback {
	final LoginActivity	activity;

	LoginAliasCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String s, Set<String> set) {
		switch (code) {
			case 0:
				Log.e("bb", "sss");
				break;
			case 6002:
				Log.e("121", "121");
				break;
			default:
				Log.e("113", s);
				break;
		}
	}

}
