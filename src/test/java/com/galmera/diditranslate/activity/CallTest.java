/*
 * Exercises VoiceActivity and VideoActivity under Robolectric with ChatService running, while the
 * far side of each call is driven through EMCallManager.peerAnswer and peerHangUp. Each test
 * builds a screen with an OrderNeed extra through open, which records its controller. stop then
 * tears every screen down, destroys the service, restores the time zone and ends any call left.
 * The server's store is read under its lock to check the orders and missed-call rows the screens
 * produce, and the last test posts to the order endpoints directly to check pricing and closing.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.model.OrderNeed;
import com.galmera.diditranslate.service.ChatService;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMNoActiveCallException;

import apiserver.AccountApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Calls between a customer and a translater; the far side is played through the call stand-in. */
public class CallTest extends AppTestBase {

	private static final String PASS = "secret1";
	/**
	 * Controllers of every opened screen, torn down in stop; a test that destroys one itself must
	 * remove it here first.
	 */
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<ActivityController<? extends Activity>>();
	private ServiceController<ChatService> chat;
	/**
	 * The default zone, captured when the test object is built, before startChat changes it, and
	 * restored in stop.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void startChat() {
		// The chat service runs for each test. The zone is then set so local time reads 14
		// o'clock: with UTC at 9 the offset is 14 - 9 = +5, and across the day it ranges from -9
		// to +14.
		chat = Robolectric.buildService(ChatService.class).create();
		// It is 14 o'clock here, so that a start time on the 12-hour clock would be twelve hours off.
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(14 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
	}

	@After
	public void stop() {
		for (ActivityController<? extends Activity> screen : screens) {
			screen.pause().stop().destroy();
		}
		chat.destroy();
		TimeZone.setDefault(zone);
		try {
			// Ends any call a test left open; EMNoActiveCallException only means there was none.
			EMClient.getInstance().callManager().endCall();
		} catch (EMNoActiveCallException e) {
			// no call left
		}
	}

	/**
	 * For each screen the customer dials and the tone plays. The peer answers after 2 s and the
	 * screen survives a rotation. An order opens with the right comm_type and start time, and
	 * hanging up leads to OrderCloseActivity and leaves the order closed and unpaid.
	 */
	@Test
	public void customerDialsTranslaterByVoiceAndVideo() throws Exception {
		String cusId = signedInCustomer();
		String interId = translater(false);
		for (Class<? extends Activity> screen : List.of(VoiceActivity.class, VideoActivity.class)) {
			// cus_call "1" makes the customer the dialer, and the call is addressed to didi plus
			// the translater's id.
			Activity activity = open(screen, callNeed(cusId, interId, "1", "didi" + interId));
			// The ringback tone plays once its sample has loaded.
			SoundPool tone = activity instanceof VoiceActivity ? ((VoiceActivity) activity).soundPool : ((VideoActivity) activity).soundPool;
			shadowOf(tone).notifyResourceLoaded(R.raw.connecting, true);
			assertTrue(shadowOf(tone).wasResourcePlayed(R.raw.connecting));
			// The 2 seconds pass before the answer, so a timer base taken at dial time would
			// differ from the one checked after the answer.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			EMCallManager.peerAnswer("didi" + interId);
			shadowOf(Looper.getMainLooper()).idle();
			// The call timer counts from the answer.
			assertEquals(SystemClock.elapsedRealtime(), ((Chronometer) activity.findViewById(R.id.c_time)).getBase());
			if (activity instanceof VoiceActivity) {
				assertEquals(activity.getString(R.string.trans_voice_ing), text(activity, R.id.t_desc));
			} else {
				assertEquals(View.GONE, activity.findViewById(R.id.t_show).getVisibility());
				assertEquals(activity.getString(R.string.change_camara), text(activity, R.id.t_right));
			}

			// Turning the phone keeps the screen, and so the call.
			Configuration turned = new Configuration(activity.getResources().getConfiguration());
			turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
			// configurationChange returns the same instance, so the screen handles the change
			// itself instead of being recreated.
			assertSame(activity, screens.get(screens.size() - 1).configurationChange(turned).get());
			// makeorder opens the order; the heartbeat's changeorder answers its state.
			waitUntil(() -> (activity instanceof VoiceActivity ? ((VoiceActivity) activity).transOrder
					: ((VideoActivity) activity).transOrder) != null);
			// openOrder finds this pair's status "1" order; voice screens open it with comm_type
			// "2" and video screens with "1".
			Map<String, Object> order = openOrder(cusId, interId);
			assertEquals(activity instanceof VoiceActivity ? "2" : "1", order.get("comm_type"));
			// Parsed as 24-hour time in the 14 o'clock zone, a start written on the 12-hour clock
			// would be 12 hours off and fail the one-minute bound.
			long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) order.get("start_time")).getTime();
			assertTrue(Math.abs(System.currentTimeMillis() - start) < 60000);

			EMCallManager.peerHangUp();
			// waitForStarted returns the next activity the screen starts after the hang-up.
			Intent next = waitForStarted(activity);
			assertEquals(OrderCloseActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(order.get("order_number"), next.getStringExtra("order"));
			assertTrue(activity.isFinishing());
			// The order map is live store data that server threads change, so it is read under the
			// lock until it shows status "2" and pay_status "0".
			waitUntil(() -> {
				synchronized (server.store) {
					return "2".equals(order.get("status")) && "0".equals(order.get("pay_status"));
				}
			});
		}
	}

	/**
	 * The customer is not signed in anywhere; the translater, signed in and logged into chat,
	 * dials with cus_call "2", and the call is addressed to the customer's id.
	 */
	@Test
	public void translaterDialsCustomerWithoutOpeningAnOrder() throws Exception {
		String cusId = customer();
		String interId = translater(true);
		Activity activity = open(VoiceActivity.class, callNeed(cusId, interId, "2", cusId));
		// The name field fills once the screen's own loading ends, so the answer is sent only
		// after that.
		waitUntil(() -> text(activity, R.id.text_name).length() > 0);
		EMCallManager.peerAnswer(cusId);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.trans_voice_ing), text(activity, R.id.t_desc));

		EMCallManager.peerHangUp();
		waitUntil(activity::isFinishing);
		// Hanging up only finishes the screen: nothing is started and no status "1" order exists
		// for the pair.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNull(openOrder(cusId, interId));
	}

	/**
	 * Voice and video both time out: no_answer shows, a missed row is recorded, and
	 * cannot_conn_people then finishes the screen.
	 */
	@Test
	public void unansweredCallShowsNoAnswerAndIsReportedMissed() throws Exception {
		String cusId = signedInCustomer();
		String interId = translater(false);
		for (Class<? extends Activity> screen : List.of(VoiceActivity.class, VideoActivity.class)) {
			Activity activity = open(screen, callNeed(cusId, interId, "1", "didi" + interId));
			// The 40 one-second ticks of the dial timer, without waiting for them.
			Handler ticks = activity instanceof VoiceActivity ? ((VoiceActivity) activity).timeoutHandler : ((VideoActivity) activity).timeoutHandler;
			for (int i = 0; i < 40; i++) {
				// Each message with what 12 counts as one tick; 40 sent back to back reach the
				// timeout within one idle.
				ticks.sendEmptyMessage(12);
			}
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(activity.getString(R.string.no_answer), latestToast());
			// The pair is the same in both iterations, so the count adds up: 1 after voice, 2
			// after video.
			int missed = activity instanceof VoiceActivity ? 1 : 2;
			waitUntil(() -> missedCalls(cusId, interId) == missed);
			// The call never connected: the screen gives up 5 s after it ended.
			waitForToast(activity.getString(R.string.cannot_conn_people));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void aRingingPhoneEndsTheCall() throws Exception {
		String cusId = signedInCustomer();
		String interId = translater(false);
		// The screen listens for phone-state broadcasts, and a ringing state ends its call.
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		for (Class<? extends Activity> screen : List.of(VoiceActivity.class, VideoActivity.class)) {
			Activity activity = open(screen, callNeed(cusId, interId, "1", "didi" + interId));
			shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
			activity.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
			shadowOf(Looper.getMainLooper()).idle();
			// The phone goes back to idle so the next iteration starts from a quiet line.
			shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
			// The call is over: the far side has none to hang up.
			assertThrows(IllegalStateException.class, EMCallManager::peerHangUp);
			// The screen is torn down here and removed from screens, so the next one runs alone
			// and stop does not destroy it twice.
			screens.remove(0).pause().stop().destroy();
		}
	}

	/**
	 * Posts to the order endpoints directly: makeorder opens an order, changeorder records talk
	 * time, and closeinterwork prices and closes the order.
	 */
	@Test
	public void closingPricesTheSecondsTalkedAndCountsForTheTranslater() throws Exception {
		String cusId = signedInCustomer();
		String interId = translater(false);
		String token = MyApplication.getToken();
		String number = post("appapi/makeorder", "from_language", "1", "des_language", "2", "cus_id", cusId, "inter_id", interId,
				"start_time", "2024-01-01 15:00:00", "comm_type", "2").getJSONObject("data").getString("order_number");
		// The customer's own token records 125 s, and the order stays at status "1".
		JSONObject kept = post("appapi/changeorder", "uid", cusId, "token", token, "order_number", number, "comm_time", "125");
		assertEquals("1", kept.getJSONObject("data").getString("status"));
		// A wrong token gets code 101 and leaves the time at 125, as the check after closing
		// shows.
		assertEquals("101", post("appapi/changeorder", "uid", interId, "token", "x", "order_number", number, "comm_time", "9").getString("code"));

		// closeinterwork finds the open order from the customer and translater ids alone.
		assertEquals("200", post("appapi/closeinterwork", "cus_id", cusId, "inter_id", interId).getString("code"));
		synchronized (server.store) {
			Map<String, Object> order = orderByNumber(number);
			// 125 s = 2.08 minutes at 1.50 a minute.
			assertEquals("125", order.get("comm_time"));
			assertEquals("3.12", order.get("comm_price"));
			assertEquals("3.12", order.get("total_price"));
			assertEquals("0", order.get("eva_status"));
			// The new translater's order_count becomes "1" after its first closed order.
			assertEquals("1", server.store.table("users").get(interId).get("order_count"));
		}
		// A closed order keeps its time, and a second close finds no order in a call.
		assertEquals("2", post("appapi/changeorder", "uid", cusId, "token", token, "order_number", number, "comm_time", "600")
				.getJSONObject("data").getString("status"));
		assertEquals("125", orderByNumber(number).get("comm_time"));
		assertEquals("0", post("appapi/closeinterwork", "cus_id", cusId, "inter_id", interId).getString("code"));
	}

	/**
	 * Builds the screen with the OrderNeed under the extra key "order", runs it through setup, and
	 * records the controller for stop.
	 */
	private Activity open(Class<? extends Activity> screen, OrderNeed need) {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen,
				new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("order", need)).setup();
		screens.add(controller);
		return controller.get();
	}

	/** The call as the appointment lists build it: cus_call "1" the customer dials, "2" the translater. */
	private static OrderNeed callNeed(String cusId, String interId, String cusCall, String callId) {
		// Language ids 1 and 2 and cus_main_call "2" are the same for every call built here.
		OrderNeed need = new OrderNeed();
		need.setCus_id(cusId);
		need.setTrans_id(interId);
		need.setLeftid("1");
		need.setRightid("2");
		need.setCus_main_call("2");
		need.setCus_call(cusCall);
		need.setCall_id(callId);
		return need;
	}

	/**
	 * Registers a customer, logs its phone into chat and signs it into the app, returning the uid
	 * the server assigned.
	 */
	private static String signedInCustomer() throws Exception {
		String phone = registerCustomer(PASS);
		chatLogin(phone);
		return signInCustomer(phone, PASS).getUid();
	}

	/**
	 * Registers a customer without signing in anywhere and reads its id from the store.
	 */
	private static String customer() throws Exception {
		String phone = registerCustomer(PASS);
		synchronized (server.store) {
			return (String) AccountApi.findByPhone(server.store, AccountApi.CUSTOMER, phone).get("id");
		}
	}

	/** A translater with a complete profile; signed in (also to chat) if asked. */
	private static String translater(boolean signIn) throws Exception {
		// Without signIn, the id is read from the store and neither chat nor the app session is
		// touched.
		String phone = registerTranslater(PASS);
		synchronized (server.store) {
			AccountApi.findByPhone(server.store, AccountApi.TRANSLATER, phone).put("complete", "1");
		}
		if (signIn) {
			chatLogin(phone);
			return signInTranslater(phone, PASS).getUid();
		}
		synchronized (server.store) {
			return (String) AccountApi.findByPhone(server.store, AccountApi.TRANSLATER, phone).get("id");
		}
	}

	private static void chatLogin(String user) throws Exception {
		// The account is created before login; the callbacks are ignored, and success is detected
		// by polling getCurrentUser.
		EMClient.getInstance().createAccount(user, PASS);
		EMClient.getInstance().login(user, PASS, new EMCallBack() {
			public void onSuccess() {
			}

			public void onError(int code, String error) {
			}

			public void onProgress(int progress, String status) {
			}
		});
		waitUntil(() -> user.equals(EMClient.getInstance().getCurrentUser()));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the first order of this customer and translater with status "1", or null when there
	 * is none.
	 */
	private static Map<String, Object> openOrder(String cusId, String interId) {
		synchronized (server.store) {
			for (Map<String, Object> order : server.store.table("orders").values()) {
				if (cusId.equals(order.get("cus_id")) && interId.equals(order.get("inter_id")) && "1".equals(order.get("status"))) {
					return order;
				}
			}
			return null;
		}
	}

	private static Map<String, Object> orderByNumber(String number) {
		synchronized (server.store) {
			for (Map<String, Object> order : server.store.table("orders").values()) {
				if (number.equals(order.get("order_number"))) {
					return order;
				}
			}
			return null;
		}
	}

	/**
	 * Counts the missed-table rows for the pair across every call made so far in the test.
	 */
	private static int missedCalls(String cusId, String interId) {
		synchronized (server.store) {
			int count = 0;
			for (Map<String, Object> row : server.store.table("missed").values()) {
				if (cusId.equals(row.get("cus_id")) && interId.equals(row.get("inter_id"))) {
					count++;
				}
			}
			return count;
		}
	}
}
