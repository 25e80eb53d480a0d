/*
 * List adapter for the language pairs a translator has added. Each row shows both language names,
 * plus a test and a delete button unless mode is 1. Those buttons open the test screen or call
 * deleteLanguage, which posts to "appapi/in_dellanguage" and lets LanguageDeleteCallback drop the
 * row on success.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.TransLanguage;

import net.tsz.afinal.http.AjaxParams;

/**
 * 已添加语言适配器
 */
public class TransLanguageAdapter extends MyBaseAdapter<TransLanguage> {

    /**
     * Fixed at construction, which is why visibility set only on inflation stays right for
     * recycled rows.
     */
    int mode; // 为 1 时隐藏测试和删除按钮

    public TransLanguageAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

	@Override
    public View getView(int position, View view, ViewGroup parent) {
        LanguageViewHolder holder;
        if (null == view) {
            holder = new LanguageViewHolder();
            view = inflater.inflate(R.layout.item_added_language, null);

            holder.firstLanguageView = (TextView) view.findViewById(R.id.t_trans_1);
            holder.twoLanguageView = (TextView) view.findViewById(R.id.t_trans_2);
            holder.toExamView = view.findViewById(R.id.t_to_exa);
            holder.deleteView = view.findViewById(R.id.t_delete);

            // In mode 1 the buttons are INVISIBLE, not GONE, so they still take their space and
            // the row layout matches across modes.
            if (mode == 1) {
                holder.toExamView.setVisibility(View.INVISIBLE);
                holder.deleteView.setVisibility(View.INVISIBLE);

            } else {
                holder.toExamView.setVisibility(View.VISIBLE);
                holder.deleteView.setVisibility(View.VISIBLE);
            }

            view.setTag(holder);

        } else {
            holder = (LanguageViewHolder) view.getTag();
        }

        TransLanguage language = list.get(position);
        holder.firstLanguageView.setText(language.getFirst_language());
        holder.twoLanguageView.setText(language.getTwo_language());

        // The delete listener is attached in every mode; DeleteLanguageListener itself ignores
        // clicks when mode is 1.
        holder.deleteView.setOnClickListener(new DeleteLanguageListener(this, language, position));

        if (mode != 1) {
            holder.toExamView.setOnClickListener(new TestLanguageListener(this, language));
        }

        return view;
    }

    private void doNothing(){
    }

    /**
     * Sends uid, token and both language ids. The row position only travels to the callback, which
     * removes that row once the server confirms.
     */
    final void deleteLanguage(String firstId, String twoId, final int position){
    	HttpUtil httpUtil = new HttpUtil(context);
    	AjaxParams params = new AjaxParams();
    	params.put("uid", MyApplication.getUid());
    	params.put("token", MyApplication.getToken());
    	params.put("from_language", firstId);
    	params.put("des_language", twoId);
    	httpUtil.request(true, R.string.loading, "appapi/in_dellanguage", params, new LanguageDeleteCallback(this, position));
    }

    class LanguageViewHolder {
        TextView firstLanguageView; // 第一语言
        TextView twoLanguageView; // 第二语言
        View deleteView; // 删除
        View toExamView; // 去测试
    }
}
