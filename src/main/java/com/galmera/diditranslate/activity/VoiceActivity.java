/*
 * Runs one voice call for the OrderNeed passed in the "order" extra: it places the call through
 * the EMClient call manager when the caller type is "2", and otherwise waits to answer an incoming
 * one. Call progress arrives as broadcasts to CallStateReceiver. The receiver moves connectState
 * forward, switches the screen to the talking layout on acceptance, and on disconnection either
 * finishes, closes the order or starts a five-second timeout. Three Timers act on shared fields:
 * callTickTimer ticks each second while dialing, orderPollTimer runs VoiceHeartbeatTask every ten
 * seconds once startOrderUpdates is called, and ringTimer fires once. Server requests go through
 * HttpUtil with callback objects that are handed this activity. onDestroy cancels the timers,
 * releases the SoundPool and unregisters the receiver.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmera.common.util.DateUtils;
import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.OrderNeed;
import com.galmera.diditranslate.model.TransOrder;
import com.galmera.diditranslate.utils.CommonUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMNoActiveCallException;

import net.tsz.afinal.http.AjaxParams;

import java.util.Timer;

public class VoiceActivity extends BaseActivity {
    /**
     * Plays the connecting sound. It is built in initView and stopped and released on acceptance,
     * on an incoming phone ring, and in onDestroy.
     */
    SoundPool soundPool;
    AudioManager audioManager;
    /**
     * Voice-call stream volume captured by enableSpeaker before it raises the volume, so that
     * disableSpeaker can restore it.
     */
    private int savedVolume;
    /**
     * Copied from the order's cus_main_call. "2" places the call from this device; any other value
     * waits to answer, and several server calls skip the "1" case.
     */
    String callType;
    /**
     * One-shot guard: 1 until the first accepted broadcast is handled, then 2. Repeated broadcasts
     * therefore can't restart the chronometer or submit a second order.
     */
    private int acceptedFlag = 1;
    /**
     * One-shot guard for the disconnected broadcast. Once it becomes 2, later disconnects are
     * ignored, so finish and the close requests run at most once.
     */
    private int disconnectedFlag = 1;
    private int retryFlag = 1;
    /**
     * Starts at 1 and becomes 3 in switchToTalking; refreshVoiceIcon picks the button icon from
     * it.
     */
    int voiceState = 1;
    /**
     * Starts at 1, before any broadcast; the disconnect handling treats 1 and 2 alike as not yet
     * answered.
     */
    int connectState = 1; //2=正在连接，3=已连接，4=已接通，88=已挂断
    int ringSeconds = 0; // seconds the call has waited for an answer
    private OrderNeed orderNeed;
    /**
     * callTickTimer runs while dialing, ringTimer fires once after an unanswered disconnect, and
     * orderPollTimer repeats during the call. Each is null until started, which is why every
     * cancel is null-checked.
     */
    private Timer callTickTimer, ringTimer, orderPollTimer;
    /**
     * Wall-clock millis taken at acceptance. updateOrder derives comm_time from it, so it is
     * meaningful only after the call is accepted.
     */
    private long callStartTime;
    private VoiceActivity.CallStateReceiver callStateReceiver;
    CircularImage avatarView;
    TextView nameText;
    private ImageView disconnectButton;
    private ImageView voiceButton;
    private Chronometer callChronometer;
    private TextView descText;
    private TextView rightText;
    /**
     * Sent with the changeorder request and passed to OrderCloseActivity. It is assigned outside
     * this class.
     */
    String orderNumber;
    /**
     * Stays null until assigned outside this class. The disconnect path and closeInterwork both
     * branch on whether it is set.
     */
    TransOrder transOrder;
    private View leftView;
    private View middleView;
    private View rightView;
    /**
     * Each handler is built with this activity when the instance is created, before onCreate runs.
     */
    Handler orderUpdateHandler = new VoiceUpdateHandler(this);
    Handler timeoutHandler = new VoiceTimeoutHandler(this);
    Handler connectTimeoutHandler = new VoiceConnectTimeoutHandler(this);

    //接收通话状态广播
    private class CallStateReceiver extends BroadcastReceiver {
        /**
         * Dispatches on the broadcast action. Any action not matched by name, including the
         * phone-state change, falls to the final branch.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.galmera.chat.connected")) {
                connectState = 3;
            } else if (intent.getAction().equals("com.galmera.chat.disconnected")) {
                // Stops the chronometer and the order polling on the first disconnect only; the
                // flag then blocks every later one.
                if (disconnectedFlag == 1) {
                    callChronometer.stop();
                    if (orderPollTimer != null) {
                        orderPollTimer.cancel();
                    }
                    disconnectedFlag = 2;
                    Log.e("vvvv", "222222");
                    // Not answered yet: instead of closing at once, a five-second one-shot timer
                    // is started.
                    if (connectState == 2 || connectState == 1) { //尚未接通
                        connectState = 88;
                        startRingTimeout(); //开始连接倒计时
                    } else {
                        connectState = 88;
                        if (transOrder != null) {
                            // Status "3" only closes the screen; it skips closeInterwork and
                            // OrderCloseActivity.
                            if (transOrder.getStatus().equals("3")) {
                                finish();
                            } else {
                                // Any other status reports the close first, then opens
                                // OrderCloseActivity with the order number before finishing.
                                closeInterwork();
                                startActivity(new Intent(VoiceActivity.this.context, OrderCloseActivity.class).putExtra("order", orderNumber));
                                finish();
                            }
                        } else {
                            // With no order, only the close request (which closeInterwork itself
                            // skips when transOrder is null) and finish remain.
                            closeInterwork();
                            finish();
                        }
                    }
                }
            } else if (intent.getAction().equals("com.galmera.chat.answering")) {
                //不做处理
            } else if (intent.getAction().equals("com.galmera.chat.accepted")) {   //已经接通
                connectState = 4;
                // First acceptance only: stops the connecting sound, stops the dial tick timer,
                // turns on the speaker and starts timing the talk.
                if (acceptedFlag == 1) {
                    if (soundPool != null) {
                        soundPool.stop(R.raw.connecting);
                        soundPool.release();
                    }
                    acceptedFlag = 2;
                    if (callTickTimer != null) {
                        callTickTimer.cancel();
                    }
                    enableSpeaker();
                    // Taken before the chronometer reset, so updateOrder's comm_time counts from
                    // this moment.
                    callStartTime = System.currentTimeMillis();
                    switchToTalking();
                    // Resets the shown time to zero; it had been counting since initView, so from
                    // here it shows talk time.
                    callChronometer.setBase(SystemClock.elapsedRealtime());
                    callChronometer.start();
                    // The dial order is created only once the call is accepted and only for this
                    // flag pair, so an unanswered call never creates one.
                    if (orderNeed.getCus_main_call().equals("2") && orderNeed.getCus_call().equals("1")) { //在此提交拨号订单
                        createOrder();
                    }
                }
            } else if (intent.getAction().equals("com.galmera.chat.connecting")) { //正在连接对方
                connectState = 2;
            } else {
                // When a phone call rings, the voice call is ended.
                if (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState() == TelephonyManager.CALL_STATE_RINGING) {
                    // Reached only while a phone call is ringing. The connecting sound stops and
                    // the voice call is ended.
                    if (soundPool != null) {
                        soundPool.stop(R.raw.connecting);
                        soundPool.release();
                    }
                    endCall();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is showing, so the screen doesn't sleep
        // mid-call.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_voice);
        initView();
    }

    //初始化控件
    private void initView() {
        // The "order" extra is required; without it, the next line throws.
        orderNeed = (OrderNeed) getIntent().getSerializableExtra("order");
        // Read first because both the layout choice and the dialing step below branch on callType.
        callType = orderNeed.getCus_main_call(); //拨号还是接听
        setTitleResource(R.string.trans_voice_);
        findViewById(R.id.back).setOnClickListener(clickListener);
        avatarView = (CircularImage) findViewById(R.id.image);
        disconnectButton = (ImageView) findViewById(R.id.disconcet);
        voiceButton = (ImageView) findViewById(R.id.voice);
        callChronometer = (Chronometer) findViewById(R.id.c_time); //计时控件
        nameText = (TextView) findViewById(R.id.text_name); //名字
        descText = (TextView) findViewById(R.id.t_desc); //状态描述
        rightText = (TextView) findViewById(R.id.t_right); //接听
        leftView = findViewById(R.id.view_left);
        middleView = findViewById(R.id.view_middle); //拨号一开始显示
        rightView = findViewById(R.id.view_right); //接听一开始显示
        leftView.setOnClickListener(clickListener);
        rightView.setOnClickListener(clickListener);
        middleView.setOnClickListener(clickListener);
        //开启广播接收器
        callStateReceiver = new VoiceActivity.CallStateReceiver();
        // Adding ACTION_PHONE_STATE_CHANGED lets the receiver's final branch end the voice call
        // when a phone call rings.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.galmera.chat.accepted");
        intentFilter.addAction("com.galmera.chat.connected");
        intentFilter.addAction("com.galmera.chat.disconnected");
        intentFilter.addAction("com.galmera.chat.answering");
        intentFilter.addAction("com.galmera.chat.connecting");
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Registered before dialing starts, so the progress broadcasts for the new call reach the
        // receiver; onDestroy unregisters it.
        registerReceiver(callStateReceiver, intentFilter);
        // Dialing shows only the middle control. Answering shows the left and right controls, with
        // the right one relabelled as receive.
        if (callType.equals("2")) {
            descText.setText(R.string.waiting_call);
            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            middleView.setVisibility(View.VISIBLE);
        } else {
            descText.setText("");
            voiceButton.setImageResource(R.drawable.chat_recieve);
            rightText.setText(R.string.recieve_call);
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            middleView.setVisibility(View.GONE);
        }
        // Requested for both call types; the id's prefix decides which profile endpoint is used.
        loadCallInfo(orderNeed.getCall_id());
        if (callType.equals("2")) { //拨打电话
            // A failing makeVoiceCall is only printed, so the tick timer below still starts.
            startVoiceCall();//拨打环信
            startCallTimer();  //拨打环信后开始计时
        }

        // API 21 and later build the pool with music-stream attributes; older devices use the
        // legacy constructor on the system stream. Both allow two simultaneous streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(2);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 5);
        }
        // Loading is asynchronous: VoiceSoundLoadListener gets the completion once
        // R.raw.connecting is ready.
        soundPool.setOnLoadCompleteListener(new VoiceSoundLoadListener(this));
        soundPool.load(VoiceActivity.this, R.raw.connecting, 1);
        // Counts from screen open; the accepted broadcast resets it.
        callChronometer.setBase(SystemClock.elapsedRealtime());
        callChronometer.start();
    }

    //环信拨号
    private void startVoiceCall() {
        try {
            EMClient.getInstance().callManager().makeVoiceCall(orderNeed.getCall_id()); //环信拨号
        } catch (Exception e) {
            // Errors are only logged; the screen stays in its waiting state.
            e.printStackTrace();
        }
    }

    //提交订单（普通用户拨打口译员）
    private void createOrder() {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("from_language", orderNeed.getLeftid()); //语言对
        params.put("des_language", orderNeed.getRightid()); //语言对
        params.put("cus_id", orderNeed.getCus_id()); //普通用户id
        params.put("inter_id", orderNeed.getTrans_id()); //口译员id
        // start_time is the device's current local time in the yyyy-MM-dd HH:mm:ss pattern.
        // comm_type "2" marks voice.
        params.put("start_time", DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")); //当前时间
        params.put("comm_type", "2"); //沟通类型 2=语音
        httpUtil.request(false, R.string.loading, "appapi/makeorder", params, new VoiceOrderCallback(this));
    }

    //每10秒执行一次定时任务
    final void startOrderUpdates() {
        orderPollTimer = new Timer();
        // First run after 100 ms, then every 10 s. TimerTask code runs on the Timer's background
        // thread, not the UI thread.
        orderPollTimer.schedule(new VoiceHeartbeatTask(this), 100, 10000);
    }

    //更新订单通话时长
    final void  updateOrder() {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("uid", MyApplication.getUid());
        params.put("token", MyApplication.getToken());
        params.put("order_number", orderNumber);
        // Whole seconds since acceptance, truncated: 125,400 ms elapsed gives "125".
        params.put("comm_time", ((int) ((System.currentTimeMillis() - callStartTime) / 1000)) + "");
        httpUtil.request(false, R.string.loading, "appapi/changeorder", params, new VoiceTransOrderCallback(this));
    }

    //查看对方详情
    private void loadCallInfo(String callId) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        String api_url;
        // Ids with the "didi" prefix go to the interpreter endpoint. replace removes every
        // occurrence of "didi", so "didi42" is sent as "42".
        if (callId.startsWith("didi")) {
            params.put("uid", callId.replace("didi", ""));
            api_url = "appapi/getinterInfo";
        } else {
            params.put("uid", callId);
            api_url = "appapi/getcusInfo";
        }
        httpUtil.request(false, R.string.loading, api_url, params, new UserInfoCallback(this));
    }

    //计时
    private void startCallTimer() {
        callTickTimer = new Timer();
        // Starts after 50 ms and repeats each second until it is cancelled on acceptance or in
        // onDestroy.
        callTickTimer.schedule(new VoiceTickTask(this), 50, 1000);
    }

    //调取关闭接口
    final void closeInterwork() {
        // Sends closeinterwork only when cus_call isn't "2", callType isn't "1", and an order is
        // set.
        if (orderNeed.getCus_call().equals("2") || callType.equals("1") || transOrder == null) {
            return;
        }
        HttpUtil util = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("cus_id", orderNeed.getCus_id());
        params.put("inter_id", orderNeed.getTrans_id());
        util.request(false, R.string.loading, "appapi/closeinterwork", params, new VoiceLogCallback(this));
    }

    //上报未接来电
    final void reportMissedCall() {
        // Same caller guards as closeInterwork, but the request is sent even when transOrder is
        // null.
        if (orderNeed.getCus_call().equals("2") || callType.equals("1")) {
            return;
        }
        HttpUtil util = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("cus_id", orderNeed.getCus_id());
        params.put("inter_id", orderNeed.getTrans_id());
        util.request(false, R.string.loading, "appapi/nomissed", params, new VoiceMissedCallCallback(this));
    }

    //挂断电话
    final void endCall() {
        try {
            EMClient.getInstance().callManager().endCall();
        } catch (EMNoActiveCallException e) {
            // An EMNoActiveCallException, thrown when no call is active, is printed and otherwise
            // ignored.
            e.printStackTrace();
        }

    }

    //接听来电
    final void answerCall() {
        try {
            EMClient.getInstance().callManager().answerCall();
        } catch (EMNoActiveCallException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure is also swallowed, so no exception reaches the click handler.
            e.printStackTrace();
        }
    }

    //拒绝来电
    final void rejectCall() {
        try {
            EMClient.getInstance().callManager().rejectCall();
        } catch (EMNoActiveCallException e) {
            // A reject with no active call is only logged.
            e.printStackTrace();
        }
    }

    //启动定时器
    private void startRingTimeout() {
        ringTimer = new Timer();
        // One-shot: VoiceConnectTimeoutTask runs once, 5000 ms after it is scheduled.
        ringTimer.schedule(new VoiceConnectTimeoutTask(this), 5000);
    }

    /**
     * Initialised with the instance, before onCreate, so it is non-null when initView attaches it
     * to the views.
     */
    private View.OnClickListener clickListener = new VoiceControlClickListener(this);

    //切换到接听状态
    private void switchToTalking() {
        // Switches to the talking layout: left and right controls visible, middle hidden, and
        // voiceState 3 so refreshVoiceIcon shows voice_on.
        voiceState = 3;
        descText.setText(R.string.trans_voice_ing);
        rightText.setText(R.string.voice_to_big);
        voiceButton.setImageResource(R.drawable.voice_on);
        leftView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        middleView.setVisibility(View.GONE);
    }

    //更换正在开启和已经开启的图标
    final void refreshVoiceIcon() {
        if (voiceState == 3) {
            voiceButton.setImageResource(R.drawable.voice_on);
        } else {
            voiceButton.setImageResource(R.drawable.voice_to_big);
        }
    }

    //开启音频
    public void enableSpeaker() {
        try {
            // Enters in-call mode and records the current voice volume first. Only if the speaker
            // was off does it turn the speaker on and raise the volume to the stream maximum; a
            // speaker already on keeps its level.
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL); //获取当前的音量
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                        AudioManager.STREAM_VOICE_CALL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭音频
    public void disableSpeaker() {
        try {
            // Fetches its own AudioManager rather than using the field. The saved volume is
            // restored only while the speaker is on, so a repeated call does nothing.
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                            savedVolume,
                            AudioManager.STREAM_VOICE_CALL);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Single cleanup for every exit: cancelled timers run no further tasks after the activity
        // is gone.
        if (soundPool != null) {
            soundPool.stop(R.raw.connecting);
            soundPool.release();
        }
        if (callTickTimer != null) callTickTimer.cancel();
        if (ringTimer != null) ringTimer.cancel();
        if (orderPollTimer != null) orderPollTimer.cancel();
        // The null check covers an initView that threw before the receiver was registered.
        if (callStateReceiver != null) unregisterReceiver(callStateReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and never closes the screen directly; it asks through the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //提示是否确定关闭当前页面
    final void showExitDialog() {
        final Dialog dialog = new Dialog(context);
        CommonUtils.showDialogAtWidth(dialog, R.layout.dialog_is_out);
        // The yes button gets VoiceEndCallClickListener and the no button
        // VoiceDialogDismissListener, each given this activity and the dialog.
        dialog.findViewById(R.id.t_yes).setOnClickListener(new VoiceEndCallClickListener(this, dialog));
        dialog.findViewById(R.id.t_no).setOnClickListener(new VoiceDialogDismissListener(this, dialog));
    }
}
