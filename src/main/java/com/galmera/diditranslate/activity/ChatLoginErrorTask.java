/*
 * Runs on the UI thread after a failed chat login: it logs the error, closes the progress dialog
 * if one is open, and sends 222 so LoginResultHandler wipes the stored users and shows the failure
 * toast.
 */
package com.galmera.diditranslate.activity;

import android.util.Log;

class ChatLoginErrorTask implements Runnable {
	final ChatLoginCallback	callback;
	private final String	errorMessage;

	ChatLoginErrorTask(ChatLoginCallback callback, String errorMessage) {
		this.callback = callback;
		this.errorMessage = errorMessage;
	}

	@Override
	public void run() {
		Log.e("bbb", errorMessage);
		if (callback.activity.progressDialog != null) {
			callback.activity.progressDialog.dismiss();
		}
		callback.activity.mainHandler.sendEmptyMessage(222);
	}

}
