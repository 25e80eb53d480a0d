/*
 * Runs the translator home screen. onCreate caches the logged-in translator from MyApplication,
 * binds the views and fills the rating, order count, earnings and work-status panel. It then
 * requests reminder orders and, only when the "needupdate" extra is "2", internal messages, and
 * starts ChatService. Listeners, HTTP callbacks and animation listeners are built with this
 * activity and can reach its package-private methods, such as checkOrderStatus, showMenu,
 * hideMenu, deleteLanguage and updateInfo. The not-passed language state leads to one of two
 * popups: once on first window focus outside the "2" path, or when work status is toggled with no
 * approved language.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.MenuAdapter;
import com.galmera.diditranslate.adapter.TransMessAdapter;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.Menu;
import com.galmera.diditranslate.model.TransLanguage;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.service.ChatService;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻译主页
 */
public class TransMainActivity extends BaseActivity {

	/** 提醒翻译者更新数据 */
	private String needUpdate = "2";
	/** 标识 */
	public static TransMainActivity instance;
	/** 获取到的一些信息 */
	Translater translater;
	/** 是否是空闲 */
	String isOrder;
	/** 下拉刷新 */
	SwipeRefreshLayout swipeRefresh;
	/** 主页面图标 */
	ImageView statusImage;
	/** 空闲状态 或者接单状态 */
	TextView statusText;
	/** ListView 的适配器 */
	TransMessAdapter messAdapter;
	/** 菜单所在布局 */
	View menuLayout;
	/** 菜单 */
	MenuAdapter menuAdapter;
	/** 菜单按钮 */
	View menuButton;
	/** 第一次获取焦点的话 */
	private boolean firstFocus = true;
	/** 图像 */
	private CircularImage leftImage, mainImage;
	/** 标题 */
	private TextView petNameText, nameText;
	/** 评论 */
	private RatingBar ratingBar;

	/** 订单数 */
	private TextView orderNumText;

	/** 金额 */
	private TextView moneyText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trans_main);
		// Static handle to the live screen, cleared again in onDestroy.
		instance = this;
		// Cached here for updateInfo and the popups; checkOrderStatus reads it afresh, as
		// refreshUserInfo and showMenu fetch MyApplication.getTranslater() on every call.
		translater = MyApplication.getTranslater();
		// Must run after setContentView and after translater is cached, because updateInfo reads
		// both the views and the cached translator.
		initView();
	}

	private void initView() {
		// 菜单按钮
		menuButton = findViewById(R.id.menu);
		// clickListener is a field initialised when the activity is constructed, so it is already
		// non-null here even though it is declared at the end of the class; the menu button, menu
		// layout and view_clear all share it.
		menuButton.setOnClickListener(clickListener);
		// 菜单布局
		menuLayout = findViewById(R.id.view_menu);
		menuLayout.setOnClickListener(clickListener);
		findViewById(R.id.view_clear).setOnClickListener(clickListener);

		statusText = (TextView) findViewById(R.id.t_status);
		orderNumText = (TextView) findViewById(R.id.t_order_num);
		moneyText = (TextView) findViewById(R.id.t_money);
		ratingBar = (RatingBar) findViewById(R.id.ratingbar);

		leftImage = (CircularImage) findViewById(R.id.image_left);
		mainImage = (CircularImage) findViewById(R.id.image_main);
		petNameText = (TextView) findViewById(R.id.t_pet_name);
		nameText = (TextView) findViewById(R.id.t_name);
		swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
		swipeRefresh.setColorSchemeResources(R.color.our_orange);
		// Pull-to-refresh is handled by PullRefreshListener, which receives this activity.
		swipeRefresh.setOnRefreshListener(new PullRefreshListener(this));

		// 空闲图标点击
		statusImage = (ImageView) findViewById(R.id.i_status);
		statusImage.setOnClickListener(clickListener);
		// 更新主页面信息
		updateInfo();

		ListView listview = (ListView) findViewById(R.id.listview_mess);
		// The message list starts empty; its rows come from whatever later fills messAdapter.
		messAdapter = new TransMessAdapter(context);
		listview.setAdapter(messAdapter);

		// Reads MyApplication.getTranslater() again rather than the cached field, so it shows the
		// app's current translator.
		refreshUserInfo();

		checkRemindOrders();
		// Overwrites the default "2" with the intent extra; the same value later decides in
		// onWindowFocusChanged whether the not-passed check runs, so the two paths exclude each
		// other.
		needUpdate = getIntent().getStringExtra("needupdate");
		if (needUpdate.equals("2")) {
			loadInterMessages();
		}
		startChatService();
	}

	/**
	 * 启动聊天服务
	 */
	private void startChatService() {
		Intent service = new Intent(getApplicationContext(), ChatService.class);
		startService(service);
	}

	/**
	 * 更新主页信息
	 */
	final void updateInfo() {
		// With no translator the panel keeps its layout defaults and isOrder stays unset.
		if (translater == null)
			return;
		// 评论
		float star = 0;
		try {
			// A missing or malformed star value throws and is swallowed, leaving 0; for example
			// "4.5" gives 4.5 stars, while "" or null gives 0.
			star = Float.parseFloat(translater.getStar());
		} catch (Exception e) {
		}
		ratingBar.setRating(star);
		// The count is joined directly to the unit string, for example "12" followed by
		// R.string.number.
		orderNumText.setText(translater.getOrder_count() + getString(R.string.number));
		moneyText.setText(translater.getSumprice());

		// 是否有接单
		isOrder = translater.getIs_order();
		// "1" pairs the trans_offline image with the online_ text; any other value gives the
		// reverse pair.
		if (translater.getIs_order().equals("1")) {
			statusImage.setImageResource(R.drawable.trans_offline);
			statusText.setText(R.string.online_);
		} else {
			statusImage.setImageResource(R.drawable.trans_online);
			statusText.setText(R.string.offline_);
		}

	}

	/**
	 * 刷新主界面用户信息
	 */
	public void refreshUserInfo() {
		// The same name is written into both petNameText and nameText.
		petNameText.setText(MyApplication.getTranslater().getName());
		nameText.setText(MyApplication.getTranslater().getName());
		ImageLoader.getInstance().displayImage(MyApplication.getTranslater().getUserimg(), mainImage);
	}

	/**
	 * 获取提醒的订单
	 */
	void checkRemindOrders() {
		HttpUtil request = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());

		// Asks for reminder orders with uid and token; the reply goes to MessageListCallback.
		request.request(false, R.string.loading, "appapi/inremindagreeorder", params, new MessageListCallback(this));
	}

	/**
	 * 展示尚未认证弹框
	 * 
	 * @param fromLanguage
	 * @param toLanguage
	 */
	private void showNotExamPopup(String fromLanguage, String toLanguage) {

		View popup = LayoutInflater.from(context).inflate(R.layout.popup_not_examination, null);
		// Full-screen popup; the final true makes it focusable so it takes key and touch input.
		PopupWindow popupWindow = new PopupWindow(popup, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);

		// 语言
		TextView message = (TextView) popup.findViewById(R.id.content);
		message.setText(translater.getMsg());

		// 取消
		View view = popup.findViewById(R.id.view_close);
		// The close view and the test view each get a listener holding this popupWindow so they
		// can dismiss it.
		view.setOnClickListener(new TransPopupDismissListener(this, popupWindow));

		// 身份认证
		view = popup.findViewById(R.id.t_to_tset);
		// Passes on the languages that were not yet examined so the test can be started for that
		// pair.
		view.setOnClickListener(new PopupStartTestListener(this, popupWindow, fromLanguage, toLanguage));

		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x111111));
		popupWindow.showAtLocation(popup, Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * 点击开工或者收工
	 */
	final void checkOrderStatus() {
		// Re-reads the translator so the check uses the latest state, not the one cached at
		// creation.
		translater = MyApplication.getTranslater();
		// No approved language but a not-passed one means the not-passed popup flow is shown
		// instead of the status request.
		if (translater.getLanguage() == null && translater.getNo_pass_language() != null) {
			checkNoPassStatus();
		} else {
			HttpUtil request = new HttpUtil(context);
			AjaxParams params = new AjaxParams();
			params.put("uid", MyApplication.getUid());
			params.put("token", MyApplication.getToken());

			// Sends the opposite of the current state: isOrder "1" sends is_order "2", and
			// anything else sends "1".
			if (isOrder.equals("1")) {
				// 是否收工
				params.put("is_order", "2");
			} else {
				// 是否开工
				params.put("is_order", "1");
			}
			// isOrder only changes through updateInfo, so the panel must be refreshed after a
			// toggle or the next tap repeats the same request.
			request.request(true, R.string.loading, "appapi/in_isorder", params, new OnlineStatusCallback(this));
		}
	}

	/**
	 * 获取内部信息
	 */
	final void loadInterMessages() {
		HttpUtil request = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		request.request(false, R.string.loading, "appapi/getintermsg", params, new TranslaterInfoCallback(this));
	}

	/**
	 * 显示侧边菜单
	 */
	final void showMenu() {
		// The menu button is made unclickable while the menu is shown so it cannot be opened
		// twice.
		menuLayout.setVisibility(View.VISIBLE);
		menuButton.setClickable(false);
		// petNameText is refreshed with the name again each time the menu opens.
		petNameText.setText(MyApplication.getTranslater().getName());
		ImageLoader.getInstance().displayImage(MyApplication.getTranslater().getUserimg(), leftImage);
		// The adapter and its item list are built on first open only; later opens reuse them.
		if (menuAdapter == null) {
			menuAdapter = new MenuAdapter(context);
			ListView listView = (ListView) findViewById(R.id.listview);
			listView.setAdapter(menuAdapter);
			// Six entries in display order, each with its title, target activity and icon.
			List<Menu> menus = new ArrayList<>();
			menus.add(new Menu(getString(R.string.appo_order), TransAppointmentActivity.class, R.drawable.menu_1));
			menus.add(new Menu(getString(R.string.history_order), HistoryOrderActivity.class, R.drawable.history_order));
			menus.add(new Menu(getString(R.string.set), SetActivity.class, R.drawable.menu_3));
			menus.add(new Menu(getString(R.string.my_account), TransAccountActivity.class, R.drawable.my_account));
			menus.add(new Menu(getString(R.string.menu_2), HelpActivity.class, R.drawable.menu_2));
			menus.add(new Menu(getString(R.string.menu_5), AboutActivity.class, R.drawable.menu_5));

			menuAdapter.resetList(menus);
			listView.setOnItemClickListener(new MenuItemClickListener(this));
		}

		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.to_right);
		animation.setAnimationListener(new ShowAnimationListener(this));
		menuLayout.startAnimation(animation);
	}

	/**
	 * 收起侧边菜单
	 */
	final void hideMenu() {
		// The layout stops taking clicks during the dismiss animation so a second tap cannot start
		// another hide.
		menuLayout.setClickable(false);
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_dismiss);
		animation.setAnimationListener(new HideAnimationListener(this));
		menuLayout.startAnimation(animation);
	}

	/**
	 * 没考试成功
	 * 
	 * @param fromLanguage
	 * @param toLanguage
	 */
	private void showNotPassPopup(String fromLanguage, String toLanguage) {

		// Built like the not-examined popup, but with a give-up action in place of close.
		View popup = LayoutInflater.from(context).inflate(R.layout.popup_not_pass_test, null);
		PopupWindow popupWindow = new PopupWindow(popup, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);

		// 失败语言
		TextView message = (TextView) popup.findViewById(R.id.content);
		message.setText(translater.getMsg());

		// 放弃
		View view = popup.findViewById(R.id.t_give_up);
		// Give up hands the failed language pair to PopupChooseListener together with the popup it
		// must dismiss.
		view.setOnClickListener(new PopupChooseListener(this, popupWindow, fromLanguage, toLanguage));

		// 去考试
		view = popup.findViewById(R.id.t_to_tset);
		view.setOnClickListener(new PopupStartTestListener(this, popupWindow, fromLanguage, toLanguage));

		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x111111));
		popupWindow.showAtLocation(popup, Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * 删除没有通过的语言
	 * 
	 * @param fromLanguage
	 * @param toLanguage
	 */
	final void deleteLanguage(String fromLanguage, String toLanguage) {
		HttpUtil request = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		// Takes uid and token from the cached translater, not from MyApplication as the other
		// requests do.
		params.put("uid", translater.getUid());
		params.put("token", translater.getToken());
		params.put("from_language", fromLanguage);
		params.put("des_language", toLanguage);

		request.request(false, R.string.loading, "appapi/in_dellanguage", params, new TransMainNoPassCallback(this));
	}

	/**
	 * 查看没有通过语言
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// firstFocus limits this to the first time the window gains focus for each activity
		// instance.
		if (hasFocus && firstFocus) {
			firstFocus = false;
			if (!needUpdate.equals("2")) {
				checkNoPassStatus();
			}
		}
	}

	/**
	 * 没有通过的状态
	 */
	final void checkNoPassStatus() {
		// Only not-passed status "2" or "3" leads to a popup, and nothing is shown when no
		// language pair is attached.
		if (translater.getNo_pass_status().equals("2") || translater.getNo_pass_status().equals("3")) {
			TransLanguage arr = translater.getNo_pass_arr();
			if (arr == null)
				return;

			// 没有通过认证
			if (arr.getAment().equals("0")) {
				showNotExamPopup(arr.getFirst(), arr.getTwo());
			} else {
				showNotPassPopup(arr.getFirst(), arr.getTwo());
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Cleared before the superclass teardown so the static field does not keep a destroyed
		// activity alive.
		instance = null;
		super.onDestroy();
	}

	/**
	 * 点击事件
	 */
	private View.OnClickListener clickListener = new MainMenuClickListener(this);
}
