/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate), which no registry serves: the result of
 * an asynchronous call such as login, reported off the main thread.
 */
package com.hyphenate;

public interface EMCallBack {

	void onSuccess();

	void onError(int code, String error);

	void onProgress(int progress, String status);
}
