/*
 * Stateless static helpers shared by the screens. They check lists and phone numbers, mask a phone
 * number, size a dialog to full width, hide the keyboard and turn a date into milliseconds.
 */
package com.galmera.diditranslate.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

	public static boolean isListEmpty(List<?> list) {
		return list == null || list.isEmpty();
	}

	/** An 11-digit mobile number starting with 1. */
	public static boolean isPhone(String phone) {
		// matches needs the whole string to fit, so "13812345678" passes but "138 1234 5678" or a
		// number with a country prefix fails.
		return phone != null && phone.matches("1\\d{10}");
	}

	/** Hides the middle of a phone number: 13812345678 becomes 138****5678. */
	public static String maskPhone(String phone) {
		// Text shorter than 7 characters is returned unchanged, so the kept prefix and suffix
		// never overlap. A 7-character "1234567" becomes "123****4567", masking nothing and
		// growing by four characters.
		if (phone == null || phone.length() < 7) {
			return phone;
		}
		return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
	}

	/** Shows the dialog with the layout as its content, as wide as the screen allows. */
	public static void showDialogAtWidth(Dialog dialog, int layoutRes) {
		// requestWindowFeature must come before setContentView, or Android throws because the
		// content has already been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(layoutRes);
		dialog.show();
		// Done after show, so the full width is applied to the shown window; the height still
		// follows the content.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public static void hideKeyboard(Activity activity, EditText editText) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/** The time in milliseconds, as text, of a date written in the given pattern; "0" if unreadable. */
	public static String dateToTimestamp(String date, String pattern) {
		try {
			// The device's default time zone decides the instant, so the same text gives different
			// milliseconds in different zones. Only a ParseException turns into "0".
			return String.valueOf(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime());
		} catch (ParseException e) {
			return "0";
		}
	}
}
