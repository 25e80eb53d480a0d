/*
 * Turns the date chosen in a date picker into a year-month-day string and passes it to the
 * activity's time picker, so the date is chosen before the time.
 */
package com.galmera.diditranslate.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AppoimentDateListener implements DatePickerDialog.OnDateSetListener {

	final AppoimentActivity activity;
	
	AppoimentDateListener(AppoimentActivity appoimentActivity) {
		this.activity = appoimentActivity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// The picker's month is zero-based, so one is added, and no field is zero-padded: month 0,
		// day 5 gives "...-1-5".
		String date = new StringBuilder(String.valueOf(year)).append("-").append(monthOfYear + 1)
				.append("-").append(dayOfMonth).toString();
		activity.showTimePicker(date);
	}

}
