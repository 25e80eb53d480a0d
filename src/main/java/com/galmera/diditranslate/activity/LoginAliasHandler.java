/*
 * Sets the push alias for the login screen: message 101 carries the alias string in obj, and any
 * other message is ignored.
 */
package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

class LoginAliasHandler extends Handler {
	final LoginActivity	activity;

	LoginAliasHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 101:
				// 调用JPush API设置Alias
				JPushInterface.setAliasAndTags(activity.getApplicationContext(), (String) msg.obj, null, activity.tagAliasCallback);
				break;
			default:
		}
	}

}
