/*
 * Holds the items behind a list view and answers the count, item and id lookups. It also replaces,
 * clears, appends or removes items, then notifies the view to redraw. Subclasses supply getView
 * and read context, inflater and list directly, since those fields are public.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galmera.diditranslate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/** 项目BaseAdapter **/
public class MyBaseAdapter<T> extends BaseAdapter {

	public Context context;
	public LayoutInflater inflater;
	/**
	 * Starts as an empty ArrayList, but setList can swap in the caller's own list object.
	 */
	public List<T> list = new ArrayList<T>();

	public MyBaseAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list and an empty list both give 0.
		return list != null && list.size() > 0 ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for an empty list; a position past the end of a non-empty list reaches
		// list.get and throws.
		return list != null && list.size() > 0 ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids shift when an earlier item is removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns the recycled row unchanged; subclasses override this to build their rows.
		return convertView;
	}

	/** 设置列表数据 **/
	public void setList(List<T> list) {
		// A null argument is ignored. Otherwise the adapter keeps the caller's list by reference,
		// so later edits to it show up here.
		if (list != null) {
			this.list = list;
			notifyDataSetChanged();
		}
	}

	/** 清空后重新设置数据 **/
	public void resetList(List<T> list) {
		// clear() empties whichever list object is held, which after setList is the caller's list.
		clear();

		if (!CommonUtils.isListEmpty(list)) {
			this.list.clear();
			// The elements are copied into the held list, so later edits to the argument do not
			// change the adapter.
			this.list.addAll(0, list);
			notifyDataSetChanged();
		}
	}

	/** 清空列表 **/
	public void clear() {
		if (list != null) {
			list.clear();
			notifyDataSetChanged();
		}
	}

	/** 追加数据 **/
	public void addList(List<T> list) {
		if (!CommonUtils.isListEmpty(list)) {
			this.list.addAll(list);
			notifyDataSetChanged();
		}
	}

	/** 移除数据 **/
	public void removeItem(int position) {
		// List.remove throws IndexOutOfBoundsException for a position outside the list, and no
		// notification happens then.
		this.list.remove(position);
		notifyDataSetChanged();
	}
}
