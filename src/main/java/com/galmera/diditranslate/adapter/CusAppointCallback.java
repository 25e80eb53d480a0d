/*
 * Handles the server reply after a customer tries to start an appointment call. On success it
 * builds an OrderNeed with the current user as customer and the order's translator as callee, then
 * may open a call screen. On failure only error code "125" reacts, by showing the adapter's
 * not-paid popup with the server message.
 */
package com.galmera.diditranslate.adapter;

import android.content.Intent;

import com.galmera.diditranslate.activity.VideoActivity;
import com.galmera.diditranslate.activity.VoiceActivity;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.CusAppoinOrder;
import com.galmera.diditranslate.model.OrderNeed;

class CusAppointCallback implements ResponseHandler{
	
	final CusAppointOrderAdapter adapter;
	
	private final CusAppoinOrder order;
	
	CusAppointCallback(CusAppointOrderAdapter adapter, CusAppoinOrder order){
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(Object result) {
		OrderNeed need = new OrderNeed();
        need.setCus_id(MyApplication.getUid()); // 用户的ID
        need.setTrans_id(order.getInter_id()); // 译员ID
        need.setLeftid(order.getFrom_language()); // 左侧语言
        need.setRightid(order.getDes_language()); // 右侧语言
        need.setCus_main_call("2");
        need.setCus_call("1");
        // The call id is "didi" followed by the translator id, e.g. translator "42" gives
        // "didi42".
        need.setCall_id("didi" + order.getInter_id());
        // Comm type "1" opens video; otherwise voice opens only when the order status is "2", and
        // any other status starts nothing.
        if (order.getComm_type().equals("1"))
            adapter.context.startActivity(new Intent(adapter.context, VideoActivity.class).putExtra("order", need));
        else if (order.getStatus().equals("2"))
            adapter.context.startActivity(new Intent(adapter.context, VoiceActivity.class).putExtra("order", need));
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {
		if (errorCode.equals("125"))
            adapter.showNotPayPopup(errorMessage);
	}
}
