/*
 * Shows sites of one fixed site type either as a paged pull-to-load list or as markers on a map,
 * and the top-right button switches between the two views. onCreate builds a query from the
 * launching intent, getSiteList runs it on a background thread, and MyHandler treats message 2000
 * as a returned page: it appends the page to list, rebuilds the markers for that page through
 * showPoi and mcToGeo, and closes the loading dialog. The map search button rebuilds the query
 * from the visible map bounds. The locate button starts a location client whose listener draws the
 * device position. Tapping a list row or a marker opens SiteDetailActivity and finishes this
 * screen.
 */
package com.zenralio.iserversvs.quotations.site.activity;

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
import android.view.Window;
import android.widget.AdapterView;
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
import com.zenralio.iserversvs.partywork.article.form.MyPullListView;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.MyPartyworkHintOverlay;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.adapter.SiteListAdapter;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteRequsetItem;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;
import com.zenralio.iserversvs.quotations.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.quotations.common.CustomPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SiteListActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	private  Button top_left,top_right;
	private  LinearLayout footerWidthLayout;
	private  TextView top_center;
	private MyPullListView  myLv;
	private SiteListAdapter adapter;
	private ImageView footerItem1,footerItem2,footerItem3,footerItem4;
	private RelativeLayout again;
	private Dialog alertDialog;
	private CustomPopupWindow popu;
	/**
	 * Only ever holds its initial 0 in the shown code.
	 */
	private int focuseClear=0;
	/**
	 * Set to 1 once a load has failed and the retry layout has been shown; switching views then
	 * hides that layout again.
	 */
	private int againFlag=0;
	/**
	 * One-based page counter. Page 1 rebuilds the adapter in MyHandler, and any later page is
	 * appended to list.
	 */
	private int currentPage =1;
	/**
	 * True from showAlertDialog until closeAlertDialog, so satrtInitData does not stack a second
	 * loading dialog.
	 */
	private boolean status=false;
	/**
	 * Row index of the last focus tap, taken from msg.arg2 in case 1 and read back in case 120
	 * when the toggle result arrives.
	 */
	private int itemFocusePosition=0;
	/**
	 * 1 while the screen lists followed sites, so a successful toggle in case 120 removes that row
	 * from list.
	 */
	private int focuseListFlag=0;
	/**
	 * 1 when the screen was opened with a search request, which makes every successful load show
	 * the search toast.
	 */
	private int searchFlag=0;
	//地图
	private LinearLayout layout_bottom;
	private Button map_search,map_jia,map_jian,map_location;
	private LinearLayout map_zoom;
	/**
	 * Every page loaded so far, in order. It backs the adapter, and list row clicks index into it.
	 */
	private List<PartyworkSiteResponseItem> list=null;//站点list 数据
	MyMapView mMapView = null;
	private MapController mMapController = null;
	/**
	 * Built during construction on the thread that creates the activity, so worker threads and
	 * callbacks that receive it have their messages handled there.
	 */
	private MyHandler handler=new MyHandler(Looper.myLooper());
	/**
	 * Current zoom level, kept between 3 and 19 by the zoom buttons. For example, 11 becomes 12
	 * after one tap on the zoom-in button, and at 19 another tap leaves it at 19.
	 */
	private int mapzoom=11;
	/**
	 * 1 while the list is shown and 0 while the map is shown. The top-right button flips it.
	 */
	int flag = 1;
	boolean moreFlag = false;
	/**
	 * Index into the marker site list that forwardActivity opens; it is set by the overlay
	 * callback or by message 123.
	 */
	private int popPosition=0;
	private PartyworkSiteRequsetItem request;
	private MyPartyworkHintOverlay mapHintOverlay;
	/**
	 * Only the most recently returned page. Markers and the count on the search button reflect
	 * this list, not all of list.
	 */
	private List<PartyworkSiteResponseItem> list2=null;  //选点数据
	private GeoPoint mapClickPoint;//地图选点
	
	private PopupOverlay pop;  //泡泡提示
	/**
	 * Marker items built by mcToGeo, with the same index as the site list passed to showPoi.
	 */
	private List<OverlayItem> GeoList;
	/**
	 * The four bounds are integer strings produced by change() from the visible map corners, or
	 * empty strings when they could not be read.
	 */
	private String search_mina ="";//最小纬度
	private String search_minl ="";//最小经度
	private String search_maxa ="";//最大纬度
	private String search_maxl ="";//最大经度
	
	//定位
	private BMapManager mBMapManager;
	/**
	 * 百度地图SDK的定位服务启动
	 */
	private LocationClient mLocClient;
	public MyLocationListenner myListener = new MyLocationListenner();
	private GeoPoint host;
	private LocationData locData = null;
	private MyLocationOverlay myLocationOverlay = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// The no-title feature has to be requested before setContentView, or Android rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_sitelist);
		// Views must be looked up before onclickMethod attaches listeners to them, and map() must
		// run before the intent branches below, because the single-site branch uses mMapView and
		// mMapController.
		initView();
		onclickMethod();
		
		map();
		//这里获取intent传递的参数
		Intent intent = getIntent();
		final String popuStr=intent.getStringExtra("popu");//设下是否是我的关注
		// Default query for page 1 with 8 rows. The page size of 8 matches the last-page check in
		// MyHandler.
		request = new PartyworkSiteRequsetItem();
		request.setPageSize("8");
		request.setCurrPage(""+currentPage);
		request.setSiteType("20004");
		// The intent extras are checked in a fixed order and only the first match is used; when
		// none is present, the default query is sent.
		if(intent.getSerializableExtra("siteSearch") != null){//接受站点搜索内容
			// The passed request replaces the default one entirely, including its page and size
			// settings.
			request = (PartyworkSiteRequsetItem)intent.getSerializableExtra("siteSearch");
			getSiteList(request);
			searchFlag=1;
		}else if(popuStr!=null&&popuStr.trim().equals("000")){//关注站点
			request.setIsFocus("0");
			focuseListFlag = 1;
			list = new ArrayList<PartyworkSiteResponseItem>();
			list2 = new ArrayList<PartyworkSiteResponseItem>();
			getSiteList(request);
		}else if(intent.getSerializableExtra("SiteSingle") != null){//接受站点详情
			PartyworkSiteResponseItem  item = (PartyworkSiteResponseItem)intent.getSerializableExtra("SiteSingle");
			if(item != null){
				if(item.getSiteId() != null && !item.getSiteId().equals("")){
					String siteId = item.getSiteId();
					request.setSiteId(siteId);
					getSiteList(request);
				}
			}
		}else if(intent.getSerializableExtra("singleSite") != null){//接受站点
			PartyworkSiteResponseItem  item = (PartyworkSiteResponseItem)intent.getSerializableExtra("singleSite");
			if(item != null){
				//要显示地图
				top_right.setText("列表");
				mMapView.setVisibility(View.VISIBLE);
				myLv.setVisibility(View.GONE);
				map_location.setVisibility(View.VISIBLE);
				layout_bottom.setVisibility(View.GONE);
				map_zoom.setVisibility(View.VISIBLE);
				map_search.setVisibility(View.VISIBLE);
				
				flag =0;
				list = new ArrayList<PartyworkSiteResponseItem>();
				list2 = new ArrayList<PartyworkSiteResponseItem>();
				// A site is only plotted when both coordinate strings are non-empty. Otherwise
				// only a toast is shown and the map stays empty.
				if(item.getLatitude()!=null&&item.getLongitude()!=null&&!item.getLatitude().equals("") && !item.getLongitude().equals("")){
					list.add(item);
					list2.add(item);
					map_search.setText("搜索附近（"+1+"）");
					showPoi(list2);
					adapter =new SiteListAdapter(this, list, myLv,handler);
					myLv.setAdapter(adapter);
					
					// The item is the only entry in list2 and has coordinates, so showPoi gave it
					// marker 0. indexOf(item) therefore picks its point to centre on.
					mMapController.animateTo(GeoList.get(list2.indexOf(item)).getPoint());//设定地图显示中心点
				}else{
					Toast.makeText(this, "此站点无坐标", Toast.LENGTH_SHORT).show();
				}
			}
		}else{
			getSiteList(request);
		}
	}
	
	private void initView(){
		top_left=(Button) findViewById(R.id.top_menu_left_button);
		top_right=(Button) findViewById(R.id.top_menu_right_button);
		top_center=(TextView) findViewById(R.id.tv_traveltop_title);
		myLv = (MyPullListView)findViewById(R.id.partywork_site_lv);
		myLv.setHandler(handler);
		footerItem1=(ImageView) findViewById(R.id.partywork_article_footer_linearlayout1);
		footerItem2=(ImageView) findViewById(R.id.partywork_article_footer_linearlayout2);
		footerItem3=(ImageView) findViewById(R.id.partywork_article_footer_linearlayout3);
		footerItem4=(ImageView) findViewById(R.id.partywork_article_footer_linearlayout4);
		footerItem2.setSelected(true);
		again=(RelativeLayout)findViewById(R.id.partywork_site_list_progressBar_rl);
		//地图
		layout_bottom=(LinearLayout)this.findViewById(R.id.partywork_article_bottom);
		map_search = (Button)this.findViewById(R.id.partywork_site_search);
		map_zoom = (LinearLayout)this.findViewById(R.id.partywork_zoom);
		map_jia = (Button)this.findViewById(R.id.partywork_site_jia);//放大
		map_jian = (Button)this.findViewById(R.id.partywork_site_jian);//缩小
		map_location = (Button)this.findViewById(R.id.partywork_site_location);//定位
		footerWidthLayout=(LinearLayout) this.findViewById(R.id.partywork_article_footer_width);
	}
	
	private void onclickMethod(){
		top_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		top_right.setText("地图");
		top_right.setOnClickListener(new View.OnClickListener() {//切换地图与列表
			public void onClick(View v) {
				// Besides swapping which views are visible, each branch hides the retry layout
				// when a load has failed before.
				if (flag == 0) {/// mapView
					top_right.setText("地图");
					mMapView.setVisibility(View.GONE);
					map_location.setVisibility(View.GONE);
					map_zoom.setVisibility(View.GONE);
					map_search.setVisibility(View.GONE);
					myLv.setVisibility(View.VISIBLE);
					layout_bottom.setVisibility(View.VISIBLE);
					if(againFlag==1){
						again.setVisibility(View.GONE); //刷新按钮
					} 
					flag = 1;
				} else { /// listView
					top_right.setText("列表");
					mMapView.setVisibility(View.VISIBLE);
					map_location.setVisibility(View.VISIBLE);
					map_zoom.setVisibility(View.VISIBLE);
					map_search.setVisibility(View.VISIBLE);
					myLv.setVisibility(View.GONE);
					layout_bottom.setVisibility(View.GONE);
					if(againFlag==1){
						again.setVisibility(View.GONE); //刷新按钮
					}
					flag = 0;
				}
			}
		});
		top_center.setText("站点列表");
		footerItem1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent=new Intent(SiteListActivity.this,ArticleListActivity.class);
				startActivity(intent);
				finish();
			}
		});
		footerItem2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
		footerItem3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				popu= CustomPopupWindow.initPopuWindow(SiteListActivity.this, "我的关注文章", "我的关注站点",1, handler);
				popu.showAtLocation(v, footerWidthLayout);
			}
		});
		footerItem4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				popu= CustomPopupWindow.initPopuWindow(SiteListActivity.this, "文章搜索", "站点搜索",3, handler);
				popu.showAtLocation(v, footerWidthLayout);
			}
		});
		myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {// 站点列表
				Intent intent = new Intent(SiteListActivity.this,SiteDetailActivity.class);
				// Row position indexes list, which holds all loaded pages in the same order as the
				// adapter.
				intent.putExtra("SiteItem",(Serializable) list.get(position));
				startActivity(intent);
				finish();
			}
		});
		
		again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Retries with the last request object, so the same page is asked for again.
				getSiteList(request);
			}
		});
		//地图
		map_jian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Zooms out one level but not below 3. The refresh makes the new level show.
				if(mapzoom>3){
					mMapView.getController().setZoom(mapzoom-1);//设置缩放级别
					mapzoom  -= 1;
				}else{
					mMapView.getController().setZoom(3.0f);//设置缩放级别
					mapzoom  = 3;
				}
				mMapView.refresh();
			}
		});
		map_jia.setOnClickListener(new  View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Zooms in one level but not above 19.
				if(mapzoom <19){
					mMapView.getController().setZoom(mapzoom+1);//设置缩放级别
					mapzoom += 1;
				}else{
					mMapView.getController().setZoom(19.0f);//设置缩放级别
					mapzoom =19;
				}
				mMapView.refresh();
			}
		});
		map_search.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// A new area search always starts again at page 1 with fresh lists. The old
				// markers are removed first, and the request is rebuilt from the current view
				// bounds instead of reusing any earlier filters.
				mMapView.getOverlays().clear();
				setAltitudeandLongitude();//确定搜索范围
				if(list != null){
					list.clear();
				}
				if(list2 != null){
					list2.clear();
				}
				currentPage=1;
				request = new PartyworkSiteRequsetItem();
				request.setPageSize("8");
				request.setCurrPage(""+currentPage);
				request.setMaxLatitude(search_maxa);
				request.setMaxLongitude(search_maxl);
				request.setMinLatitude(search_mina);
				request.setMinLongitude(search_minl);
				request.setSiteType("20004");
				getSiteList(request);
			}
		});
		map_location.setOnClickListener(new View.OnClickListener(){//定位
			@Override
			public void onClick(View v) {
				Log.i("TAGS", "dingwei");
				location();
			}
		});
	}
	
	private void map(){
		//如果 BMapManager 没有初始化则初始化 BMapManager
		MyApplication.getInstance().initEngineManager(this);
		mBMapManager=MyApplication.getInstance().mBMapManager;
		if (mBMapManager!= null) {
			mMapView = (MyMapView)this.findViewById(R.id.partywork_site_map);
			mMapController = mMapView.getController();//得到mMapView的控制权,可以用它控制和驱动平移和缩放
			mMapView.getController().setZoom(mapzoom);//设置缩放级别
			mMapView.getController().enableClick(true);//可以点击查询
			mMapView.setLongClickable(true);
			mMapView.regMapViewListener(mBMapManager, new MKMapViewListener() {
				@Override
				public void onMapAnimationFinish() {
				}
				@Override
				public void onClickMapPoi(MapPoi poi) {
					Toast.makeText(SiteListActivity.this, poi.strText, Toast.LENGTH_SHORT).show();
					// Keeps the tapped point of interest as a GeoPoint in E6 integer units.
					mapClickPoint = new GeoPoint(poi.geoPt.getLatitudeE6(), poi.geoPt.getLongitudeE6());
				}
				@Override
				public void onGetCurrentMap(Bitmap arg0) {
				}
				@Override
				public void onMapLoadFinish() {
				}

				@Override
				public void onMapMoveFinish() {
				}
			});
		}
	}
	@Override
	protected void onDestroy() {
		// Stops location updates before the map view they draw on is destroyed.
		if(mLocClient != null){
			mLocClient.stop();
		}
		mMapView.destroy();
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		// The map view's lifecycle is forwarded before the superclass call in each of these
		// overrides.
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
	 * Any exception while building or showing the dialog is swallowed, but status is set to true
	 * first either way.
	 */
	public void showAlertDialog(String customTitleView){
		try {
			status=true ;
			alertDialog =customAlertDialog.getCustomAlertDialog(this, customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}	
	}

	public void closeAlertDialog(){
		status=false ;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}
	
	/**
	 * Shows the loading dialog only when none is open according to status; value is not used.
	 */
	void satrtInitData(int value) {
		if (!status) {
			showAlertDialog("正在加载数据，请稍后");
		}
	}
	/**
	 * Drops the last character of the string. For example, an E6 latitude of 39915000 becomes
	 * "3991500". A string shorter than one character throws, and setAltitudeandLongitude handles
	 * that.
	 */
	private String change(String point) {
		String p = point.substring(0, point.length() - 1);
		return p;
	}
  /*============================CustomAlertDilaogInterface==========================*/
	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}
	@Override
	public void onCsutomDialogInterfaceclick() {
	}
	/**
	 * Renders a view that is not attached to any window into a bitmap. The view is measured with
	 * UNSPECIFIED specs so it takes its natural size, laid out at that size, drawn onto a canvas,
	 * then copied as a mutable ARGB_8888 bitmap from its drawing cache. Any failure returns null,
	 * which showPoi replaces with a resource drawable.
	 */
	public BitmapDrawable convertViewToBitmap(View view){
		BitmapDrawable   drawable;
		try {
			view.setDrawingCacheEnabled(true);  
			//测量View大小 
			int specMode = View.MeasureSpec.UNSPECIFIED;
			view.measure(View.MeasureSpec.makeMeasureSpec(0, specMode),View.MeasureSpec.makeMeasureSpec(0, specMode));  
			//布局
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());  
			//构建一个相同大小的Bitmap  
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);  
			//移动到绘制的开始  
			canvas.translate(-view.getScrollX(), -view.getScrollY());  
			view.draw(canvas);  
			view.setDrawingCacheEnabled(true);
			Bitmap cacheBmp = view.getDrawingCache();  
			Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);  
			drawable= new BitmapDrawable(viewBmp);
	        return drawable; 
		} catch (Exception e) {
			return null;
		}
    }
	
	/**
	 * 站点收藏
	 * @param focuseId
	 * @param isFocuse
	 */
	private void addArticleFocuse(final String focuseId,final String isFocuse){
		// "0" asks for a follow and "1" for an unfollow. Any other value shows no dialog, but the
		// request is still sent.
		if(isFocuse.equals("0")){
			showAlertDialog("正在添加关注...");
		}
		if(isFocuse.equals("1")){
			showAlertDialog("正在取消关注...");
		}
		// The network call runs off the UI thread. Its outcome comes back through handler, and an
		// exception is reported there as -120.
		new Thread(){
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if(ws.ValidateLogin(SiteListActivity.this)){
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("0");
						request.setIsFocus(isFocuse);
						request.setSiteType("20004");
						ws.getPartyworkAddCancleFocuse(request);
					}else{
						// When the login check fails, the screen closes without any message.
						finish();
					}
			} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}
			};
		}.start();
	}
	
	/**
	 * 获取站点列表
	 */
	private void getSiteList(final PartyworkSiteRequsetItem request) {
		// The dialog stays open until a handler case or showPoi closes it. The worker sends -2000
		// on an exception and closes the screen when the login check fails.
		showAlertDialog("正在加载站点列表...");
		new Thread(){
			public void run() {
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if(ws.ValidateLogin(SiteListActivity.this)){
						ws.getPartyworkSiteList(request);
					}else{
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-2000);
				}
			};
		}.start();
	}
	
	/**
	 * 放置泡泡数据
	 * @param sites
	 */
	public void showPoi(List<PartyworkSiteResponseItem> sites){
		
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
			View popview = LayoutInflater.from(SiteListActivity.this).inflate(R.layout.maptab3, null);
			Drawable popbitmap = convertViewToBitmap(popview);
			if(popbitmap==null){
				popbitmap = getResources().getDrawable(R.drawable.map_code_bg);
			}
			// A popup click opens whatever site popPosition points to at that moment.
			pop = new PopupOverlay(mMapView,new PopupClickListener() {
				@Override
				public void onClickedPopup(int index) {
					forwardActivity(mcInfoList);
				}
			});
			GeoList = mcToGeo(mcInfoList);  //接收到的站点数据，在地图上描点
			int size = GeoList.size();
			OverlayItem  ol = new OverlayItem(null,null,null);
			int i = mcInfoList.size();
			// The overlay receives the markers and the site list with the same index. Its callback
			// passes back a site object, whose index in mcInfoList becomes popPosition before the
			// detail screen opens.
			mapHintOverlay = new MyPartyworkHintOverlay(popbitmap, this,pop, GeoList, mcInfoList,handler,mMapView,new MyPartyworkHintOverlay.QverlayCallBack() {
				@Override
				public void callBackMetod(Object obj) {
					popPosition = mcInfoList.indexOf(obj);
					forwardActivity(mcInfoList);
				}
			});
			mapHintOverlay.addItem(GeoList);
			mMapView.getOverlays().add(mapHintOverlay);
			mMapView.refresh();
			closeAlertDialog();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Opens the site at popPosition in the given list, clearing the activities above the target in
	 * the task, and then closes this screen.
	 */
	void forwardActivity(List<PartyworkSiteResponseItem> mcInfoList) {
		Intent intent = new Intent(SiteListActivity.this,SiteDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("SiteItem",(Serializable) mcInfoList.get(popPosition));
		startActivity(intent);
		finish();
	}
	
	/**
	 * 转换成百度坐标
	 * @param mcInfoList
	 * @return
	 */
	private List<OverlayItem> mcToGeo(final List<PartyworkSiteResponseItem> mcInfoList) {//地图上将这些点描出来
		List<OverlayItem> GeoList = new ArrayList<OverlayItem>();
		try {
			int size = mcInfoList.size();
			for (int i = 0; i < size; i++) {
				String  altitude=mcInfoList.get(i).getLatitude().concat("0");  //纬度
				String  longitude=mcInfoList.get(i).getLongitude().concat("0");//经度
				
				GeoPoint g = new GeoPoint((int) Double.parseDouble(altitude),(int) (Double.parseDouble(longitude)));
				GeoPoint bundle =  CoordinateConvert.fromGcjToBaidu(g);
				GeoList.add(new OverlayItem(bundle,mcInfoList.get(i).getSiteShortName(),i+""));
			}
			return GeoList;
		} catch (Exception e) {
			return new ArrayList<OverlayItem>();
		}
	} 
	
	/**
	 * 检查该站点是否存在
	 * @param item
	 * @return
	 */
	public int  ifExist(PartyworkSiteResponseItem item){
		for(int i=0;i<list2.size();i++){
			if(TextUtils.equals(list2.get(i).getLongitude(), item.getLongitude())){
				return i;
			}
		}
		return -1;
	}
	public class MyHandler extends Handler{
		public MyHandler(Looper mainLooper) {
			super(mainLooper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Codes come from the web-service objects, the pull list, the adapter and the popup,
			// all of which were given this handler.
			switch (msg.what) {
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case -2000:
				closeAlertDialog();
				// A failed load ends the pull animation and shows the retry layout, which calls
				// getSiteList again with the same request.
				myLv.onRefreshComplete();
				againFlag=1;
				again.setVisibility(View.VISIBLE); //刷新按钮
				closeAlertDialog();
				Toast.makeText(SiteListActivity.this, "操作失败", 50).show();
				break;
			case -120:
				Toast.makeText(SiteListActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
				closeAlertDialog();
				break;
			case 1314://加载更多
				// Sent by the pull list to ask for the next page, using the same request with only
				// the page number raised.
				currentPage +=1;
				request.setCurrPage(currentPage+"");
				getSiteList(request);
				break;
			case 120:
				// Flips the stored focus state of the row tapped in case 1. On the followed-sites
				// screen, the branch that sets "1" also removes the row from list.
				if(adapter.getList().get(itemFocusePosition).getIsFocus().equals("0")){
					adapter.getList().get(itemFocusePosition).setIsFocus("1");
					Toast.makeText(SiteListActivity.this, "取消关注成功", 50).show();
					if(focuseListFlag==1){
						list.remove(itemFocusePosition);
					}
				}else{
					adapter.getList().get(itemFocusePosition).setIsFocus("0");
					Toast.makeText(SiteListActivity.this, "添加关注成功", 50).show();
				}
				adapter.notifyDataSetChanged();
				closeAlertDialog();
				break;
			case 1: //点击关注
				// arg1 is the row's current focus state, obj the site id and arg2 the row
				// position. A 0 state sends a follow request at once, and any other state asks for
				// confirmation first.
				final int  focuse=Integer.valueOf(msg.arg1);
				final String  siteId = (String) msg.obj;
				itemFocusePosition=msg.arg2;
				if(focuse==0){
					addArticleFocuse(siteId,"0");
				}else{
					Dialog alertDialog = new AlertDialog.Builder(SiteListActivity.this).setMessage("您确定取消关注吗？").setIcon(R.drawable.ic_launcher)
							.setPositiveButton("确定",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								addArticleFocuse(siteId,"1");
								dialog.cancel();
							}
						}).setNegativeButton("取消",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								dialog.cancel();
							}
						}).create();
					alertDialog.show();
				}
				break;
			case 2: //我的关注
				// Keeps the existing request's other filters, adds the focus filter and starts
				// again at page 1 with an empty list.
				request.setIsFocus("0");
				currentPage=1;
				request.setCurrPage(currentPage+"");
				popu.dismiss();
				if(list != null){
					list.clear();
				}
				focuseListFlag=1;
				getSiteList(request);
				break;
			case 2000: //返回的数据
				// On page 1 the adapter is recreated over list. list2 is replaced by the returned
				// page rather than filled, so the ArrayList created just above is discarded.
				if(currentPage==1){
					if(list == null){
						list= new ArrayList<PartyworkSiteResponseItem>();
					}
					if(list2 == null){
						list2= new ArrayList<PartyworkSiteResponseItem>();
					}
					list2 = (List<PartyworkSiteResponseItem>) msg.obj;
					list.addAll(list2);
					adapter =new SiteListAdapter(SiteListActivity.this, list, myLv,handler);
					myLv.setAdapter(adapter);
					showPoi(list2);//显示泡泡
				}else{
					list2 = (List<PartyworkSiteResponseItem>) msg.obj;
					list.addAll(list2);
					adapter.setList(list);
					adapter.notifyDataSetChanged();
					// Markers are cleared and rebuilt for the new page only, so earlier pages lose
					// their markers.
					mMapView.getOverlays().clear();
					showPoi(list2);//显示泡泡
				}
				closeAlertDialog();
				myLv.onRefreshComplete();
				// The page size is 8, so a shorter page is taken as the last one and pull-to-load
				// is turned off; a full page turns it back on.
				myLv.showRefresh=list2.size()>=8;
				again.setVisibility(View.GONE);
				closeAlertDialog();
				if(searchFlag==1){
					Toast.makeText(SiteListActivity.this, "搜索成功", 50).show();
				}else if(flag==1){
					Toast.makeText(SiteListActivity.this, "查询成功", 50).show();
				}else{
					Toast.makeText(SiteListActivity.this, "搜索成功", 50).show();
				}
				// The count shows the size of the last page only. For example, a final page of 3
				// sites shows 3, not the total.
				map_search.setText("搜索附近（"+list2.size()+"）");
				break;
			case 123://泡泡选择
				// msg.obj must be an Integer, or the cast throws.
				popPosition = (Integer) msg.obj;
				break;
			}
		}
	}

	/**
	 * The top-left corner gives the maximum latitude and minimum longitude, and the bottom-right
	 * corner gives the minimum latitude and maximum longitude. Each E6 value is passed through
	 * change(). If the map is missing or anything throws, all four bounds become empty strings,
	 * and those are sent in the search request.
	 */
	void setAltitudeandLongitude() {// 根据mapView左上和右下的坐标，获取经纬度，从而获取搜索范围

		try {
			if (mMapView != null) {

				GeoPoint g1 = mMapView.getProjection().fromPixels(0, 0);// 左上
				int height = mMapView.getHeight();
				int width = mMapView.getWidth();
				GeoPoint g2 = mMapView.getProjection().fromPixels(width, height);// 右下

				search_maxa = change(g1.getLatitudeE6() + "");
				search_maxl = change(g2.getLongitudeE6() + "");
				search_mina = change(g2.getLatitudeE6() + "");
				search_minl = change(g1.getLongitudeE6() + "");

			} else {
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
	
	@Override
	protected void onStop() {
		// Hides any open marker popup when the screen stops being visible.
		if(pop!=null){
			pop.hidePop();
		}
		super.onStop();
	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			try {
				// A null location is only logged. The locating dialog stays open and keeps status
				// true.
				if (location == null){
					Log.i("TAGS", "location-----=="+location);
				}else {
					locData = new LocationData();
					locData.latitude = location.getLatitude();
					locData.longitude = location.getLongitude();
					locData.direction = 2.0f;
					locData.accuracy = location.getRadius();
					locData.direction = location.getDerect();
					Log.d("loctest",
							String.format(
									"before: lat: %f lon: %f",
									location.getLatitude(),
									location.getLongitude()));
					// Degrees are scaled to the integer E6 units GeoPoint uses. For example,
					// 39.915 becomes 39915000.
					host = new GeoPoint((int) (locData.latitude * 1e6),
							(int) (locData.longitude * 1e6));
					if (mMapView != null) {
						// 动态加入gps的当前位置.
						mMapView.getOverlays().clear();
						myLocationOverlay = new MyLocationOverlay(mMapView);
						myLocationOverlay.enableCompass(); // 设置指南针
						myLocationOverlay.setData(locData);
						mMapView.getOverlays().add(myLocationOverlay);
						myLocationOverlay.enableCompass();
						mMapView.refresh();
						Log.i("TAGS",
								"location.getAddrStr()----="
										+ location.getAddrStr());
						// The message given to animateTo carries the address string, and mHandler
						// uses it to show the address, restore mapzoom and close the locating
						// dialog.
						mMapController.animateTo(host,
								mHandler.obtainMessage(1,
										location.getAddrStr()));
					}
				}
			} catch (Exception e) {
				// Any error in handling the location closes the dialog and the whole screen.
				closeAlertDialog();
				Log.i("TAGS", "onReceiveLocation-----=="+e.getMessage());
				finish();
			}

		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/**
	 * 地图移动到当前位置后显示地址
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			Toast.makeText(SiteListActivity.this,
					"地理位置：" + msg.obj, Toast.LENGTH_SHORT).show();
			mMapView.getController().setZoom(mapzoom);// 设置缩放级别
			closeAlertDialog();
		}
	};

	/**
	 * Each tap stops any earlier client and starts a new one with GPS off and the bd09ll
	 * coordinate type. The dialog shown here is closed by mHandler once the map has been moved, or
	 * by the listener if handling the location fails.
	 */
	private void location() {
		try {
			if(mLocClient != null){
				mLocClient.stop();
			}
			mLocClient = new LocationClient(this);
			mLocClient.registerLocationListener(myListener);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(false);
			option.setAddrType("all");
			option.setCoorType("bd09ll");
			option.setScanSpan(-1);
			option.disableCache(true);
			option.setPoiNumber(5);
			option.setPoiDistance(1000.0f);//poi查询距离
			option.setPoiExtraInfo(true);
			mLocClient.setLocOption(option);
			
			showAlertDialog("正在定位，请稍后。。。");
			mLocClient.start();
			Log.i("TAGS", "dingwei-----start");
		} 
		catch (Exception e) {
			Log.i("TAGS", "dingwei-----error");
			closeAlertDialog();
		}
	}

}
