/*
 * Shows an indoor map for one mall floor: onCreate checks the intent extras, builds the views and
 * calls readFloorData, whose worker-thread reply reaches handler, which tags the map image with
 * the floor image URL, downloads it and redraws the user's markers from local storage. The shop
 * list is paged through McListHandler: readMcList sends code 1000 for a first page, which replaces
 * the list, or 1001 for a next page, which is appended. The statuc flag keeps these loads one at a
 * time: showDialog and readMcList set it, closeDialog and McListHandler clear it, and
 * readFloorData and readMcList return early while it is set. A Timer started in onResume and
 * cancelled in onStop calls locationByNet every ten seconds; the reply reaches locationhandler,
 * which can load a different floor. Markers are stored per user, mall and floor and shown as views
 * placed by margins on the floor layout.
 */
package com.zenralio.iserverpay.mall.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils.TruncateAt;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ItravelScrollOverListView;
import com.zenralio.iserverpay.activity.MyCollectionInfoActivity;
import com.zenralio.iserverpay.activity.MyTextView;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.LoadingAlertDialog;
import com.zenralio.iserverpay.alertDialog.LoadingAlertDialog.LoadingCallBack;
import com.zenralio.iserverpay.data.TabDataManager;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.mall.form.DlpsUrlListResponse;
import com.zenralio.iserverpay.mall.form.MallBuildFloorInfoResponse;
import com.zenralio.iserverpay.mall.form.ProductListRequest;
import com.zenralio.iserverpay.mall.form.SearchBuildingFloorListResponse;
import com.zenralio.iserverpay.mall.form.TabManagerForm;
import com.zenralio.iserverpay.mall.form.WirelessClientLocationResponse;
import com.zenralio.iserverpay.mall.http.MallHttpWebServices;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.DownImage.ImageCallback;
import com.pritefen.c4if5.mse.maps.base.Dimension;
import com.pritefen.c4if5.mse.maps.base.MapCoordinate;
import com.pritefen.c4if5.mse.maps.base.MapInfo;
import com.pritefen.c4if5.mse.maps.floor.Floor;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Indoor map screen for one mall floor. It shows the floor image, a floor picker, a paged shop
 * list and user markers, and polls the Wi-Fi location service. Fields other than the polling timer
 * are read and written from the main thread, worker threads and a Timer thread without locking.
 */
public class MaillMapFloorInfoActivity extends BaseActivity {
	Context context;
	/**
	 * Holds the intranet and internet base URLs that getConnectionUrlAddress and getWiFiaddress
	 * choose between.
	 */
	DlpsUrlListResponse dlpsresponse;
	/** 搜索商铺图片信息响应信息 */
	SearchBuildingFloorListResponse response;
	/**
	 * Shop list panel; a long press on the map opens the marker dialog only while this panel is
	 * GONE.
	 */
	LinearLayout mall_menu_layout;
	CustomFloorAdapter customFloorAdapter;
	ListView activity_forwardmain_waitlistview;
	/**
	 * Polling timer, non-null only between startUserLocationTimer and stopUserLoaction, which both
	 * lock on the activity.
	 */
	Timer locationtimer;
	/**
	 * Floor list toggle; its tag is "1" while the floor list is shown and "0" while it is hidden.
	 */
	ImageView mallfloorimageview_floor;
	ItravelScrollOverListView lvItravelList;
	RelativeLayout mallfloor_relativelayout;
	LinearLayout object_resert_view;
	MallBuildFloorInfoResponse mallInfoResponse;
	Button image_init_btn;
	ProgressBar image_init_progressbar;
	DownImage downImage;
	Button loginsuccess_destroy_button;
	/**
	 * Shop panel toggle; tag "0" means closed and "1" open, read by its click listener and by
	 * onKeyDown.
	 */
	ImageView mallfloorimageview;
	CustomZoneAdapter itravelProductAdapter;
	/** 商铺信息集合 */
	List<McInfo> mcInfolist;
	McListHandler mcListHandler;
	TextView lastUpdatedTextView;
	/**
	 * Its tag holds the URL of the floor image last requested, used to drop late downloads and by
	 * the reload button.
	 */
	ImageView maill_imageview;  //商圈图片信息
	Dialog tab_dialog;
	PopupWindow tabpopu;
	/**
	 * True while a floor or shop request runs; readFloorData and readMcList do nothing while it is
	 * set.
	 */
	boolean statuc = false;
	McInfo mcInfo;  //商圈信息
	List<Floor> floorList = new ArrayList<Floor>(); //访问存放楼层信息集合
	/**
	 * Replaced by the floor name in each successful floor reply; markers are saved and read under
	 * this value.
	 */
	String floorNumber = "";// 选中楼层id
	String pageSize = "40";  //商铺信息获取条数
	/**
	 * The page number the next readMcList will request; McListHandler sets it from each reply and
	 * adds one when more pages remain, so after page 1 of 3 it holds 2.
	 */
	int currentpage = 1;   //商铺信息获取页数（该页为添加楼层信息中商铺信息加载）
	/**
	 * Kept as the server's string and parsed with Integer.parseInt each time a page reply is
	 * handled.
	 */
	String totalpage = "1";   //商铺信息最大页数
	/**
	 * Last touch point inside the map image view, written by the touch listener before a long
	 * press fires, so the long press uses the point where the finger went down.
	 */
	float imagex = 0;
	float imagey = 0;
	/**
	 * Marker wrapper views now added to mallfloor_relativelayout; its size is checked against the
	 * limit of three in the marker dialog.
	 */
	List<View> tablistview = new ArrayList<View>(); //添加标签集合
	/**
	 * True from the moment a location thread starts until a 200 or 500 reply arrives. Timer ticks
	 * during that time are skipped.
	 */
	boolean locationstatus = false;   //定位状态 

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mallfloorinfo);
		//初始化图片加载信息
		downImage = DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
		//停止下载
		downImage.stopRunThread();
		downImage.setSavefilestatuc(false);
		//数据信息接收
		if (getIntent().getSerializableExtra("SearchBuildingFloorListResponse") == null || getIntent().getSerializableExtra("mcInfo") == null) {
			sendToastMsg("无效数据，请重试", 0);
			finish();
			return;
		}
		if (getIntent().getSerializableExtra("DlpsUrlListResponse") == null) {
			sendToastMsg("无效数据，请重试", 0);
			finish();
			return;
		}
		dlpsresponse = (DlpsUrlListResponse) getIntent().getSerializableExtra("DlpsUrlListResponse");
		// The extra is only a starting value; the first successful floor reply replaces it with
		// the server's floor name.
		floorNumber = getIntent().getStringExtra("FloorNumber");
		response = (SearchBuildingFloorListResponse) this.getIntent().getSerializableExtra("SearchBuildingFloorListResponse");
		mcInfo =  (McInfo)this.getIntent().getSerializableExtra("mcInfo");
		// Floor list rows map one to one onto this list, so a tapped row index picks its Floor.
		floorList = response.getBuilding().getFloor();
		context = this;
		String bo_id = mcInfo.getBo_Id();
		// The mall id goes into every floor, shop and marker request, so an empty one ends the
		// screen.
		if (bo_id == null || bo_id.equals("")) {
			sendToastMsg("无效数据，请重试", 0);
			finish();
			return;
		}
		// Created before inItView, which passes it to lvItravelList.setHandler.
		mcListHandler = new McListHandler();
		inItView();
		// Must follow inItView, since readFloorData calls showDataView, which uses the views found
		// there.
		readFloorData(bo_id, floorNumber);
	}
	
	//加载图片
	void downImage(final String url) {
		// Callers set the image view's tag to url first; the callback compares against that tag.
		if (maill_imageview != null) {
			setImageLoadingView();
			//加载楼层信息图片
			Bitmap uri = downImage.loadDrawable(url, new ImageCallback() {
				
				@Override
				public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
					// A download that finishes after a newer floor was requested no longer matches
					// the tag and is dropped, so an old image never replaces the current floor.
					if (!url.equals(maill_imageview.getTag())) return;
					if (imageDrawable != null && ((String)maill_imageview.getTag()).equals(url)) {
						maill_imageview.setImageBitmap(imageDrawable);
						setImageSucessView();
					} else {
						setImageFailsView();
						maill_imageview.setImageBitmap(null);
					}
				}
			});
			// A non-null return is shown at once; otherwise the view is cleared and the callback
			// decides what to show.
			if (uri != null) {
				setImageSucessView();
				maill_imageview.setImageBitmap(uri);
			} else {
				maill_imageview.setImageBitmap(null);
			}
		}
	}
	//初始化控件以及监听方法
	void inItView() {
		mallfloor_relativelayout = (RelativeLayout) this.findViewById(R.id.mallfloor_relativelayout);
		image_init_progressbar = (ProgressBar) this.findViewById(R.id.image_init_progressbar);
		//图片重新加载按钮
		image_init_btn = (Button) this.findViewById(R.id.image_init_btn);
		//图片加载点击事件监听
		image_init_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Retries the URL stored in the tag, so it does nothing before the first floor
				// reply sets one.
				if (maill_imageview != null && maill_imageview.getTag() != null) {
					String url = (String) maill_imageview.getTag();
					downImage(url);
				}
			}
		});
		//地图信息
		maill_imageview = (ImageView) this.findViewById(R.id.mailllayout_imageview);
		//长按添加标记
		maill_imageview.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Markers are added only while the shop panel is closed; the touch point is cut to
				// whole pixels, so a touch at 120.7, 45.2 is saved as "120" and "45".
				if (mall_menu_layout.getVisibility() == View.GONE) {
					showAddTabDialog(Integer.toString((int)imagex), Integer.toString((int)imagey));
				}
				return false;
			}
		});
		maill_imageview.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imagex = event.getX();
				imagey = event.getY();
				// Returning false lets the event continue to the view's own handling, so the long
				// click can still fire.
				return false;
			}
		});
		//菜单栏
		mall_menu_layout = (LinearLayout) this.findViewById(R.id.mall_menu_layout);
		//菜单栏展开以及关闭动画
		mallfloorimageview = (ImageView) this.findViewById(R.id.mallfloorimageview);
		mallfloorimageview_floor = (ImageView) this.findViewById(R.id.mallfloorimageview_floor);
		// The floor list starts visible, so the toggle starts in its open state.
		mallfloorimageview_floor.setTag("1");
		mallfloorimageview_floor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap flips the tag and the floor list's visibility together, keeping the two
				// in step.
				if (((String)v.getTag()).equals("0")) {
					mallfloorimageview_floor.setTag("1");
					activity_forwardmain_waitlistview.setVisibility(View.VISIBLE);
					mallfloorimageview_floor.setImageResource(R.drawable.mall_ext_close_floor);
				}else {
					mallfloorimageview_floor.setImageResource(R.drawable.mall_ext_open_floor);
					mallfloorimageview_floor.setTag("0");
					activity_forwardmain_waitlistview.setVisibility(View.GONE);
				}
			}
		});
		mallfloorimageview.setTag("0");
		mallfloorimageview.setOnClickListener(new OnClickListener() {
					
			@Override
			public void onClick(View v) {
				// Each tap sets the panel's background alpha to 113 of 255 and its width to half
				// the screen width.
				mall_menu_layout.getBackground().setAlpha(113);
				int width = MaillMapFloorInfoActivity.this.getWindowManager().getDefaultDisplay().getWidth();
				mall_menu_layout.getLayoutParams().width = width / 2;
				if (((String)v.getTag()).equals("0")) {
					//添加商铺列表
					if (mcInfolist == null) {
						readMcList(1000);
					} else {
						mallfloorimageview.setTag("1");
						mall_menu_layout.setVisibility(View.VISIBLE);
						mallfloorimageview.setImageResource(R.drawable.mall_ext_close);
						lvItravelList.setAnimation(setOpenAnimation(200));
					}
				}else {
					//菜单关闭动画
					mallfloorimageview.setImageResource(R.drawable.mall_ext_open);
					lvItravelList.setAnimation(setCloseAnimation(200));
					mallfloorimageview.setTag("0");
					mall_menu_layout.setVisibility(View.GONE);
				}
			}
		});
		//楼层ListView
		activity_forwardmain_waitlistview = (ListView) this.findViewById(R.id.activity_forwardmain_waitlistview);
		activity_forwardmain_waitlistview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Selecting a floor restarts shop paging at page 1, as does the reload button below.
				floorNumber = floorList.get(arg2).getName();
				currentpage =  1;
				readFloorData(mcInfo.getBo_Id(), floorNumber);
			}
		});
	    //设置背景透明度
		activity_forwardmain_waitlistview.getBackground().setAlpha(200);
		object_resert_view = (LinearLayout) this.findViewById(R.id.object_resert_view);
		Button object_resert_buttonview = (Button) this.findViewById(R.id.object_resert_buttonview);
		object_resert_buttonview.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Retries the same mall and floor after a failed floor request.
				readFloorData(mcInfo.getBo_Id(), floorNumber);
			}
		});
		loginsuccess_destroy_button = (Button) this.findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
					
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button loginsuccess_returnhome_button = (Button) this.findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setBackgroundResource(R.drawable.map_location_button_backgroundoff);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View v) {
				sendToastMsg("暂未开通", 0);
			}
		});
		MyTextView title_name_textview = (MyTextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText(mcInfo.getMcName() + "-室内地图");
		customFloorAdapter = new CustomFloorAdapter();
		activity_forwardmain_waitlistview.setAdapter(customFloorAdapter);
		//商铺列表
	    lvItravelList = (ItravelScrollOverListView) this.findViewById(R.id.mallinfo_zonelistview);
	    // Header text view where setShowFooter writes the "(current/total)" page count.
	    lastUpdatedTextView = (TextView) lvItravelList.findViewById(R.id.head_lastUpdatedTextView);
	    itravelProductAdapter = new CustomZoneAdapter();
	    // The list view gets the same handler that receives shop replies, so its messages reach
	    // McListHandler.
	    lvItravelList.setHandler(mcListHandler);
	    lvItravelList.setAdapter(itravelProductAdapter);
	    //商铺详细信息
	    lvItravelList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Intent intent = new Intent(MaillMapFloorInfoActivity.this, MyCollectionInfoActivity.class);
				// Row positions index the adapter's list, which McListHandler keeps pointed at
				// mcInfolist.
				McInfo mcinfo = itravelProductAdapter.getMcInfolist().get(arg2);
				intent.putExtra("collectId", mcinfo.getIs_Mc_Id());
				intent.putExtra("appid", mcinfo.getAppId());
				startActivity(intent);
			}
		});
	}
	
	//加载商铺信息列表
	private void readMcList(final int resultCode) {
		// Code 1000 asks for a fresh first page and shows the loading dialog; 1001 asks for the
		// next page with no dialog and its reply is appended.
		if (!statuc) {
			if (resultCode == 1000) {
				showDialog("正在获取商铺信息。。。");
			}
			// Set before the thread starts, so a second tap cannot start a second request.
			statuc = true;
			final MallHttpWebServices http = new MallHttpWebServices(mcListHandler);
			new Thread() {
				@Override
				public void run() {
					ProductListRequest request = new ProductListRequest();
					// currentpage and floorNumber are read on the worker thread when it runs, not
					// when readMcList is called.
					request.setCurrPage(Integer.toString(currentpage));
					request.setPageSize(pageSize);
					request.setFloor_id(floorNumber);
					request.setMall_id(mcInfo.getBo_Id());
					http.searchProductList(request, resultCode);
				}
			}.start();
		}
	}
	//定位核心方法
	void locationByNet(final String macAddress) {
		// With no network the timer is cancelled rather than skipped, and polling starts again
		// only in onResume.
		if (!getNetStatus()) {
			stopUserLoaction();
			return;
		}
		// A tick that arrives while a request is pending returns here, so a slow reply does not
		// pile up requests.
		if (locationstatus)
			return;
		Log.i("TAG", "[开始定位访问]");
		new Thread() {
			public void run() {
				locationstatus = true;
				MallHttpWebServices http = new MallHttpWebServices(locationhandler);
				Log.i("TAG", "[开始定位访问---线程启动]");
				// The location service is reached only over Wi-Fi; on other networks
				// getWiFiaddress returns "" and a 500 message plus a cancelled timer end polling.
				String address = getWiFiaddress();
				if (address == null || address.equals("")) {
					locationhandler.obtainMessage(500, "当前网络状态不能定位").sendToTarget();
					stopUserLoaction();
					return;
				}
				http.queryUserlocation(address, macAddress);
			}
		}.start();
	}
	
	
	//定位handler
	final Handler locationhandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case -1017:
				keyFials(msg.obj);
				break;
			case 200:
				// 成功
				if (msg.obj != null && msg.obj instanceof WirelessClientLocationResponse) {
					WirelessClientLocationResponse locationresponse = (WirelessClientLocationResponse) msg.obj;
					final String localtionstring = "【定位成功】楼层id="
							+ locationresponse.getWirelessClientLocation().getMapInfo().getFloorRefId() + " 【坐标  x】"
							+ locationresponse.getWirelessClientLocation().getMapCoordinate().getX() + " 【坐标  x】"
							+ locationresponse.getWirelessClientLocation().getMapCoordinate().getY();
					sendToastMsg(localtionstring, 0);
					Log.i("TAG", "[开始定位访问---定位成功]");
					MapInfo mapinfo = locationresponse.getWirelessClientLocation().getMapInfo();
					// The hierarchy string has every "&g" removed and is split on ":"; only a
					// split into exactly three parts is used, so "A:B:C" gives mall "B" and floor
					// "C".
					String[] array_str = mapinfo.getMapHierarchyString().replace("&g", "").split(":");
					String floorid = ""; // 楼层
					String mallid = ""; // 商圈
					if (array_str.length == 3) {
						mallid = array_str[1].trim();
						floorid = array_str[2].trim();
					}else {
						sendToastMsg("获取楼信息失败", 0);
					}
					
					// A fix on another floor loads that floor; if a load is already running,
					// readFloorData ignores it and a later fix tries again.
					if (!floorNumber.equals(floorid)) {
						//刷新或添加新楼层信息
						if (mallid.equals("") || floorid.equals("")) {
							sendToastMsg("获取楼信息失败", 0);
						} else {
							sendToastMsg("正在加载楼层信息", 0);
							readFloorData(mallid, floorid);
						}
					}
					creataUserLocation(locationresponse);
				}
				// Cleared on every 200 reply, even when obj is of another type, so the next tick
				// can send again.
				locationstatus = false;
				break;
			case 500:
				// 定位失败
				if (msg.obj != null && msg.obj instanceof String) {
					sendToastMsg((String) msg.obj, 0);
				}
				Log.i("TAG", "[开始定位访问---定位失败]");
				locationstatus = false;
				break;
			}
		}
	};
	
	//创建定位点
	void creataUserLocation(WirelessClientLocationResponse locationresponse) {
		// The point is placed on the floor image, so a fix that comes before the image waits for the next one.
		if (locationresponse != null && maill_imageview.getDrawable() != null) {
			Dimension dimension = locationresponse.getWirelessClientLocation().getMapInfo().getDimension();
			MapCoordinate mapCoordinate = locationresponse.getWirelessClientLocation().getMapCoordinate();
			if (dimension.getWidth() < 1 || dimension.getLength() < 1 || mapCoordinate.getX() < 1 || mapCoordinate.getY() < 1) {
				sendToastMsg("定位信息错误", 0);
			}
			int getX = getLocationx(dimension.getWidth(), dimension.getLength(), mapCoordinate.getX());
			int getY = getLocationy(dimension.getWidth(), dimension.getLength(), mapCoordinate.getY());
		}
	}
	
	//X偏移（尚未计算，返回0）
	int getLocationx(double parentx, double parenty, double userx) {
		int getX = 0;
		int drableX = maill_imageview.getDrawable().getIntrinsicWidth();
		int drableY = maill_imageview.getDrawable().getIntrinsicHeight();
		return getX;
	}
	
	//Y偏移（尚未计算，返回0）
	int getLocationy(double parentx, double parenty, double usery) {
		int getY = 0;
		return getY;
	}
	
	//商铺信息集合赋值
	private void setCollectionInfoValue(List<McInfo> response_collecinfolist) {
		// Appends into mcInfolist in place, so the adapter, which holds the same list object,
		// gains the rows too; mcInfolist must already be set by a 1000 reply.
		for (int i = 0; i < response_collecinfolist.size(); i++) {
			mcInfolist.add(response_collecinfolist.get(i));
		}
	}
	//显示商铺总页数以及当前页数
	void setShowFooter(String _currentpage, String _totalpage) {
		// For example ("2", "5") shows "(2/5)".
		lastUpdatedTextView.setText("(" + _currentpage + "/" + _totalpage + ")");
	}
	
	
	//显示重新加载图片按钮与图片隐藏
	void setImageFailsView() {
		// In each of these three states exactly one of the reload button, progress bar and map
		// image is visible.
		image_init_btn.setVisibility(View.VISIBLE);
		image_init_progressbar.setVisibility(View.GONE);
		maill_imageview.setVisibility(View.GONE);
	}
	//显示图片
	void setImageSucessView() {
		image_init_btn.setVisibility(View.GONE);
		image_init_progressbar.setVisibility(View.GONE);
		maill_imageview.setVisibility(View.VISIBLE);
	}
	//显示进度条
	void setImageLoadingView() {
		image_init_btn.setVisibility(View.GONE);
		image_init_progressbar.setVisibility(View.VISIBLE);
		maill_imageview.setVisibility(View.GONE);
	}
	AnimationSet setOpenAnimationFloor(int duration) {
        // Moves along x from 0 to 1000 pixels while fading in; passing false to AnimationSet lets
        // each child keep its own interpolator.
        AnimationSet asetin = new AnimationSet(false);
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1f);
        TranslateAnimation ta = new TranslateAnimation(0,
                1000, 0, 0);
        asetin.addAnimation(aa);
        asetin.addAnimation(ta);
        asetin.setDuration(duration);
        return asetin;
    }
	AnimationSet setCloseAnimationFloor(int duration) {
        // Moves along x from 1000 to 0 pixels while fading out.
        AnimationSet asetin = new AnimationSet(false);
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
        TranslateAnimation ta = new TranslateAnimation(1000,
                0, 0, 0);
        asetin.addAnimation(aa);
        asetin.addAnimation(ta);
        asetin.setDuration(duration);
        return asetin;
    }
    
    AnimationSet setOpenAnimation(int duration) {
        // Slides in from 1000 pixels to the right to its place while fading from 0.1 to full alpha
        // over the given duration.
        AnimationSet asetin = new AnimationSet(false);
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1f);
        TranslateAnimation ta = new TranslateAnimation(1000,
                0, 0, 0);
        asetin.addAnimation(aa);
        asetin.addAnimation(ta);
        asetin.setDuration(duration);
        return asetin;
    }
    AnimationSet setCloseAnimation(int duration) {
        // Slides from its place 1000 pixels to the right while fading out.
        AnimationSet asetin = new AnimationSet(false);
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
        TranslateAnimation ta = new TranslateAnimation(0,
                1000, 0, 0);
        asetin.addAnimation(aa);
        asetin.addAnimation(ta);
        asetin.setDuration(duration);
        return asetin;
    }
    
	void showDataView() {
		// Resets to floor list shown and shop panel closed and hides the reload panel; used before
		// each floor request and after each success.
		mallfloorimageview_floor.setTag("1");
		activity_forwardmain_waitlistview.setVisibility(View.VISIBLE);
		mallfloorimageview_floor.setImageResource(R.drawable.mall_ext_close_floor);
		object_resert_view.setVisibility(View.GONE);
		mallfloorimageview.setImageResource(R.drawable.mall_ext_open);
		mallfloorimageview.setTag("0");
		mall_menu_layout.setVisibility(View.GONE);
	}
	void showResertView() {
		// Failure state: the floor list and map are hidden and only the reload panel is shown.
		mallfloorimageview_floor.setTag("0");
		activity_forwardmain_waitlistview.setVisibility(View.GONE);
		maill_imageview.setVisibility(View.GONE);
		mallfloorimageview_floor.setImageResource(R.drawable.mall_ext_open_floor);
		object_resert_view.setVisibility(View.VISIBLE);
	}
	void readFloorData(final String bo_id, final String floorId) {
		// Ignored while another floor or shop load runs.
		if (!statuc) {
			// Clearing the shop list and page makes the next panel open fetch page 1 of the floor
			// being loaded.
			mcInfolist = null;
			currentpage = 1;
			final String url = getConnectionUrlAddress();
			// With no active network the URL is "" and nothing is sent and no dialog is shown.
			if (url.equals("")) {
				sendToastMsg("地址无效", 0);
				return;
			}
			showDataView();
			// showDialog sets statuc, blocking other loads until the handler calls closeDialog.
			showDialog("正在加载数据。。。");
			final MallHttpWebServices mallhttp = new MallHttpWebServices(handler);
			new Thread() {
				@Override
				public void run() {
					mallhttp.queryBuildingFloorInfo(url, bo_id, floorId);
				}
			}.start();
		}
	}
	Handler	handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 200:
				// 请求成功
				if (msg.obj != null && msg.obj instanceof MallBuildFloorInfoResponse) {
					mallInfoResponse = (MallBuildFloorInfoResponse) msg.obj;
					// The server's floor name replaces floorNumber, so the floor list highlight
					// and marker lookups follow the reply.
					floorNumber = mallInfoResponse.getFloor().getName();
					if (maill_imageview != null) {
						String url = mallInfoResponse.getFloor().getImage().getImageName();
						// The tag is set before the download so the download callback's check
						// matches this request.
						maill_imageview.setTag(url);
						downImage(url);
					}
				}
				if (customFloorAdapter != null) customFloorAdapter.notifyDataSetChanged();
				if (itravelProductAdapter != null) itravelProductAdapter.notifyDataSetChanged();
				closeDialog();
				showDataView();
				// Markers are read again under the new floorNumber after the view reset.
				addTabListByTabDataList();
				break;
			case -505:
				closeDialog();
				if (msg.obj != null && msg.obj instanceof String) sendToastMsg((String) msg.obj, 0);
				// On failure every marker is removed and the reload panel is shown; closeDialog
				// has already cleared statuc.
				removeTabView();
				showResertView();
				break;
			case -1017:
				closeDialog();
				keyFials(msg.obj);
				break;
			}
		};
	};
	
	void showDialog(String title) {
		// Set here as well as in the callers; the dialog's callback finishes the activity.
		statuc = true;
		LoadingAlertDialog.showAlertDialog(this, title, new LoadingCallBack() {
			
			@Override
			public void callBack() {
				MaillMapFloorInfoActivity.this.finish();
			}
		});
	}
	
	void closeDialog() {
		statuc = false;
		LoadingAlertDialog.closeAlertDialog();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back with the shop panel open only closes the panel; in all other cases the default key
		// handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && ((String)mallfloorimageview.getTag()).equals("1")) {
			//菜单关闭动画
			mall_menu_layout.setVisibility(View.GONE);
			mallfloorimageview.setTag("0");
			mallfloorimageview.setImageResource(R.drawable.mall_ext_open);
			lvItravelList.setAnimation(setCloseAnimation(200));
			flag = true;
		}else {
		    flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// isWifiConnection returns true, so each resume tries to start the timer and the MAC check
		// inside decides.
		if (isWifiConnection())
			startUserLocationTimer();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Leaving the screen cancels polling; onResume starts it again.
		stopUserLoaction();
	}
	
	//定位启动方法
	synchronized void startUserLocationTimer() {
		final String macAddress = getMacAddress();
		// Without a MAC address no timer runs.
		if (macAddress == null || macAddress.equals("")) {
			sendToastMsg("为获取到本机【macAddress】不能启动定位", 0);
			stopUserLoaction();
			return;
		}
		// A repeat call while a timer exists does nothing, so resuming again never stacks timers.
		if (locationtimer == null) {
			locationtimer = locationtimer = new Timer();
			locationtimer.schedule(new TimerTask() {
				
				@Override
				public void run() {
					locationByNet(macAddress);
				}
			}, 0, 1000 * 10);  //十秒
		}
	}
	
	//定制器停止
	synchronized void stopUserLoaction() {
		if (locationtimer != null) {
			// Nulled after cancel because a cancelled Timer cannot be scheduled again, so the next
			// start must build a new one.
			locationtimer.cancel();
			locationtimer = null;
		}
	}
	
	//获取本机macaddress
	String getMacAddress() {
		WifiManager wifima = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifima.getConnectionInfo();
		// Returns null when the Wi-Fi manager gives no connection info.
		if (wifiInfo != null) {
			String macAddress = wifiInfo.getMacAddress();
			return macAddress;
		}else {
			return null;
		}
	}
	
	//展示对话框
	void showAddTabDialog(final String x, final String y) {
		View view = LinearLayout.inflate(this, R.layout.tabcontentview, null);
		tab_dialog = new AlertDialog.Builder(this).setTitle("添加标记").setView(view).create();
		final EditText edittext = (EditText) view.findViewById(R.id.tabcontentview_edittext);
		edittext.setText("");
		Button ok_btn = (Button) view.findViewById(R.id.tabcontentview_ok_button);
		ok_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (edittext.getText().toString().trim().equals("")) {
					sendToastMsg("标记内容不能为空", 0);
				}else {
					// The limit counts markers now on screen, which are those loaded for the
					// current floor.
					int size = tablistview.size();
					if (size < 3) {
						writeTabContext(tab_dialog, x, y, edittext.getText().toString().trim());
					}else {
						sendToastMsg("该楼层最多添加3条标记", 0);
					}
				}
				// The dialog closes after OK whether or not a marker was saved.
				if (tab_dialog != null) {
					tab_dialog.cancel();
					tab_dialog = null;
				}
			}
		});
		Button cannel_btn = (Button) view.findViewById(R.id.tabcontentview_cannel_button);
		cannel_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (tab_dialog != null) {
					tab_dialog.cancel();
					tab_dialog = null;
				}
			}
		});
		tab_dialog.show();
	}
	
	//写入标记
	void writeTabContext(Dialog dialog, String x, String y, String msg) {
		TabDataManager tabm = new TabDataManager(this);
		TabManagerForm tabdata = new TabManagerForm();
		tabdata.setMallid(mcInfo.getBo_Id());
		tabdata.setTabcontent(msg);
		tabdata.setTabx(x);
		tabdata.setTaby(y);
		// Saved under the same floorNumber, mall id and logged-in user that readTabContext looks
		// up.
		tabdata.setFloorid(floorNumber);
		tabdata.setUserid(cloudServiceInfo.loginUserId);
		
		final int insertResult = tabm.insertData(tabdata);
		// On success all markers are reloaded from storage, which also clears views left from
		// before.
		if (insertResult > 0) {
			Log.i("TAG", "x=" + x + "  y=" + y);
			addTabListByTabDataList();
		} else {
			sendToastMsg("添加标记失败", 0);
		}
	}
	
	//根据数据库标记添加标记
	void addTabListByTabDataList() {
		removeTabView();  //移除所有标记
		List<TabManagerForm> tablist = readTabContext();
		if (tablist != null && tablist.size() > 0) {
			for (int i = 0; i < tablist.size(); i++) {
				TabManagerForm form = tablist.get(i);
				// A stored row whose x or y is not a whole number is logged and skipped; the other
				// rows still show.
				try {
					addTabView(Integer.parseInt(form.getTabx()), Integer.parseInt(form.getTaby()), form.getTabcontent(), form.getId());
				}catch(Exception e) {
					Log.i("TAG", "error=" + e.getMessage());
				}
				
			}
		}
	}
	
	//读取标记
	List<TabManagerForm> readTabContext() {
		TabDataManager tabm = new TabDataManager(this);
		List<TabManagerForm> tablist = tabm.readTabDataList(cloudServiceInfo.loginUserId, floorNumber, mcInfo.getBo_Id());
		return tablist;
	}
	
	//移除对比标记
	void deleteTabContext(String _id, View view) {
		TabDataManager tabm = new TabDataManager(this);
		List<String> strlist = new ArrayList<String>();
		strlist.add(_id);
		final int deleteResult = tabm.deleteData(strlist, cloudServiceInfo.loginUserId);
		// The view is removed only after the stored row is deleted.
		if (deleteResult > 0) {
			removeTabView(view);
		}else {
			sendToastMsg("移除标记失败", 0);
		}
	}
	//添加标签
	void addTabView(final int x,final int y, final String msg,final String _id) {
		LinearLayout ll_parent = (LinearLayout) LinearLayout.inflate(MaillMapFloorInfoActivity.this, R.layout.tabimageview, null);
		final ImageView view = (ImageView) ll_parent.findViewById(R.id.tabimageview_imageview);
		view.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Returning true consumes the long press on the marker.
				return true;
			}
		});
		view.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only one marker popup is open at a time; an earlier one is dismissed first.
				if (tabpopu != null) {
					tabpopu.dismiss();
					tabpopu = null;
				}
				LinearLayout ll = (LinearLayout) LinearLayout.inflate(MaillMapFloorInfoActivity.this, R.layout.floorinfopoputext, null);
				TextView floorinfopoputextview_btn = (TextView) ll.findViewById(R.id.floorinfopoputextview_btn);
				floorinfopoputextview_btn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						//移除数据库记录及控件
						if (view.getTag() != null && view.getTag() instanceof View) {
							deleteTabContext(_id, (View)view.getTag());
						}
						if (tabpopu != null) {
							tabpopu.dismiss();
							tabpopu = null;
						}
					}
				});
				TextView tv = (TextView) ll.findViewById(R.id.floorinfoopoputextview);
				tv.setText(msg);
				tv.setGravity(Gravity.CENTER);
				tv.setEllipsize(TruncateAt.END);
				tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
				tabpopu = new PopupWindow(ll);
				tabpopu.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
				tabpopu.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
				tabpopu.setBackgroundDrawable(getResources().getDrawable(R.color.text_color_touming));
				tabpopu.getBackground().setAlpha(200);
				tabpopu.setOutsideTouchable(false);
				tabpopu.setFocusable(true);
				tabpopu.showAsDropDown(v, 0, 0);
			}
		});
		view.setImageResource(R.drawable.addressicon);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		//显示的距离
		params.setMargins(x, y, 0, 0);
		Log.i("TAG", "param x=" + x + "  y=" + y);
		view.setTag(ll_parent);
		mallfloor_relativelayout.addView(ll_parent, params);
		tablistview.add(ll_parent);
	}
	
	//移除标签
	void removeTabView(View obj) {
		if (tablistview != null) {
			// Drops the view from the tracking list before taking it off the layout, so the
			// three-marker count falls.
			tablistview.remove(obj);
			try {
				MaillMapFloorInfoActivity.this.mallfloor_relativelayout.removeView(obj);
			}catch(Exception e) {
				sendToastMsg("取消标记失败", 0);
			}
		}
	}
	//移除所有标签
	void removeTabView() {
		for (int i = 0;i < tablistview.size(); i++) {
			try {
				MaillMapFloorInfoActivity.this.mallfloor_relativelayout.removeView(tablistview.get(i));
			}catch(Exception e) {
				Log.i("TAG", "error" + e.getMessage());
			}
		}
		// A new list replaces the old one after every view is taken off the layout.
		tablistview = new ArrayList<View>();
	}
	
	
	//当前是否是wifi网络（固定返回true）
	boolean isWifiConnection() {
		return true;
	}
	//获取访问的地址
	String getConnectionUrlAddress() {
		ConnectivityManager conm = (ConnectivityManager) MaillMapFloorInfoActivity.this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = conm.getActiveNetworkInfo();
		// Wi-Fi uses the intranet URL, any other available network the internet URL, and no
		// network gives "".
		if (network != null && network.isAvailable()) {
			if (network.getType() == ConnectivityManager.TYPE_WIFI) {
				return dlpsresponse.getDlMcUrl().getIntranetUrl();
			}else {
				return dlpsresponse.getDlMcUrl().getInternetUrl();
			}
		}else {
			return "";
		}
	}
	//获取Wifi网络访问地址
	String getWiFiaddress() {
		ConnectivityManager conm = (ConnectivityManager) MaillMapFloorInfoActivity.this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = conm.getActiveNetworkInfo();
		// Unlike getConnectionUrlAddress, returns a URL only on Wi-Fi and "" on every other
		// network.
		if (network != null && network.isAvailable()) {
			if (network.getType() == ConnectivityManager.TYPE_WIFI) {
				return dlpsresponse.getDlMcUrl().getIntranetUrl();
			}else {
				return "";
			}
		}else {
			return "";
		}
	}
	//楼层列表适配器
	class CustomFloorAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Rows mirror floorList, which is set once in onCreate.
			return floorList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextView(context);
				// Row height is copied from the close button's height at the time the row view is
				// first made.
				convertView.setLayoutParams(new ListView.LayoutParams(
						ListView.LayoutParams.MATCH_PARENT,
						MaillMapFloorInfoActivity.this.loginsuccess_destroy_button.getHeight()));
				((TextView) convertView)
						.setGravity(Gravity.CENTER);
				((TextView) convertView).setCompoundDrawablePadding(5);
				((TextView) convertView).setSingleLine();
			}
			((TextView) convertView)
					.setText("F " + floorList.get(position).getName());
			((TextView) convertView).setTextColor(context.getResources()
					.getColor(R.color.text_color_white));
			((TextView) convertView).setTypeface(Typeface
					.defaultFromStyle(Typeface.BOLD));
			convertView.setTag(floorList.get(position));
			// The row whose name equals floorNumber gets the checked color; the floor handler
			// calls notifyDataSetChanged after each reply, so the highlight follows the loaded
			// floor.
			if (floorNumber.equals(floorList.get(position).getName())) {
				((TextView) convertView).setTextColor(getResources().getColor(
						R.color.floortext_checked));
			} else {
				((TextView) convertView).setTextColor(getResources().getColor(
						R.color.floortext));
			}
			return convertView;
		}
	}

	//商铺列表适配器
	class CustomZoneAdapter extends BaseAdapter{
		/**
		 * Starts empty so getCount works before any shop reply; McListHandler points it at
		 * mcInfolist.
		 */
		List<McInfo> mcInfolist = new ArrayList<McInfo>();
		
		public List<McInfo> getMcInfolist() {
			return mcInfolist;
		}

		public void setMcInfolist(List<McInfo> mcInfolist) {
			this.mcInfolist = mcInfolist;
		}

		@Override
		public int getCount() {
			return mcInfolist.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextView(context);
				((TextView)convertView).setTextColor(getResources().getColor(R.color.text_color_white));
				((TextView)convertView).setTextSize(14);
				((TextView)convertView).setSingleLine();
				convertView.setLayoutParams(new ListView.LayoutParams(
						ListView.LayoutParams.MATCH_PARENT,
						MaillMapFloorInfoActivity.this.loginsuccess_destroy_button.getHeight()));
				((TextView)convertView).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				((TextView)convertView).setCompoundDrawablePadding(5);
			}
			((TextView)convertView).setSingleLine(true);
			((TextView)convertView).setEllipsize(TruncateAt.END);
			((TextView)convertView).setText(mcInfolist.get(position).getMcName());
			convertView.setTag(mcInfolist.get(position));
			return convertView;
		}
		
	}
	
	
	class McListHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case -1000:
				// currentpage already points at the next page, so the footer shows one less: with
				// currentpage 3 it shows "(2/total)".
				statuc = false;
				String sendmsg = "未知错误 ，请重试";
				if (msg.obj != null && msg.obj instanceof String) sendmsg = (String) msg.obj;
				Toast.makeText(MaillMapFloorInfoActivity.this, sendmsg, Toast.LENGTH_SHORT).show();
				if (currentpage > 1) {
					statuc = false;
					int _currpage = currentpage - 1;
					if (_currpage < 1)  _currpage = 1;
					setShowFooter(Integer.toString(_currpage), totalpage);
				}
				closeDialog();
				lvItravelList.onRefreshComplete();	
				break;
			case 1000:
				try {
					closeDialog();
					statuc = false;
					SearchCmInfoListResponse response = (SearchCmInfoListResponse) msg.obj;
					totalpage = response.getTotalPage();
					try {
						currentpage = Integer.parseInt(response.getCurrPage());// 当前页数
					} catch (Exception e) {
						currentpage = 1;
					}
					List<McInfo> listMcInfo = response.getMcInfoList();
					// An empty first page still sets an empty list, so later panel opens do not
					// fetch again, and the panel stays closed.
					if (listMcInfo.size() == 0) {

						Toast.makeText(MaillMapFloorInfoActivity.this, "无相关信息", Toast.LENGTH_SHORT).show();
						mcInfolist = new ArrayList<McInfo>();
					} else {
					mcInfolist = listMcInfo;
					mallfloorimageview.setTag("1");
					mall_menu_layout.setVisibility(View.VISIBLE);
					mallfloorimageview.setImageResource(R.drawable.mall_ext_close);
					lvItravelList.setAnimation(setOpenAnimation(200));
					}
					// A single page turns off load-more; when more remain, the footer shows this
					// page and currentpage moves on, so page 1 of 3 shows "(1/3)" and sets
					// currentpage to 2.
					if (Integer.parseInt(totalpage) == 1) {
						sendToastMsg("商铺信息全部加载完成", 0);
						lvItravelList.setShowRefresh(false);
					}else if (currentpage < Integer.parseInt(totalpage)) {
						setShowFooter(Integer.toString(currentpage), totalpage); // 设置页数显示
						lvItravelList.setShowRefresh(true); // 设置可以加载更多
						currentpage++;
					}
					// The adapter shares the mcInfolist object, so pages appended by code 1001
					// appear in it.
					itravelProductAdapter.setMcInfolist(mcInfolist);
					lvItravelList.onRefreshComplete();
					itravelProductAdapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
				break;
			case 1001:
				// 加载更多
				statuc = false;
				closeDialog();
				SearchCmInfoListResponse searchCmInfoListResponse_more = (SearchCmInfoListResponse) msg.obj;
				totalpage = searchCmInfoListResponse_more.getTotalPage();
				currentpage = Integer.parseInt(searchCmInfoListResponse_more.getCurrPage());// 当前页码
				List<McInfo> listMcInfo_more = searchCmInfoListResponse_more.getMcInfoList();// 加载更多的商铺信息
				// Page 2 of 3 shows "(2/3)" and sets currentpage to 3; page 3 of 3 turns off
				// load-more.
				if (currentpage < Integer.parseInt(totalpage)) {
					setShowFooter(Integer.toString(currentpage), totalpage);
					currentpage++;
					lvItravelList.setShowRefresh(true); // 设置可以加载更多
				}else {
					lvItravelList.setShowRefresh(false);
					sendToastMsg("商铺信息全部加载完成", 0);
				}
				List<McInfo> mcInfoList = listMcInfo_more;
				McInfo mcInfo = new McInfo();
				// Appends the new page's rows to mcInfolist in place.
				setCollectionInfoValue(mcInfoList);
				itravelProductAdapter.setMcInfolist(mcInfolist);
				itravelProductAdapter.notifyDataSetChanged();
				lvItravelList.onRefreshComplete();
				break;
			case 1314:
				// A 1314 message asks for the next page: while a load runs it only ends the
				// refresh, otherwise with network it requests page currentpage as code 1001.
				if (statuc) {
					lvItravelList.onRefreshComplete();
				}else {
					if (getNetStatus()) {
						readMcList(1001);
					} else {
						lvItravelList.onRefreshComplete();
					}
				}
			}
		}
	}
}
