/*
 * Formats epoch milliseconds with a new SimpleDateFormat on each call, in the device's default
 * locale and time zone, so no formatter is shared.
 */
package com.galmera.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	/** The time in milliseconds written in the given SimpleDateFormat pattern. */
	public static String formatDate(long millis, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
	}
}
