/*
 * Login screen for two roles, customer and translater. Two toggle views set role and restyle each
 * other. loginCustomer and loginTranslater post the phone and a salted MD5 of the password to
 * different endpoints, each with its own callback. startLogin shows a progress dialog and runs
 * CreateAccountTask on a new thread, and loginChat signs in to the Hyphenate chat client. Replies
 * come back through objects that all hold this activity: two handlers, a JPush TagAliasCallback,
 * and callbacks for the chat and app-server logins.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.utils.Md5Utils;
import com.galmera.diditranslate.view.MyProgressDialog;
import com.hyphenate.chat.EMClient;

import net.tsz.afinal.http.AjaxParams;

public class LoginActivity extends BaseActivity {
    /**
     * Message code that postMessage puts on handler's messages.
     */
    private final int loginMsgCode = 101;
    EditText phoneEdit;
    EditText passEdit;
    View clearView;
    private View customerView;
    private View translaterView;
    private ImageView customerImage;
    private ImageView translaterImage;
    private TextView customerText;
    private TextView translaterText;
    // 1 = customer, 2 = translater
    int role = 1;
    private final String defaultPassword = "123456";
    String pendingAccount;
    MyProgressDialog progressDialog;
    /**
     * Both handlers are created while the activity is being built. So, with the no-argument
     * Handler constructor, they run messages on the looper of that thread.
     */
    private Handler handler = new LoginAliasHandler(this);
    Handler mainHandler = new LoginResultHandler(this);
    TagAliasCallback tagAliasCallback = new LoginAliasCallback(this);
    private View.OnClickListener clickListener = new LoginClickListener(this);
    private TextWatcher passwordWatcher = new LoginTextWatcher(this);

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        setupViews();
    }

    private void setupViews() {
        phoneEdit = (EditText)findViewById(R.id.e_phone);
        passEdit = (EditText)findViewById(R.id.e_pass);
        passEdit.addTextChangedListener(passwordWatcher);
        clearView = findViewById(R.id.clear);
        customerView = findViewById(R.id.v_customer);
        translaterView = findViewById(R.id.v_translater);
        customerImage = (ImageView)findViewById(R.id.i_customer);
        translaterImage = (ImageView)findViewById(R.id.i_translater);
        customerText = (TextView)findViewById(R.id.t_customer);
        translaterText = (TextView)findViewById(R.id.t_translater);

        clearView.setOnClickListener(clickListener);
        customerView.setOnClickListener(clickListener);
        translaterView.setOnClickListener(clickListener);
        findViewById(R.id.login).setOnClickListener(clickListener);
        findViewById(R.id.register).setOnClickListener(clickListener);
        findViewById(R.id.forget_pass).setOnClickListener(clickListener);
    }

    /**
     * Static, and takes the activity explicitly, so helper classes in the package can call it.
     * Handler.sendMessage can be called from any thread, and the message still runs on the
     * handler's own looper.
     */
    static void postMessage(LoginActivity activity, String msg) {
        activity.handler.sendMessage(activity.handler.obtainMessage(activity.loginMsgCode, msg));
    }

    /**
     * The dialog is kept in progressDialog so that code holding the activity can reach it. Each
     * call starts a fresh Thread for CreateAccountTask, so calling twice starts two threads, and
     * the second dialog replaces the first in the field.
     */
    final void startLogin(String account) {
        progressDialog = MyProgressDialog.show(context, getString(R.string.loading));
        new Thread(new CreateAccountTask(this, account)).start();
    }

    /**
     * Chat login receives the user's own token from the app server as its password, while the app
     * server only ever receives the salted hash of the typed one.
     */
    void loginChat(final String account, final String password) {
        EMClient.getInstance().login(account, password, new ChatLoginCallback(this));
    }

    final void loginCustomer(String phone, String password) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("tel", phone);
        // The password is sent as Md5Utils.saltedMd5 of the typed text, the same way for both
        // roles. Only the endpoint and the callback differ.
        params.put("pas", Md5Utils.saltedMd5(password));
        httpUtil.request(true, R.string.loading, "appapi/cu_login", params, new CustomerLoginCallback(this));
    }

    final void loginTranslater(String phone, String password) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("tel", phone);
        params.put("pas", Md5Utils.saltedMd5(password));
        httpUtil.request(true, R.string.loading, "appapi/in_login", params, new TranslaterLoginCallback(this));
    }

    /**
     * selectCustomer and selectTranslater mirror each other. Each sets role, then swaps the orange
     * background, the check image's visibility and the text colours between the two toggles.
     */
    final void selectCustomer() {
        role = 1;
        customerView.setBackgroundResource(R.drawable.rec_our_orange_6dp);
        translaterView.setBackgroundResource(R.drawable.rec_light_gray_6dp);
        customerImage.setVisibility(View.VISIBLE);
        translaterImage.setVisibility(View.INVISIBLE);
        customerText.setTextColor(getResources().getColor(R.color.text_gray_color));
        translaterText.setTextColor(getResources().getColor(R.color.text_light_white));
    }

    final void selectTranslater() {
        role = 2;
        customerView.setBackgroundResource(R.drawable.rec_light_gray_6dp);
        translaterView.setBackgroundResource(R.drawable.rec_our_orange_6dp);
        customerImage.setVisibility(View.INVISIBLE);
        translaterImage.setVisibility(View.VISIBLE);
        customerText.setTextColor(getResources().getColor(R.color.text_light_white));
        translaterText.setTextColor(getResources().getColor(R.color.text_gray_color));
    }

    @Override
    protected void onResume() {
        // Every time this screen comes back, push is resumed first if it was stopped, and only
        // then does the base onResume run.
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }
        super.onResume();
    }
}
