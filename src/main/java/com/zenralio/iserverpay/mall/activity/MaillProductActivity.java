/*
 * Lists mall merchants both as markers on a Baidu map and as rows in a pull-to-load list, fetching
 * pages of results from the server by category, name, city or the current map viewport. onCreate
 * wires views and listeners, then map() either shows a merchant passed in the intent or starts a
 * location fix whose callback launches the first search. satrtInitData and searchPoi send requests
 * on background threads, and MyHandler applies the replies on the main thread, updating mcInfos,
 * the adapter, the footer and the overlays. Shared fields such as currentpage, totalpage, the
 * search_* filters, flag and status carry state between these steps. status blocks a new search
 * while the loading dialog is up.
 */
package com.zenralio.iserverpay.mall.activity;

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
import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ITravelCityActivity;
import com.zenralio.iserverpay.activity.ItravelProductAdapter;
import com.zenralio.iserverpay.activity.ItravelScrollOverListView;
import com.zenralio.iserverpay.activity.ListViewFirstAdapter;
import com.zenralio.iserverpay.activity.ListViewSecondAdapter;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.activity.TuTeChanActivity;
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
import com.zenralio.iserverpay.form.c4if5.McDetailResponse;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.McClassLvInfo;
import com.zenralio.iserverpay.form.vo.McClassLvInfoListResponse;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.form.vo.SubClassLvInfo;
import com.zenralio.iserverpay.mall.form.SearchProductListRequest;
import com.zenralio.iserverpay.mall.http.MallHttpWebServices;
import com.zenralio.iserverpay.map.MyHintOverlay;
import com.zenralio.iserverpay.map.MyMapView;
import com.zenralio.iserverpay.utils.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CustomAlertDilaogInterface so the loading dialog shown by showAlertDialog can call
 * back into ControlActivity.
 */
public class MaillProductActivity extends BaseActivity implements CustomAlertDilaogInterface{
	
	//商家查询标识  商城主界面请求数据的标识
	private static int MERCHANT_FLAG = 1;
	
	/**
	 * Level-1 category filter, sent as Is_Mc_Class_Lv1 and copied into shoEntity on each search.
	 */
	String search1 = "";
	/**
	 * Level-2 category filter; it is set from the popup list choice and cleared by handler case
	 * 33.
	 */
	String search2 = "";
	/**
	 * City code sent as Is_Mc_City; onActivityResult moves it into provide for the four
	 * municipalities, and the location callback clears it, so a location-driven search filters by
	 * name and viewport but not by city.
	 */
	String citycode="";
	/**
	 * Merchant-name filter, read from search_edittext just before each search.
	 */
	String search_mcName = "";
	/**
	 * Viewport bounds held as text in units of 1e-5 degree (see change); all four are empty when
	 * the search should ignore the map area.
	 */
	String search_mina = "";
	String search_minl = "";
	String search_maxa = "";
	String search_maxl = "";
	/**
	 * City name used for the city-centre POI search; it defaults to 西宁 and is reset to it when the
	 * picker returns an empty code.
	 */
	String city="西宁";
	/**
	 * Province code, filled only for the four municipalities whose code is sent as a province
	 * rather than a city.
	 */
	String provide="";
	
	//用来保存筛选查询条件
	class showPoiEntity{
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
	/**储存筛选条件*/
	private showPoiEntity shoEntity;
			
	private TextView tv_activity_product_list_type;
	
	private ItravelProductAdapter itravelProductAdapter;
	
	/**
	 * Stays null when map() returned early because the map engine was not available; searchPoi and
	 * setAltitudeandLongitude check for that.
	 */
	MyMapView mMapView = null;
	private MapController mMapController = null;
	// 创建一个popupwindow 的实例   
	PopupWindow popu ;
		 
	//代表popupwindow中选择的选项
	public static int popPosition = 0;
	//表示底部弹出框中选择的选项
	public static int lv1Position = 0;
		 
	//POI关键字搜索 
	private MKSearch mkSearch;
	
	/**
	 * Current zoom, kept in step with the +/- buttons, which clamp it to 3..19; it starts at 11
	 * like the map itself.
	 */
	private int mapzoom = 11;//地图缩放
	private MyLocationOverlay myLocationOverlay = null;
	//定位相关
	private LocationClient mLocClient;
	/**
	 * Receives fixes from mLocClient; each location() call registers this same listener on a fresh
	 * client.
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationData locData = null;
	  
	//从PopupWindow中选择的选项；
	public static int listviewPosition = -1;
	/**
	 * Index of the marker that showPoi2 last labelled, so the next call can reset that marker to
	 * the plain icon.
	 */
	public static int listviewPosition2 = -1;
		 
	//用于储存我的位置转换为地理坐标以后的地理坐标
	private GeoPoint host;
	/**
	 * Set when the user taps a map POI in onClickMapPoi.
	 */
	private GeoPoint mapClickPoint;
    boolean isClicked ;
    boolean isClicked2 ;
    
    LayoutInflater lay;
    /**
     * 
     * 一级分类筛选的listveiew和其他的Liesveiew不同，因为受分类接口的影响
     * */
    ListView lv1,lv1_1;
   
    
    /**用户选择分类时，保存分类的查询参数*/
    String search_city_code;
	
    ArrayList<String> ss2;
    
	/**
	 * The merchant marker overlay, rebuilt by showPoi, showPoiToCm and showPoi2; searchPoi only
	 * touches the overlay list once this exists.
	 */
	private MyHintOverlay m;
	
	ListViewFirstAdapter lvAdapter;
	ListViewSecondAdapter lvSecondAdapter;
	/**
	 * Static copy of the picked city code; it is cleared when a child activity returns result code
	 * 0 without data.
	 */
	public static String cityCod = "";
	
	//点击item跳到详情页面
	void forwardActivity(Object  info1){
			// Opens the detail screen without expecting a result; the McInfo is wrapped in an
			// McDetailResponse extra, and anything that is not an McInfo is ignored. SINGLE_TOP
			// reuses an instance that is already on top.
			if(info1!=null && info1 instanceof McInfo){
				McInfo  info = (McInfo)info1;
				Intent i = new Intent(this, MallProductInfoActivity.class);
				McDetailResponse response = new McDetailResponse();
				response.setMcInfo(info);
				i.putExtra("McDetailResponse", response);
				i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
			}
	}
	//用于在点击MAP的覆盖物中的进入详情页面
	void forwardActivityForResult(Object  info1){
		// Same as forwardActivity but started for a result with request code 1001, so collect
		// changes made on the detail screen come back through onActivityResult.
		if(info1!=null && info1 instanceof McInfo){
			McInfo  info = (McInfo)info1;
			Intent i = new Intent(this, MallProductInfoActivity.class);
			McDetailResponse response = new McDetailResponse();
			response.setMcInfo(info);
			i.putExtra("McDetailResponse", response);
			i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivityForResult(i, 1000+1);
		}
	}
	/**
	 * Order matters: init finds the views that addListeners and map() use, and the adapter is
	 * created last, so anything map() wants shown in the list is posted as a message rather than
	 * applied directly.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
         this.getWindow();
         // requestWindowFeature must run before setContentView, otherwise the framework rejects
         // it.
         this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.mall_activity_iservertravel);
		 init();
		 addListeners();
		 map();
		 // The adapter gets the MyHandler instance and the current mcInfos list; later replies
		 // replace mcInfos and pass the new list in through setList.
		 itravelProductAdapter = new ItravelProductAdapter(this, mcInfos, lvItravelList,handler);
		 lvItravelList.setAdapter(itravelProductAdapter);
	 }

	//处理回调函数
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 0 comes from the city picker started by rl_place. It also equals
		// Activity.RESULT_CANCELED, so a cancelled child with no data lands in the branch that
		// clears cityCod. Result code 1001 carries one merchant's collect state back from the
		// detail screen.
		Log.i("TAG","【返回】");
			if(resultCode == 0 ){
			if(data!=null){
				currentpage = 1;
				MERCHANT_FLAG = 1;
				search_city_code = data.getStringExtra("cityCode");
				city = data.getStringExtra("cityName");
				// Only the first three characters fit the city label; for example, a
				// four-character name shows its first three.
				if(city.length() >3)
				{
					search_city.setText(city.substring(0, 3));
				}
				else
				{
					search_city.setText(city);
				}
				cityCod = search_city_code;
				Log.i("TAG", "city="+city);
				citycode = cityCod;
				// An empty code means no specific city was chosen, so the default city is used for
				// the map-centre search.
				if(citycode.equals("")){
					city = "西宁";
				}
				// For these municipalities the code is sent as the province and the city field is
				// left blank; for example, picking 上海 sets provide to its code and citycode to "".
				if (city.equals("北京") || city.equals("天津")|| city.equals("上海")|| city.equals("重庆")) {
					provide = citycode;
					citycode = "";
				}
				else{
					provide = "";
				}
				if (mkSearch != null) {
					// status is raised here so satrtInitData stays blocked until onGetPoiResult
					// has moved the map; that callback reads it to know the search was asked for
					// by a city pick.
					status = true;
					mkSearch.poiSearchInCity(city, city + "市政府");
				}
			}
				else{
					cityCod = "";
				}
		}else if(resultCode == 1001){
			
			
			if(data!=null){//保存回调之后数据
				Log.i("TAGS", "找到收藏数据  resultCode+"+resultCode);
				String collectid = (String) data.getSerializableExtra("collectid");
				String is_Mc_Id = (String) data.getSerializableExtra("is_Mc_Id");
				String is_recommend = (String) data.getSerializableExtra("is_recommend");
				// Finds the first row with the same merchant id, copies in the new collect id and
				// flag, refreshes and returns; if no row matches, it falls through to a plain
				// refresh.
				if(!is_Mc_Id.equals("")){
					for(int i = 0;i<mcInfos.size();i++)
					{
						if(is_Mc_Id.equals(mcInfos.get(i).getIs_Mc_Id()))
						{//找到数据
							Log.i("TAGS", "找到收藏数据  collectid="+collectid+" is_Mc_Id="+is_Mc_Id +" is_recommend="+is_recommend);
							mcInfos.get(i).setCollectId(collectid);
							mcInfos.get(i).setIs_recommend(is_recommend);
							if(itravelProductAdapter!=null){
								itravelProductAdapter.setList(mcInfos);
								itravelProductAdapter.notifyDataSetChanged();
							}
							return;
						}
					}
				}
				
			}
			if(itravelProductAdapter!=null){
				itravelProductAdapter.notifyDataSetChanged();
			}
		}
	}
	
	
	/**
	 * Zoom for a map with no city chosen: 5 for screens at least 720 px wide and 4 below, a much
	 * wider view than getZoom's 12/11.
	 */
	int getZoom1(){
		// 获得显示屏的宽度
		int width = getWindowManager().getDefaultDisplay().getWidth();
		int retunzoom = 0;
		if (width >= 1080)
		{
			retunzoom = 5;
		}
		else if (width >= 720)
		{
			retunzoom = 5;
		}
		else
		{
			retunzoom = 4;
		}
		Log.i("TAG", "retunzoom1="+retunzoom);
		return retunzoom;
	}
	
	/**
	 * Builds and sends one page request from the current filters and currentpage. resultcoude is
	 * 1000 for a fresh search and 1001 for the next page, the same codes MyHandler switches on.
	 * The network call runs on a new thread, and MallHttpWebServices is handed the handler
	 * together with that code.
	 */
	private void searchPoi(final int resultcoude) {
		try{
		if (mMapView != null) {
			
			//记录查询信息
			shoEntity = new showPoiEntity();
			shoEntity.setLv1(search1);
			shoEntity.setLv2(search2);
			shoEntity.setMc_name(search_mcName);
			
			// Index 1 of the overlay list is removed only once a marker overlay has been built; a
			// failure there is printed and the search continues.
			if (m != null){
				try{
					mMapView.getOverlays().remove(1);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			mMapView.refresh();
			// loadingstatuc stays true until a reply or a failure arrives, and myhandler case 1314
			// uses it to ignore pull-to-load while a request is in flight.
			loadingstatuc = true;
			// For pages after the first, the footer switches from the "more" text to its progress
			// row.
			if(currentpage>1){
				setHiddenFooter();
			}
			final SearchProductListRequest request = getRequestObject();
			GeoPoint pRB= getRBPoint();//右下角
			GeoPoint pLT=getLTPoint();//左上角

			// currentpage already points at the page to fetch, because the reply handler advances
			// it after each page that has more to follow.
			request.setCurrPage(Integer.toString(currentpage));
			request.setPageSize(pageSize);
			//地理位置查询
			request.setMinAltitude(search_mina);//纬度
			request.setMinLongitude(search_minl);//经度
			
			request.setMaxAltitude(search_maxa);
			request.setMaxLongitude(search_maxl);
			request.setIs_Mc_Class_Lv1(search1);
			request.setIs_Mc_Class_Lv2(search2);
			request.setIs_Mc_City(citycode);
			request.setMcName(search_mcName);
			request.setIs_Mc_Province(provide);
			Log.i("TAG","   search_maxl="+search_maxl+"   search_maxa="+search_maxa+"   search_minl="+search_minl+"  +search_mina="+search_mina+"  search1="+search1+"  search2="+search2+"  mc_name="+search_mcName+"  citycode="+citycode+"   provide="+provide);
			final MallHttpWebServices services = new MallHttpWebServices(handler);
			moreFlag = false;
			new Thread(new Runnable() {
				@Override
				public void run() {
					services.getMallInfoList( request,   resultcoude);
				}
			}).start();
		} 
		}
		catch(Exception e){
			
		}
		
	}
	
	/**
	 * Converts the visible map area into the text bounds. Pixel (0,0) gives the top-left point,
	 * which is the max latitude and min longitude; (width,height) gives the bottom-right point,
	 * which is the min latitude and max longitude. Each E6 integer loses its last digit in change.
	 * Any failure, or a missing map, leaves all four bounds empty so the search ignores the area.
	 */
	void setAltitudeandLongitude(){
		try{
		if (mMapView != null) {
		GeoPoint localGeoPoint1 = mMapView.getProjection().fromPixels(0, 0);
		int i = mMapView.getHeight();
		int j = mMapView.getWidth();
		GeoPoint localGeoPoint2 = mMapView.getProjection().fromPixels(j, i);
		search_maxa = change(localGeoPoint1.getLatitudeE6() + "");
		search_maxl = change(localGeoPoint2.getLongitudeE6() + "");
		search_mina = change(localGeoPoint2.getLatitudeE6() + "");
		search_minl = change(localGeoPoint1.getLongitudeE6() + "");
		}
		else{
			
			search_mina = "";
			search_minl = "";
			search_maxa = "";
			search_maxl = "";
		}
		}catch(Exception e){
			
			search_mina = "";
			search_minl = "";
			search_maxa = "";
			search_maxl = "";
		}
		Log.i("TAG","search_mina="+search_mina+"  search_minl="+search_minl+"  search_maxa="+search_maxa+"  search_maxl="+search_maxl);
	}
	/**
	 * Clears the bounds so the next search ignores the map area; this is used when the list is on
	 * screen.
	 */
	void resertAltitudeandLongitude(){
		search_mina = "";
		search_minl = "";
		search_maxa = "";
		search_maxl = "";
	}
	ImageView itravel_sift_sanjiao,itravel_place_sanjiao,ivtravelproduct_list_recommend1,ivtravelproduct_list_recommend,search;
	/**
	 * Must run after init, since every listener is attached to a view found there.
	 */
	private void addListeners() {		
		
		// Uses request code 0; the picker's reply is handled in onActivityResult.
		rl_place.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MaillProductActivity.this, ITravelCityActivity.class);
				intent.putExtra("TrainActivity", "xo");
				startActivityForResult(intent, 0);
			}
		});
	
		//下拉后选中的分类筛选条件
		lv1_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Applies a level-2 category picked in the popup: closes the popup, resets the arrow
			// and marker images, shows up to three characters of the name, and starts a fresh
			// search from page 1.
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				SubClassLvInfo info = (SubClassLvInfo) lv1_1.getItemAtPosition(arg2);
				if(popu!=null){
					popu.dismiss();
				}
				itravel_place_sanjiao.setSelected(false);
				ivtravelproduct_list_recommend.setVisibility(View.INVISIBLE);
				ivtravelproduct_list_recommend1.setVisibility(View.INVISIBLE);
				itravel_sift_sanjiao.setSelected(false);
				if(info.getClassName().length() >3)
				{
					itravel_sift.setText(info.getClassName().substring(0, 3));
				}
				else
				{
					itravel_sift.setText(info.getClassName());
				}
				currentpage = 1;
				MERCHANT_FLAG = 1;
				
				search2 = info.getClassLevel();
				// The button reads 列表 while the map is on screen (flag 0), so only then does the
				// search use the viewport bounds.
				if(btnMapExList.getText().toString().trim().equals("列表")){
					setAltitudeandLongitude();
				}else{
					resertAltitudeandLongitude();
				}
				
				search_mcName = search_edittext.getText().toString().trim();
				satrtInitData(1000);
			}
		});
		// Searches the visible map area with the typed name, always using the viewport bounds.
		mapSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentpage = 1;
				MERCHANT_FLAG = 1;
				setAltitudeandLongitude();
				search_mcName = search_edittext.getText().toString().trim();
				satrtInitData(1000);
			}
		});
		 
		// Removes every overlay, then puts back only the location marker if a fix exists.
		itravel_delete_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMapView.getOverlays().clear();
				if(myLocationOverlay!=null){
					mMapView.getOverlays().add(myLocationOverlay);
				}
				mMapView.refresh();
			}
		});
		itravel_jian_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clamped: at zoom 4 a press gives 3, and at 3 it stays 3.
				if(mapzoom>3){
					mMapView.getController().setZoom(mapzoom-1);
					mapzoom = mapzoom-1;
				}else{
					mMapView.getController().setZoom(3);
					mapzoom = 3;
				}
				mMapView.refresh();
			}
		});
		itravel_jia_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clamped at 19 the same way the minus button clamps at 3.
				if(mapzoom<19){
					mMapView.getController().setZoom(mapzoom+1);
					mapzoom = mapzoom+1;
				}else{
					mMapView.getController().setZoom(19);
					mapzoom = 19;
				}
				mMapView.refresh();
			}
		});
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = search_edittext.getText().toString().trim();
				currentpage = 1;
				MERCHANT_FLAG = 1;
				search_mcName = content ;
				// The button reads 地图 while the list is on screen.
				if(btnMapExList.getText().toString().trim().equals("地图")){
					//列表显示时不使用经纬度
					resertAltitudeandLongitude();
				}else{
					setAltitudeandLongitude();
				}
				satrtInitData(1000);
			}
		});
		lvItravelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				try{
					// The row index is looked up in the adapter's own list; any failure, such as
					// an index beyond it, is only logged.
					Object object = itravelProductAdapter.getList().get(arg2);
					forwardActivityForResult(object);
				}catch(Exception e){
					Log.i("TAG", "获取对用的ITem 错误");
				}
			}
		});
		itravel_location.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Log.i("TAGS", "dingwei");
				location();
			}
		});
		btnMapExList.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// flag 0 means the map is showing, so this branch switches to the list. Both
				// branches run the same five-pair swap on mcInfos, and running it twice restores
				// the order, so the map and the list each see their own order (see handler case
				// 1000).
				if(flag==0){//listview
					btnMapExList.setText("地图");
					mMapView.setVisibility(View.GONE);
					mapSearch.setVisibility(View.GONE);
					itravel_jian_all.setVisibility(View.GONE);
					itravel_jia_all.setVisibility(View.GONE);
					itravel_location.setVisibility(View.GONE);
					lvItravelList.setVisibility(View.VISIBLE);
					if(itravelProductAdapter!=null){
						itravelProductAdapter.notifyDataSetChanged();
					}
					lvItravelList.setFocusable(true);
					flag=1;
						// The overlay is rebuilt from the map order before the swap below puts
						// mcInfos back into reply order for the list.
						showPoi(mcInfos);
						List<McInfo> list1 = mcInfos;
						McInfo	info3  = new McInfo();
						int a =list1.size();
							// Swaps position i with a-1-i for i from 0 to 4. With 10 rows [0..9]
							// the list becomes fully reversed. With 6 rows the later swaps undo
							// the inner ones, so only the first and last change places. Lists of
							// five or fewer stay as they are.
							if(a>5){
							info3 =list1.get(0);
							list1.set(0, list1.get(a-1));
							list1.set(a-1,info3);
							
							info3 = list1.get(1);
							list1.set(1, list1.get(a-2));
							list1.set(a-2, info3);
							
							info3 = list1.get(2);
							list1.set(2, list1.get(a-3));
							list1.set(a-3, info3);
							
							info3 = list1.get(3);
							list1.set(3, list1.get(a-4));
							list1.set(a-4, info3);
							
							info3 = list1.get(4);
							list1.set(4, list1.get(a-5));
							list1.set(a-5,info3);
						
					}
					lvItravelList.setStatus(false);
				}else{
					btnMapExList.setText("列表");
					mMapView.setVisibility(View.VISIBLE);
					mapSearch.setVisibility(View.VISIBLE);
					itravel_jian_all.setVisibility(View.VISIBLE);
					itravel_jia_all.setVisibility(View.VISIBLE);
					itravel_location.setVisibility(View.VISIBLE);
					lvItravelList.setVisibility(View.INVISIBLE);
					if(itravelProductAdapter!=null){
						itravelProductAdapter.notifyDataSetChanged();
					}
					flag=0;
					
					Log.i("TAG", "city="+city);
						
							List<McInfo> list1 = mcInfos;
							McInfo	info3  = new McInfo();
							int a =list1.size();
							// Same swap again, moving the reply order back to the map order.
							if(a>5){
								info3 =list1.get(0);
								list1.set(0, list1.get(a-1));
								list1.set(a-1,info3);
								
								info3 = list1.get(1);
								list1.set(1, list1.get(a-2));
								list1.set(a-2, info3);
								
								info3 = list1.get(2);
								list1.set(2, list1.get(a-3));
								list1.set(a-3, info3);
								
								info3 = list1.get(3);
								list1.set(3, list1.get(a-4));
								list1.set(a-4, info3);
								
								info3 = list1.get(4);
								list1.set(4, list1.get(a-5));
								list1.set(a-5,info3);
							
						}
				}
			}
		});
		
		rl_sift.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				itravel_place_sanjiao.setSelected(false);
				ivtravelproduct_list_recommend.setVisibility(View.INVISIBLE);
				itravel_sift_sanjiao.setSelected(true);
				ivtravelproduct_list_recommend1.setVisibility(View.VISIBLE);
				// The first tap fetches the category list from the server; myhandler case 200 then
				// shows the popup and clears isFirstGetData, so later taps just show it.
				if(isFirstGetData){
					currentpage = 1;
					MERCHANT_FLAG = 1;
					firstGetDataShaixuan();
				}else{
					popu.showAsDropDown(rl_sift);
				}
			}
		});
		
		btnReturn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}	
		});
		textview_more.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
			}	
		});
}

	/**
	 * Finds and labels the views; the category row starts hidden, and the map/list button starts
	 * as 列表 to match flag 0.
	 */
	private void init(){
		ImageView top_gouwucard_imageview = (ImageView) findViewById(R.id.top_gouwucard_imageview);
		top_gouwucard_imageview.setVisibility(View.VISIBLE);
		top_gouwucard_imageview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				forwardBuyCar();
			}
		});
		tv_traveltop_title = (TextView) findViewById(R.id.tv_traveltop_title);
		tv_traveltop_title.setText("商城列表");
		search_city = (TextView) findViewById(R.id.itravel_place);
		search = (ImageView) findViewById(R.id.search_button);
		search_edittext = (EditText) findViewById(R.id.search_edittext);
		search_edittext.setBackgroundResource(R.drawable.trbg);
		search_edittext.setHint("请输入商城名称");
		mapSearch = (Button) findViewById(R.id.itravel_search_all2);
		mapSearch.setText("搜索附近商城");
		itravel_delete_all= (Button) findViewById(R.id.itravel_delete_all);
		itravel_location = (Button) findViewById(R.id.itravel_location);
		itravel_jian_all= (Button) findViewById(R.id.itravel_jian_all);
		itravel_jia_all= (Button) findViewById(R.id.itravel_jia_all);
		rl_sift = (RelativeLayout) findViewById(R.id.rl_sift);
		rl_sift.setVisibility(View.GONE);
		rl_place = (RelativeLayout) findViewById(R.id.rl_place);
		ivtravelproduct_list_recommend1= (ImageView) findViewById(R.id.ivtravelproduct_list_recommend1);
		ivtravelproduct_list_recommend= (ImageView) findViewById(R.id.ivtravelproduct_list_recommend);
		itravel_sift_sanjiao = (ImageView) findViewById(R.id.itravel_sift_sanjiao);
		itravel_place_sanjiao = (ImageView) findViewById(R.id.itravel_place_sanjiao);
		itravel_sift = (TextView) findViewById(R.id.itravel_sift);
		itravel_sift.setText("分类");
		btnReturn = (Button) findViewById(R.id.top_menu_left_button);
		btnMapExList = (Button) findViewById(R.id.top_menu_right_button);
		btnMapExList.setText("列表");
		// 附近搜索ListView
		lvItravelList = (ItravelScrollOverListView) findViewById(R.id.itravel_list);
		// The list reports pull-to-load through myhandler, which handles it as case 1314.
		lvItravelList.setHandler(myhandler);
		/**
		 * 加载新数据
		 */
		lastUpdatedTextView = (TextView) lvItravelList.findViewById(R.id.head_lastUpdatedTextView);
		
		// Builds the category popup and its lv1_1 list before addListeners attaches the item
		// listener.
		initPopuWindow();

		// setHiddenFooter and setHiddenFooterAll switch the visibility of these footer views.
		footerview = (LinearLayout) LinearLayout.inflate(this, R.layout.activity_moreview,null);
		activity_more_ll = (LinearLayout) footerview.findViewById(R.id.activity_more_ll);
		textview_more = (TextView) footerview.findViewById(R.id.activity_more_tv);
	}
	
	// 初始化popuwindow
		private void initPopuWindow() {
			// A previous popup is dismissed before a new one replaces it.
			if(popu!=null){
				popu.dismiss();//关闭popupwindow
			}

			// 加载popuwsindowd的布局文件
		lay = LayoutInflater
				.from(MaillProductActivity.this);
		View v = lay.inflate(R.layout.popuactivity, null);
			lv1_1 = (ListView) v.findViewById(R.id.populist2);
			lv1_1.setFocusable(true);
			lv1_1.setClickable(true);
			lv1_1.setItemsCanFocus(true);
			
			// The popup spans the full screen width and one third of its height, and a touch
			// outside dismisses it; it is focusable so the list inside gets touch and key events.
			popu = new PopupWindow(v, getWindowManager().getDefaultDisplay()
					.getWidth(), getWindowManager().getDefaultDisplay().getHeight()/3);
			popu.setOutsideTouchable(true);
			popu.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.trbg));
			popu.setFocusable(true); 
		}
		
	private TextView tv_traveltop_title;
		
	private Button mapSearch;
	private Button itravel_delete_all,itravel_location,itravel_jian_all,itravel_jia_all;
	TextView itravel_sift;
	Button btnReturn;
	Button btnMapExList;
	RelativeLayout rl_sift,rl_place;
	EditText search_edittext;
	TextView search_city;

	ItravelScrollOverListView lvItravelList;
	TextView lastUpdatedTextView;
   
	private BMapManager mBMapManager;
    //扫描Dialog
 	private Dialog c_dialog;
	private Dialog alertDialog;
	// 加载更多
		private LinearLayout footerview = null;
		private TextView textview_more = null;
		private LinearLayout activity_more_ll = null;

	/**
	 * Created on the activity's looper, so replies posted from worker threads are applied on the
	 * main thread.
	 */
	private MyHandler handler = new MyHandler(Looper.myLooper());
	/**
	 * Applies server replies and selections by message code: -1000 for a failure, 1000 for a first
	 * page, 1001 for a next page, 1003 for a single passed-in merchant, 201/202/501 for collect
	 * results, and 1 to 4 and 33 for selections.
	 */
	public class MyHandler extends Handler {
		public MyHandler(Looper looper) {
			super(looper);
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1000:
				String failmsg = "失败请重试";
				// On a failed first page, the search button loses any row count it showed.
				if(currentpage == 1){
					mapSearch.setText("搜索附近商城");
				}
				loadingstatuc = false;
				if(msg.obj!=null && msg.obj instanceof String){
					failmsg = (String) msg.obj;
				}
				Toast.makeText(MaillProductActivity.this, failmsg, Toast.LENGTH_SHORT).show();
				// A failed later page shows the footer one page back; for example, a failed
				// request for page 3 shows "(2/total)". The clamp keeps the page at least 1.
				if(currentpage>1){
					loadingstatuc = false;
					int _currpage = currentpage-1;
					if(_currpage<1){
						_currpage = 1;
					}
					setShowFooter(Integer.toString(_currpage), totalpage);
				}
				closeAlertDialog();
				lvItravelList.onRefreshComplete();
				break;
			// Index of the record whose popup was opened last; the popup click listeners read it
			// from mcInfoList_list.
			case 1:
				popPosition = (Integer) msg.obj;
				break;
			// Shows one merchant on the map, where arg1 is its index and obj its McInfo. The
			// stored coordinates are divided by 1e5 to get degrees and multiplied by 1E6 to get
			// microdegrees; for example, "3662345" becomes 36.62345 and then 36623450. Any parse
			// failure only shows a toast.
			case 2:
				try{
				
				listviewPosition = msg.arg1;
				Log.i("TAG", "[地图]  listviewPosition="+listviewPosition);
				McInfo info2 = (McInfo) msg.obj;
				Log.i("TAG", "[地图]  info2="+info2);
				
				double altitude = Double.parseDouble(info2.getIs_Mc_Pos_Altitude())/(1.0D*1e5);
				double longitude = Double.parseDouble(info2.getIs_Mc_Pos_Longitude())/(1.0D*1e5);
				Log.i("TAG", "[地图]  info2="+info2);
				
				//转换为百度坐标
				GeoPoint p =new GeoPoint((int)(altitude*1E6), (int)(longitude*1E6));
				// The stored position is converted from GCJ-02 to Baidu coordinates before it goes
				// on the map.
				GeoPoint bundle = CoordinateConvert.fromGcjToBaidu(p);
				
				OverlayItem item = new OverlayItem(bundle, info2.getMcName(), listviewPosition+"");
				showPoi2(item,info2.getMcName());
				}catch(Exception e){
					sendToastMsg("数据错误", 0);
					Log.i("TAG", "[地图]  error="+e.getMessage());
				}
			break;
			case 3:
				lv1Position = (Integer) msg.obj;
				break;
			// Asks whether to collect or uncollect the row at obj, where is_recommend "0" means
			// the row is already collected. storepositon keeps the row for the 201/202 replies.
			case 4:
				final int position = (Integer)msg.obj;
				storepositon = position;
				
				String recommend = mcInfos.get(position).getIs_recommend();
					String title="";
					if(recommend.equals("0")){
						title+="是否取消收藏该商城？";
					}
					else{
						title+="是否收藏该商城？";
					}
					NewCustomAlertDialogToYON dialogw = new NewCustomAlertDialogToYON(MaillProductActivity.this);
					String[] btncontent = new String[2];
					btncontent[0] = "是";
					btncontent[1] = "否";
					dialogw.customDialog(title, btncontent[0], btncontent[1], false, new NewCustomAlertDialogToYON.CallMethod() {
						@Override
						public void callMethod() {
							showAlertDialog("正在与服务器通信，请稍后");
							startCollcetionByThread(mcInfos.get(position));
						}
					});
				break;
			case 33:
				if(popu!=null){
					popu.dismiss();
				}
				// Clears the level-2 filter and reloads from page 1.
				search2 = "";
				currentpage = 1;
				MERCHANT_FLAG = 1;
				satrtInitData(1000);
				break;
			// First-page reply. response, mcInfoList_list and mcInfoList_map all point to this
			// reply object, and the popup listeners index mcInfoList_list's rows with popPosition.
			case 1000:
				try{
					loadingstatuc = false;
				response = (SearchCmInfoListResponse) msg.obj;
				if(dialog_flag){
					dialog_flag=false;
				}
				totalpage = response.getTotalPage();
				// A missing or non-numeric page number falls back to 1.
				try {
					currentpage = Integer.parseInt(response.getCurrPage());
				} catch (Exception e) {
					currentpage = 1;
				}
				List<McInfo> listMcInfo = response.getMcInfoList();
				
				mcInfoList_list = response;
				mcInfoList_map = response;
				// An empty page still replaces mcInfos with an empty list, so old rows disappear.
				if (listMcInfo.size() == 0) {
						Toast.makeText(MaillProductActivity.this,"无相关信息", Toast.LENGTH_SHORT).show();
						mcInfos = new ArrayList<McInfo>();
				} else {
					mcInfos = listMcInfo;
					sendToastMsg("数据加载成功", Toast.LENGTH_SHORT);
				}
				// A new search redraws the map; MERCHANT_FLAG is 0 only when a pull-to-load
				// started the request. The list is then swapped into map order, which puts the
				// first five reply rows at the end, where showPoi labels them.
				if(currentpage==1||MERCHANT_FLAG == 1){
					List<McInfo> list1 = mcInfoList_list.getMcInfoList();
					McInfo	info3  = new McInfo();
					int a =list1.size();
					if(a >5){
						info3 =list1.get(0);
						list1.set(0, list1.get(a-1));
						list1.set(a-1,info3);
						
						info3 =list1.get(1);
						list1.set(1, list1.get(a-2));
						list1.set(a-2,info3);
						
						info3 =list1.get(2);
						list1.set(2, list1.get(a-3));
						list1.set(a-3,info3);
						
						info3 = list1.get(3);
						list1.set(3, list1.get(a-4));
						list1.set(a-4,info3);
						
						info3 = list1.get(4);
						list1.set(4, list1.get(a-5));
						list1.set(a-5,info3);
					}
					mcInfos = list1;
					showPoi(mcInfos);
					// The list view keeps mcInfos in reply order; toggling to the map swaps it.
					if(flag==1){
						TuTeChanActivity.changesite(mcInfos);
					}
				}
				// A single page hides the footer and disables pull-to-load. Otherwise, while more
				// pages remain, the footer shows for example "(1/3)" and currentpage moves to 2,
				// so the next pull fetches page 2. On the last page neither changes.
				if (Integer.parseInt(totalpage) == 1) {
					setHiddenFooterAll();
					lvItravelList.setShowRefresh(false);
				} else {
					if (currentpage < Integer.parseInt(totalpage)) {
						setShowFooter(Integer.toString(currentpage),
								totalpage);
						lvItravelList.setShowRefresh(true);
						currentpage++;
					}
				}
				itravelProductAdapter.setList(mcInfos);
				lvItravelList.onRefreshComplete();
				itravelProductAdapter.notifyDataSetChanged();
				}
				catch(Exception e){
					
				}
				// Shows the reply's total row count on the search button, with a blank count shown
				// as 0. This runs outside the try, so it happens even when the block above stopped
				// part way.
				if (mcInfos.size() >= 0) {
					String str = response.getTotalRows();
					if (str == null || str.trim().equals("")) {
						str = "0";
					}
					mapSearch.setText("搜索附近商城  (" + str + ")");
				}
				break;
			//加载更多
			case 1001:
					// Next-page reply. The footer and currentpage advance as in case 1000, but
					// here the last page hides the footer.
					loadingstatuc = false;
					closeAlertDialog();
					SearchCmInfoListResponse searchCmInfoListResponse_more = (SearchCmInfoListResponse) msg.obj;
					totalpage = searchCmInfoListResponse_more.getTotalPage();
					currentpage = Integer.parseInt(searchCmInfoListResponse_more.getCurrPage());
					List<McInfo> listMcInfo_more = searchCmInfoListResponse_more.getMcInfoList();
					if(listMcInfo_more.size()>0){
						// The count comes from response, the first-page reply, since this page's
						// object is not stored there.
						mapSearch.setText("搜索附近商城  ("+response.getTotalRows()+")");
					}
					mcInfoList_list = searchCmInfoListResponse_more;
					mcInfoList_map = searchCmInfoListResponse_more;
					if (currentpage < Integer.parseInt(totalpage)) {
						setShowFooter(Integer.toString(currentpage),totalpage);
						currentpage++;
						lvItravelList.setShowRefresh(true);
					} else {
						setHiddenFooterAll();
						lvItravelList.setShowRefresh(false);
					}
					// The page is swapped into map order and drawn alone by showPoi, so the map
					// shows only the newest page while the list grows.
					List<McInfo> list1 = listMcInfo_more;
					McInfo	info3  = new McInfo();
					int a =list1.size();
				// The new page is swapped for the map labels; its rows reach mcInfos in reply
				// order.
				if(a>5){
			
					info3 =list1.get(0);
					list1.set(0, list1.get(a-1));
					list1.set(a-1,info3);
					
					info3 = list1.get(1);
					list1.set(1, list1.get(a-2));
					list1.set(a-2, info3);
					
					info3 = list1.get(2);
					list1.set(2, list1.get(a-3));
					list1.set(a-3, info3);
					
					info3 = list1.get(3);
					list1.set(3, list1.get(a-4));
					list1.set(a-4, info3);
					
					info3 = list1.get(4);
					list1.set(4, list1.get(a-5));
					list1.set(a-5,info3);
					
				}
				// The two changesite calls surround the append; setCollectionInfoValue adds the
				// page's rows to the end of mcInfos.
				listMcInfo_more = list1;
				TuTeChanActivity.changesite(listMcInfo_more);
				setCollectionInfoValue(listMcInfo_more);
				TuTeChanActivity.changesite(listMcInfo_more);
				showPoi(listMcInfo_more);
				itravelProductAdapter.setList(mcInfos);
				itravelProductAdapter.notifyDataSetChanged();
				lvItravelList.onRefreshComplete();
				break;
			// Reply built by map() for a merchant passed in the intent: it shows just that row,
			// centres the map on it and turns off paging.
			case 1003:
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
			//取消收藏
			case 202:
				((IServerResponse)msg.obj).getExta();
				// Uncollect succeeded, so the stored row is marked "1", meaning not collected.
				closeAlertDialog();
				mcInfos.get(storepositon).setIs_recommend("1");
				Toast.makeText(MaillProductActivity.this, "取消收藏成功", 5).show();
				itravelProductAdapter.notifyDataSetChanged();
				if(itravelProductAdapter!=null){
					itravelProductAdapter.notifyDataSetChanged();
				}
				break;
			//收藏
			case 201:
				String exta = ((IServerResponse)msg.obj).getExta();
				// A non-empty extra is the new collect id; an empty one counts as a failure.
				if(!exta.equals("")){//有返回数据
					mcInfos.get(storepositon).setIs_recommend("0");
					closeAlertDialog();
					mcInfos.get(storepositon).setCollectId(exta);
					Toast.makeText(MaillProductActivity.this, "收藏成功", 5).show();
					itravelProductAdapter.notifyDataSetChanged();
				}else{
					closeAlertDialog();
					Toast.makeText(MaillProductActivity.this, "收藏失败", 5).show();
				}
				if(itravelProductAdapter!=null){
					itravelProductAdapter.notifyDataSetChanged();
				}
				break;
			// Collect request failed; only the dialog and a toast change.
			case 501:
				closeAlertDialog();
				Toast.makeText(MaillProductActivity.this, "失败请重试", 5).show();
				break;
			case 203:
				if(msg.what ==2){
					Toast.makeText(MaillProductActivity.this, "ooooookkkkkkkkkkk", 5).show();
				}
				break;
			default:
				break;
			}
		}
	}
	/**
	 * True from searchPoi until the handler gets a reply or a failure.
	 */
	private boolean loadingstatuc = false;
	/**
	 * Raises status, which makes satrtInitData ignore new searches until closeAlertDialog runs. A
	 * failure to show the dialog is swallowed, and status stays raised.
	 */
	public void showAlertDialog(String str) {
			try{
				status = true;
				alertDialog = customAlertDialog.getCustomAlertDialog(this,str);
				alertDialog.show();
				customAlertDialog.setCustomAlertDilaogInterface(this);
			}catch(Exception e){
				
			}
	}
	/**
	 * Lowers status even when no dialog is showing, so it can also release satrtInitData.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}
	public void getDataByThread(){
	}
	
	/**
	 * Writes the page indicator, for example "(2/5)", into the list header's text view.
	 */
	void setShowFooter(String str1,String str2){
		lastUpdatedTextView.setText("("+str1+"/"+str2+")");
	}

	/**
	 * Hides the "more" text and shows the progress row while a later page loads.
	 */
	void setHiddenFooter(){
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.VISIBLE);
	}
	/**
	 * Hides both footer rows once no pages remain.
	 */
	void setHiddenFooterAll(){
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.GONE);
	}

	// 获取筛选项数据多线程
	public void getshaixuanDataByThread() {
		// Runs login validation and the category query off the main thread. HttpWebServices gets
		// myhandler, where case 200 builds the popup and -500 reports failure. Without a valid
		// login the activity closes.
		new Thread() {
			@Override
			public void run() {
					
					final HttpWebServices ServerRequest = new HttpWebServices(myhandler);
					try {
						/**登录*/
						boolean canFlag = ServerRequest.ValidateLogin(MaillProductActivity.this);
						if (canFlag) {
							McClassLvListRequest request = new McClassLvListRequest();
							ServerRequest.queryMcClassLvList(request);
						}
						else {
							finish();
						}
					} catch (Exception e) {
					}
			}
		}.start();
	}

	// populuwindow列表显示多线程
	public void firstGetDataShaixuan() {
		// The dialog stays up until myhandler case 200 or -500 closes it.
		showAlertDialog("正在查询...");
		getshaixuanDataByThread();

	}

	/**
	 * Sets up the map once the shared engine exists; without the engine the method returns and
	 * mMapView stays null.
	 */
	private void map() {
		// 使用地图sdk前需先初始化BMapManager.
		// BMapManager是全局的，可为多个MapView共用，它需要地图模块创建前创建，
		// 并在地图地图模块销毁后销毁，只要还有地图模块在使用，BMapManager就不应该销毁
		MyApplication.getInstance().initEngineManager(this);
		mBMapManager = MyApplication.getInstance().mBMapManager;
		if (mBMapManager == null) {
			return;
		}
		initCityGeoSearch();
		mMapView = (MyMapView) findViewById(R.id.itravel_map);
		mMapController = mMapView.getController();
		// Starts at zoom 11 to match mapzoom.
		mMapView.getController().setZoom(11);
		mMapView.getController().enableClick(true);
		mMapView.setLongClickable(true);
		mMapView.regMapViewListener(mBMapManager, new MKMapViewListener() {
			@Override
			public void onMapMoveFinish() {
			}
			
			@Override
			public void onMapLoadFinish() {
			}
			
			@Override
			public void onGetCurrentMap(Bitmap arg0) {
			}
			
			// Shows the tapped POI's name and keeps its position in mapClickPoint.
			@Override
			public void onClickMapPoi(MapPoi arg0) {
				Toast.makeText(MaillProductActivity.this, arg0.strText, Toast.LENGTH_SHORT).show();
				mapClickPoint = new GeoPoint(arg0.geoPt.getLatitudeE6(), arg0.geoPt.getLongitudeE6());
			}
			
			@Override
			public void onMapAnimationFinish() {
			}
		});

		// A merchant passed in the intent is wrapped in a one-page, one-row reply and posted as
		// 1003. The message runs after onCreate has created the adapter that case uses.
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
		} else if(getNetStatus()){
			location();
			mMapView.removeViewAt(1);
		}
	}
/**
 * Stops location updates before the map view is destroyed.
 */
@Override
protected void onDestroy() {
   if(mLocClient!=null){
      mLocClient.stop();
   }
   mMapView.destroy();
   super.onDestroy();
}
/**
 * The map view receives the activity's lifecycle calls before the superclass handles them.
 */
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
	
	//定位
	private void location(){
		// A client left from an earlier call is stopped before a new one replaces it, so only one
		// client delivers fixes.
		try{
			if(mLocClient!=null){
				mLocClient.stop();
			}
			mLocClient = new LocationClient(this);
	    mLocClient.registerLocationListener(myListener);
	    LocationClientOption option = new LocationClientOption();
	    // GPS is off; fixes come in bd09ll coordinates with address text, which onReceiveLocation
	    // shows and uses for the city name.
	    option.setOpenGps(false);
	    option.setAddrType("all");//返回的定位结果包含地址信息
	    option.setCoorType("bd09ll");
	    option.setScanSpan(-1);
	    option.disableCache(true);//禁止启用缓存定位
	    option.setPoiNumber(5);	//最多返回POI个数	   
	    option.setPoiDistance(1000); //poi查询距离		
	    option.setPoiExtraInfo(true); //是否需要POI的电话和地址等详细信息(true,false)	
	    mLocClient.setLocOption(option);
	    // The dialog raises status; the fix handler closes it before starting the search,
	    // otherwise the search would be skipped.
	    showAlertDialog("正在定位，请稍后。。。");
	    mLocClient.start();
	    Log.i("TAGS", "dingwei-----start");
		}
		catch(Exception e){
			Log.i("TAGS", "dingwei-----error");
			closeAlertDialog();
		}
	}
	
	//我的定位位置   进行搜索
	public class MyLocationListenner implements BDLocationListener {
		/**
		 * Runs when the map finishes animating to the fix: it toasts the address, returns to page
		 * 1 at zoom 11, reads the viewport bounds, closes the dialog and searches.
		 */
		Handler mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(MaillProductActivity.this, "地理位置："+msg.obj, Toast.LENGTH_SHORT).show();
				currentpage = 1;
				mMapView.getController().setZoom(11);
				setAltitudeandLongitude();
				closeAlertDialog();
				satrtInitData(1000);
			}
		};
		/**
		 * A null fix is ignored and leaves the dialog open.
		 */
		@Override
		public void onReceiveLocation(BDLocation location) {
			try{
			if (location == null){
				Log.i("TAGS", "location-----=="+location);
				return;
			}

					locData = new LocationData();
					locData.latitude = location.getLatitude();
					locData.longitude = location.getLongitude();
					locData.direction = 2.0f;
					locData.accuracy = location.getRadius();
					locData.direction = location.getDerect();
					Log.d("loctest", String.format("before: lat: %f lon: %f", location.getLatitude(),
							location.getLongitude()));
					// Converts degrees to microdegrees; for example, latitude 36.62 becomes
					// 36620000.
					host = new GeoPoint((int) (locData.latitude * 1e6),
							(int) (locData.longitude * 1e6));
					if (mMapView != null) {
						// Clears all overlays and redraws with only the location marker until the
						// search results arrive.
						mMapView.getOverlays().clear();
						myLocationOverlay = new MyLocationOverlay(mMapView);
						myLocationOverlay.enableCompass();
						myLocationOverlay.setData(locData);
						mMapView.getOverlays().add(myLocationOverlay);
						myLocationOverlay.enableCompass();
						mMapView.refresh();

						Log.i("TAGS", "location.getAddrStr()----="+location.getAddrStr());
						// 移动到定位点，完成后开始搜索
						mMapController.animateTo(host,mHandler.obtainMessage(1, location.getAddrStr()));	
						// The located city replaces the picked one, and both codes are cleared, so
						// the search is bounded by the viewport instead.
						city = location.getCity();
						Log.i("TAGS", "onReceiveLocation----city=="+city);
						search_city.setText("地区");
						provide = "";
						citycode = "";
			}
			}
			catch(Exception e){
				// Any failure while handling a fix closes the activity.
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
	 * 获取地图左上角的地理坐标
	 * @return
	 */
	private GeoPoint getLTPoint()
	{
		// Top-left pixel of the map view, in geographic coordinates.
		GeoPoint localGeoPoint1 = mMapView.getProjection().fromPixels(0, 0);
		return localGeoPoint1;
	}
	/**
	 * Bottom-right pixel, using the view's current width and height.
	 */
	private GeoPoint getRBPoint(){
		int i = mMapView.getHeight();
		int j = mMapView.getWidth();
		GeoPoint localGeoPoint2 = mMapView.getProjection().fromPixels(j, i);
		return localGeoPoint2;
	}
	
	/**
	 * Default request with page 1, size 50 and every filter blank; searchPoi then overwrites the
	 * page, the size (with pageSize "10") and the filters.
	 */
	private SearchProductListRequest getRequestObject(){
		SearchProductListRequest	request = new SearchProductListRequest();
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
	/**
	 * Moves the first five rows after the rest; for example, [A,B,C,D,E,F,G] gives
	 * [F,G,A,B,C,D,E]. Five or fewer rows return the same list, and null returns a new empty list.
	 */
	List<McInfo> getChangeDate(List<McInfo> listMcInfo)
	{
		List<McInfo> returnlistMcInfo = new ArrayList<McInfo>();
		if(listMcInfo!=null){
		if(listMcInfo.size()>5){
			for(int i = 0;i<listMcInfo.size();i++){
				if(i>4){
					returnlistMcInfo.add(listMcInfo.get(i));
				}
			}
			for(int j = 0;j<5;j++){
				returnlistMcInfo.add(listMcInfo.get(j));
			}
			return returnlistMcInfo;
		}else{
			return listMcInfo;
		}
		}else{
			return returnlistMcInfo;
		}
		
		
	}
	
   /**
    * Field list of overlay items; showPoi, showPoiToCm and showPoi2 each declare a local list of
    * the same name instead.
    */
   private List<OverlayItem> GeoList = new ArrayList<OverlayItem>();
  
   /**
    * is_recommend "0" means the merchant is collected, so that case sends an uncollect by collect
    * id and the other case sends a collect request. The handler is passed to HttpWebServices, and
    * the dialog stays up until a reply case closes it. A failed login closes the activity.
    */
   private void startCollcetionByThread(final McInfo mcInfo){
	   try{
	    new Thread() {
			@Override
			public void run() {
				final HttpWebServices ServerRequest = new HttpWebServices(handler);
				
				
				if (mcInfo.getIs_recommend().equals("0")) {//取消收藏
					IServerRequest_CollectionShop request = new IServerRequest_CollectionShop();
					// 收藏id
					request.setCollectId(mcInfo.getCollectId());
					boolean canFlag = ServerRequest.ValidateLogin(MaillProductActivity.this);
					if (canFlag) {
						ServerRequest.cancelCollectionShop(request);
					}
					else {
						finish();
					}
				} else {//收藏
					CollectionShop_Request request_collection = new CollectionShop_Request();

						request_collection.setAppId(mcInfo.getAppId());
						request_collection.setCollectType("0");
						String appId = mcInfo.getAppId();
						// An empty or missing app id falls back to a fixed placeholder before the
						// picture URL is built.
						if(appId==null||appId.equals("")){
							appId = "YOUR_APP_ID";
						}
						// The picture URL is the platform base for the app id followed by the
						// small picture path.
						request_collection.setMain_pic(cloudServiceInfo.getPlatURL(appId)+mcInfo.getMain_Pic_Small_80_60());
						
						// 用户id
						request_collection.setAccountId(cloudServiceInfo.loginUserId);
						request_collection.setIsMcAbbr(mcInfo.getIs_Mc_Abbr());
						request_collection.setIsMcClassLv1(mcInfo.getIs_Mc_Class_Lv1());
						request_collection.setIsMcClassLv2(mcInfo.getIs_Mc_Class_Lv2());
						request_collection.setIsMcClassLv3(mcInfo.getIs_Mc_Class_Lv3());
						request_collection.setIsMcId(mcInfo.getIs_Mc_Id());
						request_collection.setIsMcIntro(mcInfo.getIs_Mc_Business_Addr());
						request_collection.setMcname(mcInfo.getMcName());
									
						boolean canFlag = ServerRequest.ValidateLogin(MaillProductActivity.this);
						if (canFlag) {
							ServerRequest.CollectionShop(request_collection);
						}
						else {
							finish();
						}
					
				}
		}
		}.start();
	   }catch(Exception e){
		   
	   }
   }
  
   //去掉坐标字符串的最后一位
   private String change(String a){
	   // Drops the last digit of a microdegree value, giving units of 1e-5 degree; for example,
	   // "36623450" becomes "3662345". An empty string throws, which setAltitudeandLongitude
	   // catches.
	   String result = null;
	   result = a.substring(0,a.length()-1);
	   return result;
   }
   
   //将加载更多得到的数据追加到列表数据中
   private void setCollectionInfoValue(List<McInfo> response_collecinfolist){
	   // Appends to mcInfos in order; the adapter sees the new rows after setList and
	   // notifyDataSetChanged.
	   for(int i=0;i<response_collecinfolist.size();i++){
		   mcInfos.add(response_collecinfolist.get(i));
	   }
   }
   
   /**
    * Dialog callback that closes the loading dialog and leaves the screen.
    */
   @Override
	public void ControlActivity() {
	   closeAlertDialog();
		finish();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
		
	}
   
   //谷歌地址修改为百度地址
   private List<OverlayItem> mcToGeo(List<McInfo> mcInfoList){
	   // Builds one overlay item per merchant with the index as its snippet, so marker i matches
	   // row i of the list passed in. Any bad coordinate turns the whole result into an empty
	   // list.
	   List<OverlayItem> list = new ArrayList<OverlayItem>();
	try{
		for(int i=0;i<mcInfoList.size();i++){
			// Appending "0" multiplies an integer coordinate by ten, turning 1e-5 degree units
			// into microdegrees; for example, "3662345" becomes 36623450. This is the reverse of
			// change().
			String a = mcInfoList.get(i).getIs_Mc_Pos_Altitude().concat("0");
			String b = mcInfoList.get(i).getIs_Mc_Pos_Longitude().concat("0");
			double	altitude = Double.parseDouble(a);
			double longitude = Double.parseDouble(b);
			GeoPoint g = new GeoPoint((int) altitude , (int) longitude);
			// Converts GCJ-02 to Baidu coordinates, as handler case 2 does.
			GeoPoint bundle = CoordinateConvert.fromGcjToBaidu(g);
			OverlayItem item = new OverlayItem(bundle, mcInfoList.get(i).getMcName(), i+"");
			list.add(item);
		}
	}catch(Exception e){
		list = new ArrayList<OverlayItem>();
	}
		return list;
   }
   
   //城市中心点搜索
   private void initCityGeoSearch(){
	   // One MKSearch is tied to the map engine; only address and POI results are acted on.
	   mkSearch = new MKSearch();
	   mkSearch.init(mBMapManager, new MKSearchListener() {
		   @Override
		   public void onGetAddrResult(MKAddrInfo paramMKAddrInfo, int paramInt) {
			   try{
				   // A non-zero code is an error: the dialog closes and a toast says nothing was
				   // found.
				   if(paramInt!=0){
					   closeAlertDialog();
					   Toast.makeText(MaillProductActivity.this, "没有相关信息", Toast.LENGTH_LONG).show();
				   }else if(paramMKAddrInfo.geoPt!=null){
					   mMapView.getController().animateTo(paramMKAddrInfo.geoPt);
					   mMapView.refresh();
				   }
			   }catch(Exception e){
				   
			   }
		   }

		   @Override
		   public void onGetBusDetailResult(MKBusLineResult paramMKBusLineResult, int paramInt) {
		   }

		   @Override
		   public void onGetDrivingRouteResult(MKDrivingRouteResult paramMKDrivingRouteResult, int paramInt) {
		   }

		   @Override
		   public void onGetPoiDetailSearchResult(int paramInt1, int paramInt2) {
		   }

		   // Reply to the city-centre search from onActivityResult. It zooms out wide when no city
		   // code was picked and to city level otherwise, moves to the first POI and, if that
		   // search set status, searches the new viewport. Errors, including having no POI at
		   // index 0, close the dialog and show a toast.
		   @Override
		   public void onGetPoiResult(MKPoiResult paramMKPoiResult, int paramInt1, int paramInt2) {
			   try{
				   if(search_city_code.equals("")){
					   mMapView.getController().setZoom(getZoom1());
				   }else{
					   mMapView.getController().setZoom(getZoom());
				   }
				   mMapView.getController().animateTo(paramMKPoiResult.getPoi(0).pt);
				   // status marks the search a city pick asked for; closeAlertDialog clears it.
				   boolean search = status;
				   closeAlertDialog();
				   if(search){
					   setAltitudeandLongitude();
					   satrtInitData(1000);
				   }
				   mMapView.refresh();
			   }catch(Exception e){
				   closeAlertDialog();
				   Toast.makeText(MaillProductActivity.this, "获取城市坐标失败，请稍后重试", Toast.LENGTH_SHORT).show();
			   }
		   }

		   @Override
		   public void onGetSuggestionResult(MKSuggestionResult paramMKSuggestionResult, int paramInt) {
		   }

		   @Override
		   public void onGetTransitRouteResult(MKTransitRouteResult paramMKTransitRouteResult, int paramInt) {
		   }

		   @Override
		   public void onGetWalkingRouteResult(MKWalkingRouteResult paramMKWalkingRouteResult, int paramInt) {
		   }

		   @Override
		   public void onGetShareUrlResult(MKShareUrlResult arg0, int arg1, int arg2) {
		   }
	   });
   }
   
   /**
    * City-level zoom: 12 for screens at least 720 px wide and 11 below.
    */
   int getZoom(){
	   // 获得显示屏的宽度
	   int width = getWindowManager().getDefaultDisplay().getWidth();
	   int retunzoom = 0;
	   if (width >= 1080)
	   {
		   retunzoom = 12;
	   }
	   else if (width >= 720)
	   {
		   retunzoom = 12;
	   }
	   else
	   {
		   retunzoom = 11;
	   }
	   Log.i("TAG", "retunzoom="+retunzoom);
	   return retunzoom;
   }
   
   /**
    * Rebuilds the merchant markers for the given list: it clears every overlay, creates a popup
    * with the plain marker image, then labels markers by name. With five or fewer items all are
    * labelled; otherwise only the last five are, and the five-pair swap fills those with the first
    * five reply rows.
    */
   public void showPoi(List<McInfo> mcInfoList){
	   try{
		   mMapView.getOverlays().clear();
			/**流程：1、转换经纬度  2、生成地理信息覆盖物
			 *  3、显示地理覆盖物 4、设置覆盖物的点击事件 */
			
			//获取PopUp 覆盖物图片
		  View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);
		  // The plain marker is drawn from the maptab3 layout; if drawing it fails, the
		  // map_code_bg drawable is used.
		  Drawable popbitmap = convertViewToBitmap(popview);
		  if(popbitmap==null)popbitmap = getResources().getDrawable(R.drawable.map_code_bg);
		  final PopupOverlay pop = new PopupOverlay(mMapView, new PopupClickListener() {
			//popupwindow 点击事件
			@Override
			public void onClickedPopup(int arg0) {
				// popPosition is set by handler case 1 and indexes mcInfoList_list, not the list
				// passed in.
				McInfo infos = mcInfoList_list.getMcInfoList().get(popPosition);
				forwardActivityForResult(infos);
			}			});
		  
		  List<OverlayItem> GeoList = mcToGeo(mcInfoList);
		  if(GeoList.size()<=5){
		  		//在地图上显示
			   m = new MyHintOverlay(popbitmap, this, pop,GeoList,
				mcInfoList,handler,mMapView,new MyHintOverlay.QverlayCallBack(){
					@Override
					public void callBackMetod(Object obj) {
						forwardActivityForResult(obj);
					}
				});
			 
				m.addItem(GeoList);
			 for(int i=0;i<GeoList.size();i++){
				 setFive(m,i,mcInfoList.get(i).getMcName());
			 }
			 
		  }
		  else{
			  new OverlayItem(null, null, null);
			  int a = mcInfoList.size();
			  m = new MyHintOverlay(popbitmap, this, pop,GeoList,
				mcInfoList,handler,mMapView,new MyHintOverlay.QverlayCallBack(){
					@Override
					public void callBackMetod(Object obj) {
						forwardActivity(obj);
					}
				});
				m.addItem(GeoList);
				setFive(m,a-1,mcInfoList.get(a-1).getMcName());
				setFive(m,a-2,mcInfoList.get(a-2).getMcName());
				setFive(m,a-3,mcInfoList.get(a-3).getMcName());
				setFive(m,a-4,mcInfoList.get(a-4).getMcName());
				setFive(m,a-5,mcInfoList.get(a-5).getMcName());
				
			  }
			mMapView.getOverlays().add(m);
			if(myLocationOverlay!=null){
			mMapView.getOverlays().add(myLocationOverlay);
			}
			mMapView.refresh();
			// Drawing the markers ends the loading dialog that the search raised.
			closeAlertDialog();

		}catch(Exception e){
			
		}
   }



/**
 * Same as showPoi for the single merchant passed in the intent, except that marker taps open the
 * detail screen without a result and the map then centres on the first item. An empty list fails
 * at that step, and the exception is swallowed.
 */
public void showPoiToCm(List<McInfo> mcInfoList){
	   try{
		   mMapView.getOverlays().clear();
			/**流程：1、转换经纬度  2、生成地理信息覆盖物
			 *  3、显示地理覆盖物 4、设置覆盖物的点击事件 */
			
			//获取PopUp 覆盖物图片
		   View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);
		   Drawable popbitmap = convertViewToBitmap(popview);
		   if(popbitmap==null)popbitmap = getResources().getDrawable(R.drawable.map_code_bg);
		   final PopupOverlay pop = new PopupOverlay(mMapView, new PopupClickListener() {
			   //popupwindow 点击事件
			   @Override
			   public void onClickedPopup(int arg0) {
				   McInfo infos = mcInfoList_list.getMcInfoList().get(popPosition); 
				   forwardActivityForResult(infos);
			   }		
		   });
		   List<OverlayItem> GeoList = mcToGeo(mcInfoList);
		   if(GeoList.size()<=5){
			   //在地图上显示
			   m = new MyHintOverlay(popbitmap, this, pop,GeoList,
			   mcInfoList,handler,mMapView,new MyHintOverlay.QverlayCallBack(){
				   @Override
				public void callBackMetod(Object obj) {
					forwardActivity(obj);
				}
			   });
			   
			   m.addItem(GeoList);
			   for(int i=0;i<GeoList.size();i++){
				   setFive(m,i,mcInfoList.get(i).getMcName());
			   }
			   
		   }
		   else{
			   new OverlayItem(null, null, null);
			   int a = mcInfoList.size();
			   m = new MyHintOverlay(popbitmap, this, pop,GeoList,
			   mcInfoList,handler,mMapView,new MyHintOverlay.QverlayCallBack(){
				   @Override
					public void callBackMetod(Object obj) {
				   	forwardActivity(obj);
					}
			   });
			   m.addItem(GeoList);
			   setFive(m,a-1,mcInfoList.get(a-1).getMcName());
			   setFive(m,a-2,mcInfoList.get(a-2).getMcName());
			   setFive(m,a-3,mcInfoList.get(a-3).getMcName());
			   setFive(m,a-4,mcInfoList.get(a-4).getMcName());
			   setFive(m,a-5,mcInfoList.get(a-5).getMcName());
			   
		   }
		   mMapView.getOverlays().add(m);
		   if(myLocationOverlay!=null){
			   mMapView.getOverlays().add(myLocationOverlay);
		   }
		   mMapView.refresh();
		   mMapView.getController().animateTo(GeoList.get(0).getPoint());
		   closeAlertDialog();
		   
	   }catch(Exception e){
			
	   }
}

/**
 * Focuses the map on one merchant picked from the list: it switches to map mode, rebuilds markers
 * from mcInfos, resets the previously labelled marker to the plain icon, labels the picked one,
 * zooms to 17 and centres on item.
 */
public void showPoi2(OverlayItem item ,String content){
	try {
		Log.i("TAG", "showPoi2--------------------------");
		mMapView.getOverlays().clear();
		btnMapExList.setText("列表");
		mMapView.setVisibility(View.VISIBLE);
		mapSearch.setVisibility(View.VISIBLE);
		itravel_location.setVisibility(View.VISIBLE);
		lvItravelList.setVisibility(View.INVISIBLE);
		itravel_jian_all.setVisibility(View.VISIBLE);
		itravel_jia_all.setVisibility(View.VISIBLE);
		flag = 0;
		getResources().getDrawable(R.drawable.map_code_bg);
		
		View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);
		BitmapDrawable popbitmap = convertViewToBitmap(popview);
		PopupOverlay pop = new PopupOverlay(mMapView, new PopupClickListener() {
			//popupwindow 点击事件
			@Override
			public void onClickedPopup(int arg0) {
				McInfo infos = mcInfoList_list.getMcInfoList().get(popPosition); 
				    forwardActivityForResult(infos);
			}		
		});

		List<OverlayItem> GeoList = mcToGeo(mcInfos);
		m = new MyHintOverlay(popbitmap, this, pop,GeoList, mcInfos,handler,mMapView,new MyHintOverlay.QverlayCallBack(){
				@Override
				public void callBackMetod(Object obj) {
					forwardActivity(obj);
				}
			});
		
		Log.i("TAG", "m.addItem--------------------------START");
		m.addItem(GeoList);
		Log.i("TAG", "m.addItem--------------------------END");
		//还原上一次选中的覆盖物图标
		  if(listviewPosition2>0){
			  // The reset runs only for indices above 0 that the overlay actually holds.
			  Log.i("TAG", "popbitmap=="+popbitmap);
			  Log.i("TAG", "m.getItem(listviewPosition2)=="+m.getItem(listviewPosition2));
			  if(m.getItem(listviewPosition2)!=null){
			    m.getItem(listviewPosition2).setMarker(popbitmap);
			  }
		  }
		//设置现在的覆盖物文字
		Log.i("TAG", "setFive--------------------------START");
		// listviewPosition comes from handler case 2's arg1; it is stored afterwards so the next
		// call can reset this marker.
		setFive(m, listviewPosition,content );
		Log.i("TAG", "setFive--------------------------END");
   listviewPosition2 = listviewPosition;
   if(myLocationOverlay!=null){
     mMapView.getOverlays().add(myLocationOverlay);
    }
   Log.i("TAG", "m--------------------------"+m);
   mMapView.getOverlays().add(m);
   mMapView.getController().setZoom(17);
   Log.i("TAG", "item="+item.getPoint());
   mMapController.animateTo(item.getPoint());
   mMapView.refresh();
   Log.i("TAG", "mMapView.refresh--------------------------");
   // Shared with MyHintOverlay as the selected marker index.
   MyHintOverlay.poiPostion = listviewPosition;
   closeAlertDialog();
	
	// The screen is now in map mode, so mcInfos gets the same five-pair swap the toggle button
	// would apply.
	List<McInfo> list1 = mcInfos;
	McInfo	info3  = new McInfo();
	int a =list1.size();
	if(a >5){
		info3 =list1.get(0);
		list1.set(0, list1.get(a-1));
		list1.set(a-1,info3);
		
		info3 =list1.get(1);
		list1.set(1, list1.get(a-2));
		list1.set(a-2,info3);
		
		info3 =list1.get(2);
		list1.set(2, list1.get(a-3));
		list1.set(a-3,info3);
		
		info3 = list1.get(3);
		list1.set(3, list1.get(a-4));
		list1.set(a-4,info3);
		
		info3 = list1.get(4);
		list1.set(4, list1.get(a-5));
		list1.set(a-5,info3);
	}

	}catch (Exception e) {
		Log.i("TAG", "e"+e.getMessage());	}
}
   
/**
 * Replaces the marker at postion with a drawn label showing the item's title. A bad index or a
 * failed drawing is only logged, and a null bitmap falls back to map_code_bg.
 */
private void setFive(MyHintOverlay m,int postion,String content){
	try{
		//获取PopUp 覆盖物图片
		View popview = LayoutInflater.from(this).inflate(R.layout.maptab, null);
		TextView testText = (TextView) popview.findViewById(R.id.maptab_text);
		testText.setText(m.getItem(postion).getTitle());
		Drawable popbitmap = convertViewToBitmap(popview);
		if(popbitmap==null)popbitmap = getResources().getDrawable(R.drawable.map_code_bg);
		m.getItem(postion).setMarker(popbitmap);
	}catch(Exception e){
		Log.i("TAG", "[setFive]");
	}
						
	}
	
  /**
	 * View 转换为位图
	 * @param view View
	 * @return
	 */
	public BitmapDrawable convertViewToBitmap(View view) {
		// Lays the view out at its natural size, draws it into an ARGB_8888 bitmap, then returns a
		// mutable copy of the drawing cache. Any failure returns null, which callers replace with
		// map_code_bg.
		BitmapDrawable drawable= null;
		try{
		  view.setDrawingCacheEnabled(true);
		    // UNSPECIFIED lets the layout report its own size, since the inflated view has no
		    // parent to constrain it.
		    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
		            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

		    Bitmap b = Bitmap.createBitmap(view.getWidth(),
		            view.getHeight(), Bitmap.Config.ARGB_8888);

		    Canvas c = new Canvas(b);
		    c.translate(-view.getScrollX(),
		                    -view.getScrollY());
		    view.draw(c);
		    view.setDrawingCacheEnabled(true);
		    Bitmap cacheBmp = view.getDrawingCache();
		    Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
		    drawable =new BitmapDrawable(viewBmp);
		}catch(Exception e){
			
		}
		return drawable;
	}
/**
 * Shows one item on the map and labels it. If the overlay already holds the item, the label moves
 * from the previous marker to listviewPosition; otherwise the item is appended and labelled as the
 * last marker.
 */
private void mapShowOne(OverlayItem item,String content){
	
	if(m.ifExist2(item)){
		/**
		 * 再次点击只需要将选中的恢复默认
		 */
		btnMapExList.setText("列表");
		mMapView.setVisibility(View.VISIBLE);
		mapSearch.setVisibility(View.VISIBLE);
		itravel_location.setVisibility(View.VISIBLE);
		lvItravelList.setVisibility(View.INVISIBLE);
		flag = 0;
		// Only indices above 0 get the plain icon back.
		if(listviewPosition2>0){//重新还原上一个图标
		getResources().getDrawable(R.drawable.map_code_bg);
		View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);
		BitmapDrawable popbitmap = convertViewToBitmap(popview);
		m.getItem(listviewPosition2).setMarker(popbitmap);
		}
		//设置现在的覆盖物文字
	setFive(m, listviewPosition,content );
	
   listviewPosition2 = listviewPosition;
   mMapView.getOverlays().clear();
   mMapView.getOverlays().add(myLocationOverlay);
   mMapView.getOverlays().add(m);
   mMapView.getController().setZoom(17);
   mMapController.animateTo(item.getPoint());
 mMapView.refresh();
 MyHintOverlay.poiPostion = listviewPosition;
	}else{
		btnMapExList.setText("列表");
		mMapView.setVisibility(View.VISIBLE);
		mapSearch.setVisibility(View.VISIBLE);
		itravel_location.setVisibility(View.VISIBLE);
		lvItravelList.setVisibility(View.INVISIBLE);
		flag = 0;
		// The new item becomes the last marker, so its index is size()-1 for both the label and
		// the selection.
		m.addItem(item);
		//设置地图覆盖物标题
		setFive(m, m.getGeoList().size()-1,content );
 listviewPosition2 = m.size()-1;
 mMapView.getOverlays().clear();
 mMapView.getOverlays().add(myLocationOverlay);
 mMapView.getOverlays().add(m);
 mMapView.getController().setZoom(17);
   mMapController.animateTo(item.getPoint());
 mMapView.refresh();
   MyHintOverlay.poiPostion = m.size()-1;
	}
 }
	/**
	 * Latest first-page reply; handler case 1001 reads its total row count for the button.
	 */
	private SearchCmInfoListResponse response = new SearchCmInfoListResponse();//用于储存请求成功的数据信息
	private SearchCmInfoListResponse mcInfoList_map = new SearchCmInfoListResponse();//用于储存转换为地图显示的数据信息
	private SearchCmInfoListResponse mcInfoList_list = new SearchCmInfoListResponse();//用于储存转换为列表显示的数据信息
	/**
	 * Rows shown in the list and, in map order, on the map; see handler case 1000 for the swap.
	 */
	private List<McInfo> mcInfos = new ArrayList<McInfo>();//用于储存显示列表的数据
	int flag=0;//0：地图显示  1：列表显示
	boolean moreFlag = false;
	
	/**是否第一次获取分类数据*/
	private boolean isFirstGetData = true;	
	private ListView list2;
   List<McClassLvInfo> shaixuanlists = null;
    
	/**
	 * Next page to request: replies set it from the server's page number and add one while more
	 * pages remain.
	 */
	private int currentpage = 1;
	/**
	 * Kept as text and parsed with Integer.parseInt in the handler.
	 */
	String totalpage = "1";
	/**
	 * Rows per page; this overrides the 50 from getRequestObject.
	 */
	private String pageSize = "10";
	
	private boolean status = false;//是否正在显示加载框
	/**
	 * Set when a pull-to-load starts and cleared by the first-page reply.
	 */
	private boolean dialog_flag = false;
	
	ArrayList<ItravelData> ss;
	
	private ListViewSecondAdapter secondAdapter;
	ArrayList<SubClassLvInfo> subClassInfoList;
        	
        	/**
        	 * Handles messages from the list view, HttpWebServices and the category query; its
        	 * codes differ from MyHandler's.
        	 */
        	private Handler myhandler = new Handler() {

        		@Override
        		public void handleMessage(Message msg) {
        			switch (msg.what) {
					// Pull-to-load is ignored while a request is in flight. Otherwise it marks the
					// request as a next page (MERCHANT_FLAG 0) and fetches currentpage with reply
					// code 1001. Without a network it only ends the refresh.
					case 1314:

						if(loadingstatuc){
							lvItravelList.onRefreshComplete();
						}else{
						if (getNetStatus()) {
							MERCHANT_FLAG = 0;
							dialog_flag = true;
							searchPoi(1001);
						} else {
							lvItravelList.onRefreshComplete();
						}
						}
						break;
        			// Failure reply: closes the dialog, shows a toast with any text in obj and
        			// closes the category popup.
        			case -500:
        				closeAlertDialog();
        				String yi="";
        				try{
        					yi = (String) msg.obj;
        				}catch(Exception e)
        				{
        					e.printStackTrace();
        				}
        				if(yi==null)yi="";
        				Log.i("info", "sssssssssssssssssss"+yi);
        				Toast.makeText(MaillProductActivity.this, "加载失败"+yi.toString(), Toast.LENGTH_SHORT).show();
        				if(popu!=null){
        					popu.dismiss();//关闭popupwindow
        				}
        				break;
					// obj is a row view; its image is taken from the drawing cache and handed back
					// to the adapter together with the URL stored in the view's tag.
					case 6666:
						try{
							if(msg.obj!=null){
								RoundCornerImageView iv1_2 = (RoundCornerImageView)((View)msg.obj).findViewById(R.id.itravelImage);
								iv1_2.setDrawingCacheEnabled(true);
								Bitmap bit = iv1_2.getDrawingCache();
								Log.i("TAG", "[获取图片]bit="+bit);
			                
			                iv1_2.setDrawingCacheEnabled(false);
			                iv1_2.getDrawable();
			               
			               itravelProductAdapter.recoverImageView(bit);
			              
			                String downurl= (String) iv1_2.getTag();
			                                itravelProductAdapter.addImageToListStop(iv1_2,downurl);
						}
						}catch(Exception e){
							
						}
						break;
					//分类数据
					case 200:
						// Category list reply: the popup list's adapter is created only once, then
						// isFirstGetData is cleared and the popup opens below the category row. A
						// null list leaves isFirstGetData set, so the next tap queries again.
						closeAlertDialog();
						McClassLvInfoListResponse key = new McClassLvInfoListResponse();
						key = (McClassLvInfoListResponse) msg.obj;
						shaixuanlists = new ArrayList<McClassLvInfo>();
						shaixuanlists = key.getMcClassLvInfoList();
						if (shaixuanlists != null) {
							for (int i = 0; i < shaixuanlists.size(); i++) {
								subClassInfoList = new ArrayList<SubClassLvInfo>();
								shaixuanlists.get(i).getClassLevel();
							}
							
							if (secondAdapter == null) {
									secondAdapter = new ListViewSecondAdapter(
										MaillProductActivity.this, subClassInfoList);
								lv1_1.setAdapter(secondAdapter);
								secondAdapter.notifyDataSetChanged();
							}
							
							isFirstGetData = false;
							popu.showAsDropDown(rl_sift);

						}
						break;
					default:
						break;
        			}
        		}
        	};
	
	/**
	 * Starts a search only when no loading dialog is up, so repeated taps during a load do
	 * nothing; the dialog raised here stays until the reply handler closes it.
	 */
	void satrtInitData(int a){
		if(!status){
			showAlertDialog("正在加载数据，请稍后");
			searchPoi(a);
		}
	}
	/**
	 * Row whose collect state is being changed; handler cases 201 and 202 update this index.
	 */
	private int storepositon;
	
}
