/*
 * Hosts a four-tab service screen whose pages are child activities run inside a
 * LocalActivityManager and shown through a ViewPager. When launched with a MessageForward extra,
 * onCreate instead acts as a relay: it starts that forward's target, or the login screen if the
 * user is not logged in, and finishes without building any UI. Otherwise init wires the title bar,
 * initViewPager builds the tab list and the four pages, and setonClick attaches the tab clicks.
 * That order matters because the click handlers and setFoucesTobtn read the tab fields and listbtn
 * that initViewPager fills. Tab highlighting and the current page are kept in step both by taps
 * and by swipes.
 */
package com.zenralio.iserversvs.main;

import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.AirTicketActivity;
import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.ItravelProductFiveActivity;
import com.zenralio.iserverpay.activity.LoginActivity;
import com.zenralio.iserverpay.activity.MyTextView;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.message.MessageForward;
import com.zenralio.iserversvs.partywork.article.activity.ArticleListActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 
 *  服务界面
 */
public class SvsForwardMainActivity extends BaseActivity {
	private LinearLayout bottomMenu;
	private ViewPager ll2;
	/**
	 * Current warning dialog, set by showAlertDialog and cleared to null by closeAlertDialog.
	 */
	Dialog alertDialog;
	/**
	 * Page views in page order, so index i is page i of the pager and also tab i of listbtn. The
	 * adapter reads from this list and never removes entries, so detached pages are reused later.
	 */
	private List<View> arrayViewlist = new ArrayList<View>();
	CustomViewPagerAdapter customViewPagerAdapter = null;
	/**
	 * Runs the embedded page activities; created in onCreate before initViewPager starts them, and
	 * told to destroy them in onDestroy.
	 */
	LocalActivityManager lam = null;
	LinearLayout forwardmain2_linearlayout1 = null;
	LinearLayout forwardmain2_linearlayout2 = null;
	LinearLayout forwardmain2_linearlayout3 = null;
	LinearLayout loginsuccess_system_button = null;
	LinearLayout forwardmain2_linearlayout5 = null;
	private Dialog exitdialog = null;
	/**
	 * 标题栏中的组件
	 */
	MyTextView title;
	/**
	 * 按钮列表
	 */
	List<LinearLayout> listbtn = new ArrayList<LinearLayout>();
	/**
	 * Set true by showAlertDialog and false by closeAlertDialog.
	 */
	boolean status = false;// 是否显示提示

	/**
	 * 登陆和退出
	 */
	Button btnLoginOrLogout;
	/**
	 * 注册
	 */
	Button btnZhuce;
	
	Button loginsuccess_destroy_button;// 退出
	ImageView top_gouwucard_imageview; // 标题栏中的购物车按钮
	Button loginsuccess_returnhome_button;// 返回首页
	/** 页面左侧内容所在的layout */
	LinearLayout main_activity_left_content_linearlayout ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Must come before setContentView, because Android rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity_center2);
		ll2 = (ViewPager) findViewById(R.id.ll2);
		lam = new LocalActivityManager(this, true);
		// Has to run before any child is started in initViewPager, so that child state saved in
		// savedInstanceState can be restored.
		lam.dispatchCreate(savedInstanceState);
		// Launch from the payment side: copies the login fields carried as extras into
		// cloudServiceInfo, then falls through to build the normal screen. The null check comes
		// first so a missing extra does not throw from equals.
		if (getIntent().getStringExtra("forwardTypeForm") != null
				&& getIntent().getStringExtra("forwardTypeForm").equals("iserverpay")) {

			String loginPhoneNo = getIntent().getStringExtra("loginPhoneNo");
			String loginacountName = getIntent().getStringExtra("loginacountName");
			String loginUserCardJinfenPrice = getIntent().getStringExtra("loginUserCardJinfenPrice");
			String loginUserId = getIntent().getStringExtra("loginUserId");
			String loginUserKey = getIntent().getStringExtra("loginUserKey");
			String loginUserName = getIntent().getStringExtra("loginUserName");
			cloudServiceInfo.initLoginData(loginPhoneNo, loginacountName, loginUserCardJinfenPrice, loginUserId, loginUserKey,
					loginUserName);
		} else if (getIntent().getSerializableExtra("FORWARD_INTENT") != null
				&& getIntent().getSerializableExtra("FORWARD_INTENT") instanceof MessageForward) {
			Log.i("TAG", "[LoginActivity]获取到intent ");
			MessageForward mf = (MessageForward) getIntent().getSerializableExtra("FORWARD_INTENT");
			// Relay path: a logged-in user goes straight to the forward's target intent, and
			// nothing is started if getForwardIntent returns null. Otherwise LoginActivity
			// receives the same MessageForward so it can continue after login, and NO_HISTORY
			// keeps the login screen off the back stack once it is left.
			if (cloudServiceInfo.loginStatus) {
				if (mf != null && mf.getForwardIntent(this) != null) {// 已经登陆的不需要登陆
					this.startActivity(mf.getForwardIntent(this));
				}
			} else {
				// 没有登陆先去登陆界面
				Intent intent = new Intent(SvsForwardMainActivity.this, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.putExtra("FORWARD_INTENT", mf);
				startActivity(intent);
			}
			// The activity finishes and returns before init runs, so in this case the layout's
			// views are never looked up or wired.
			getIntent().removeExtra("FORWARD_INTENT");
			this.finish();
			return;
		}
		init();
		initViewPager();
		setonClick();
		// Chooses the starting page from "position", which is -1 when absent and so falls to the
		// default. Values 0 to 3 select that page; for example 2 opens the third tab, while 7 or
		// -1 open page 0. Moving away from page 0 fires the listener set in initViewPager, which
		// moves the tab highlight to match.
		int num = getIntent().getIntExtra("position", -1);
		switch (num) {
		case 0:
			ll2.setCurrentItem(0);
			break;
		case 1:
			ll2.setCurrentItem(1);
			break;
		case 2:
			ll2.setCurrentItem(2);
			break;
		case 3:
			ll2.setCurrentItem(3);
			break;
		default:
			ll2.setCurrentItem(0);
			break;
		}

	}

	private void init() {
		// 标题栏购物车
		top_gouwucard_imageview = (ImageView) findViewById(R.id.top_gouwucard_imageview);
		top_gouwucard_imageview.setVisibility(View.VISIBLE);
		// The title-bar cart icon is made visible here, and tapping it delegates to forwardBuyCar.
		top_gouwucard_imageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				forwardBuyCar();
			}
		});
		bottomMenu = (LinearLayout) findViewById(R.id.main_activity_center_bottom); // 主页面最下方菜单
		bottomMenu.invalidate();
		title = (MyTextView) findViewById(R.id.title_name_textview); // 标题栏中的文字标题
		loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);// 退出
		loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);// 首页
		// Exit only finishes this activity.
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SvsForwardMainActivity.this.finish();
			}
		});

		// Home opens ForwardMain2Activity without finishing this screen; NO_HISTORY drops that new
		// activity from the back stack once the user leaves it.
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SvsForwardMainActivity.this, ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				startActivity(intent);

			}
		});

	}

	public void initViewPager() {
		// 初始化4个按钮
		forwardmain2_linearlayout1 = (LinearLayout) findViewById(R.id.forwardmain2_linearlayout1);
		Button forwardmain2_linearlayout1_imageview1 = (Button) findViewById(R.id.forwardmain2_linearlayout1_imageview1);
		TextView textview = (TextView) forwardmain2_linearlayout1.findViewById(R.id.forwardmain2_linearlayout1_imageview_textview);
		textview.setTextColor(getResources().getColor(R.color.text_color_white));
		forwardmain2_linearlayout1_imageview1.setPressed(true);// 最开始为焦点
		forwardmain2_linearlayout1_imageview1.setTag("0");
		forwardmain2_linearlayout1.setTag(forwardmain2_linearlayout1_imageview1);

		forwardmain2_linearlayout2 = (LinearLayout) findViewById(R.id.forwardmain2_linearlayout2);
		Button forwardmain2_linearlayout1_imageview2 = (Button) findViewById(R.id.forwardmain2_linearlayout1_imageview2);
		forwardmain2_linearlayout1_imageview2.setTag("1");
		forwardmain2_linearlayout2.setTag(forwardmain2_linearlayout1_imageview2);

		forwardmain2_linearlayout3 = (LinearLayout) findViewById(R.id.forwardmain2_linearlayout3);
		Button forwardmain2_linearlayout1_imageview3 = (Button) findViewById(R.id.forwardmain2_linearlayout1_imageview3);
		forwardmain2_linearlayout1_imageview3.setTag("2");
		forwardmain2_linearlayout3.setTag(forwardmain2_linearlayout1_imageview3);

		loginsuccess_system_button = (LinearLayout) findViewById(R.id.loginsuccess_system_button);
		Button forwardmain2_linearlayout1_imageview4 = (Button) findViewById(R.id.forwardmain2_linearlayout1_imageview4);
		forwardmain2_linearlayout1_imageview4.setTag("3");
		loginsuccess_system_button.setTag(forwardmain2_linearlayout1_imageview4);

		// The order of listbtn must match the page order in arrayViewlist, because setFoucesTobtn
		// and the click handlers use one index for both.
		listbtn.add(forwardmain2_linearlayout1);
		listbtn.add(forwardmain2_linearlayout2);
		listbtn.add(forwardmain2_linearlayout3);
		listbtn.add(loginsuccess_system_button);
		
		// Needs listbtn filled above; otherwise get(0) would throw.
		setFoucesTobtn(0);// 最开始为焦点
		// Each page is a CopyOf1Main_Gridview_Activity2 given its grid entries as the
		// "GridVIewEntity" extra, and its decor view becomes the page. The ids "A" to "D" keep the
		// four children separate in the manager, and the order of adds sets page order 0 to 3.
		Intent intenta = new Intent(this, CopyOf1Main_Gridview_Activity2.class);
		intenta.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ArrayList<GridVIewEntity2> list = new ArrayList<GridVIewEntity2>();
		GridVIewEntity2 entity1 = new GridVIewEntity2("云端党务", R.drawable.cloudparty,
				com.zenralio.iserversvs.partywork.article.activity.ArticleListActivity.class, "");
		list.add(entity1);
		entity1 = new GridVIewEntity2("云端政务", R.drawable.cloudzhengwu,
				com.zenralio.iserversvs.government.article.activity.ArticleListActivity.class, "");
		list.add(entity1);
		entity1 = new GridVIewEntity2("三农资讯", R.drawable.cloudsannong,
				com.zenralio.iserversvs.agriculture.article.activity.ArticleListActivity.class, "");
		list.add(entity1);
		entity1 = new GridVIewEntity2("市场行情", R.drawable.cloudzixun,
				com.zenralio.iserversvs.quotations.article.activity.ArticleListActivity.class, "");
		list.add(entity1);
		intenta.putExtra("GridVIewEntity", list);
		arrayViewlist.add(lam.startActivity("A", intenta).getDecorView());

		Intent intentb = new Intent(this, CopyOf1Main_Gridview_Activity2.class);
		intentb.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ArrayList<GridVIewEntity2> list2 = new ArrayList<GridVIewEntity2>();
		GridVIewEntity2 entity2 = new GridVIewEntity2("党员培训", R.drawable.cloudpartystudy, null, "-1");
		list2.add(entity2);
		intentb.putExtra("GridVIewEntity", list2);
		arrayViewlist.add(lam.startActivity("B", intentb).getDecorView());

		Intent intentc = new Intent(this, CopyOf1Main_Gridview_Activity2.class);
		intentc.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ArrayList<GridVIewEntity2> list3 = new ArrayList<GridVIewEntity2>();
		GridVIewEntity2 entity3 = new GridVIewEntity2("行", R.drawable.cloudwaylast, AirTicketActivity.class, "");
		list3.add(entity3);
		entity3 = new GridVIewEntity2("游", R.drawable.cloudtravellast, ItravelProductFiveActivity.class, "1006");// 游
		list3.add(entity3);
		entity3 = new GridVIewEntity2("住", R.drawable.cloudlivelast, ItravelProductFiveActivity.class, "1001");
		list3.add(entity3);
		entity3 = new GridVIewEntity2("食", R.drawable.cloudfoodlast, ItravelProductFiveActivity.class, "1003");
		list3.add(entity3);
		entity3 = new GridVIewEntity2("购", R.drawable.cloudbuylast, ItravelProductFiveActivity.class, "1005");
		list3.add(entity3);
		entity3 = new GridVIewEntity2("娱", R.drawable.cloudyu, ItravelProductFiveActivity.class, "1004");
		list3.add(entity3);
		intentc.putExtra("GridVIewEntity", list3);
		arrayViewlist.add(lam.startActivity("C", intentc).getDecorView());

		Intent intentd = new Intent(this, CopyOf1Main_Gridview_Activity2.class);
		intentd.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ArrayList<GridVIewEntity2> list4 = new ArrayList<GridVIewEntity2>();
		GridVIewEntity2 entity4 = new GridVIewEntity2("云端院线", R.drawable.cloudmovie, null, "-1");
		list4.add(entity4);
		intentd.putExtra("GridVIewEntity", list4);
		arrayViewlist.add(lam.startActivity("D", intentd).getDecorView());

		// The adapter is set only after all four views are in arrayViewlist, because getCount
		// reads the list size.
		customViewPagerAdapter = new CustomViewPagerAdapter();
		ll2.setAdapter(customViewPagerAdapter);
		ll2.setCurrentItem(0);

		// 动画调用==============================================

		AnimationSet as = new AnimationSet(true);

		// Fades the pager in from 10% to full opacity over 1000 ms; fillAfter keeps it at full
		// opacity after the animation ends.
		AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
		aa.setFillAfter(true);
		aa.setDuration(1000);

		as.addAnimation(aa);

		ll2.setAnimation(as);// 给ViewPager增加淡入效果

		// =====================================================end
		ll2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Keeps the bottom tab highlight in step when the user swipes between pages.
				setFoucesTobtn(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	public void setonClick() {
		// Every handler does the same lookup: tapped layout, then its Button tag, then the index
		// string. For example, tapping the third layout yields "2", which highlights tab 2 and
		// shows page 2. This relies on initViewPager having set the tags and fields first.
		forwardmain2_linearlayout1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Button iv = (Button) v.getTag();
				setFoucesTobtn(Integer.parseInt((String) iv.getTag()));
				ll2.setCurrentItem(Integer.parseInt((String) iv.getTag()));

			}
		});
		forwardmain2_linearlayout2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Button iv = (Button) v.getTag();
				setFoucesTobtn(Integer.parseInt((String) iv.getTag()));
				ll2.setCurrentItem(Integer.parseInt((String) iv.getTag()));
			}
		});
		forwardmain2_linearlayout3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Button iv = (Button) v.getTag();
				setFoucesTobtn(Integer.parseInt((String) iv.getTag()));
				ll2.setCurrentItem(Integer.parseInt((String) iv.getTag()));
			}
		});
		loginsuccess_system_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Button iv = (Button) v.getTag();
				setFoucesTobtn(Integer.parseInt((String) iv.getTag()));
				ll2.setCurrentItem(Integer.parseInt((String) iv.getTag()));
			}
		});

	}

	/*
	 * 设置按钮的获取焦点和失去焦点
	 */
	public void setFoucesTobtn(int index) {
		// First clears every tab to unpressed, unselected and white text, then marks the one at
		// index. The index must be in 0 to listbtn.size()-1; an out-of-range value throws after
		// all tabs were cleared, leaving none highlighted.
		for (int i = 0; i < listbtn.size(); i++) {
			((Button) listbtn.get(i).getTag()).setPressed(false);
			((Button) listbtn.get(i).getTag()).setSelected(false);
			TextView tv = (TextView) listbtn.get(i).findViewById(R.id.forwardmain2_linearlayout1_imageview_textview);
			tv.setTextColor(getResources().getColor(R.color.text_color_white));
		}
		((Button) listbtn.get(index).getTag()).setPressed(true);
		((Button) listbtn.get(index).getTag()).setSelected(true);
		// Only the chosen tab gets main_text_color; for example, index 1 leaves tabs 0, 2 and 3
		// white.
		TextView tv = (TextView) listbtn.get(index).findViewById(R.id.forwardmain2_linearlayout1_imageview_textview);
		tv.setTextColor(getResources().getColor(R.color.main_text_color));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 跳转到指定界面
	 */
	public void forwardActivity(Class activityclass, String forwardtype) {
		// The target reads the caller's choice from the "forwardtype" extra; no flags are set, so
		// it stacks above this screen.
		Intent intent = new Intent(SvsForwardMainActivity.this, activityclass);
		intent.putExtra("forwardtype", forwardtype);
		startActivity(intent);
	}

	/**
	 * 显示警告框
	 */
	public void showAlertDialog(String customTitleView) {
		// status becomes true even when the factory returns null and nothing is shown.
		status = true;
		alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
		if (alertDialog != null) {
			alertDialog.show();
		}
	}

	/**
	 * 关闭警告框
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			// Nulling after cancel makes a second closeAlertDialog call do nothing.
			alertDialog.cancel();
			alertDialog = null;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passes whether this activity is finishing, so the manager can destroy the embedded page
		// activities along with it.
		lam.dispatchDestroy(isFinishing());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes this screen directly, and the event is still handed to the base class
		// afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/* =====================内容============================== */
	class CustomViewPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return arrayViewlist.size();
		}

		@Override
		public boolean isViewFromObject(View paramView, Object paramObject) {
			// The page objects are the views themselves, so an identity comparison is enough.
			return paramView == paramObject;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; it stays in arrayViewlist and is added again by
			// instantiateItem when the page comes back into range.
			container.removeView(arrayViewlist.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Adds the stored view rather than creating a new one. A view may not already have a
			// parent, which holds here because destroyItem removed it.
			container.addView(arrayViewlist.get(position), 0);
			return arrayViewlist.get(position);
		}

	}
}
