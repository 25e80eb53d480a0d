/*
 * Drives the appointment screens under Robolectric against the in-process server, whose store the
 * tests seed and read directly. A customer fills AppoimentActivity through its date and time
 * dialogs and the language and place picker screens, and each invalid submit is checked by its
 * toast. A translater works TransAppointmentActivity's two tabs, taking orders from the square and
 * dialing from its own list. Every read or write of server.store holds its lock, since the server
 * answers on other threads. The helpers pick, pickTime and pullUp replay user input, and rowOf and
 * waitForRow find an order in the square adapter.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galmera.common.pull.PullToRefreshListView;
import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.AppoAquare;
import com.galmera.diditranslate.model.Customer;
import com.galmera.diditranslate.model.OrderNeed;
import com.galmera.diditranslate.model.Translater;

import apiserver.AccountApi;
import apiserver.Store;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Appointments: a customer books one, a translater takes it from the square and dials from it. */
public class AppointmentTest extends AppTestBase {

	/**
	 * Password shared by every account these tests register and sign in.
	 */
	private static final String PASS = "secret1";

	/**
	 * Walks the booking form through every validation toast in the order submit checks them (date,
	 * languages, city, address), then books and compares the stored row field by field.
	 */
	@Test
	public void customerBooksThroughEveryPickerAndCheck() throws Exception {
		Customer customer = signInCustomer(registerCustomer(PASS), PASS);
		List<String> languages = languageIds();
		// With no language served, the default pair stays empty.
		Map<String, Map<String, Object>> saved;
		// The languages table is copied and emptied under the store lock so the screen's first
		// load finds no language; the finally block restores it, so a failed wait cannot leave
		// later tests without languages.
		synchronized (server.store) {
			saved = new LinkedHashMap<String, Map<String, Object>>(server.store.table("languages"));
			server.store.table("languages").clear();
		}
		AppoimentActivity activity;
		try {
			activity = launch(AppoimentActivity.class);
			// Waiting for the no_more_data toast ensures the empty language load has finished
			// before the table is put back; otherwise the screen could still pick up a default
			// pair.
			waitForToast(activity.getString(R.string.no_more_data));
		} finally {
			synchronized (server.store) {
				server.store.table("languages").putAll(saved);
			}
		}
		// With nothing chosen, the date toast comes first, which shows the date is the first
		// check.
		submitExpecting(activity, R.string.choose_date_please);
		Calendar later = Calendar.getInstance();
		// Four days ahead is refused with date_wrong; the date is then moved back and set two
		// hours ahead, which passes, so later also holds the exact time expected in agree_date
		// below.
		later.add(Calendar.DATE, 4);
		pickTime(activity, later);
		assertEquals(activity.getString(R.string.date_wrong), latestToast());
		later.add(Calendar.DATE, -4);
		later.add(Calendar.HOUR_OF_DAY, 2);
		pickTime(activity, later);
		// The time now passes, so the next check reached is the languages, left empty by the
		// cleared table.
		submitExpecting(activity, R.string.please_choose_lang);

		// Rows 0 and 1 of the language picker become from_language and des_language, as the stored
		// row asserts.
		pick(activity, R.id.view_trans1, ChooseLanguageActivity.class, 0);
		pick(activity, R.id.view_trans2, ChooseLanguageActivity.class, 1);
		submitExpecting(activity, R.string.city_cannot_emp);
		// Choosing a province before any country is refused with the choose_country_please toast.
		activity.findViewById(R.id.view_province).performClick();
		assertEquals(activity.getString(R.string.choose_country_please), latestToast());
		pick(activity, R.id.view_country, PlaceChooseActivity.class, 0);
		pick(activity, R.id.view_province, PlaceChooseActivity.class, 0);
		pick(activity, R.id.view_city, PlaceChooseActivity.class, 0);
		// Another country clears the province and the city.
		pick(activity, R.id.view_country, PlaceChooseActivity.class, 1);
		assertEquals("", ((TextView) activity.findViewById(R.id.t_city)).getText().toString());
		// With the city cleared, submit falls back to the city toast even though a country is set.
		submitExpecting(activity, R.string.city_cannot_emp);
		// Country 1, province 1 and city 0 give the region string asserted at the end.
		pick(activity, R.id.view_province, PlaceChooseActivity.class, 1);
		pick(activity, R.id.view_city, PlaceChooseActivity.class, 0);
		submitExpecting(activity, R.string.input_address_detail);

		((EditText) activity.findViewById(R.id.e_address)).setText("5 Main Street");
		((EditText) activity.findViewById(R.id.e_notes)).setText("a contract");
		((RadioButton) activity.findViewById(R.id.r_voice)).setChecked(true);
		((RadioButton) activity.findViewById(R.id.female)).setChecked(true);
		// The checked radio buttons end up as comm_type "2" and sex "2" in the stored row; a
		// successful submit toasts appo_success_wait and finishes the screen.
		activity.findViewById(R.id.t_start).performClick();
		waitForToast(activity.getString(R.string.appo_success_wait));
		assertTrue(activity.isFinishing());

		// The new customer has exactly this one appointment, so get(0) is the one just booked.
		Map<String, Object> row = appointmentsOf(customer).get(0);
		assertEquals(languages.get(0), row.get("from_language"));
		assertEquals(languages.get(1), row.get("des_language"));
		assertEquals("2", row.get("comm_type"));
		assertEquals("2", row.get("sex"));
		assertEquals("5 Main Street", row.get("address"));
		assertEquals("a contract", row.get("notes"));
		// The stored time keeps only minutes, so the same Calendar formatted to minutes must
		// match.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(later.getTime()), row.get("agree_date"));
		assertEquals("United States,New York,New York City", row.get("region"));
	}

	/**
	 * A customer whose order has pay_status "0" gets a pay popup on submit instead of a booking;
	 * its go-pay button starts OrderCloseActivity for that order.
	 */
	@Test
	public void anUnpaidOrderLeadsToPayingInsteadOfBooking() throws Exception {
		Customer customer = signInCustomer(registerCustomer(PASS), PASS);
		synchronized (server.store) {
			// The uid suffix makes the order number unique per customer, and it is the value the
			// pay screen must receive.
			server.store.insert("orders", Store.row("order_number", "U" + customer.getUid(), "cus_id", customer.getUid(),
					"status", "2", "pay_status", "0"));
		}
		AppoimentActivity activity = launch(AppoimentActivity.class);
		// Waiting for the default language pair lets the test skip the language pickers, because a
		// loaded pair already satisfies that check.
		waitUntil(() -> activity.toLanguage != null);
		Calendar later = Calendar.getInstance();
		later.add(Calendar.HOUR_OF_DAY, 2);
		pickTime(activity, later);
		pick(activity, R.id.view_country, PlaceChooseActivity.class, 0);
		pick(activity, R.id.view_province, PlaceChooseActivity.class, 0);
		pick(activity, R.id.view_city, PlaceChooseActivity.class, 0);
		((EditText) activity.findViewById(R.id.e_address)).setText("5 Main Street");
		activity.findViewById(R.id.t_start).performClick();
		// A one-element array lets the lambda hand the popup out; the wait also requires the popup
		// to be showing, not just created.
		PopupWindow[] popup = new PopupWindow[1];
		waitUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
				&& popup[0].isShowing());
		popup[0].getContentView().findViewById(R.id.t_gopay).performClick();
		Intent pay = shadowOf(activity).getNextStartedActivity();
		assertEquals(OrderCloseActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("U" + customer.getUid(), pay.getStringExtra("order"));
		// No appointment row was written for the blocked booking.
		assertTrue(appointmentsOf(customer).isEmpty());
	}

	/**
	 * Two translaters serving the same languages in opposite order both see the order; only the
	 * first take succeeds, and the stale list's take gets the server's refusal.
	 */
	@Test
	public void translaterTakesFromTheSquareOnceAndDials() throws Exception {
		List<String> languages = languageIds();
		Customer customer = signInCustomer(registerCustomer(PASS), PASS);
		// book returns the server's JSON, and its data.order_number identifies the order in every
		// list.
		String order = book(customer, languages.get(0), languages.get(1)).getJSONObject("data").getString("order_number");
		String first = newTranslater(languages.get(1), languages.get(0));
		String second = newTranslater(languages.get(0), languages.get(1));

		// The second translater's square still shows the order when the first one takes it.
		signInTranslater(second, PASS);
		// The stale square loads while the second translater is signed in, and its row index is
		// kept for the later click.
		TransAppointmentActivity stale = openSquare();
		int staleRow = waitForRow(stale, order);
		Translater taker = signInTranslater(first, PASS);
		TransAppointmentActivity square = openSquare();
		int row = waitForRow(square, order);
		// Tapping a square row (after the list's header) does nothing.
		square.listView.getRefreshableView().performItemClick(null, row + 1, row + 1);
		// clickTake gets the row's view from the adapter and clicks its take button directly,
		// without layout.
		clickTake(square, row);
		waitForToast(square.getString(R.string.get_order_success));
		// Once the square reloads, the taken order is gone from it and rowOf returns -1.
		waitUntil(() -> rowOf(square, order) < 0);
		assertEquals(taker.getUid(), appointmentsOf(customer).get(0).get("inter_id"));
		// The second translater signs in again so the stale take is sent with its credentials.
		signInTranslater(second, PASS);
		clickTake(stale, staleRow);
		waitForToast("this appointment has already been taken");

		signInTranslater(first, PASS);
		// A fresh TransAppointmentActivity opens on the translater's own appointments, which now
		// hold only the taken order.
		TransAppointmentActivity mine = launch(TransAppointmentActivity.class);
		waitUntil(() -> mine.orderAdapter.getCount() == 1);
		View taken = mine.orderAdapter.getView(0, null, mine.listView.getRefreshableView());
		assertEquals(View.VISIBLE, taken.findViewById(R.id.t_satrt).getVisibility());
		// The dial button starts VideoActivity with an OrderNeed whose call_id is the customer's
		// uid and whose left and right ids are the booked from and des languages.
		taken.findViewById(R.id.t_satrt).performClick();
		Intent call = shadowOf(mine).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), call.getComponent().getClassName());
		OrderNeed need = (OrderNeed) call.getSerializableExtra("order");
		assertEquals(customer.getUid(), need.getCall_id());
		assertEquals(languages.get(0), need.getLeftid());
		assertEquals(languages.get(1), need.getRightid());
		assertEquals("2", need.getCus_main_call());

		// The customer cancels it: the translater's list, loaded again, holds nothing.
		post("appapi/cu_cancelorder", "uid", customer.getUid(), "token", customer.getToken(), "order_number", order);
		// refreshOrders(false) reloads the list from the server; the empty answer must both clear
		// the adapter and show noDataText.
		mine.refreshOrders(false);
		waitUntil(() -> mine.orderAdapter.getCount() == 0 && mine.noDataText.getVisibility() == View.VISIBLE);
	}

	/**
	 * The customer books 24 orders of one pair and the translater takes every even one. The own
	 * list loads 10 and gets the other 2 on pull-up. The square pages its untaken orders the same
	 * way with no repeats, and going back to the own tab starts again at 10.
	 */
	@Test
	public void bothListsPageAndEachTabStartsAtPageOne() throws Exception {
		List<String> languages = languageIds();
		Customer customer = signInCustomer(registerCustomer(PASS), PASS);
		String phone = newTranslater(languages.get(2), languages.get(3));
		Translater translater = signInTranslater(phone, PASS);
		for (int i = 0; i < 24; i++) {
			String order = book(customer, languages.get(2), languages.get(3)).getJSONObject("data").getString("order_number");
			if (i % 2 == 0) {
				// The loop requires code "200" for each take; i = 0, 2, …, 22 gives 12 taken
				// orders.
				assertEquals("200", post("appapi/interagreeorder", "uid", translater.getUid(), "token", translater.getToken(),
						"order_number", order).getString("code"));
			}
		}
		TransAppointmentActivity activity = launch(TransAppointmentActivity.class);
		waitUntil(() -> activity.orderAdapter.getCount() == 10);
		pullUp(activity.listView);
		waitUntil(() -> activity.orderAdapter.getCount() == 12);

		activity.findViewById(R.id.t_appo_square).performClick();
		waitUntil(() -> activity.squareAdapter.getCount() == 10);
		pullUp(activity.listView);
		// After the pull-up a second page is appended; the distinct count equals the adapter
		// count, so no order appears twice across pages.
		waitUntil(() -> activity.squareAdapter.getCount() > 10);
		assertEquals(activity.squareAdapter.getCount(), activity.squareAdapter.list.stream()
				.map(AppoAquare::getOrder_number).distinct().count());

		activity.findViewById(R.id.t_appointment).performClick();
		// Switching back resets paging: the own list shows the first 10 again, not all 12.
		waitUntil(() -> activity.orderAdapter.getCount() == 10);
	}

	/**
	 * The ids come in the table's key order and are copied under the lock, so callers can index
	 * the list freely.
	 */
	private static List<String> languageIds() {
		synchronized (server.store) {
			return new ArrayList<String>(server.store.table("languages").keySet());
		}
	}

	/**
	 * Collects every appointment row whose cus_id equals the customer's uid; an empty list means
	 * nothing was booked.
	 */
	private static List<Map<String, Object>> appointmentsOf(Customer customer) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		synchronized (server.store) {
			for (Map<String, Object> row : server.store.table("appointments").values()) {
				if (customer.getUid().equals(row.get("cus_id"))) {
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** A translater whose profile is complete and who passed the test of the pair; answers the phone. */
	private static String newTranslater(String first, String two) throws Exception {
		// Marks the profile complete and adds a pairs row for the given first and two languages,
		// under the store lock; returns the phone number used to sign in.
		String phone = registerTranslater(PASS);
		synchronized (server.store) {
			Map<String, Object> user = AccountApi.findByPhone(server.store, AccountApi.TRANSLATER, phone);
			user.put("complete", "1");
			server.store.insert("pairs", Store.row("inter_id", user.get("id"), "first", first, "two", two, "ament", "1"));
		}
		return phone;
	}

	/** Books a video appointment two hours ahead through the API. */
	private static JSONObject book(Customer customer, String from, String des) throws Exception {
		// Takes the id of the first region at level "3"; the null check keeps that first match
		// while the loop runs on. If there is none, city stays null and is posted as null.
		String city = null;
		synchronized (server.store) {
			for (Map<String, Object> region : server.store.table("regions").values()) {
				if (city == null && "3".equals(region.get("level"))) {
					city = (String) region.get("id");
				}
			}
		}
		// Two hours ahead is 2 * 3600 * 1000 = 7,200,000 ms; the pattern writes fields unpadded,
		// so 9:05 becomes 9:5.
		String time = new SimpleDateFormat("yyyy-M-d H:m:s").format(System.currentTimeMillis() + 2 * 3600 * 1000);
		return post("appapi/makeagreeorder", "uid", customer.getUid(), "token", customer.getToken(), "agree_time", time,
				"from_language", from, "des_language", des, "comm_type", "1", "sex", "3", "city_id", city,
				"region", "China,Beijing,Beijing", "address", "5 Main Street", "notes", "");
	}

	/**
	 * Taps submit and requires the newest toast to be the given message, which shows which check
	 * stopped the booking.
	 */
	private static void submitExpecting(AppoimentActivity activity, int toast) {
		activity.findViewById(R.id.t_start).performClick();
		assertEquals(activity.getString(toast), latestToast());
	}

	/** Picks the day and then the time in the two dialogs, as OK on each does. */
	private static void pickTime(AppoimentActivity activity, Calendar at) {
		activity.findViewById(R.id.view_date).performClick();
		// Each click opens a new dialog, so the latest dialog is the one just shown; OK on the
		// date dialog opens the time dialog that is read next.
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DATE));
		date.onClick(date, DialogInterface.BUTTON_POSITIVE);
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
		time.onClick(time, DialogInterface.BUTTON_POSITIVE);
	}

	/** Clicks the view, taps the row of the picker screen it opened, and hands its result back. */
	private static void pick(AppoimentActivity activity, int viewId, Class<? extends Activity> picker, int index)
			throws InterruptedException {
		activity.findViewById(viewId).performClick();
		// The click must have started the picker for a result; its intent is reused both to launch
		// the picker and to route the result back.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(picker.getName(), request.getComponent().getClassName());
		Activity screen = launch(picker, request);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		// The picker fills its list asynchronously, so the wait needs index + 1 rows before
		// tapping.
		waitUntil(() -> list.getAdapter().getCount() > index);
		list.performItemClick(null, index, index);
		ShadowActivity shadow = shadowOf(screen);
		// Tapping a row must finish the picker; its result code and intent are then delivered to
		// the booking screen as an activity result.
		assertTrue(screen.isFinishing());
		shadowOf(activity).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
	}

	/**
	 * Launches the translater screen and switches to the square tab; the square loads
	 * asynchronously, so callers wait with waitForRow.
	 */
	private static TransAppointmentActivity openSquare() {
		TransAppointmentActivity activity = launch(TransAppointmentActivity.class);
		activity.findViewById(R.id.t_appo_square).performClick();
		return activity;
	}

	/**
	 * Linear search of the square adapter by order number; returns -1 when the order is absent.
	 */
	private static int rowOf(TransAppointmentActivity activity, String order) {
		for (int i = 0; i < activity.squareAdapter.getCount(); i++) {
			if (order.equals(activity.squareAdapter.list.get(i).getOrder_number())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Polls until the order appears, then searches again for its index.
	 */
	private static int waitForRow(TransAppointmentActivity activity, String order) throws InterruptedException {
		waitUntil(() -> rowOf(activity, order) >= 0);
		return rowOf(activity, order);
	}

	/**
	 * Gets the row's view from the adapter and clicks its take button, with no scrolling or layout
	 * needed.
	 */
	private static void clickTake(TransAppointmentActivity activity, int row) {
		activity.squareAdapter.getView(row, null, activity.listView.getRefreshableView())
				.findViewById(R.id.t_get_order).performClick();
	}

	/** Drags the list up past its end and lets go. */
	private static void pullUp(PullToRefreshListView list) {
		// Selecting the last row and idling the main looper lets the list settle at its end, so
		// the drag counts as a pull past the end.
		ListView rows = list.getRefreshableView();
		rows.setSelection(rows.getCount() - 1);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		long t = SystemClock.uptimeMillis();
		// Press at y 400, move to y 100 (300 pixels up), then release, 10 ms apart.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
	}
}
