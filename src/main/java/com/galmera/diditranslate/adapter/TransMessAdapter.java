/*
 * List adapter for translator messages. Each row shows the message date and text under a fixed
 * title, and its delete button removes the row locally through TransMessDeleteListener, with no
 * server call.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.TransMess;

/**
 * 译员消息适配器
 */
public class TransMessAdapter extends MyBaseAdapter<TransMess> {

    public TransMessAdapter(Context context) {
        super(context);
    }

	@Override
    public View getView(int position, View view, ViewGroup parent) {
        TransMessViewHolder holder;
        if (null == view) {
            holder = new TransMessViewHolder();

            view = inflater.inflate(R.layout.item_trans_mess, null);

            holder.contentView = (TextView) view.findViewById(R.id.t_content);
            holder.timeView = (TextView) view.findViewById(R.id.t_time);
            holder.titleView = (TextView) view.findViewById(R.id.t_title);
            holder.deleteView = view.findViewById(R.id.delete);

            view.setTag(holder);

        } else {
            holder = (TransMessViewHolder) view.getTag();
        }

        TransMess tmp = list.get(position);
        holder.timeView.setText(tmp.getAgree_date());
        holder.contentView.setText(tmp.getMsg());
        // The title comes from one string resource for every row, not from the message.
        holder.titleView.setText(R.string.didi_mess);
        // A new listener bound to this position is set on each bind, so a recycled row's delete
        // targets the item it now shows.
        holder.deleteView.setOnClickListener(new TransMessDeleteListener(this, position));

        return view;
    }

    class TransMessViewHolder {
        TextView timeView;
        TextView contentView;
        TextView titleView;
        View deleteView;
    }
}
