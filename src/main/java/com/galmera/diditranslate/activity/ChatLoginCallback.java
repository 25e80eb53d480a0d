/*
 * Passes the chat SDK's login result to the login screen: success posts message 888 to the
 * activity's handler, and an error runs ChatLoginErrorTask on the UI thread.
 */
package com.galmera.diditranslate.activity;

import com.hyphenate.EMCallBack;

class ChatLoginCallback implements EMCallBack {
	final LoginActivity	activity;

	ChatLoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		activity.mainHandler.sendEmptyMessage(888);
	}

	@Override
	public void onProgress(int progress, String status) {

	}

	@Override
	public void onError(int code, final String message) {
		activity.runOnUiThread(new ChatLoginErrorTask(this, message));
	}

}
