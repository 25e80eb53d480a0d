/*
 * Base class for the app tests. Each test class gets its own API server on the fixed port, from
 * @BeforeClass to @AfterClass. Helpers call the API over plain HTTP and sign users in the way the
 * app keeps them. They also run the main looper until replies from other threads have arrived. The
 * server, the phone counter and the chat client's accounts are static, so they are shared by all
 * tests of a class. Tests therefore take fresh numbers from newPhone instead of reusing fixed
 * ones.
 */
package com.galmera.diditranslate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.model.Customer;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.utils.JsonUtils;
import com.galmera.diditranslate.utils.Md5Utils;
import com.galmera.diditranslate.utils.PrefsUtils;
import com.hyphenate.chat.EMClient;

import apiserver.ApiServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the API replacement, started anew for each test class on
 * the port of the app's base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static ApiServer server;
	/**
	 * Seeded from the clock, modulo 10^8, so numbers differ between runs; incrementAndGet keeps
	 * them unique within a run, even across threads.
	 */
	private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100000000L);

	@BeforeClass
	public static void startServer() throws Exception {
		// ApiServer.DEFAULT_PORT must equal the port in the app's base_url, or the app's own
		// requests miss this server.
		server = new ApiServer().start(ApiServer.DEFAULT_PORT);
		// A new server gives out uids from 1 again: the chat stand-in forgets the accounts of the last one.
		Field accounts = EMClient.class.getDeclaredField("accounts");
		// accounts is a private field, so it is reached by reflection. Renaming that field breaks
		// this setup with a NoSuchFieldException.
		accounts.setAccessible(true);
		((Map<?, ?>) accounts.get(EMClient.getInstance())).clear();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** A phone number no test has used yet. */
	protected static String newPhone() {
		// "13" plus nine zero-padded digits gives an 11-digit number that CommonUtils.isPhone
		// accepts. For example, a counter of 42 yields "13000000042".
		return String.format("13%09d", PHONES.incrementAndGet() % 1000000000L);
	}

	/** Posts to the API as the app does and answers the whole reply {code, msg, data}. */
	protected static JSONObject post(String path, String... keysAndValues) throws Exception {
		StringBuilder body = new StringBuilder();
		// Arguments come in key and value pairs, and both are URL-encoded in UTF-8 into a form
		// body. An odd count leaves the last key without a value and throws.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(URLEncoder.encode(keysAndValues[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/" + path).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body.toString().getBytes("UTF-8"));
		}
		// With \A as delimiter, next() returns the whole body as one token. An empty body gives
		// "", which JSONObject rejects. getInputStream throws for HTTP error statuses, so only
		// successful replies get this far.
		try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			return new JSONObject(s.hasNext() ? s.next() : "");
		}
	}

	/** The verification code the server last sent to the phone for that verify_type. */
	protected static String sentCode(String phone, String verifyType) throws Exception {
		// Asks the server to send a code first, then reads it straight from the server's verify
		// table.
		post("appapi/sendMessage", "area_id", "1", "phone", phone, "verify_type", verifyType);
		synchronized (server.store) {
			// The key joins phone and verify type with a slash, such as "13000000042/3". The read
			// holds server.store's monitor while it looks the code up.
			return (String) server.store.table("verify").get(phone + "/" + verifyType).get("code");
		}
	}

	/** Registers a customer through the API; answers the phone number. */
	protected static String registerCustomer(String password) throws Exception {
		String phone = newPhone();
		// Customer sign-up uses verify type "3" here and translater sign-up uses "5" below. The
		// password goes out only as Md5Utils.saltedMd5, as the app sends it. The reply is not
		// checked, so a failed registration shows up only at sign-in.
		post("appapi/cu_register", "area_id", "1", "tel", phone, "verify", sentCode(phone, "3"), "pas", Md5Utils.saltedMd5(password));
		return phone;
	}

	/** Registers a translater through the API; the profile is incomplete until in_adddata. */
	protected static String registerTranslater(String password) throws Exception {
		String phone = newPhone();
		post("appapi/in_register", "area_id", "1", "tel", phone, "verify", sentCode(phone, "5"), "pas", Md5Utils.saltedMd5(password));
		return phone;
	}

	/** Logs in through the API and keeps the customer as the app keeps a signed-in one. */
	protected static Customer signInCustomer(String phone, String password) throws Exception {
		JSONObject reply = post("appapi/cu_login", "tel", phone, "pas", Md5Utils.saltedMd5(password));
		// getJSONObject throws when the reply has no data object, so a failed login stops the test
		// right here.
		Customer customer = JsonUtils.fromJson(reply.getJSONObject("data").toString(), Customer.class);
		// Stores role "1" under "customer", the key the app reads for the signed-in role, before
		// saving the customer.
		PrefsUtils.putString(RuntimeEnvironment.getApplication(), "customer", "1");
		MyApplication.saveCustomer(customer);
		return customer;
	}

	/** Logs in through the API and keeps the translater as the app keeps a signed-in one. */
	protected static Translater signInTranslater(String phone, String password) throws Exception {
		JSONObject reply = post("appapi/in_login", "tel", phone, "pas", Md5Utils.saltedMd5(password));
		Translater translater = JsonUtils.fromJson(reply.getJSONObject("data").toString(), Translater.class);
		// Clears any user kept before, then stores role "2" and saves the translater.
		MyApplication.clearUsers();
		PrefsUtils.putString(RuntimeEnvironment.getApplication(), "customer", "2");
		MyApplication.saveTranslater(translater);
		return translater;
	}

	/** Runs the main looper until the condition holds, for at most 10 s: replies come from other threads. */
	protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// The 10 s limit is wall-clock time. Each pass runs the due main-looper tasks, checks the
		// condition, then sleeps 20 ms so other threads can deliver replies.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met within 10 s");
			}
			Thread.sleep(20);
		}
	}

	protected static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
		// setup() takes the activity through create, start, resume and visible before it is
		// returned.
		return Robolectric.buildActivity(activityClass, intent).setup().get();
	}

	protected static <T extends Activity> T launch(Class<T> activityClass) {
		// Uses an explicit Intent for the class, with no extras.
		return launch(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
	}

	/** Waits for the activity to start another screen and answers its Intent. */
	protected static Intent waitForStarted(Activity activity) throws InterruptedException {
		final Intent[] started = new Intent[1];
		// getNextStartedActivity removes the Intent it returns, so waiting again needs another
		// start.
		waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	protected static String latestToast() {
		// Gives null when no toast has been shown yet.
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits until the given text is the latest toast. */
	protected static void waitForToast(String text) throws InterruptedException {
		// Only the latest toast counts: a matching toast that is followed by another one never
		// ends the wait.
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}
}
