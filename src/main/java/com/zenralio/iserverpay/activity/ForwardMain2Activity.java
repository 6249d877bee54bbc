/*
 * Hosts the main screen: a ViewPager whose four pages are the window views of activities started
 * through a LocalActivityManager, a bottom bar of four tabs kept in step with the pager, and a
 * sliding left menu built from five groups of entries. When started with a MessageForward extra,
 * it only routes that intent onward and finishes. Otherwise onResume reads the login state in
 * cloudServiceInfo and switches between the logged-in layout (balance, card image, logout buttons,
 * location lookup for page A) and the logged-out one. Network calls run on background threads and
 * report back through two Handlers: handler for login, balance, version and error messages, and
 * imageHandler for the points card image. onCreate must run initData before init, and init and
 * initViewPager before setonClick, because each step reads fields the previous one fills.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.alertDialog.customUpgradeAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.dao.LeftSystemListEntity;
import com.zenralio.iserverpay.dao.ListviewEntity;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.CardListResponse;
import com.zenralio.iserverpay.form.VersionForm;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.fragment.Main_LeftListView;
import com.zenralio.iserverpay.jifencard.form.JiFenCardResponse;
import com.zenralio.iserverpay.jifencard.http.JiFenCardHttp;
import com.zenralio.iserverpay.message.MessageForward;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.LatLonUtil;
import com.zenralio.iserversvs.main.MainCustomPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 登录后台实现主界面以及系统布局页面
 * 
 */
public class ForwardMain2Activity extends BaseActivity implements SliderMenuView.OnLeftSliderLayoutStateListener, Main_LeftListView.FragmentCallBack {

	/**
	 * 左侧菜单控制
	 */
	private SliderMenuView leftView;

	/**
	 * 左边界点击控制
	 */
	private ImageButton left;
	private ImageButton leftViewMsg;
	private Button leftViewSet;
	/**
	 * viewPager控件
	 */
	private ViewPager ll2;
	/**
	 * 用来控制底部按钮
	 */
	private LinearLayout bottomMenu;

	/**
	 * True while the left menu has been opened from the left button; the back key and both close
	 * buttons reset it, and a true value makes back close the menu instead of asking to exit.
	 */
	private boolean leftFlag;

	/**
	 * ViewPager数据存储
	 */
	private List<View> arrayViewlist = new ArrayList<View>();
	/**
	 * Created once in initViewPager; it serves the prebuilt views in arrayViewlist rather than
	 * inflating pages.
	 */
	CustomViewPagerAdapter customViewPagerAdapter = null;
	/**
	 * Hosts the four embedded page activities under the ids "A" to "D"; page A is looked up again
	 * by id wherever the screen needs Main_Gridview_Activity.
	 */
	LocalActivityManager lam = null;

	/**
	 * Static and reassigned on each normal onCreate; handler case 5000 and the exit paths reach
	 * the name text view through it, so it must be set before any of them run.
	 */
	public static loginStatus loginstatus;

	LinearLayout forwardmain2_linearlayout1 = null;
	LinearLayout forwardmain2_linearlayout2 = null;
	LinearLayout forwardmain2_linearlayout3 = null;
	LinearLayout loginsuccess_system_button = null;

	private Dialog exitdialog = null;
	/**
	 * Tab containers in pager order, so the tab at list index i shows page i; setFoucesTobtn
	 * indexes into it directly.
	 */
	List<LinearLayout> listbtn = new ArrayList<LinearLayout>();

	ImageView top_gouwucard_imageview;

	/**
	 * Last points balance parsed by handler case 5000; it keeps its previous value when a response
	 * has no usable card, and stays null until the first one arrives.
	 */
	private String balance;

	Dialog dialog;

	Timer locationTimer;

	/**
	 * Last location sent to page A; jingdu holds the latitude and weidu the longitude, and a zero
	 * jingdu means nothing has been sent yet.
	 */
	public double jingdu = 0;
	public double weidu = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Must come before setContentView, which the platform requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		ll2 = (ViewPager) findViewById(R.id.ll2);
		// Created in the activity's own context and given the saved state before any embedded
		// activity is started in initViewPager.
		lam = new LocalActivityManager(ForwardMain2Activity.this, true);
		lam.dispatchCreate(savedInstanceState);
		// 关于系统消息推送
		if (getIntent().getSerializableExtra("FORWARD_INTENT") != null && getIntent().getSerializableExtra("FORWARD_INTENT") instanceof MessageForward) {
			Log.i("TAG", "[LoginActivity]获取到intent ");
			// With a logged-in user the forward intent is started directly; otherwise
			// LoginActivity receives the MessageForward so the forward can happen after login.
			MessageForward mf = (MessageForward) getIntent().getSerializableExtra("FORWARD_INTENT");
			if (cloudServiceInfo.loginStatus) {
				if (mf != null && mf.getForwardIntent(this) != null) {
					startActivity(mf.getForwardIntent(this));
				}
			} else {
				Intent intent = new Intent(this, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("FORWARD_INTENT", mf);
				startActivity(intent);
			}
			// The extra is removed before finish so this intent does not trigger the routing
			// again.
			getIntent().removeExtra("FORWARD_INTENT");
			finish();
		} else {
			// 登录信息控制
			loginstatus = new loginStatus();
			// initData fills list_1 to list_5 before init builds the menu groups from them, and
			// init creates jifenManager before HiddenView is called below.
			initData();
			init();
			initLoginInfoView();
			initViewPager();
			setonClick();
			// Starts with the card image and its loading panels hidden; onResume shows the image
			// once a user is logged in.
			jifenManager.HiddenView();
			final Button sss = (Button) findViewById(R.id.main_rigth_popualert);
			sss.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					MainCustomPopupWindow pop = MainCustomPopupWindow.initPopuWindow(ForwardMain2Activity.this);
					pop.showAsDropDown(sss, 0, 30);

				}
			});
		}
	}

	// 左侧系统界面设定
	/**
	 * 左侧系统
	 */
	LinearLayout main_activity_xml_left;
	private MainleftSystemListAdapter systemAdapter = null;
	LinearLayout main_activity_left_content_linearlayout;

	/**
	 * Looks up the side-menu and header views and builds the five menu groups; it must run after
	 * initData, since the group lists are read here.
	 */
	private void init() {
		ImageView main_activity_left_imageview = (ImageView) findViewById(R.id.main_activity_left_imageview);
		main_activity_left_imageview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				leftView.close();
				leftFlag = false;
				main_activity_xml_left.setVisibility(View.GONE);

			}
		});

		// The menu panel starts hidden; the left button makes it visible before opening the
		// slider, and every close path hides it again.
		main_activity_xml_left = (LinearLayout) findViewById(R.id.main_activity_xml_left);
		main_activity_xml_left.setVisibility(View.GONE);

		main_activity_left_content_linearlayout = (LinearLayout) main_activity_xml_left.findViewById(R.id.main_activity_left_content_linearlayout);
		main_activity_left_content_linearlayout.setVisibility(View.VISIBLE);

		// Each Main_LeftListView gets one group list and this activity as callback, so taps on any
		// group arrive in fragmentCallBack with the position inside that group.
		Main_LeftListView customfragment_1 = new Main_LeftListView(list_1, this);
		Main_LeftListView customfragment_2 = new Main_LeftListView(list_2, this);
		Main_LeftListView customfragment_3 = new Main_LeftListView(list_3, this);
		Main_LeftListView customfragment_4 = new Main_LeftListView(list_4, this);
		Main_LeftListView customfragment_5 = new Main_LeftListView(list_5, this);
		main_activity_left_content_linearlayout.addView(customfragment_1.onCreateView());
		main_activity_left_content_linearlayout.addView(customfragment_2.onCreateView());
		main_activity_left_content_linearlayout.addView(customfragment_3.onCreateView());
		main_activity_left_content_linearlayout.addView(customfragment_4.onCreateView());
		main_activity_left_content_linearlayout.addView(customfragment_5.onCreateView());

		top_gouwucard_imageview = (ImageView) findViewById(R.id.top_gouwucard_imageview);
		top_gouwucard_imageview.setVisibility(View.VISIBLE);
		top_gouwucard_imageview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				forwardBuyCar();
			}
		});
		bottomMenu = (LinearLayout) findViewById(R.id.main_activity_center_bottom);
		bottomMenu.invalidate();

		leftView = (SliderMenuView) findViewById(R.id.main_activity_xml_viewgroup);

		left = (ImageButton) findViewById(R.id.main_activity_center_left);
		leftViewSet = (Button) findViewById(R.id.main_activity_left_imagebutton_set);

		// Created last because its constructor looks up views that the earlier lines have already
		// made visible.
		jifenManager = new JifenCardManager();

	}

	/**
	 * Starts the four page activities, wires the four tabs to the pages and listens for page
	 * changes. Pages B, C and D all use ForwardListViewActivity and differ only in the forwardtype
	 * extra.
	 */
	public void initViewPager() {
		Intent intenta = new Intent(this, Main_Gridview_Activity.class);
		intenta.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The decor view of each started activity becomes a page, so the order of these four calls
		// fixes the page indices 0 to 3.
		arrayViewlist.add(lam.startActivity("A", intenta).getDecorView());

		Intent intentb = new Intent(this, ForwardListViewActivity.class);
		intentb.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intentb.putExtra("forwardtype", "cardManager");
		arrayViewlist.add(lam.startActivity("B", intentb).getDecorView());

		Intent intentc = new Intent(this, ForwardListViewActivity.class);
		intentc.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intentc.putExtra("forwardtype", "orderManager");
		arrayViewlist.add(lam.startActivity("C", intentc).getDecorView());

		Intent intentd = new Intent(this, ForwardListViewActivity.class);
		intentd.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intentd.putExtra("forwardtype", "systemManager");
		arrayViewlist.add(lam.startActivity("D", intentd).getDecorView());

		customViewPagerAdapter = new CustomViewPagerAdapter();
		ll2.setAdapter(customViewPagerAdapter);
		ll2.setCurrentItem(0);

		forwardmain2_linearlayout1 = (LinearLayout) findViewById(R.id.forwardmain2_linearlayout1);
		Button forwardmain2_linearlayout1_imageview1 = (Button) findViewById(R.id.forwardmain2_linearlayout1_imageview1);
		TextView textview = (TextView) forwardmain2_linearlayout1.findViewById(R.id.forwardmain2_linearlayout1_imageview_textview);
		textview.setTextColor(getResources().getColor(R.color.text_color_white));
		forwardmain2_linearlayout1_imageview1.setPressed(true);
		// Each tab container carries its Button as tag, and the Button carries its page index as a
		// String; tab clicks parse that string, so "0" here selects page 0.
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

		listbtn.add(forwardmain2_linearlayout1);
		listbtn.add(forwardmain2_linearlayout2);
		listbtn.add(forwardmain2_linearlayout3);
		listbtn.add(loginsuccess_system_button);

		// Tab 0 is highlighted at start to match setCurrentItem(0) above.
		setFoucesTobtn(0);

		// 动画效果设定
		AnimationSet as = new AnimationSet(true); // 创建动画集
		AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f); // 创建一个透明度改变动画对象
		aa.setFillAfter(true); // 停留在动画结束时的状态
		aa.setDuration(1000); // 时间设置为1秒
		as.addAnimation(aa); // 把动画效果添加到动画集中
		// The pager fades from 0.1 to full opacity over one second and keeps the end state.
		ll2.setAnimation(as);

		// Both a page selection and any change in scroll state call customOnResumePoint, so page A
		// gets a refresh call whenever the user lands on or drags over it.
		ll2.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				setFoucesTobtn(arg0);
				customOnResumePoint();

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				customOnResumePoint();

			}
		});
	}

	/**
	 * Only page 0 reacts: if the activity under id "A" is a Main_Gridview_Activity, its
	 * customOnResumePoint is called; the other pages are ignored.
	 */
	void customOnResumePoint() {
		int curr_int = ll2.getCurrentItem();
		switch (curr_int) {
		case 0:
			if (lam.getActivity("A") != null && lam.getActivity("A") instanceof Main_Gridview_Activity) {
				Main_Gridview_Activity activity = (Main_Gridview_Activity) lam.getActivity("A");
				activity.customOnResumePoint();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * viewpage页面控制器
	 */
	class CustomViewPagerAdapter extends PagerAdapter {
		/**
		 * The page count is the size of arrayViewlist, which is fixed after initViewPager.
		 */
		@Override
		public int getCount() {
			return arrayViewlist.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself as the key, so identity comparison is
			// enough.
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; the view stays in arrayViewlist and is added again when the
			// pager needs that page.
			container.removeView(arrayViewlist.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Adds the stored view at child index 0 of the container and returns it as the page
			// key.
			container.addView(arrayViewlist.get(position), 0);
			return arrayViewlist.get(position);
		}
	}

	/**
	 * Attaches click handlers to the four tabs and the menu buttons; it needs the tab containers
	 * from initViewPager and the buttons from init, otherwise the listeners would be set on null
	 * fields.
	 */
	public void setonClick() {
		forwardmain2_linearlayout1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				// The tag chain is tab container to Button to index string; for the second tab "1"
				// both highlights tab 1 and moves the pager to page 1.
				Button iv = (Button) view.getTag();
				setFoucesTobtn(Integer.parseInt((String) iv.getTag()));
				ll2.setCurrentItem(Integer.parseInt((String) iv.getTag()));
			}
		});

		forwardmain2_linearlayout2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Button iv = (Button) view.getTag();
				setFoucesTobtn(Integer.parseInt((String) iv.getTag()));
				ll2.setCurrentItem(Integer.parseInt((String) iv.getTag()));
			}
		});

		forwardmain2_linearlayout3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				Button iv = (Button) view.getTag();
				setFoucesTobtn(Integer.parseInt((String) iv.getTag()));
				ll2.setCurrentItem(Integer.parseInt((String) iv.getTag()));
			}
		});

		loginsuccess_system_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Button iv = (Button) view.getTag();
				setFoucesTobtn(Integer.parseInt((String) iv.getTag()));
				ll2.setCurrentItem(Integer.parseInt((String) iv.getTag()));
			}
		});

		// Opens the slider menu; a logged-out user gets the plain menu list, while a logged-in
		// user keeps whatever card view showImage last set.
		left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				main_activity_xml_left.setVisibility(View.VISIBLE);
				if (!cloudServiceInfo.loginStatus) {
					jifenManager.initShowDataView();
				}
				// 打开左侧边界
				leftView.enableSlide(true);
				leftView.open();

				leftFlag = true;
			}
		});

		leftViewSet.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				leftView.close();
				leftFlag = false;
				main_activity_xml_left.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Clears the pressed and selected state and resets the label colour on every tab, then marks
	 * only the tab at index; an index outside 0 to 3 would throw.
	 */
	public void setFoucesTobtn(int index) {
		for (int i = 0; i < listbtn.size(); i++) {
			((Button) listbtn.get(i).getTag()).setPressed(false);
			((Button) listbtn.get(i).getTag()).setSelected(false);

			TextView tv = (TextView) listbtn.get(i).findViewById(R.id.forwardmain2_linearlayout1_imageview_textview);
			tv.setTextColor(getResources().getColor(R.color.text_color_white));
		}
		((Button) listbtn.get(index).getTag()).setPressed(true);
		((Button) listbtn.get(index).getTag()).setSelected(true);
		TextView tv = (TextView) listbtn.get(index).findViewById(R.id.forwardmain2_linearlayout1_imageview_textview);
		tv.setTextColor(getResources().getColor(R.color.main_text_color));
	}

	@Override
	protected void onResume() {
		// onResume does three things: it takes login data handed over in the intent, revalidates
		// saved auto-login, and then switches the UI to the logged-in or logged-out layout.
		Log.i("TAGS", "isOpen=" + leftView.isOpen());
		// A launch marked "iserversvs" carries the user's login fields as extras, and they are
		// copied into cloudServiceInfo before the login state is checked below.
		if (getIntent().getStringExtra("forwardTypeForm") != null && getIntent().getStringExtra("forwardTypeForm").equals("iserversvs")) {
			String loginPhoneNo = getIntent().getStringExtra("loginPhoneNo");
			String loginacountName = getIntent().getStringExtra("loginacountName");
			String loginUserCardJinfenPrice = getIntent().getStringExtra("loginUserCardJinfenPrice");
			String loginUserId = getIntent().getStringExtra("loginUserId");
			String loginUserKey = getIntent().getStringExtra("loginUserKey");
			String loginUserName = getIntent().getStringExtra("loginUserName");

			cloudServiceInfo.initLoginData(loginPhoneNo, loginacountName, loginUserCardJinfenPrice, loginUserId, loginUserKey, loginUserName);
		}

		boolean autouserlogin = false;
		super.onResume();
		SharedPreferences sp = getSharedPreferences("iserverpay", MODE_PRIVATE);
		if (sp != null) {
			autouserlogin = sp.getBoolean("autouserlogin", false);
		}
		// The autouserlogin flag is stored by other code and cleared by setDestroyData; while it
		// is true, every resume calls ValidateLogin with this activity's handler.
		if (autouserlogin) {
			HttpWebServices ws = new HttpWebServices(handler);
			ws.ValidateLogin(ForwardMain2Activity.this);
		}
		// Logged-in branch: location is requested only when page A is showing and the network is
		// up, and the card image is requested with refresh flag "1".
		if (cloudServiceInfo.loginStatus) {
			int curr_int = ll2.getCurrentItem();
			switch (curr_int) {
			case 0:
				if (lam.getActivity("A") != null && lam.getActivity("A") instanceof Main_Gridview_Activity) {
					if (getNetStatus()) {
						location();
					}
				}
				break;

			default:
				break;
			}
			jifenManager.showImage("1");
			top_gouwucard_imageview.setVisibility(View.VISIBLE);
			showDestroyAndChangeUser();
			// The thread validates the login again and, only if that succeeds, asks for the points
			// balance; a failed validation finishes this activity from the worker thread.
			try {
				new Thread() {
					public void run() {

						HttpWebServices ws = new HttpWebServices(handler);
						if (ws.ValidateLogin(ForwardMain2Activity.this)) {
							ws.searchJiFenYuE();
						} else {
							finish();
						}
					}
				}.start();
			} catch (Exception ex) {
			}
			// Writes the user name with an empty balance label; handler case 5000 rewrites it with
			// the balance.
			loginstatus.setLoginValue();
		} else {
			// Logged-out branch: page A is told to show its logged-out state, the cart icon is
			// hidden and the login and register buttons are shown.
			int curr_int = ll2.getCurrentItem();
			switch (curr_int) {
			case 0:
				if (lam.getActivity("A") != null && lam.getActivity("A") instanceof Main_Gridview_Activity) {
					Main_Gridview_Activity activity = (Main_Gridview_Activity) lam.getActivity("A");
					activity.customOnResumeUnLogin();
				}
				break;

			default:
				break;
			}
			top_gouwucard_imageview.setVisibility(View.GONE);
			showLoginAndZhuce();
		}

	}

	// 积分显示
	public class loginStatus {
		/**
		 * Looked up in the constructor, so a loginStatus must only be created after
		 * setContentView.
		 */
		MyTextView loginsuccess_name_textview;

		public loginStatus() {
			iniLoginView();
		}

		public void iniLoginView() {
			loginsuccess_name_textview = (MyTextView) findViewById(R.id.loginsuccess_name_textview);
		}

		/**
		 * Hides the name, sends the logout request on a worker thread and clears the local login
		 * at once, without waiting for the reply. With exit true the process ends in the thread's
		 * finally block, so it ends even if unlogin throws.
		 */
		public void destroyLogin(final boolean exit) {
			loginsuccess_name_textview.setVisibility(View.GONE);

			// Id and key are copied into final locals before the fields are cleared below, so the
			// logout request still sends the old values.
			final String userid = cloudServiceInfo.loginUserId;
			final String userkey = cloudServiceInfo.loginUserKey;
			try {
				new Thread() {
					public void run() {
						try {
							HttpWebServices ws = new HttpWebServices(handler);
							ws.unlogin( userid, userkey);
						} finally {
							// An exit ends the process only after the logout request has returned.
							if (exit) {
								System.exit(0);
							}
						}
					};
				}.start();
			} catch (Exception ex) {
			}
			// Only the login flag and user id are reset here; the key and other cloudServiceInfo
			// fields keep their values.
			cloudServiceInfo.loginStatus = false;
			cloudServiceInfo.loginUserId = "";
			showLoginAndZhuce();
		}

		public void setLoginValue() {
			loginsuccess_name_textview.setText(cloudServiceInfo.loginUserName + " 积分余额：");
		}
	}

	/**
	 * 左侧菜单各分组的类型
	 */
	static final String list_1_type = "LEFT_1";
	static final String list_2_type = "LEFT_2";
	static final String list_3_type = "LEFT_3";
	static final String list_4_type = "LEFT_4";
	static final String list_5_type = "LEFT_5";
	/**
	 * One list per menu group, filled by initData; every entry carries its group's type string,
	 * which fragmentCallBack uses to choose the group's click method.
	 */
	ArrayList<LeftSystemListEntity> list_1 = new ArrayList<LeftSystemListEntity>();
	ArrayList<LeftSystemListEntity> list_2 = new ArrayList<LeftSystemListEntity>();
	ArrayList<LeftSystemListEntity> list_3 = new ArrayList<LeftSystemListEntity>();
	ArrayList<LeftSystemListEntity> list_4 = new ArrayList<LeftSystemListEntity>();
	ArrayList<LeftSystemListEntity> list_5 = new ArrayList<LeftSystemListEntity>();

	boolean status = false;

	/**
	 * Receives results from HttpWebServices on the main thread, keyed by msg.what. Cases 88888 and
	 * 88881 end the version check and close its progress dialog; 5000 carries the card list, -1017
	 * goes to keyFials, and 505 carries a request error.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			String statusname = "";
			String errorCodes = "";
			switch (msg.what) {
			case 88888:
				closeAlertDialog();
				showUpgradeDialog(msg.obj);
				break;
			case 88881:
				closeAlertDialog();
				Toast.makeText(ForwardMain2Activity.this, "获取最新版本失败", Toast.LENGTH_LONG).show();
				break;
			case 5000: {
				try {
					if (msg.obj != null) {
						// The list must hold the CardListResponse at index 1; only the first
						// card's balance is used, and a blank balance becomes "0".
						List cardlist = (List) msg.obj;
						if (loginstatus != null && cardlist.size() > 1) {
							CardListResponse response = (CardListResponse) cardlist.get(1);
							List<Card> cards = response.getCards();
							if (cards.size() > 0) {
								Card card = cards.get(0);
								balance = card.getBalance();
								if (balance.trim().equals("")) {
									balance = "0";
								}
							}

						}
					}
				} catch (Exception ex) {
				}
				// Runs even when parsing failed, so the text then shows the previous balance, or
				// the word null before any balance has arrived.
				loginstatus.loginsuccess_name_textview.setText(cloudServiceInfo.loginUserName + "  积分余额：" + balance);
				final ArrayList<ListviewEntity> list = new ArrayList<ListviewEntity>();
				if (balance != null) {
					list.add(new ListviewEntity(cloudServiceInfo.loginUserName, null, " 积分余额：" + balance));
				}
			}
				break;

			case -1017: {
				keyFials(msg.obj);
			}
				break;

			// The first list element is a request name, translated by
			// HttpWebServices.requestConTrolValue; the error code is read only when the list has
			// exactly two elements. A parse failure still shows the toast with empty parts.
			case 505: {
				// 错误码信息
				try {
					if (msg.obj != null) {
						List errorlist = (List) msg.obj;
						String controlname = (String) errorlist.get(0);
						statusname = HttpWebServices.requestConTrolValue(controlname);
						if (errorlist.size() == 2) {
							errorCodes = (String) errorlist.get(1);
						}
					}

				} catch (Exception ex) {

				}
				Toast.makeText(ForwardMain2Activity.this, statusname + " 失败" + errorCodes, Toast.LENGTH_LONG).show();
			}
				break;

			default:
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i("TAG", "[onKeyDown] forwarmain");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first closes an open left menu and stops there; only with the menu closed does
			// the exit dialog appear.
			if (leftFlag) {
				leftView.close();
				leftFlag = false;
				return false;
			}
			// The exit dialog is built once and reused on later back presses.
			if (exitdialog == null) {
				exitdialog = new AlertDialog.Builder(this).setTitle("退出程序").setMessage("您确定退出程序吗").setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// destroyLogin(true) ends the process once its logout request has
						// returned, so the lines after it only matter until then.
						loginstatus.destroyLogin(true);
						cloudServiceInfo.loginStatus = false;
						dialog.cancel();
						finish();
					}
				}).create();
			}
			exitdialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public void OnLeftSliderLayoutStateChanged(boolean bIsOpen) {

	}

	@Override
	public boolean OnLeftSliderLayoutInterceptTouch(MotionEvent ev) {
		// Returning false lets the slider handle touches itself.
		return false;
	}

	/**
	 * Fills the five menu groups. The order of titles in each array is the position that the
	 * matching onclick_listN switch expects, so reordering a title means changing that switch too.
	 */
	void initData() {
		String[] titles1 = { "积分余额", "积分明细" };
		int[] icons1 = { R.drawable.jifenyue_forwardmain_background_a, R.drawable.jifeninfo_forwardmain_background_a };
		setDataValue(list_1, titles1, icons1, list_1_type);

		String[] titles2 = { "个人动态识别码","个人信息二维码" };
		int[] icons2 = { R.drawable.barcodicon, R.drawable.pesenalcode_forwardmain_background_a };
		setDataValue(list_2, titles2, icons2, list_2_type);

		String[] titles3 = { "账户管理", "修改手机号","登录密码管理"};
		int[] icons3 = { R.drawable.systemusermanager_forwardmain_background, R.drawable.changephone_forwardmain_background_a, R.drawable.systempwdmanager_forwardmain_background_a };
		setDataValue(list_3, titles3, icons3, list_3_type);

		String[] titles4 = { "意见反馈", "推荐好友" };
		int[] icons4 = { R.drawable.yijianfankui_forwardmain_background_a, R.drawable.sharebackground };
		setDataValue(list_4, titles4, icons4, list_4_type);

		String[] titles5 = { "检测更新", "版本信息", "关于我们" };
		int[] icons5 = { R.drawable.valication_forwardmain_background_c, R.drawable.aboutwe_forwardmain_background_varsion_a, R.drawable.aboutwe_forwardmain_background_a };
		setDataValue(list_5, titles5, icons5, list_5_type);
	}

	/**
	 * Builds one entry per title with the icon at the same index and the group type; the icons
	 * array must be at least as long as titles or the loop throws.
	 */
	void setDataValue(List<LeftSystemListEntity> list, String[] titles, int[] icons, String type) {
		for (int i = 0; i < titles.length; i++) {
			LeftSystemListEntity en = new LeftSystemListEntity(titles[i], icons[i], type);
			list.add(en);
		}
	}

	/**
	 * Every menu tap first requires a logged-in user; otherwise validateUserLoginStatus sends the
	 * user to login and nothing else happens. The tapped entry's type picks the group and position
	 * picks the item, so a tap on the third entry of list_3 reaches onclick_list3(2) and opens
	 * ChangeLoginPwdActivity.
	 */
	@Override
	public void fragmentCallBack(int position, ArrayList<LeftSystemListEntity> list) {
		if (validateUserLoginStatus())
			if (list.get(position).getType().equals(list_1_type)) {
				onclick_list1(position);
			} else if (list.get(position).getType().equals(list_2_type)) {
				onclick_list2(position);
			} else if (list.get(position).getType().equals(list_3_type)) {
				onclick_list3(position);
			} else if (list.get(position).getType().equals(list_4_type)) {
				onclick_list4(position);
			} else if (list.get(position).getType().equals(list_5_type)) {
				onclick_list5(position);
			}

	}

	void onclick_list1(int position) {
		switch (position) {
		case 0:
			forwardActivity(JiFenCardSearch.class, "");
			break;
		case 1:
			forwardActivity(JiFenInfoCardSearch.class, "");
			break;
		default:
			break;
		}
	}

	void onclick_list2(int position) {
		switch (position) {
		case 0:
			forwardActivity(BarCodeActivity.class, "");
			break;
		case 1:
			forwardActivity(PersonalCodeActivity.class, "");
			break;
		default:
			break;
		}
	}

	void onclick_list3(int position) {
		switch (position) {
		case 0:
			forwardActivity(AlterAccountInfoActivity.class, "");
			break;
		case 1:
			forwardActivity(ChangePhoneNoActivity.class, "");
			break;
		case 2:
			forwardActivity(ChangeLoginPwdActivity.class, "");
			break;
		default:
			break;
		}
	}

	void onclick_list4(int position) {
		switch (position) {
		case 0:
			forwardActivity(SuggestActivity.class, "");
			break;
		case 1:
			forwardActivity(RecommendFriendsActivity.class, "");
			break;
		default:
			break;
		}
	}

	/**
	 * Position 0 checks for an update only when getNetStatus reports a network; the progress
	 * dialog stays up until handler case 88888 or 88881 closes it.
	 */
	void onclick_list5(int position) {
		switch (position) {
		case 0:
			if (getNetStatus()) {
				showAlertDialog("正在检测服务器最新版本");
				validateUpgrade();
			}
			break;
		case 1:
			forwardActivity(AboutActivity.class, "");
			break;
		case 2:
			forwardActivity(AboutUsActivity.class, "");
			break;
		default:
			break;
		}
	}

	/**
	 * Every menu target is started with FLAG_ACTIVITY_NEW_TASK and a forwardtype extra, which is
	 * empty for all the menu calls here.
	 */
	public void forwardActivity(Class activityclass, String forwardtype) {

		Intent intent = new Intent(this, activityclass);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("forwardtype", forwardtype);
		startActivity(intent);
	}

	/**
	 * Returns true when logged in; otherwise shows a toast, starts LoginActivity with
	 * FLAG_ACTIVITY_CLEAR_TOP and returns false.
	 */
	boolean validateUserLoginStatus() {
		boolean valid = true;
		if (!cloudServiceInfo.loginStatus) {
			Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
			Intent intent = new Intent(this, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			valid = false;
		}
		return valid;
	}

	Dialog alertDialog;

	/**
	 * status is set to true before the dialog is built, even if customAlertDialog returns null and
	 * nothing is shown.
	 */
	public void showAlertDialog(String customTitleView) {
		status = true;
		alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
		if (alertDialog != null)
			alertDialog.show();
	}

	/**
	 * Resets status, and the reference is set to null after cancel, so a second call does nothing.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * Receives location fixes from the location client and passes them to page A, but only for the
	 * first fix or after the device has moved far enough.
	 */
	public class MyLocationListenner implements BDLocationListener {
		Handler mHandler = new Handler() {
			public void handleMessage(Message msg) {
				int what = msg.what;
			}
		};

		@Override
		public void onReceiveLocation(BDLocation location) {
			try {
				// A null fix is logged and ignored, leaving page A in its locating state.
				if (location == null) {
					Log.i("TAGS", "location-----==" + location);
					return;
				} else {
					LocationData locData = new LocationData();

					locData.latitude = location.getLatitude();
					locData.longitude = location.getLongitude();

					locData.direction = 2.0f;
					locData.accuracy = location.getRadius();
					// The direction from the fix replaces the constant written two lines above.
					locData.direction = location.getDerect();

					// Coordinates go to page A as strings with their last character cut off by
					// change.
					String longitude = change(Double.toString(locData.longitude));
					String latitude = change(Double.toString(locData.latitude));

					Message msg = mHandler.obtainMessage(100);
					msg.obj = locData.direction;
					mHandler.sendMessage(msg);

					// Page A is cast without a check; if it is missing or of another type, the
					// catch block below finishes this activity.
					Main_Gridview_Activity activity = (Main_Gridview_Activity) lam.getActivity("A");
					// With no location sent yet, the first fix is always passed on; later fixes go
					// through isStartMethod.
					if (jingdu == 0 && jingdu == 0) {
						activity.customOnResume(latitude, longitude);
						jingdu = locData.latitude;
						weidu = locData.longitude;
					} else {
						if (isStartMethod(locData.latitude, locData.longitude)) {
							jingdu = locData.latitude;
							weidu = locData.longitude;
							activity.customOnResume(latitude, longitude);
						}
					}
				}
			} catch (Exception ex) {
				// Any failure while handling a fix logs the message and finishes this activity.
				Log.i("TAGS", "onReceiveLocation-----==" + ex.getMessage());
				finish();
			}
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {

		}
	}

	public MyLocationListenner myListener = new MyLocationListenner();

	LocationClient mLocClient;// 一个定位客户端，onPause时停止

	/**
	 * Tells page A it is locating, then starts the client. The client is built and configured only
	 * once; later calls, such as each resume after onPause stopped it, just restart it.
	 */
	public void location() {

		try {

			// 网络定位
			Main_Gridview_Activity activity = (Main_Gridview_Activity) lam.getActivity("A");
			activity.customOnResumeLocationing();
			if (mLocClient != null) {
				mLocClient.start();
				return;
			}
			mLocClient = new LocationClient(this);
			mLocClient.registerLocationListener(myListener);
			LocationClientOption option = new LocationClientOption();
			// Location comes from the network only, with address details, up to 5 points of
			// interest within 1000 and no cached fix.
			option.setOpenGps(false);// 不使用GPS
			option.setAddrType("all");// 返回的定位结果包含地址信息
			option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
			option.setScanSpan(-1);// 定位请求的间隔时间
			option.disableCache(true);// 禁止启用缓存定位
			option.setPoiNumber(5); // 最多返回POI个数
			option.setPoiDistance(1000); // poi查询距离
			option.setPoiExtraInfo(true); // 是否需要POI的电话和地址等详细信息
			mLocClient.setLocOption(option);
			mLocClient.start();
			Log.i("TAGS", "dingwei-----start");
		} catch (Exception ex) {
			Log.i("TAGS", "dingwei-----error");
		}
	}

	/**
	 * True when LatLonUtil reports a distance of 500 or more between the stored point and the new
	 * fix. It is given longitude before latitude for both points, so the stored weidu and jingdu
	 * are passed in that order.
	 */
	boolean isStartMethod(double latitude, double longitude) {
		boolean status = false;
		double lengthdouble = LatLonUtil.getDistance(weidu, jingdu, longitude, latitude);
		if (lengthdouble >= 500) {
			status = true;
		}
		return status;
	}

	/**
	 * Drops the last character of the number's text, e.g. "31.2345" becomes "31.234"; an empty
	 * string would throw.
	 */
	private String change(String point) {
		String trimmed = point.substring(0, point.length() - 1);
		return trimmed;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops location updates while the screen is in the background; location() restarts the
		// same client.
		if (mLocClient != null) {
			mLocClient.stop();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passes the finishing state to the embedded activities so they are torn down with this
		// one.
		lam.dispatchDestroy(isFinishing());
	}

	// 登陆显示信息
	LinearLayout main_left_login_and_btn;
	Button btnZhuce;
	Button btnLoginOrLogout;

	LinearLayout main_left_destroy_and_change;
	Button main_left_destroy_and_change_cancel;
	Button main_left_destroy_and_change_changeuser;

	/**
	 * One shared customLoginOnclick serves all four login buttons and dispatches on view id. The
	 * panel starts in the logged-out layout, and onResume switches it once a login is seen.
	 */
	void initLoginInfoView() {
		customLoginOnclick clo = new customLoginOnclick();
		main_left_login_and_btn = (LinearLayout) findViewById(R.id.main_left_login_and_btn);
		btnZhuce = (Button) findViewById(R.id.userzhuce_btn);
		btnZhuce.setOnClickListener(clo);
		btnLoginOrLogout = (Button) findViewById(R.id.userlogin_btn);
		btnLoginOrLogout.setOnClickListener(clo);

		main_left_destroy_and_change = (LinearLayout) findViewById(R.id.main_left_destroy_and_change);
		main_left_destroy_and_change_cancel = (Button) findViewById(R.id.main_left_destroy_and_change_cancel);
		main_left_destroy_and_change_cancel.setOnClickListener(clo);
		main_left_destroy_and_change_changeuser = (Button) findViewById(R.id.main_left_destroy_and_change_changeuser);
		main_left_destroy_and_change_changeuser.setOnClickListener(clo);
		showLoginAndZhuce();
	}

	void showLoginAndZhuce() {
		main_left_login_and_btn.setVisibility(View.VISIBLE);
		main_left_destroy_and_change.setVisibility(View.GONE);
	}

	void showDestroyAndChangeUser() {
		main_left_login_and_btn.setVisibility(View.GONE);
		main_left_destroy_and_change.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the secure-exit dialog, built once and reused. Confirming ends the process after
	 * logout, clears the saved login, resets page A, hides the card image and finishes.
	 */
	void destroyLoginUser() {
		if (dialog == null) {
			dialog = new AlertDialog.Builder(this).setTitle("安全退出").setMessage("您确定退出程序吗").setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			}).setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					loginstatus.destroyLogin(true);

					// Runs right after destroyLogin(true) starts its thread, so the stored
					// credentials are cleared while the logout request may still be in flight.
					setDestroyData();
					dialog.cancel();
					int curr_int = ll2.getCurrentItem();
					switch (curr_int) {
					case 0:
						if (lam.getActivity("A") != null && lam.getActivity("A") instanceof Main_Gridview_Activity) {
							Main_Gridview_Activity activity = (Main_Gridview_Activity) lam.getActivity("A");
							activity.customOnResumeUnLogin();
						}
						break;

					default:
						break;
					}
					jifenManager.main_activity_imageview.setVisibility(View.GONE);
					finish();
				}
			}).create();
		}
		dialog.show();
	}

	class customLoginOnclick implements OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.userzhuce_btn:
				Intent intent = new Intent(ForwardMain2Activity.this, zhuceMainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			case R.id.userlogin_btn:
				Intent intentd = new Intent(ForwardMain2Activity.this, LoginActivity.class);
				intentd.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intentd);
				break;
			// Change user logs out without ending the process, clears the saved login and opens
			// the login screen.
			case R.id.main_left_destroy_and_change_changeuser:
				loginstatus.destroyLogin(false);
				setDestroyData();
				Intent intentc = new Intent(ForwardMain2Activity.this, LoginActivity.class);
				intentc.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intentc);
				break;
			case R.id.main_left_destroy_and_change_cancel:
				destroyLoginUser();
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Empties the stored password and turns off the remember-password and auto-login flags, so the
	 * next onResume skips revalidation; each value is committed on its own edit.
	 */
	void setDestroyData() {
		SharedPreferences sharep = getSharedPreferences("iserverpay", MODE_PRIVATE);
		sharep.edit().putString("userloginpwd", "").commit();
		sharep.edit().putBoolean("jizhumimachecked", false).commit();
		sharep.edit().putBoolean("autouserlogin", false).commit();
		ArrayList<ListviewEntity> listviewEntities = new ArrayList<ListviewEntity>();
		listviewEntities.add(new ListviewEntity("未登录", null, "0"));
		top_gouwucard_imageview.setVisibility(View.GONE);
	}

	/**
	 * Owns the card image in the left menu and the views for its four display states: image,
	 * loading, reset/retry and hidden. The bitmap field decides whether showImage can display at
	 * once or must fetch first.
	 */
	class JifenCardManager {
		Bitmap bitmap = null;

		public Bitmap getBitmap() {
			return bitmap;
		}

		public void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		LinearLayout loading_linearlayout;
		TextView loading_linearlayout_title_textview;
		LinearLayout resert_linearlayout;
		TextView resert_linearlayout_title_textview;
		ImageView resert_linearlayout_imageview;
		TextView resert_linearlayout_btn_textview;

		ImageView main_activity_imageview;
		LinearLayout main_activity_left_content_linearlayout_include;

		/**
		 * Must be built after setContentView, since every field is a view lookup and the retry
		 * listener is attached here.
		 */
		JifenCardManager() {
			loading_linearlayout = (LinearLayout) findViewById(R.id.loading_linearlayout);
			loading_linearlayout_title_textview = (TextView) findViewById(R.id.loading_linearlayout_title_textview);
			resert_linearlayout = (LinearLayout) findViewById(R.id.resert_linearlayout);
			resert_linearlayout_title_textview = (TextView) findViewById(R.id.resert_linearlayout_title_textview);
			resert_linearlayout_imageview = (ImageView) findViewById(R.id.resert_linearlayout_imageview);
			resert_linearlayout_btn_textview = (TextView) findViewById(R.id.resert_linearlayout_btn_textview);

			main_activity_imageview = (ImageView) findViewById(R.id.main_activity_imageview);
			main_activity_left_content_linearlayout_include = (LinearLayout) findViewById(R.id.main_activity_left_content_linearlayout_include);
			setJiFenOnclick();
		}

		/**
		 * The retry button repeats the load with refresh flag "0".
		 */
		void setJiFenOnclick() {
			resert_linearlayout_btn_textview.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					showImage("0");
				}
			});
		}

		/**
		 * Without a bitmap it shows the loading panel and loads: straight from the URL in the
		 * image view's tag when imageHandler stored one earlier, otherwise by asking JiFenCardHttp
		 * for the card info, whose reply goes to imageHandler. With a bitmap it shows the image
		 * and hides both panels.
		 */
		void showImage(final String refreshFlag) {
			if (bitmap == null) {
				showLoading();
				if (main_activity_imageview.getTag() != null && (main_activity_imageview.getTag() instanceof String)) {
					downImage((String) main_activity_imageview.getTag());
				} else {
					new Thread() {
						public void run() {

							JiFenCardHttp http = new JiFenCardHttp(imageHandler);
							http.getJiFenCardImage(refreshFlag);
						};
					}.start();
				}
			} else {
				main_activity_left_content_linearlayout.setVisibility(View.VISIBLE);
				main_activity_imageview.setVisibility(View.VISIBLE);
				main_activity_left_content_linearlayout_include.setVisibility(View.GONE);
				loading_linearlayout.setVisibility(View.GONE);
				resert_linearlayout.setVisibility(View.GONE);
				if (bitmap != null) {
					main_activity_imageview.setImageBitmap(bitmap);
				}

			}
		}

		/**
		 * Shows the plain menu content and hides the card image and its panels; the left button
		 * uses this for logged-out users.
		 */
		void initShowDataView() {
			main_activity_left_content_linearlayout.setVisibility(View.VISIBLE);
			main_activity_left_content_linearlayout_include.setVisibility(View.GONE);
			main_activity_imageview.setVisibility(View.GONE);
		}

		/**
		 * Reset state: the retry panel is shown and the image and loading panel are hidden.
		 */
		void showResert() {
			main_activity_left_content_linearlayout.setVisibility(View.VISIBLE);
			main_activity_imageview.setVisibility(View.GONE);
			loading_linearlayout.setVisibility(View.GONE);
			resert_linearlayout.setVisibility(View.VISIBLE);
			main_activity_left_content_linearlayout_include.setVisibility(View.VISIBLE);
		}

		void showLoading() {
			main_activity_left_content_linearlayout.setVisibility(View.VISIBLE);
			main_activity_imageview.setVisibility(View.GONE);
			loading_linearlayout.setVisibility(View.VISIBLE);
			resert_linearlayout.setVisibility(View.GONE);
			main_activity_left_content_linearlayout_include.setVisibility(View.VISIBLE);
		}

		/**
		 * Leaves only the menu content visible; unlike initShowDataView, it leaves the loading and
		 * reset panels' own visibility unchanged.
		 */
		void HiddenView() {
			main_activity_left_content_linearlayout.setVisibility(View.VISIBLE);
			main_activity_imageview.setVisibility(View.GONE);
			main_activity_left_content_linearlayout_include.setVisibility(View.GONE);
		}
	}

	JifenCardManager jifenManager;

	/**
	 * Handles the card info reply. On 200 with a non-empty list, the first entry's target image
	 * path is appended to the platform URL, stored as the image view's tag and downloaded. Any
	 * other 200 reply, and 505, switch to the reset panel.
	 */
	Handler imageHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 200:
				// 图片加载成功
				if (msg.obj != null && (msg.obj instanceof JiFenCardResponse)) {
					JiFenCardResponse respone = (JiFenCardResponse) msg.obj;
					if (respone.getIntegralInfoList() != null && respone.getIntegralInfoList().size() > 0) {
						String url = cloudServiceInfo.getPlatURL_Http("") + respone.getIntegralInfoList().get(0).getCardTargetImage();
						Log.i("TAG", "[原图] url=" + respone.getIntegralInfoList().get(0).getCardSourceImage());
						// Storing the URL lets a later showImage call skip the info request and go
						// straight to downImage.
						jifenManager.main_activity_imageview.setTag(url);
						downImage(url);
					} else {
						jifenManager.showResert();
					}
				} else {
					jifenManager.showResert();
				}
				break;

			case 505:
				jifenManager.showResert();
				break;

			default:
				break;
			}
		};
	};

	/**
	 * Stops the downloader's running thread before starting a new load. A bitmap returned at once
	 * is stored and shown; a null return leaves the loading panel up, and the callback later
	 * stores and shows the bitmap or shows the reset panel.
	 */
	void downImage(String url) {
		Log.i("TAG", "url=" + url);
		DownImage downimage = DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
		downimage.stopRunThread();
		Bitmap bitmap = downimage.loadDrawable(url, new DownImage.ImageCallback() {

			@Override
			public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
				if (imageDrawable != null) {
					jifenManager.setBitmap(imageDrawable);
					jifenManager.showImage("0");
				} else {
					jifenManager.showResert();
				}
			}
		});
		if (bitmap != null) {
			jifenManager.setBitmap(bitmap);
			jifenManager.showImage("0");
		} else {
			jifenManager.showLoading();
		}
	}

	/**
	 * Expects a VersionForm: mustUpdate "0" gives a toast that the app is current, and any other
	 * value builds the upgrade dialog. A null object, a wrong type or a null mustUpdate all lead
	 * to the error toast.
	 */
	public void showUpgradeDialog(Object obj) {
		try {
			if (obj != null) {
				VersionForm vf = (VersionForm) obj;
				if (vf.getMustUpdate().equals("0")) {
					Toast.makeText(this, "当前已经是最新版本", Toast.LENGTH_LONG).show();
				} else {
					new customUpgradeAlertDialog(this, "检测到更新版本应用", vf, null, "版本更新信息", "最新版本", "更新内容", "升级");
				}
			} else {
				Toast.makeText(this, "获取最新版本异常", Toast.LENGTH_LONG).show();
			}

		} catch (Exception ex) {
			Toast.makeText(this, "获取最新版本异常", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Runs the version check off the main thread; the VersionForm carries the app id, OS release,
	 * app version, a model-release string and platform "2", and the reply reaches handler.
	 */
	public void validateUpgrade() {
		new Thread() {
			@Override
			public void run() {
				super.run();
				HttpWebServices ws = new HttpWebServices(handler);
				VersionForm vf = new VersionForm();
				vf.setAppid("YOUR_APP_ID");
				vf.setOsVer(Build.VERSION.RELEASE);
				vf.setVer(cloudServiceInfo.getAppVersion(ForwardMain2Activity.this));
				vf.setHw(Build.MODEL + "-" + Build.VERSION.RELEASE + "-");
				vf.setPlatform("2");
				ws.ValidateVersion(vf);
			}
		}.start();
	}
}
