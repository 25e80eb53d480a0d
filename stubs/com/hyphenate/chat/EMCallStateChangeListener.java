/*
 * Stand-in for the Hyphenate call SDK (com.hyphenate.chat), which no registry serves: told of each
 * state the current call passes through.
 */
package com.hyphenate.chat;

public interface EMCallStateChangeListener {

	enum CallState {
		CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED, ANSWERING
	}

	enum CallError {
		ERROR_NONE, REJECTED
	}

	void onCallStateChanged(CallState callState, CallError error);
}
