/*
 * Drives the login screen with Robolectric against the API server from AppTestBase, and checks
 * where each role lands and what the login leaves behind. login fills in the screen and taps the
 * button. Each test then waits for the started intent or a toast, and reads the saved role, the
 * application's signed-in user and the chat client's current user. The accounts come from the
 * registerCustomer and registerTranslater helpers, each with its own password.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.utils.Md5Utils;
import com.galmera.diditranslate.utils.PrefsUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login for both roles: the API, the chat sign-in, and the screen each role lands on. */
public class LoginTest extends AppTestBase {

	/**
	 * Resolves a string resource through the application, so expected toast texts follow the
	 * resources instead of copies kept in the test.
	 */
	private static String text(int res) {
		return RuntimeEnvironment.getApplication().getString(res);
	}

	/**
	 * Reads the role that login saves under the "customer" key: "1" after a customer login, "2"
	 * after a translater login and "66" after a failed chat sign-in, as the tests below assert.
	 */
	private static String role() {
		return PrefsUtils.getString(RuntimeEnvironment.getApplication(), "customer");
	}

	/** Opens the login screen, picks the role, types phone and password and taps login. */
	static LoginActivity login(boolean translater, String phone, String pass) {
		LoginActivity activity = launch(LoginActivity.class);
		// The role switch must be set before the tap, because the same phone and password are
		// refused when sent as the other role.
		activity.findViewById(translater ? R.id.v_translater : R.id.v_customer).performClick();
		((EditText) activity.findViewById(R.id.e_phone)).setText(phone);
		((EditText) activity.findViewById(R.id.e_pass)).setText(pass);
		// Returns right after the tap; anything that depends on a network answer is awaited by the
		// caller.
		activity.findViewById(R.id.login).performClick();
		return activity;
	}

	@Test
	public void customerLogsInAndReachesUserMain() throws Exception {
		String phone = registerCustomer("secret1");
		LoginActivity activity = login(false, phone, "secret1");
		// The next screen starts only after the API answer and the chat sign-in, so it is awaited
		// rather than read right after the tap.
		Intent next = waitForStarted(activity);
		assertEquals(UserMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertEquals("1", role());
		assertEquals(phone, MyApplication.getCustomer().getTel());
		// A customer's chat user name is the bare uid, while a translater's is "didi" plus the
		// uid, as the translater test checks.
		assertEquals(MyApplication.getCustomer().getUid(), EMClient.getInstance().getCurrentUser());
		// The chat account's password is the customer's own token, not one that all accounts share.
		boolean[] signedIn = new boolean[1];
		// onError leaves the flag false, so a refused password means waitUntil never sees success.
		EMClient.getInstance().login(MyApplication.getCustomer().getUid(), MyApplication.getToken(), new EMCallBack() {
			public void onSuccess() {
				signedIn[0] = true;
			}

			public void onError(int code, String error) {
			}

			public void onProgress(int progress, String status) {
			}
		});
		waitUntil(() -> signedIn[0]);
	}

	@Test
	public void translaterWithIncompleteProfileGoesToCompleteInfoThenCompleteOneToTransMain() throws Exception {
		String phone = registerTranslater("secret2");
		LoginActivity activity = login(true, phone, "secret2");
		Intent next = waitForStarted(activity);
		waitForToast(text(R.string.not_comp));
		assertEquals(CompleteInfoActivity.class.getName(), next.getComponent().getClassName());
		// CompleteInfoActivity keeps uid and token in static fields, and the token must be the one
		// the server stored for that user.
		String uid = CompleteInfoActivity.uid;
		synchronized (server.store) {
			assertEquals(server.store.table("users").get(uid).get("token"), CompleteInfoActivity.token);
			// Marks the profile complete directly in the store instead of going through the upload
			// screen, so the second login takes the complete path.
			server.store.table("users").get(uid).put("complete", "1");
		}

		activity = login(true, phone, "secret2");
		next = waitForStarted(activity);
		assertEquals(TransMainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("needupdate"));
		assertEquals("2", role());
		assertEquals(uid, MyApplication.getTranslater().getUid());
		assertEquals("didi" + uid, EMClient.getInstance().getCurrentUser());
	}

	@Test
	public void emptyFieldsAndAWrongPasswordShowTheirToasts() throws Exception {
		String phone = registerCustomer("secret3");
		// Empty fields are rejected before any request, so their toasts are read at once with
		// latestToast; the wrong password is judged by the server, so its toast is awaited.
		LoginActivity activity = login(false, "", "");
		assertEquals(text(R.string.phone_cannot_empty), latestToast());
		activity = login(false, phone, "");
		assertEquals(text(R.string.pass_cannot_empty), latestToast());

		// The clear button shows only while there is a password, and empties it.
		View clear = activity.findViewById(R.id.clear);
		assertEquals(View.GONE, clear.getVisibility());
		activity.passEdit.setText("wrong-one");
		assertEquals(View.VISIBLE, clear.getVisibility());
		clear.performClick();
		assertEquals("", activity.passEdit.getText().toString());

		login(false, phone, "wrong-one");
		waitForToast("wrong phone number or password");
		// The customer account is no translater account.
		ShadowToast.reset();
		login(true, phone, "secret3");
		waitForToast("wrong phone number or password");
	}

	@Test
	public void failedChatSignInWipesTheUserAndShowsLoginFail() throws Exception {
		String phone = registerCustomer("secret4");
		// Logs in through the API only to learn the uid, which is also the customer's chat user
		// name.
		String uid = post("appapi/cu_login", "tel", phone, "pas", Md5Utils.saltedMd5("secret4"))
				.getJSONObject("data").getString("uid");
		// The chat account exists already with another password: chat login is refused.
		EMClient.getInstance().createAccount(uid, "another password");
		LoginActivity activity = login(false, phone, "secret4");
		waitForToast(text(R.string.login_fail));
		// After the refused chat sign-in the role becomes "66", the customer is cleared and no
		// screen is started.
		assertEquals("66", role());
		assertNull(MyApplication.getCustomer());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
