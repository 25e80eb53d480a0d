/*
 * Start-button handler for a translator's appointment order. It fills an OrderNeed with the
 * order's customer, the current user as translator and the language pair. It then passes it as
 * "order" to VideoActivity for comm type "1", or to VoiceActivity otherwise.
 */
package com.galmera.diditranslate.adapter;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.activity.VideoActivity;
import com.galmera.diditranslate.activity.VoiceActivity;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.model.OrderNeed;
import com.galmera.diditranslate.model.TransApproOrder;

class TransApproOrderClickListener implements View.OnClickListener{
	
	final TransApproOrderAdapter adapter;
	
	private final TransApproOrder order;
	
	TransApproOrderClickListener(TransApproOrderAdapter adapter, TransApproOrder order){
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
        OrderNeed need = new OrderNeed();
        need.setCus_id(order.getCus_id()); // 用户的ID
        need.setTrans_id(MyApplication.getUid()); // 译员ID
        need.setLeftid(order.getFrom_language()); // 左侧语言
        need.setRightid(order.getDes_language()); // 右侧语言
        need.setCus_main_call("2");
        // The customer-started path in CusAppointCallback sets cus_call to "1"; here it is "2",
        // and the call id is the customer id itself.
        need.setCus_call("2");
        need.setCall_id(order.getCus_id());
        if (order.getComm_type().equals("1"))
            adapter.context.startActivity(new Intent(adapter.context, VideoActivity.class).putExtra("order", need));
        else
            adapter.context.startActivity(new Intent(adapter.context, VoiceActivity.class).putExtra("order", need));
	}
}
