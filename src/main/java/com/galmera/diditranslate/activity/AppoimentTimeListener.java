/*
 * Adds the picked hour and minute to the date string built by the date listener. The result
 * becomes the appointment time only if it falls within the next 72 hours.
 */
package com.galmera.diditranslate.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.utils.CommonUtils;

class AppoimentTimeListener implements TimePickerDialog.OnTimeSetListener {

	/**
	 * Date part in unpadded year-month-day form, as built by the date listener.
	 */
	private final String date;
	final AppoimentActivity activity;
	
	AppoimentTimeListener(AppoimentActivity appoimentActivity, String date) {
		this.activity = appoimentActivity;
		this.date = date;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		String time = new StringBuilder(String.valueOf(date)).
				append(" ").append(hourOfDay).append(":").append(minute).toString();
		// The combined text is parsed with the pattern "yyyy-MM-dd HH:mm" into a millisecond
		// timestamp, returned as a string. Unpadded hours and minutes such as "9:7" are passed
		// through as they are.
		long selected = Long.parseLong(CommonUtils.dateToTimestamp(time, "yyyy-MM-dd HH:mm"));
		// 60*60*72*1000 is 259,200,000 ms, or 72 hours. A time in the past, or further ahead than
		// that, shows the date_wrong toast and leaves agreeTime and the text unchanged.
		if(selected - System.currentTimeMillis() < 60 * 60 * 72 * 1000 && selected - System.currentTimeMillis() > 0){
			activity.agreeTime = time;
			activity.dateText.setText(time);
		} else {
			activity.showToastResource(R.string.date_wrong);
		}
	}

}
