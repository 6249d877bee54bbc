/*
 * Shows a paged list of sites from a web service, with a toggle to a map that marks the sites of
 * the latest page. onCreate builds the first request from the intent extras and passes it to
 * getSiteList. Each load shows a loading dialog and calls the service on a background thread.
 * Results come back as messages to MyHandler on the main looper, and MyHandler appends each page
 * to list, keeps only the newest page in list2 and redraws the markers from list2. Pull-up loading
 * advances currentPage on the same request object. A map search replaces the request with the
 * visible map bounds and starts again at page 1.
 */
package com.zenralio.iserversvs.government.site.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupClickListener;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.map.MyMapView;
import com.zenralio.iserversvs.government.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.government.common.CustomPopupWindow;
import com.zenralio.iserversvs.partywork.article.form.MyPullListView;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.MyPartyworkHintOverlay;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.adapter.SiteListAdapter;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteRequsetItem;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the custom dialog callback so the loading dialog can be closed through
 * ControlActivity.
 */
public class SiteListActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	private Button top_left;
	private TextView top_center;
	private Button top_right;
	private LinearLayout layout_bottom;
	private RelativeLayout again;
	/**
	 * Every row loaded so far, across all pages; the adapter shows it and item clicks index into
	 * it.
	 */
	private List<PartyworkSiteResponseItem> list;
	/**
	 * Only the most recently received page; it feeds the markers, the page-size check and the
	 * count on the search button.
	 */
	private List<PartyworkSiteResponseItem> list2;
	private MyPullListView myLv;
	private SiteListAdapter adapter;
	// bottom view
	private ImageView footerIcon1, footerIcon2, footerIcon3, footerIcon4;
	private LinearLayout footerLayout;
	// 关注相关的参数设置
	private int focuseClear = 0;
	/**
	 * Set to 1 after a failed load; from then on, each switch between list and map hides the retry
	 * layout.
	 */
	private int againFlag = 0;
	/**
	 * Page 1 makes the next successful result build a new adapter; higher pages append to the
	 * existing one.
	 */
	private int currentPage = 1;
	/**
	 * True from showAlertDialog until closeAlertDialog, so satrtInitData does not stack a second
	 * loading dialog.
	 */
	private boolean status = false;
	/**
	 * Row position taken from arg2 of message 1 and read again when the follow result arrives as
	 * message 120.
	 */
	private int itemFocusePosition = 0; // item位置
	/**
	 * Set to 1 in followed-sites mode; message 120 then removes an unfollowed row from list.
	 */
	private int focuseListFlag = 0; // =1，表示当前为关注列表

	// 搜索
	private int searchFlag = 0; // =1,表示搜索返回的结果
	// 地图部分
	private Button map_search, map_jia, map_jian, map_location;
	private LinearLayout map_zoom;
	/**
	 * map() assigns this only when the engine manager exists, yet the lifecycle methods below call
	 * it without a null check.
	 */
	MyMapView mMapView = null;
	private MapController mMapController = null;
	private BMapManager mBMapManager;
	private GeoPoint mapClickPoint;
	private Dialog alertDialog; // 提示框

	/**
	 * Myloop is read while the activity is being constructed, on the main thread, so every message
	 * posted by the worker threads is handled on the UI thread.
	 */
	private MyHandler handler = new MyHandler(Looper.myLooper());
	/**
	 * Zoom level tracked by the plus and minus buttons and clamped to the range 3 to 19; the
	 * location handler also restores it.
	 */
	private int mapzoom = 11;
	/**
	 * 1 while the list is visible, 0 while the map is visible; it also picks the success toast
	 * text.
	 */
	int flag = 1;
	boolean moreFlag = false;
	private PartyworkSiteRequsetItem request;
	private CustomPopupWindow popu;
	/**
	 * Index into the list of sites that carry markers, not into list; message 123 and the overlay
	 * callback set it before forwardActivity reads it.
	 */
	private int popPosition = 0; // 点击泡泡时对应的数据位置
	/**
	 * The bounds of the visible map, stored as coordinate strings with the last digit dropped;
	 * setAltitudeandLongitude fills them and the map search sends them.
	 */
	private String search_mina = "";// 搜索的坐标
	private String search_minl = "";
	private String search_maxa = "";
	private String search_maxl = "";

	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationClient mLocClient; //定位
	private LocationData locData = null;
	private MyLocationOverlay myLocationOverlay = null;
	private PopupOverlay pop;// 弹出泡泡图层，浏览节点时使用
	private MyPartyworkHintOverlay m;
	/**
	 * Built by mcToGeo in the same order as the filtered sites, so a marker's index equals that
	 * site's index in mcInfoList.
	 */
	private List<OverlayItem> GeoList; // 所有OverlayItem（在onpoi时候会使用）
	/**
	 * Last located position in microdegrees, used as the animation target of the location
	 * listener.
	 */
	private GeoPoint host; // 定位中点

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// requestWindowFeature has to run before setContentView; called after the content is set,
		// Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_sitelist);
		initView();
		onclickMethod();
		// The map has to be set up before the branches below, because the singleSite branch uses
		// mMapView and mMapController right away.
		map();
		Intent intent = getIntent();
		String popuStr = intent.getStringExtra("popu");

		// Default request: 8 rows per page (the same 8 the success handler checks), the current
		// page and a fixed site type. The search branch replaces this object completely.
		request = new PartyworkSiteRequsetItem();
		request.setPageSize("8");
		request.setCurrPage("" + currentPage);
		request.setSiteType("20002");
		if (intent.getSerializableExtra("siteSearch") != null) {
			// 搜索
			request = (PartyworkSiteRequsetItem) intent
					.getSerializableExtra("siteSearch");
			getSiteList(request);
			// Setting the flag after the thread starts still works, because the result is handled
			// on this main thread only after onCreate returns.
			searchFlag = 1;
		} else if(popuStr!=null&&popuStr.trim().equals("000")){
			//点击我的关注站点
			request.setIsFocus("0");
			// Followed-sites mode; the lists are created now so later code can add to them and
			// remove from them.
			focuseListFlag = 1;
			list = new ArrayList<PartyworkSiteResponseItem>();
			list2 = new ArrayList<PartyworkSiteResponseItem>();
			getSiteList(request);
		}else if(intent.getSerializableExtra("SiteSingle") != null){
			//获取单个站点信息，从siteDetail中跳转过来的
			PartyworkSiteResponseItem item = (PartyworkSiteResponseItem) intent
					.getSerializableExtra("SiteSingle");
			// Only a non-empty site id starts a query; otherwise the screen stays empty with no
			// request sent.
			if (item != null && item.getSiteId()!=null && !item.getSiteId().equals("") ) {
				request.setSiteId(item.getSiteId());
				getSiteList(request);
			}
		} else if (intent.getSerializableExtra("singleSite") != null) {
			// Shows one site straight on the map without a network call, putting the views into
			// the same state the toggle uses for the map (flag 0).
			PartyworkSiteResponseItem item = (PartyworkSiteResponseItem) intent
					.getSerializableExtra("singleSite");
			if (item != null) {
				top_right.setText("列表");
				mMapView.setVisibility(View.VISIBLE);
				myLv.setVisibility(View.GONE);
				map_location.setVisibility(View.VISIBLE);
				layout_bottom.setVisibility(View.GONE);
				map_zoom.setVisibility(View.VISIBLE);
				map_search.setVisibility(View.VISIBLE);
				flag = 0;
				list = new ArrayList<PartyworkSiteResponseItem>();
				list2 = new ArrayList<PartyworkSiteResponseItem>();
				// A site with a missing or empty coordinate gets only a toast: no marker is drawn
				// and no adapter is set.
				if (item.getLatitude() == null || item.getLongitude() == null
						|| item.getLatitude().equals("")
						|| item.getLongitude().equals("")) {
					Toast.makeText(this, "此站点无坐标", Toast.LENGTH_SHORT).show();
				} else {
					list.add(item);
					list2.add(item);
					map_search.setText("搜索附近（1）");
					showPoi(list2);
					adapter = new SiteListAdapter(SiteListActivity.this,
							list, myLv, handler);
					myLv.setAdapter(adapter);
					// The item is the only entry in list2 and it has coordinates, so showPoi keeps
					// it, and its marker sits at the index that indexOf returns, here 0.
					mMapController.animateTo(GeoList.get(list2.indexOf(item))
							.getPoint());
				}

			}
		} else {
			getSiteList(request);
		}

	}

	/**
	 * Binds the views. The pull list gets the handler so it can send messages to this activity.
	 */
	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		myLv = (MyPullListView) findViewById(R.id.partywork_site_lv);
		myLv.setHandler(handler);
		footerIcon1 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout1);
		footerIcon2 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout2);
		footerIcon3 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout3);
		footerIcon4 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout4);

		// Marks the site tab as the current one among the four footer icons.
		footerIcon2.setSelected(true);
		again = (RelativeLayout) findViewById(R.id.partywork_site_list_progressBar_rl);
		layout_bottom = (LinearLayout) findViewById(R.id.partywork_article_bottom);
		// 地图
		map_search = (Button) findViewById(R.id.partywork_site_search);
		map_zoom = (LinearLayout) findViewById(R.id.partywork_zoom);
		map_jia = (Button) findViewById(R.id.partywork_site_jia);
		map_jian = (Button) findViewById(R.id.partywork_site_jian);
		map_location = (Button) findViewById(R.id.partywork_site_location);
		footerLayout = (LinearLayout) findViewById(R.id.partywork_article_footer_width);
	}

	private void onclickMethod() {
		top_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		top_right.setText("地图");
		top_right.setOnClickListener(new OnClickListener() { // 点击切换地图，列表操作
					@Override
					public void onClick(View v) {
						// Each switch hides one group of views and shows the other, then flips
						// flag; the button label always names the view that a tap will open.
						if (flag == 0) {
							top_right.setText("地图");
							mMapView.setVisibility(View.GONE);
							map_location.setVisibility(View.GONE);
							map_zoom.setVisibility(View.GONE);
							map_search.setVisibility(View.GONE);
							myLv.setVisibility(View.VISIBLE);
							layout_bottom.setVisibility(View.VISIBLE);
							if (againFlag == 1) {
								again.setVisibility(View.GONE);
							}
							flag = 1;
						} else {
							top_right.setText("列表");
							mMapView.setVisibility(View.VISIBLE);
							map_location.setVisibility(View.VISIBLE);
							map_zoom.setVisibility(View.VISIBLE);
							map_search.setVisibility(View.VISIBLE);
							myLv.setVisibility(View.GONE);
							layout_bottom.setVisibility(View.GONE);
							if (againFlag == 1) {
								again.setVisibility(View.GONE);
							}
							flag = 0;
						}
					}

				});
		top_center.setText("站点列表");
		// 文章列表
		footerIcon1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳转到文章界面
				Intent intent = new Intent(SiteListActivity.this,
						ArticleListActivity.class);
				startActivity(intent);
				finish();
			}
		});
		// 站点列表
		footerIcon2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// 关注列表
		footerIcon3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the follow chooser as popup type 1; a choice comes back through the
				// handler, where message 2 switches to followed sites.
				popu = CustomPopupWindow.initPopuWindow(SiteListActivity.this,
						"我的关注文章", "我的关注站点", 1, handler);
				// 显示窗口
				popu.showAtLocation(v, footerLayout);
			}
		});
		// 搜索列表
		footerIcon4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popu = CustomPopupWindow.initPopuWindow(SiteListActivity.this,
						"文章搜索", "站点搜索", 3, handler);
				// 显示窗口
				popu.showAtLocation(v, footerLayout);
			}
		});

		// 点击事件
		myLv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 跳转到站点详情页面，传过去的是站点item封装的一个全部消息model
				Intent intent = new Intent(SiteListActivity.this,
						SiteDetailActivity.class);
				// The position indexes list, which holds every loaded page. The activity finishes,
				// so going back does not return to this list.
				intent.putExtra("SiteItem", (Serializable) list.get(position));
				startActivity(intent);
				finish();
			}
		});
		// 网络不好的时候点击，再次连接
		again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retries with the last request as it stands, including a page number that an
				// earlier pull-up may have advanced.
				getSiteList(request);
			}
		});
		// 缩小（地图）
		map_jian.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Zooms out one step, with 3 as the floor: at 4 the level becomes 3, and at 3 it
				// stays 3.
				if (mapzoom > 3) {
					mMapView.getController().setZoom(mapzoom - 1);
					mapzoom = mapzoom - 1;
				} else {
					mMapView.getController().setZoom(3);
					mapzoom = 3;
				}
				mMapView.refresh();
			}
		});
		// 放大（地图）
		map_jia.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Zooms in one step, with 19 as the ceiling: at 18 the level becomes 19, and at 19
				// it stays 19.
				if (mapzoom < 19) {
					mMapView.getController().setZoom(mapzoom + 1);
					mapzoom = mapzoom + 1;
				} else {
					mMapView.getController().setZoom(19);
					mapzoom = 19;
				}
				mMapView.refresh();
			}
		});
		// 搜索，该地图上经纬度值，获取经纬度范围
		map_search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears all overlays, including the location overlay, then reads the bounds of
				// the visible map before the lists are emptied.
				mMapView.getOverlays().clear();
				setAltitudeandLongitude();
				if (list != null) {
					list.clear();
				}
				if (list2 != null) {
					list2.clear();
				}
				// The page resets to 1 so the success handler rebuilds the adapter. The new
				// request drops any follow or site-id filter of the old one, but searchFlag keeps
				// its value.
				currentPage = 1;
				request = new PartyworkSiteRequsetItem();
				request.setPageSize("8");
				request.setCurrPage("" + currentPage);
				request.setMaxLatitude(search_maxa);
				request.setMaxLongitude(search_maxl);
				request.setMinLatitude(search_mina);
				request.setMinLongitude(search_minl);
				request.setSiteType("20002");
				getSiteList(request);
			}
		});

		// 点击定位
		map_location.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("TAGS", "dingwei");
				location();
			}
		});

	}

	private void map() {
		// 设置可以在地图上显示信息
		MyApplication.getInstance().initEngineManager(this);
		// initEngineManager runs first so this field can be read; the map is configured only when
		// a manager exists.
		mBMapManager = MyApplication.getInstance().mBMapManager;
		if (mBMapManager != null) {
			mMapView = (MyMapView) findViewById(R.id.partywork_site_map);
			mMapController = mMapView.getController();
			mMapView.getController().setZoom(mapzoom); // 初始化缩放级别
			mMapView.getController().enableClick(true);
			mMapView.setLongClickable(true);
			mMapView.regMapViewListener(mBMapManager,
					new MKMapViewListener() {
						@Override
						public void onMapMoveFinish() {
						}

						@Override
						public void onClickMapPoi(MapPoi poi) {
							Toast.makeText(SiteListActivity.this, poi.strText,
									Toast.LENGTH_SHORT).show();
							// Stores the tapped map point and toasts its label text.
							mapClickPoint = new GeoPoint(poi.geoPt
									.getLatitudeE6(), poi.geoPt
									.getLongitudeE6());
						}

						@Override
						public void onGetCurrentMap(Bitmap bitmap) {
						}

						@Override
						public void onMapAnimationFinish() {
						}

						@Override
						public void onMapLoadFinish() {
						}

					});
		}
	}

	@Override
	protected void onDestroy() {
		// The listener is unregistered before the client stops, so no more location callbacks
		// reach this activity.
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		mMapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		mMapView.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		mMapView.onRestoreInstanceState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	/* 以下为对话框的方法 */
	public void showAlertDialog(String customTitleView) {
		// status is set before the dialog is built. The dialog callback is registered after it is
		// shown, so ControlActivity can close it.
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this,
					customTitleView);
			alertDialog.show(); // 设置提示框
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception ex) {
		}
	}

	/**
	 * If no dialog is open, this only resets status.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * Shows the loading dialog only if none is already open; the code argument is ignored.
	 */
	void satrtInitData(int code) {
		if (!status) {
			showAlertDialog("正在加载数据，请稍后");
		}
	}

	// 去掉字符串的最后一位
	private String change(String point) {
		// Drops the last character, for example "39915000" becomes "3991500". An empty string
		// makes substring throw, and setAltitudeandLongitude catches that and clears all four
		// bounds.
		String p = point.substring(0, point.length() - 1);
		return p;
	}

	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
	}

	// 将视图转换成图片
	public BitmapDrawable convertViewToBitmap(View view) {
		// Measures the view with no size limits and lays it out at its measured size, then draws
		// it. The drawable is built from a mutable ARGB copy of the drawing cache. If the measured
		// size is zero, createBitmap throws, and this method returns null; showPoi then uses a
		// drawable resource instead.
		BitmapDrawable drawable = null;
		try {
			view.setDrawingCacheEnabled(true);
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			c.translate(-view.getScrollX(), -view.getScrollY());
			view.draw(c);
			view.setDrawingCacheEnabled(true);
			Bitmap cacheBmp = view.getDrawingCache();
			Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
			drawable = new BitmapDrawable(viewBmp);
		} catch (Exception e) {
		}

		return drawable;
	}

	// 添加或取消关注
	private void addArticleFocuse(final String focuseId, final String isFocuse) {
		// "0" shows the follow message and "1" the unfollow message; any other value starts the
		// request without a dialog.
		if (isFocuse.equals("0")) {
			showAlertDialog("正在添加关注...");
		}
		if (isFocuse.equals("1")) {
			showAlertDialog("正在取消关注...");
		}
		// Runs the login check and the follow request off the UI thread; an exception is reported
		// as -120, which shows a toast and closes the dialog.
		new Thread() {
			public void run() { // 启用新的线程获取数据
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(SiteListActivity.this)) {
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("0");
						request.setIsFocus(isFocuse);
						request.setSiteType("20002");
						ws.getPartyworkAddCancleFocuse(request);
					} else {
						finish(); // validate faild
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}
			}
		}.start();
	}

	// 获取站点列表
	private void getSiteList(final PartyworkSiteRequsetItem request) {
		showAlertDialog("正在加载站点列表...");
		// The thread gets the same request object as the field, not a copy, so message 1314 later
		// advances the page on this very instance. An exception comes back as -2000, which shows
		// the retry layout.
		new Thread() {
			public void run() { // 启用新的线程获取数据
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(SiteListActivity.this)) {
						ws.getPartyworkSiteList(request);
					} else {
						finish(); // validate faild
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-2000);
				}
			}
		}.start();
	}

	// 在应用中标记出点
	public void showPoi(List<PartyworkSiteResponseItem> sites) {
		try {
			// Only sites with coordinates get a marker. The overlay reads GeoList and mcInfoList
			// with the same index, so both are built from this list.
			final List<PartyworkSiteResponseItem> mcInfoList = new ArrayList<PartyworkSiteResponseItem>();
			for (PartyworkSiteResponseItem site : sites) {
				if (!TextUtils.isEmpty(site.getLatitude()) && !TextUtils.isEmpty(site.getLongitude())) {
					mcInfoList.add(site);
				}
			}
			// Removes every overlay, including the location overlay, before the site markers are
			// added again.
			mMapView.getOverlays().clear();
			// 设置popup窗口的显示界面
			View popview = LayoutInflater.from(this).inflate(R.layout.maptab3,
					null);
			// 设置popview的相关属性
			Drawable popbitmap = convertViewToBitmap(popview);
			// convertViewToBitmap returns null on failure, so a drawable resource is used as the
			// marker popup image.
			if (popbitmap == null) {
				popbitmap = getResources().getDrawable(R.drawable.map_code_bg);
			}
			// A tap on the popup opens whichever site popPosition currently names.
			pop = new PopupOverlay(mMapView, new PopupClickListener() {
				@Override
				public void onClickedPopup(int index) {
					forwardActivity(mcInfoList);
				}
			});
			GeoList = mcToGeo(mcInfoList);
			int max = GeoList.size();
			OverlayItem meOverlay = new OverlayItem(null, null, null); // 个人位置
			int len = mcInfoList.size();// 项目的个数
			// 设置叠加层的样式
			m = new MyPartyworkHintOverlay(popbitmap, this, pop, GeoList,
					mcInfoList, handler, mMapView,
					new MyPartyworkHintOverlay.QverlayCallBack() {

						@Override
						public void callBackMetod(Object obj) {
							// indexOf finds the tapped object in mcInfoList; this gives the same
							// index the marker has in GeoList.
							popPosition = mcInfoList.indexOf(obj);
							forwardActivity(mcInfoList);
						}
					});
			m.addItem(GeoList);
			mMapView.getOverlays().add(m);
			mMapView.refresh();
			closeAlertDialog();
		} catch (Exception e) {

		}
	}

	// 进入站点详情,从站点列表进入
	void forwardActivity(List<PartyworkSiteResponseItem> mcInfoList) {
		// Opens the entry at popPosition, the tapped marker's index. The index refers to
		// mcInfoList, the page shown on the map, not the full list.
		Intent intent = new Intent(SiteListActivity.this,
				SiteDetailActivity.class);
		// CLEAR_TOP clears activities above an existing detail instance in the task; finish then
		// removes this screen as well.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("SiteItem", mcInfoList.get(popPosition));
		startActivity(intent);
		finish();
	}

	// 将模型对象中的经纬度，转化成GeoList地图上的坐标
	private List<OverlayItem> mcToGeo(List<PartyworkSiteResponseItem> mcInfoList) {
		// Stored coordinates are read as microdegrees with the last digit dropped: "3991500" with
		// "0" appended becomes 39915000, which is 39.915 degrees. Each point is converted from
		// GCJ-02 to Baidu coordinates, and its snippet holds its index.
		List<OverlayItem> GeoList = new ArrayList<OverlayItem>();

		try {
			for (int i = 0; i < mcInfoList.size(); i++) {
				String altitude = mcInfoList.get(i).getLatitude().concat("0");
				String longitude = mcInfoList.get(i).getLongitude()
						.concat("0");
				GeoPoint gcjPoint = new GeoPoint((int) (Double
						.parseDouble(altitude)), (int) (Double
						.parseDouble(longitude)));
				GeoPoint baiduPoint= CoordinateConvert.fromGcjToBaidu(gcjPoint);
				GeoList.add(new OverlayItem(baiduPoint, mcInfoList.get(i)
						.getSiteShortName(), "" + i));
			}
			return GeoList;
		} catch (Exception E) {
			// If any site fails to parse, every marker is lost, not only that one: the result is
			// an empty list.
			GeoList = new ArrayList<OverlayItem>();
			return GeoList;
		}
	}

	// 按经度查找站点在list2中的位置，找不到返回-1
	public int ifExist(PartyworkSiteResponseItem item) {
		// Returns the first entry in list2 whose longitude equals the item's; latitude is not
		// compared. Two null longitudes count as equal under TextUtils.equals.
		int i;
		for (i = 0; i < list2.size(); i++) {
			if (TextUtils.equals(list2.get(i).getLongitude(), item.getLongitude())) {
				return i;
			}
		}
		i = -1;
		return i;
	}

	// 隐藏弹出泡泡
	@Override
	protected void onStop() {
		// Hides the marker popup when the screen leaves view.
		if (pop != null) {
			pop.hidePop();
		}
		super.onStop();
	}

	public class MyHandler extends Handler {

		public MyHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// A failed follow or unfollow only shows the failure toast and closes the dialog; the
			// page counter and the list stay as they are.
			case -120:
				Toast.makeText(SiteListActivity.this, "操作失败", Toast.LENGTH_SHORT)
						.show();
				closeAlertDialog();
				break;
			// Requests the next page using the same request object; the success handler then
			// appends it, because currentPage is now above 1.
			case 1314: // 上拉刷新，加载下一页
				currentPage++;
				request.setCurrPage(currentPage + "");
				getSiteList(request);
				break;
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// Ends the pull-refresh state and shows the retry layout; againFlag makes later view
			// switches hide that layout again.
			case -2000:
				closeAlertDialog();
				myLv.onRefreshComplete(); // 关闭刷新加载状态
				againFlag = 1;
				again.setVisibility(View.VISIBLE);
				closeAlertDialog();
				Toast.makeText(SiteListActivity.this, "操作失败",
						Toast.LENGTH_SHORT).show(); // 网络异常，显示重新加载提示
				break;
			case 2000: // 加载数据成功
				// On page 1 the lists are created if needed, but list2 is then replaced by the
				// received page. The rows are appended to list rather than replacing it, which is
				// why the map search and message 2 clear list before asking for page 1.
				if (currentPage == 1) { // 首次加载数据
					if (list == null) {
						list = new ArrayList<PartyworkSiteResponseItem>();
					}
					if (list2 == null) {
						list2 = new ArrayList<PartyworkSiteResponseItem>();
					}
					list2 = (List<PartyworkSiteResponseItem>) msg.obj;// 切换视图，再刷新
					list.addAll(list2);
					adapter = new SiteListAdapter(SiteListActivity.this, list,
							myLv, handler);
					myLv.setAdapter(adapter);
					showPoi(list2);
				} else { // 刷新时执行
					// On later pages, the adapter built for page 1 receives the longer list. The
					// map shows only this newest page's markers.
					list2 = (List<PartyworkSiteResponseItem>) msg.obj; // 向集合尾部添加刷新的数据
					list.addAll(list2);
					adapter.setList(list);
					adapter.notifyDataSetChanged();
					mMapView.getOverlays().clear();
					showPoi(list2);
				}
				closeAlertDialog();
				myLv.onRefreshComplete(); // 刷新完成后，关闭加载滚动条

				// 判断刷新的条件
				// Page size is fixed at "8", so a shorter page means there are no more rows and
				// pull-up loading is switched off; a full page switches it back on.
				myLv.showRefresh = list2.size() >= 8;
				again.setVisibility(View.GONE);
				closeAlertDialog();
				// searchFlag wins first; otherwise the list view gives the query toast and the map
				// gives the search toast.
				if (searchFlag == 1) {
					Toast.makeText(SiteListActivity.this, "搜索成功",
							Toast.LENGTH_SHORT).show();
				} else if (flag == 1) {
					Toast.makeText(SiteListActivity.this, "查询成功",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(SiteListActivity.this, "搜索成功",
							Toast.LENGTH_SHORT).show();
				}
				// The count shows only the newest page: after a second page of 3 rows it reads 3,
				// not 11.
				map_search.setText("搜索附近（" + list2.size() + "）");
				break;
			// Flips the follow value of the row saved by message 1. If that value is "0", it
			// becomes "1" and the unfollow toast shows; otherwise it becomes "0". In
			// followed-sites mode an unfollowed row is also removed from list.
			case 120:
				if (adapter.getList().get(itemFocusePosition).getIsFocus()
						.equals("0")) {
					adapter.getList().get(itemFocusePosition).setIsFocus("1");
					Toast.makeText(SiteListActivity.this, "取消关注成功",
							Toast.LENGTH_SHORT).show();
					// 点击“取消关注”时，在关注列表里也要刷新
					if (focuseListFlag == 1) {
						list.remove(itemFocusePosition);
					}
				} else {
					adapter.getList().get(itemFocusePosition).setIsFocus("0");
					Toast.makeText(SiteListActivity.this, "添加关注成功",
							Toast.LENGTH_SHORT).show();
				}
				adapter.notifyDataSetChanged();
				closeAlertDialog();
				break;
			// arg1 selects the action and arg2 gives the row, which is kept for message 120. A
			// value of 0 starts the follow request at once; any other value first asks for
			// confirmation.
			case 1: // 用户在listview中，点击关注
				int focuse = Integer.valueOf(msg.arg1);
				final String siteId = (String) msg.obj;
				itemFocusePosition = msg.arg2;
				if (focuse == 0) {
					addArticleFocuse(siteId, "0");
				} else {
					// 弹出提示框
					Dialog alertDialog = new AlertDialog.Builder(
							SiteListActivity.this)
							.setMessage("您确定取消关注吗？")
							.setIcon(R.drawable.ic_launcher)
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											addArticleFocuse(siteId, "1");
											dialog.cancel();
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.cancel();
										}
									}).create();// 创建按钮

					alertDialog.show();
				}
				break;
			// Switches to followed sites by adding the follow filter to the current request, so
			// earlier filters such as map bounds remain. The page resets to 1 and list is cleared,
			// so the result replaces the rows instead of being appended to them.
			case 2:
				// 设置关注
				request.setIsFocus("0");
				currentPage = 1;
				request.setCurrPage("" + currentPage);
				popu.dismiss();
				if (list != null) {
					list.clear();
				}
				focuseListFlag = 1;
				getSiteList(request);
				break;
			// Stores the marker index sent by the overlay, which forwardActivity uses later.
			case 123:
				// 显示的是当前的点击列表的一个位置
				popPosition = (Integer) msg.obj;
				break;
			}
		}
	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListenner implements BDLocationListener {
		/**
		 * Created with no looper while the activity is constructed, so it runs on the main thread.
		 * It receives the message passed to animateTo and, when the controller dispatches it,
		 * toasts the address, resets the zoom and closes the locating dialog.
		 */
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(SiteListActivity.this, "地理位置：" + msg.obj,
						Toast.LENGTH_SHORT).show();
				mMapView.getController().setZoom(mapzoom);

				closeAlertDialog();
			}
		};

		@Override
		public void onReceiveLocation(BDLocation location) {
			try {
				// A null result returns early, so the locating dialog stays open.
				if (location == null) {
					Log.i("TAGS", "location-----==" + location);
					return;
				}
				locData = new LocationData();
				locData.latitude = location.getLatitude();
				locData.longitude = location.getLongitude();
				locData.direction = 2.0f;
				locData.accuracy = location.getRadius(); // 精度
				locData.direction = location.getDerect(); // 方向
				Log.d("loctest",
						String.format("before: lat: %f lon: %f", location.getLatitude(), location.getLongitude()));
				// Converts degrees to microdegrees, for example 39.915 becomes 39915000.
				host = new GeoPoint((int) (locData.latitude * 1E6),
						(int) (locData.longitude * 1E6));
				if (mMapView != null) {
					// Clearing the overlays removes the site markers, so only the position marker
					// remains on the map.
					mMapView.getOverlays().clear();
					myLocationOverlay = new MyLocationOverlay(mMapView);
					myLocationOverlay.enableCompass();
					myLocationOverlay.setData(locData);
					mMapView.getOverlays().add(myLocationOverlay);
					myLocationOverlay.enableCompass();
					mMapView.refresh();
					Log.i("TAGS",
							"location.getAddrStr()----="
									+ location.getAddrStr());
					mMapController
							.animateTo(
									host,
									mHandler.obtainMessage(1,
											location.getAddrStr()));
				}
			} catch (Exception e) {
				// Any error while drawing the position closes the dialog and finishes the
				// activity.
				closeAlertDialog();
				Log.i("TAGS", "onReceiveLocation-----==" + e.getMessage());
				SiteListActivity.this.finish();
			}

		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/**
	 * The top-left pixel gives the largest latitude and the smallest longitude; the bottom-right
	 * pixel gives the smallest latitude and the largest longitude. Each value loses its last
	 * digit, which undoes the "0" that mcToGeo appends.
	 */
	void setAltitudeandLongitude() { // 设置经纬度
		try {

			if (mMapView != null) {
				GeoPoint topLeft = mMapView.getProjection().fromPixels(0, 0);// 从左上角坐标得到topLeft经纬度值。
				int height = mMapView.getHeight(); // 地图实际的高
				int width = mMapView.getWidth(); // 地图实际的宽
				GeoPoint bottomRight = mMapView.getProjection().fromPixels(
						width, height);// 从右下角坐标得到bottomRight经纬度值。
				// 设置总体的经纬度最大值
				search_maxa = change(topLeft.getLatitudeE6() + ""); // 北纬
				// For example, a bottom-right longitude of 116404000 microdegrees is stored as
				// "11640400".
				search_maxl = change(bottomRight.getLongitudeE6() + ""); // 经度
				search_mina = change(bottomRight.getLatitudeE6() + ""); // 南纬
				search_minl = change(topLeft.getLongitudeE6() + "");
			} else {
				// Without a map view, or after any exception, all four bounds become empty
				// strings.
				search_maxa = "";
				search_maxl = "";
				search_mina = "";
				search_minl = "";
			}

		} catch (Exception e) {
			search_maxa = "";
			search_maxl = "";
			search_mina = "";
			search_minl = "";
		}
		Log.i("TAG", "search_mina=" + search_mina + "  search_minl="
				+ search_minl + "  search_maxa=" + search_maxa
				+ "  search_maxl=" + search_maxl);
	}

	@SuppressWarnings("deprecation")
	private void location() {

		try {
			// The previous client is stopped and its listener removed first, so only one client
			// reports locations at a time.
			if (mLocClient != null) {
				mLocClient.unRegisterLocationListener(myListener);
				mLocClient.stop();
			}
			mLocClient = new LocationClient(this); // 声明LocationClient类
			mLocClient.registerLocationListener(myListener); // 注册监听函数
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(false);
			option.setAddrType("all");// 返回的定位结果包含地址信息
			option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
			option.setScanSpan(-1);
			option.disableCache(true);// 禁止启用缓存定位
			option.setPoiNumber(5); // 最多返回POI个数
			option.setPoiDistance(1000); // poi查询距离
			option.setPoiExtraInfo(true); // 是否需要POI的电话和地址等详细信息
			mLocClient.setLocOption(option);
			// The locating dialog is shown before start. The listener's handler closes it after
			// the move finishes; the listener also closes it on an error, and so does the catch
			// below if setup fails.
			showAlertDialog("正在定位，请稍后。。。");
			mLocClient.start();
			Log.i("TAGS", "dingwei-----start");

		} catch (Exception e) {
			Log.i("TAGS", "dingwei-----error");
			closeAlertDialog();
		}

	}
}
