/*
 * For its whole life, registers a receiver for the chat SDK's incoming-call broadcast and a state
 * listener on the SDK's call manager; onDestroy removes both. Each ring builds an OrderNeed for
 * answering and opens the voice or video screen. Each state change becomes a broadcast limited to
 * this package, whose action ends in the state's lowercase name. onStartCommand answers
 * START_STICKY, so the system may recreate the service after killing it, and onCreate then
 * registers both again.
 */
package com.galmera.diditranslate.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.galmera.diditranslate.activity.VideoActivity;
import com.galmera.diditranslate.activity.VoiceActivity;
import com.galmera.diditranslate.model.OrderNeed;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;

import java.util.Locale;

/**
 * Started by both main screens. Opens the call screen in answer mode when a call rings in, and
 * turns the call states into the app's broadcasts com.galmera.chat.connecting / connected /
 * accepted / disconnected / answering that the call screens listen for.
 */
public class ChatService extends Service {

	private IncomingCallReceiver incomingCallReceiver;
	private CallStateListener callStateListener;

	//来电
	private class IncomingCallReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String from = intent.getStringExtra("from");
			OrderNeed need = new OrderNeed();
			need.setCus_main_call("1"); // 接听
			need.setCall_id(from);
			// Translaters' chat names start with "didi": "2" means the translater calls.
			need.setCus_call(from.startsWith("didi") ? "2" : "1");
			// Any type other than "video", a missing one included, opens the voice screen.
			Class<?> screen = "video".equals(intent.getStringExtra("type")) ? VideoActivity.class : VoiceActivity.class;
			// FLAG_ACTIVITY_NEW_TASK is needed because a Service has no activity task of its own
			// to start a screen into.
			startActivity(new Intent(ChatService.this, screen).putExtra("order", need).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	//通话状态转为广播
	private class CallStateListener implements EMCallStateChangeListener {
		@Override
		public void onCallStateChanged(CallState callState, CallError error) {
			// Locale.US keeps the lowercasing the same on every device locale, so the action
			// always matches the strings the screens listen for. setPackage keeps the broadcast
			// inside this app.
			sendBroadcast(new Intent("com.galmera.chat." + callState.name().toLowerCase(Locale.US)).setPackage(getPackageName()));
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		incomingCallReceiver = new IncomingCallReceiver();
		registerReceiver(incomingCallReceiver, new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction()));
		callStateListener = new CallStateListener();
		EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound: returning null refuses every bind.
		return null;
	}

	@Override
	public void onDestroy() {
		// Undoes both registrations made in onCreate, so neither outlives the service.
		EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
		unregisterReceiver(incomingCallReceiver);
		super.onDestroy();
	}
}
