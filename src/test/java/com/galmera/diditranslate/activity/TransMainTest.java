/*
 * Drives the translater home against the test server with a fresh translater per test. That
 * translater's store row is kept in user, so tests can change it and check what the app wrote.
 * signIn must run first: it sets user, marks the profile complete, stores at most one language
 * pair and signs in. home then launches the screen with a needupdate extra and gives it window
 * focus. Popups are taken from the application's latest popup window and told apart by a view id
 * that only one of them holds.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;

import apiserver.AccountApi;
import apiserver.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The translater home: figures, online state, messages, failed-test popups, menu. */
public class TransMainTest extends AppTestBase {

	private static final String PASS = "secret1";
	/**
	 * The signed-in translater's row in the store, set by signIn; reads of it later in a test see
	 * the values the server wrote.
	 */
	private Map<String, Object> user;

	@Test
	public void splashStartReloadsTheFiguresFromTheServer() throws Exception {
		signIn("1");
		synchronized (server.store) {
			// Changed after sign-in, so the figures on screen can only come from a reload.
			user.put("star", "4.5");
			user.put("order_count", "7");
			user.put("name", "Anna");
			server.store.insert("orders", Store.row("order_number", "T" + user.get("id"), "inter_id", user.get("id"),
					"pay_status", "1", "total_price", "12.5"));
		}
		// With needupdate "2" the home fetches the profile again.
		TransMainActivity home = home("2");
		waitUntil(() -> "Anna".equals(text(home, R.id.t_name)));
		assertEquals("7" + home.getString(R.string.number), text(home, R.id.t_order_num));
		// The one paid order of 12.5 is shown with two decimals.
		assertEquals("12.50", text(home, R.id.t_money));
		assertEquals(4.5f, ((RatingBar) home.findViewById(R.id.ratingbar)).getRating(), 0);
		assertEquals("4.5", MyApplication.getTranslater().getStar());
		// The pair was stored with ament "1", and no popup appears.
		assertNull(popup());
	}

	@Test
	public void goingOnlineAndOfflineMovesTheCustomersCount() throws Exception {
		signIn("1");
		TransMainActivity home = home("1");
		assertEquals(home.getString(R.string.offline_), text(home, R.id.t_status));
		int before = onlineCount();
		home.findViewById(R.id.i_status).performClick();
		waitUntil(() -> home.getString(R.string.online_).equals(text(home, R.id.t_status)));
		// Going online writes is_order "1" and adds one to the public count; going offline writes
		// "2" and takes that one away again.
		assertEquals("1", user.get("is_order"));
		assertEquals(before + 1, onlineCount());
		home.findViewById(R.id.i_status).performClick();
		waitUntil(() -> home.getString(R.string.offline_).equals(text(home, R.id.t_status)));
		assertEquals("2", user.get("is_order"));
		assertEquals(before, onlineCount());
	}

	@Test
	public void aPairPassedOnTheLanguageScreenLetsTheHomeGoOnline() throws Exception {
		signIn("0");
		TransMainActivity home = home("1");
		int before = onlineCount();
		LanguageActivity languages = launch(LanguageActivity.class);
		// Row 0 of the not-passed list is the stored pair, and its test button starts the test
		// screen.
		languages.notPassAdapter.getView(0, null, null).findViewById(R.id.t_to_exa).performClick();
		Intent test = shadowOf(languages).getNextStartedActivity();
		// The passing result is posted straight to the server. The test screen's result code 789
		// is then handed back, after which the passed list holds one pair.
		post("examsite/result", "uid", (String) user.get("id"), "from_language", "1", "des_language", "2", "ament", "1");
		shadowOf(languages).receiveResult(test, 789, null);
		waitUntil(() -> languages.passAdapter.getCount() == 1);
		home.findViewById(R.id.i_status).performClick();
		waitUntil(() -> home.getString(R.string.online_).equals(text(home, R.id.t_status)));
		assertEquals(before + 1, onlineCount());
	}

	@Test
	public void withoutAPassedPairTheServerRefusesGoingOnline() throws Exception {
		signIn(null);
		TransMainActivity home = home("1");
		home.findViewById(R.id.i_status).performClick();
		waitForToast("please pass the test of a language pair first");
		assertEquals(home.getString(R.string.offline_), text(home, R.id.t_status));
		// is_order keeps its "0", and the status stays offline.
		assertEquals("0", user.get("is_order"));
	}

	@Test
	public void messagesOfTakenAppointmentsShowAndPullToRefreshReloadsThem() throws Exception {
		signIn("1");
		appointment(user.get("id"), "Harbour Road 1");
		// Another translater's appointment is not this one's message.
		appointment("0", "Elsewhere");
		TransMainActivity home = home("1");
		ListView list = (ListView) home.findViewById(R.id.listview_mess);
		// Only this translater's appointment becomes a message.
		waitUntil(() -> list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(home.getString(R.string.didi_mess), ((TextView) row.findViewById(R.id.t_title)).getText().toString());
		assertTrue(((TextView) row.findViewById(R.id.t_content)).getText().toString().contains("Harbour Road 1"));

		row.findViewById(R.id.delete).performClick();
		// Deleting empties the list, yet after the refresh below both appointments are listed, so
		// the deleted one was still at the server.
		assertEquals(0, list.getAdapter().getCount());
		appointment(user.get("id"), "Harbour Road 2");
		SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.swipe);
		swipe.setRefreshing(true);
		// The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
		// called the way a pull would call it.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
		// Waits for both messages and for the spinner to stop.
		waitUntil(() -> list.getAdapter().getCount() == 2 && !swipe.isRefreshing());

		home.findViewById(R.id.view_clear).performClick();
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void aFailedPairShowsThePopupToGiveItUpOrTakeTheTest() throws Exception {
		signIn("2");
		TransMainActivity home = home("1");
		// Ament "2" brings up the popup found by its t_give_up view.
		PopupWindow popup = waitForPopup(R.id.t_give_up);
		assertEquals(home.translater.getMsg(), ((TextView) popup.getContentView().findViewById(R.id.content)).getText().toString());
		popup.getContentView().findViewById(R.id.t_to_tset).performClick();
		assertFalse(popup.isShowing());
		Intent test = shadowOf(home).getNextStartedActivity();
		assertEquals(TransTestActivity.class.getName(), test.getComponent().getClassName());
		// The test screen gets the pair's first and two languages as left and right.
		assertEquals("1", test.getStringExtra("left"));
		assertEquals("2", test.getStringExtra("right"));

		// With no passed pair, the status icon shows the popup again instead of going online.
		home.findViewById(R.id.i_status).performClick();
		popup = waitForPopup(R.id.t_give_up);
		popup.getContentView().findViewById(R.id.t_give_up).performClick();
		// Giving up deletes the pair at the server and clears the cached failed pair, leaving
		// no_pass_status "1".
		waitUntil(() -> pairsOf(user).isEmpty() && home.translater.getNo_pass_language() == null);
		assertEquals("1", home.translater.getNo_pass_status());
	}

	@Test
	public void anUntestedPairShowsTheOtherPopupOnSplashStart() throws Exception {
		signIn("0");
		TransMainActivity home = home("2");
		// Ament "0" shows the popup with view_close instead; closing it leaves the pair in the
		// store.
		PopupWindow popup = waitForPopup(R.id.view_close);
		popup.getContentView().findViewById(R.id.view_close).performClick();
		assertFalse(popup.isShowing());
		assertEquals(1, pairsOf(user).size());
	}

	@Test
	public void menuRowsOpenTheirScreens() throws Exception {
		signIn("1");
		TransMainActivity home = home("1");
		home.findViewById(R.id.menu).performClick();
		View panel = home.findViewById(R.id.view_menu);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(user.get("name"), text(home, R.id.t_pet_name));
		// Advancing the main looper one second makes the menu button clickable again after
		// opening.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(home.findViewById(R.id.menu).isClickable());
		ListView rows = (ListView) home.findViewById(R.id.listview);
		Class<?>[] screens = { TransAppointmentActivity.class, HistoryOrderActivity.class, SetActivity.class,
				TransAccountActivity.class, HelpActivity.class, AboutActivity.class };
		// Six rows, each starting its screen in this order.
		assertEquals(screens.length, rows.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++) {
			rows.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// After another second the panel has closed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, panel.getVisibility());
	}

	/** A complete translater, signed in, with the pair Chinese - English of that ament (none if null). */
	private void signIn(String ament) throws Exception {
		String phone = registerTranslater(PASS);
		synchronized (server.store) {
			user = AccountApi.findByPhone(server.store, "2", phone);
			user.put("complete", "1");
			if (ament != null) {
				// One pair from language "1" to "2", stored with the given ament.
				server.store.insert("pairs", Store.row("inter_id", user.get("id"), "first", "1", "two", "2", "ament", ament));
			}
		}
		signInTranslater(phone, PASS);
	}

	private static TransMainActivity home(String needUpdate) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransMainActivity.class).putExtra("needupdate", needUpdate);
		TransMainActivity home = launch(TransMainActivity.class, intent);
		// The focus callback is called directly, so whatever the home does on gaining focus runs
		// before the tests check it.
		home.onWindowFocusChanged(true);
		return home;
	}

	/** An appointment two hours from now that the translater of that id has taken. */
	private static void appointment(Object interId, String address) {
		// Two hours ahead in milliseconds, 2 × 3600 × 1000 = 7,200,000, stored both as a number
		// string and as a formatted date.
		long time = System.currentTimeMillis() + 2 * 3600 * 1000;
		synchronized (server.store) {
			Map<String, Object> row = server.store.insert("appointments", Store.row("cus_id", "0", "inter_id", interId,
					"agree_time", String.valueOf(time), "agree_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time),
					"from_language", "1", "des_language", "2", "from_language_msg", "Chinese", "des_language_msg", "English",
					"comm_type", "1", "address", address, "status", "2"));
			// The order number needs the id that the insert assigns, so it is set afterwards.
			row.put("order_number", "A" + row.get("id"));
		}
	}

	private static List<Map<String, Object>> pairsOf(Map<String, Object> user) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		synchronized (server.store) {
			for (Map<String, Object> pair : server.store.table("pairs").values()) {
				// Keeps pairs whose inter_id equals the user's id; the list is built under the
				// lock and returned after it is released.
				if (user.get("id").equals(pair.get("inter_id"))) {
					found.add(pair);
				}
			}
		}
		return found;
	}

	private static int onlineCount() throws Exception {
		// Posts sex "3" to getinter and parses data.count as an int.
		return Integer.parseInt(post("appapi/getinter", "sex", "3").getJSONObject("data").getString("count"));
	}

	private static String text(TransMainActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static PopupWindow waitForPopup(int id) throws InterruptedException {
		// Waits until the latest popup is showing and holds the given view, which tells the two
		// popups apart.
		waitUntil(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(id) != null);
		return popup();
	}
}
