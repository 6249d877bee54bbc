/*
 * Lists merchants of one fixed merchant class, either as a paged pull-to-load list or as labelled
 * markers on a map, filtered by an area picked from a popup, a typed name and, in map mode, the
 * visible map bounds. onCreate sets up the views and the map and starts a thread that fetches the
 * area list; when MyHandler receives that list, it fills the area popup and image pager and starts
 * getDataByThread for the first merchant page. Every search trigger first writes the shared search
 * fields (search_province, search_mcName, the four bound strings, currentpage, jiebiecode) and
 * then calls getDataByThread, whose thread reads them when it builds the request. Network threads
 * reply through MyHandler, which replaces or appends mcInfos, redraws the list adapter and
 * rebuilds the map overlay; collect and uncollect replies patch the entry at storenum. The text of
 * the top-right button, 列表 or 地图, also serves as the mode that the search buttons read.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.c4if5.AreaInfo;
import com.zenralio.iserverpay.form.c4if5.CollectionShop_Request;
import com.zenralio.iserverpay.form.c4if5.IServerRequest_CollectionShop;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.McClassLvListRequest;
import com.zenralio.iserverpay.form.c4if5.McClassLvListResponse;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListRequest;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.map.MyHintOverlay;
import com.zenralio.iserverpay.map.MyMapView;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;
import java.util.List;

public class TuTeChanActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	
	private int[] tupian;

	private Button btn_tutechan_search_merchant;
	private TextView tv_tutechan_area_show;
	private ViewPager vp_tutechan_area_image;
	private LinearLayout ll_tutechan_image_selected;
	private ItravelScrollOverListView lv_tutechan_product;
	private EditText et_tutechan_merchant_name;
	private RelativeLayout ll_tutechan_to_map;
	private Button top_menu_right_button;
	private LayoutInflater lay;
	private View popuactivity;
	private ListView lv1;
	private PopupWindow popu;
	private MyHintOverlay hintOverlay;
	private Button top_menu_left_button;
	private RelativeLayout vp_tutechan_area_image_bg;
	private Dialog c_dialog;
	private showPoiEntity shoEntity;

	/**
	 * 百度地图变量
	 */
	private ProgressDialog dialog;
	private static int MERCHANT_FLAG = 1;
	private BMapManager mBMapManager;
	private Thread getArea;
	private Dialog alertDialog;
	MyMapView mMapView = null;
	// 放大按钮
	private Button tutechan_jia;
	// 缩小按钮
	private Button tutechan_jian;
	// 删除按钮
	private Button tutechan_delete;
	private MapController mMapController = null;
	/**
	 * Mirror of the zoom level last set through the controller. The zoom buttons step from it and
	 * clamp it to the range 3 to 19, and map(), showPoi2, the location handler, getZoom1 and
	 * getZoom2 overwrite it whenever they set a zoom themselves.
	 */
	private int mapzoom = 4;
	// 定位图层
	private MyLocationOverlay myLocationOverlay = null;
	/**
	 * Registered on each LocationClient that location() creates, so every fix arrives at
	 * onReceiveLocation of this one instance.
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	private GeoPoint host;
	private LocationData locData = null;
	private Button itravel_location;
	private LocationClient mLocClient;
	private List<OverlayItem> GeoList = new ArrayList<OverlayItem>();
	private MKSearch mkSearch;
	private Button mapSearch;
	private GeoPoint mapClickPoint;
	private SearchCmInfoListResponse response = new SearchCmInfoListResponse();
	private SearchCmInfoListResponse mcInfoList_map = new SearchCmInfoListResponse();
	private SearchCmInfoListResponse mcInfoList_list = new SearchCmInfoListResponse();
	boolean moreFlag = false;
	int flag = 0;
	
	DownImage imageLoader ;

	private TextView tv_traveltop_menu_title;
	// 展示地区图片
	private List<View> arrayViewlist = new ArrayList<View>();
	private List<ImageView> imageViewlist = new ArrayList<ImageView>();
	private CustomViewPagerAdapter customViewPagerAdapter = null;
	// 数据请求页码
	private int currentpage = 1;
	/**
	 * Page count as the server's string; MyHandler passes it to Integer.parseInt when a reply
	 * arrives.
	 */
	private String totalpage = "1";
	private AreaInfo areaInfo;
	/**
	 * Stays null until MyHandler's case 2011 fills it; getImageURL, AreaAdapter and the area popup
	 * click all index into it and so depend on that case having run.
	 */
	private ArrayList<AreaInfo> areaInfos;
	private String getAreaCode;
	/**
	 * Row whose map icon was tapped, set by MyHandler's case 2. showPoi2 labels that marker and
	 * copies the value to listviewPosition2, so the next call can reset the previous label. These
	 * four positions are static, so every instance of the activity shares them.
	 */
	public static int listviewPosition = -1;
	public static int listviewPosition2 = -1;
	/**
	 * Index the map popup opens on click, written by MyHandler's case 1.
	 */
	public static int popPosition = 0;
	public static int lv1Position = 0;
	private ViewHolder holder;
	public static String cityCod = "";

	// 地区列表是否已获取
	private boolean areaFlag = false;

	private boolean map_flag = false;

	/**
	 * Rows of the merchant list, and the list that row and popup positions index into. MyHandler's
	 * case 1000 replaces it, case 1001 appends to it, and the collect replies and onActivityResult
	 * change entries in place.
	 */
	private List<McInfo> mcInfos = new ArrayList<McInfo>();

	private LinearLayout footerview = null;
	private TextView textview_more = null;
	private LinearLayout activity_more_ll = null;

	/**
	 * True while a getDataByThread request is out. MyHandler's cases 1000, 1001 and -1000 clear
	 * it, and listViewHandler ignores a pull-to-load while it is set, so that path never starts a
	 * second page request on top of the first.
	 */
	private boolean loadingstatuc = false;

	private String   pageSize				 = "30";

	/**
	 * Swaps the first five entries with the last five in mirrored order, in place on the list
	 * passed in; lists of five or fewer are left unchanged. With ten entries numbered 0 to 9,
	 * indexes 0 to 4 end up holding 9, 8, 7, 6, 5 and indexes 5 to 9 hold 4, 3, 2, 1, 0, so the
	 * original first five sit at the last five indexes, which are the ones showPoi labels.
	 */
	public static void changesite(List<McInfo> mcInfos){
	
		List<McInfo> mcInfoList = mcInfos;
		McInfo               mcInfo  = new McInfo();
		int mcSize 	 = mcInfoList.size();
		if (mcSize > 5) {
			mcInfo = mcInfoList.get(0);
			mcInfoList.set(0, mcInfoList.get(mcSize - 1));
			mcInfoList.set(mcSize - 1, mcInfo);
			
			mcInfo = mcInfoList.get(1);
			mcInfoList.set(1, mcInfoList.get(mcSize - 2));
			mcInfoList.set(mcSize - 2, mcInfo);

			mcInfo = mcInfoList.get(2);
			mcInfoList.set(2, mcInfoList.get(mcSize - 3));
			mcInfoList.set(mcSize - 3, mcInfo);
			
			mcInfo = mcInfoList.get(3);
			mcInfoList.set(3, mcInfoList.get(mcSize - 4));
			mcInfoList.set(mcSize - 4, mcInfo);
			
			mcInfo = mcInfoList.get(4);
			mcInfoList.set(4, mcInfoList.get(mcSize - 5));
			mcInfoList.set(mcSize - 5, mcInfo);
		}
	}
	
	
	/**
	 * Builds a new list that starts from the sixth entry and puts the first five at the end. With
	 * seven entries a to g the result is f, g, a, b, c, d, e. A list of five or fewer is returned
	 * as the same object, not a copy, and null yields an empty list.
	 */
	List<McInfo> getChangeDate(List<McInfo> listMcInfo){
		List<McInfo> returnlistMcInfo = new ArrayList<McInfo>();
		if (listMcInfo != null) {
			if (listMcInfo.size()>5) {
				for (int i = 0; i < listMcInfo.size(); i++) {
					if (i>4) {
						returnlistMcInfo.add(listMcInfo.get(i));
						}
				}
				for (int j = 0; j < 5; j++) {
					returnlistMcInfo.add(listMcInfo.get(j));
				}
			}else{
				returnlistMcInfo = listMcInfo;
			}
		}
		return returnlistMcInfo;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Window features must be requested before setContentView adds content, which is why this
		// call comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏
		setContentView(R.layout.activity_tutechan);
		imageLoader = DownImage.getDownImage(0,0,"",0,0,0,0,0);
		imageLoader.stopRunThread();
		// initView must run before setListener, which attaches listeners to the views it finds,
		// and before the adapters are set on the list and pager it looks up.
		initView();
		setListener();
		merchantAdapter = new MerchantAdapter();
		lv_tutechan_product.setAdapter(merchantAdapter);
		customViewPagerAdapter = new CustomViewPagerAdapter();
		vp_tutechan_area_image.setAdapter(customViewPagerAdapter);
		showAlertDialog("正在查询商铺...");
		// map() assigns mMapView and mMapController. The map button listeners from setListener
		// dereference them, and the area request started next leads to calls that draw on the map.
		map();
		// Starts the chain: the area reply in MyHandler, case 2011 or -5011, is what issues the
		// first merchant request.
		getAreaThread();
	}

	
	/**
	 * 初始化控件
	 */
	private void initView() {
		
       ImageView top_gouwucard_imageview = (ImageView) findViewById(R.id.top_gouwucard_imageview);
       top_gouwucard_imageview.setVisibility(View.VISIBLE);
       
       top_gouwucard_imageview.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
			  forwardBuyCar();
			}
       });
		
		
		mapSearch = (Button) findViewById(R.id.tutechan_search_all2);
		itravel_location = (Button) findViewById(R.id.tutechan_location);
		tutechan_delete = (Button) findViewById(R.id.tutechan_delete_all);
		tutechan_jia = (Button) findViewById(R.id.tutechan_jia_all);
		tutechan_jian = (Button) findViewById(R.id.tutechan_jian_all);
		tv_traveltop_menu_title = (TextView) findViewById(R.id.tv_traveltop_title);
		tv_traveltop_menu_title.setText("土特产");
		footerview = (LinearLayout) LinearLayout.inflate(this,
				R.layout.activity_moreview, null);
		activity_more_ll = (LinearLayout) footerview
				.findViewById(R.id.activity_more_ll);

		tv_tutechan_area_show = (TextView) findViewById(R.id.tv_tutechan_area_show);

		vp_tutechan_area_image = (ViewPager) findViewById(R.id.vp_tutechan_area_image);
		ll_tutechan_image_selected = (LinearLayout) findViewById(R.id.ll_tutechan_image_selected);
		lv_tutechan_product = (ItravelScrollOverListView) findViewById(R.id.lv_tutechan_product);
		// The list reports pull-to-load (1314) and row image reloads (6666) through this handler.
		lv_tutechan_product.setHandler(listViewHandler);

		// Looked up inside the list view rather than the activity layout; setShowFooter writes the
		// page counter into it.
		textview_more = (TextView) lv_tutechan_product
				.findViewById(R.id.head_lastUpdatedTextView);
		btn_tutechan_search_merchant = (Button) findViewById(R.id.btn_tutechan_search_merchant);

		et_tutechan_merchant_name = (EditText) findViewById(R.id.et_tutechan_merchant_name);
		et_tutechan_merchant_name.setBackgroundResource(R.drawable.trbg);
		ll_tutechan_to_map = (RelativeLayout) findViewById(R.id.ll_tutechan_to_map);
		top_menu_left_button = (Button) findViewById(R.id.top_menu_left_button);
		top_menu_right_button = (Button) findViewById(R.id.top_menu_right_button);
		top_menu_right_button.setText("地图");
		top_menu_right_button.setVisibility(View.VISIBLE);
		lay = LayoutInflater.from(this);
		// Inflated once and handed to every PopupWindow that initPopuWindow creates, which is why
		// that method dismisses the previous window first.
		popuactivity = lay.inflate(R.layout.tutechan_popu, null);
		lv1 = (ListView) popuactivity.findViewById(R.id.tutechan_populist);

		vp_tutechan_area_image_bg = (RelativeLayout) findViewById(R.id.vp_tutechan_area_image_bg);
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		// Removes all merchant markers but adds the location overlay back, so the user's position
		// stays drawn after a clear.
		tutechan_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMapView.getOverlays().clear();
				mMapView.getOverlays().add(myLocationOverlay);
				mMapView.refresh();
			}
		});
		// Zooms in by one level up to a ceiling of 19: 18 becomes 19, and at 19 the level is
		// simply set to 19 again.
		tutechan_jia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mapzoom < 19) {
					mMapView.getController().setZoom(mapzoom + 1);
					mapzoom = mapzoom + 1;
				}else{
					mMapView.getController().setZoom(19);
					mapzoom = 19;
				}
				mMapView.refresh();
			}
		});

		// Zooms out by one level down to a floor of 3: 4 becomes 3, and 3 stays 3.
		tutechan_jian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (mapzoom > 3) {
					mMapView.getController().setZoom(mapzoom - 1);
					mapzoom = mapzoom -1;
				}else{
					mMapView.getController().setZoom(3);
					mapzoom = 3;
				}
				mMapView.refresh();
			}
		});

		// Searches by name from the map screen. jiebiecode 3 marks this origin, for which showPoi
		// keeps the current zoom. In map mode the search is confined to the visible map bounds;
		// otherwise the bounds are cleared. Code 1000 makes the reply replace the list.
		mapSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jiebiecode = "3";

				String merchantName = "";
				merchantName = et_tutechan_merchant_name.getText().toString();
				MERCHANT_FLAG = 1;
				currentpage = 1;
				showAlertDialog("正在查询商铺...");
				try {
					search_mcName = et_tutechan_merchant_name.getText().toString().trim();
				} catch (Exception e) {
					search_province = "";
				}
				search_mcName = merchantName;
				// The button reads 列表 only while the map is visible, so its text is the mode test
				// here.
				if (top_menu_right_button.getText().toString().trim().equals("列表")) {
					setAltitudeandLongitude();
					getDataByThread(1000);
				} else {
					resertAltitudeandLongitude();
					getDataByThread(1000);
				}
			}
		});

		itravel_location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				location();
			}
		});
		// Toggles between list and map. mapList_flag true means the map is showing, and the button
		// text names the view that the next tap switches to.
		top_menu_right_button
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mapList_flag) {
							mapList_flag = false;
							top_menu_right_button.setText("地图");
							lv_tutechan_product.setVisibility(View.VISIBLE);
							vp_tutechan_area_image_bg.setVisibility(View.VISIBLE);
							mMapView.setVisibility(View.INVISIBLE);
							mapSearch.setVisibility(View.INVISIBLE);
							itravel_location.setVisibility(View.INVISIBLE);
							tutechan_jia.setVisibility(View.GONE);
							tutechan_jian.setVisibility(View.GONE);
							// Before the list comes back, the markers are redrawn from mcInfos,
							// and then mcInfos is reordered in place with the same five-pair swap
							// as changesite, so the rows the adapter draws next appear in the
							// swapped order.
							showPoi(mcInfos);
							
							List<McInfo> mcInfoList = mcInfos;
							McInfo               mcInfo  = new McInfo();
							int mcSize 	 = mcInfoList.size();
							if (mcSize > 5) {
								mcInfo = mcInfoList.get(0);
								mcInfoList.set(0, mcInfoList.get(mcSize - 1));
								mcInfoList.set(mcSize - 1, mcInfo);
								
								mcInfo = mcInfoList.get(1);
								mcInfoList.set(1, mcInfoList.get(mcSize - 2));
								mcInfoList.set(mcSize - 2, mcInfo);

								mcInfo = mcInfoList.get(2);
								mcInfoList.set(2, mcInfoList.get(mcSize - 3));
								mcInfoList.set(mcSize - 3, mcInfo);
								
								mcInfo = mcInfoList.get(3);
								mcInfoList.set(3, mcInfoList.get(mcSize - 4));
								mcInfoList.set(mcSize - 4, mcInfo);
								
								mcInfo = mcInfoList.get(4);
								mcInfoList.set(4, mcInfoList.get(mcSize - 5));
								mcInfoList.set(mcSize - 5, mcInfo);
							}
							lv_tutechan_product.setStatus(false);
						} else {
							mapList_flag = true;
							top_menu_right_button.setText("列表");
							lv_tutechan_product.setVisibility(View.GONE);
							vp_tutechan_area_image_bg.setVisibility(View.GONE);
							mMapView.setVisibility(View.VISIBLE);
							mapSearch.setVisibility(View.VISIBLE);
							itravel_location.setVisibility(View.VISIBLE);
							tutechan_jia.setVisibility(View.VISIBLE);
							tutechan_jian.setVisibility(View.VISIBLE);
							// After an area was picked from the popup (code 1), entering the map
							// runs a POI search in city for the city name followed by 省政府.
							// onGetPoiResult then zooms, centres on the first hit and, while the
							// loading dialog is up, fetches merchants again.
							if(jiebiecode.equals("1")){
								if(mkSearch != null){
									mkSearch.poiSearchInCity(city, city + "省政府");
								}
							}
							
							// Same in-place five-pair swap on mcInfos as the list branch, with the
							// same effect on row order.
							List<McInfo> mcInfoList = mcInfos;
							McInfo               mcInfo  = new McInfo();
							int mcSize 	 = mcInfoList.size();
							if (mcSize > 5) {
								mcInfo = mcInfoList.get(0);
								mcInfoList.set(0, mcInfoList.get(mcSize - 1));
								mcInfoList.set(mcSize - 1, mcInfo);
								
								mcInfo = mcInfoList.get(1);
								mcInfoList.set(1, mcInfoList.get(mcSize - 2));
								mcInfoList.set(mcSize - 2, mcInfo);

								mcInfo = mcInfoList.get(2);
								mcInfoList.set(2, mcInfoList.get(mcSize - 3));
								mcInfoList.set(mcSize - 3, mcInfo);
								
								mcInfo = mcInfoList.get(3);
								mcInfoList.set(3, mcInfoList.get(mcSize - 4));
								mcInfoList.set(mcSize - 4, mcInfo);
								
								mcInfo = mcInfoList.get(4);
								mcInfoList.set(4, mcInfoList.get(mcSize - 5));
								mcInfoList.set(mcSize - 5, mcInfo);
							}
						}
					}
				});
		top_menu_left_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// With areas loaded, the popup opens under the bar. Otherwise one progress dialog is
		// shown, guarded so repeated taps do not stack dialogs, and the area request is sent
		// again. MyHandler's cases 2011 and -5011 dismiss the dialog, and onBackPressed can cancel
		// it.
		ll_tutechan_to_map.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (areaFlag == true) {
					initPopuWindow();
					popu.showAsDropDown(ll_tutechan_to_map);
				} else {
					if (dialog == null) {
						dialog = ProgressDialog.show(TuTeChanActivity.this, "",
								"正在加载,请稍后...", true);
						dialog.show();
					}
					getAreaThread();
				}
			}
		});

		activity_more_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("TAG", "DDD");

			}
		});
		textview_more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		// Keeps the indicator dots in step with the area picture on screen.
		vp_tutechan_area_image.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				setImageViewSelected(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

				Log.i("TAG", "");

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				Log.i("TAG", "");

			}
		});
		// Picking an area sets jiebiecode to 1, switches the bar label and picture pager to that
		// area, restarts paging and clears the map bounds, so the search runs by province id. Row
		// 0 drops the province filter and resets city to the default city name, so it searches
		// without an area restriction.
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int location, long arg3) {
				jiebiecode = "1";
				if (popu != null) {
					popu.dismiss();
				}
				tv_tutechan_area_show.setText(areaInfos.get(location)
						.getAreaAllName());
				areaInfo = areaInfos.get(location);

				viewPageSetData(location);

					MERCHANT_FLAG = 1;
					currentpage = 1;
				showAlertDialog("正在查询商铺...");
				// city is used later by the map toggle's POI search.
				city = areaInfos.get(location).getAreaAllName();
				search_mcName = et_tutechan_merchant_name.getText().toString().trim();
				Log.i("TAG", "city=" + city);
				search_province = areaInfo.getAreaId();
				resertAltitudeandLongitude();
				if (location == 0) {
					search_province = "";
					city = "西宁";
				}
				getDataByThread(1000);
			}
		});
		// Opens the merchant's detail screen for a result, and onActivityResult reads back its
		// collect state. The row position is used directly as the index into mcInfos.
		lv_tutechan_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int location,
					long arg3) {
				forwardActivityForResult(mcInfos.get(location));
			}
		});
		// Same flow as the map search button but with jiebiecode 2, for which showPoi rezooms only
		// while the list is showing.
		btn_tutechan_search_merchant.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						jiebiecode = "2";

						String merchantName = "";
						merchantName = et_tutechan_merchant_name.getText().toString();
						MERCHANT_FLAG = 1;
						currentpage = 1;
						showAlertDialog("正在查询商铺...");
						try {
							search_mcName = et_tutechan_merchant_name.getText().toString().trim();
						} catch (Exception e) {
							search_province = "";
						}
						search_mcName = merchantName;
						if (top_menu_right_button.getText().toString().trim().equals("列表")) {
							setAltitudeandLongitude();
							getDataByThread(1000);
						} else {
							resertAltitudeandLongitude();
							getDataByThread(1000);
						}
					}
				});
	
	}

	/**
	 * Rebuilds the pages and indicator dots for the area at postion. Fresh lists are assigned
	 * before the containers are emptied, then notifyDataSetChanged makes the pager drop every old
	 * page, because getItemPosition always answers POSITION_NONE.
	 */
	private void viewPageSetData(int postion) {
		arrayViewlist = new ArrayList<View>();
		imageViewlist = new ArrayList<ImageView>();
		ll_tutechan_image_selected.removeAllViews();
		vp_tutechan_area_image.removeAllViews();

		initViewPager(postion);
		customViewPagerAdapter.notifyDataSetChanged();
	}

	/**
	 * Adds one page and one dot for each picture URL of the area, at most five, and moves to the
	 * first page. An area with no pictures leaves both lists empty and shows a toast.
	 */
	private void initViewPager(int position) {

		if (getImageURL(position).size() > 0) {
			for (int i = 0; i < getImageURL(position).size(); i++) {
				arrayViewlist.add(getCustomView(i, position));
				ImageView imageview = getImageView(i);
				imageViewlist.add(imageview);
				ll_tutechan_image_selected.addView(imageview);
				Log.i("info", getImageURL(position).get(i));
			}
			vp_tutechan_area_image.setCurrentItem(0);
		} else {

			Toast.makeText(this, "此地区暂无图片", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Each page is a full-size relative layout holding one image stretched with FIT_XY to fill it;
	 * the picture comes from downImageByUrl.
	 */
	private View getCustomView(int i, int position) {
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT));

		RelativeLayout ll = new RelativeLayout(this);
		ll.setLayoutParams(rlParams);

		ImageView iv = new ImageView(this);
		iv.setAdjustViewBounds(true);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams rlParams2 = new RelativeLayout.LayoutParams(
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT));
		rlParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
		ll.addView(iv, rlParams2);

		downImageByUrl(iv, getImageURL(position).get(i));
		return ll;
	}

	/**
	 * Each dot is a 20 by 20 pixel image with a one-pixel left gap. Only dot 0 starts selected,
	 * and setImageViewSelected moves the selection as pages change.
	 */
	private ImageView getImageView(int i) {
		ImageView iv = new ImageView(this);
		iv.setAdjustViewBounds(true);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(1, 0, 0, 0);
		lp.width = 20;
		lp.height = 20;
		iv.setLayoutParams(lp);
		iv.setImageResource(R.drawable.forwardmianloading_background);
		if (i == 0) {
			iv.setSelected(true);
		}
		return iv;
	}

	/**
	 * Clears every dot, then selects the one at position; an index past the last dot leaves none
	 * selected.
	 */
	private void setImageViewSelected(int position) {
		for (int i = 0; i < imageViewlist.size(); i++) {
			imageViewlist.get(i).setSelected(false);
		}
		if (position < imageViewlist.size()) {
			imageViewlist.get(position).setSelected(true);
		}
	}

	/**
	 * Replaces the area popup with a new window as wide as the screen and a third of its height. A
	 * background drawable is set together with setOutsideTouchable so that a touch outside closes
	 * it, and focus lets its list take clicks.
	 */
	private void initPopuWindow() {
		if (popu != null) {
			popu.dismiss();
		}
		lv1.setFocusable(true);
		lv1.setClickable(true);
		lv1.setItemsCanFocus(true);
		 popu = new PopupWindow(popuactivity,
				this.getWindowManager().getDefaultDisplay().getWidth(), this
						.getWindowManager().getDefaultDisplay().getHeight() / 3);
		 popu.setFocusable(true);
		popu.setOutsideTouchable(true);
		popu.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.popubg));
	}

	/**
	 * Requests the first page of up to 20 areas, with advertise type 1 and no location filter, on
	 * a new thread, and the reply comes back through handler. The thread is kept in getArea so
	 * that onBackPressed can interrupt it.
	 */
	private void getAreaThread() {
		 getArea = new Thread(new Runnable() {

			@Override
			public void run() {
				HttpWebServices hs = new HttpWebServices(handler);
				McClassLvListRequest request = new McClassLvListRequest();
				request.setCurrPage("1");
				request.setPageSize("20");
				request.setAdvertiseType("1");
				request.setIs_Mc_City("");
				request.setIs_Mc_County("");
				request.setIs_Mc_Province("");
				hs.queryAreaList(request);
			}
		});
		getArea.start();
	}

	/**
	 * Shows whatever loadDrawable returns at once, or the placeholder when it returns null. The
	 * callback sets the delivered bitmap, or the placeholder when that is null, on the same view.
	 */
	public void downImageByUrl(final ImageView iv, String uris) {
		Log.i("TAG", "[主页面下载图片]");
		Bitmap bitmap = null;
		bitmap = imageLoader.loadDrawable(uris, new DownImage.ImageCallback() {
			
			public void imageLoaded(Bitmap imageDrawable,
					String imageUrl) {
				Log.i("TAG", "[主页面下载图片异步下载成功]");
			
				if (imageDrawable != null) {
					iv.setImageBitmap(imageDrawable);
				} else {
					iv.setImageResource(R.drawable.all_background);
				}
			}
		});
		if(bitmap == null){
			iv.setImageResource(R.drawable.all_background);
		}else{
			iv.setImageBitmap(bitmap);
		}
	
	}


	
	/**
	 * For views inside a recycling list. The callback finds its target by looking up the image
	 * whose tag equals the URL, so a row reused for another area keeps its new picture; the caller
	 * must set that tag before calling.
	 */
	public void downImageByUrl(final ImageView iv, String uris, final ListView objlist) {
		Log.i("TAG", "[主页面下载图片]");
		Bitmap bitmap = null;
		bitmap = imageLoader.loadDrawable(uris, new DownImage.ImageCallback() {
			
			public void imageLoaded(Bitmap imageDrawable,
					String imageUrl) {
				if(objlist != null){
					ImageView imageview = (ImageView) objlist.findViewWithTag(imageUrl);
					if(imageview != null){
						Log.i("TAG", "[主页面下载图片异步下载成功]");
						if (imageDrawable != null) {
							imageview.setImageBitmap(imageDrawable);
						} else {
							imageview.setImageResource(R.drawable.all_background);
						}
					}
				}
			}
		});
		if(bitmap == null){
			iv.setImageResource(R.drawable.all_background);
		}else{
			iv.setImageBitmap(bitmap);
		}
	
	}
	
	/**
	 * Collects the five picture fields of an area in order, skipping null and empty ones. An area
	 * with only pictures 1 and 3 gives two URLs, shown as pages 0 and 1.
	 */
	private ArrayList<String> getImageURL(int position) {
		ArrayList<String> imageURLList = new ArrayList<String>();
		if (areaInfos.get(position).getAreaImg1() != null
				&& !(areaInfos.get(position).getAreaImg1().equals(""))) {
			imageURLList.add(areaInfos.get(position).getAreaImg1());
		}
		if (areaInfos.get(position).getAreaImg2() != null
				&& !(areaInfos.get(position).getAreaImg2().equals(""))) {
			imageURLList.add(areaInfos.get(position).getAreaImg2());
		}
		if (areaInfos.get(position).getAreaImg3() != null
				&& !(areaInfos.get(position).getAreaImg3().equals(""))) {
			imageURLList.add(areaInfos.get(position).getAreaImg3());
		}
		if (areaInfos.get(position).getAreaImg4() != null
				&& !(areaInfos.get(position).getAreaImg4().equals(""))) {
			imageURLList.add(areaInfos.get(position).getAreaImg4());
		}
		if (areaInfos.get(position).getAreaImg5() != null
				&& !(areaInfos.get(position).getAreaImg5().equals(""))) {
			imageURLList.add(areaInfos.get(position).getAreaImg5());
		}
		return imageURLList;
	}

	/**
	 * While the area progress dialog is showing, back closes it and interrupts the area thread
	 * instead of leaving. dialog is set only by the area bar tap, which also starts that thread.
	 */
	@Override
	public void onBackPressed() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
			getArea.interrupt();
		} else {
			finish();
		}
	}

	
	
	
	/**
	 * Runs the collect or uncollect request on a new thread. is_recommend 0 marks a merchant
	 * already collected, so it is uncollected by its collect id; otherwise a collect request is
	 * built from its fields, with the picture URL formed from the platform URL for its appid plus
	 * the small picture path, and a fixed appid when it has none. A failed login check finishes
	 * the activity. MyHandler's cases 201 and 202 apply the reply to the entry at storenum.
	 */
	private void startCollcetionByThread(final McInfo mcInfo) {
		
		try {
			Thread t = new Thread() {
				public void run() {
					
					HttpWebServices ws = new HttpWebServices(handler);
					if(mcInfo.getIs_recommend().equals("0")){
						IServerRequest_CollectionShop response = new IServerRequest_CollectionShop();
						response.setCollectId(mcInfo.getCollectId());
						if(ws.ValidateLogin(TuTeChanActivity.this)){
							ws.cancelCollectionShop(response);
						}else{
							finish();
						}
					}else{
						CollectionShop_Request collectionShop_Request = new CollectionShop_Request();
						collectionShop_Request.setAppId(mcInfo.getAppId());
						collectionShop_Request.setCollectType("1");
						String appid = mcInfo.getAppId();
						if(appid == null || appid.equals("")){
							appid = "00000584ER20130300";
						}
						collectionShop_Request.setMain_pic(cloudServiceInfo.getPlatURL(appid)
								+ mcInfo.getMain_Pic_Small_80_60());
						collectionShop_Request.setAccountId(cloudServiceInfo.loginUserId);
						collectionShop_Request.setIsMcAbbr(mcInfo.getIs_Mc_Abbr());
						collectionShop_Request.setIsMcClassLv1(mcInfo.getIs_Mc_Class_Lv1());
						collectionShop_Request.setIsMcClassLv2(mcInfo.getIs_Mc_Class_Lv2());
						collectionShop_Request.setIsMcClassLv3(mcInfo.getIs_Mc_Class_Lv3());
						collectionShop_Request.setIsMcId(mcInfo.getIs_Mc_Id());
						collectionShop_Request.setIsMcIntro(mcInfo.getIs_Mc_Business_Addr());
						collectionShop_Request.setMcname(mcInfo.getMcName());
						if(ws.ValidateLogin(TuTeChanActivity.this)){
							ws.CollectionShop(collectionShop_Request);
						}else{
							finish();
						}
					}
				}
			};
			t.start();
		} catch (Exception e) {

		}
	}

	

	@Override
	public void ControlActivity() {
		// Detaches this activity from customAlertDialog's callback before finishing.
		customAlertDialog.setCustomAlertDilaogInterface(null);
		finish();

	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}


	/**
	 * Handler for the custom list. Case 1314 is pull-to-load: it only ends the refresh animation
	 * while a request is out or the network is down, and otherwise asks for the next page with
	 * code 1001 so that the reply is appended. Case 6666 carries a row view and reloads its
	 * picture from the URL held in the image's tag; failures there are ignored.
	 */
	private Handler listViewHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1314:
				if (loadingstatuc == true) {
					lv_tutechan_product.onRefreshComplete();
				} else {
					if (getNetStatus() == true) {
						MERCHANT_FLAG = 0;
						getDataByThread(1001);
					} else {
						lv_tutechan_product.onRefreshComplete();
					}
				}
				break;
			case 6666:
				try {
					if (msg.obj != null) {
						ImageView iv = (ImageView) ((View)msg.obj).findViewById(R.id.iv_tutechan_item_image);
						String downurl = (String)iv.getTag();
						merchantAdapter.addImageToListStop(iv, downurl);
					}
				} catch (Exception e) {
				}
				
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Marks a request as out, shows the loading footer for pages after the first, and sends the
	 * merchant search on a new thread. The search fields and currentpage are read when the thread
	 * runs, not when this method is called. resultCode decides how MyHandler uses the reply: 1000
	 * replaces the list and 1001 appends to it. A failed login check finishes the activity.
	 */
	public void getDataByThread(final int resultCode) {
		loadingstatuc = true;
		if (currentpage > 1) {
			setHiddenFooter();
		}
		Thread t = new Thread() {
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(TuTeChanActivity.this)) {

						SearchCmInfoListRequest request = new SearchCmInfoListRequest();

						// Pages count from 1, and currentpage already points at the page wanted.
						request.setCurrPage(Integer.toString(currentpage));
						request.setPageSize(pageSize);
						request.setKeywords("");
						
						request.setMcName(search_mcName);
						//土特产lv1=1005
						request.setIs_Mc_Class_Lv1("1005");
						// 土特产lv2=1005005
						request.setIs_Mc_Class_Lv2("1005005");
						Log.i("info","1001005");
						request.setIs_Mc_Class_Lv3("");
						// The four bounds are empty strings unless setAltitudeandLongitude filled
						// them from the visible map.
						request.setMaxAltitude(search_maxa);
						request.setMaxHeight("");
						request.setMaxLongitude(search_maxl);
						request.setMinAltitude(search_mina);
						request.setMinHeight("");
						request.setMinLongitude(search_minl);
						request.setIs_Mc_Province(search_province);
						request.setIs_Mc_City("");
						request.setIs_Mc_County("");
						
						HttpWebServices hs = new HttpWebServices(handler);
						    Log.i("TAG", "  totalpage="+totalpage
												    		+"  currentpage=" +currentpage
												    		+"  search_mcName="+search_mcName
												    		+"  search_maxa="+search_maxa
												    		+"  search_maxl="+search_maxl
												    		+"  search_mina="+search_mina
												    		+"  search_minl="+search_minl
												    		+ " search_province="+search_province);
							hs.getMcInfoList(request, resultCode);
					} else {
						finish();
					}
				} catch (Exception ex) {

				}
			}
		};
		t.start();

	}

	 /**
	  * Turns the visible map into search bounds. The top-left pixel gives the maximum latitude and
	  * minimum longitude, and the bottom-right pixel gives the minimum latitude and maximum
	  * longitude. Each E6 value loses its last digit through change, giving degrees times 100000,
	  * the scale mcToGeo reads: 36617000 becomes 3661700. Any exception clears all four, so the
	  * search is unbounded.
	  */
	 void setAltitudeandLongitude (){
		try {
			
			GeoPoint left = mMapView.getProjection().fromPixels(0, 0);
			int  height = mMapView.getHeight();
			int width = mMapView.getWidth();
			GeoPoint right = mMapView.getProjection().fromPixels(width, height);
			search_maxa = change(String.valueOf(left.getLatitudeE6()));
			search_maxl = change(String.valueOf(right.getLongitudeE6()));
			search_mina = change(String.valueOf(right.getLatitudeE6()));
			search_minl = change(String.valueOf(left.getLongitudeE6()));
		} catch (Exception e) {
			search_mina = "";
			search_minl = "";
			search_maxa = "";
			search_maxl = "";
		}
		Log.i("TAG", "search_mina="+search_mina
				+"  search_minl="+search_minl
				+"  search_maxa="+search_maxa
				+"  search_maxl="+search_maxl);
	}
	
	 
	  /**
	   * Empty strings mean no bound, so the next request is not limited to the map view.
	   */
	  void resertAltitudeandLongitude(){
		 search_mina = "";
		search_minl = "";
		 search_maxa = "";
		 search_maxl = "";
	 }
	
	/**
	 * Shows the page counter in the list footer, for example (2/5).
	 */
	void setShowFooter(String _currentpage, String _totalpage) {
		textview_more.setText("(" + _currentpage + "/" + _totalpage + ")");
		textview_more.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the counter and shows the loading row while a later page is fetched.
	 */
	void setHiddenFooter() {
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides both parts of the footer once no further page exists.
	 */
	void setHiddenFooterAll() {
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.GONE);
	}


	/**
	 * 将商家查询结果追加到列表
	 * 
	 * @param response_collecinfolist
	 */
	private void setCollectionInfoValue(List<McInfo> response_collecinfolist) {
		// Appends in server order, so the row indexes of earlier pages stay the same.
		for (int i = 0; i < response_collecinfolist.size(); i++) {
			mcInfos.add(response_collecinfolist.get(i));
		}
	}

	/**
	 * True while the loading dialog is up; onGetPoiResult fetches merchants only then.
	 */
	private boolean status = false;
	private boolean returnstatus = false;

	/**
	 * Cancels and forgets the loading dialog; status is cleared even when no dialog is showing.
	 */
	private void closeAlertDialog() {
		try {
			status = false;
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Each call builds and shows a new loading dialog, keeps it in alertDialog for
	 * closeAlertDialog, and registers this activity as customAlertDialog's callback.
	 */
	public void showAlertDialog(String customTitleView) {
		try {
			status = true;
			
			alertDialog = customAlertDialog.getCustomAlertDialog(this,customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}
	}

	// 去掉坐标字符串的最后一位
	private String change(String point) {
		// Example: "36617000" becomes "3661700". An empty string makes substring throw, which
		// setAltitudeandLongitude catches.
		String s = point.trim();
		String p = s.substring(0, s.length() - 1);
		return p;
	}

	private MerchantAdapter merchantAdapter;

	/**
	 * Pages come from arrayViewlist, which viewPageSetData replaces. instantiateItem adds the
	 * stored view and returns that same view, so isViewFromObject can compare by identity.
	 */
	class CustomViewPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return arrayViewlist.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			try {
				// The list may already have been replaced by a shorter one, so an index error here
				// is caught and printed.
				container.removeView(arrayViewlist.get(position));
			} catch (Exception e) {

				e.printStackTrace();
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(arrayViewlist.get(position), 0);
			return arrayViewlist.get(position);
		}
		
		@Override
		public int getItemPosition(Object object) {
			// Makes the pager treat every page as gone after notifyDataSetChanged, forcing it to
			// rebuild from the new list.
			return POSITION_NONE;
		}
	}

	class MerchantViewHolder {
		ImageView iv_tutechan_item_image;
		Button iv_tutechan_item_store;
		ImageView iv_tutechan_item_map;
		TextView tv_tutechan_item_name;
	}

	/**
	 * Rows for mcInfos. Each row shows the merchant name, a collect button reflecting
	 * is_recommend, and a map icon that jumps to that merchant on the map.
	 */
	class MerchantAdapter extends BaseAdapter {
		LayoutInflater inflater = LayoutInflater.from(TuTeChanActivity.this);
		
		
		/**
		 * Called from case 6666 of listViewHandler to load a row picture from its URL.
		 */
		public void addImageToListStop(ImageView iv, String downurl) {

			downImageByUrl(iv, downurl);
		}
		@Override
		public int getCount() {
			return mcInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return mcInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final MerchantViewHolder holder;
			// A new row is inflated and its views are cached in a holder. A recycled row resets
			// its picture to the placeholder, so the previous merchant's picture is not shown.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.activity_tutechan_item, null);
				holder = new MerchantViewHolder();

				holder.iv_tutechan_item_image = (ImageView) convertView
						.findViewById(R.id.iv_tutechan_item_image);
				holder.iv_tutechan_item_store = (Button) convertView
						.findViewById(R.id.iv_tutechan_item_store);
				holder.iv_tutechan_item_map = (ImageView) convertView
						.findViewById(R.id.iv_tutechan_item_map);
				holder.tv_tutechan_item_name = (TextView) convertView
						.findViewById(R.id.tv_tutechan_item_name);
				convertView.setTag(holder);
			} else {
				holder = (MerchantViewHolder) convertView.getTag();
				holder.iv_tutechan_item_image
						.setImageResource(R.drawable.all_background);
			}
			String appid = mcInfos.get(position).getAppId();
			if(appid == null || appid.equals("")){
				appid = "00000584ER20130300";
			}
			// The picture URL, the platform URL for the appid plus the small picture path, is
			// stored as the image tag, and case 6666 of listViewHandler reads it back to load the
			// picture. A blank appid falls back to a fixed one.
			holder.iv_tutechan_item_image.setTag(cloudServiceInfo
					.getPlatURL(appid)
					+ mcInfos.get(position).getMain_Pic_Small_80_60());
			
			// is_recommend 0 means collected and gives the highlighted, selected button; any other
			// value gives the grey one.
			if (mcInfos.get(position).getIs_recommend().equals("0")) {// 收藏
				holder.iv_tutechan_item_store
						.setBackgroundResource(R.drawable.storeed);
				holder.iv_tutechan_item_store.setSelected(true);
			} else {// 未收藏
				holder.iv_tutechan_item_store
						.setBackgroundResource(R.drawable.storee_gray);
				holder.iv_tutechan_item_store.setSelected(false);
			}

			holder.tv_tutechan_item_name.setText(mcInfos.get(position).getMcName());

			// Asks for confirmation, then shows the loading dialog, starts the request and records
			// the row in storenum. MyHandler handles the reply on the main thread, so storenum is
			// already set when the reply arrives, as long as this callback also runs on that
			// thread.
			holder.iv_tutechan_item_store.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String s,td;
							if (mcInfos.get(position).getIs_recommend().equals("0")) {// 收藏
								s = "是";
								td = "是否取消收藏该商铺？";
							} else {// 未收藏
								s = "是";
								td = "是否收藏该商铺？";
							}
							NewCustomAlertDialogToYON ynd = new NewCustomAlertDialogToYON(TuTeChanActivity.this);
							ynd.customDialog(td,
									s, "否", false,
									new NewCustomAlertDialogToYON.CallMethod() {
										@Override
										public void callMethod() {
											// 判断是收藏还是取消,发送对应的 网络请求
											showAlertDialog("正在与服务器通信，请稍后");
											startCollcetionByThread( mcInfos.get(position));
											storenum = position;
										}
									});
						}
					});

			// Switches to the map and posts message 2 with the row index and the merchant;
			// MyHandler builds a marker for it, and showPoi2 centres on it and labels it.
			holder.iv_tutechan_item_map
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							lv_tutechan_product.setVisibility(View.GONE);
							vp_tutechan_area_image_bg.setVisibility(View.GONE);
							mMapView.setVisibility(View.VISIBLE);
							mapSearch.setVisibility(View.VISIBLE);
							itravel_location.setVisibility(View.VISIBLE);
							Message msg = new Message();
							msg.what = 2;
							msg.arg1 = position;
							msg.obj = mcInfos.get(position);
							handler.sendMessage(msg);
						}
					});

			// Alternates row backgrounds: even rows use text_color_white and odd rows text_huise.
			if (position % 2 == 0) {
				convertView.setBackgroundResource(R.color.text_color_white);
			} else {
				convertView.setBackgroundResource(R.color.text_huise);
			}

			return convertView;
		}

	}

	/**
	 * Row index of the merchant whose collect state is changing; MyHandler's cases 201 and 202
	 * update that entry.
	 */
	private int storenum = 0;

	/**
	 * Default city for the POI search run on entering the map; the area popup overwrites it.
	 */
	String city = "西宁";
	/**
	 * Origin of the last search: 1 for the area popup, 2 for the search button, 3 for the map
	 * search button, and empty before any search. showPoi and the map toggle choose the zoom and
	 * the POI search from it.
	 */
	String jiebiecode = "";

	class showPoiEntity {

		String lv1, lv2, mc_name;

		public String getLv1() {
			return lv1;
		}

		public void setLv1(String lv1) {
			this.lv1 = lv1;
		}

		public String getLv2() {
			return lv2;
		}

		public void setLv2(String lv2) {
			this.lv2 = lv2;
		}

		public String getMc_name() {
			return mc_name;
		}

		public void setMc_name(String mc_name) {
			this.mc_name = mc_name;
		}

	}

	/**
	 * Shows one merchant on the map. It clears the overlays and switches to map mode, marks all of
	 * mcInfos plus item appended last, resets the marker of the previously focused row to the
	 * plain bubble, labels the marker at listviewPosition and centres on item at zoom 17. Then
	 * mcInfos gets the five-pair swap in place, so later index lookups into it see the swapped
	 * order.
	 */
	public void showPoi2(OverlayItem item, String content) {
		mMapView.getOverlays().clear();
		top_menu_right_button.setText("列表");
		mMapView.setVisibility(View.VISIBLE);
		mapSearch.setVisibility(View.VISIBLE);
		itravel_location.setVisibility(View.VISIBLE);
		tutechan_jia.setVisibility(View.VISIBLE);
		tutechan_jian.setVisibility(View.VISIBLE);
		lv_tutechan_product.setVisibility(View.INVISIBLE);
		flag = 0;
		try {
			
			getResources().getDrawable(R.drawable.map_code_bg);
			View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);
			BitmapDrawable popbitmap = convertViewToBitmap(popview);
			PopupOverlay pop = new PopupOverlay(mMapView, new PopupClickListener() {

					@Override
					public void onClickedPopup(int arg0) {
						forwardActivity(mcInfos.get(popPosition));
					}
				});

			List<OverlayItem> GeoList = mcToGeo(mcInfos);
			GeoList.add(item);
			hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList, mcInfos,handler, mMapView, new MyHintOverlay.QverlayCallBack() {
				public void callBackMetod(Object obj) {
					TuTeChanActivity.this.forwardActivity(obj);
				}
			});
			hintOverlay.addItem(GeoList);
			if (listviewPosition2 > 0) {
				if (hintOverlay.getItem(listviewPosition2) != null) {
					hintOverlay.getItem(listviewPosition2).setMarker(popbitmap);
				}
			}

			TuTeChanActivity.this.setFive(hintOverlay, listviewPosition,content);
			listviewPosition2 = listviewPosition;
			mMapView.getOverlays().add(hintOverlay);
			mMapView.getController().setZoom(17);
			mapzoom = 17;
			mMapController.animateTo(item.getPoint());
			// The map is now on screen, so the toggle's next tap returns to the list.
			mapList_flag = true;
			mMapView.refresh();
			MyHintOverlay.poiPostion=listviewPosition;
			
			List<McInfo> mcInfoList = mcInfos;
			McInfo               mcInfo  = new McInfo();
			int mcSize 	 = mcInfos.size();
			if (mcSize > 5) {
				mcInfo = mcInfoList.get(0);
				mcInfoList.set(0, mcInfoList.get(mcSize - 1));
				mcInfoList.set(mcSize - 1, mcInfo);
				
				mcInfo = mcInfoList.get(1);
				mcInfoList.set(1, mcInfoList.get(mcSize - 2));
				mcInfoList.set(mcSize - 2, mcInfo);

				mcInfo = mcInfoList.get(2);
				mcInfoList.set(2, mcInfoList.get(mcSize - 3));
				mcInfoList.set(mcSize - 3, mcInfo);
				
				mcInfo = mcInfoList.get(3);
				mcInfoList.set(3, mcInfoList.get(mcSize - 4));
				mcInfoList.set(mcSize - 4, mcInfo);
				
				mcInfo = mcInfoList.get(4);
				mcInfoList.set(4, mcInfoList.get(mcSize - 5));
				mcInfoList.set(mcSize - 5, mcInfo);
			}
			closeAlertDialog();
		} catch (Exception e) {
		}
	}

	/**
	 * Opens the merchant detail screen with the merchant id as collectId and its appid; anything
	 * that is not an McInfo, null included, is ignored. SINGLE_TOP reuses that screen if it is
	 * already on top.
	 */
	void forwardActivity(Object object) {
		if (object != null && object instanceof McInfo) {
			McInfo mcInfo = (McInfo) object;
			Intent intent = new Intent(this, MyCollectionInfoActivity.class);
			intent.putExtra("collectId", mcInfo.getIs_Mc_Id());
			intent.putExtra("appid", mcInfo.getAppId());
			 intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}
	}
	/**
	 * Same as forwardActivity, but waits for a result under request code 1001, which
	 * onActivityResult reads.
	 */
	void forwardActivityForResult(Object object) {
		if (object != null && object instanceof McInfo) {
			McInfo mcInfo = (McInfo) object;
			Intent intent = new Intent(this, MyCollectionInfoActivity.class);
			intent.putExtra("collectId", mcInfo.getIs_Mc_Id());
			intent.putExtra("appid", mcInfo.getAppId());
			 intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivityForResult(intent, 1001);
		}
	}

	/**
	 * Built during field initialisation on the thread creating the activity, which is the main
	 * thread, so all its cases run there and may touch views.
	 */
	private MyHandler handler 	= new MyHandler(Looper.myLooper());
	
	/**
	 * AreaAdapter shares one holder field across rows, and each getView reassigns it before use.
	 */
	class ViewHolder {
		TextView  tv_area;
		ImageView iv_popu_area_image;
	}

	/**
	 * An empty string means no filter for the province, the name and each bound.
	 */
	String search_province = "";
	String search_keywords = "";
	String search_mcName = "";
	// 最小纬度
	String search_mina = "";
	// 最小经度
	String search_minl = "";
	// 最大纬度
	String search_maxa = "";
	// 最大经度
	String search_maxl = "";

	/**
	 * Redraws the merchant markers from mcInfoList. With five or fewer, every marker gets a name
	 * label; with more, only the last five indexes do, which is why callers pass a list reordered
	 * by changesite. The map is rezoomed only when there are markers: always for an area-popup
	 * search, and for a search-button search only in list mode. Other origins, the map search
	 * included, keep the current zoom. getZoom1 is used with no province filter and getZoom2 with
	 * one.
	 */
	public void showPoi(List<McInfo> mcInfoList) {

		try {
			getResources().getDrawable(R.drawable.map_code_bg);
			View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);

			BitmapDrawable popbitmap = convertViewToBitmap(popview);
			PopupOverlay pop = new PopupOverlay(mMapView, new PopupClickListener() {
						@Override
						public void onClickedPopup(int arg0) {
							// 当popupOverlay被点击时
						 forwardActivity(mcInfos.get(TuTeChanActivity.popPosition));
						}
				});
			mMapView.getOverlays().clear();
			// Each overlay item's snippet holds that merchant's index in mcInfoList.
			List<OverlayItem> GeoList = mcToGeo(mcInfoList);
			int GeoListsize = GeoList.size();
			if (GeoListsize <= 5) {
				hintOverlay = new MyHintOverlay(popbitmap, this, pop,GeoList, mcInfoList,handler, mMapView,
						new MyHintOverlay.QverlayCallBack() {
							public void callBackMetod(Object obj) {
								forwardActivity(obj);
							}
						});
				hintOverlay.addItem(GeoList);
				for(int i =0; i<GeoList.size(); i++){
					setFive(hintOverlay, i, mcInfoList.get(i).getMcName());
				}
			}else{
				OverlayItem finalOverlayItem = new OverlayItem(null, null, null);
				int mcSize = mcInfoList.size();
				hintOverlay = new MyHintOverlay(popbitmap, this, pop,GeoList, mcInfoList,handler, mMapView,
						new MyHintOverlay.QverlayCallBack() {
							public void callBackMetod(Object obj) {
								forwardActivity(obj);
							}
						});
				hintOverlay.addItem(GeoList);
				setFive(hintOverlay, mcSize - 1, mcInfoList.get(mcSize-1).getMcName());
				setFive(hintOverlay, mcSize - 2, mcInfoList.get(mcSize-2).getMcName());
				setFive(hintOverlay, mcSize - 3, mcInfoList.get(mcSize-3).getMcName());
				setFive(hintOverlay, mcSize - 4, mcInfoList.get(mcSize-4).getMcName());
				setFive(hintOverlay, mcSize - 5, mcInfoList.get(mcSize-5).getMcName());
			}
			hintOverlay.addItem(GeoList);
			mMapView.getOverlays().add(hintOverlay);
			if (GeoList.size() > 0) {
				if(jiebiecode.equals("1")){
					if(search_province.equals("")){
						mMapView.getController().setZoom(getZoom1());
					}else{
						mMapView.getController().setZoom(getZoom2());
					}
				}else{
					if(jiebiecode.equals("2")){
						if(top_menu_right_button.getText().toString().trim().equals("地图")){
							if(search_province.equals("")){
								mMapView.getController().setZoom(getZoom1());
							}else{
								mMapView.getController().setZoom(getZoom2());
							}
						}
					}
				}
				mMapView.refresh();
			}
		// Closes the loading dialog even when no marker was drawn.
		closeAlertDialog();
		} catch (Exception e) {
		}
	
	}

	
	// 为指定位置的标注设置带标题的图标
	private void setFive(MyHintOverlay overlay, int postion, String content) {
		// The label shows the overlay item's title, which mcToGeo set to the merchant name. An
		// index outside the overlay throws inside the try and leaves the marker unchanged.
		try {
			View popview = LayoutInflater.from(TuTeChanActivity.this).inflate(R.layout.maptab, null);
			TextView testText = (TextView) popview.findViewById(R.id.maptab_text);
			testText.setText(overlay.getItem(postion).getTitle());
			BitmapDrawable popbitmap = convertViewToBitmap(popview);
			overlay.getItem(postion).setMarker(popbitmap);
		} catch (Exception e) {
		}
	}

	/**
	 * Renders a view that is not on screen into a drawable for map markers. Measuring with
	 * UNSPECIFIED gives the view its natural size, layout places it at that size, and the result
	 * wraps a mutable ARGB_8888 copy of the drawing cache. A view that measures to zero width or
	 * height makes createBitmap throw, and each caller catches that.
	 */
	public static BitmapDrawable convertViewToBitmap(View view) {

		view.setDrawingCacheEnabled(true);
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		canvas.translate(-view.getScrollX(), -view.getScrollY());

		view.draw(canvas);
		view.setDrawingCacheEnabled(true);
		Bitmap cacheBmp = view.getDrawingCache();
		Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);

		return new BitmapDrawable(viewBmp);

	}

	/**
	 * Converts merchants to overlay items. Positions arrive as degree strings scaled by 100000, so
	 * "3661700" becomes 36.617 degrees and then 36617000 in the E6 form GeoPoint takes, before
	 * conversion from GCJ-02 to Baidu coordinates. Each item's title is the merchant name and its
	 * snippet the index. One unparsable or missing position discards the whole list and returns an
	 * empty one.
	 */
	private List<OverlayItem> mcToGeo(List<McInfo> mcInfoList) {
		List<OverlayItem> GeoList = new ArrayList<OverlayItem>();
		try {
			for (int i = 0; i < mcInfoList.size(); i++) {
				double altitude = Double.parseDouble(mcInfoList.get(i).getIs_Mc_Pos_Altitude())/ 100000;
				double longitude = Double.parseDouble(mcInfoList.get(i).getIs_Mc_Pos_Longitude()) / 100000;
				GeoPoint point = new GeoPoint((int) (altitude * 1E6), (int) (longitude * 1E6));
				GeoPoint myPoint =	CoordinateConvert.fromGcjToBaidu(point);
				GeoList.add(new OverlayItem(myPoint, mcInfoList.get(i).getMcName(),
								"" + i));
			}
			return GeoList;
		} catch (Exception e) {
		}
		GeoList = new ArrayList<OverlayItem>();
		return GeoList;
	}

	/**
	 * Initialises the map engine through MyApplication and sets up the POI search, then configures
	 * the map view at zoom 11 with clicks enabled. A tap on a map POI stores its point in
	 * mapClickPoint. Any exception here finishes the activity.
	 */
	private void map() {

		try {
			MyApplication.getInstance().initEngineManager(this);
			mBMapManager = MyApplication.getInstance().mBMapManager;
			this.initCityGeoSearch();
			mMapView = (MyMapView) this.findViewById(R.id.itravel_map);

			mMapController = mMapView.getController();
			mMapView.getController().setZoom(11);
			mapzoom = 11;
			mMapView.getController().enableClick(true);
			mMapView.setLongClickable(true);
			mMapView.regMapViewListener(mBMapManager, new MKMapViewListener() {
				public void onGetCurrentMap(Bitmap b) {
				}

				public void onMapAnimationFinish() {
				}

				public void onMapLoadFinish() {
				}

				public void onMapMoveFinish() {
				}

				public void onClickMapPoi(MapPoi mapPoiInfo) {
					mapClickPoint = new GeoPoint(
							mapPoiInfo.geoPt.getLatitudeE6(),
							mapPoiInfo.geoPt.getLongitudeE6());
				}
			});
			resertAltitudeandLongitude();
			getNetStatus();
		} catch (Exception e) {
			finish();
		}

	}

	/**
	 * 定位信息
	 */
	public class MyLocationListenner implements BDLocationListener {
		/**
		 * The message carries the address string from the fix. Handling it toasts the address,
		 * recomputes the search bounds from the map as it now stands and sets zoom 12.
		 */
		Handler mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(TuTeChanActivity.this, "地理位置：" + msg.obj,
						Toast.LENGTH_SHORT).show();
				setAltitudeandLongitude();
				mMapView.getController().setZoom(12);
				mapzoom = 12;
				mMapView.refresh();
			}
		};

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}
			locData = new LocationData();
			locData.latitude = location.getLatitude();
			locData.longitude = location.getLongitude();
			locData.direction = 2.0f;
			locData.accuracy = location.getRadius();
			locData.direction = location.getDerect();
			Log.d("loctest",
					String.format("before: lat: %f lon: %f",
							location.getLatitude(), location.getLongitude()));
			host = new GeoPoint((int) (locData.latitude * 1e6),
					(int) (locData.longitude * 1e6));
			myLocationOverlay = new MyLocationOverlay(mMapView);
			myLocationOverlay.setData(locData);
			mMapView.getOverlays().add(myLocationOverlay);
			// 修改定位数据后刷新图层生效
			myLocationOverlay.enableCompass();
			mMapView.refresh();

			mMapController.animateTo(host, mHandler.obtainMessage(1,
					location.getAddrStr()));

			location.getCity().toString();

		}

		@Override
		public void onReceivePoi(BDLocation locatio) {
		}
	}

	private void location() {
		// A new client is created on every tap; the one before it is stopped first.
		if (mLocClient != null) {
			mLocClient.stop();
		}
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		// 打开gps
		option.setOpenGps(true);
		// 设置地址类型和坐标类型
		option.setAddrType("all");
		// bd09ll asks for coordinates already in the map's own system, so unlike merchant
		// positions they are used without conversion.
		option.setCoorType("bd09ll");
		// 设置扫描间隔，单位是毫秒 当<1000(1s)时，定时定位无效
		option.setScanSpan(-1);
		option.disableCache(true);
		// The fix comes with up to five nearby POIs within a distance of 1000.
		option.setPoiNumber(5);
		option.setPoiDistance(1000);
		// 需要周边POI信息
		option.setPoiExtraInfo(true);
		mLocClient.setLocOption(option);
		mLocClient.start();

	}

	/**
	 * Registers the listener for the POI and address searches; only the address and POI results
	 * are acted on.
	 */
	private void initCityGeoSearch() {
		try {
			mkSearch = new MKSearch();
			mkSearch.init(mBMapManager, new MKSearchListener() {

				@Override
				public void onGetAddrResult(MKAddrInfo paramMKAddrInfo,
						int paramInt) {
					// A non-zero error code means no address was found: the loading dialog closes
					// and a toast says so.
					if (paramInt != 0) {
						closeAlertDialog();
						Toast.makeText(TuTeChanActivity.this, "没有相关信息",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							mMapView.getController().animateTo(
									paramMKAddrInfo.geoPt);
							mMapView.refresh();
						} catch (Exception e) {
							Toast.makeText(TuTeChanActivity.this, "未获取到坐标信息",
									Toast.LENGTH_SHORT).show();
							closeAlertDialog();
						}
					}
				}

				@Override
				public void onGetBusDetailResult(
						MKBusLineResult paramMKBusLineResult, int paramInt) {

				}

				@Override
				public void onGetDrivingRouteResult(
						MKDrivingRouteResult paramMKDrivingRouteResult,
						int paramInt) {

				}

				@Override
				public void onGetPoiDetailSearchResult(int paramInt1,
						int paramInt2) {

				}

				@Override
				public void onGetPoiResult(MKPoiResult paramMKPoiResult,
						int paramInt1, int paramInt2) {
					// A POI result zooms to country or province level, depending on whether a
					// province filter is set, and centres on the first hit. The name field is read
					// again, and merchants are fetched again only while the loading dialog is up.
					// Any exception closes the dialog.
					try {
						if(search_province.equals("")){
							mMapView.getController().setZoom(getZoom1());
						}else{
							mMapView.getController().setZoom(getZoom2());
						}
						 mMapView.getController().animateTo(paramMKPoiResult.getPoi(0).pt);
						 mMapView.refresh();
						 search_mcName=et_tutechan_merchant_name.getText().toString().trim();
						 mMapView.refresh();
						 if(status){
						     getDataByThread(1000);
						 }
					} catch (Exception e) {
						closeAlertDialog();
					}
				}

				@Override
				public void onGetShareUrlResult(MKShareUrlResult arg0,
						int arg1, int arg2) {

				}

				@Override
				public void onGetSuggestionResult(
						MKSuggestionResult paramMKSuggestionResult,
						int paramInt) {

				}

				@Override
				public void onGetTransitRouteResult(
						MKTransitRouteResult paramMKTransitRouteResult,
						int paramInt) {

				}

				@Override
				public void onGetWalkingRouteResult(
						MKWalkingRouteResult paramMKWalkingRouteResult,
						int paramInt) {

				}

			});
		
		} catch (Exception e) {
		}
	}

	/**
	 * Receives the replies of every network thread and the map overlay's events; the message code
	 * selects the case.
	 */
	public class MyHandler extends Handler {

		public MyHandler(Looper looper) {
			super(looper);
		}

		public void handleMessage(Message msg) {
			SearchCmInfoListResponse searchCmInfoListResponse;
			McInfo mcInfo;
			double altitude;
			double longitude;
			GeoPoint point;

			switch (msg.what) {

			case 1:
				// obj must be an Integer; it becomes the index the map popup opens.
				popPosition = (Integer) msg.obj;
				break;

			case 2:
				// Same position conversion as mcToGeo, giving a marker whose snippet is the row
				// index; showPoi2 then focuses the map on it.
				listviewPosition = msg.arg1;
				mcInfo = (McInfo) msg.obj;
				altitude = Double.parseDouble(mcInfo.getIs_Mc_Pos_Altitude())
						/ 100000;
				longitude = Double.parseDouble(mcInfo.getIs_Mc_Pos_Longitude())
						/ 100000;
				point = new GeoPoint((int) (altitude * 1E6),
						(int) (longitude * 1E6));
				GeoPoint myPoint =	CoordinateConvert.fromGcjToBaidu(point);
				OverlayItem item = new OverlayItem(myPoint, mcInfo.getMcName(),
						 "" + listviewPosition);
				showPoi2(item, mcInfo.getMcName());
				break;

			case 3:
				lv1Position = (Integer) msg.obj;
				break;
				
			case 202:
				// Uncollect succeeded: the merchant at storenum is marked not collected
				// (is_recommend 1) and the list is redrawn.
				IServerResponse cancelcollectionresponse = (IServerResponse) msg.obj;
				cancelcollectionresponse.getExta();
				closeAlertDialog();
				McInfo collectioninfo = mcInfos.get(storenum);
				collectioninfo.setIs_recommend("1");
				Toast.makeText(TuTeChanActivity.this, "取消收藏成功", 5).show();
				merchantAdapter.notifyDataSetChanged();
				if (merchantAdapter != null) {
					merchantAdapter.notifyDataSetChanged();
				}
				break;
			case 201:
				/** 收藏的处理 **/
				IServerResponse response_cl = (IServerResponse) msg.obj;
				// Collect reply: a non-empty id means success, so the entry at storenum is marked
				// collected and keeps that id; an empty id is reported as a failure and changes
				// nothing.
				String collectid = response_cl.getExta();
				if (!collectid.equals("")) {
					McInfo collectioninfo1 = mcInfos.get(storenum);
					collectioninfo1.setIs_recommend("0");
					collectioninfo1.setCollectId(collectid);
					closeAlertDialog();
					Toast.makeText(TuTeChanActivity.this, "收藏成功", 5).show();
					merchantAdapter.notifyDataSetChanged();
				} else {
					closeAlertDialog();
					Toast.makeText(TuTeChanActivity.this, "收藏失败", 5).show();
				}
				if (merchantAdapter != null) {
					merchantAdapter.notifyDataSetChanged();
				}
				break;
			case 2011:
				// Area list arrived. It fills the popup, shows the first area's pictures and name,
				// and starts the first merchant search with whatever filters are set. It needs at
				// least one area, since it reads index 0.
				areaFlag = true;
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
				McClassLvListResponse response = (McClassLvListResponse) msg.obj;
				if (response.getAreaList() != null) {
					areaInfos = (ArrayList<AreaInfo>) response.getAreaList();
					if (areaInfos == null) {
						areaInfos = new ArrayList<AreaInfo>();
					}
					AreaAdapter adapter = new AreaAdapter();
					lv1.setAdapter(adapter);
					initPopuWindow();
					viewPageSetData(0);
					tv_tutechan_area_show.setText(areaInfos.get(0)
							.getAreaAllName());
					getDataByThread(1000);
				}
				break;

			case -5011:
				// Area request failed. The server's message is shown if there is one, the popup is
				// dropped, and merchants are still fetched without an area filter.
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
				String s2 = "获取地区失败";
				try {
					if (msg.obj != null && !(msg.obj.toString().equals(""))) {
						s2 = msg.obj.toString();
					}
				} catch (Exception e) {
				}
				Toast.makeText(TuTeChanActivity.this, s2, Toast.LENGTH_SHORT)
						.show();
				if (popu != null) {
					popu.dismiss();
					popu = null;
				}
				getDataByThread(1000);
					break;

					case -1000:
						// Merchant request failed. On a later page the footer falls back to the
						// last page loaded: currentpage was already advanced, so a failure while
						// fetching page 3 of 5 shows (2/5).
						loadingstatuc = false;
						String s1 = "获取商铺列表";
						try {
							if ((msg.obj != null)&& (!(msg.obj.toString().equals("")))) {
								s1 = msg.obj.toString();
							}
						} catch (Exception e) {

						}
						Toast.makeText(TuTeChanActivity.this, s1,Toast.LENGTH_SHORT).show();
						closeAlertDialog();
						if (currentpage > 1) {
							loadingstatuc = false;
							int _currpage = currentpage - 1;
							if (_currpage < 1) {
								_currpage = 1;
							}
							setShowFooter(Integer.toString(_currpage), totalpage);
						}
						lv_tutechan_product.onRefreshComplete();
						break;
					case 501:
						// Shows a retry toast unless returnstatus is set.
						closeAlertDialog();
						if (!returnstatus) {
							Toast.makeText(TuTeChanActivity.this, "操作失败，请重试",5).show();
						}
						break;
					case 10101:
						// Closes the loading dialog and shows the map again with its search and
						// location buttons.
						closeAlertDialog();
						mMapView.setVisibility(View.VISIBLE);
						mapSearch.setVisibility(View.VISIBLE);
						itravel_location.setVisibility(View.VISIBLE);
						break;
					case 1000:
						// First page of a new search, whose page fields drive paging. A single
						// page hides the footer and disables pull-to-load. With more pages, the
						// footer shows the current page and currentpage moves on, so page 1 of 4
						// shows (1/4) and sets currentpage to 2. An empty result shows a toast and
						// leaves an empty list.
						loadingstatuc = false;
						closeAlertDialog();
						searchCmInfoListResponse = (SearchCmInfoListResponse) msg.obj;
						totalpage = searchCmInfoListResponse.getTotalPage();
							currentpage = Integer.parseInt(searchCmInfoListResponse.getCurrPage());
							
						     List<McInfo> listMcInfo = searchCmInfoListResponse.getMcInfoList();
							mcInfoList_list = searchCmInfoListResponse;
							mcInfoList_map = searchCmInfoListResponse;
							if (listMcInfo.size()==0) {
								Toast.makeText(TuTeChanActivity.this, "无相关信息", Toast.LENGTH_SHORT).show();
								mcInfos = new ArrayList<McInfo>();
							}else{
								mcInfos = listMcInfo;
							}
							if (Integer.parseInt(totalpage) == 1) {
								setHiddenFooterAll();
								lv_tutechan_product.setShowRefresh(false);
							} else {
								if (currentpage < Integer.parseInt(totalpage)) {
									setShowFooter(Integer.toString(currentpage), totalpage);
									currentpage = currentpage + 1;
									lv_tutechan_product.setShowRefresh(true);
								}
							}
							// With more than five merchants, showPoi labels only the last five
							// indexes. So the map gets a copy of the page swapped to move its
							// first five merchants to the end, and each labelled marker keeps its
							// own merchant; the list adapter shows the page unswapped.
							List<McInfo> mapMcInfos = new ArrayList<McInfo>(mcInfos);
							changesite(mapMcInfos);
							showPoi(mapMcInfos);
							lv_tutechan_product.onRefreshComplete();
							merchantAdapter.notifyDataSetChanged();
							if (mcInfos.size() >= 0) {
								// The map search button's label carries the server's total row
								// count.
								mapSearch.setText("搜索附近店铺  (" + searchCmInfoListResponse.getTotalRows() + ")");
							}
					break;
				case 1001:
					// A further page. Paging advances as in case 1000, except that reaching the
					// last page hides the footer and stops pull-to-load. Only this page's
					// merchants are plotted, while the list keeps every page loaded.
					loadingstatuc = false;
					closeAlertDialog();
					SearchCmInfoListResponse searchCmInfoListResponse_more = (SearchCmInfoListResponse) msg.obj;
					totalpage = searchCmInfoListResponse_more.getTotalPage();
					currentpage = Integer.parseInt(searchCmInfoListResponse_more.getCurrPage());
					List<McInfo> listMcInfo_more = searchCmInfoListResponse_more.getMcInfoList();
					
					if (listMcInfo_more.size()>0) {
						mapSearch.setText("搜索附近店铺  (" + searchCmInfoListResponse_more.getTotalRows() + ")");
					}
					mcInfoList_list = searchCmInfoListResponse_more;
					mcInfoList_map = searchCmInfoListResponse_more;
					if (currentpage < Integer.parseInt(totalpage)) {
							
						setShowFooter(Integer.toString(currentpage), totalpage);
						currentpage = currentpage + 1;
						lv_tutechan_product.setShowRefresh(true);
					} else {
						setHiddenFooterAll();
						lv_tutechan_product.setShowRefresh(false);
					}
					// The map gets a swapped copy of a further page, so each labelled marker keeps
					// its own merchant, and the page itself is appended in its original order.
					List<McInfo> mapMcInfo_more = new ArrayList<McInfo>(listMcInfo_more);
					changesite(mapMcInfo_more);
					showPoi(mapMcInfo_more);
					setCollectionInfoValue(listMcInfo_more);
					lv_tutechan_product.onRefreshComplete();

					merchantAdapter.notifyDataSetChanged();
					break;
				default:
					break;
				}
			}
		}

	/**
	 * True while the map is the visible view; the toggle button and showPoi2 keep it in step with
	 * the button text.
	 */
	boolean mapList_flag = false;

	/**
	 * Country-scale zoom chosen by screen width: 5 for widths of 720 pixels or more, 4 below. It
	 * also stores the level in mapzoom, so the zoom buttons step from it.
	 */
	int getZoom1() {
		int width = getWindowManager().getDefaultDisplay().getWidth();
		int retunzoom = 5;
		if (width >= 1080) {
			retunzoom = 5;
		} else {
			if (width >= 720) {
				retunzoom = 5;
			} else {
				retunzoom = 4;
			}
		}
		Log.i("TAG", "retunzoom1=" + retunzoom);
		mapzoom = retunzoom;
		return retunzoom;
	}

	/**
	 * Province-scale zoom: 7 for widths of 720 pixels or more and 6 below, so a 480-pixel screen
	 * gets 6. The level is stored in mapzoom too.
	 */
	int getZoom2() {
		int width = getWindowManager().getDefaultDisplay().getWidth();
		int retunzoom = 5;
		if (width >= 1080) {
			retunzoom = 7;
		} else {
			if (width >= 720) {
				retunzoom = 7;
			} else {
				retunzoom = 6;
			}
		}
		Log.i("TAG", "retunzoom2=" + retunzoom);

		mapzoom = retunzoom;
		return retunzoom;
	}

	@Override
	protected void onDestroy() {
		// Location updates stop before the map view is destroyed, because the location listener
		// draws on that view.
		if (mLocClient != null) {
			mLocClient.stop();
		}
		if (mMapView != null) {
			mMapView.destroy();
			Log.i("info", "destroy");
		}
		super.onDestroy();
	}

	/**
	 * 地图方面
	 */
	@Override
	protected void onPause() {
		// Forwards pause and resume to the map view; the null check covers a map() that failed
		// before assigning it.
		if (mMapView != null) {
			mMapView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (mMapView != null) {
			mMapView.onResume();
		}
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Lets the map view write its own state into the bundle before the activity does.
		if (mMapView != null) {
			mMapView.onSaveInstanceState(outState);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		mMapView.onRestoreInstanceState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Focuses one marker and switches to map mode. If the overlay already holds item, the marker
	 * at listviewPosition is labelled and the map centred on item at zoom 12; otherwise item is
	 * appended to the overlay's list and the new last index is labelled. Needs hintOverlay from an
	 * earlier showPoi or showPoi2.
	 */
	private void mapShowOne(OverlayItem item, String content) {
		mapList_flag = true;
		if (hintOverlay.ifExist(item)) {
			top_menu_right_button.setText("列表");
			mMapView.setVisibility(View.VISIBLE);
			mapSearch.setVisibility(View.VISIBLE);
			itravel_location.setVisibility(View.VISIBLE);
			lv_tutechan_product.setVisibility(View.GONE);
			TuTeChanActivity.this.setFive(hintOverlay, listviewPosition,content);
			mMapView.getController().setZoom(12);
			try {
				mMapController.animateTo(item.getPoint());
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.i("TAG", "存在对应的 图层");
			mMapView.refresh();
		} else {
			Log.i("TAG", "不存在对应的 图层");
			top_menu_right_button.setText("列表");
			mMapView.setVisibility(View.VISIBLE);
			mapSearch.setVisibility(View.VISIBLE);
			itravel_location.setVisibility(View.VISIBLE);
			lv_tutechan_product.setVisibility(View.GONE);
			hintOverlay.getGeoList().add(item);
			TuTeChanActivity.this.setFive(hintOverlay,hintOverlay.getGeoList().size() - 1, content);
			mMapView.refresh();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        // The detail screen answers with result code 1001 and the extras collectid, is_Mc_Id
	        // and is_recommend. The first merchant with that id takes the new collect state, and
	        // the method returns after redrawing. An empty id skips the search, and every other
	        // path still redraws the list.
	        if (resultCode == 1001) {
	            if (data != null) {
	            	String collectid =  (String) data.getSerializableExtra("collectid");
	            	String is_Mc_Id=  (String) data.getSerializableExtra("is_Mc_Id");
	            	String is_recommend=  (String) data.getSerializableExtra("is_recommend");
	            	if (!is_Mc_Id.equals("")) {
	            		for (int i = 0; i < mcInfos.size(); i++) {
							if (is_Mc_Id.equals(mcInfos.get(i).getIs_Mc_Id())) {
								mcInfos.get(i).setCollectId(collectid);
								mcInfos.get(i).setIs_recommend(is_recommend);
								if (merchantAdapter != null) {
									merchantAdapter.notifyDataSetChanged();
								}
								return;
							}
						}
					}
	            			}
	        }
	    	if (merchantAdapter != null) {
				merchantAdapter.notifyDataSetChanged();
			}
	    }
	  		
	/**
	 * Rows of the area popup, each showing the area name and its thumbnail. The image tag is set
	 * to the thumbnail URL before the download, so the list-aware downImageByUrl finds the right
	 * view when the picture arrives.
	 */
	class AreaAdapter extends BaseAdapter {
		LayoutInflater inflater = LayoutInflater.from(TuTeChanActivity.this);

		@Override
		public int getCount() {
			return areaInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return areaInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.listviewseconditem,
						null);
				holder = new ViewHolder();

				holder.tv_area = (TextView) convertView
						.findViewById(R.id.listviewfirstname);

				holder.iv_popu_area_image = (ImageView) convertView
						.findViewById(R.id.iv_popu_area_image);
				// The thumbnail is made visible once, when the row is created; recycled rows keep
				// it visible.
				holder.iv_popu_area_image.setVisibility(View.VISIBLE);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.tv_area.setText(areaInfos.get(position).getAreaAllName());
				
			holder.iv_popu_area_image.setTag(areaInfos.get(position).getAreaImg());
			downImageByUrl(holder.iv_popu_area_image, areaInfos.get(position)
					.getAreaImg(),lv1);
			return convertView;
		}

	}

}
