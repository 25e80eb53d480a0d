/*
 * List adapter that shows the name of each PlaceChoose entry in a single-text row layout.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.PlaceChoose;

/**
 * 所在地选择适配器
 */
public class PlaceChooseAdapter extends MyBaseAdapter<PlaceChoose> {

    public PlaceChooseAdapter(Context context) {
        super(context);
    }

	@Override
    public View getView(int position, View view, ViewGroup parent) {
        PlaceChooseViewHolder holder = null;
        // Rows are inflated only when no recycled view is passed in. Recycled rows carry their
        // holder in the tag, so findViewById runs once per row view.
        if (null == view) {
            holder = new PlaceChooseViewHolder();

            view = inflater.inflate(R.layout.item_text, null);

            holder.nameView = (TextView) view.findViewById(R.id.name);

            view.setTag(holder);
        } else {
        	holder = (PlaceChooseViewHolder) view.getTag();
        }

        holder.nameView.setText(list.get(position).getName());

        return view;
    }

    class PlaceChooseViewHolder {
        TextView nameView;
    }

}
