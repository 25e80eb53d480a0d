/*
 * Listens for row taps on the history order list of HistoryOrderActivity; a tap makes no change to
 * the activity or its list.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.AdapterView;

class HistoryOrderItemClickListener implements AdapterView.OnItemClickListener {
	final HistoryOrderActivity	activity;

	HistoryOrderItemClickListener(HistoryOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
