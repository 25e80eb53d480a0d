/*
 * Manages the translater's language pairs. The passed and not-passed pairs are read from the
 * cached translater object into two TransLanguageAdapter lists, built with modes 1 and 2. A new
 * pair is put together from two languages picked on other screens, which come back through
 * onActivityResult, and addLanguage submits it. deleteLanguage, addLanguage and loadInterMessage
 * each post the cached uid and token to a server endpoint, and each passes this activity to its
 * callback.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmera.common.view.CircularImage;
import com.galmera.common.view.NoScrollListView;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.TransLanguageAdapter;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.model.TransLanguage;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.http.AjaxParams;

import java.util.List;

public class LanguageActivity extends BaseActivity {
    private TextView fromNameView;
    private TextView toNameView;
    private CircularImage fromImage;
    private CircularImage toImage;
    /**
     * Shared by the two language slots and the add button that setupViews wires up.
     */
    private View.OnClickListener clickListener = new LanguageClickListener(this);
    /**
     * Adapter for passed pairs, built with mode 1; notPassAdapter is built with mode 2.
     */
    TransLanguageAdapter passAdapter;
    TransLanguageAdapter notPassAdapter;
    TextView subTitleView;
    /**
     * fromLanguage and toLanguage stay null until a picker screen returns. addLanguage calls getId
     * on both, so both must be chosen before it runs.
     */
    Language fromLanguage;
    Language toLanguage;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_language);

        setupViews();
    }

    private void setupViews() {
        bindBackButton();
        setTitleResource(R.string.my_language);
        fromImage = (CircularImage)findViewById(R.id.i_trans_1);
        toImage = (CircularImage)findViewById(R.id.i_trans_2);
        subTitleView = (TextView)findViewById(R.id.t_sub_title);
        fromNameView = (TextView)findViewById(R.id.t_trans_1);
        toNameView = (TextView)findViewById(R.id.t_trans_2);

        findViewById(R.id.view_trans_1).setOnClickListener(clickListener);
        findViewById(R.id.view_trans_2).setOnClickListener(clickListener);
        findViewById(R.id.t_add).setOnClickListener(clickListener);

        NoScrollListView listView = (NoScrollListView)findViewById(R.id.listview);
        passAdapter = new TransLanguageAdapter(context, 1);
        listView.setAdapter(passAdapter);

        // The same local variable is reused for the second list once the first list has its
        // adapter.
        listView = (NoScrollListView)findViewById(R.id.not_exa_listview);
        notPassAdapter = new TransLanguageAdapter(context, 2);
        listView.setAdapter(notPassAdapter);

        loadLanguages();
    }

    /**
     * Reads the cached translater object and makes no network call. A null or empty passed list
     * shows the no-pass subtitle instead. A null or empty not-passed list hides its whole section.
     * A non-empty list puts the layout's subtitle back and shows the section again.
     */
    final void loadLanguages() {
        List<TransLanguage> list = MyApplication.getTranslater().getLanguage();
        if (list != null && list.size() != 0) {
            subTitleView.setText(R.string.profile_passed_pairs);
            passAdapter.resetList(list);
        } else {
            subTitleView.setText(R.string.no_pass_langu);
        }

        list = MyApplication.getTranslater().getNo_pass_language();
        if (list != null && list.size() != 0) {
            findViewById(R.id.view_not_exa).setVisibility(View.VISIBLE);
            notPassAdapter.resetList(list);
        } else {
            findViewById(R.id.view_not_exa).setVisibility(View.GONE);
        }
    }

    /**
     * Builds a full-screen, focusable popup that shows the translater's cached message. Its two
     * buttons each get the window and the pair ids: t_give_up goes to LanguagePopupConfirmListener
     * and t_to_tset goes to TransTestPopupListener.
     */
    private void showPopup(final String fromId, final String toId) {
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_not_pass_test, null);
        final PopupWindow window = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT, true);
        TextView contentView = (TextView)view.findViewById(R.id.content);
        contentView.setText(MyApplication.getTranslater().getMsg());
        view.findViewById(R.id.t_give_up).setOnClickListener(new LanguagePopupConfirmListener(this, window, fromId, toId));
        view.findViewById(R.id.t_to_tset).setOnClickListener(new TransTestPopupListener(this, window, fromId, toId));
        window.setTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x111111));
        window.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Removes a pair given by raw ids. The first argument false means no loading dialog is shown,
     * and LanguageNoPassCallback handles the reply.
     */
    final void deleteLanguage(String fromId, String toId) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        params.put("from_language", fromId);
        params.put("des_language", toId);
        httpUtil.request(false, R.string.loading, "appapi/in_dellanguage", params, new LanguageNoPassCallback(this));
    }

    /**
     * Submits the chosen pair as from_language and des_language, with a loading dialog.
     * TransTestStartCallback receives the reply.
     */
    final void addLanguage() {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        params.put("from_language", fromLanguage.getId());
        params.put("des_language", toLanguage.getId());
        httpUtil.request(true, R.string.loading, "appapi/in_addlanguage", params, new TransTestStartCallback(this));
    }

    /**
     * Fetches the interpreter message without a dialog. onActivityResult calls it again whenever a
     * child screen returns result code 789.
     */
    public void loadInterMessage() {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        httpUtil.request(false, R.string.loading, "appapi/getintermsg", params, new LanguageLoadCallback(this));
    }

    /**
     * Request 11 fills the from slot and request 22 fills the to slot, but only when the result
     * code is 77 and data is present. A pick whose id matches the language in the other slot is
     * refused with a toast. For example, choosing id "5" for from while to already holds "5"
     * leaves from unchanged. Any request that returns 789 reloads the interpreter message instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11 && resultCode == 77 && data != null) {
            // The picker returns the whole Language object, serialised under the "lan" key.
            Language language = (Language)data.getSerializableExtra("lan");
            if (toLanguage == null || !toLanguage.getId().equals(language.getId())) {
                fromLanguage = language;
                fromNameView.setText(fromLanguage.getLname());
                ImageLoader.getInstance().displayImage(fromLanguage.getImg(), fromImage);
            } else {
                showToastResource(R.string.please_choose_diff_lang);
            }
        } else if (requestCode == 22 && resultCode == 77 && data != null) {
            Language language = (Language)data.getSerializableExtra("lan");
            if (fromLanguage == null || !fromLanguage.getId().equals(language.getId())) {
                toLanguage = language;
                toNameView.setText(toLanguage.getLname());
                ImageLoader.getInstance().displayImage(toLanguage.getImg(), toImage);
            } else {
                showToastResource(R.string.please_choose_diff_lang);
            }
        } else if (resultCode == 789) {
            loadInterMessage();
        }
    }
}
