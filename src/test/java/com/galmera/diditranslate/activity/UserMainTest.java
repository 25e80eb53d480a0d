package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.Customer;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.model.OrderNeed;

import apiserver.AccountApi;
import apiserver.Store;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The customer home: default pair, choosing languages, online count, map, menu, instant request. */
public class UserMainTest extends AppTestBase {

	private static final String PASS = "secret1";
	private static int pairs = 0;
	private Customer customer;

	@Before
	public void signIn() throws Exception {
		customer = signInCustomer(registerCustomer(PASS), PASS);
		LocationClient.setLocation(new BDLocation(31.23, 121.47, "Shanghai"));
	}

	@Test
	public void opensWithNameDefaultPairAndOwnPosition() throws Exception {
		UserMainActivity home = home();
		assertEquals(customer.getName(), text(home, R.id.t_pet_name));
		assertEquals("English", text(home, R.id.t_trans_2));

		BaiduMap map = ((MapView) home.findViewById(R.id.bmapView)).getMap();
		List<Overlay> shown = map.getOverlays();
		assertEquals(1, shown.size());
		assertEquals(121.47, shown.get(0).options.getPosition().longitude, 0);
		assertEquals(R.drawable.my_location, shown.get(0).options.getIcon().resourceId);
		assertEquals(31.23, map.getMapStatus().target.latitude, 0);
	}

	@Test
	public void choosesALanguageButNotTheSameOnBothSides() throws Exception {
		UserMainActivity home = home();
		home.findViewById(R.id.view_trans_1).performClick();
		IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(11, asked.requestCode);
		ChooseLanguageActivity chooser = launch(ChooseLanguageActivity.class, asked.intent);
		ListView list = (ListView) chooser.findViewById(R.id.listview);
		waitUntil(() -> list.getAdapter().getCount() == 6);
		list.performItemClick(null, 2, 2);
		assertEquals(77, shadowOf(chooser).getResultCode());
		shadowOf(home).receiveResult(asked.intent, 77, shadowOf(chooser).getResultIntent());
		assertEquals("Japanese", text(home, R.id.t_trans_1));

		choose(home, R.id.view_trans_1, language("2", "English"));
		assertEquals(home.getString(R.string.please_choose_diff_lang), latestToast());
		assertEquals("Japanese", text(home, R.id.t_trans_1));
	}

	@Test
	public void onlineCountFollowsTheSexFilter() throws Exception {
		int female = count("2"), male = count("1");
		online("2", null);
		UserMainActivity home = home();
		home.findViewById(R.id.female).performClick();
		waitUntil(() -> String.valueOf(female + 1).equals(text(home, R.id.t_online)));
		home.findViewById(R.id.male).performClick();
		waitUntil(() -> String.valueOf(male).equals(text(home, R.id.t_online)));
	}

	@Test
	public void menuRowsOpenTheirScreensAndBackClosesTheMenuFirst() throws Exception {
		UserMainActivity home = home();
		home.findViewById(R.id.menu).performClick();
		View panel = home.findViewById(R.id.view_menu);
		assertEquals(View.VISIBLE, panel.getVisibility());
		ListView rows = (ListView) home.findViewById(R.id.listview);
		Class<?>[] screens = { CustomerOrderActivity.class, HelpActivity.class, SetActivity.class,
				BeTranslaterActivity.class, AboutActivity.class };
		assertEquals(screens.length, rows.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++) {
			rows.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}

		home.findViewById(R.id.menu).performClick();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, panel.getVisibility());
		assertFalse(home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	@Test
	public void instantRequestShowsThePopupThatItsAnswerCallsFor() throws Exception {
		UserMainActivity home = home();
		// Without a pair nothing is asked.
		home.fromLanguage = null;
		home.findViewById(R.id.click_trans).performClick();
		assertEquals(home.getString(R.string.please_choose_lang), latestToast());
		assertNull(popup());

		// An online interpreter who passed the pair's test (asked the other way round) takes it.
		Language a = language("h" + (++pairs), "A"), b = language("h" + (++pairs), "B");
		Map<String, Object> inter = online("1", new String[] { b.getId(), a.getId() });
		choose(home, R.id.view_trans_1, a);
		choose(home, R.id.view_trans_2, b);
		SeekBar slide = (SeekBar) home.findViewById(R.id.seek_bar);
		slide.setProgress(slide.getMax());
		assertEquals(0, slide.getProgress());
		PopupWindow received = waitForPopup(R.id.view_order);
		received.getContentView().findViewById(R.id.view_order).performClick();
		assertFalse(received.isShowing());

		// None free for another pair: the appointment popup leads to booking.
		choose(home, R.id.view_trans_2, language("h" + (++pairs), "C"));
		home.findViewById(R.id.click_trans).performClick();
		waitForPopup(R.id.t_see).getContentView().findViewById(R.id.t_see).performClick();
		assertEquals(AppoimentActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// An unpaid order comes first.
		unpaidOrder("N-unpaid-1");
		home.findViewById(R.id.click_trans).performClick();
		waitForPopup(R.id.t_gopay).getContentView().findViewById(R.id.t_gopay).performClick();
		Intent pay = shadowOf(home).getNextStartedActivity();
		assertEquals(OrderCloseActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("N-unpaid-1", pay.getStringExtra("order"));

		// Only the match is recorded: a taken appointment in the customer's orders, which the
		// interpreter dials from its own appointments.
		JSONArray orders = post("appapi/cu_agreeorder", "uid", customer.getUid(), "token", customer.getToken())
				.getJSONObject("data").getJSONArray("data");
		assertEquals(1, orders.length());
		assertEquals(inter.get("id"), orders.getJSONObject(0).getString("inter_id"));
		signInTranslater((String) inter.get("tel"), PASS);
		TransAppointmentActivity mine = launch(TransAppointmentActivity.class);
		waitUntil(() -> mine.orderAdapter.getCount() == 1);
		mine.orderAdapter.getView(0, null, mine.listView.getRefreshableView()).findViewById(R.id.t_satrt).performClick();
		OrderNeed need = (OrderNeed) shadowOf(mine).getNextStartedActivity().getSerializableExtra("order");
		assertEquals(customer.getUid(), need.getCall_id());
		assertEquals(a.getId(), need.getLeftid());
	}

	@Test
	public void unpaidOrderShowsOnOpen() throws Exception {
		unpaidOrder("N-unpaid-2");
		launch(UserMainActivity.class);
		PopupWindow unpaid = waitForPopup(R.id.view_dismiss);
		unpaid.getContentView().findViewById(R.id.view_dismiss).performClick();
		assertFalse(unpaid.isShowing());
	}

	@Test
	public void matchingScreenLeavesOnlyByCancel() throws Exception {
		PopupActivity matching = launch(PopupActivity.class);
		assertTrue(matching.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(matching.isFinishing());
		matching.findViewById(R.id.t_cancle).performClick();
		assertTrue(matching.isFinishing());
	}

	@Test
	public void matchingNeedsAPassedPairAndTheSex() throws Exception {
		String x = "h" + (++pairs), y = "h" + (++pairs), z = "h" + (++pairs);
		online("2", new String[] { x, y });
		Map<String, Object> failed = online("2", new String[] { x, z });
		post("examsite/result", "uid", (String) failed.get("id"), "from_language", x, "des_language", z, "ament", "2");
		assertEquals("[]", appoint(x, z, "3").get("data").toString());
		assertEquals("[]", appoint(x, y, "1").get("data").toString());
		assertEquals("200", appoint(y, x, "2").getString("code"));
		assertEquals("200", appoint(x, y, "3").getString("code"));
	}

	private org.json.JSONObject appoint(String from, String to, String sex) throws Exception {
		return post("appapi/appointinter", "uid", customer.getUid(), "token", customer.getToken(),
				"from_language", from, "des_language", to, "sex", sex);
	}

	/** Opens the home and waits for its default pair. */
	private static UserMainActivity home() throws Exception {
		UserMainActivity home = launch(UserMainActivity.class);
		waitUntil(() -> "Chinese".equals(text(home, R.id.t_trans_1)));
		return home;
	}

	/** Picks the language through the picker's result, as ChooseLanguageActivity answers it. */
	private static void choose(UserMainActivity home, int picker, Language language) {
		home.findViewById(picker).performClick();
		IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
		shadowOf(home).receiveResult(asked.intent, 77, new Intent().putExtra("lan", language));
	}

	private static Language language(String id, String name) {
		return com.galmera.diditranslate.utils.JsonUtils.fromJson("{\"id\":\"" + id + "\",\"lname\":\"" + name + "\"}", Language.class);
	}

	/** A new translater, online, of that sex, with that language pair passed (if any). */
	private static Map<String, Object> online(String sex, String[] pair) throws Exception {
		String phone = registerTranslater(PASS);
		synchronized (server.store) {
			Map<String, Object> user = AccountApi.findByPhone(server.store, "2", phone);
			user.put("complete", "1");
			user.put("is_order", "1");
			user.put("sex", sex);
			if (pair != null) {
				server.store.insert("pairs", Store.row("inter_id", user.get("id"), "first", pair[0], "two", pair[1], "ament", "1"));
			}
			return user;
		}
	}

	private static int count(String sex) throws Exception {
		return Integer.parseInt(post("appapi/getinter", "sex", sex).getJSONObject("data").getString("count"));
	}

	private void unpaidOrder(String number) {
		synchronized (server.store) {
			server.store.insert("orders", Store.row("order_number", number, "cus_id", customer.getUid(),
					"pay_status", "0", "status", "2"));
		}
	}

	private static String text(UserMainActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Waits for a shown popup that has a view of that id. */
	private static PopupWindow waitForPopup(int id) throws InterruptedException {
		waitUntil(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(id) != null);
		assertNotNull(popup());
		return popup();
	}
}
