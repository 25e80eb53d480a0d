/*
 * Payment screen for a finished order. The order number comes from the "order" intent extra and is
 * posted with uid and token to appapi/payorder, with OrderDataCallback receiving this activity.
 * The view fields for avatar, name, skill, fees and rating are package-visible, so other classes
 * in the package can fill them. OrderCloseClickListener handles the three payment rows and the pay
 * button; selectPayment marks the chosen row, and payWeixin and payAli start BeeCloud payments
 * that report to one PayCallback.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.beecloud.BCPay;
import cn.beecloud.BeeCloud;
import cn.beecloud.async.BCCallback;

import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.OrderData;

import net.tsz.afinal.http.AjaxParams;

public class OrderCloseActivity extends BaseActivity {
    String orderNumber;
    int orderIndex;
    /**
     * Holds "1" until a payment row changes it.
     */
    String payChannel = "1";
    ImageView aliIcon;
    ImageView weixinIcon;
    ImageView paypalIcon;
    CircularImage avatarImage;
    TextView petNameView;
    TextView skillView;
    TextView detailView;
    TextView nightFeeView;
    TextView orderCountView;
    TextView orderPriceView;
    RatingBar ratingBar;
    View allView;
    OrderData orderData;
    private View.OnClickListener paymentClickListener = new OrderCloseClickListener(this);
    /**
     * This one callback instance receives the results of both payWeixin and payAli.
     */
    private BCCallback payCallback = new PayCallback(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_close);
        setupViews();
    }

    private void setupViews() {
        bindBackButton();
        setTitleResource(R.string.order_close);

        findViewById(R.id.view_ali).setOnClickListener(paymentClickListener);
        findViewById(R.id.view_weixin).setOnClickListener(paymentClickListener);
        findViewById(R.id.view_paypal).setOnClickListener(paymentClickListener);
        findViewById(R.id.t_pay_now).setOnClickListener(paymentClickListener);
        avatarImage = (CircularImage)findViewById(R.id.image);
        petNameView = (TextView)findViewById(R.id.t_pet_name);
        skillView = (TextView)findViewById(R.id.t_skill);
        detailView = (TextView)findViewById(R.id.t_detail);
        nightFeeView = (TextView)findViewById(R.id.t_night_fee);
        orderCountView = (TextView)findViewById(R.id.t_order_count);
        orderPriceView = (TextView)findViewById(R.id.t_order_price);
        ratingBar = (RatingBar)findViewById(R.id.ratingbar);
        aliIcon = (ImageView)findViewById(R.id.i_ali);
        weixinIcon = (ImageView) findViewById(R.id.i_weixin);
        paypalIcon = (ImageView) findViewById(R.id.i_paypal);
        allView = findViewById(R.id.view_all);

        // The number is kept in orderNumber as well as being sent with the load request.
        orderNumber = getIntent().getStringExtra("order");
        loadOrder(orderNumber);

        BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID", "YOUR_BEECLOUD_APP_SECRET");
        BCPay.initWechatPay(this, "YOUR_WECHAT_APP_ID");
    }

    /**
     * The payment request is asynchronous, so its outcome reaches payCallback rather than a return
     * value.
     */
    void payWeixin(String price, int id) {
        BCPay.getInstance(context).reqWXPaymentAsync(getString(R.string.weixin_pay),
                id, price, null, payCallback);
    }

    final void payAli(String price, int id) {
        BCPay.getInstance(context).reqAliPaymentAsync(getString(R.string.ali_pay),
                id, price, null, payCallback);
    }

    /**
     * Clears all three icons before marking the one passed in. So when imageView is one of the
     * three, exactly one of them shows as chosen after each call.
     */
    void selectPayment(ImageView imageView) {
        aliIcon.setImageResource(R.drawable.pay_not_choose);
        weixinIcon.setImageResource(R.drawable.pay_not_choose);
        paypalIcon.setImageResource(R.drawable.pay_not_choose);
        imageView.setImageResource(R.drawable.pay_choose);
    }

    private void loadOrder(String number) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        params.put("order_number", number);
        httpUtil.request(true, R.string.loading, "appapi/payorder", params, new OrderDataCallback(this));
    }
}
