/*
 * SeekBar listener on UserMainActivity. Reaching getMax runs the same check as the request button,
 * and letting go anywhere puts the bar back at 0.
 */
package com.galmera.diditranslate.activity;

import android.widget.SeekBar;

import com.galmera.diditranslate.R;

/**
 * Slide to ask for an interpreter: a slide to the end sends the request, and the bar springs back.
 */
class TransSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final UserMainActivity activity;

	TransSeekBarListener(UserMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// fromUser is not checked, so reaching the maximum from code acts too; setting progress to
		// 0 afterwards drops below the maximum, so a new slide is needed to ask again.
		if (progress == seekBar.getMax()) {
			// Both sides of the pair must be chosen before asking for an interpreter.
			if (activity.fromLanguage == null || activity.toLanguage == null) {
				activity.showToastResource(R.string.please_choose_lang);
			} else {
				activity.appointInterpreter();
			}
			seekBar.setProgress(0);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/** A slide let go before the end goes back to the start. */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		seekBar.setProgress(0);
	}
}
