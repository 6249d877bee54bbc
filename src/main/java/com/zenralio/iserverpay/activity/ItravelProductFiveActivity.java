/*
 * Finds the shops of one top-level category, chosen by the "forwardtype" intent extra, and shows
 * them both as map markers and as a paged pull-to-refresh list. A location fix, a city pick or a
 * button press sets the search area and filters, then satrtInitData and searchPoi send the request
 * on a background thread. MyHandler cases 1000, 1001 and -1000 then replace or extend mcInfos,
 * redraw the markers and update the page footer. The status flag is set while the wait dialog is
 * open and blocks any new search until it closes. currentpage always holds the next page to ask
 * for. Smaller handlers cover the sub-category popup (myhandler), the favourite toggle (cases 4,
 * 201 and 202) and the map-list switch.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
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
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.dao.ItravelData;
import com.zenralio.iserverpay.form.c4if5.CollectionShop_Request;
import com.zenralio.iserverpay.form.c4if5.IServerRequest_CollectionShop;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.McClassLvListRequest;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.McClassLvInfo;
import com.zenralio.iserverpay.form.vo.McClassLvInfoListResponse;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListRequest;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.form.vo.SubClassLvInfo;
import com.zenralio.iserverpay.map.MyHintOverlay;
import com.zenralio.iserverpay.map.MyMapView;
import com.zenralio.iserverpay.utils.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商品5
 */
public class ItravelProductFiveActivity extends BaseActivity implements
		CustomAlertDilaogInterface {

	/**
	 * btnMapExList toggles between the map and the list. Its text names the mode a tap would
	 * switch to: "列表" while the map is visible and "地图" while the list is visible. Several
	 * listeners read this text to decide whether to limit the search to the visible map bounds.
	 */
	Button btnReturn, btnMapExList;

	private BMapManager mBMapManager = null;

	MyMapView mMapView = null;
	private MapController mMapController = null;

	/**
	 * This zoom level is changed only by the zoom buttons, which keep it between 3 and 19.
	 */
	private int mapzoom = 11;
	private MyLocationOverlay myLocationOverlay = null;
	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationData locData = null;
	private LocationClient mLocClient;

	private List<OverlayItem> GeoList = new ArrayList<OverlayItem>();

	/**
	 * Built on the looper of the thread that creates the activity. It receives shop search
	 * results, favourite replies and the taps that the adapter and the overlay pass back.
	 */
	private MyHandler handler = new MyHandler(Looper.myLooper());
	/**
	 * response holds the last first-page reply (case 1000) or forwarded-shop reply (case 1003).
	 * Case 1001 reads its total row count for the button label.
	 */
	private SearchCmInfoListResponse response = new SearchCmInfoListResponse();
	private SearchCmInfoListResponse mcInfoList_map = new SearchCmInfoListResponse();
	private SearchCmInfoListResponse mcInfoList_list = new SearchCmInfoListResponse();
	/**
	 * mcInfos is the single list behind both the list adapter and the markers. Its indices are the
	 * positions that storepositon, popPosition and listviewPosition refer to.
	 */
	private List<McInfo> mcInfos = new ArrayList<McInfo>();

	private Button mapSearch;
	private Button itravel_location;
	private Button itravel_delete_all;
	private Button itravel_jian_all;
	private Button itravel_jia_all;
	RelativeLayout rl_sift;
	RelativeLayout rl_place;
	TextView itravel_sift;
	private ListView list2;
	ListView lv1;
	ListView lv1_1;
	private GeoPoint mapClickPoint;

	/**
	 * These static positions are written by MyHandler cases 1, 2 and 3 and read when a popup or
	 * marker is opened. Because they are static, every instance of this activity shares them.
	 */
	public static int popPosition = 0;
	public static int lv1Position = 0;
	/**
	 * listviewPosition is the list row shown on the map most recently. listviewPosition2 is the
	 * marker highlighted before it, and -1 means none.
	 */
	public static int listviewPosition = -1;
	public static int listviewPosition2 = -1;
	/**
	 * Last city code returned by the city picker. It is cleared when the picker returns no data.
	 */
	public static String cityCod = "";
	// 是否是用户手动刷新 城市和经纬度
	private static int MERCHANT_FLAG = 1;
	/**
	 * The wait dialog. It is opened by showAlertDialog and closed by closeAlertDialog, which also
	 * maintain the status flag.
	 */
	private Dialog alertDialog;
	private Dialog c_dialog;
	// 页面适配
	private ItravelProductAdapter itravelProductAdapter;
	/** 选择的城市* */
	TextView search_city;
	/**
	 * City code from the picker. An empty value makes onGetPoiResult use the wider zoom from
	 * getZoom1.
	 */
	String search_city_code;
	/** 搜索按钮 **/
	Button search;
	/** 输入框 **/
	EditText search_edittext;
	/** 下拉刷新,上拉 **/
	ItravelScrollOverListView lvItravelList;
	TextView lastUpdatedTextView;
	ListViewFirstAdapter lvAdapter;
	ListViewSecondAdapter lvSecondAdapter;
	private GeoPoint host;
	/** 分类的箭头 **/
	ImageView itravel_sift_sanjiao, itravel_place_sanjiao;
	PopupWindow popu;
	LayoutInflater lay;
	/** 分类筛选更新数据 **/
	private ListViewSecondAdapter secondAdapter;
	/** 分类筛选更新数据 **/
	List<McClassLvInfo> shaixuanlists = null;
	/** 分类筛选更新数据 **/
	ArrayList<SubClassLvInfo> subClassInfoList;
	/** 是否第一次点击分类筛选 **/
	private boolean isFirstGetData = true;
	private showPoiEntity shoEntity;
	/**
	 * Index into mcInfos of the shop whose favourite state is being changed. Cases 201 and 202
	 * update the item at this index, so mcInfos must not be replaced while that request is
	 * running.
	 */
	private int storepositon;
	/**
	 * currentpage is the page the next request asks for. After a reply it is set to the reply's
	 * page and, if more pages remain, moved one page ahead.
	 */
	private int currentpage = 1;// 当前页面
	String totalpage = "1";
	private String pageSize = "30";
	boolean moreFlag = false;
	private MyHintOverlay hintOverlay;
	private LinearLayout footerview = null;
	private TextView textview_more = null;
	private LinearLayout activity_more_ll = null;
	/**
	 * Set to true when searchPoi sends a request and cleared by replies 1000, 1001, -1000 and
	 * 1003. While it is true, a pull-up refresh only stops the spinner.
	 */
	private boolean loadingstatuc = false;// 是否是正在查询
	/**
	 * True while the wait dialog is open. satrtInitData starts nothing while it is set, which
	 * prevents overlapping searches.
	 */
	private boolean status = false;// 多次点击设置单利
	private boolean dialog_flag = false;
	/** 分类一 */
	String search1 = "";
	/** 分类二 */
	String search2 = "";
	/** 城市 **/
	String citycode = "";
	/** 搜索 **/
	String search_mcName = "";

	/**
	 * Bounds of the visible map in degrees times 100000, as change produces them. Empty strings
	 * send no bounds, which searches the whole city or province.
	 */
	String search_mina = "";
	String search_minl = "";
	String search_maxa = "";
	String search_maxl = "";
	/**
	 * City name used for the city-centre lookup. It is replaced by the picker or by the location
	 * fix.
	 */
	String city = "西宁";
	/**
	 * Holds the code of a municipality picked as a city. In that case citycode is left empty and
	 * the search runs by province instead.
	 */
	String provide = "";
	boolean isClicked;
	boolean isClicked2;
	String whatSrc = "";
	ImageView ivtravelproduct_list_recommend,
			ivtravelproduct_list_recommend1;
	ArrayList<ItravelData> ss;
	ArrayList<String> ss2;
	private TextView tv_traveltop_title;
	/**
	 * Handles the sub-category list reply, list image capture and the list's pull-up refresh. The
	 * list is given this handler through setHandler in init.
	 */
	private Handler myhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Failure of the class-list request. The popup is closed; the next tap on the class
			// bar asks again and shows the same popup.
			case -500:
				closeAlertDialog();
				String str = "";
				try {
					str = (String) msg.obj;
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (str == null) {
					str = "";
				}
				Log.i("info", "sssssssssssssssssss" + str);
				Toast.makeText(ItravelProductFiveActivity.this,
						"加载失败" + str.toString(), Toast.LENGTH_SHORT).show();
				if (popu != null) {
					popu.dismiss();
				}

				break;
			// Stores the class list and picks the sub-classes of the entry whose class level
			// equals whatSrc. If no entry matches, the final loop pass leaves an empty list.
			case 200:// 得到联网数据
				closeAlertDialog();
				McClassLvInfoListResponse listre = new McClassLvInfoListResponse();
				listre = (McClassLvInfoListResponse) msg.obj;
				shaixuanlists = new ArrayList<McClassLvInfo>();
				shaixuanlists = listre.getMcClassLvInfoList();
				if (shaixuanlists != null) {
					// A new empty list is created on each pass, so only the matching entry's
					// sub-classes survive the loop.
					for (int i = 0; i < shaixuanlists.size(); i++) {
						subClassInfoList = new ArrayList<SubClassLvInfo>();
						String strr = shaixuanlists.get(i).getClassLevel();
						if (strr.equals(whatSrc)) {
							subClassInfoList = shaixuanlists
									.get(i).getSubClassInfoList();
							break;
						}
					}
					// The adapter is created only once. Later replies update shaixuanlists but do
					// not replace the popup's rows.
					if (secondAdapter == null) {
						secondAdapter = new ListViewSecondAdapter(
								ItravelProductFiveActivity.this,
								subClassInfoList);
						lv1_1.setAdapter(secondAdapter);
						secondAdapter.notifyDataSetChanged();
					}

					// Once the first load succeeds, later taps on the class bar open the popup
					// without another request.
					isFirstGetData = false;
					popu.showAsDropDown(rl_sift);
				}

				break;
			// msg.obj is a list row view. The drawing cache of its image is handed to the adapter,
			// and the view is recorded under the URL stored in its tag. Any exception is ignored.
			case 6666:
				try {
					if (msg.obj != null) {
						RoundCornerImageView iv = ((RoundCornerImageView) ((View) msg.obj)
								.findViewById(R.id.itravelImage));
						iv.setDrawingCacheEnabled(true);
						Bitmap bit = iv.getDrawingCache();
						Log.i("TAG", "[获取图片]bit=" + bit);
						iv.setDrawingCacheEnabled(false);
						iv.getDrawable();

						itravelProductAdapter.recoverImageView(bit);
						// 把完成的的图片导入set
						String downurl = (String) iv.getTag();
						itravelProductAdapter.addImageToListStop(iv,
								downurl);
					}
				} catch (Exception e) {
				}
				break;
			// A pull-up on the list asks for the page held in currentpage under code 1001.
			// MERCHANT_FLAG 0 marks it as a page load, so case 1000 does not reorder the list.
			case 1314:// 上拉刷新
				// A request is already running, so the refresh spinner is simply stopped.
				if (loadingstatuc) {
					lvItravelList.onRefreshComplete();
					return;
				}
				if (getNetStatus()) {
					MERCHANT_FLAG = 0;
					dialog_flag = true;

					searchPoi(1001);
				} else {
					lvItravelList.onRefreshComplete();// 获取失败
				}
				break;

			default:
				break;
			}

		}
	};

	/**
	 * init finishes the activity when the category extra is missing. It returns before any views
	 * are looked up, so onCreate must stop before addListeners touches null views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_iservertravel);

		init();
		if (whatSrc == null) {
			return;
		}
		addListeners();
		map();
		itravelProductAdapter = new ItravelProductAdapter(this, mcInfos,
				lvItravelList, handler);
		lvItravelList.setAdapter(itravelProductAdapter);
	}

	/**
	 * Request 0 is the city picker and request 1001 is the shop detail page. Result code 0 is also
	 * Activity.RESULT_CANCELED, so leaving the picker without data reaches the else branch and
	 * clears cityCod.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 0) {
			if (data != null) {
				currentpage = 1;
				MERCHANT_FLAG = 1;
				search_city_code = data.getStringExtra("cityCode");
				city = data.getStringExtra("cityName");
				// Only the first three characters are shown. For example, a four-character city
				// name keeps its first three characters.
				if (city.length() > 3) {
					search_city.setText(city.substring(0, 3));
				} else {
					search_city.setText(city);
				}
				cityCod = search_city_code;
				Log.i("TAG", "city=" + city);
				citycode = cityCod;
				// 当citycode为空，默认为西宁
				if (citycode.equals("")) {
					city = "西宁";
				}

				// For these four cities the picked code is sent as the province and the city field
				// is left empty.
				if (city.equals("北京") || city.equals("天津")
						|| city.equals("上海") || city.equals("重庆")) {
					provide = citycode;
					citycode = "";
				} else {
					provide = "";
				}
				// Setting status before the lookup tells onGetPoiResult to start a shop search
				// once the city centre is found. It also keeps satrtInitData from starting another
				// search meanwhile.
				if (mkSearch != null) {
					status = true;
					mkSearch.poiSearchInCity(city, city + "市政府");// 获取当前城市的经纬度
				}

			} else {
				cityCod = "";
			}
		} else if (resultCode == 1001) {
			// The detail page returns the shop id with its new collect id and favourite flag. Only
			// the first matching item in mcInfos is updated before returning.
			if (data != null) {
				String collectid = (String) data
						.getSerializableExtra("collectid");
				String is_Mc_Id = (String) data
						.getSerializableExtra("is_Mc_Id");
				String is_recommend = (String) data
						.getSerializableExtra("is_recommend");
				if (!is_Mc_Id.equals("")) {
					for (int i = 0; i < mcInfos.size(); i++) {
						if (is_Mc_Id.equals(mcInfos.get(i).getIs_Mc_Id())) {
							mcInfos.get(i).setCollectId(collectid);
							mcInfos.get(i).setIs_recommend(is_recommend);
							if (itravelProductAdapter != null) {
								itravelProductAdapter.notifyDataSetChanged();
							}
							return;
						}
					}
				}
			}
			if (itravelProductAdapter != null) {
				itravelProductAdapter.notifyDataSetChanged();
			}
		}

	}

	// 动态搜索调整大小
	int getZoom1() {
		// Screens at least 720 pixels wide get zoom 5 and narrower ones get 4. This is the wide
		// view used when no city code is set.
		int retunzoom = 4;
		int w = getWindowManager().getDefaultDisplay().getWidth();
		if (w >= 1080) {
			retunzoom = 5;
		} else if (w >= 720) {
			retunzoom = 5;
		} else {
			retunzoom = 4;
		}
		Log.i("TAG", "retunzoom1=" + retunzoom);
		return retunzoom;
	}

	// 动态搜索调整大小
	int getZoom() {
		// Screens at least 720 pixels wide get zoom 12 and narrower ones get 11. This is used
		// after a specific city is picked.
		int retunzoom = 11;
		int w = getWindowManager().getDefaultDisplay().getWidth();
		if (w >= 1080) {
			retunzoom = 12;
		} else if (w >= 720) {
			retunzoom = 12;
		} else {
			retunzoom = 11;
		}
		Log.i("TAG", "retunzoom=" + retunzoom);
		return retunzoom;
	}

	// 初始化listview
	void satrtInitData(int requestCode) {

		// 如果已经加载过数据，等待加载完成在点击其他请求
		if (!status) {
			// showAlertDialog sets status, so a second tap before the reply arrives does nothing.
			showAlertDialog("正在加载数据，请稍后");
			searchPoi(requestCode);//获取筛查结果
		}
	}

	/**
	 * searchPoi builds the shop query from the current filters, page and bounds, then runs
	 * HttpWebServices.getMcInfoList on a new thread with the given code. MyHandler has cases for
	 * codes 1000 (new search) and 1001 (next page).
	 */
	private void searchPoi(int resultcoude) {
		try {
			if (mMapView != null) {
				shoEntity = new showPoiEntity();
				shoEntity.setLv1(search1);
				shoEntity.setLv2(search2);
				shoEntity.setMc_name(search_mcName);
				// When a marker overlay exists, the overlay at index 1 is removed before the
				// refresh. An exception here is only logged.
				if (hintOverlay != null) {
					try {
						mMapView.getOverlays().remove(1);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				mMapView.refresh();
				loadingstatuc = true;
				// From page two onward, the footer switches to its loading layout.
				if (currentpage > 1) {
					setHiddenFooter();
				}
				// The request starts from blank values. Every field that this screen filters on is
				// then overwritten below, including page size 30 in place of 50.
				SearchCmInfoListRequest request = getRequestObject();
				getRBPoint();// 右下角
				getLTPoint();// 左上角
				request.setCurrPage(Integer.toString(currentpage));
				request.setPageSize(pageSize);
				request.setMinAltitude(search_mina);
				request.setMinLongitude(search_minl);
				request.setMaxAltitude(search_maxa);
				request.setMaxLongitude(search_maxl);
				request.setIs_Mc_Class_Lv1(search1);
				request.setIs_Mc_Class_Lv2(search2);
				request.setIs_Mc_City(citycode);
				request.setMcName(search_mcName);
				request.setIs_Mc_Province(provide);
				Log.i("TAG", "   search_maxl=" + search_maxl + "   search_maxa="
						+ search_maxa + "   search_minl=" + search_minl
						+ "  +search_mina=" + search_mina + "  search1="
						+ search1 + "  search2=" + search2 + "  mc_name="
						+ search_mcName + "  citycode=" + citycode
						+ "   provide=" + provide);
				final HttpWebServices services = new HttpWebServices(handler);
				moreFlag = false;
				new Thread(new Runnable() {

					@Override
					public void run() {
						services.getMcInfoList(request, resultcoude);

					}

				}).start();

			}
		} catch (Exception e) {
		}
	}

	// 取得重新加载的经纬度
	void setAltitudeandLongitude() {
		// Reads the visible corners and turns their E6 values into the server's units. Latitude
		// runs from bottom-right (min) to top-left (max), and longitude from top-left (min) to
		// bottom-right (max).
		try {
			if (mMapView != null) {

				GeoPoint lt = getLTPoint();

				GeoPoint rb = getRBPoint();

				// Example: a top-left latitude of 36617000 in E6 becomes "3661700" after change
				// removes the last digit. If either corner fails, all four bounds are left empty.
				search_maxa = change(lt.getLatitudeE6() + "");
				search_maxl = change(rb.getLongitudeE6() + "");

				search_mina = change(rb.getLatitudeE6() + "");
				search_minl = change(lt.getLongitudeE6() + "");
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

	// 重置经纬度
	void resertAltitudeandLongitude() {
		search_mina = "";
		search_minl = "";
		search_maxa = "";
		search_maxl = "";
	}

	private void addListeners() {
		// Opens the city picker as request 0. Its result is handled in onActivityResult.
		rl_place.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(ItravelProductFiveActivity.this,
						ITravelCityActivity.class);
				intent.putExtra("TrainActivity", "xo");
				startActivityForResult(intent, 0);

			}
		});

		// Choosing a sub-class closes the popup, shows up to three characters of its name and sets
		// search2. It then restarts at page 1. The search is limited to the visible bounds only
		// while the map is shown.
		lv1_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				SubClassLvInfo info = (SubClassLvInfo) lv1_1
						.getItemAtPosition(arg2);
				if (popu != null) {
					popu.dismiss();
				}
				itravel_place_sanjiao.setSelected(false);
				ivtravelproduct_list_recommend.setVisibility(View.INVISIBLE);
				ivtravelproduct_list_recommend1.setVisibility(View.INVISIBLE);
				itravel_sift_sanjiao.setSelected(false);
				if (info.getClassName().length() > 3) {
					itravel_sift.setText(info.getClassName().substring(0, 3));
				} else {
					itravel_sift.setText(info.getClassName());
				}
				currentpage = 1;
				MERCHANT_FLAG = 1;
				search2 = info.getClassLevel();
				// The text "列表" means the map is visible, so the bounds on screen are used.
				if (btnMapExList.getText().toString().trim().equals("列表")) {
					setAltitudeandLongitude();
				} else {
					resertAltitudeandLongitude();
				}

				search_mcName = search_edittext.getText().toString().trim();
				satrtInitData(1000);
			}
		});
		// The map search button always limits the search to the visible map area and reads the
		// current name filter.
		mapSearch.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				currentpage = 1;
				MERCHANT_FLAG = 1;
				setAltitudeandLongitude();
				search_mcName = search_edittext.getText().toString().trim();
				satrtInitData(1000);

			}
		});
		// Leaves only the location overlay on the map. mcInfos and the list are not changed.
		itravel_delete_all.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				mMapView.getOverlays().clear();
				mMapView.getOverlays().add(myLocationOverlay);
				mMapView.refresh();
			}
		});

		itravel_jian_all.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Decreases zoom by one level, stopping at 3. Example: from 11 it goes to 10.
				if (mapzoom > 3) {
					mMapView.getController().setZoom(mapzoom - 1);
					mapzoom = mapzoom - 1;
				} else {
					mMapView.getController().setZoom(3f);
					mapzoom = 3;
				}
				mMapView.refresh();
			}
		});

		itravel_jia_all.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Increases zoom by one level, stopping at 19.
				if (mapzoom < 19) {
					mMapView.getController().setZoom(mapzoom + 1);
					mapzoom = mapzoom + 1;
				} else {
					mMapView.getController().setZoom(19f);
					mapzoom = 19;
				}
				mMapView.refresh();
			}

		});

		// A text search restarts at page 1. While the list is shown (text "地图") the bounds are
		// cleared so the whole area is searched; while the map is shown, only the visible area is
		// searched.
		search.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String content = search_edittext.getText().toString().trim();
				currentpage = 1;
				MERCHANT_FLAG = 1;
				search_mcName = content;
				if (btnMapExList.getText().toString().trim().equals("地图")) {

					resertAltitudeandLongitude();
				} else {
					setAltitudeandLongitude();
				}
				satrtInitData(1000);

			}

		});

		// The row id is read from the adapter's list. Because the adapter's list is set to
		// mcInfos, the same index opens that shop's detail page. Rows without an id are ignored,
		// and any exception is only logged.
		lvItravelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				try {
					String is_mc_id = itravelProductAdapter.getList()
							.get(arg2).getIs_Mc_Id();
					Log.i("TAG", "获取对用的ITem is_mc_id=" + is_mc_id);
					if (is_mc_id == null || is_mc_id.equals("")) {

					} else
						forwardActivityForResult(mcInfos.get(arg2));
				} catch (Exception e) {
					Log.i("TAG", "获取对用的ITem 错误");
				}
			}

		});
		itravel_location.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Log.i("TAGS", "dingwei");
				location();
			}

		});

		// Highlights the class arrow. On the first tap the class list is requested and the popup
		// is opened by myhandler case 200; after that the popup opens directly.
		rl_sift.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				itravel_place_sanjiao.setSelected(false);
				ivtravelproduct_list_recommend.setVisibility(View.INVISIBLE);
				itravel_sift_sanjiao.setSelected(true);
				ivtravelproduct_list_recommend1.setVisibility(View.VISIBLE);
				if (isFirstGetData) {
					currentpage = 1;
					MERCHANT_FLAG = 1;
					firstGetDataShaixuan();
				} else {
					popu.showAsDropDown(rl_sift);
				}

			}
		});

		btnReturn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});

		// flag 0 means the map is shown and 1 means the list is shown. Each tap flips it and swaps
		// the visible controls.
		btnMapExList.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (flag == 0) {
					btnMapExList.setText("地图");
					mMapView.setVisibility(View.GONE);
					mapSearch.setVisibility(View.GONE);
					itravel_jian_all.setVisibility(View.GONE);
					itravel_jia_all.setVisibility(View.GONE);
					itravel_location.setVisibility(View.GONE);
					lvItravelList.setVisibility(View.VISIBLE);
					// 重新加载数据
					if (itravelProductAdapter != null) {
						itravelProductAdapter.notifyDataSetChanged();
					}

					lvItravelList.setFocusable(true);
					flag = 1;
					showPoi(mcInfos);
					// 自定义顺序
					List<McInfo> mcInfoList = mcInfos;
					// Swaps the first five items with the last five in place, pairing 0 with
					// size-1, 1 with size-2, and so on. With 12 items, [a..l] becomes
					// [l,k,j,i,h,f,g,e,d,c,b,a]. Applying it twice restores the order, and lists
					// of five or fewer items are left unchanged.
					McInfo mcInfo = new McInfo();
					int mcSize = mcInfoList.size();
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

					// Disables the list's pull status after switching to the list.
					lvItravelList.setStatus(false);
				} else {

					btnMapExList.setText("列表");
					mMapView.setVisibility(View.VISIBLE);
					mapSearch.setVisibility(View.VISIBLE);
					itravel_jian_all.setVisibility(View.VISIBLE);
					itravel_jia_all.setVisibility(View.VISIBLE);
					itravel_location.setVisibility(View.VISIBLE);
					lvItravelList.setVisibility(View.INVISIBLE);
					// 重新加载数据
					if (itravelProductAdapter != null) {
						itravelProductAdapter.notifyDataSetChanged();
					}

					flag = 0;
					Log.i("TAG", "city=" + city);
					// 自定义顺序
					List<McInfo> mcInfoList = mcInfos;
					McInfo mcInfo = new McInfo();
					int mcSize = mcInfoList.size();
					// The same five-pair swap runs on every switch back to the map, so mcInfos
					// changes order on each toggle.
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

		textview_more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
	}

	/**
	 * Map/list mode used by btnMapExList and showPoi2: 0 means the map is shown, 1 means the list
	 * is shown.
	 */
	int flag = 0;

	private void init() {
		// Reads the category code. If it is missing, init finishes the activity before any other
		// view is looked up.
		Intent intent = getIntent();
		whatSrc = intent.getStringExtra("forwardtype");
		ImageView top_gouwucard_imageview = (ImageView) findViewById(R.id.top_gouwucard_imageview);
		top_gouwucard_imageview.setVisibility(View.VISIBLE);
		top_gouwucard_imageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				forwardBuyCar();
			}
		});
		tv_traveltop_title = (TextView) findViewById(R.id.tv_traveltop_title);
		if (whatSrc == null) {
			Toast.makeText(ItravelProductFiveActivity.this, "传递参数错误",
					Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// Maps each known category code to a one-character title and to the level-1 filter
		// search1. Any other code leaves search1 empty and the title unchanged.
		if (whatSrc.equals("1001")) {
			tv_traveltop_title.setText("住");
			search1 = "1001";
		} else if (whatSrc.equals("1003")) {

			tv_traveltop_title.setText("食");
			search1 = "1003";
		} else if (whatSrc.equals("1004")) {

			tv_traveltop_title.setText("娱");
			search1 = "1004";
		} else if (whatSrc.equals("1005")) {

			tv_traveltop_title.setText("购");
			search1 = "1005";
		} else if (whatSrc.equals("1006")) {
			tv_traveltop_title.setText("游");
			search1 = "1006";
		}

		search_city = (TextView) findViewById(R.id.itravel_place);

		search = (Button) findViewById(R.id.search_button);

		search_edittext = (EditText) findViewById(R.id.search_edittext);
		search_edittext.setBackgroundResource(R.drawable.trbg);
		mapSearch = (Button) findViewById(R.id.itravel_search_all2);

		itravel_delete_all = (Button) findViewById(R.id.itravel_delete_all);

		itravel_location = (Button) findViewById(R.id.itravel_location);

		itravel_jian_all = (Button) findViewById(R.id.itravel_jian_all);

		itravel_jia_all = (Button) findViewById(R.id.itravel_jia_all);

		rl_sift = (RelativeLayout) findViewById(R.id.rl_sift);
		rl_place = (RelativeLayout) findViewById(R.id.rl_place);

		ivtravelproduct_list_recommend1 = (ImageView) findViewById(R.id.ivtravelproduct_list_recommend1);
		ivtravelproduct_list_recommend = (ImageView) findViewById(R.id.ivtravelproduct_list_recommend);
		itravel_sift_sanjiao = (ImageView) findViewById(R.id.itravel_sift_sanjiao);
		itravel_place_sanjiao = (ImageView) findViewById(R.id.itravel_place_sanjiao);
		itravel_sift = (TextView) findViewById(R.id.itravel_sift);
		itravel_sift.setText("分类");
		btnReturn = (Button) findViewById(R.id.top_menu_left_button);
		btnMapExList = (Button) findViewById(R.id.top_menu_right_button);
		btnMapExList.setText("列表");
		lvItravelList = (ItravelScrollOverListView) findViewById(R.id.itravel_list);

		// The list sends its pull-up refresh (1314) and image messages (6666) to myhandler rather
		// than to handler.
		lvItravelList.setHandler(myhandler);// 设置下载图片的handler

		lastUpdatedTextView = (TextView) lvItravelList
				.findViewById(R.id.head_lastUpdatedTextView);

		initPopuWindow();
		footerview = (LinearLayout) LinearLayout.inflate(this,
				R.layout.activity_moreview, null);
		activity_more_ll = (LinearLayout) footerview
				.findViewById(R.id.activity_more_ll);
		textview_more = (TextView) footerview
				.findViewById(R.id.activity_more_tv);
	}

	// 分类
	private void initPopuWindow() {
		if (popu != null) {
			popu.dismiss();
		}
		lay = LayoutInflater.from(this);
		View popuactivity = lay.inflate(R.layout.popuactivity, null);

		lv1_1 = (ListView) popuactivity.findViewById(R.id.populist2);

		lv1_1.setFocusable(true);
		lv1_1.setClickable(true);
		lv1_1.setItemsCanFocus(true);

		// The class popup is as wide as the screen and a third of its height. It dismisses on
		// outside touches.
		popu = new PopupWindow(popuactivity, getWindowManager()
				.getDefaultDisplay().getWidth(), getWindowManager()
				.getDefaultDisplay().getHeight() / 3);
		popu.setOutsideTouchable(true);
		popu.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.trbg));
		popu.setFocusable(true);

	}

	/**
	 * Sets status before showing the dialog, so a new search cannot start even if the dialog fails
	 * to open.
	 */
	public void showAlertDialog(String customTitleView) {
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(
					ItravelProductFiveActivity.this, customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}
	}

	/**
	 * Clears status even when no dialog is open. This is what allows the next satrtInitData call
	 * to run.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	public void getDataByThread() {

	}

	/**
	 * Shows paging progress in the list header. For example, currentpage "2" and totalpage "5"
	 * give "(2/5)".
	 */
	void setShowFooter(String _currentpage, String _totalpage) {
		lastUpdatedTextView.setText("(" + _currentpage + "/" + _totalpage + ")");
	}

	/**
	 * Shown while a later page loads: the "more" text is hidden and the loading row is shown.
	 */
	void setHiddenFooter() {
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides both footer parts once there are no more pages.
	 */
	void setHiddenFooterAll() {
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.GONE);
	}

	/** 分类筛选读取网络 **/
	public void getshaixuanDataByThread() {

		// Loads the class list on a new thread, with replies going to myhandler (cases 200 and
		// -500). When ValidateLogin fails, the activity is finished instead.
		new Thread() {
			@Override
			public void run() {

				HttpWebServices httpws = new HttpWebServices(myhandler);
				try {
					if (httpws.ValidateLogin(ItravelProductFiveActivity.this)) {

						McClassLvListRequest request = new McClassLvListRequest();

						httpws.queryMcClassLvList(request);
					} else {


						finish();
					}
				} catch (Exception e) {

				}
			}
		}.start();

	}

	/** 第一次点击分类筛选 **/
	public void firstGetDataShaixuan() {
		// Opens the wait dialog first, so status blocks shop searches until the class list reply
		// closes it.
		showAlertDialog("正在查询...");
		getshaixuanDataByThread();
	}

	// 初始地图
	private void map() {

		// If the map engine is not available, no map, search or location is set up. mMapView then
		// stays null, and searchPoi does nothing.
		MyApplication.getInstance().initEngineManager(this);
		mBMapManager = MyApplication.getInstance().mBMapManager;

		if (mBMapManager == null) {

		} else {
			initCityGeoSearch();// 初始化在线搜索
			mMapView = (MyMapView) findViewById(R.id.itravel_map);

			mMapController = mMapView.getController(); // 得到mMapView的控制权,可以用它控制和驱动平移和缩放
			mMapView.getController().setZoom(11);
			mMapView.getController().enableClick(true);
			mMapView.setLongClickable(true);

			// 注册地图事件
			mMapView.regMapViewListener(mBMapManager, new MKMapViewListener() {

				public void onMapMoveFinish() {
				}

				// Tapping a built-in map label shows its name and stores its point in
				// mapClickPoint.
				public void onClickMapPoi(MapPoi arg0) {
					Toast.makeText(ItravelProductFiveActivity.this,
							arg0.strText, Toast.LENGTH_SHORT).show();
					mapClickPoint = new GeoPoint(arg0.geoPt.getLatitudeE6(),
							arg0.geoPt.getLongitudeE6());
				}

				public void onGetCurrentMap(Bitmap arg0) {
				}

				public void onMapAnimationFinish() {
					// 地图完成带动画的操作（如:animationTo()）后，此回掉被触发
				}

				public void onMapLoadFinish() {
				}
			});

			// When a single shop is passed in, a one-page reply with that shop is built and posted
			// as case 1003. No location fix or search is made in this case.
			if (getIntent().getSerializableExtra("McInfo") != null) {
				McInfo mcInfo = (McInfo) getIntent().getSerializableExtra(
						"McInfo");
				Message msg = handler.obtainMessage(1003);
				SearchCmInfoListResponse res = new SearchCmInfoListResponse();
				res.setCurrPage("1");
				res.setPageSize(pageSize);
				res.setTotalPage("1");
				res.setTotalRows("1");
				List<McInfo> mcInfoList = new ArrayList<McInfo>();
				mcInfoList.add(mcInfo);
				res.setMcInfoList(mcInfoList);
				msg.obj = res;
				handler.sendMessage(msg);
			} else {
				// 开启地图的定位图层
				if (getNetStatus()) {
					// Starts the location fix, which later triggers the first search. It then
					// removes the map view's child at index 1.
					location();
					mMapView.removeViewAt(1);
				}

			}

		}

	}

	/**
	 * Stops the location client and unregisters the listener, so no fix is delivered after the map
	 * is destroyed.
	 */
	@Override
	protected void onDestroy() {
		// 退出时销毁地图

		if (mMapView != null) {
			mMapView.destroy();
		}
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		super.onDestroy();
	}

	/**
	 * Holds the level-1, level-2 and name filters of the latest search. searchPoi refills it on
	 * each request.
	 */
	class showPoiEntity {
		String lv1;
		String lv2;
		String mc_name;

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
	 * Runs on the creating thread's looper, so all cases below can change views directly.
	 */
	public class MyHandler extends Handler {

		public MyHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 附近或城市POI搜索处理完成
			case 1000:

				// A new search or a page-one reply. It replaces mcInfos and redraws the markers,
				// then sets up paging from the reply's page counts.
				try {
					loadingstatuc = false;
					response = (SearchCmInfoListResponse) msg.obj;
					if (dialog_flag) {
						dialog_flag = false;
					}
					totalpage = response.getTotalPage();
					// An unreadable current page falls back to 1.
					try {
						currentpage = Integer
								.parseInt(response.getCurrPage());
					} catch (Exception e1) {
						currentpage = 1;
					}// 当前页数
					List<McInfo> listMcInfo = response.getMcInfoList();
					mcInfoList_list = response;
					mcInfoList_map = response;

					// An empty result shows a notice and clears the list.
					if (listMcInfo.size() == 0) {
						Toast.makeText(ItravelProductFiveActivity.this,
								"无相关信息", Toast.LENGTH_SHORT).show();
						mcInfos = new ArrayList<McInfo>();
					} else {
						mcInfos = listMcInfo;
					}
					// A page-one reply or a user-started search (MERCHANT_FLAG 1) reorders the
					// list with the five-pair swap and redraws the markers. A pull-up reply with
					// MERCHANT_FLAG 0 only replaces the list.
					if (currentpage == 1 || MERCHANT_FLAG == 1) {
						// 自定义顺序
						List<McInfo> mcInfoList = mcInfoList_list
								.getMcInfoList();
						McInfo mcInfo = new McInfo();
						int mcSize = mcInfoList.size();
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
						mcInfos = mcInfoList;
						showPoi(mcInfos);
					}

					// Example: a reply with page 1 of 3 shows "(1/3)", turns pull-up on and moves
					// currentpage to 2. With a single page, the footer is hidden and pull-up is
					// turned off.
					if (Integer.parseInt(totalpage) == 1) {
						setHiddenFooterAll();
						lvItravelList.setShowRefresh(false);
					} else {
						if (currentpage < Integer.parseInt(totalpage)) {
							setShowFooter(Integer.toString(currentpage),
									totalpage);
							lvItravelList.setShowRefresh(true);
							currentpage = currentpage + 1;
						}
					}
					itravelProductAdapter.setList(mcInfos);
					lvItravelList.onRefreshComplete();// 获取完成
					itravelProductAdapter.notifyDataSetChanged();

				} catch (Exception e) {
				}

				if (mcInfos.size() >= 0) {
					// Shows the total row count on the map search button, or 0 when the reply has
					// none.
					String str1 = response.getTotalRows();
					if (str1 == null || str1.trim().equals("")) {
						str1 = "0";
					}
					mapSearch.setText("搜索附近店铺  (" + str1 + ")");
				}
				break;
			// Next-page reply. Its items are appended to mcInfos, but only this page's shops are
			// drawn on the map.
			case 1001:
				loadingstatuc = false;
				closeAlertDialog();
				SearchCmInfoListResponse searchCmInfoListResponse_more = (SearchCmInfoListResponse) msg.obj;
				// 总页数
				totalpage = searchCmInfoListResponse_more.getTotalPage();
				// 当前页数
				currentpage = Integer.parseInt(searchCmInfoListResponse_more
						.getCurrPage());
				List<McInfo> listMcInfo_more = searchCmInfoListResponse_more
						.getMcInfoList();
				// The count shown comes from response, the last page-one reply, not from this
				// page.
				if (listMcInfo_more.size() > 0) {
					String str2 = response.getTotalRows();
					mapSearch.setText("搜索附近店铺  (" + str2 + ")");
				}
				mcInfoList_list = searchCmInfoListResponse_more;
				mcInfoList_map = searchCmInfoListResponse_more;

				// 自定义顺序
				List<McInfo> mcInfoList1 = listMcInfo_more;
				McInfo mcInfo1 = new McInfo();
				int mcSize1 = mcInfoList1.size();
				// The five-pair swap is applied to this page before it is appended.
				if (mcSize1 > 5) {
					mcInfo1 = mcInfoList1.get(0);
					mcInfoList1.set(0, mcInfoList1.get(mcSize1 - 1));
					mcInfoList1.set(mcSize1 - 1, mcInfo1);

					mcInfo1 = mcInfoList1.get(1);
					mcInfoList1.set(1, mcInfoList1.get(mcSize1 - 2));
					mcInfoList1.set(mcSize1 - 2, mcInfo1);

					mcInfo1 = mcInfoList1.get(2);
					mcInfoList1.set(2, mcInfoList1.get(mcSize1 - 3));
					mcInfoList1.set(mcSize1 - 3, mcInfo1);

					mcInfo1 = mcInfoList1.get(3);
					mcInfoList1.set(3, mcInfoList1.get(mcSize1 - 4));
					mcInfoList1.set(mcSize1 - 4, mcInfo1);

					mcInfo1 = mcInfoList1.get(4);
					mcInfoList1.set(4, mcInfoList1.get(mcSize1 - 5));
					mcInfoList1.set(mcSize1 - 5, mcInfo1);
				}

				// Same paging rule as case 1000. The last page hides the footer and turns pull-up
				// off.
				if (currentpage < Integer.parseInt(totalpage)) {
					setShowFooter(Integer.toString(currentpage), totalpage);// 左下角的提示
					currentpage = currentpage + 1;
					lvItravelList.setShowRefresh(true);
				} else {
					setHiddenFooterAll();
					lvItravelList.setShowRefresh(false);
				}
				setCollectionInfoValue(mcInfoList1);

				showPoi(listMcInfo_more);

				itravelProductAdapter.setList(mcInfos);
				itravelProductAdapter.notifyDataSetChanged();
				lvItravelList.onRefreshComplete();
				break;

			/** *搜索失败 ****** */
			case -1000:

				// Search failure. The button label loses its count only when the first page
				// failed.
				if (currentpage == 1) {
					mapSearch.setText("搜索附近店铺");
				}
				loadingstatuc = false;
				String msesage = "未知错误 ，请重试";
				if (msg.obj != null && msg.obj instanceof String) {
					msesage = (String) msg.obj;
				}
				Toast.makeText(ItravelProductFiveActivity.this, msesage,
						Toast.LENGTH_SHORT).show();
				// currentpage had already been moved ahead, so the footer shows the last page that
				// loaded. Example: after page 2 of 4, currentpage is 3; a failed load shows
				// "(2/4)".
				if (currentpage > 1) {
					loadingstatuc = false;
					int _currpage = currentpage - 1;
					if (_currpage < 1) {
						_currpage = 1;
					}
					setShowFooter(Integer.toString(_currpage), totalpage);
				}
				closeAlertDialog();
				lvItravelList.onRefreshComplete();
				break;

			// 从转发或者我的收藏跳转过来的
			case 1003:
				// Shows the single shop passed through the intent on the map and in the list, with
				// paging turned off.
				loadingstatuc = false;
				response = (SearchCmInfoListResponse) msg.obj;
				mcInfos = response.getMcInfoList();

				showPoiToCm(mcInfos);
				setHiddenFooterAll();
				lvItravelList.setShowRefresh(false);
				itravelProductAdapter.setList(mcInfos);
				lvItravelList.onRefreshComplete();
				itravelProductAdapter.notifyDataSetChanged();
				break;

			// 查看详细
			case 1:
				// Records which shop an open map popup belongs to, so that a tap on the popup
				// opens the right detail page.
				popPosition = (Integer) msg.obj;
				break;

			case 2:// 刷新地图标注的坐标点
				// A list row asks to be shown on the map. Stored coordinates are degrees times
				// 100000: for example "3661700" becomes 36.617 degrees, then E6 36617000, and is
				// then converted from GCJ-02 to the Baidu frame.
				listviewPosition = msg.arg1;
				McInfo info2 = (McInfo) msg.obj;
				double lat2 = Double.parseDouble(info2
						.getIs_Mc_Pos_Altitude());
				double lon2 = Double.parseDouble(info2
						.getIs_Mc_Pos_Longitude());
				double latitude = lat2 / 100000;
				double longitude = lon2 / 100000;
				GeoPoint g = new GeoPoint((int) (latitude * 1e6),
						(int) (longitude * 1e6));
				GeoPoint bundle = CoordinateConvert.fromGcjToBaidu(g);
				OverlayItem item = new OverlayItem(bundle,
						info2.getMcName(), listviewPosition + "");
				showPoi2(item, info2.getMcName());
				break;
			// 省市
			case 3:
				// Stores a province/city list position.
				lv1Position = (Integer) msg.obj;
				break;

			// Clears the sub-class filter, closes the popup and searches again from page 1.
			case 33:
				if (popu != null) {
					popu.dismiss();
				}
				search2 = "";
				currentpage = 1;
				MERCHANT_FLAG = 1;
				satrtInitData(1000);
				break;

			// 收藏
			case 4:
				// Favourite toggle for the shop at this position. Is_recommend "0" means the shop
				// is already a favourite, so the question asks whether to remove it.
				final int position = (Integer) msg.obj;
				storepositon = position;
				String strResult_Is_recommend = "是否收藏该商铺？";
				String is_recommend = "";
				is_recommend = (mcInfos.get(position).getIs_recommend());
				if (is_recommend.equals("0"))
					strResult_Is_recommend = "是否取消收藏该商铺？";

				// The request is sent only after the user confirms in the yes/no dialog.
				NewCustomAlertDialogToYON yndialog = new NewCustomAlertDialogToYON(
						ItravelProductFiveActivity.this);

				yndialog.customDialog(strResult_Is_recommend, "是", "否", false,
						new NewCustomAlertDialogToYON.CallMethod() {
							@Override
							public void callMethod() {
								showAlertDialog("正在与服务器通信，请稍后");
								startCollcetionByThread(mcInfos.get(position));
							}

						});

				break;

			// 添加收藏
			case 201:
				@SuppressWarnings("rawtypes")
				IServerResponse collectResponse = (IServerResponse) msg.obj;
				// Add-favourite reply. A non-empty collect id means success: the shop is marked
				// "0" and the id is stored for a later removal.
				String collectid = collectResponse.getExta();

				if (!collectid.equals("")) {
					mcInfos.get(storepositon).setIs_recommend("0");
					closeAlertDialog();

					mcInfos.get(storepositon).setCollectId(collectid);
					Toast.makeText(ItravelProductFiveActivity.this, "收藏成功",
							5).show();
					itravelProductAdapter.notifyDataSetChanged();
				} else {
					closeAlertDialog();
					Toast.makeText(ItravelProductFiveActivity.this, "收藏失败",
							5).show();
				}
				if (itravelProductAdapter != null) {
					itravelProductAdapter.notifyDataSetChanged();
				}

				break;
			// 取消收藏
			case 202:
				((IServerResponse) msg.obj).getExta();
				// Remove-favourite reply. The shop at storepositon is marked "1" again.
				closeAlertDialog();
				mcInfos.get(storepositon).setIs_recommend("1");
				Toast.makeText(ItravelProductFiveActivity.this, "取消收藏成功",
						5).show();
				itravelProductAdapter.notifyDataSetChanged();
				if (itravelProductAdapter != null) {
					itravelProductAdapter.notifyDataSetChanged();
				}
				break;

			// Failed favourite request. The toast is shown and the wait dialog is closed.
			case 501:
				Toast.makeText(ItravelProductFiveActivity.this, "操作失败，请重试",
						5).show();
				closeAlertDialog();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Receives the location fix. It redraws the location overlay and moves the map there; the
	 * map's animation message then starts the shop search.
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			try {
				if (location == null) {
					Log.i("TAGS", "location-----==" + location);
					return;
				}
				// The fix's bearing replaces the placeholder direction set just above.
				locData = new LocationData();
				locData.latitude = location.getLatitude();

				locData.longitude = location.getLongitude();
				locData.direction = 2;
				locData.accuracy = location.getRadius();
				locData.direction = location.getDerect();

				Log.d("loctest",
						String.format("before: lat: %f lon: %f",
								location.getLatitude(), location.getLongitude()));

				// The fix is in degrees, stored as E6 integers. Example: 36.617 degrees becomes
				// 36617000.
				host = new GeoPoint((int) (locData.latitude * 1E6),
						(int) (locData.longitude * 1E6));
				// Clearing the overlays removes any old shop markers before the new search result
				// is drawn.
				if (mMapView != null) {
					mMapView.getOverlays().clear();
					myLocationOverlay = new MyLocationOverlay(mMapView);
					myLocationOverlay.enableCompass();// 显示指南针（默认没显示）
					myLocationOverlay.setData(locData);
					mMapView.getOverlays().add(myLocationOverlay);
					myLocationOverlay.enableCompass();
					mMapView.refresh();
					Log.i("TAGS",
							"location.getAddrStr()----=" + location.getAddrStr());
					// animateTo posts the address message to mHandler, which starts the search
					// once the move is done.
					mMapController.animateTo(
							host,
							mHandler.obtainMessage(1,
									location.getAddrStr()));
					// A location fix clears the city and province codes and shows "地区". After
					// this, searches are limited by the map bounds only.
					city = location.getCity();
					search_city.setText("地区");
					provide = "";
					citycode = "";
					Log.i("TAGS", "onReceiveLocation----city==" + city);

				}
			} catch (Exception e) {
				// Any error while handling the fix closes the dialog and finishes the activity.
				closeAlertDialog();
				Log.i("TAGS", "onReceiveLocation-----==" + e.getMessage());
				finish();
			}

		}

		public void onReceivePoi(BDLocation poiLocation) {
		}

		/**
		 * Runs after the map has moved to the fix. It shows the address, resets zoom to 11 and
		 * reads the new bounds, then starts the first search from page 1.
		 */
		Handler mHandler = new Handler() {
			public void handleMessage(Message msg) {
				Toast.makeText(ItravelProductFiveActivity.this,
						"地理位置：" + msg.obj, Toast.LENGTH_SHORT).show();

				currentpage = 1;
				mMapView.getController().setZoom(11);
				setAltitudeandLongitude();
				// The dialog must be closed first, because satrtInitData does nothing while status
				// is set.
				closeAlertDialog();
				satrtInitData(1000);
			}
		};
	}

	/**
	 * The map view is paused and resumed with the activity, and saves and restores its state with
	 * it.
	 */
	@Override
	protected void onPause() {
		if (mMapView != null)
			mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (mMapView != null)
			mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (mMapView != null)
			mMapView.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if (mMapView != null)
			mMapView.onRestoreInstanceState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	private void location() {

		try {
			// Stops any earlier client, so only one listener receives fixes.
			if (mLocClient != null) {
				mLocClient.unRegisterLocationListener(myListener);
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
			option.setPoiDistance(1000); // poi查询距离
			option.setPoiExtraInfo(true); // 是否需要POI的电话和地址等详细信息
			mLocClient.setLocOption(option);

			// The wait dialog stays open until the fix handler closes it, or until an error here
			// closes it.
			showAlertDialog("正在定位，请稍后。。。");
			mLocClient.start();
			Log.i("TAGS", "dingwei-----start");
		} catch (Exception e) {
			Log.i("TAGS", "dingwei-----error");
			closeAlertDialog();

		}

	}

	/** 显示地图上多个点 **/
	public void showPoi(List<McInfo> mcInfoList) {
		// Replaces all overlays with markers for the given shops, then adds the location overlay
		// back on top. Any exception leaves the map as it was cleared.
		try {
			// 清除地图上所有覆盖物
			mMapView.getOverlays().clear();

			LayoutInflater lf = LayoutInflater.from(this);
			View popview = lf.inflate(R.layout.maptab3, null); // 投影的图层
			Drawable popbitmap = convertViewToBitmap(popview);
			if (popbitmap == null) {
				popbitmap = getResources().getDrawable(
						R.drawable.map_code_bg);
			}
			// Tapping the popup opens the detail page of the shop at popPosition in mcInfos.
			PopupOverlay pop = new PopupOverlay(mMapView,
					new PopupClickListener() {
						@Override
						public void onClickedPopup(int arg0) {
							forwardActivity(mcInfos.get(popPosition));
						}
					});

			// 纬度Altitude 经度Longitude
			List<OverlayItem> GeoList = mcToGeo(mcInfoList);
			// With five or fewer shops, every marker gets a name label.
			if (GeoList.size() <= 5) {
				hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,
						mcInfoList, handler, mMapView,
						new MyHintOverlay.QverlayCallBack() {

							@Override
							public void callBackMetod(Object obj) {
								forwardActivity(obj);
							}
						});

				hintOverlay.addItem(GeoList);
				for (int i = 0; i < GeoList.size(); i++) {
					setFive(hintOverlay, i, mcInfoList.get(i).getMcName());
				}
			} else {
				// With more shops, only the last five markers get labels. In the 12-item swap
				// example these are the five the server listed first.
				int mcSize = GeoList.size();
				OverlayItem item = new OverlayItem(null, null, null);
				int size = mcInfoList.size();
				hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,
						mcInfoList, handler, mMapView,
						new MyHintOverlay.QverlayCallBack() {

							@Override
							public void callBackMetod(Object obj) {
								forwardActivity(obj);
							}
						});

				hintOverlay.addItem(GeoList);

				setFive(hintOverlay, size - 1, mcInfoList.get(size - 1)
						.getMcName());
				setFive(hintOverlay, size - 2, mcInfoList.get(size - 2)
						.getMcName());
				setFive(hintOverlay, size - 3, mcInfoList.get(size - 3)
						.getMcName());
				setFive(hintOverlay, size - 4, mcInfoList.get(size - 4)
						.getMcName());
				setFive(hintOverlay, size - 5, mcInfoList.get(size - 5)
						.getMcName());
			}

			// The markers are added before the location overlay, so the location dot stays
			// visible.
			mMapView.getOverlays().add(hintOverlay);
			if (myLocationOverlay != null) {
				mMapView.getOverlays().add(myLocationOverlay);
			}
			mMapView.refresh();
			closeAlertDialog();
		} catch (Exception e) {
		}

	}

	// 初始详细信息页面
	void forwardActivity(Object object) {
		// Opens the shop's detail page without asking for a result. Anything that is not a McInfo
		// is ignored.
		if (object != null && object instanceof McInfo) {
			McInfo mcInfo = (McInfo) object;
			Intent intent = new Intent(this, MyCollectionInfoActivity.class);
			intent.putExtra("collectId", mcInfo.getIs_Mc_Id());
			intent.putExtra("appid", mcInfo.getAppId());
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}
	}

	void forwardActivityForResult(Object object) {
		// Same as forwardActivity, but as request 1001, so a changed favourite state is copied
		// back in onActivityResult.
		if (object != null && object instanceof McInfo) {
			McInfo mcInfo = (McInfo) object;
			Intent intent = new Intent(this, MyCollectionInfoActivity.class);
			intent.putExtra("collectId", mcInfo.getIs_Mc_Id());
			intent.putExtra("appid", mcInfo.getAppId());
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivityForResult(intent, 1001);
		}
	}

	/** 显示地图上多个点 **/
	public void showPoiToCm(List<McInfo> mcInfoList) {
		// Same as showPoi, then centres the map on the first shop. It is used for a single shop
		// passed in through the intent.
		try {
			// 清除地图上所有覆盖物
			mMapView.getOverlays().clear();

			LayoutInflater lf = LayoutInflater.from(this);
			View popview = lf.inflate(R.layout.maptab3, null); // 投影的图层
			Drawable popbitmap = convertViewToBitmap(popview);
			if (popbitmap == null) {
				popbitmap = getResources().getDrawable(
						R.drawable.map_code_bg);
			}
			PopupOverlay pop = new PopupOverlay(mMapView,
					new PopupClickListener() {
						@Override
						public void onClickedPopup(int arg0) {
							forwardActivity(mcInfos.get(popPosition));
						}
					});

			// 纬度Altitude 经度Longitude
			List<OverlayItem> GeoList = mcToGeo(mcInfoList);
			if (GeoList.size() <= 5) {
				hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,
						mcInfoList, handler, mMapView,
						new MyHintOverlay.QverlayCallBack() {

							@Override
							public void callBackMetod(Object obj) {
								forwardActivity(obj);
							}
						});

				hintOverlay.addItem(GeoList);
				for (int i = 0; i < GeoList.size(); i++) {
					setFive(hintOverlay, i, mcInfoList.get(i).getMcName());
				}
			} else {
				int mcSize = GeoList.size();
				OverlayItem item = new OverlayItem(null, null, null);
				int size = mcInfoList.size();
				hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,
						mcInfoList, handler, mMapView,
						new MyHintOverlay.QverlayCallBack() {

							@Override
							public void callBackMetod(Object obj) {
								forwardActivity(obj);
							}
						});

				hintOverlay.addItem(GeoList);

				setFive(hintOverlay, size - 1, mcInfoList.get(size - 1)
						.getMcName());
				setFive(hintOverlay, size - 2, mcInfoList.get(size - 2)
						.getMcName());
				setFive(hintOverlay, size - 3, mcInfoList.get(size - 3)
						.getMcName());
				setFive(hintOverlay, size - 4, mcInfoList.get(size - 4)
						.getMcName());
				setFive(hintOverlay, size - 5, mcInfoList.get(size - 5)
						.getMcName());
			}

			mMapView.getOverlays().add(hintOverlay);
			if (myLocationOverlay != null) {
				mMapView.getOverlays().add(myLocationOverlay);
			}
			mMapView.refresh();
			// An empty marker list throws here, which skips closing the dialog.
			mMapView.getController().animateTo(GeoList.get(0).getPoint());
			closeAlertDialog();
		} catch (Exception e) {
		}

	}

	/** 显示地图上单个点 **/
	public void showPoi2(OverlayItem item, String content) {
		// Switches to the map, rebuilds the markers from all of mcInfos and labels the chosen
		// shop. It then zooms to level 17 on that shop.
		try {
			Log.i("TAG", "showPoi2--------------------------");

			// 清除地图上所有覆盖物
			mMapView.getOverlays().clear();
			btnMapExList.setText("列表");
			mMapView.setVisibility(View.VISIBLE);
			mapSearch.setVisibility(View.VISIBLE);
			itravel_location.setVisibility(View.VISIBLE);
			lvItravelList.setVisibility(View.INVISIBLE);
			itravel_jian_all.setVisibility(View.VISIBLE);
			itravel_jia_all.setVisibility(View.VISIBLE);
			flag = 0;

			Drawable redDrawable = getResources().getDrawable(
					R.drawable.map_code_bg);

			LayoutInflater lf = LayoutInflater.from(this);
			View popview = lf.inflate(R.layout.maptab3, null); // 投影的图层
			BitmapDrawable popbitmap = convertViewToBitmap(popview);
			PopupOverlay pop = new PopupOverlay(mMapView,
					new PopupClickListener() {
						@Override
						public void onClickedPopup(int arg0) {
							forwardActivity(mcInfos.get(popPosition));
						}
					});

			List<OverlayItem> GeoList = mcToGeo(mcInfos);
			hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,
					mcInfos, handler, mMapView,
					new MyHintOverlay.QverlayCallBack() {

						@Override
						public void callBackMetod(Object obj) {
							forwardActivity(obj);
						}
					});
			Log.i("TAG", "m.addItem--------------------------START");
			hintOverlay.addItem(GeoList);
			Log.i("TAG", "m.addItem--------------------------END");
			// The previously labelled marker gets the plain popup image back. A value of 0 is
			// skipped, as is -1.
			if (listviewPosition2 > 0) {
				Log.i("TAG", "popbitmap==" + popbitmap);
				Log.i("TAG",
						"m.getItem(listviewPosition2)=="
								+ hintOverlay.getItem(listviewPosition2));

				if (hintOverlay.getItem(listviewPosition2) != null) {
					hintOverlay.getItem(listviewPosition2).setMarker(popbitmap);
				}
			}
			Log.i("TAG", "setFive--------------------------START");
			setFive(hintOverlay, listviewPosition, content);
			Log.i("TAG", "setFive--------------------------END");
			// Remembers the labelled marker, so that the next call can unlabel it.
			listviewPosition2 = listviewPosition;

			if (myLocationOverlay != null) {
				mMapView.getOverlays().add(myLocationOverlay);
			}
			Log.i("TAG", "m--------------------------" + hintOverlay);
			mMapView.getOverlays().add(hintOverlay);
			mMapView.getController().setZoom(17f);
			Log.i("TAG", "item=" + item.getPoint());

			mMapController.animateTo(item.getPoint());
			mMapView.refresh();
			Log.i("TAG", "mMapView.refresh--------------------------");
			// Tells the overlay class which marker is selected.
			MyHintOverlay.poiPostion = listviewPosition;
			closeAlertDialog();

			// 自定义顺序
			List<McInfo> mcInfoList = mcInfos;
			// The five-pair swap is applied to mcInfos after the markers were built from its
			// current order.
			McInfo mcInfo = new McInfo();
			int mcSize = mcInfoList.size();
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
		} catch (Exception e) {
			Log.i("TAG", "e" + e.getMessage());
		}
	}

	/**
	 * Renders a label with the marker's title into a bitmap and uses it as that marker's image. A
	 * failed render falls back to a fixed drawable, and a bad index is only logged.
	 */
	private void setFive(MyHintOverlay hintOverlay, int postion, String content) {
		try {
			LayoutInflater lf = LayoutInflater.from(this);

			View popview = lf.inflate(R.layout.maptab, null);

			TextView testText = (TextView) popview
					.findViewById(R.id.maptab_text);
			testText.setText(hintOverlay.getItem(postion).getTitle());
			Drawable popbitmap = convertViewToBitmap(popview);
			if (popbitmap == null) {
				popbitmap = getResources().getDrawable(
						R.drawable.map_code_bg);
			}
			hintOverlay.getItem(postion).setMarker(popbitmap);
		} catch (Exception e) {
			Log.i("TAG", "[setFive]");
		}
	}

	/**
	 * 功能描述:将一个View转换城一个BitmapDrawable
	 * @param view
	 * @return BitmapDrawable
	 */
	public BitmapDrawable convertViewToBitmap(View view) {
		// Measures the view at its natural size and lays it out, then draws it. The result is a
		// mutable copy of its drawing cache, or null if anything fails.
		BitmapDrawable drawable = null;
		try {
			view.setDrawingCacheEnabled(true);

			// 测量使得view指定大小
			int width = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			int height = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			// Measuring with UNSPECIFIED lets the view take the size its content needs, so the
			// label fits the name.
			view.measure(width, height);

			// 调用layout方法布局后，可以得到view的尺寸大小
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);

			// 把一个View转换成图片
			Canvas c = new Canvas(b);
			c.translate(-view.getScrollX(), -view.getScrollY());
			view.draw(c);
			view.setDrawingCacheEnabled(true);
			Bitmap cacheBmp = view.getDrawingCache();
			// The copy is independent of the view's cache, so the view can be discarded
			// afterwards.
			Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
			drawable = new BitmapDrawable(viewBmp);
		} catch (Exception e) {
		}

		return drawable;
	}

	/** 显示地图上单个点 **/
	private void mapShowOne(OverlayItem item, String content) {
		// If the item is already on the overlay, the earlier highlight is reset and this one is
		// labelled. Otherwise the item is added at the end of the overlay and labelled there. Both
		// paths show the map at zoom 17 on the item.
		if (hintOverlay.ifExist2(item)) {
			btnMapExList.setText("列表");
			mMapView.setVisibility(View.VISIBLE);
			mapSearch.setVisibility(View.VISIBLE);
			itravel_location.setVisibility(View.VISIBLE);
			lvItravelList.setVisibility(View.INVISIBLE);

			flag = 0;

			if (listviewPosition2 > 0) {
				Drawable redDrawable = getResources().getDrawable(
						R.drawable.map_code_bg);

				LayoutInflater lf = LayoutInflater.from(this);
				View popview = lf.inflate(R.layout.maptab3, null); // 投影的图层
				BitmapDrawable popbitmap = convertViewToBitmap(popview);

				hintOverlay.getItem(listviewPosition2).setMarker(popbitmap);
			}

			setFive(hintOverlay, listviewPosition, content);
			listviewPosition2 = listviewPosition;
			mMapView.getOverlays().clear();

			mMapView.getOverlays().add(myLocationOverlay);
			mMapView.getOverlays().add(hintOverlay);

			mMapView.getController().setZoom(17f);

			mMapController.animateTo(item.getPoint());

			mMapView.refresh();
			MyHintOverlay.poiPostion = listviewPosition;
		} else {
			btnMapExList.setText("列表");
			mMapView.setVisibility(View.VISIBLE);
			mapSearch.setVisibility(View.VISIBLE);
			itravel_location.setVisibility(View.VISIBLE);
			lvItravelList.setVisibility(View.INVISIBLE);

			flag = 0;

			// A new item takes the last index, which becomes both the remembered and the selected
			// marker.
			hintOverlay.addItem(item);

			setFive(hintOverlay, hintOverlay.getGeoList().size() - 1, content);

			listviewPosition2 = hintOverlay.size() - 1;
			mMapView.getOverlays().clear();
			mMapView.getOverlays().add(myLocationOverlay);
			mMapView.getOverlays().add(hintOverlay);
			mMapView.getController().setZoom(17f);

			mMapController.animateTo(item.getPoint());

			mMapView.refresh();
			MyHintOverlay.poiPostion = hintOverlay.size() - 1;
		}

	}

	/**
	 * Dialog callback: it closes the wait dialog and leaves the screen.
	 */
	@Override
	public void ControlActivity() {
		closeAlertDialog();
		finish();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/** 得到可视地图左上角坐标点 **/
	private GeoPoint getLTPoint() {
		// The map point at the view's top-left pixel.
		GeoPoint lt = new GeoPoint(0, 0);
		lt = mMapView.getProjection().fromPixels(0, 0);
		return lt;
	}

	/** 得到可视地图右下角坐标点 **/
	private GeoPoint getRBPoint() {
		// The map point at the view's bottom-right pixel, based on the current view size.
		int height = mMapView.getHeight();
		int width = mMapView.getWidth();
		GeoPoint rb = new GeoPoint(0, 0);
		rb = mMapView.getProjection().fromPixels(width, height);
		return rb;
	}

	/** 得到搜索请求类（加载所有数据使用） **/
	private SearchCmInfoListRequest getRequestObject() {

		// A request with every filter blank and page 1. Callers overwrite the fields they use.
		SearchCmInfoListRequest request = new SearchCmInfoListRequest();
		request.setCurrPage("1");
		request.setPageSize("50");
		request.setMcName("");
		request.setKeywords("");
		request.setIs_Mc_Class_Lv1("");
		request.setIs_Mc_Class_Lv2("");
		request.setIs_Mc_Class_Lv3("");
		request.setMinLongitude("");
		request.setMinAltitude("");
		request.setMinHeight("");
		request.setMaxLongitude("");
		request.setMaxAltitude("");
		request.setMaxHeight("");
		request.setIs_Mc_Province("");
		request.setIs_Mc_City("");
		return request;
	}

	/** 获取到将要显示的list，前五家移到最后 **/
	List<McInfo> getChangeDate(List<McInfo> listMcInfo) {
		// Moves the first five items to the end, keeping order. Example: [a,b,c,d,e,f,g] becomes
		// [f,g,a,b,c,d,e]. A list of five or fewer is returned as the same object, and null gives
		// an empty list.
		List<McInfo> returnlistMcInfo = new ArrayList<McInfo>();
		if (listMcInfo != null) {
			if (listMcInfo.size() > 5) {
				for (int i = 0; i < listMcInfo.size(); i++) {
					if (i > 4) {
						returnlistMcInfo.add(listMcInfo.get(i));
					}
				}
				for (int j = 0; j < 5; j++) {
					returnlistMcInfo.add(listMcInfo.get(j));
				}
			} else {
				returnlistMcInfo = listMcInfo;
			}
		}
		return returnlistMcInfo;
	}

	/**
	 * Sends the favourite change on a new thread, with the reply going to handler. A failed
	 * ValidateLogin finishes the activity instead.
	 */
	private void startCollcetionByThread(final McInfo mcInfo) {
		try {
			new Thread() {
				@Override
				public void run() {
					HttpWebServices ws = new HttpWebServices(handler);

					// "0" means the shop is already a favourite, so its collect id is sent for
					// removal.
					if (mcInfo.getIs_recommend().equals("0")) {
						IServerRequest_CollectionShop response = new IServerRequest_CollectionShop();
						response.setCollectId(mcInfo.getCollectId());
						if (ws.ValidateLogin(ItravelProductFiveActivity.this))
							ws.cancelCollectionShop(response);
						else {

							finish();
						}
					} else {
						// Adds a favourite with type "1", copying the shop's id, name, class
						// levels and address from the list item.
						CollectionShop_Request collectionShop_Request = new CollectionShop_Request();
						collectionShop_Request.setAppId(mcInfo.getAppId());
						collectionShop_Request.setCollectType("1");
						String appid = mcInfo.getAppId();
						// An empty app id is replaced by a fixed value before building the picture
						// URL.
						if (appid == null || appid.equals("")) {
							appid = "YOUR_APP_ID";
						}
						// The picture URL is the platform URL for the app id followed by the
						// shop's small image path.
						collectionShop_Request
								.setMain_pic(cloudServiceInfo.getPlatURL(appid)
										+ mcInfo.getMain_Pic_Small_80_60());
						collectionShop_Request
								.setAccountId(cloudServiceInfo.loginUserId);
						collectionShop_Request.setIsMcAbbr(mcInfo
								.getIs_Mc_Abbr());
						collectionShop_Request.setIsMcClassLv1(mcInfo
								.getIs_Mc_Class_Lv1());
						collectionShop_Request.setIsMcClassLv2(mcInfo
								.getIs_Mc_Class_Lv2());
						collectionShop_Request.setIsMcClassLv3(mcInfo
								.getIs_Mc_Class_Lv3());
						collectionShop_Request.setIsMcId(mcInfo.getIs_Mc_Id());
						collectionShop_Request.setIsMcIntro(mcInfo
								.getIs_Mc_Business_Addr());

						collectionShop_Request.setMcname(mcInfo.getMcName());
						if (ws.ValidateLogin(ItravelProductFiveActivity.this))
							ws.CollectionShop(collectionShop_Request);
						else {
							finish();
						}
					}
				}
			}.start();
		} catch (Exception e) {
		}
	}

	private String change(String point) {

		// Drops the last digit, turning E6 degrees into the server's units of degrees times
		// 100000. Example: "36617000" becomes "3661700". An empty string throws here.
		String p = point.substring(0, point.length() - 1);
		return p;
	}

	private void setCollectionInfoValue(List<McInfo> response_collecinfolist) {
		// Appends a page's shops to mcInfos. Their index positions continue after the shops
		// already in the list.
		for (int i = 0; i < response_collecinfolist.size(); i++) {
			mcInfos.add(response_collecinfolist.get(i));
		}
	}

	private List<OverlayItem> mcToGeo(List<McInfo> mcInfoList) {
		// Turns each shop's stored coordinates into a marker, titled with the shop name and with
		// its index as the snippet. If any entry fails to parse, an empty list is returned.
		List<OverlayItem> list = new ArrayList<OverlayItem>();
		try {
			for (int i = 0; i < mcInfoList.size(); i++) {
				Log.i("TAG",
						"经纬度  Altitude="
								+ mcInfoList.get(i).getIs_Mc_Pos_Altitude()
								+ " Longitude="
								+ mcInfoList.get(i).getIs_Mc_Pos_Longitude());
				// Appending "0" converts the server's units back to E6. Example: "3661700" becomes
				// "36617000".
				String altitude = mcInfoList.get(i).getIs_Mc_Pos_Altitude()
						.concat("0");
				String longitude = mcInfoList.get(i).getIs_Mc_Pos_Longitude()
						.concat("0");
				double lat2 = Double.parseDouble(altitude);
				double lon2 = Double.parseDouble(longitude);
				GeoPoint g = new GeoPoint((int) lat2, (int) lon2);
				// Shop coordinates are converted from GCJ-02 to the Baidu frame used by the map.
				GeoPoint bundle = CoordinateConvert.fromGcjToBaidu(g);
				list.add(new OverlayItem(bundle, mcInfoList.get(i).getMcName(),
						i + ""));
			}
			return list;
		} catch (Exception e) {
			list = new ArrayList<OverlayItem>();
			return list;
		}
	}

	/**
	 * City-centre lookup. It is created with the map in initCityGeoSearch and used after a city is
	 * picked.
	 */
	private MKSearch mkSearch;

	// 初始化在线搜索
	private void initCityGeoSearch() {
		// The listener handles address results and POI results. The other result types are left
		// empty.
		mkSearch = new MKSearch();
		mkSearch.init(mBMapManager, new MKSearchListener() {

			@Override
			public void onGetAddrResult(MKAddrInfo arg0, int arg1) {
				try {
					// A non-zero error code shows a notice and closes the dialog.
					if (arg1 != 0) {
						closeAlertDialog();
						Toast.makeText(ItravelProductFiveActivity.this,
								"没有相关信息", Toast.LENGTH_LONG).show();
						return;
					}
					if (arg0.geoPt != null) {
						mMapView.getController().animateTo(arg0.geoPt);

						mMapView.refresh();
					}

				} catch (Exception e) {
				}

			}

			@Override
			public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {

			}

			@Override
			public void onGetDrivingRouteResult(MKDrivingRouteResult arg0,
					int arg1) {
			}

			@Override
			public void onGetPoiDetailSearchResult(int arg0, int arg1) {
			}

			@Override
			public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {
				try {
					// 动态设置放大
					if (search_city_code.equals("")) {

						// After a city pick, the map zooms and moves to the first POI found, which
						// is expected to be the city government. An empty result throws and shows
						// the error toast.
						mMapView.getController().setZoom(getZoom1());
					} else {
						mMapView.getController().setZoom(getZoom());
					}
					mMapView.getController().animateTo(arg0.getPoi(0).pt);
					// status marks the search a city pick asked for; closeAlertDialog clears it.
					boolean search = status;
					closeAlertDialog();
					// 判断搜索页面加载
					if (search) {
						// Only a lookup started by a city pick goes on to search the shops within
						// the new bounds.
						setAltitudeandLongitude();
						satrtInitData(1000);
					}

					mMapView.refresh();

				} catch (Exception e) {
					closeAlertDialog();
					Toast.makeText(ItravelProductFiveActivity.this,
							"获取城市坐标失败，请稍后重试", Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {

			}

			@Override
			public void onGetTransitRouteResult(MKTransitRouteResult arg0,
					int arg1) {

			}

			@Override
			public void onGetWalkingRouteResult(MKWalkingRouteResult arg0,
					int arg1) {
			}

			@Override
			public void onGetShareUrlResult(MKShareUrlResult arg0, int arg1,
					int arg2) {

			}
		});
	}

}
