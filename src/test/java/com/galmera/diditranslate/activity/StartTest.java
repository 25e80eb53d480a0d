/*
 * Checks where the app goes at start-up. AppStart launches from the launcher with nothing saved;
 * splashTarget launches WelcomeActivity and returns the Intent it starts. The user saved in
 * MyApplication and the "customer" preference are set together, and the last case shows that a
 * role with no stored user still opens login.
 */
package com.galmera.diditranslate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galmera.diditranslate.AppStart;
import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.model.Customer;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher's splash screen opens the first screen by the saved role. */
public class StartTest extends AppTestBase {

	@Test
	public void freshInstallLandsOnLogin() throws Exception {
		Activity landed = AppStart.startFromLauncher();
		assertTrue(landed instanceof LoginActivity);
	}

	@Test
	public void savedRoleOpensItsMainScreenAndAnUnknownRoleOpensLogin() throws Exception {
		Customer customer = new Customer();
		customer.setUid("1");
		MyApplication.saveCustomer(customer);
		// The saved role "1" with a stored customer opens the customer home.
		PrefsUtils.putString(RuntimeEnvironment.getApplication(), "customer", "1");
		assertEquals(UserMainActivity.class.getName(), splashTarget().getComponent().getClassName());

		MyApplication.clearUsers();
		Translater translater = new Translater();
		translater.setUid("2");
		MyApplication.saveTranslater(translater);
		PrefsUtils.putString(RuntimeEnvironment.getApplication(), "customer", "2");
		Intent intent = splashTarget();
		assertEquals(TransMainActivity.class.getName(), intent.getComponent().getClassName());
		// On this path the translater home gets "needupdate" "2", the value TransMainTest uses for
		// a start from the splash screen.
		assertEquals("2", intent.getStringExtra("needupdate"));

		// A role whose user is no longer stored, and the failed-login mark "66", both open Login.
		MyApplication.clearUsers();
		assertEquals(LoginActivity.class.getName(), splashTarget().getComponent().getClassName());
		PrefsUtils.putString(RuntimeEnvironment.getApplication(), "customer", "66");
		assertEquals(LoginActivity.class.getName(), splashTarget().getComponent().getClassName());
	}

	private static Intent splashTarget() throws InterruptedException {
		return waitForStarted(launch(WelcomeActivity.class));
	}
}
