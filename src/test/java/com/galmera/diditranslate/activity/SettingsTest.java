/*
 * Signs in a fresh account of each role through the base class helpers, drives one settings screen
 * and checks the outcome both on the screen and at the server. Most tests loop over ROLES,
 * customer first and then translater, each round with a new phone, so one test covers both roles'
 * paths. Checks that must reach past the app's own state call login, which posts straight to the
 * role's login endpoint, and compare its JSON. Every store read or write is made under the store's
 * lock.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.utils.CommonUtils;
import com.galmera.diditranslate.utils.Md5Utils;
import com.galmera.diditranslate.utils.PrefsUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import apiserver.AccountApi;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Settings for both roles: avatar, nickname, password, phone, cache, log out; help, about and web pages. */
public class SettingsTest extends AppTestBase {

	private static final String PASS = "secret1";
	/**
	 * Loop order: false for a customer, then true for a translater.
	 */
	private static final boolean[] ROLES = { false, true };

	/** Registers and signs in a customer, or a translater whose profile is complete; answers the phone. */
	private static String signIn(boolean translater) throws Exception {
		// A customer is signed in right after registration. A translater's row first gets complete
		// "1" in the store.
		if (!translater) {
			String phone = registerCustomer(PASS);
			signInCustomer(phone, PASS);
			return phone;
		}
		String phone = registerTranslater(PASS);
		synchronized (server.store) {
			AccountApi.findByPhone(server.store, AccountApi.TRANSLATER, phone).put("complete", "1");
		}
		signInTranslater(phone, PASS);
		return phone;
	}

	/**
	 * Calls the role's login endpoint directly with the salted MD5 of the password, bypassing the
	 * app. A "code" of "200" in the reply marks success, and "data" holds the profile.
	 */
	private static JSONObject login(boolean translater, String phone, String pass) throws Exception {
		return post(translater ? "appapi/in_login" : "appapi/cu_login", "tel", phone, "pas",
				Md5Utils.saltedMd5(pass));
	}

	private static String text(int resId) {
		return RuntimeEnvironment.getApplication().getString(resId);
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void nicknameChangeIsSeenAtNextLogin() throws Exception {
		for (boolean translater : ROLES) {
			String phone = signIn(translater);
			ResetPetnameActivity activity = launch(ResetPetnameActivity.class);
			// The nickname field starts with the phone, which is the name a new account has.
			assertEquals(phone, activity.petnameEdit.getText().toString());
			type(activity, R.id.e_pet, "");
			activity.findViewById(R.id.function).performClick();
			// An empty nickname is refused on the screen with the hint toast.
			assertEquals(text(R.string.hint_reset_pet_name), latestToast());

			// Appends the role, giving "Nickfalse" for the customer and "Nicktrue" for the
			// translater.
			type(activity, R.id.e_pet, "Nick" + translater);
			activity.findViewById(R.id.function).performClick();
			waitForToast(text(R.string.reset_success));
			assertTrue(activity.isFinishing());
			// Both the cached user and a fresh login reply carry the new name.
			assertEquals("Nick" + translater, MyApplication.getUser().getName());
			assertEquals("Nick" + translater, login(translater, phone, PASS).getJSONObject("data").getString("name"));
		}
	}

	@Test
	public void passwordChangeChecksTheOldOneAndTheNewOneSignsIn() throws Exception {
		for (boolean translater : ROLES) {
			String phone = signIn(translater);
			ResetPassActivty activity = launch(ResetPassActivty.class);
			View reset = activity.findViewById(R.id.t_reset);
			// Only the old password is filled, so the all-fields check fires first.
			type(activity, R.id.e_old_pass, PASS);
			reset.performClick();
			assertEquals(text(R.string.all_not_empty), latestToast());
			type(activity, R.id.e_new_pass, "newpass1");
			// Mismatched new passwords are refused before any request, even though the old
			// password is right.
			type(activity, R.id.e_confirm_pass, "newpass2");
			reset.performClick();
			assertEquals(text(R.string.pass_not_same), latestToast());

			// Now the new passwords match but the old one is wrong, so the server refuses and the
			// screen stays open.
			type(activity, R.id.e_old_pass, "wrongold");
			type(activity, R.id.e_confirm_pass, "newpass1");
			reset.performClick();
			waitForToast("the old password is wrong");
			assertFalse(activity.isFinishing());

			type(activity, R.id.e_old_pass, PASS);
			reset.performClick();
			waitForToast(text(R.string.reset_pass_success));
			assertTrue(activity.isFinishing());
			// The new password logs in and the old one no longer does.
			assertEquals("200", login(translater, phone, "newpass1").getString("code"));
			assertNotEquals("200", login(translater, phone, PASS).getString("code"));
		}
	}

	@Test
	public void phoneChangeUsesTheCodeSentToTheOldNumber() throws Exception {
		// A customer number that is already taken, shared by both rounds.
		String taken = registerCustomer(PASS);
		for (boolean translater : ROLES) {
			String oldPhone = signIn(translater);
			ResetPhoneFirstActivity first = launch(ResetPhoneFirstActivity.class);
			first.findViewById(R.id.t_reset).performClick();
			// The first screen starts the second for a result, and that Intent launches the second
			// screen.
			Intent next = shadowOf(first).getNextStartedActivityForResult().intent;
			ResetPhoneSecondActivity second = launch(ResetPhoneSecondActivity.class, next);
			second.findViewById(R.id.t_send_verify).performClick();
			assertEquals(text(R.string.phone_cannot_empty), latestToast());

			// The customer round types the taken number first; the translater round types a free
			// one.
			type(second, R.id.e_phone, translater ? newPhone() : taken);
			second.findViewById(R.id.t_send_verify).performClick();
			waitForToast(text(R.string.verify_sended_your_phone));
			assertFalse(second.sendVerifyText.isClickable());
			String code;
			// The code is read for the old phone, under type "2" for a customer and "7" for a
			// translater, not for the typed number.
			synchronized (server.store) {
				code = (String) server.store.table("verify").get(oldPhone + "/" + (translater ? "7" : "2")).get("code");
			}
			second.findViewById(R.id.t_confirm).performClick();
			// Confirming with no code is refused on the screen.
			assertEquals(text(R.string.hint_input_verify), latestToast());
			type(second, R.id.e_verify, code);
			if (!translater) {
				// Another customer's number is refused, and the code stays good for a free one.
				second.findViewById(R.id.t_confirm).performClick();
				waitForToast("this phone number is already registered");
				type(second, R.id.e_phone, newPhone());
			}
			// Read back from the field, since the customer round replaced the number it typed
			// first.
			String newPhone = second.phoneEdit.getText().toString();
			second.findViewById(R.id.t_confirm).performClick();
			waitForToast(text(R.string.reset_ohone_success));
			// 58 is the result code the second screen sets on success. Handing it to the first
			// screen makes it show the new number, masked.
			assertEquals(58, shadowOf(second).getResultCode());

			shadowOf(first).receiveResult(next, 58, null);
			assertEquals(String.format(text(R.string.your_phone_is), CommonUtils.maskPhone(newPhone)),
					first.phoneText.getText().toString());
			assertEquals("200", login(translater, newPhone, PASS).getString("code"));
			// The login moves to the new phone, and the old one no longer signs in.
			assertNotEquals("200", login(translater, oldPhone, PASS).getString("code"));
		}
	}

	@Test
	public void avatarFromTheCameraIsUploadedAndKeptByTheServer() throws Exception {
		for (boolean translater : ROLES) {
			String phone = signIn(translater);
			SetActivity activity = launch(SetActivity.class);
			ShadowActivity shadow = shadowOf(activity);
			activity.findViewById(R.id.view_dead_image).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			// Picking take photo dismisses the dialog and starts the camera for a result.
			dialog.findViewById(R.id.view_take_photo).performClick();
			assertFalse(dialog.isShowing());
			Intent camera = shadow.getNextStartedActivityForResult().intent;
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
			// A successful camera result with no data leads on to a crop request.
			shadow.receiveResult(camera, Activity.RESULT_OK, null);
			Intent crop = shadow.getNextStartedActivityForResult().intent;
			assertEquals("com.android.camera.action.CROP", crop.getAction());
			// The crop result carries a 30 by 30 bitmap under "data".
			shadow.receiveResult(crop, Activity.RESULT_OK,
					new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));

			// The url is set only after the upload, so this waits until it is non-empty.
			waitUntil(() -> MyApplication.getUser().getUserimg() != null && !MyApplication.getUser().getUserimg().isEmpty());
			String url = MyApplication.getUser().getUserimg();
			// The server returns the same url on login and serves the file there: status 200 and
			// at least one byte.
			assertEquals(url, login(translater, phone, PASS).getJSONObject("data").getString("userimg"));
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try (InputStream in = conn.getInputStream()) {
				assertEquals(200, conn.getResponseCode());
				assertTrue(in.read() >= 0);
			}
		}
	}

	@Test
	public void settingsShowTheProfileAndClearTheCache() throws Exception {
		for (boolean translater : ROLES) {
			String phone = signIn(translater);
			SetActivity activity = launch(SetActivity.class);
			// The phone row shows the masked phone, and the nickname row shows the default name,
			// which is the phone.
			assertEquals(CommonUtils.maskPhone(phone), ((TextView) activity.findViewById(R.id.t_phone)).getText().toString());
			assertEquals(phone, ((TextView) activity.findViewById(R.id.t_pet_name)).getText().toString());
			// The language row is shown only for a translater.
			assertEquals(translater ? View.VISIBLE : View.GONE, activity.findViewById(R.id.view_language).getVisibility());

			// A file placed in the cache directory's img folder must be gone after clear cache.
			File cached = new File(activity.getCacheDir(), "img/cached.png");
			cached.getParentFile().mkdirs();
			assertTrue(cached.createNewFile());
			activity.findViewById(R.id.view_clear_cache).performClick();
			assertEquals(text(R.string.clear_over), latestToast());
			assertFalse(cached.exists());
		}
	}

	@Test
	public void logOutOpensLoginInPlaceOfTheHomeAndTheNextStartLandsOnLogin() throws Exception {
		for (boolean translater : ROLES) {
			String phone = signIn(translater);
			// Each round makes its own chat account from the phone. The callbacks do nothing; the
			// wait below polls for the logged-in user instead.
			String account = "settings" + phone;
			EMClient.getInstance().createAccount(account, "p");
			EMClient.getInstance().login(account, "p", new EMCallBack() {
				public void onSuccess() {
				}

				public void onError(int code, String error) {
				}

				public void onProgress(int progress, String status) {
				}
			});
			waitUntil(() -> EMClient.getInstance().getCurrentUser() != null);
			// Push is running before log-out, so the stopped state checked below comes from the
			// log-out.
			JPushInterface.resumePush(RuntimeEnvironment.getApplication());
			SetActivity activity = launch(SetActivity.class);
			activity.findViewById(R.id.view_out_login).performClick();
			assertTrue(activity.isFinishing());
			Intent login = shadowOf(activity).getNextStartedActivity();
			assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
			// The login Intent must carry exactly these two flags and no others, so it replaces
			// the whole task.
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
			assertNull(MyApplication.getCustomer());
			assertNull(MyApplication.getTranslater());
			assertNull(EMClient.getInstance().getCurrentUser());
			assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
			// The saved "customer" key must no longer hold "1" or "2".
			String role = PrefsUtils.getString(RuntimeEnvironment.getApplication(), "customer");
			assertFalse(role.equals("1") || role.equals("2"));
			// Starting again from the welcome screen now leads to login.
			Intent next = waitForStarted(launch(WelcomeActivity.class));
			assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void helpAndAboutRowsOpenTheirPages() throws Exception {
		HelpActivity help = launch(HelpActivity.class);
		// Rows come from the server, so each list is awaited before its first row is checked.
		waitUntil(() -> help.adapter.getCount() > 0);
		checkRowOpensPage(help, text(R.string.help));
		AboutActivity about = launch(AboutActivity.class);
		waitUntil(() -> about.helpAdapter.getCount() > 0);
		checkRowOpensPage(about, text(R.string.about_us));

		// A url without a scheme is loaded over http.
		WebActivity web = launch(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("title", "T").putExtra("url", "www.example.com/page"));
		assertEquals("http://www.example.com/page", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	/** The first row shows the entry's title; tapping it opens its url in WebActivity under the list's title. */
	private static void checkRowOpensPage(Activity activity, String title) throws Exception {
		// Compares row 0 with the first entry the store's help or about table yields.
		ListView list = (ListView) activity.findViewById(R.id.listview);
		Map<String, Object> entry;
		synchronized (server.store) {
			entry = server.store.table(activity instanceof HelpActivity ? "help" : "about").values().iterator().next();
		}
		// Row 0 is built through the adapter, then tapped with that view passed as the clicked
		// item.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(entry.get("title"), ((TextView) row.findViewById(R.id.t_content)).getText().toString());
		list.performItemClick(row, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(entry.get("url"), intent.getStringExtra("url"));

		// The captured Intent is launched unchanged: the web screen shows the list's title and
		// loads the entry's url as given.
		WebActivity web = launch(WebActivity.class, intent);
		assertEquals(title, ((TextView) web.findViewById(R.id.text_title)).getText().toString());
		assertEquals(entry.get("url"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
