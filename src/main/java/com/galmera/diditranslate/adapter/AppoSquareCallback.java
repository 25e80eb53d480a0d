/*
 * Handles the server reply to taking an order from the appointment square. On success it clears
 * the adapter's rows, shows a confirming toast and calls refreshSquare(true) on the host; on
 * failure it toasts the server's message.
 */
package com.galmera.diditranslate.adapter;

import android.widget.Toast;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.activity.TransAppointmentActivity;
import com.galmera.diditranslate.http.ResponseHandler;

class AppoSquareCallback implements ResponseHandler{
	
	final AppoSquareAdapter adapter;
	
	AppoSquareCallback(AppoSquareAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(Object result) {
		adapter.clear();
		Toast.makeText(adapter.context, R.string.get_order_success, Toast.LENGTH_SHORT).show();
        ((TransAppointmentActivity) adapter.context).refreshSquare(true);
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {
		Toast.makeText(adapter.context, errorMessage, Toast.LENGTH_SHORT).show();
	}
}
