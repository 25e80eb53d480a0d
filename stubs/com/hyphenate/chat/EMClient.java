/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate), which no registry serves, and its chat
 * server: accounts and the signed-in account kept in memory. Error codes as the SDK's: 200 user
 * already logged in, 202 authentication failed, 203 user already exists, 204 user not found.
 * Calls: callManager(), see EMCallManager.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {

	public static final int USER_ALREADY_LOGIN = 200;
	public static final int USER_AUTHENTICATION_FAILED = 202;
	public static final int USER_ALREADY_EXIST = 203;
	public static final int USER_NOT_FOUND = 204;

	private static final EMClient INSTANCE = new EMClient();
	private final Map<String, String> accounts = new HashMap<String, String>();
	private String currentUser;
	private final EMCallManager callManager = new EMCallManager();

	public static EMClient getInstance() {
		return INSTANCE;
	}

	public synchronized void createAccount(String username, String password) throws HyphenateException {
		if (accounts.containsKey(username)) {
			throw new HyphenateException(USER_ALREADY_EXIST, "user already exists");
		}
		accounts.put(username, password);
	}

	public void login(final String username, final String password, final EMCallBack callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				int error;
				synchronized (EMClient.this) {
					if (!accounts.containsKey(username)) {
						error = USER_NOT_FOUND;
					} else if (!accounts.get(username).equals(password)) {
						error = USER_AUTHENTICATION_FAILED;
					} else {
						// Signing in again replaces currentUser; unlike Hyphenate, the stub never
						// answers USER_ALREADY_LOGIN.
						currentUser = username;
						error = 0;
					}
				}
				if (error == 0) {
					callback.onSuccess();
				} else {
					callback.onError(error, error == USER_NOT_FOUND ? "user not found" : "authentication failed");
				}
			}
		}).start();
	}

	public EMCallManager callManager() {
		return callManager;
	}

	public synchronized String getCurrentUser() {
		return currentUser;
	}

	/**
	 * unbindToken is ignored here; in Hyphenate it chooses whether the device's push token is
	 * unbound.
	 */
	public synchronized int logout(boolean unbindToken) {
		currentUser = null;
		return 0;
	}
}
