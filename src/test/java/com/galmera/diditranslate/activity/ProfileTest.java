/*
 * Tests the translater's profile screens against the test API server. translater registers a
 * complete translater with chosen language pairs and signs in, and languages picks three language
 * ids from the store. pick answers a language picker as its chooser would, and pair and the direct
 * store reads check what the server kept. Each test launches a screen, drives its views and hands
 * screens their results through shadowOf, then waits on adapters, toasts or store rows.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.utils.JsonUtils;

import apiserver.AccountApi;
import apiserver.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The translater's profile: language pairs and their test, completing the profile, account, payout binding. */
public class ProfileTest extends AppTestBase {

	/**
	 * Password of every translater registered here.
	 */
	private static final String PASS = "secret1";

	private static String text(int res) {
		return RuntimeEnvironment.getApplication().getString(res);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Registers a translater whose profile is complete, with the given pairs {first, two, ament}; signs in. */
	private static Translater translater(String[]... pairs) throws Exception {
		// A complete profile lets the login and account screens reach the translater's own pages.
		String phone = registerTranslater(PASS);
		synchronized (server.store) {
			Map<String, Object> user = AccountApi.findByPhone(server.store, AccountApi.TRANSLATER, phone);
			user.put("complete", "1");
			for (String[] p : pairs) {
				// Each array is {first, two, ament}; ament "1" counts as passed, while "0" and "2"
				// appear under not passed in the test below.
				server.store.insert("pairs", Store.row("inter_id", user.get("id"), "first", p[0], "two", p[1], "ament", p[2]));
			}
		}
		// Returns the signed-in translater, so its uid and token can be compared with the store.
		return signInTranslater(phone, PASS);
	}

	/** The ids of three seeded languages. */
	private static String[] languages() {
		synchronized (server.store) {
			// The first three keys in the table's order; this needs at least three seeded
			// languages.
			return new ArrayList<String>(server.store.table("languages").keySet()).subList(0, 3).toArray(new String[0]);
		}
	}

	/** Taps a language picker and answers it as ChooseLanguageActivity does: result 77 with "lan". */
	private static void pick(Activity activity, int picker, String languageId) {
		activity.findViewById(picker).performClick();
		// The picker is expected to open ChooseLanguageActivity; the assertion fails otherwise.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChooseLanguageActivity.class.getName(), chooser.getComponent().getClassName());
		// Builds the Language from JSON with id and lname, so lname is "L" followed by the id.
		Language language = JsonUtils.fromJson("{\"id\":\"" + languageId + "\",\"lname\":\"L" + languageId + "\"}", Language.class);
		// Result code 77 with the Language under "lan" is what the profile screens read as the
		// chosen language.
		shadowOf(activity).receiveResult(chooser, 77, new Intent().putExtra("lan", language));
	}

	private static Map<String, Object> pair(String uid, String first, String two) {
		synchronized (server.store) {
			for (Map<String, Object> p : server.store.table("pairs").values()) {
				// Matches uid, first and two; returns null when the translater has no such pair.
				if (uid.equals(p.get("inter_id")) && first.equals(p.get("first")) && two.equals(p.get("two"))) {
					return p;
				}
			}
			return null;
		}
	}

	/** Logs in on the login screen as a translater, as the user does; answers the screen. */
	private static LoginActivity login(String phone) {
		LoginActivity activity = launch(LoginActivity.class);
		// Selects the translater role before typing, as the login screen needs.
		activity.findViewById(R.id.v_translater).performClick();
		((EditText) activity.findViewById(R.id.e_phone)).setText(phone);
		((EditText) activity.findViewById(R.id.e_pass)).setText(PASS);
		activity.findViewById(R.id.login).performClick();
		return activity;
	}

	@Test
	public void addPairOpensItsTestForResultDeleteNotPassedAndListsReload() throws Exception {
		String[] lan = languages();
		// One pair with ament "2", so the screen starts with no passed pair and one not passed.
		Translater me = translater(new String[] { lan[1], lan[2], "2" });
		LanguageActivity activity = launch(LanguageActivity.class);
		assertEquals(0, activity.passAdapter.getCount());
		assertEquals(1, activity.notPassAdapter.getCount());
		assertEquals(text(R.string.no_pass_langu), text(activity, R.id.t_sub_title));

		activity.findViewById(R.id.t_add).performClick();
		// Adding with no languages picked gives a toast at once and no request.
		assertEquals(text(R.string.please_choose_lang), latestToast());
		pick(activity, R.id.view_trans_1, lan[0]);
		pick(activity, R.id.view_trans_2, lan[0]);
		// Picking the same language on both sides is refused with its toast, and the second choice
		// stays unset.
		assertEquals(text(R.string.please_choose_diff_lang), latestToast());
		pick(activity, R.id.view_trans_2, lan[1]);
		assertEquals(lan[1], activity.toLanguage.getId());

		activity.findViewById(R.id.t_add).performClick();
		Intent test = waitForStarted(activity);
		assertEquals(TransTestActivity.class.getName(), test.getComponent().getClassName());
		assertEquals(lan[0], test.getStringExtra("left"));
		assertEquals(lan[1], test.getStringExtra("right"));
		// The new pair is stored with ament "0" before any test result, and it joins the
		// not-passed list, which grows to 2.
		assertEquals("0", pair(me.getUid(), lan[0], lan[1]).get("ament"));
		waitUntil(() -> activity.notPassAdapter.getCount() == 2);

		// The exam site reports the pair passed, the test page finishes with 789: the lists reload.
		assertEquals("200", post("examsite/result", "uid", me.getUid(), "from_language", lan[0], "des_language", lan[1],
				"ament", "1").getString("code"));
		// Result 789 from the test page makes the screen reload both lists; the pair passed
		// through the exam result now shows as passed.
		shadowOf(activity).receiveResult(test, 789, null);
		waitUntil(() -> activity.passAdapter.getCount() == 1 && activity.notPassAdapter.getCount() == 1);
		assertEquals(text(R.string.profile_passed_pairs), text(activity, R.id.t_sub_title));

		// Delete the failed pair from its row.
		View row = activity.notPassAdapter.getView(0, null, null);
		// Row 0 is the older lan[1]–lan[2] pair, since the new pair has passed; deleting it
		// empties the not-passed list and hides its section.
		row.findViewById(R.id.t_delete).performClick();
		waitUntil(() -> activity.findViewById(R.id.view_not_exa).getVisibility() == View.GONE);
		assertEquals(null, pair(me.getUid(), lan[1], lan[2]));
		assertEquals(0, activity.notPassAdapter.getCount());
		assertEquals(1, activity.passAdapter.getCount());

		// A pair already added is refused.
		activity.findViewById(R.id.t_add).performClick();
		// lan[0] and lan[1] are still picked, and that pair already exists, so the server refuses
		// it.
		waitForToast("you have already added this language pair");

		// A new pair shows the hidden section again.
		pick(activity, R.id.view_trans_1, lan[2]);
		pick(activity, R.id.view_trans_2, lan[1]);
		activity.findViewById(R.id.t_add).performClick();
		waitUntil(() -> activity.notPassAdapter.getCount() == 1
				&& activity.findViewById(R.id.view_not_exa).getVisibility() == View.VISIBLE);
	}

	@Test
	public void testPageGetsTranslaterAndPairOnceLoadedAndFinishesWith789() throws Exception {
		// No pairs are needed; the test page only needs a signed-in translater.
		Translater me = translater();
		// As after an earlier test's onDestroy: the page falls back to the signed-in translater.
		TransTestActivity.userId = TransTestActivity.userToken = null;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransTestActivity.class)
				.putExtra("left", "1").putExtra("right", "2");
		TransTestActivity activity = launch(TransTestActivity.class, intent);
		ShadowWebView web = shadowOf(activity.webView);
		assertEquals("https://www.exam-site.example/Test/index.html", web.getLastLoadedUrl());

		// The page's own onPageFinished is called by hand; idling the main looper runs the script
		// load it posts.
		web.getWebViewClient().onPageFinished(activity.webView, web.getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idle();
		// The script passes uid, token and the "left" and "right" extras, in that order, to
		// setUserInfo.
		assertEquals("javascript:setUserInfo(\"" + me.getUid() + "\",\"" + me.getToken() + "\",\"1\",\"2\")",
				web.getLastLoadedUrl());

		// The object the page registers as "external": show makes a toast, and finish ends the
		// page with result 789.
		TransTestActivity.JsInterface external = (TransTestActivity.JsInterface) web.getJavascriptInterface("external");
		external.show("hello");
		assertEquals("hello", latestToast());
		external.finish();
		assertEquals(789, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void newTranslaterCompletesProfileWithPhotoThenLogsIn() throws Exception {
		String[] lan = languages();
		String phone = registerTranslater(PASS);
		// A new translater's login leads to CompleteInfoActivity, whose intent is then launched
		// directly.
		Intent next = waitForStarted(login(phone));
		CompleteInfoActivity activity = launch(CompleteInfoActivity.class, next);
		String uid = CompleteInfoActivity.uid;

		// Each empty field stops the upload with its toast, in the code's order.
		View upload = activity.findViewById(R.id.t_upload);
		// Upload checks its fields in a fixed order: first language, second language, name, ID
		// number, then school; each missing one gives its toast and stops.
		upload.performClick();
		assertEquals(text(R.string.please_choose_trans_lang_1), latestToast());
		pick(activity, R.id.view_trans_1, lan[0]);
		upload.performClick();
		assertEquals(text(R.string.please_choose_trans_lang_2), latestToast());
		pick(activity, R.id.view_trans_2, lan[1]);
		upload.performClick();
		assertEquals(text(R.string.name_tip), latestToast());
		((EditText) activity.findViewById(R.id.e_name)).setText("Li Lei");
		upload.performClick();
		assertEquals(text(R.string.id_num_tip), latestToast());
		((EditText) activity.findViewById(R.id.e_id_num)).setText("110101199001011234");
		upload.performClick();
		assertEquals(text(R.string.school_tip), latestToast());

		activity.findViewById(R.id.view_quali).performClick();
		// The dialog sets the qualification text; choosing t_xueli3 shows the xueli3 string.
		ShadowDialog.getLatestDialog().findViewById(R.id.t_xueli3).performClick();
		assertEquals(text(R.string.xueli3), text(activity, R.id.t_qualification));
		// Female and passport are stored as sex "2" and id_cards_type "2", as checked below.
		activity.findViewById(R.id.t_female).performClick();
		((android.widget.RadioGroup) activity.findViewById(R.id.view_id_type)).check(R.id.passport);

		// The photo from the gallery: a picture file, cut square.
		activity.findViewById(R.id.view_photo_upload).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.view_local).performClick();
		Intent gallery = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			// A 120 × 80 picture; after the gallery result the screen's photo must be square, so
			// the crop changes the shape.
			Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		assertNotNull(activity.photo);
		assertEquals(activity.photo.getWidth(), activity.photo.getHeight());

		upload.performClick();
		// A successful upload shows its toast, starts the test page with the first language as
		// "left", leaves the uid in TransTestActivity.userId and finishes.
		Intent test = waitForStarted(activity);
		assertEquals(text(R.string.upload_success), latestToast());
		assertEquals(TransTestActivity.class.getName(), test.getComponent().getClassName());
		assertEquals(lan[0], test.getStringExtra("left"));
		assertEquals(uid, TransTestActivity.userId);
		assertTrue(activity.isFinishing());
		synchronized (server.store) {
			Map<String, Object> user = server.store.table("users").get(uid);
			assertEquals("Li Lei", user.get("name"));
			assertEquals("2", user.get("sex"));
			assertEquals("2", user.get("id_cards_type"));
			// The stored photo is a link to the loopback server, so the image was uploaded and not
			// only kept locally.
			assertTrue(((String) user.get("id_cards_img")).startsWith("http://127.0.0.1:"));
		}
		assertEquals("0", pair(uid, lan[0], lan[1]).get("ament"));

		// The upload leaves the profile complete, so the same login now reaches TransMainActivity.
		next = waitForStarted(login(phone));
		assertEquals(TransMainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void balanceAndHistoryShowOnlyTheTranslatersPaidOrders() throws Exception {
		Translater other = translater();
		Translater me = translater();
		synchronized (server.store) {
			// Rows are {translater, pay_status, total_price}. Only this translater's paid orders
			// count: 30.00 + 12.50 = 42.50, leaving out the unpaid 99.00 and the other
			// translater's 40.00.
			Object[][] orders = { { me, "1", "30.00" }, { me, "1", "12.50" }, { me, "0", "99.00" }, { other, "1", "40.00" } };
			for (Object[] o : orders) {
				server.store.insert("orders", Store.row("inter_id", ((Translater) o[0]).getUid(), "pay_status", o[1],
						"total_price", o[2], "end_time", "2024-05-01 10:00:00"));
			}
		}
		TransAccountActivity account = launch(TransAccountActivity.class);
		waitUntil(() -> "42.50".equals(text(account, R.id.t_money)));

		account.findViewById(R.id.view_account_his).performClick();
		Intent history = shadowOf(account).getNextStartedActivity();
		// The history screen is launched with the intent the account screen started, so it gets
		// the balance handed to it.
		AccountHistoryActivity activity = launch(AccountHistoryActivity.class, history);
		assertEquals("42.50", text(activity, R.id.t_surplus_money));
		// The history lists the same two paid orders; their order isn't fixed, so the amounts are
		// compared as a set.
		waitUntil(() -> activity.historyAdapter.getCount() == 2);
		List<String> changes = new ArrayList<String>();
		for (int i = 0; i < 2; i++) {
			changes.add(activity.historyAdapter.list.get(i).getChange());
		}
		assertTrue(changes.contains("30.00") && changes.contains("12.50"));
	}

	@Test
	public void alipayBindsAndShowsOnAccountWeChatFindsNoAccount() throws Exception {
		translater();
		TransAccountActivity account = launch(TransAccountActivity.class);
		account.findViewById(R.id.view_bind_acc).performClick();
		Intent bind = shadowOf(account).getNextStartedActivity();
		assertEquals(BindAccountActivity.class.getName(), bind.getComponent().getClassName());
		BindAccountActivity activity = launch(BindAccountActivity.class, bind);

		activity.findViewById(R.id.t_next).performClick();
		// Alipay is the default choice, and empty fields give the wtite_ali_ok toast.
		assertEquals(text(R.string.wtite_ali_ok), latestToast());

		activity.findViewById(R.id.view_weixin).performClick();
		activity.findViewById(R.id.t_next).performClick();
		// The WeChat choice ends in get_your_info_fail, and PayPal in waiting_open; neither binds
		// anything.
		assertEquals(text(R.string.get_your_info_fail), latestToast());
		activity.findViewById(R.id.view_paypal).performClick();
		activity.findViewById(R.id.t_next).performClick();
		assertEquals(text(R.string.waiting_open), latestToast());

		activity.findViewById(R.id.view_ali).performClick();
		activity.aliNameEdit.setText("Zhang San");
		activity.aliAccountEdit.setText("zs@example.com");
		activity.findViewById(R.id.t_next).performClick();
		// Filled Alipay fields open a confirm dialog; only its confirm sends the binding.
		ShadowDialog.getLatestDialog().findViewById(R.id.t_confirm).performClick();
		waitForToast(text(R.string.bind_success));
		// The bind screen finishes with 77; handing that result to the account screen makes it
		// reload and show the bound account.
		assertEquals(77, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());

		shadowOf(account).receiveResult(bind, 77, null);
		waitUntil(() -> text(account, R.id.t_bind_acc).contains("zs@example.com"));
		assertFalse(text(account, R.id.t_money).isEmpty());
	}
}
