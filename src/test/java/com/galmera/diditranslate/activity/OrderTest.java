/*
 * Tests the order screens against the test API server. setUp signs in a customer and prepares a
 * complete translater who has one passed language pair. order inserts closed call orders directly
 * into the store, and book creates open appointments through the API. Each test launches an
 * activity, waits on its adapters, views or toasts, and reads rows back with orderRow. drag and
 * pull send touch gestures to the rating bar and the pull-to-refresh list. Every read or write of
 * server.store holds that object's lock.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galmera.common.pull.PullToRefreshListView;
import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.CusCloseOrder;
import com.galmera.diditranslate.model.Customer;
import com.galmera.diditranslate.model.OrderNeed;
import com.galmera.diditranslate.utils.Md5Utils;

import apiserver.AccountApi;
import apiserver.ApiServer;
import apiserver.Store;

import cn.beecloud.BCPay;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Closed orders: paying, rating, the customer's two lists, cancelling, the translater's history. */
public class OrderTest extends AppTestBase {

	/**
	 * One password shared by the customer and the translater registered in setUp.
	 */
	private static final String PASS = "secret1";
	/**
	 * Loopback address of the server's webhook path, handed to BCPay.payNext before a payment is
	 * started.
	 */
	private static final String WEBHOOK = "http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/beecloud/webhook";
	/**
	 * The signed-in customer; its uid and token sign the direct API posts and own every inserted
	 * order.
	 */
	private Customer customer;
	private String interPhone;
	/**
	 * The translater's store id; order rows, the pair row and the rating request all refer to it.
	 */
	private String interId;
	/**
	 * Language ids in the table's key order; ids 0 and 1 form the translater's pair and every
	 * order's languages, so the table must hold at least two.
	 */
	private List<String> languages;

	@Before
	public void setUp() throws Exception {
		customer = signInCustomer(registerCustomer(PASS), PASS);
		interPhone = registerTranslater(PASS);
		synchronized (server.store) {
			// Copies the keys while the lock is held, so later tests index a fixed list instead of
			// the live table.
			languages = new ArrayList<String>(server.store.table("languages").keySet());
			Map<String, Object> user = AccountApi.findByPhone(server.store, AccountApi.TRANSLATER, interPhone);
			user.put("complete", "1");
			interId = (String) user.get("id");
			// ament "1" on the pair together with complete "1" on the user gives a translater who
			// has passed one pair.
			server.store.insert("pairs", Store.row("inter_id", interId, "first", languages.get(0), "two", languages.get(1), "ament", "1"));
		}
	}

	@Test
	public void closeScreenShowsTheOrderAndPayingAnswersUnpaid() throws Exception {
		// Unpaid, with the night fee.
		String number = order("0", "1");
		OrderCloseActivity activity = launch(OrderCloseActivity.class, new Intent().putExtra("order", number));
		waitUntil(() -> activity.allView.getVisibility() == View.VISIBLE);
		// Worked from order(): 125 s is 2.08 min, and 1.50 yuan/min times 2.08 min is 3.12.
		// other_price 20 shows as 0.62 on 3.12, which is 20 percent. 3.12 plus 0.62 is the total
		// of 3.74.
		assertEquals("3.74", text(activity, R.id.t_order_price));
		assertEquals("Time fee: 1.50 yuan/min X 2.08 min   3.12 yuan", text(activity, R.id.t_detail));
		assertTrue(text(activity, R.id.t_night_fee).startsWith("Night fee: 3.12"));
		assertTrue(text(activity, R.id.t_night_fee).endsWith("0.62" + activity.getString(R.string.yuan)));
		assertEquals(interPhone, text(activity, R.id.t_pet_name));
		assertTrue(text(activity, R.id.t_skill).contains(" - "));

		// With no channel picked, the tap ends in the pay_fail toast after a request, so it is
		// awaited.
		activity.findViewById(R.id.t_pay_now).performClick();
		waitForToast(activity.getString(R.string.pay_fail));
		activity.findViewById(R.id.view_paypal).performClick();
		// The PayPal choice answers at once with waiting_open and no request. The order stays
		// unpaid and the screen stays open.
		activity.findViewById(R.id.t_pay_now).performClick();
		assertEquals(activity.getString(R.string.waiting_open), latestToast());
		assertEquals("0", orderRow(number).get("pay_status"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aPaymentTheStandInMakesMarksTheOrderPaidAndOpensRating() throws Exception {
		String number = order("0", "0");
		// The bill's fee must be the order's total.
		assertEquals("0", post("beecloud/webhook", "transaction_id", number, "transaction_fee", "100").getString("code"));
		// A fee of 100 against a total of 3.12 still gets code "0", but pay_status stays "0".
		assertEquals("0", orderRow(number).get("pay_status"));

		OrderCloseActivity activity = launch(OrderCloseActivity.class, new Intent().putExtra("order", number));
		// A channel is picked only once the order data has loaded.
		waitUntil(() -> activity.orderData != null);
		activity.findViewById(R.id.view_weixin).performClick();
		// Set before the tap that starts the payment. This time the test expects pay_success and
		// pay_status "1", which the direct webhook post with the wrong fee did not produce.
		BCPay.payNext(WEBHOOK);
		activity.findViewById(R.id.t_pay_now).performClick();
		waitForToast(activity.getString(R.string.pay_success));
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(EvaluateActivity.class.getName(), rate.getComponent().getClassName());
		assertEquals(number, rate.getStringExtra("order"));
		assertEquals(interId, rate.getStringExtra("id"));
		// After a payment the screen finishes with result 66 and starts EvaluateActivity with the
		// order number and the translater id.
		assertEquals(66, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		assertEquals("1", orderRow(number).get("pay_status"));
	}

	@Test
	public void aRatingIsStoredOnceAndTheCompletedListShowsIt() throws Exception {
		// Paid and without the night fee, so the order can be rated.
		String number = order("1", "0");
		EvaluateActivity activity = launch(EvaluateActivity.class, new Intent().putExtra("order", number).putExtra("id", interId));
		// The explanation starts at the five-star text before the bar is touched.
		assertEquals(activity.getString(R.string.exp_trans_5), text(activity, R.id.t_eva_explain));
		// Sliding past the bar's left end gives no star, which stays at one; a tap on the middle of
		// the 3rd star gives 3.
		RatingBar bar = (RatingBar) activity.findViewById(R.id.ratingbar);
		// The x of the middle of the third star. For example, a 500 px bar with no padding gives 0
		// + 500 × 2.5 / 5 = 250, which is halfway across star 3.
		float third = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 2.5f / 5;
		// The drag ends left of the bar, and the rating is expected to stay at the minimum of one
		// star.
		drag(bar, third, -10);
		assertEquals(1f, bar.getRating(), 0f);
		assertEquals(activity.getString(R.string.exp_trans_1), text(activity, R.id.t_eva_explain));
		drag(bar, third, third);
		assertEquals(3f, bar.getRating(), 0f);
		assertEquals(activity.getString(R.string.exp_trans_3), text(activity, R.id.t_eva_explain));
		GridView tags = (GridView) activity.findViewById(R.id.gird_eva);
		assertEquals(activity.getString(R.string.eva_trans_1), activity.adapter.list.get(0).getName());
		EditText content = (EditText) activity.findViewById(R.id.e_eva);
		// Choosing the tag at position 1 disables the text field. Choosing tag 5 enables it and
		// unselects tag 1, so only one tag is chosen at a time.
		tags.performItemClick(null, 1, 1);
		assertFalse(content.isEnabled());
		tags.performItemClick(null, 5, 5);
		assertTrue(content.isEnabled() && activity.adapter.list.get(5).isChoose() && !activity.adapter.list.get(1).isChoose());
		// Tag 5 needs written content, so the empty field gives the input_your_content toast and
		// sends nothing.
		activity.findViewById(R.id.t_eva).performClick();
		assertEquals(activity.getString(R.string.input_your_content), latestToast());
		content.setText("Very kind");
		activity.findViewById(R.id.t_eva).performClick();
		waitForToast(activity.getString(R.string.eva_success));
		assertEquals(66, shadowOf(activity).getResultCode());
		assertEquals("1", orderRow(number).get("eva_status"));
		synchronized (server.store) {
			// The translater's star becomes the single rating of 3, stored as "3.0".
			assertEquals("3.0", server.store.table("users").get(interId).get("star"));
			Map<String, Object> evaluation = null;
			// Keeps the last evaluation row whose order_number matches; the assertion below fails
			// with a NullPointerException if there is none.
			for (Map<String, Object> row : server.store.table("evaluations").values()) {
				evaluation = number.equals(row.get("order_number")) ? row : evaluation;
			}
			assertEquals("Very kind", evaluation.get("content"));
		}
		// A second rating of the same order is refused by the server.
		assertEquals("this order is already rated", post("appapi/evaluate", "uid", customer.getUid(), "token", customer.getToken(),
				"inter_id", interId, "order_number", number, "star", "5").getString("msg"));

		CustomerOrderActivity orders = launch(CustomerOrderActivity.class);
		orders.findViewById(R.id.t_complete).performClick();
		// The completed tab holds only this one paid order, and its row shows the rated status
		// text.
		waitUntil(() -> orders.closeAdapter.getCount() == 1);
		View row = orders.closeAdapter.getView(0, null, orders.listView.getRefreshableView());
		assertEquals(orders.getString(R.string.eva_ed), ((TextView) row.findViewById(R.id.t_status)).getText().toString());
	}

	@Test
	public void bothTabsPageAndReloadWithoutRepeats() throws Exception {
		// Twelve booked appointments and twelve paid closed orders, enough to fill a first page of
		// 10 and a second page of 2 in each tab.
		for (int i = 0; i < 12; i++) {
			assertEquals("200", book().getString("code"));
			order("1", "1");
		}
		CustomerOrderActivity activity = launch(CustomerOrderActivity.class);
		waitUntil(() -> activity.appointAdapter.getCount() == 10);
		// Pulling up at the list's end loads page 2 and appends its rows.
		pull(activity.listView, false);
		waitUntil(() -> activity.appointAdapter.getCount() == 12);

		activity.findViewById(R.id.t_complete).performClick();
		waitUntil(() -> activity.closeAdapter.getCount() == 10);
		pull(activity.listView, false);
		waitUntil(() -> activity.closeAdapter.getCount() == 12);
		// Twelve distinct order numbers show that the two pages do not overlap.
		assertEquals(12, activity.closeAdapter.list.stream().map(CusCloseOrder::getOrder_number).distinct().count());
		pull(activity.listView, true);
		// Pulling down reloads page 1 alone and resets pageIndex to 1.
		waitUntil(() -> activity.closeAdapter.getCount() == 10 && activity.pageIndex == 1);
		pull(activity.listView, false);
		waitUntil(() -> activity.closeAdapter.getCount() == 12);
		// Rating a row from page 2 reloads page 1 once.
		activity.listView.getRefreshableView().performItemClick(null, 12, 12);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(EvaluateActivity.class.getName(), rate.getComponent().getClassName());
		shadowOf(activity).receiveResult(rate, 66, null);
		waitUntil(() -> activity.closeAdapter.getCount() == 10 && activity.pageIndex == 1);
		assertEquals(10, activity.closeAdapter.list.stream().map(CusCloseOrder::getOrder_number).distinct().count());

		// Switching back to the appointment tab loads its own first page of 10 without repeats.
		activity.findViewById(R.id.t_appointment).performClick();
		waitUntil(() -> activity.appointAdapter.getCount() == 10);
		assertEquals(10, activity.appointAdapter.list.stream().map(o -> o.getOrder_number()).distinct().count());
	}

	@Test
	public void aWaitingAppointmentIsCancelledByALongPress() throws Exception {
		String number = book().getJSONObject("data").getString("order_number");
		CustomerOrderActivity activity = launch(CustomerOrderActivity.class);
		waitUntil(() -> activity.appointAdapter.getCount() == 1);
		// A fresh booking is in status "4", which the long-press cancel accepts.
		assertEquals("4", activity.appointAdapter.list.get(0).getOrder_status());
		ListView rows = activity.listView.getRefreshableView();
		// Calls the long-click listener directly; the popup it opens is taken from the
		// application's shadow.
		rows.getOnItemLongClickListener().onItemLongClick(rows, null, 1, 1);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.t_yes).performClick();
		waitForToast(activity.getString(R.string.cancle_order_success));
		waitUntil(() -> activity.noDataView.getVisibility() == View.VISIBLE);
		assertEquals(0, activity.appointAdapter.getCount());
		// Once cancelled, the same appointment can't be cancelled again through the API.
		assertEquals("this appointment can't be cancelled", post("appapi/cu_cancelorder", "uid", customer.getUid(),
				"token", customer.getToken(), "order_number", number).getString("msg"));
	}

	@Test
	public void aTakenAppointmentStartsItsCallOnceNothingIsUnpaid() throws Exception {
		String number = book().getJSONObject("data").getString("order_number");
		// The translater signs in through the API for a token, then takes the appointment, so the
		// customer's row offers the start button.
		JSONObject inter = post("appapi/in_login", "tel", interPhone, "pas", Md5Utils.saltedMd5(PASS)).getJSONObject("data");
		post("appapi/interagreeorder", "uid", interId, "token", inter.getString("token"), "order_number", number);
		CustomerOrderActivity activity = launch(CustomerOrderActivity.class);
		waitUntil(() -> activity.appointAdapter.getCount() == 1);
		View row = activity.appointAdapter.getView(0, null, activity.listView.getRefreshableView());
		row.findViewById(R.id.t_start).performClick();
		Intent call = waitForStarted(activity);
		assertEquals(VideoActivity.class.getName(), call.getComponent().getClassName());
		// The call id is "didi" plus the translater id, the same form as a translater's chat user
		// name.
		assertEquals("didi" + interId, ((OrderNeed) call.getSerializableExtra("order")).getCall_id());

		// One unpaid closed order makes the same start tap show a pay popup instead of starting
		// the call.
		String unpaid = order("0", "0");
		row.findViewById(R.id.t_start).performClick();
		PopupWindow[] popup = new PopupWindow[1];
		// The assignment inside the lambda keeps the newest popup, so the wait ends only once it
		// exists and is showing.
		waitUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
				&& popup[0].isShowing());
		popup[0].getContentView().findViewById(R.id.t_gopay).performClick();
		Intent pay = shadowOf(activity).getNextStartedActivity();
		assertEquals(OrderCloseActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(unpaid, pay.getStringExtra("order"));
	}

	@Test
	public void theTranslatersHistoryPages() throws Exception {
		for (int i = 0; i < 12; i++) {
			// Twelve closed orders, half paid and half not; the history pages through all twelve,
			// 10 then 2.
			order(i % 2 == 0 ? "1" : "0", "0");
		}
		synchronized (server.store) {
			// An order in status "1" that is not closed. The count stays at 12 after paging, so
			// the history does not list it.
			server.store.insert("orders", Store.row("order_number", "open" + interId, "cus_id", customer.getUid(), "inter_id", interId,
					"status", "1"));
		}
		// Switches the app's signed-in user to the translater before the history screen loads.
		signInTranslater(interPhone, PASS);
		HistoryOrderActivity activity = launch(HistoryOrderActivity.class);
		waitUntil(() -> activity.adapter.getCount() == 10);
		pull(activity.listView, false);
		waitUntil(() -> activity.adapter.getCount() == 12);
	}

	/** Inserts an order closed by a call of 125 s between the customer and the translater, as CallApi keeps it. */
	private String order(String payStatus, String otherStatus) {
		synchronized (server.store) {
			// total_price is 3.12 plus the 0.62 night fee when otherStatus is "1", and 3.12 alone
			// otherwise.
			Map<String, Object> row = server.store.insert("orders", Store.row("cus_id", customer.getUid(), "inter_id", interId,
					"from_language", languages.get(0), "des_language", languages.get(1), "comm_type", "1",
					"start_time", "2024-05-01 10:00:00", "end_time", "2024-05-01 10:02:05", "comm_time", "125", "price", "1.50",
					"comm_price", "3.12", "total_price", "1".equals(otherStatus) ? "3.74" : "3.12", "other_status", otherStatus,
					"other_price_name", "Night fee", "other_price", "20", "pay_status", payStatus, "eva_status", "0",
					"status", "2"));
			// The order number is set after the insert, because it is built from the id the insert
			// assigns, for example "T" + 7.
			row.put("order_number", "T" + row.get("id"));
			return (String) row.get("order_number");
		}
	}

	private static Map<String, Object> orderRow(String number) {
		synchronized (server.store) {
			for (Map<String, Object> row : server.store.table("orders").values()) {
				// A linear scan of the orders table; returns null when no row has the number.
				if (number.equals(row.get("order_number"))) {
					return row;
				}
			}
		}
		return null;
	}

	/** Books a video appointment two hours ahead through the API. */
	private JSONObject book() throws Exception {
		String city = null;
		synchronized (server.store) {
			for (Map<String, Object> region : server.store.table("regions").values()) {
				// Keeps the first region at level "3" in the table's order; city stays null if
				// there is none.
				city = city == null && "3".equals(region.get("level")) ? (String) region.get("id") : city;
			}
		}
		// Two hours after now, in the format the booking API is sent here, with no zero padding.
		String time = new SimpleDateFormat("yyyy-M-d H:m:s").format(System.currentTimeMillis() + 2 * 3600 * 1000);
		return post("appapi/makeagreeorder", "uid", customer.getUid(), "token", customer.getToken(), "agree_time", time,
				"from_language", languages.get(0), "des_language", languages.get(1), "comm_type", "1", "city_id", city,
				"region", "China,Beijing,Beijing", "address", "5 Main Street");
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Touches the view at x, moves to x2 and lets go. */
	private static void drag(View view, float x, float x2) {
		// All three events share one down time, 10 ms apart, at half the view's height, so they
		// form one gesture.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, view.getHeight() / 2f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, view.getHeight() / 2f, 0));
	}

	/** Scrolls the list to its top and drags it down, or to its end and drags it up, and lets go. */
	private static void pull(PullToRefreshListView list, boolean down) {
		ListView rows = list.getRefreshableView();
		// Runs pending main-thread work first, so the rows of the latest load are laid out before
		// scrolling.
		shadowOf(Looper.getMainLooper()).idle();
		// Scrolls in 200 px steps until the list can move no further toward the pulled end.
		while (rows.canScrollVertically(down ? -1 : 1)) {
			rows.scrollListBy(down ? -200 : 200);
		}
		long t = SystemClock.uptimeMillis();
		// The touch moves 300 px: from y 100 to 400 to pull down at the top, or from 400 to 100 to
		// pull up at the end.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, down ? 100 : 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, down ? 400 : 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, down ? 400 : 100, 0));
	}
}
