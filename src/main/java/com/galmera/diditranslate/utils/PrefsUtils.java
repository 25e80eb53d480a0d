/*
 * Both methods open the same private preferences file by name, so a value written by putString is
 * the one getString reads back.
 */
package com.galmera.diditranslate.utils;

import android.content.Context;

/** The app's saved settings, such as the signed-in role under "customer". */
public class PrefsUtils {

	private static final String NAME = "diditranslate";

	/** The stored value, or "" when there is none. */
	public static String getString(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void putString(Context context, String key, String value) {
		// apply writes to disk in the background, but getString sees the new value at once.
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
