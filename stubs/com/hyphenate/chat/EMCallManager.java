/*
 * Stand-in for the Hyphenate call SDK (com.hyphenate.chat), which no registry serves: one voice or
 * video call at a time, passing through the states the SDK reports to its listeners (CONNECTING,
 * CONNECTED, ACCEPTED, DISCONNECTED; ANSWERING when a call rings in); no media. An incoming call
 * is announced, as by the SDK, with a broadcast of getIncomingCallBroadcastAction() carrying
 * "from" and "type" ("voice" or "video"). The far side of a call is the other party's app or a
 * test: it rings in with ringIn, answers the call made to it with peerAnswer, and hangs up with
 * peerHangUp.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {

	private static final String INCOMING_CALL_ACTION = "com.hyphenate.action.incomingcall";

	private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<EMCallStateChangeListener>();
	/** The other party of the current call; null when there is none. */
	private String remoteName;
	private boolean outgoing;
	private boolean accepted;

	EMCallManager() {
	}

	public String getIncomingCallBroadcastAction() {
		return INCOMING_CALL_ACTION;
	}

	public void addCallStateChangeListener(EMCallStateChangeListener listener) {
		listeners.add(listener);
	}

	public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
		listeners.remove(listener);
	}

	public void makeVoiceCall(String username) throws EMServiceNotReadyException {
		makeCall(username);
	}

	public void makeVideoCall(String username) throws EMServiceNotReadyException {
		makeCall(username);
	}

	private void makeCall(String username) throws EMServiceNotReadyException {
		synchronized (this) {
			if (EMClient.getInstance().getCurrentUser() == null) {
				throw new EMServiceNotReadyException("not logged in");
			}
			if (remoteName != null) {
				throw new EMServiceNotReadyException("another call is going on");
			}
			remoteName = username;
			outgoing = true;
			accepted = false;
		}
		changeState(CallState.CONNECTING, CallError.ERROR_NONE);
	}

	public void answerCall() throws EMNoActiveCallException {
		synchronized (this) {
			checkRinging();
			accepted = true;
		}
		changeState(CallState.ACCEPTED, CallError.ERROR_NONE);
	}

	public void rejectCall() throws EMNoActiveCallException {
		synchronized (this) {
			checkRinging();
			remoteName = null;
		}
		changeState(CallState.DISCONNECTED, CallError.REJECTED);
	}

	public void endCall() throws EMNoActiveCallException {
		synchronized (this) {
			if (remoteName == null) {
				throw new EMNoActiveCallException("no call");
			}
			remoteName = null;
		}
		changeState(CallState.DISCONNECTED, CallError.ERROR_NONE);
	}

	/** No camera here. */
	public void switchCamera() {
	}

	/** No media here: the views show nothing. */
	public void setSurfaceView(EMLocalSurfaceView localView, EMOppositeSurfaceView oppositeView) {
	}

	/** The far side (named from) rings this device, as the SDK announces an incoming call. */
	public static void ringIn(Context context, String from, String type) {
		EMCallManager manager = EMClient.getInstance().callManager();
		synchronized (manager) {
			if (manager.remoteName != null) {
				throw new IllegalStateException("busy");
			}
			manager.remoteName = from;
			manager.outgoing = false;
			manager.accepted = false;
		}
		context.sendBroadcast(new Intent(INCOMING_CALL_ACTION).setPackage(context.getPackageName())
				.putExtra("from", from).putExtra("type", type));
		manager.changeState(CallState.ANSWERING, CallError.ERROR_NONE);
	}

	/** The far side, named name, answers the call this device made to it. */
	public static void peerAnswer(String name) {
		EMCallManager manager = EMClient.getInstance().callManager();
		synchronized (manager) {
			if (!manager.outgoing || !name.equals(manager.remoteName) || manager.accepted) {
				throw new IllegalStateException("no call to " + name + " is ringing");
			}
			manager.accepted = true;
		}
		manager.changeState(CallState.CONNECTED, CallError.ERROR_NONE);
		manager.changeState(CallState.ACCEPTED, CallError.ERROR_NONE);
	}

	/** The far side hangs up, or turns down the call made to it. */
	public static void peerHangUp() {
		EMCallManager manager = EMClient.getInstance().callManager();
		boolean rejected;
		synchronized (manager) {
			if (manager.remoteName == null) {
				throw new IllegalStateException("no call");
			}
			rejected = manager.outgoing && !manager.accepted;
			manager.remoteName = null;
		}
		manager.changeState(CallState.DISCONNECTED, rejected ? CallError.REJECTED : CallError.ERROR_NONE);
	}

	/** An incoming call must be ringing, not yet answered. */
	private void checkRinging() throws EMNoActiveCallException {
		if (remoteName == null || outgoing || accepted) {
			throw new EMNoActiveCallException("no call is ringing");
		}
	}

	private void changeState(CallState state, CallError error) {
		for (EMCallStateChangeListener listener : listeners) {
			listener.onCallStateChanged(state, error);
		}
	}
}
