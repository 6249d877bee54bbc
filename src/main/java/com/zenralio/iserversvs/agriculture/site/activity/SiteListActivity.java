/*
 * Lists sites fetched page by page from a web service, shown either as a pull-to-load list or as
 * markers on a Baidu map, with the top-right button switching between the two views. Each network
 * call runs on a new thread that is given MyHandler, and results come back as message codes
 * handled on the handler's looper. There the pages are merged into list, the latest page is kept
 * in list2, and markers are redrawn through showPoi. The activity-wide request object holds the
 * current query, which paging, the followed-sites filter and map search change in place, while
 * currentPage, flag and popPosition track the page, the visible view and the tapped marker. The
 * location button runs a single location fix that replaces all map overlays with the user's
 * position.
 */
package com.zenralio.iserversvs.agriculture.site.activity;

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
import com.zenralio.iserversvs.agriculture.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.agriculture.commom.CustomPopupWindow;
import com.zenralio.iserversvs.partywork.article.form.MyPullListView;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.MyPartyworkHintOverlay;
import com.zenralio.iserversvs.partywork.common.MyPartyworkHintOverlay.QverlayCallBack;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.adapter.SiteListAdapter;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteRequsetItem;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the custom dialog callback so the loading dialog can call back into ControlActivity,
 * which closes it.
 */
public class SiteListActivity extends BaseActivity implements
		CustomAlertDilaogInterface {

	private Button top_left;
	private Button top_right;
	private TextView top_center;
	private MyPullListView myLv;
	private SiteListAdapter adapter;
	private List<PartyworkSiteResponseItem> list;
	private ImageView footerItem1;
	private ImageView footerItem2;
	private ImageView footerItem3;
	private ImageView footerItem4;
	private CustomPopupWindow popu;
	private LinearLayout footerWidth;
	private int focuseClear = 0;
	private RelativeLayout again;
	/**
	 * Becomes 1 after a failed load (message -2000). From then on, either view switch hides the
	 * retry layout.
	 */
	private int againFlag = 0;
	/**
	 * One-based page index. At 1 the handler builds a fresh adapter, and above 1 it appends to it.
	 * A new map search and the followed-sites filter reset it to 1, and message 1314 increments
	 * it.
	 */
	private int currentPage = 1;
	/**
	 * Created with the looper of the thread running field initializers, which is the main thread
	 * for an activity, so messages from worker threads update the UI there.
	 */
	private MyHandler handler = new MyHandler(Looper.myLooper());
	/**
	 * True while the loading dialog is showing. satrtInitData checks it so that a second dialog is
	 * not opened.
	 */
	private boolean status = false;
	/**
	 * Row index taken from msg.arg2 of the last follow or unfollow request. Result message 120
	 * uses it to find the item to flip.
	 */
	private int itemFocusePosition = 0;
	/**
	 * Set to 1 when the list shows only followed sites. In that mode an unfollow also removes the
	 * row.
	 */
	private int focuseListFlag = 0;
	private LinearLayout layout_bottom;
	MyMapView mMapView = null;
	private Button map_search;
	private LinearLayout map_zoom;
	private Button map_jia;
	private Button map_jian;
	private Button map_location;
	/**
	 * Set to 1 when the screen opens with a prebuilt search request. It only chooses which success
	 * toast is shown.
	 */
	private int searchFlag = 0;
	private MapController mMapController = null;
	/**
	 * Holds only the most recent page, whereas list accumulates every page loaded since the last
	 * reset.
	 */
	private List<PartyworkSiteResponseItem> list2;
	/**
	 * Marker items built by showPoi from its coordinate-filtered list, so entry i matches site i
	 * of that filtered list, not of list2.
	 */
	private List<OverlayItem> GeoList;
	private MyPartyworkHintOverlay hintOverlay;
	private PartyworkSiteRequsetItem request;
	private PopupOverlay pop;
	private GeoPoint mapClickPoint;
	private BMapManager mBMapManager;
	// 声明LocationClient类
	private LocationClient mLocClient;
	private GeoPoint host;
	private Dialog alertDialog;
	/**
	 * Zoom level as tracked here. The zoom buttons keep it within 3 to 19, and it is reapplied
	 * after a location fix.
	 */
	private int mapzoom = 11;
	/**
	 * 1 while the list is visible, 0 while the map is visible.
	 */
	int flag = 1;
	boolean moreFlag = false;
	/**
	 * Index of the tapped marker within showPoi's filtered site list. It is set by message 123 or
	 * by the overlay callback.
	 */
	private int popPosition = 0;
	/**
	 * Map-search bounds, each an E6 coordinate with its last digit dropped by change(). They are
	 * empty strings when the bounds could not be computed.
	 */
	private String search_mina = "", search_minl = "", search_maxa = "",
			search_maxl = "";

	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationData locData = null;
	private MyLocationOverlay myLocationOverlay = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Must come before setContentView, because window features cannot be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_sitelist);
		// initView must run first: onclickMethod attaches listeners to the views it finds, and
		// map() uses the inflated layout.
		initView();
		onclickMethod();
		map();
		Intent intent = getIntent();
		String popuStr = intent.getStringExtra("popu");
		// Default query: page size 8, the current page (1 at this point) and a fixed site type
		// code. The branches below either use it as it is or adjust it.
		request = new PartyworkSiteRequsetItem();
		request.setPageSize("8");
		request.setCurrPage(currentPage + "");
		request.setSiteType("20003");
		// The intent extras choose one of five starts: a prebuilt search request, followed sites
		// ("000"), one site by id, one site shown on the map without any fetch, or the default
		// first page.
		if (intent.getSerializableExtra("siteSearch") != null) {
			// The sender's request replaces the default entirely, so page size and site type come
			// from whatever the sender set.
			request = (PartyworkSiteRequsetItem) intent
					.getSerializableExtra("siteSearch");
			getSiteList(request);
			searchFlag = 1;
		} else {
			if (popuStr != null && popuStr.trim().equals("000")) { // 文章关注站点
				request.setIsFocus("0");
				focuseListFlag = 1;
				// The lists are created here so that the first result page can be added to them.
				list = new ArrayList<PartyworkSiteResponseItem>();
				list2 = new ArrayList<PartyworkSiteResponseItem>();
				getSiteList(request);
			} else if (intent.getSerializableExtra("SiteSingle") != null) { // 文章详情跳转站点单个
				PartyworkSiteResponseItem item = (PartyworkSiteResponseItem) intent
						.getSerializableExtra("SiteSingle");
				// When the id is null or empty, nothing is fetched and no loading dialog appears.
				if (item != null && item.getSiteId() != null
						&& !item.getSiteId().equals("")) {
					request.setSiteId(item.getSiteId());
					getSiteList(request);
				}
			} else if (intent.getSerializableExtra("singleSite") != null) { // 搜素附近进入站点
				PartyworkSiteResponseItem item = (PartyworkSiteResponseItem) intent
						.getSerializableExtra("singleSite");
				// Switches straight to the map view, exactly as the toggle button does, and
				// records it with flag 0.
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
					// The site gets a marker only if both coordinates are non-empty. Otherwise
					// only a toast is shown and the map stays empty.
					if (item.getLatitude() != null
							&& item.getLongitude() != null
							&& !item.getLatitude().equals("")
							&& !item.getLongitude().equals("")) {
						list.add(item);
						list2.add(item);
						map_search.setText("搜索附近（1）");
						showPoi(list2);
						adapter = new SiteListAdapter(this, list, myLv, handler);
						myLv.setAdapter(adapter);
						// The item is the only entry of list2, so it is at index 0, and the map
						// centres on the first marker.
						mMapController.animateTo(GeoList
								.get(list2.indexOf(item)).getPoint());
					} else
						Toast.makeText(SiteListActivity.this, "此站点无坐标",
								Toast.LENGTH_SHORT).show();
				}
			} else
				getSiteList(request);
		}

	}

	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		myLv = (MyPullListView) findViewById(R.id.partywork_site_lv);
		myLv.setHandler(handler);
		footerItem1 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout1);
		footerItem2 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout2);
		footerItem3 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout3);
		footerItem4 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout4);
		footerItem2.setSelected(true);
		again = (RelativeLayout) findViewById(R.id.partywork_site_list_progressBar_rl);
		layout_bottom = (LinearLayout) findViewById(R.id.partywork_article_bottom);
		map_search = (Button) findViewById(R.id.partywork_site_search);
		map_zoom = (LinearLayout) findViewById(R.id.partywork_zoom);
		map_jia = (Button) findViewById(R.id.partywork_site_jia);
		map_jian = (Button) findViewById(R.id.partywork_site_jian);
		map_location = (Button) findViewById(R.id.partywork_site_location);
		footerWidth = (LinearLayout) findViewById(R.id.partywork_article_footer_width);
	}

	private void onclickMethod() {
		top_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The label names the view that a tap will switch to, so while the list is showing it
		// offers the map.
		top_right.setText("地图");
		top_right.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flag == 0) {// 当前显示地图，切换到列表
					top_right.setText("地图");
					mMapView.setVisibility(View.GONE);
					map_location.setVisibility(View.GONE);
					map_zoom.setVisibility(View.GONE);
					map_search.setVisibility(View.GONE);
					myLv.setVisibility(View.VISIBLE);
					layout_bottom.setVisibility(View.VISIBLE);
					// Hides the retry layout on either switch once a load has failed.
					if (againFlag == 1)
						again.setVisibility(View.GONE);
					flag = 1;
				} else {
					top_right.setText("列表");
					mMapView.setVisibility(View.VISIBLE);
					map_location.setVisibility(View.VISIBLE);
					map_zoom.setVisibility(View.VISIBLE);
					map_search.setVisibility(View.VISIBLE);
					myLv.setVisibility(View.GONE);
					layout_bottom.setVisibility(View.GONE);
					if (againFlag == 1)
						again.setVisibility(View.GONE);
					flag = 0;
				}
			}
		});
		top_center.setText("站点列表");
		footerItem1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 文章列表
				Intent intent = new Intent(SiteListActivity.this,
						ArticleListActivity.class);
				startActivity(intent);
				finish();
			}
		});
		// This footer item is the current screen and is marked selected in initView, so tapping it
		// does nothing.
		footerItem2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		footerItem3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 关注
				popu = CustomPopupWindow.initPopuWindow(SiteListActivity.this,
						"我的关注文章", "我的关注站点", 1, handler);
				popu.showAtLocation(v, footerWidth);
			}
		});
		footerItem4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popu = CustomPopupWindow.initPopuWindow(SiteListActivity.this,
						"文章搜索", "站点搜索", 3, handler);
				popu.showAtLocation(v, footerWidth);
			}
		});
		myLv.setOnItemClickListener(new OnItemClickListener() {// listViewItem点击，站点详情

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent(SiteListActivity.this,
								SiteDetailActivity.class);
						// The row position indexes list, which is the list the adapter displays.
						intent.putExtra("SiteItem", (Serializable) list
								.get(position));
						startActivity(intent);
						// Finishes this screen, so going back from the detail screen does not
						// return here.
						finish();
					}
				});
		// Retry resends the same request object, so the page that failed is asked for again.
		again.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				getSiteList(request);
			}
		});
		map_jian.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Zooms out by one level down to a floor of 3. For example, 4 becomes 3, and 3
				// stays 3.
				if (mapzoom > 3) {
					mMapView.getController().setZoom(mapzoom - 1);
					mapzoom = mapzoom - 1;
				} else {
					mMapView.getController().setZoom(3.0f);
					mapzoom = 3;
				}
				mMapView.refresh();
			}
		});

		map_jia.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Zooms in by one level up to a ceiling of 19. For example, 18 becomes 19, and 19
				// stays 19.
				if (mapzoom < 19) {
					mMapView.getController().setZoom(mapzoom + 1);
					mapzoom = mapzoom + 1;
				} else {
					mMapView.getController().setZoom(19.0f);
					mapzoom = 19;
				}
				mMapView.refresh();
			}
		});
		map_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Replaces the results with the sites inside the visible map area. The request is
				// rebuilt with only the paging fields, the bounds and the site type, so any
				// followed-sites or single-site filter is dropped. Because currentPage is 1, the
				// result takes the fresh-adapter path.
				mMapView.getOverlays().clear();
				setAltitudeandLongitude();
				if (list != null)
					list.clear();
				if (list2 != null)
					list2.clear();
				currentPage = 1;
				request = new PartyworkSiteRequsetItem();
				request.setPageSize("8");
				request.setCurrPage(currentPage + "");
				request.setMaxLatitude(search_maxa);
				request.setMaxLongitude(search_maxl);
				request.setMinLatitude(search_mina);
				request.setMinLongitude(search_minl);
				request.setSiteType("20003");
				getSiteList(request);
			}
		});

		map_location.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("TAGS", "dingwei");
				// Starts a single location fix. MyLocationListenner receives the result.
				location();
			}
		});
	}

	private void map() {
		// The map view and controller are looked up only when the engine manager exists. Otherwise
		// mMapView and mMapController stay null.
		MyApplication.getInstance().initEngineManager(this);
		mBMapManager = MyApplication.getInstance().mBMapManager;
		if (mBMapManager != null) {
			mMapView = (MyMapView) findViewById(R.id.partywork_site_map);
			mMapController = mMapView.getController();
			mMapView.getController().setZoom(mapzoom);
			mMapView.getController().enableClick(true);
			mMapView.setLongClickable(true);
			mMapView.regMapViewListener(mBMapManager,
					new MKMapViewListener() {

						@Override
						public void onMapMoveFinish() {
						}

						@Override
						public void onClickMapPoi(MapPoi poi) {
							Toast.makeText(SiteListActivity.this,
									poi.strText, Toast.LENGTH_SHORT).show();
							// Copies the coordinates of the tapped map point of interest into a
							// new GeoPoint.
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
		// Location updates are stopped before the map is destroyed, because the location listener
		// draws on mMapView.
		stopLocation();
		mMapView.destroy();
		super.onDestroy();
	}

	private void stopLocation() {
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
	}

	@Override
	protected void onPause() {
		// Forwards the lifecycle call to the map view, which the map SDK expects.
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

	/**
	 * Marks the dialog as showing and registers this activity for the dialog's callback. Any
	 * exception is swallowed, so a failed dialog does not stop the caller's load.
	 */
	public void showAlertDialog(String customTitleView) {
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(
					SiteListActivity.this, customTitleView);
			alertDialog.show();
			customAlertDialog
					.setCustomAlertDilaogInterface(SiteListActivity.this);
		} catch (Exception e) {
		}
	}

	/**
	 * Resets status and nulls the field, so a repeated call does nothing. The handler relies on
	 * this when it closes the dialog more than once.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * Opens the loading dialog only when none is showing. The argument is not used.
	 */
	void satrtInitData(int cudIndex) {
		if (status == false) {
			showAlertDialog("正在加载数据，请稍后");
		}
	}

	/**
	 * Drops the last character, for example "30123456" becomes "3012345". An empty string throws,
	 * which setAltitudeandLongitude catches.
	 */
	private String change(String point) {
		String p = "";
		p = point.substring(0, point.length() - 1);
		return p;
	}

	/**
	 * Called by the custom dialog through the registered interface. It closes the loading dialog.
	 */
	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
	}

	/**
	 * Measures the view with no size limits and lays it out at its measured size. The result is a
	 * mutable ARGB_8888 copy of its drawing cache. Any exception, such as a zero-sized view, makes
	 * it return null, and showPoi then falls back to a drawable resource.
	 */
	public BitmapDrawable convertViewToBitmap(View view) {
		BitmapDrawable bmp = null;
		try {
			view.setDrawingCacheEnabled(true);
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.translate(-view.getScrollX(), -view.getScrollY());
			view.draw(canvas);
			view.setDrawingCacheEnabled(true);
			Bitmap cacheBitmap = view.getDrawingCache();
			Bitmap viewBitmap = cacheBitmap.copy(Bitmap.Config.ARGB_8888, true);
			bmp = new BitmapDrawable(viewBitmap);
		} catch (Exception e) {
		}

		return bmp;
	}

	public class MyHandler extends Handler {

		public MyHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Dispatches on codes sent by the worker threads, the popup, the list and the map
			// overlay.
			switch (msg.what) {
			// A page of sites has arrived as msg.obj.
			case 2000:
				// First page: the lists are created if needed, a new adapter is set, and markers
				// are drawn for this page.
				if (currentPage == 1) {
					if (list == null)
						list = new ArrayList<PartyworkSiteResponseItem>();
					if (list2 == null)
						list2 = new ArrayList<PartyworkSiteResponseItem>();
					list2 = (List<PartyworkSiteResponseItem>) msg.obj;
					list.addAll(list2);
					adapter = new SiteListAdapter(SiteListActivity.this, list,
							myLv, handler);
					myLv.setAdapter(adapter);
					showPoi(list2);
				} else {
					// Later pages are appended to list and the adapter is refreshed. The map is
					// cleared and redrawn with only this page's markers.
					list2 = (List<PartyworkSiteResponseItem>) msg.obj;
					list.addAll(list2);
					adapter.setList(list);
					adapter.notifyDataSetChanged();
					mMapView.getOverlays().clear();
					showPoi(list2);
				}
				closeAlertDialog();
				myLv.onRefreshComplete();
				// A page shorter than the page size of 8 is the last one, so pull-to-load-more is
				// turned off; a full page turns it back on.
				myLv.showRefresh = list2.size() >= 8;
				again.setVisibility(View.GONE);

				closeAlertDialog();
				// Chooses the toast: the search message when opened by a search or while the map
				// is showing, otherwise the query message.
				if (searchFlag == 1)
					Toast.makeText(SiteListActivity.this, "搜索成功",
							50).show();
				else {
					if (flag == 1)
						Toast.makeText(SiteListActivity.this, "查询成功",
								50).show();
					else
						Toast.makeText(SiteListActivity.this, "搜索成功",
								50).show();
				}

				// The button shows the size of the latest page only. For example, a full page
				// shows 8.
				map_search.setText("搜索附近（" + list2.size() + "）");
				break;
			// Flips the item's isFocus flag. An item at "0" becomes "1" with the unfollow toast,
			// and any other value becomes "0" with the follow toast. In the followed-sites list
			// the row is also removed from list.
			case 120:// 关注/取消关注成功
				if (adapter.getList().get(itemFocusePosition).getIsFocus()
						.equals("0")) {
					adapter.getList().get(itemFocusePosition).setIsFocus("1");
					Toast.makeText(SiteListActivity.this, "取消关注成功",
							50).show();
					if (focuseListFlag == 1) // 在我关注的站点里面操作
						list.remove(itemFocusePosition);
				} else {
					adapter.getList().get(itemFocusePosition).setIsFocus("0");
					Toast.makeText(SiteListActivity.this, "添加关注成功",
							50).show();
				}
				adapter.notifyDataSetChanged();
				closeAlertDialog();
				break;
			case -1017:
				closeAlertDialog();
				// Passes the message object on to keyFials after closing the dialog.
				keyFials(msg.obj);
				break;
			// Load failed: the spinner stops and the retry layout appears, and againFlag records
			// that the layout has been shown.
			case -2000:
				closeAlertDialog();
				myLv.onRefreshComplete();
				againFlag = 1;
				again.setVisibility(View.VISIBLE);
				closeAlertDialog();
				Toast.makeText(SiteListActivity.this, "操作失败", 50).show();
				break;
			// Switches to followed sites. The current request keeps its other fields, gains
			// isFocus "0" and restarts at page 1. popu must already exist, since it is dismissed
			// here.
			case 2:
				request.setIsFocus("0");
				currentPage = 1;
				request.setCurrPage(String.valueOf(currentPage) + "");
				popu.dismiss();
				if (list != null)
					list.clear();
				focuseListFlag = 1;
				getSiteList(request);
				break;
			case -120:
				Toast.makeText(SiteListActivity.this, "操作失败",
						Toast.LENGTH_SHORT).show();
				closeAlertDialog();
				break;
			// Loads the next page with the same request. Because currentPage is now above 1, the
			// result is appended.
			case 1314:
				currentPage = currentPage + 1;
				request.setCurrPage(currentPage + "");
				getSiteList(request);
				break;

			case 123:// 点击弹出气泡
				popPosition = (Integer) msg.obj;
				break;

			// arg1 carries the current follow state, obj the site id and arg2 the row. State 0
			// sends a follow at once. Any other state asks for confirmation first and sends "1"
			// only when the positive button is pressed.
			case 1: // 关注与添加关注
				int focuse = Integer.valueOf(msg.arg1);
				final String siteId = (String) msg.obj;
				itemFocusePosition = msg.arg2;
				if (focuse == 0) {// 等于0，说明未关注，要添加关注
					addArticleFocuse(siteId, "0");
				} else {
					Dialog alertDialog = new AlertDialog.Builder(
							SiteListActivity.this)
							.setMessage("您确定取消关注吗？")
							.setIcon(R.drawable.ic_launcher)
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											addArticleFocuse(siteId, "1");
											dialog.cancel();
										}

									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.cancel();
										}
									}).create();
					alertDialog.show();
				}
				break;

			}
		}

	}

	/**
	 * Shows a dialog that matches the action, then sends the request on a new thread once the
	 * login check passes. An exception posts -120, and a failed login check finishes the activity
	 * from that thread.
	 */
	private void addArticleFocuse(final String focuseId, final String isFocuse) {
		if (isFocuse.equals("0"))
			showAlertDialog("正在添加关注...");
		if (isFocuse.equals("1"))
			showAlertDialog("正在取消关注...");
		new Thread() {
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(SiteListActivity.this)) {
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("0");
						request.setIsFocus(isFocuse);
						request.setSiteType("20003");
						ws.getPartyworkAddCancleFocuse(request);
					} else
						finish();
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}

			}
		}.start();
	}

	/**
	 * Same pattern as addArticleFocuse. The service is given the handler, and an exception posts
	 * -2000 so that the retry layout appears.
	 */
	private void getSiteList(final PartyworkSiteRequsetItem request) {// 获取站点列表信息
		showAlertDialog("正在加载站点列表...");
		new Thread() {
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(SiteListActivity.this)) {
						ws.getPartyworkSiteList(request);
					} else
						finish();
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-2000);
				}

			}
		}.start();
	}

	/**
	 * Replaces every overlay on the map, the location overlay included, with markers for the
	 * sites with coordinates only. The loading dialog is closed only when this succeeds.
	 */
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
			mMapView.getOverlays().clear();
			View popview = LayoutInflater.from(this).inflate(
					R.layout.maptab3, null);
			Drawable popbitmap = convertViewToBitmap(popview);

			if (popbitmap == null)
				popbitmap = getResources().getDrawable(R.drawable.map_code_bg);

			// Tapping the popup opens the detail screen for the site at popPosition in this call's
			// filtered list.
			pop = new PopupOverlay(mMapView, new PopupClickListener() {

				@Override
				public void onClickedPopup(int arg0) {
					forwardActivity(mcInfoList);
				}
			});
			// Built from the filtered list, so marker i and site i refer to the same site.
			GeoList = mcToGeo(mcInfoList);
			new OverlayItem(null, null, null);
			hintOverlay = new MyPartyworkHintOverlay(popbitmap, this, pop,
					GeoList, mcInfoList, handler, mMapView,
					new QverlayCallBack() {
						@Override
						public void callBackMetod(Object obj) {
							// Records which site the overlay reported before opening its detail
							// screen.
							popPosition = mcInfoList.indexOf(obj);
							forwardActivity(mcInfoList);
						}
					});

			hintOverlay.addItem(GeoList);
			mMapView.getOverlays().add(hintOverlay);
			mMapView.refresh();
			closeAlertDialog();
		} catch (Exception e) {
		}
	}

	/**
	 * Indexes mcInfoList with popPosition, the tapped marker's index. CLEAR_TOP with
	 * finish() leaves the detail screen in place of this one.
	 */
	void forwardActivity(List<PartyworkSiteResponseItem> mcInfoList) {
		Intent intent = null;
		intent = new Intent(SiteListActivity.this, SiteDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("SiteItem", mcInfoList.get(popPosition));
		startActivity(intent);
		finish();
	}

	private List<OverlayItem> mcToGeo(
			List<PartyworkSiteResponseItem> mcInfoList) {
		// 数据转换的
		GeoPoint p1 = null;
		GeoPoint pt = null;
		List<OverlayItem> G = new ArrayList<OverlayItem>();
		try {
			for (int i = 0; i < mcInfoList.size(); i++) {
				// Appending "0" multiplies an integer string by ten, so a stored "3012345" becomes
				// 30123450 and is used as a microdegree value; it is the inverse of change(). If
				// any site has an unparsable coordinate, the whole list becomes empty, not just
				// that site.
				String aLat = mcInfoList.get(i).getLatitude().concat("0");
				String aLon = mcInfoList.get(i).getLongitude().concat("0");
				p1 = new GeoPoint((int) Double.parseDouble(aLat),
						(int) Double.parseDouble(aLon));
				// The stored coordinates are treated as GCJ-02 and converted to Baidu's coordinate
				// system before display.
				pt = CoordinateConvert.fromGcjToBaidu(p1);
				OverlayItem item1 = new OverlayItem(pt, mcInfoList.get(i)
						.getSiteShortName(), "" + i);
				G.add(item1);
			}
		} catch (Exception e) {
			G = new ArrayList<OverlayItem>();
		}

		return G;
	}

	/**
	 * Returns the first index in list2 whose longitude string equals the given site's, or -1 if
	 * none does. Latitude is not compared.
	 */
	public int ifExist(PartyworkSiteResponseItem info) {
		for (int i = 0; i < list2.size(); i++) {
			if (TextUtils.equals(list2.get(i).getLongitude(), info.getLongitude())) {
				return i;
			}
		}

		return -1;
	}

	void setAltitudeandLongitude() {
		try {
			if (mMapView != null) {
				// Pixel (0, 0) is the top-left corner, which gives the maximum latitude and the
				// minimum longitude. Pixel (w, h) is the bottom-right corner, which gives the
				// minimum latitude and the maximum longitude.
				GeoPoint pt2 = mMapView.getProjection().fromPixels(0, 0);
				int h = mMapView.getHeight();
				int w = mMapView.getWidth();
				GeoPoint pt3 = mMapView.getProjection().fromPixels(w, h);
				// Each E6 value loses its last digit, for example 30123456 becomes "3012345".
				// mcToGeo appends a zero when it reads stored values back.
				search_maxa = change(String.valueOf(pt2.getLatitudeE6()));
				search_maxl = change(String.valueOf(pt3.getLongitudeE6()));
				search_mina = change(String.valueOf(pt3.getLatitudeE6()));
				search_minl = change(String.valueOf(pt2.getLongitudeE6()));
			} else {
				// With no map, or after any exception, all four bounds become empty strings, and
				// the search request is sent with empty bounds.
				search_mina = "";
				search_minl = "";
				search_maxa = "";
				search_maxl = "";
			}
		} catch (Exception e) {
			search_mina = "";
			search_minl = "";
			search_maxa = "";
			search_maxl = "";
		}
		Log.i("TAG", "search_mina=" + search_mina + "  search_minl="
				+ search_minl + "  search_maxa=" + search_maxa
				+ "  search_maxl=" + search_maxl);
	}

	private void location() {
		try {
			// Any earlier client is stopped and unregistered first, so only one listener is
			// active.
			stopLocation();
			mLocClient = new LocationClient(this);
			mLocClient.registerLocationListener(myListener);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(false); // 不打开gps
			option.setAddrType("all");
			option.setCoorType("bd09ll"); // 设置坐标类型
			option.setScanSpan(-1);
			option.disableCache(true);// 是否缓存--防止flush使用旧的经纬度
			option.setPoiNumber(5); // 返回位置的邻近poi个数
			option.setPoiDistance(1000f); // poi邻近范围
			option.setPoiExtraInfo(true); // 是否需要Poi的电话和地址等详细信息
			mLocClient.setLocOption(option);
			// The dialog opened here is closed by mHandler after the map animation finishes, or
			// straight away if setup throws.
			showAlertDialog("正在定位，请稍后。。。");
			mLocClient.start();
			Log.i("TAGS", "dingwei-----start");
		} catch (Exception e) {
			Log.i("TAGS", "dingwei-----error");
			closeAlertDialog();
		}
	}

	/**
	 * Receives location fixes. Each fix replaces every map overlay, site markers included, with
	 * the user's position, then animates the map to it.
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			try {
				if (location == null) {
					Log.i("TAGS", "location-----==" + location);
				} else {
					locData = new LocationData();
					locData.latitude = location.getLatitude();
					locData.longitude = location.getLongitude();
					locData.direction = 2.0f; // 借用来显示精度
					locData.accuracy = location.getRadius();
					locData.direction = location.getDerect();
					Log.d("loctest", String.format("before: lat: %f lon: %f",
							location.getLatitude(), location.getLongitude()));
					// Converts degrees to integer microdegrees, for example 30.123456 becomes
					// 30123456.
					host = new GeoPoint((int) (locData.latitude * 1e6),
							(int) (locData.longitude * 1e6));
					if (mMapView != null) {
						mMapView.getOverlays().clear();
						myLocationOverlay = new MyLocationOverlay(mMapView);
						myLocationOverlay.enableCompass();
						myLocationOverlay.setData(locData);
						mMapView.getOverlays().add(myLocationOverlay);
						myLocationOverlay.enableCompass();
						mMapView.refresh();
						Log.i("TAGS", "location.getAddrStr()----="
								+ location.getAddrStr());
						// The message carrying the address goes to mHandler once the animation
						// completes.
						mMapController.animateTo(host, mHandler
								.obtainMessage(1, location.getAddrStr()));
					}
				}
			} catch (Exception e) {
				closeAlertDialog();
				Log.i("TAGS", "onReceiveLocation-----==" + e.getMessage());
				// Any failure while handling a fix closes the dialog and finishes the screen.
				finish();
			}
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {

		}

		/**
		 * Created when the listener is constructed during the activity's field initialization, so
		 * it runs on the main thread. It shows the address, reapplies mapzoom and closes the
		 * location dialog.
		 */
		Handler mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(SiteListActivity.this,
						"地理位置：" + msg.obj, Toast.LENGTH_SHORT).show();
				mMapView.getController().setZoom(mapzoom);
				closeAlertDialog();
			}
		};
	}

	@Override
	protected void onStop() {
		// Hides any open map popup when the screen is no longer visible.
		if (pop != null)
			pop.hidePop();
		super.onStop();
	}
}
