/*
 * Drives the sign-up flows through the real screens against the test server, reading the
 * verification codes it sent from the server's store. Each registration takes a fresh phone from
 * newPhone, types into the fields and clicks, then waits for the expected toast or started Intent
 * instead of checking at once. Success is shown twice: by which screens finish, and by a later
 * login through LoginTest.login that lands on the role's home. In the country-code test the
 * picker's result is handed back to the register screen by hand.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.CountryCode;
import com.galmera.diditranslate.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Role choice, registration of both roles, the forgotten password and the country-code picker. */
public class RegisterTest extends AppTestBase {

	private static String text(int res) {
		return RuntimeEnvironment.getApplication().getString(res);
	}

	private static void type(Activity activity, int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	private static String shown(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks the view, then checks the class of the next Intent the activity started; the shadow
	 * only records the start, so no screen is opened.
	 */
	private static void assertOpens(Activity activity, int id, Class<?> screen) {
		activity.findViewById(id).performClick();
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** The code the server last sent to the phone for that verify_type. */
	private static String code(String phone, String type) {
		// The verify row is keyed phone + "/" + type and read under the store's lock, like every
		// store access in these tests.
		synchronized (server.store) {
			return (String) server.store.table("verify").get(phone + "/" + type).get("code");
		}
	}

	/**
	 * Logs in through LoginTest.login and returns the class name of the screen that login starts,
	 * so callers can tell a customer home from CompleteInfoActivity.
	 */
	private static String landing(boolean translater, String phone, String pass) throws Exception {
		return waitForStarted(LoginTest.login(translater, phone, pass)).getComponent().getClassName();
	}

	@Test
	public void loginAndRoleChoiceOpenTheirScreens() {
		LoginActivity login = launch(LoginActivity.class);
		assertOpens(login, R.id.register, UserChooseActivity.class);
		assertOpens(login, R.id.forget_pass, ForgetPassActivity.class);
		UserChooseActivity choose = launch(UserChooseActivity.class);
		// The text and the icon of each role lead to the same register screen.
		assertOpens(choose, R.id.t_find, CustomerRegisterActivty.class);
		assertOpens(choose, R.id.i_find_translater, CustomerRegisterActivty.class);
		assertOpens(choose, R.id.t_translater, TranslaterRegistActivity.class);
		assertOpens(choose, R.id.i_translater, TranslaterRegistActivity.class);
		// The login link only finishes the chooser; it starts no screen.
		choose.findViewById(R.id.login).performClick();
		assertTrue(choose.isFinishing());
	}

	@Test
	public void customerRegistersThroughBothScreensThenLogsIn() throws Exception {
		UserChooseActivity choose = launch(UserChooseActivity.class);
		// The chooser stays open behind the register screen so the test can see registration
		// finish it too.
		CustomerRegisterActivty register = launch(CustomerRegisterActivty.class);
		String phone = newPhone();
		type(register, R.id.e_phone, phone);
		type(register, R.id.e_pass, "secret5");
		register.findViewById(R.id.t_login).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// No place was picked, so the confirm dialog shows the default "+86", a space, then the
		// phone.
		assertEquals("+86 " + phone, ((TextView) dialog.findViewById(R.id.t_phone)).getText().toString());
		dialog.findViewById(R.id.ok).performClick();
		// The dialog's ok starts the verify screen; that Intent is reused to launch it, with
		// whatever the register screen put in it.
		Intent next = waitForStarted(register);
		assertEquals(CustomerGetVerifyActivity.class.getName(), next.getComponent().getClassName());

		CustomerGetVerifyActivity verify = launch(CustomerGetVerifyActivity.class, next);
		// After the verify screen opens, the code stored for this phone under type "3" is typed.
		type(verify, R.id.e_verify, code(phone, "3"));
		verify.findViewById(R.id.t_register).performClick();
		waitForToast(text(R.string.register_success));
		// Success closes the verify screen as well as the register screen and the chooser behind
		// it.
		assertTrue(verify.isFinishing() && register.isFinishing() && choose.isFinishing());
		// The new account logs in with the password typed on the first screen and lands on the
		// customer home.
		assertEquals(UserMainActivity.class.getName(), landing(false, phone, "secret5"));
	}

	@Test
	public void customerRegistrationRefusesBadFieldsAndAWrongCodeAndCountsDownTheResend() throws Exception {
		CustomerRegisterActivty register = launch(CustomerRegisterActivty.class);
		String phone = newPhone();
		// Each row is phone, password and expected toast. The first row, with both fields empty,
		// shows that the phone is checked first. "12345" has 5 characters and the next one has 17,
		// and both are refused on length, while the 7-character passwords used elsewhere pass.
		// "abc def1" has an allowed length but holds a space.
		Object[][] cases = { { "", "", R.string.phone_input_tip }, { "12345", "", R.string.phone_format_wrong },
				{ phone, "", R.string.pass_input_tip }, { phone, "12345", R.string.pass_length_tip },
				{ phone, "12345678901234567", R.string.pass_length_tip }, { phone, "abc def1", R.string.pass_format_wrong } };
		for (Object[] c : cases) {
			type(register, R.id.e_phone, (String) c[0]);
			type(register, R.id.e_pass, (String) c[1]);
			register.findViewById(R.id.t_login).performClick();
			assertEquals(text((Integer) c[2]), latestToast());
		}

		// The verify screen is launched directly with the extras the register screen would pass,
		// so this half needs no earlier step.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerGetVerifyActivity.class)
				.putExtra("phone", phone).putExtra("placeid", "1").putExtra("placecode", "+86").putExtra("pass", "secret6");
		CustomerGetVerifyActivity verify = launch(CustomerGetVerifyActivity.class, intent);
		// An empty code is refused on the screen before any request.
		verify.findViewById(R.id.t_register).performClick();
		assertEquals(text(R.string.verify_code_null_tip), latestToast());
		verify.findViewById(R.id.t_reget).performClick();
		waitForToast(text(R.string.verify_sended_your_phone));
		// The reget label formatted with 29 shows that the countdown has started, and the button
		// stays unclickable while it runs.
		waitUntil(() -> String.format(text(R.string.reget), 29).equals(shown(verify, R.id.t_reget)));
		assertFalse(verify.regetText.isClickable());
		String sent = code(phone, "3");
		// Picks a code that surely differs from the sent one: if the server sent "000000" the test
		// types "000001", otherwise it types "000000".
		type(verify, R.id.e_verify, sent.equals("000000") ? "000001" : "000000");
		verify.findViewById(R.id.t_register).performClick();
		// The server's refusal text is shown unchanged, and the screen stays open for another try.
		waitForToast("wrong verification code");
		assertFalse(verify.isFinishing());
	}

	@Test
	public void translaterRegistersOnBothScreensOncePerPhoneThenLogsIn() throws Exception {
		UserChooseActivity choose = launch(UserChooseActivity.class);
		TranslaterRegistActivity register = launch(TranslaterRegistActivity.class);
		// Fields are checked in the order phone, code, password. Sending with no phone,
		// registering with a phone but no code, then with the code "1" but no password, each stop
		// at the first gap.
		register.findViewById(R.id.t_send_verify).performClick();
		assertEquals(text(R.string.phone_cannot_empty), latestToast());
		String phone = newPhone();
		type(register, R.id.e_phone, phone);
		register.findViewById(R.id.t_register).performClick();
		assertEquals(text(R.string.verify_cannot_empty), latestToast());
		type(register, R.id.e_verify, "1");
		register.findViewById(R.id.t_register).performClick();
		assertEquals(text(R.string.pass_cannot_empty), latestToast());
		register.findViewById(R.id.t_send_verify).performClick();
		waitForToast(text(R.string.verify_sended_your_phone));
		// The same countdown format as the customer's reget button, shown here on the send button.
		waitUntil(() -> String.format(text(R.string.reget), 29).equals(shown(register, R.id.t_send_verify)));
		assertFalse(register.sendVerifyText.isClickable());
		// Codes for this registration are stored under type "5".
		type(register, R.id.e_verify, code(phone, "5"));
		type(register, R.id.e_pass, "secret7");
		register.findViewById(R.id.t_register).performClick();
		waitForToast(text(R.string.register_success));
		// Success finishes the register screen and the chooser behind it.
		assertTrue(register.isFinishing() && choose.isFinishing());

		// BeTranslaterActivity: the countdown runs on "get code", the area code stays.
		String phone2 = newPhone();
		// The fresh phone2 registers. The phone already registered above is refused with the
		// server's own message.
		for (String p : new String[] { phone2, phone }) {
			BeTranslaterActivity be = launch(BeTranslaterActivity.class);
			type(be, R.id.e_phone, p);
			be.findViewById(R.id.t_get_code).performClick();
			// This screen's countdown shows the bare number "29", not the reget text.
			waitUntil(() -> "29".equals(shown(be, R.id.t_get_code)));
			assertFalse(be.getCodeText.isClickable());
			assertEquals("+86", shown(be, R.id.t_place_code));
			type(be, R.id.e_verify, code(p, "5"));
			type(be, R.id.e_pass, "secret8");
			be.findViewById(R.id.t_register).performClick();
			if (p.equals(phone2)) {
				waitForToast(text(R.string.register_success));
				assertTrue(be.isFinishing());
			} else {
				waitForToast("this phone number is already registered");
			}
		}

		// Both accounts log in with their own passwords and land on CompleteInfoActivity.
		assertEquals(CompleteInfoActivity.class.getName(), landing(true, phone, "secret7"));
		assertEquals(CompleteInfoActivity.class.getName(), landing(true, phone2, "secret8"));
	}

	@Test
	public void bothRolesRegisterAfterTheEarlierScreensWereReclaimed() throws Exception {
		// Each earlier screen is built, then paused, stopped and destroyed, so registration must
		// succeed with no screen left behind it to finish.
		Robolectric.buildActivity(UserChooseActivity.class).setup().pause().stop().destroy();
		Robolectric.buildActivity(CustomerRegisterActivty.class).setup().pause().stop().destroy();
		String phone = newPhone();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerGetVerifyActivity.class)
				.putExtra("phone", phone).putExtra("placeid", "1").putExtra("placecode", "+86").putExtra("pass", "secret9");
		CustomerGetVerifyActivity verify = launch(CustomerGetVerifyActivity.class, intent);
		// No send button is tapped here; the code comes from sentCode in the base class.
		type(verify, R.id.e_verify, sentCode(phone, "3"));
		verify.findViewById(R.id.t_register).performClick();
		waitForToast(text(R.string.register_success));
		assertTrue(verify.isFinishing());

		// Clears the recorded toasts so the customer's register_success cannot satisfy the
		// translater's wait.
		ShadowToast.reset();
		String phone2 = newPhone();
		TranslaterRegistActivity register = launch(TranslaterRegistActivity.class);
		type(register, R.id.e_phone, phone2);
		type(register, R.id.e_verify, sentCode(phone2, "5"));
		type(register, R.id.e_pass, "secret9");
		register.findViewById(R.id.t_register).performClick();
		waitForToast(text(R.string.register_success));
		assertTrue(register.isFinishing());
	}

	/**
	 * Resets the password through both screens, as the role picked in the identity dialog; the first
	 * screen may be reclaimed before the reset succeeds.
	 */
	private static void resetPassword(String phone, int roleId, String type, String pass, boolean checkFields,
			boolean firstScreenGone) throws Exception {
		// Built with a controller instead of launch so the test can destroy this screen later.
		ActivityController<ForgetPassActivity> forgetScreen = Robolectric.buildActivity(ForgetPassActivity.class).setup();
		ForgetPassActivity forget = forgetScreen.get();
		// Next with no phone is refused before the identity dialog appears.
		forget.findViewById(R.id.t_next).performClick();
		assertEquals(text(R.string.phone_input_tip), latestToast());
		type(forget, R.id.e_phone, phone);
		forget.findViewById(R.id.t_next).performClick();
		// The role row picked in the dialog sets the "type" extra passed on, and that is the type
		// the code is stored under.
		ShadowDialog.getLatestDialog().findViewById(roleId).performClick();
		Intent next = waitForStarted(forget);
		assertEquals(CompleteForgetPassActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(type, next.getStringExtra("type"));

		CompleteForgetPassActivity complete = launch(CompleteForgetPassActivity.class, next);
		// The phone appears masked by CommonUtils.maskPhone inside the send_verify_to text.
		assertEquals(String.format(text(R.string.send_verify_to), CommonUtils.maskPhone(phone)), shown(complete, R.id.t_phone));
		if (checkFields) {
			// Rows are code, password, confirmation and expected toast; the last row differs only
			// by a trailing "x" in the confirmation.
			Object[][] cases = { { "", "", "", R.string.verify_cannot_empty }, { "1", "", "", R.string.pass_not_em },
					{ "1", pass, "", R.string.confirm_pass_not_em }, { "1", pass, pass + "x", R.string.pass_not_same } };
			for (Object[] c : cases) {
				type(complete, R.id.e_verify_code, (String) c[0]);
				type(complete, R.id.e_pass, (String) c[1]);
				type(complete, R.id.e_confirm_pass, (String) c[2]);
				complete.findViewById(R.id.t_complete).performClick();
				assertEquals(text((Integer) c[3]), latestToast());
			}
		}
		type(complete, R.id.e_verify_code, code(phone, type));
		type(complete, R.id.e_pass, pass);
		type(complete, R.id.e_confirm_pass, pass);
		// The first screen is destroyed only now, after the code was sent, so completing must not
		// depend on it.
		if (firstScreenGone) {
			forgetScreen.pause().stop().destroy();
		}
		complete.findViewById(R.id.t_complete).performClick();
		waitForToast(text(R.string.pass_set_success));
		// The first screen must be finishing as well, unless it was already destroyed.
		assertTrue(complete.isFinishing() && (firstScreenGone || forget.isFinishing()));
	}

	@Test
	public void customerAndTranslaterResetAForgottenPasswordThenLogIn() throws Exception {
		// The old password works before the reset, so the later login proves the new one took
		// effect.
		String customer = registerCustomer("oldpass1");
		assertEquals(UserMainActivity.class.getName(), landing(false, customer, "oldpass1"));
		resetPassword(customer, R.id.t_user, "4", "newpass1", true, false);
		assertEquals(UserMainActivity.class.getName(), landing(false, customer, "newpass1"));

		String translater = registerTranslater("oldpass2");
		// The translater skips the field checks already covered, and its first screen is destroyed
		// before completing.
		resetPassword(translater, R.id.t_translater, "5", "newpass2", false, true);
		assertEquals(CompleteInfoActivity.class.getName(), landing(true, translater, "newpass2"));
	}

	@Test
	public void countryCodePickerReturnsThePlace() throws Exception {
		CustomerRegisterActivty register = launch(CustomerRegisterActivty.class);
		register.findViewById(R.id.view_place_code).performClick();
		// The picker is started for a result, so the shadow records it together with its request.
		ShadowActivity.IntentForResult pick = shadowOf(register).getNextStartedActivityForResult();
		assertEquals(PlaceActivity.class.getName(), pick.intent.getComponent().getClassName());

		PlaceActivity place = launch(PlaceActivity.class, pick.intent);
		// Waits until both lists have loaded, with the full list longer than the hot list and the
		// hot list not empty.
		waitUntil(() -> place.allAdapter.getCount() > place.hotAdapter.getCount() && place.hotAdapter.getCount() > 0);
		((ListView) place.findViewById(R.id.listview_hot)).performItemClick(null, 0, 0);
		// Tapping a hot row sets a result holding the tapped CountryCode under "place".
		CountryCode hot = (CountryCode) shadowOf(place).getResultIntent().getSerializableExtra("place");
		assertEquals(((CountryCode) place.hotAdapter.getItem(0)).getId(), hot.getId());
		// The last row of the full list is tapped next, and its result replaces the hot one.
		int last = place.allAdapter.getCount() - 1;
		((ListView) place.findViewById(R.id.listview_all)).performItemClick(null, last, last);
		// 1000 is the result code PlaceActivity sets on a pick, and the pick also closes the
		// picker.
		assertEquals(1000, shadowOf(place).getResultCode());
		assertTrue(place.isFinishing());
		CountryCode chosen = (CountryCode) shadowOf(place).getResultIntent().getSerializableExtra("place");
		assertEquals(((CountryCode) place.allAdapter.getItem(last)).getId(), chosen.getId());

		// The recorded result is handed back by hand; the register screen then shows "+" before
		// the code and keeps the id in areaId.
		shadowOf(register).receiveResult(pick.intent, 1000, shadowOf(place).getResultIntent());
		assertEquals("+" + chosen.getCode(), shown(register, R.id.t_place_code));
		assertEquals(chosen.getId(), register.areaId);
	}
}
