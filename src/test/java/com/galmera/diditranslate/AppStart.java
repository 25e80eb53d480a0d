/*
 * Finds the launcher activity through the package manager and starts it under Robolectric. It then
 * polls for the activity the splash screen starts, running the main looper between short sleeps so
 * that posted work gets done. Next it builds that activity and walks its view tree. Each visible
 * view with a resource id or text is printed, indented by depth. startFromLauncher is public and
 * static, so other tests can reach the first real screen the same way.
 */
package com.galmera.diditranslate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher does and prints the screen it lands on after the splash,
 * with its views' texts. Run it with the README's start command; it is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Activity landed = startFromLauncher();
		System.out.println("The app landed on " + landed.getClass().getSimpleName() + ":");
		print(landed.getWindow().getDecorView(), "  ");
	}

	/** Launches the manifest's launcher activity, lets the splash delay pass, and starts the next screen. */
	public static Activity startFromLauncher() throws InterruptedException {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
		// setup() takes the splash through create, start, resume and visible, so its own start-up
		// code runs before the polling begins.
		Activity splash = Robolectric.buildActivity(launchedClass(launch), launch).setup().get();
		Intent next = null;
		// Up to 300 passes of 20 ms, about 6 s of real time. Each pass runs what is due on the
		// main looper and then checks whether a new screen was started.
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		if (next == null) {
			throw new AssertionError("the splash screen opened nothing");
		}
		// The next screen is built from the very Intent the splash started, so its extras and
		// flags reach it unchanged.
		return Robolectric.buildActivity(launchedClass(next), next).setup().get();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> launchedClass(Intent intent) {
		try {
			// The Intent names its target by class name; that class must be on the test classpath,
			// or the run fails with an AssertionError.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static void print(View view, String indent) {
		// Hidden or gone views are skipped together with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String id = "";
		if (view.getId() != View.NO_ID) {
			try {
				// An id without a resource entry, such as one made at runtime, prints without a
				// name.
				id = " #" + view.getResources().getResourceEntryName(view.getId());
			} catch (Resources.NotFoundException e) {
				id = "";
			}
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
				+ (((TextView) view).getHint() != null ? " (hint: " + ((TextView) view).getHint() + ")" : "") : "";
		if (!id.isEmpty() || !text.isEmpty()) {
			System.out.println(indent + view.getClass().getSimpleName() + id + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Children are indented one step deeper only below a view that printed a line, so
				// unnamed containers add no depth.
				print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() && text.isEmpty() ? "" : "  "));
			}
		}
	}
}
