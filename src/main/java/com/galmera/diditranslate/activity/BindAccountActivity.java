/*
 * Lets the user pick one of three payout options (ali, weixin, paypal), enter account details,
 * confirm them in a dialog and post them to appapi/account_bind. bindAccount sends uid, token,
 * accountType as a string, and the two account values. For weixin, fetchWeixinInfo asks UMShareAPI
 * for the user's platform info, and the result goes to ThirdPartyAuthListener.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.utils.CommonUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.tsz.afinal.http.AjaxParams;

public class BindAccountActivity extends BaseActivity {

    ImageView aliIcon;
    ImageView weixinIcon;
    ImageView paypalIcon;
    EditText aliNameEdit;
    EditText aliAccountEdit;
    /**
     * Starts at 1 and is sent as account_type by bindAccount.
     */
    int accountType = 1;
    View paypalAccountView;
    View aliEditView;
    private EditText paypalEdit;
    private UMShareAPI shareApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_account);
        initViews();
    }

    private void initViews() {
        bindBackButton();
        setTitleResource(R.string.bind_account);
        aliIcon = (ImageView) findViewById(R.id.i_ali);
        weixinIcon = (ImageView) findViewById(R.id.i_weixin);
        paypalIcon = (ImageView) findViewById(R.id.i_paypal);
        findViewById(R.id.view_ali).setOnClickListener(clickListener);
        findViewById(R.id.view_weixin).setOnClickListener(clickListener);
        findViewById(R.id.view_paypal).setOnClickListener(clickListener);
        findViewById(R.id.t_next).setOnClickListener(clickListener);
        paypalEdit = (EditText) findViewById(R.id.e_paypal);
        aliNameEdit = (EditText) findViewById(R.id.e_ali_name);
        aliAccountEdit = (EditText) findViewById(R.id.e_ali_account);
        paypalAccountView = findViewById(R.id.view_paypal_acc);
        aliEditView = findViewById(R.id.view_ali_edit);
        // The ali fields start visible and the paypal field hidden, so the screen opens on the ali
        // form.
        aliEditView.setVisibility(View.VISIBLE);
        paypalAccountView.setVisibility(View.GONE);
        // Kept in a field so that fetchWeixinInfo reuses this one UMShareAPI instance.
        shareApi = UMShareAPI.get(this);
    }

    void selectPayType(ImageView iconView) {
        // All three icons are reset before the chosen one is marked, so exactly one shows as
        // selected.
        aliIcon.setImageResource(R.drawable.pay_not_choose);
        weixinIcon.setImageResource(R.drawable.pay_not_choose);
        paypalIcon.setImageResource(R.drawable.pay_not_choose);
        iconView.setImageResource(R.drawable.pay_choose);
    }

    void showConfirmDialog(String accountName, String accountUserName) {
        Dialog dialog = new Dialog(context);
        // The buttons are looked up on the dialog after this call, which is given the dialog
        // layout, so the lookups depend on that layout being set first.
        CommonUtils.showDialogAtWidth(dialog, R.layout.dialog_is_out);
        // The wait button only gets a dismiss listener; the account values go to the confirm
        // listener and are not sent here.
        dialog.findViewById(R.id.t_wait).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.findViewById(R.id.t_confirm).setOnClickListener(
                new BindConfirmListener(this, dialog, accountName, accountUserName));
    }

    final void bindAccount(String accountName, String accountUserName) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        params.put("account_type", accountType + "");
        params.put("account_name", accountName);
        params.put("account_user_name", accountUserName);
        httpUtil.request(true, R.string.loading, "appapi/account_bind", params, new BindCallback(this));
    }

    final void fetchWeixinInfo() {
        // The keyboard is closed first, with aliNameEdit as its view, before the weixin info
        // request is made.
        CommonUtils.hideKeyboard(BindAccountActivity.this, aliNameEdit);
        shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new ThirdPartyAuthListener(this));
    }

    /**
     * Initialised during construction, so the listener exists when initViews attaches it even
     * though it is declared last.
     */
    private View.OnClickListener clickListener = new BindAccountClickListener(this);
}
