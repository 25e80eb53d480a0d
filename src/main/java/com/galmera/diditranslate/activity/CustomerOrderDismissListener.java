/*
 * Closes the popup window passed in at construction on click, with no other effect.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

class CustomerOrderDismissListener implements View.OnClickListener {
	final CustomerOrderActivity activity;

	private final PopupWindow window;

	CustomerOrderDismissListener(CustomerOrderActivity activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		window.dismiss();
	}
}
