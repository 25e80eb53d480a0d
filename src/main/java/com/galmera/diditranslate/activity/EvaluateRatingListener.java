package com.galmera.diditranslate.activity;

import android.widget.RatingBar;

class EvaluateRatingListener implements RatingBar.OnRatingBarChangeListener {
	final EvaluateActivity activity;

	EvaluateRatingListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// No rating below one star: the bar goes back to one, which calls this listener again.
		if (rating < 1) {
			ratingBar.setRating(1);
			return;
		}
		activity.star = rating + "";
		// Rating 1 selects explains[0]; fractional ratings truncate, e.g. 2.5 gives index 1.
		activity.explainText.setText(activity.explains[(int) rating - 1]);
	}
}
