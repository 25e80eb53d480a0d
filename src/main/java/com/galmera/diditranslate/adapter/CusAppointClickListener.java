/*
 * Click handler bound to one customer appointment row that passes that row's order to the
 * adapter's checkNoOrder method.
 */
package com.galmera.diditranslate.adapter;

import android.view.View;

import com.galmera.diditranslate.model.CusAppoinOrder;

class CusAppointClickListener implements View.OnClickListener{
	
	final CusAppointOrderAdapter adapter;
	
	private final CusAppoinOrder order;
	
	CusAppointClickListener(CusAppointOrderAdapter adapter, CusAppoinOrder order){
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		adapter.checkNoOrder(order);
	}
}
