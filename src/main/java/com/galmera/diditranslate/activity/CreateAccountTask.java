/*
 * Registers a chat account for the given name with the stored token, and reports the outcome as
 * exactly one message to the login activity's handler, which continues to chat login on 88 or 4
 * and fails on 3.
 */
package com.galmera.diditranslate.activity;

import android.os.Message;

import com.galmera.diditranslate.application.MyApplication;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class CreateAccountTask implements Runnable {
	final LoginActivity	activity;
	private final String	account;

	CreateAccountTask(LoginActivity activity, String account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			EMClient.getInstance().createAccount(account, MyApplication.getToken());
			msg.what = 88;
		} catch (HyphenateException e) {
			// map the chat server's error code to the message the login handler expects
			int errorCode = e.getErrorCode();
			// Example: error 200 or 203 becomes 4, which the handler treats like 88 and still logs
			// in; 202 and any other code become 3, the failure path.
			if (errorCode == 202) {
				msg.what = 3;
			} else if (errorCode == 200) {
				msg.what = 4;
			} else if (errorCode == 203) {
				msg.what = 4;
			} else {
				msg.what = 3;
			}
		}
		activity.mainHandler.sendMessage(msg);
	}

}
