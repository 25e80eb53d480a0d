/*
 * Removes the message at its bound position from the adapter's list and redraws the list; nothing
 * is sent to the server.
 */
package com.galmera.diditranslate.adapter;

import android.view.View;

class TransMessDeleteListener implements View.OnClickListener {

	final TransMessAdapter adapter;
	
	private final int position;
	
	TransMessDeleteListener(TransMessAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
        adapter.list.remove(position); // 删除
        adapter.notifyDataSetChanged();
	}
}
