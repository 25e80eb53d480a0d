/*
 * Runs one video call for a translation order passed in the intent, using the Hyphenate call
 * manager for signalling and video and BeeCloud for payment. initViews sets up the surfaces and
 * registers a receiver, then either dials (caller side) or shows answer buttons (callee side), and
 * loops a ringing sound. CallStateReceiver drives the call through the shared flags connectState,
 * acceptState and disconnectState. On accept it stops the sound, restarts the chronometer, records
 * startTime and may create an order. On disconnect it either arms a 5-second timeout or closes the
 * order and finishes. onDestroy cancels the timers, releases the sound pool and unregisters the
 * receiver.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCCallback;

import com.galmera.common.util.DateUtils;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.OrderNeed;
import com.galmera.diditranslate.model.TransOrder;
import com.galmera.diditranslate.utils.CommonUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;
import com.superrtc.sdk.VideoView;

import net.tsz.afinal.http.AjaxParams;

import java.util.Timer;

public class VideoActivity extends BaseActivity {

	/**
	 * Shows elapsed time on screen. It is zeroed once when ringing starts and again on accept, so
	 * after answering it shows talk time rather than ringing time.
	 */
	private Chronometer callTimer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display on while this window is visible, so a long video call is not cut off
		// by the screen timeout.
		getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON,
				LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_video);
		initViews();
	}

	private Timer chronoTimer;
	private Timer timeoutTimer;
	private Timer changeOrderTimer;
	int ringSeconds = 0; // seconds the call has waited for an answer

	int cameraState = 1; // 1,将通话变成语音通话 2，显示正在接听 3，切换摄像头
	private int leftActionState = 1;
	private int rightActionState = 1;
	private CallStateReceiver callStateReceiver;
	private OrderNeed order;
	private TextView showText;
	String callType;
	private ImageView voiceImage;
	private View leftView, middleView, rightView;
	private TextView rightText;
	SoundPool soundPool;
	
	private EMLocalSurfaceView localSurface;
	private EMOppositeSurfaceView oppositeSurface;

	/**
	 * 初始化视图
	 */
	private void initViews() {
		// The "order" extra is required: callType is read from it two lines below, and most
		// methods read it again.
		order = (OrderNeed) getIntent().getSerializableExtra("order");
		leftView = findViewById(R.id.view_left);
		showText = (TextView) findViewById(R.id.t_show);
		middleView = findViewById(R.id.view_middle);
		rightView = findViewById(R.id.view_right);
		// Compared later with callType.equals(...), so a null value here would throw inside
		// initViews.
		callType = order.getCus_main_call(); // 呼叫类型 1译员向用户呼叫 2用户向译员呼叫
		
		callTimer = (Chronometer) findViewById(R.id.c_time);
		voiceImage = (ImageView) findViewById(R.id.voice);
		leftView.setOnClickListener(controlClickListener);
		rightView.setOnClickListener(controlClickListener);
		middleView.setOnClickListener(controlClickListener);
		rightText = (TextView) findViewById(R.id.t_right);
		localSurface = (EMLocalSurfaceView) findViewById(R.id.s_surface_1);
		oppositeSurface = (EMOppositeSurfaceView) findViewById(R.id.s_surface_2);
		localSurface.setScaleMode(VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill);
        oppositeSurface.setScaleMode(VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill);
        // The surfaces are handed to the call manager before makeVideoCall below, so local preview
        // and remote video have somewhere to render.
        EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);	
		
		// Registered here and unregistered in onDestroy. The custom chat actions report call
		// progress, and the phone-state action lets an incoming phone call end the video call.
		callStateReceiver = new CallStateReceiver() ;
		IntentFilter intentFilter = new IntentFilter() ;
		intentFilter.addAction("com.galmera.chat.accepted") ;
		intentFilter.addAction("com.galmera.chat.connected") ;
		intentFilter.addAction("com.galmera.chat.disconnected") ;
		intentFilter.addAction("com.galmera.chat.answering") ;
		intentFilter.addAction("com.galmera.chat.connecting") ;
		intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED) ;
		
		// From Android 13, a receiver registered at runtime must declare whether it is exported;
		// NOT_EXPORTED accepts only this app's broadcasts and the system's.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(callStateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED) ;
		} else {
			registerReceiver(callStateReceiver, intentFilter) ;
		}

		if (callType.equals("2")) { // 用户呼叫译员时，显示提示文字
			showText.setVisibility(View.VISIBLE);
			leftView.setVisibility(View.GONE);
			rightView.setVisibility(View.GONE);
			middleView.setVisibility(View.VISIBLE);
		} else { // 译员呼叫用户时，显示左右两个按钮和“接听”
			showText.setVisibility(View.GONE);
			voiceImage.setImageResource(R.drawable.chat_recieve);
			rightText.setText(R.string.recieve_call);
			leftView.setVisibility(View.VISIBLE);
			rightView.setVisibility(View.VISIBLE);
			middleView.setVisibility(View.GONE);
		}

		// Only the user-calls-translator side dials; the other side waits with the answer buttons
		// shown. The 1-second tick task starts only for the dialling side.
		if (callType.equals("2")) {
			makeVideoCall(order.getCall_id());
			startChronoTask();
		}

		// Setting the base to the current elapsed realtime makes the chronometer count the ringing
		// time from 00:00.
		callTimer.setBase(SystemClock.elapsedRealtime());//计时器清零
        callTimer.start();
        
		// ============ 播放未接通的声音 ================
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			SoundPool.Builder builder = new SoundPool.Builder();
			// 传入最多播放音频数量,
			builder.setMaxStreams(2);
			// AudioAttributes是一个封装音频各种属性的方法
			AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
			// 设置音频流的合适的属性
			attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
			// 加载一个AudioAttributes
			builder.setAudioAttributes(attrBuilder.build());
			soundPool = builder.build();
		} else {
			// 第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
			soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 5);
		}

		// load is asynchronous, so playback starts from this callback. A loop value of -1 repeats
		// the sample until it is stopped or the pool is released, at full left/right volume and
		// normal rate 1.
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId,
					int status) {
				soundPool.play(sampleId, 1, 1, 0, -1, 1);
			}
		});
		soundPool.load(this, R.raw.connecting, 1);
	}

	/**
	 * 开启一个计时任务，每秒执行一次
	 */
	private void startChronoTask() {
		// Fixed-delay scheduling: the first run comes 50 ms from now, then each run starts 1000 ms
		// after the previous one ends. Timer runs the task on its own background thread, not the
		// UI thread.
		chronoTimer = new Timer();
		/**
		 * 安排指定的任务在指定的时间开始进行重复的固定延迟执行。
		 */
		chronoTimer.schedule(new VideoTickTask(this), 50, 1000);
	}

	/**
	 * 设置一个超时任务
	 */
	private void scheduleTimeout() {
		// One-shot task after 5000 ms. It is armed by the receiver when the call drops before it
		// was ever connected.
		timeoutTimer = new Timer();
		timeoutTimer.schedule(new VideoConnectTimeoutTask(this), 5000);
	}

	/**
	 * 微信支付
	 * 
	 * @param billNo
	 * @param totalfee
	 */
	final void payWithWeixin(String billNo, int totalfee) {
		// 微信支付
		BCPay.getInstance(context).reqWXPaymentAsync(
				getString(R.string.weixin_pay), // 订单标题
				totalfee, // 订单金额(分)
				billNo, // 订单流水号
				null, payCallback); // 扩展参数(可以null)
	}

	/**
	 * 支付宝支付
	 * 
	 * @param billNo
	 * @param totalfee
	 */
	final void payWithAlipay(String billNo, int totalfee) {
		// Same request shape as payWithWeixin: amount in fen and bill number, with the result
		// reported to the shared payCallback.
		BCPay.getInstance(context).reqAliPaymentAsync(
				getString(R.string.ali_pay), totalfee, billNo, null,
				payCallback);
	}

	/**
	 * 开启一个EMChat视频通话
	 * 
	 * @param to
	 *            目标用户
	 */
	private void makeVideoCall(String to) {
		// If the service is not ready, the exception is only logged, and the activity keeps
		// showing its calling state.
		try {
			EMClient.getInstance().callManager().makeVideoCall(to);
		} catch (EMServiceNotReadyException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 挂断一个视频通话
	 */
	final void endCall() {
		try {
			// With no active call the exception is only logged, so this can be called more than
			// once, as the phone-ring branch of the receiver does.
			EMClient.getInstance().callManager().endCall();
		} catch (EMNoActiveCallException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 接听一个视频通话
	 */
	final void answerCall() {
		try {
			// Any exception, not only "no active call", is caught and logged.
			EMClient.getInstance().callManager().answerCall();
		} catch (EMNoActiveCallException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 拒接一个视频通话
	 */
	final void rejectCall() {
		try {
			EMClient.getInstance().callManager().rejectCall();
		} catch (EMNoActiveCallException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 视频呼叫未接通时，呼叫方呼叫记录计入未接通
	 */
	final void notifyMissedCall() {
		// 该用户是呼叫发起人
		if (!order.getCus_call().equals("2")) {
			// 不是译员呼叫用户，是用户呼叫译员
			if (!callType.equals("1")) {
				// Reached only when cus_call is not "2" and callType is not "1". For example,
				// cus_call "1" with callType "2" posts cus_id and inter_id to appapi/nomissed.
				HttpUtil httpUtil = new HttpUtil(context);
				AjaxParams params = new AjaxParams();
				params.put("cus_id", order.getCus_id());
				params.put("inter_id", order.getTrans_id());

				httpUtil.request(false, R.string.loading, "appapi/nomissed",
						params, new VideoMissedCallCallback(this));
			}
		}
	}

	/**
	 * 关闭订单
	 */
	final void closeOrder() {
		// Same caller-side conditions as notifyMissedCall, plus transOrder must be non-null before
		// appapi/closeinterwork is posted.
		if (!order.getCus_call().equals("2")) {
			// 不是译员呼叫用户，是用户呼叫译员
			if (!callType.equals("1")) {
				if (transOrder != null) {
					HttpUtil httpUtil = new HttpUtil(context);
					AjaxParams params = new AjaxParams();
					params.put("cus_id", order.getCus_id());
					params.put("inter_id", order.getTrans_id());
					Log.e("222", params.toString());

					httpUtil.request(false, R.string.loading,
							"appapi/closeinterwork", params,
							new VideoLogCallback(this));
				}
			}
		}
	}

	/**
	 * 变成“切换摄像头状态”
	 */
	private void showChangeCameraState() {
		// cameraState 3 means, per the field's legend, that the right button now switches camera.
		cameraState = 3;
		rightText.setText(R.string.change_camara);
		voiceImage.setImageResource(R.drawable.camara_change);
		leftView.setVisibility(View.VISIBLE);
		rightView.setVisibility(View.VISIBLE);
		middleView.setVisibility(View.GONE);
	}

	/**
	 * 展示付款选项弹出框
	 * 
	 * @param billNo
	 * @param totalfee
	 */
	private void showPayDialog(final String billNo, final int totalfee) {
		// The order is closed before the payment options appear. The popup is full-screen and
		// focusable, so it takes key and touch input until dismissed.
		closeOrder();
		View v = LayoutInflater.from(context).inflate(
				R.layout.popup_pay_style, null);
		final PopupWindow popupWindow = new PopupWindow(v, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		v.findViewById(R.id.view_ali).setOnClickListener(
				new VideoAlipayClickListener(this, popupWindow, billNo, totalfee));
		v.findViewById(R.id.view_weixin).setOnClickListener(
				new VideoWeixinClickListener(this, popupWindow, billNo, totalfee));
		v.findViewById(R.id.view_paypal).setOnClickListener(
				new VideoPaypalClickListener(this, popupWindow));
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00111111));
		popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * These listeners and handlers are built during field initialisation with this activity, so
	 * each keeps a reference to it.
	 */
	private BCCallback payCallback = new VideoPayCallback(this);
	private View.OnClickListener controlClickListener = new VideoControlClickListener(this);

	Handler timeoutHandler = new VideoTimeoutHandler(this);

	Handler connectTimeoutHandler = new VideoConnectTimeoutHandler(this);

	Handler orderUpdateHandler = new VideoUpdateHandler(this);

	/**
	 * 通话状态接收器
	 * 
	 */
	private class CallStateReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Marks the call as connected (3). The disconnect branch below uses this to tell a
			// dropped call from one that never connected.
			if(intent.getAction().equals("com.galmera.chat.connected")) {
				Log.e("vvvv", "11111");
				connectState = 3 ;
			}else if(intent.getAction().equals("com.galmera.chat.disconnected")) {
				// disconnectState makes the disconnect handling run once even if the broadcast is
				// delivered again.
				if(disconnectState == 1){
					disconnectState = 2 ;
					
					callTimer.stop();
					if (changeOrderTimer != null) {
						changeOrderTimer.cancel();
					}
					Log.e("vvvv", "222222");
					// Still waiting (1) or connecting (2) means the call never went through, so
					// only the timeout is armed. Any other state, for example 3 or 4 after a real
					// conversation, closes the order path immediately. 88 marks the call as ended
					// in both cases.
					if(connectState == 2 || connectState == 1) {
						connectState = 88 ;
						scheduleTimeout();
					}else {
						connectState = 88 ;
						if (transOrder != null) {
							// A transOrder status of "3" just leaves. Otherwise the order is
							// closed and OrderCloseActivity opens with orderNumber before
							// finishing.
							if (transOrder.getStatus().equals("3")) {
								finish();
							} else {
								closeOrder();
								startActivity(new Intent(VideoActivity.this.context,
										OrderCloseActivity.class).putExtra("order", orderNumber));
								finish();
							}
						} else {
							closeOrder();
							finish();
						}
					}
				}
			}else if(intent.getAction().equals("com.galmera.chat.answering")) {
				//视频通话接收到邀请时即被触发
				Log.e("vvvv", "3333");	
			}else if(intent.getAction().equals("com.galmera.chat.accepted")) {
				//视频通话被接收时触发的事件
				Log.e("vvvv", "4444");
				connectState = 4 ;
				// acceptState keeps the accept actions to one run per activity.
				if(acceptState == 1) {
					showText.setVisibility(View.GONE);
					if (soundPool != null) {
						soundPool.stop(R.raw.connecting);
						soundPool.release();
					}
					acceptState = 2 ;
					
					if (chronoTimer != null)
						chronoTimer.cancel();
					
					showChangeCameraState();
					
					callTimer.setBase(SystemClock.elapsedRealtime());//计时器清零
					callTimer.start();
					
					// Start of billed talk time; changeOrder subtracts it to compute comm_time.
					startTime = System.currentTimeMillis();
					// 用户呼叫
					// 用户呼叫译员并已接通时，创建订单
					if (order.getCus_main_call().equals("2")
							&& order.getCus_call().equals("1")) {
						makeOrder();
					}
				}
			}else if(intent.getAction().equals("com.galmera.chat.connecting")) {
				Log.e("vvvv", "55555");
				connectState = 2 ;
			}else {
				// Given the filter, only phone-state broadcasts reach this branch. A ringing phone
				// call stops the sound and hangs up the video call; other phone states are
				// ignored.
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);
				switch (tm.getCallState()) {
				case TelephonyManager.CALL_STATE_RINGING:
					if (soundPool != null) {
						soundPool.stop(R.raw.connecting);
						soundPool.release();
					}
					endCall();
					break;
				}
			}
		}
	}
	
	private long startTime;
	
	/**
	 * 创建订单
	 */
	private void makeOrder() {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("from_language", order.getLeftid());
		params.put("des_language", order.getRightid());
		params.put("cus_id", order.getCus_id());
		params.put("inter_id", order.getTrans_id());
		// The start time is the device's local clock, formatted as a date-time string.
		params.put("start_time", DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
		params.put("comm_type", "1");
		
		httpUtil.request(false, R.string.loading, "appapi/makeorder",
				params, new VideoOrderCallback(this));
	}
	
	/**
	 * 开启一个计时任务，每10s执行一次
	 */
	final void startOrderUpdates() {
		changeOrderTimer = new Timer();

		// Fixed-delay heartbeat: first run after 100 ms, then every 10 000 ms, until cancelled on
		// disconnect or in onDestroy.
		changeOrderTimer.schedule(new VideoHeartbeatTask(this), 100, 10000);
	}
	
	/**
	 * Sent as order_number to appapi/changeorder and passed as the "order" extra to
	 * OrderCloseActivity.
	 */
	String orderNumber;
	/**
	 * 更新订单时间
	 */
	final void changeOrder() {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("order_number", orderNumber);
		// Whole seconds since accept, truncated. For example, startTime 1 000 000 and now 1 095
		// 500 gives 95 500 / 1000 = 95, sent as the string "95".
		params.put("comm_time", (int) ((System.currentTimeMillis() - startTime) / 1000) + "");
		
		httpUtil.request(false, R.string.loading, "appapi/changeorder",
				params, new VideoTransOrderCallback(this));
	}
	
	/**
	 * 翻译订单
	 */
	TransOrder transOrder;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and shows a confirmation dialog instead of leaving the call
		// directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 关闭确认框
	 */
	private void showExitDialog() {
		final Dialog exitDialog = new Dialog(context);
		CommonUtils.showDialogAtWidth(exitDialog,
				R.layout.dialog_is_out);
		exitDialog.findViewById(R.id.t_yes).setOnClickListener(
				new VideoEndCallClickListener(this, exitDialog));
		exitDialog.findViewById(R.id.t_no).setOnClickListener(
				new VideoDialogDismissListener(this, exitDialog));
	}

	@Override
	protected void onDestroy() {
		// Releases everything initViews and the receiver may have started. Every timer is
		// null-checked because each exists only on some paths.
		if (soundPool != null) {
			soundPool.stop(R.raw.connecting);
			soundPool.release();
		}

		if (chronoTimer != null)
			chronoTimer.cancel();

		if (timeoutTimer != null)
			timeoutTimer.cancel();
		
		if (changeOrderTimer != null) {
			changeOrderTimer.cancel();
		}
		
		if(callStateReceiver != null) {
			// Matches the registration in initViews; without it the activity would leak through
			// the registered receiver.
			unregisterReceiver(callStateReceiver);
		}
		super.onDestroy();
	}
	
	// 状态改变接受者监视器是否已经执行过
	private int disconnectState = 1; // 1，没有执行过 2，已经执行过
		
	int connectState = 1; //呼叫状态 1，等待中 2，连接中 , 3,连接成功 , 4,对方接受
	// 定时器到结束状态,计时动作只执行一次
	private int acceptState = 1; // 1，没有执行过 2，已经执行过
}
