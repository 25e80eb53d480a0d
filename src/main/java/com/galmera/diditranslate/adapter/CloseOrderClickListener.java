/*
 * Click handler for a popup action: it dismisses the popup, then opens OrderCloseActivity with the
 * order string as the "order" extra.
 */
package com.galmera.diditranslate.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.galmera.diditranslate.activity.OrderCloseActivity;

class CloseOrderClickListener implements View.OnClickListener{
	
	final CusAppointOrderAdapter adapter;
	
	private final PopupWindow window;
	private final String order;
	
	CloseOrderClickListener(CusAppointOrderAdapter adapter, PopupWindow window, String order){
		this.adapter = adapter;
		this.window = window;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		// Closed first so the popup does not stay on screen behind the new activity.
		window.dismiss();
        adapter.context.startActivity(new Intent(adapter.context, OrderCloseActivity.class).putExtra("order", order));
	}
}
