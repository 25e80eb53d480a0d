/*
 * List adapter that shows each CountryCode as a row with its name and code. It reuses recycled row
 * views through a holder kept in the view tag.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.CountryCode;

/**
 * 地区选择适配器
 */
public class PlaceAdapter extends MyBaseAdapter<CountryCode> {

    public PlaceAdapter(Context context) {
        super(context);
    }

	@Override
    public View getView(int position, View view, ViewGroup parent) {

        PlaceViewHolder holder;
        // A null view means no recycled row is available, so a new one is inflated. Its two text
        // views are looked up once and cached in the holder.
        if (null == view) {
            holder = new PlaceViewHolder();
            view = inflater.inflate(R.layout.item_place, null);

            holder.nameView = (TextView) view.findViewById(R.id.t_name);
            holder.codeView = (TextView) view.findViewById(R.id.t_code);

            view.setTag(holder);

        } else {
            holder = (PlaceViewHolder) view.getTag();
        }

        CountryCode code = list.get(position);

        holder.nameView.setText(code.getName());
        holder.codeView.setText(code.getCode());

        return view;
    }

    class PlaceViewHolder {
        TextView nameView;
        TextView codeView;
    }
}
