/*
 * Submits the evaluation for the t_eva button after checking that the last choice, if selected,
 * comes with typed text.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class EvaluateSubmitListener implements View.OnClickListener {
	final EvaluateActivity activity;

	EvaluateSubmitListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.t_eva:
			if (activity.selected != null) {
				String input = activity.contentEdit.getText().toString();
				// The last choice is recognised by an id equal to the last list index; with
				// nothing selected the check is skipped and submission goes ahead.
				if (activity.selected.getId() == activity.adapter.list.size() - 1 && input.equals("")) {
					activity.showToastResource(R.string.input_your_content);
					break;
				}
			}
			activity.submitEvaluation(activity.userId, activity.orderNumber);
			break;
		default:
			break;
		}

	}
}
