/*
 * List adapter for the translator's appointment orders. Each row shows the call type, agreed date,
 * language pair, notes, region plus address and a status text. A start button is shown and wired
 * to TransApproOrderClickListener only for orders whose status is not "1", "2" or "4".
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.TransApproOrder;

/**
 * 预约订单适配器
 */
public class TransApproOrderAdapter extends MyBaseAdapter<TransApproOrder> {

    public TransApproOrderAdapter(Context context) {
        super(context);
    }

	@Override
    public View getView(int position, View view, ViewGroup parent) {

        TransApproOrderViewHolder holder;
        if (null == view) {
            holder = new TransApproOrderViewHolder();

            view = inflater.inflate(R.layout.item_trans_appo_order, null);

            holder.titleView = (TextView) view.findViewById(R.id.t_name);
            holder.startView = (TextView) view.findViewById(R.id.t_satrt);
            holder.addressView = (TextView) view.findViewById(R.id.t_address);
            holder.fromLanguageView = (TextView) view.findViewById(R.id.t_trans1);
            holder.toLanguageView = (TextView) view.findViewById(R.id.t_trans2);
            holder.timeView = (TextView) view.findViewById(R.id.t_time);
            holder.notesView = (TextView) view.findViewById(R.id.t_notes);
            holder.statusView = (TextView) view.findViewById(R.id.t_status);

            view.setTag(holder);

        } else {
            holder = (TransApproOrderViewHolder) view.getTag();
        }

        TransApproOrder order = list.get(position);

        // Comm type "1" labels the row as a video call; any other value is treated as voice.
        if (order.getComm_type().equals("1")) {
            holder.startView.setText(R.string.start_video);
            holder.titleView.setText(R.string.trans_video_);
        } else {
            holder.startView.setText(R.string.start_voice);
            holder.titleView.setText(R.string.trans_voice_);
        }

        holder.timeView.setText(order.getAgree_date());
        holder.fromLanguageView.setText(order.getFrom_language_msg());
        holder.toLanguageView.setText(order.getDes_language_msg());
        holder.notesView.setText(order.getNotes());

        // Region and address are joined with no separator, e.g. region "A" and address "B" show
        // "AB".
        holder.addressView.setText(order.getRegion() + order.getAddress());

        holder.statusView.setText(order.getLeft_msg());

        // Statuses "1", "2" and "4" hide the start button; any other, e.g. "3", shows it.
        if (order.getOrder_status().equals("1")) {
            holder.startView.setVisibility(View.GONE);
        } else if (order.getOrder_status().equals("2")) {
            holder.startView.setVisibility(View.GONE);
        } else if (order.getOrder_status().equals("4")) {
        	holder.startView.setVisibility(View.GONE);
        } else {
            holder.startView.setVisibility(View.VISIBLE);
            // A fresh listener is set on each bind so a recycled row starts the call for the order
            // it now shows, not the one it showed before.
            holder.startView.setOnClickListener(new TransApproOrderClickListener(this, order));
        }
        return view;
    }

    /**
     * Caches the eight TextViews that are looked up once per inflated row.
     */
    class TransApproOrderViewHolder {
        TextView titleView;
        TextView startView;
        TextView addressView;
        TextView fromLanguageView;
        TextView toLanguageView;
        TextView timeView;
        TextView notesView;
        TextView statusView;
    }
}
