/*
 * Runs the user's home screen: a map centred on the device's first usable location fix, a slide-in
 * menu, a pair of chosen languages, and popups about orders. While its views are built it fires
 * several network requests: online interpreters, languages, unpaid order. Each request gets a
 * callback object that holds this activity and calls back into its package-private methods such as
 * showUnpaidOrderPopup and clearOverlays. It also starts ChatService. The static instance field
 * lets other code reach the live screen, but only between onCreate and onDestroy.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.MenuAdapter;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.model.Menu;
import com.galmera.diditranslate.service.ChatService;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMainActivity extends BaseActivity {

	private MapView mapView;

	private BaiduMap baiduMap;
	/**
	 * onlineText shows the interpreter count, while the two language labels are rewritten in
	 * onActivityResult whenever a new choice is accepted.
	 */
	TextView onlineText, fromLanguageText, toLanguageText;

	private LocationClient locationClient;
	View menuButton, menuPanel;

	MenuAdapter menuAdapter;

	/**
	 * Set in onCreate and cleared in onDestroy, so it is null outside that window and callers must
	 * check it.
	 */
	public static UserMainActivity instance;

	int pageIndex = 0, limitIndex = 1;
	/**
	 * Both stay null until a picker returns a result, and appointInterpreter dereferences both, so
	 * it needs both to be chosen first.
	 */
	Language fromLanguage, toLanguage;

	private TextView petNameText;
	private CircularImage headImage;

	/**
	 * Sent as the "sex" parameter of both the interpreter lookup and the appointment request.
	 */
	String sex = "3";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map SDK has to be initialised before setContentView inflates the layout that holds
		// the MapView.
		SDKInitializer.initialize(context.getApplicationContext());
		setContentView(R.layout.activity_user_main);
		// Assigned before initViews, so callbacks started there can already reach this screen
		// through instance.
		instance = this;
		initViews();
	}

	private void initViews() {
		menuButton = findViewById(R.id.menu);
		SeekBar seekBar = (SeekBar) findViewById(R.id.seek_bar);
		seekBar.setOnSeekBarChangeListener(seekBarListener);

		menuPanel = findViewById(R.id.view_menu);
		menuPanel.setOnClickListener(clickListener);

		findViewById(R.id.click_trans).setOnClickListener(clickListener);
		findViewById(R.id.view_trans_1).setOnClickListener(clickListener);
		findViewById(R.id.view_trans_2).setOnClickListener(clickListener);
		menuButton.setOnClickListener(clickListener);

		((RadioGroup) findViewById(R.id.view_sex_check)).setOnCheckedChangeListener(sexCheckListener);

		onlineText = (TextView) findViewById(R.id.t_online);
		fromLanguageText = (TextView) findViewById(R.id.t_trans_1);
		toLanguageText = (TextView) findViewById(R.id.t_trans_2);

		petNameText = (TextView) findViewById(R.id.t_pet_name);
		petNameText.setText(MyApplication.getUser().getName());
		headImage = (CircularImage) findViewById(R.id.head_img);
		ImageLoader.getInstance().displayImage(MyApplication.getUser().getUserimg(), headImage);

		refreshUserInfo();
		loadInterpreters();

		mapView = (MapView) findViewById(R.id.bmapView);
		// baiduMap must be set before startLocation, because LocationReceiver draws on it when a
		// fix arrives.
		baiduMap = mapView.getMap();
		mapView.showZoomControls(false);

		BaiduMapOptions options = new BaiduMapOptions();
		options.scrollGesturesEnabled(false);
		options.zoomControlsEnabled(false);

		startLocation();

		loadLanguages();

		// The unpaid-order check runs on every creation, and its callback may open the go-pay
		// popup.
		checkNoOrder();
		startChatService();
	}

	private void startChatService() {
		Intent intent = new Intent(getApplicationContext(), ChatService.class);
		startService(intent);
	}

	private void loadLanguages() {
		HttpUtil util = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		// Asks for page 1 with a limit of 2 languages.
		params.put("p", "1");
		params.put("limit", "2");
		util.request(true, R.string.loading, "appapi/language", params, new LanguageListCallback(this));
	}

	/**
	 * Looks the views up again and rebinds the name and avatar from MyApplication.getUser(), which
	 * must not be null.
	 */
	public void refreshUserInfo() {
		petNameText = (TextView) findViewById(R.id.t_pet_name);
		petNameText.setText(MyApplication.getUser().getName());
		headImage = (CircularImage) findViewById(R.id.head_img);
		ImageLoader.getInstance().displayImage(MyApplication.getUser().getUserimg(), headImage);
	}

	private void startLocation() {
		// Uses the application context, so the location client does not hold a reference to the
		// activity.
		locationClient = new LocationClient(context.getApplicationContext());
		locationClient.registerLocationListener(new LocationReceiver());
		// The options must be applied before start() so that the first request already uses them.
		setLocationOption();
		locationClient.start();
	}

	private void setLocationOption() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式：高精度
		option.setCoorType("bd09ll");// 设置返回的定位结果坐标系
		// Asks for a new fix every 30000 ms (30 s), but the receiver acts only on the first fix
		// that carries an address.
		option.setScanSpan(30000);// 设置发起定位请求的间隔
		option.setIsNeedAddress(true);// 设置是否需要地址信息
		option.setLocationNotify(true);// 设置是否当gps有效时按照1S/1次频率输出GPS结果
		option.setIsNeedLocationDescribe(false);// 设置是否需要位置语义化结果
		option.setIsNeedLocationPoiList(false);// 设置是否需要POI结果
		option.setIgnoreKillProcess(false);// 设置是否在stop的时候杀死定位进程
		option.SetIgnoreCacheException(false);// 设置是否收集CRASH信息
		option.setEnableSimulateGps(false);// 设置是否需要过滤gps仿真结果
		locationClient.setLocOption(option);
	}

	/**
	 * On the first fix that has an address, it centres the map there at zoom 15 and drops a
	 * marker. It then clears locationPending, so later fixes every 30 s change nothing; fixes
	 * without an address are skipped until one arrives.
	 */
	class LocationReceiver implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (locationPending && location != null && location.getAddress() != null) {
				locationPending = false;

				LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
				MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(15f).build());
				baiduMap.setMapStatus(u);

				BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.my_location);
				MarkerOptions options = new MarkerOptions().position(ll).icon(bd);
				baiduMap.addOverlay(options);
			}
		}
	}

	final void noop() {
	}

	/**
	 * Sends only the current sex filter, and OnlineCountCallback handles the reply.
	 */
	final void loadInterpreters() {// 自动获取译员
		HttpUtil util = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("sex", sex);
		util.request(false, R.string.loading, "appapi/getinter", params, new OnlineCountCallback(this));
	}

	/**
	 * Overlays tracked so that clearOverlays can take each one off the map.
	 */
	private List<Overlay> overlays = new ArrayList<Overlay>();

	/**
	 * Removes every tracked overlay from the map, then empties the list; count must be a decimal
	 * integer string, or Integer.parseInt throws NumberFormatException.
	 */
	void clearOverlays(String count) {
		if (overlays.size() > 0) {
			for (int i = 0; i < overlays.size(); i++) {
				overlays.get(i).remove();
			}
		}
		overlays.clear();
		for (int i = 0, len = Integer.parseInt(count); i < len; i++) {

		}
	}

	/**
	 * Stays true until LocationReceiver has handled one fix that carries an address.
	 */
	private boolean locationPending = true;

	/**
	 * Sends the user's uid and token, both language ids and sex; OrderMatchCallback handles the
	 * reply.
	 */
	final void appointInterpreter() {
		HttpUtil util = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		params.put("from_language", fromLanguage.getId());
		params.put("des_language", toLanguage.getId());
		params.put("sex", sex);
		util.request(true, R.string.loading, "appapi/appointinter", params, new OrderMatchCallback(this));
	}

	/**
	 * The menu button stays unclickable while the panel is shown. The adapter and its five entries
	 * (label, target activity, icon) are built only on the first call and reused after that.
	 */
	final void showMenu() {
		menuPanel.setVisibility(View.VISIBLE);
		menuButton.setClickable(false);

		petNameText.setText(MyApplication.getUser().getName());
		ImageLoader.getInstance().displayImage(MyApplication.getUser().getUserimg(), headImage);

		if (menuAdapter == null) {
			menuAdapter = new MenuAdapter(context);
			ListView listView = (ListView) findViewById(R.id.listview);
			listView.setAdapter(menuAdapter);
			List<Menu> menus = new ArrayList<Menu>();
			menus.add(new Menu(getString(R.string.menu_1), CustomerOrderActivity.class, R.drawable.menu_1));

			menus.add(new Menu(getString(R.string.menu_2), HelpActivity.class, R.drawable.menu_2));
			menus.add(new Menu(getString(R.string.menu_3), SetActivity.class, R.drawable.menu_3));
			menus.add(new Menu(getString(R.string.menu_4), BeTranslaterActivity.class, R.drawable.menu_4));
			menus.add(new Menu(getString(R.string.menu_5), AboutActivity.class, R.drawable.menu_5));

			menuAdapter.resetList(menus);
			listView.setOnItemClickListener(new UserMainMenuClickListener(this));
		}
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.to_right);
		animation.setAnimationListener(new ClickableAnimationListener(this));
		menuPanel.startAnimation(animation);
	}

	/**
	 * The panel stops taking clicks while the dismiss animation plays, and
	 * HideViewAnimationListener runs when the animation events fire.
	 */
	final void hideMenu() {
		menuPanel.setClickable(false);
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_dismiss);
		animation.setAnimationListener(new HideViewAnimationListener(this));
		menuPanel.startAnimation(animation);
	}

	/**
	 * A reply such as {"order_number":"A1"} opens the popup and passes "A1" to the go-pay
	 * listener. Malformed JSON or a missing key leaves orderNumber empty, and then nothing is
	 * shown.
	 */
	final void showUnpaidOrderPopup(String result) {// 显示未支付订单弹窗
		String orderNumber = "";
		try {
			JSONObject json = new JSONObject(result);
			if (json.has("order_number")) {
				orderNumber = json.getString("order_number");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (!orderNumber.equals("")) {
			View view = LayoutInflater.from(context).inflate(R.layout.popup_not_pay, null);
			// The popup fills the screen and is focusable, so it takes key and touch input while
			// it is open.
			PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			view.findViewById(R.id.view_dismiss).setOnClickListener(new UserPopupDismissListener(this, popupWindow));
			view.findViewById(R.id.t_gopay).setOnClickListener(new UserMainOrderCloseClickListener(this, popupWindow, orderNumber));
			popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
		}
	}

	void showOrderReceivedPopup() {// 显示订单已接收弹窗
		View view = LayoutInflater.from(context).inflate(R.layout.popup_order_recieved, null);
		PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		view.findViewById(R.id.view_order).setOnClickListener(new UserPopupCancelListener(this, popupWindow));
		popupWindow.setTouchable(true);
		// 0x111111 has alpha 0, so the background is fully transparent; a background drawable is
		// what lets PopupWindow react to outside touches.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x111111));
		popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

	void showAppointmentPopup() {// 显示预约弹窗
		View view = LayoutInflater.from(context).inflate(R.layout.popup_appointment, null);
		PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		view.findViewById(R.id.t_see).setOnClickListener(new UserPopupAppointListener(this, popupWindow));
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x111111));
		// Unlike the other popups, this one is anchored with CENTER_HORIZONTAL only.
		popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	private void checkNoOrder() {// 查询订单状态
		HttpUtil util = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		util.request(false, R.string.loading, "appapi/noorder", params, new UnpaidOrderCallback(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the open menu, or else finishes the screen, and is reported as handled
		// either way; every other key goes to the superclass.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuPanel.getVisibility() == View.VISIBLE) {
				hideMenu();
			} else {
				finish();
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 11 is the source-language picker and 22 the target-language picker, and 77 is
		// the accepted result code. If the target id is "5" and "5" is picked as the source, a
		// toast is shown and the old choice is kept.
		if (requestCode == 11 && resultCode == 77 && data != null) {
			Language lang = (Language) data.getSerializableExtra("lan");
			if (toLanguage != null && toLanguage.getId().equals(lang.getId())) {
				showToastResource(R.string.please_choose_diff_lang);
			} else {
				fromLanguage = lang;
				fromLanguageText.setText(fromLanguage.getLname());
			}
		} else if (requestCode == 22 && resultCode == 77 && data != null) {
			Language lang = (Language) data.getSerializableExtra("lan");
			if (fromLanguage != null && fromLanguage.getId().equals(lang.getId())) {
				showToastResource(R.string.please_choose_diff_lang);
			} else {
				toLanguage = lang;
				toLanguageText.setText(toLanguage.getLname());
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The MapView must be told of each resume and pause to manage its rendering.
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// The map is destroyed and location updates are stopped before instance is cleared and
		// super runs.
		mapView.onDestroy();
		if (locationClient != null) {
			locationClient.stop();
		}
		instance = null;
		super.onDestroy();
	}

	/**
	 * Field initialisers run before onCreate, so these listeners already exist when initViews
	 * attaches them.
	 */
	private SeekBar.OnSeekBarChangeListener seekBarListener = new TransSeekBarListener(this);

	private RadioGroup.OnCheckedChangeListener sexCheckListener = new GenderRadioListener(this);

	private View.OnClickListener clickListener = new UserMainClickListener(this);

}
