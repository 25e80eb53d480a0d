/*
 * Uses a ListView as the refreshable child and puts the base's label row inside a list header, so
 * the label sits above the first row. The setters forward to the inner ListView.
 */
package com.galmera.common.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/** A pull-to-refresh ListView; its label is the list's header row, so rows start at position 1. */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs, new ListView(context));
		FrameLayout header = new FrameLayout(context);
		header.addView(label);
		// With isSelectable false the header cannot be clicked, but it still takes position 0, so
		// item listeners receive positions shifted by one.
		refreshableView.addHeaderView(header, null, false);
	}

	public void setAdapter(ListAdapter adapter) {
		refreshableView.setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		refreshableView.setOnItemClickListener(listener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		refreshableView.setOnItemLongClickListener(listener);
	}
}
