/*
 * Lets the user search merchants near a place, show them as markers on a Baidu map or as a paged
 * list, filter them by a two-level category, change city, and collect or uncollect a merchant.
 * User actions set the shared filter fields (search1, search2, citycode, provide, search_mcName
 * and the four bounding-box strings) and call satrtInitData. That opens a progress dialog and has
 * searchPoi send a SearchCmInfoListRequest from a worker thread. Replies arrive as messages on
 * MyHandler (search, paging, collection) or myhandler (categories, pull-to-refresh, image cache),
 * which rebuild mcInfos, the list adapter and the map overlays. The status flag gates new
 * searches, and currentpage and totalpage drive paging.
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
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class ItravelProductActivity extends BaseActivity implements CustomAlertDilaogInterface{
	/** 地图 */
	private BMapManager mBMapManager;
	/**
	 * Zoom level that the zoom-in and zoom-out buttons step from. It starts at 11, the same zoom
	 * map() sets, and the buttons keep it between 3 and 19.
	 */
	private int mapzoom = 11;
	private MapController mMapController = null;
	/**
	 * Static, so the reference stays set until onDestroy nulls it. Every lifecycle override below
	 * forwards its call to it.
	 */
	static MyMapView mMapView = null;
	private MyLocationOverlay myLocationOverlay = null;
	/**
	 * One listener instance for the whole screen. location() registers it with each new
	 * LocationClient, and both location() and onDestroy unregister it from the old client.
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationData locData = null;
	private GeoPoint mapClickPoint;
	private GeoPoint host;
	private LocationClient mLocClient;
	/**
	 * City code from the last city-picker result. It is reset to empty when the picker returns
	 * result code 0 without data.
	 */
	public static String cityCod = "";
	private List<OverlayItem> GeoList = new ArrayList<OverlayItem>();
	/** 地图 */	

	/** 自定义view */
	ListView lv1;
	ListView lv1_1;
	/**
	 * Pull-to-refresh and image-cache events from this list arrive as messages on myhandler, set
	 * in init().
	 */
	ItravelScrollOverListView lvItravelList;
	
	private Button itravel_delete_all;
	private Button itravel_jia_all;
	private Button itravel_jian_all;
	private Button itravel_location;
	
	LayoutInflater lay;
	PopupWindow popu;
	RelativeLayout rl_place, rl_sift;

	ListViewFirstAdapter lvAdapter;
	ListViewSecondAdapter lvSecondAdapter;

	TextView search_city ;
	TextView lastUpdatedTextView;
	private ItravelProductAdapter itravelProductAdapter;

	boolean isClicked;
	boolean isClicked2;
	
	ImageView ivtravelproduct_list_recommend;
	ImageView	ivtravelproduct_list_recommend1;
	ImageView itravel_place_sanjiao;
	ImageView itravel_sift_sanjiao;
	TextView itravel_sift;
	
	Button btnReturn	  ; 
	Button btnMapExList  ; 
	private Button mapSearch;
	Button search;
	
	EditText search_edittext;
	
	/**处理点击水瓶的position */
	private MyHintOverlay hintOverlay;
	/** 处理pop的全局变量 */
	public static int popPosition = 0;
	/**
	 * Row of the first-level category list last touched in the popup. MyHandler case 3 sets it,
	 * and the second-level click listener uses it to look up search1 in shaixuanlists.
	 */
	public static int lv1Position = 0;
	/**
	 * Row whose map icon was tapped in the list. MyHandler case 2 sets it, and showPoi2 uses it to
	 * highlight that marker.
	 */
	public static int listviewPosition = -1;
	/**
	 * Marker index highlighted last time, so showPoi2 and mapShowOne can give it back its plain
	 * marker. The initial -1 means nothing is highlighted yet.
	 */
	public static int listviewPosition2 = -1;
	
	
	/** 搜索专用的实体类 */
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

	private Dialog alertDialog; 
	private Dialog c_dialog;
	private showPoiEntity shoEntity;
	
	/**
	 * 添加Herder字段
	 * */
	private int storepositon; 
	private TextView tv_activity_product_list_type;
	
	/**控制只添加地图上的图标点击效果*/
	private static int MERCHANT_FLAG = 1;
	/**********************添加更多的控制字段************************************/
	private MyHandler handler = new MyHandler(Looper.myLooper());
	/**
	 * Last reply handled by case 1000 or 1003. Case 1001 reads its total row count for the search
	 * button label.
	 */
	private SearchCmInfoListResponse response = new SearchCmInfoListResponse();
	private SearchCmInfoListResponse mcInfoList_map = new SearchCmInfoListResponse();
	private SearchCmInfoListResponse mcInfoList_list = new SearchCmInfoListResponse();
	ArrayList<ItravelData> itravelDataList;
	ArrayList<String> stringList;
	/**
	 * Merchants currently shown. A fresh search replaces this list, next-page loads append to it,
	 * and the swap blocks reorder it in place. List row positions and storepositon index into it.
	 */
	private List<McInfo> mcInfos = new ArrayList<McInfo>();
	int flag = 0;
	boolean moreFlag = false;
	/**
	 * True until the category list has been fetched once. rl_sift then only reopens the popup
	 * instead of querying again.
	 */
	private boolean isFirstGetData = true;
	 List<McClassLvInfo> shaixuanlists = null;
	/**
	 * After a page reply it is moved one past the page shown whenever more pages remain, so it
	 * already names the next page to request when the list is pulled.
	 */
	private int currentpage = 1;
	String totalpage = "1";
	private String pageSize = "30";
	private MKSearch mkSearch;
	String search_city_code;

	private LinearLayout footerview = null;
	private TextView textview_more = null;
	
	private LinearLayout activity_more_ll = null;
	private TextView tv_traveltop_title;
	/**
	 * Set by searchPoi and cleared by the 1003, 1000, 1001 and -1000 replies. Case 1314 refuses to
	 * start another page load while it is true.
	 */
	private boolean loadingstatuc = false;
	/**
	 * True while the progress dialog is up, or while a city-picker geo search is pending.
	 * satrtInitData does nothing while it is true.
	 */
	private boolean status = false;
	private boolean dialog_flag = false;
	/**获得请求的字符串 */
	String whatSrc = "";

	/** 列表刷新、筛选结果及图片缓存的消息处理 */
	private Handler myhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Failure reply of the category query. It closes the dialog and shows the reply text,
			// treating a missing or non-string obj as empty. It also dismisses the popup.
			case -500:
				closeAlertDialog();
				String re = "";
				try{
					re = (String)msg.obj;
				}catch(Exception ex){
					ex.printStackTrace();
					re = "";
				}
				if(re==null){
					re="";
				}
				Log.i("info","sssssssssssssssssss"+re);
				Toast.makeText(ItravelProductActivity.this, "加载失败"+re.toString(), Toast.LENGTH_SHORT).show();
				if(popu != null){
					popu.dismiss();
				}
				break;
			// Category reply: each McClassLvInfo becomes an ItravelData carrying its name and
			// sub-class list. The first-level adapter is created only once, so later replies do
			// not replace its rows. If the list is null, isFirstGetData stays true and the next
			// tap on rl_sift queries again.
			case 200:
				closeAlertDialog();
				McClassLvInfoListResponse response = (McClassLvInfoListResponse) msg.obj;
				shaixuanlists= new ArrayList<McClassLvInfo>();
				shaixuanlists = response.getMcClassLvInfoList();
				if(shaixuanlists!=null){
					ArrayList<ItravelData> itravelDatas = new ArrayList<ItravelData>();
					for (int i = 0; i < shaixuanlists.size(); i++) {
						ItravelData iv = new ItravelData();
						iv.setNames(shaixuanlists.get(i).getClassName());
						iv.setSubClassInfoList(shaixuanlists.get(i).getSubClassInfoList());
						itravelDatas.add(iv);
					}
					if (lvAdapter == null) {
						lvAdapter = new ListViewFirstAdapter(handler, ItravelProductActivity.this, itravelDatas, lv1, lv1_1, lvSecondAdapter, stringList, popu, itravel_sift);
						lv1.setAdapter(lvAdapter);
						lvAdapter.notifyDataSetChanged();
					}
					isFirstGetData = false;
					popu.showAsDropDown(rl_sift);
				}
				break;
			// Pull-to-refresh from the list view. While a load is in flight the refresh just ends.
			// Otherwise it requests page currentpage (already advanced by the last reply) with
			// code 1001. It calls searchPoi directly, so no dialog is shown and status is not
			// checked. With no network the refresh ends at once.
			case 1314:
				/** 下拉刷新，加载下一页 */
				if(loadingstatuc){
					lvItravelList.onRefreshComplete();
					break;
				}
				if(getNetStatus()){
					ItravelProductActivity.MERCHANT_FLAG = 0;
					dialog_flag = true;
					searchPoi(1001);
					break;
				}
				lvItravelList.onRefreshComplete();
				break;
			case 6666:  //从缓存中读取图片
				try{
					if(msg.obj!=null)
					{
						// The view in obj is a list row. Its image's drawing cache bitmap goes to
						// the adapter's recoverImageView, then the image is queued again with the
						// download URL stored in the image's tag. Any failure is ignored.
						RoundCornerImageView iv = (RoundCornerImageView)((View)msg.obj).findViewById(R.id.itravelImage);
						iv.setDrawingCacheEnabled(true);
						Bitmap bit = iv.getDrawingCache();
						Log.i("TAG","[获取图片]bit="+bit);	
						iv.setDrawingCacheEnabled(false);  
						iv.getDrawable();
						itravelProductAdapter.recoverImageView(bit);
						String downurl = (String)iv.getTag();
						itravelProductAdapter.addImageToListStop(iv, downurl);
					}
				}catch(Exception ex){
					
				}
				break;
			default:
				break;
			}
		}
	};
	
	 @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow();
            // requestWindowFeature must run before setContentView, or Android throws. init() must
            // run before addListeners because the listeners need the views it looks up, and map()
            // comes last because it may start locating at once.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_iservertravel);
            init();
            addListeners();
            map();  

    }
	/**获得返回的对象 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Result code 0 equals Activity.RESULT_CANCELED, so backing out of the city picker also
		// lands here, usually with data null. That case only clears cityCod.
		if(resultCode==0){
			if(data!=null){
				// A city was picked: start a fresh search from page 1, dropping the old adapter.
				currentpage=1;
				ItravelProductActivity.MERCHANT_FLAG = 1;
				itravelProductAdapter = null;
				search_city_code=data.getStringExtra("cityCode");
				city=data.getStringExtra("cityName");
				// The label shows at most three characters, so a five-character city name shows
				// its first three.
				if(city.length()>3){
					search_city.setText(city.substring(0, 3));
				}else{
					search_city.setText(city);
				}
				 cityCod = search_city_code;
				 Log.i("TAG", "city="+city);
				 citycode = cityCod;
				 // With an empty code the geo search below falls back to the default city name.
				 if(citycode.equals("")){
					 city="西宁";
				 }
				
				/**北京、天津、重庆 、上海 	获取省份*/
				if(city.equals("北京")||city.equals("天津")||city.equals("上海")||city.equals("重庆")){
					provide = citycode;
					citycode = "";
				}else{
					provide="";
				}
				
				if(mkSearch!=null){
					// status is set before the geo search so that onGetPoiResult knows this
					// centering should be followed by a merchant search.
					status=true;
					mkSearch.poiSearchInCity(city, city+"市政府");	
				}
				
			}else{
				 cityCod = "";
			}
		}else if(resultCode==1001){
			if(data!=null)
			{
				String collectid=(String) data.getSerializableExtra("collectid");
				  String is_Mc_Id = (String) data.getSerializableExtra("is_Mc_Id");
					/**获得是否收藏标记 */
				  String is_recommend = (String) data.getSerializableExtra("is_recommend");
					if(!is_Mc_Id.equals("")){
						for(int i=0;i<mcInfos.size();i++){
							if(is_Mc_Id.equals(mcInfos.get(i).getIs_Mc_Id())){
								mcInfos.get(i).setCollectId(collectid);
								mcInfos.get(i).setIs_recommend(is_recommend);
								if(itravelProductAdapter!=null){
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
	/**根据宽度获取不同的级别*/
	int getZoom1(){
		
		Display display = this.getWindowManager().getDefaultDisplay(); 
		int width=display.getWidth(); 
		 
		int retunzoom21 = 0;
		if(width>=1080){
			retunzoom21=5;
		}else if(width>=720){
			retunzoom21=5;
		}else{
			retunzoom21=4;
		}
		Log.i("TAG", "retunzoom1="+retunzoom21);
		return retunzoom21;
	}

     
      /**搜索事件控制*/
      private void searchPoi(final int resultcoude){
    	try{
    		if(mMapView!=null){
    			shoEntity = new showPoiEntity();
    			shoEntity.setLv1(search1);
    			shoEntity.setLv2(search2);
    			shoEntity.setMc_name(search_mcName);
    			
    			// Drops the overlay at index 1 when markers were drawn before. If fewer overlays
    			// exist, the exception is caught.
    			if(hintOverlay!=null){
    				try {
						mMapView.getOverlays().remove(1);
					} catch (Exception e) {
						e.printStackTrace();
					}
    			}
    			mMapView.refresh();
    			loadingstatuc = true;
    			// For later pages, hides the footer's "more" text and shows its loading row
    			// instead.
    			if(currentpage>1){
    				setHiddenFooter();
    			}
    				// Starts from the all-blank defaults, then overwrites page, size, box,
    				// categories, city, province and name. The page size "30" replaces the default
    				// "50".
    				final SearchCmInfoListRequest request = getRequestObject();
        			getRBPoint();
        			getLTPoint();
    				request.setCurrPage(Integer.toString(currentpage));
    				request.setPageSize(pageSize);
    				request.setMinAltitude(search_mina);
    				request.setMinLongitude(search_minl);
    				request.setMaxAltitude(search_maxa);
    				request.setMaxLongitude(search_maxl);
    				request.setIs_Mc_Class_Lv1(search1);
    				request.setIs_Mc_Class_Lv2(search2);
    				request.setIs_Mc_City(citycode);
    				request.setMcName(search_mcName);// search_name
    				request.setIs_Mc_Province(provide);
    				Log.i("TAG", "   search_maxl="+search_maxl+"   search_maxa="+ search_maxa+"   search_minl="+ search_minl+"  +search_mina="+search_mina+"  search1="+search1+"  search2="+search2+"  mc_name="+search_mcName+"  citycode="+citycode+"   provide="+provide);
    				// HttpWebServices is built with MyHandler, so the reply is handled on the UI
    				// thread by the case matching resultcoude.
    				final HttpWebServices services = new HttpWebServices(handler);
        			moreFlag=false;
        			
        			new Thread(new Runnable(){
        				@Override
        				public void run(){
        					services.getMcInfoList(request,resultcoude);
        				}
        			}).start();
        		
    		}
    	}catch(Exception e1){
    	}
      }
      
      
      
  	/**
  	 * Converts the visible map area into the search box. Pixel (0,0) gives the north-west corner
  	 * and pixel (width,height) the south-east corner. So the maximum latitude and minimum
  	 * longitude come from the top-left point, and the others from the bottom-right point. Each E6
  	 * value is trimmed by change(), so 36623450 becomes "3662345". With no map, or on any
  	 * exception, all four are blanked.
  	 */
  	void setAltitudeandLongitude(){
		try{
  		
  		if(mMapView!=null){
			GeoPoint LTPoint  = mMapView.getProjection().fromPixels(0, 0);
			int jj = mMapView.getHeight();
			int k = mMapView.getWidth();
			GeoPoint RBPoint =  mMapView.getProjection().fromPixels(k, jj);
			search_maxa = change(LTPoint.getLatitudeE6()+"");
			search_maxl = change(RBPoint.getLongitudeE6()+"");
			search_mina = change(RBPoint.getLatitudeE6()+"");
			search_minl =  change(LTPoint.getLongitudeE6()+"");
  		}else{
  			  search_mina="";
                  search_minl="";
 			   search_maxa="";
 			   search_maxl="";	
  		}
  		}catch(Exception ex){
  			  search_mina="";
                search_minl="";
			   search_maxa="";
			   search_maxl="";
  		}
   	Log.i("TAG", "search_mina="+search_mina+"  search_minl="+search_minl+"  search_maxa="+search_maxa+"  search_maxl="+search_maxl);
  	}
  	
  	/**
  	 * Blanks the box so the search is not limited to an area. This is used when the list is shown
  	 * instead of the map.
  	 */
  	void resertAltitudeandLongitude(){
		  search_mina="";
          search_minl="";
	      search_maxa="";
	      search_maxl="";
  	}
      
      // 监听事件
      private void addListeners() {
              // Opens the city picker with request code 0. Its answer is handled in the resultCode
              // 0 branch of onActivityResult.
              rl_place.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                           Intent intent = new Intent(ItravelProductActivity.this, ITravelCityActivity.class);
                           intent.putExtra("TrainActivity", "xo");
                           startActivityForResult(intent, 0);
                    }
              });
              
              // A second-level category was chosen. Its name, cut to three characters, becomes the
              // filter label. search1 comes from the first-level row at lv1Position and search2
              // from the tapped row. The map's visible area limits the search only in map mode,
              // when the toggle button reads "列表".
              lv1_1.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                  int arg2, long arg3) {
                           SubClassLvInfo sv = (SubClassLvInfo) lv1_1.getItemAtPosition(arg2);
                           if(popu != null){
                                popu.dismiss();
                           }
                           itravel_place_sanjiao.setSelected(false);
                           ivtravelproduct_list_recommend.setVisibility(View.INVISIBLE);
                           ivtravelproduct_list_recommend1.setVisibility(View.INVISIBLE);
                           itravel_sift_sanjiao.setSelected(false);
                           if(sv.getClassName().length()>3){
                        	   itravel_sift.setText(sv.getClassName().substring(0,3));
                           }else{
                        	   itravel_sift.setText(sv.getClassName());
                           }
                           currentpage = 1;
                           ItravelProductActivity.MERCHANT_FLAG=1;
                           itravelProductAdapter = null;
                           search1 = shaixuanlists.get(lv1Position).getClassLevel();
                           search2 = sv.getClassLevel();
                           if(btnMapExList.getText().toString().trim().equals("列表")){
                        	   setAltitudeandLongitude();
                           }else{
                        	   resertAltitudeandLongitude();
                           }
                         
                           search_mcName = search_edittext.getText().toString().trim();
                           satrtInitData(1000);
                    }
              }); 
              
              // "Search nearby" always limits the search to the area currently visible on the map,
              // whatever the text filter.
              mapSearch.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	   currentpage = 1;
                    	   ItravelProductActivity.MERCHANT_FLAG=1;
                    	   itravelProductAdapter = null;
                     	   setAltitudeandLongitude();
                     	   search_mcName = search_edittext.getText().toString().trim();
	                       satrtInitData(1000); 
                    }
              });
              
              // Removes every marker overlay but puts the location overlay back.
              itravel_delete_all.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    
                    		 mMapView.getOverlays().clear();
                    		 mMapView.getOverlays().add(myLocationOverlay);
                    		 mMapView.refresh();
                    }
              });
              
              itravel_jian_all.setOnClickListener(new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                	  // Lower bound 3: at zoom 3 a further tap keeps 3.
                	  if(mapzoom>3){
              			  mMapView.getController().setZoom(mapzoom-1);
              			  mapzoom-=1;
              		  }else{
              			  mMapView.getController().setZoom(3);
              			  mapzoom=3;
              		  }
              		  mMapView.refresh();
                  }
           });
              
              itravel_jia_all.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	
                    	 // Upper bound 19: at zoom 19 a further tap keeps 19.
                    	 if(mapzoom<19){
              			   mMapView.getController().setZoom(mapzoom+1);
              			   mapzoom+=1;
              		  }else{
              			  mMapView.getController().setZoom(19);
              			  mapzoom=19;
              		  }
              		     mMapView.refresh();
                    }
              });
              
              // Text search. When the toggle reads "地图" the list is showing, so the box is
              // cleared. Otherwise the visible map area limits the results.
              search.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	String content = search_edittext.getText().toString().trim();
                    	   currentpage = 1;
                    	   ItravelProductActivity.MERCHANT_FLAG=1;
                    	   itravelProductAdapter = null;
	                       search_mcName = content;
	                       
	                       if(btnMapExList.getText().toString().trim().equals("地图")){
	                    	   resertAltitudeandLongitude();
	                       }else{
	                    	   setAltitudeandLongitude();
	                       }
	                       
	                       satrtInitData(1000); 
                    }
              }); 
              
              lvItravelList.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
                           try {
                                  // The row's merchant id is checked in the adapter's list, but
                                  // the McInfo passed on is taken from mcInfos at the same
                                  // position. A blank id opens nothing, and any lookup exception
                                  // is only logged.
                                  String is_mc_id = itravelProductAdapter.getList().get(position).getIs_Mc_Id();
                                  	 Log.i("TAG", "获取对用的ITem is_mc_id="+is_mc_id);
                                  if(is_mc_id!=null&&(!is_mc_id.equals(""))){
                                	  forwardActivityForResult(mcInfos.get(position));
                                   }
                               } catch (Exception e) {
                            	   Log.i("TAG", "获取对用的ITem 错误");
                               }
                           
                           
                    }
              }); 
              
             itravel_location.setOnClickListener(new OnClickListener() {
                 @Override
                 public void onClick(View v) {
                	 Log.i("TAGS", "dingwei");
                	 location();
                 }
           }); 
             
              btnMapExList.setOnClickListener(new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                  
             
                         // flag 0 means the map is visible and flag 1 means the list is visible.
                         // Each branch flips the visible views and the button text to the other
                         // mode.
                         if(flag == 0){
                       
                                btnMapExList.setText("地图");
                                mMapView.setVisibility(View.GONE);
                                mapSearch.setVisibility(View.GONE);
                                itravel_jian_all.setVisibility(View.GONE);
                                itravel_jia_all.setVisibility(View.GONE);
                                itravel_location.setVisibility(View.GONE);
                                lvItravelList.setVisibility(View.VISIBLE);
                             
                                if(itravelProductAdapter != null){
                                       itravelProductAdapter.notifyDataSetChanged();
                                }
                                lvItravelList.setFocusable(true);
                                flag = 1;
                                
                                // Markers are redrawn from the current order before the swap below
                                // runs.
                                showPoi(mcInfos);
                                
                                // With more than five merchants, swaps item k with item size-1-k
                                // for k = 0..4, in place on mcInfos. For example, with 12 items:
                                // 0↔11, 1↔10, 2↔9, 3↔8, 4↔7. With ten or more items the pairs
                                // don't overlap, so two mode switches leave the order as it was.
                                List<McInfo> mcInfoList = mcInfos;  
	                            McInfo mcInfo = new McInfo();
	                            int mcSize = mcInfoList.size();
	                            if (mcSize > 5) {
	                              mcInfo = mcInfoList.get(0);
	                              mcInfoList.set(0, mcInfoList.get(mcSize - 1));  
	                              mcInfoList.set(mcSize - 1, mcInfo);  
	                              
	                              mcInfo = mcInfoList.get(1);
	                              mcInfoList.set(1, mcInfoList.get(mcSize - 2));  
	                              mcInfoList.set(mcSize -2, mcInfo);  
	                              
	                              mcInfo = mcInfoList.get(2);
	                              mcInfoList.set(2, mcInfoList.get(mcSize - 3));  
	                              mcInfoList.set(mcSize -3, mcInfo);  
	                              
	                              mcInfo = mcInfoList.get(3);
	                              mcInfoList.set(3, mcInfoList.get(mcSize - 4));  
	                              mcInfoList.set(mcSize -4, mcInfo);  
	                              
	                              mcInfo = mcInfoList.get(4);
	                              mcInfoList.set(4, mcInfoList.get(mcSize - 5));  
	                              mcInfoList.set(mcSize -5, mcInfo);  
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
                             
                                if(itravelProductAdapter != null){
                                       itravelProductAdapter.notifyDataSetChanged();
                                }
                                flag = 0;
                                Log.i("TAG", "city="+city);
                                // Same in-place swap of the first five and last five items as in
                                // the other branch.
                                List<McInfo> mcInfoList = mcInfos;  
 	                            McInfo mcInfo = new McInfo();
 	                            int mcSize = mcInfoList.size();
 	                            if (mcSize > 5) {
 	                              mcInfo = mcInfoList.get(0);
 	                              mcInfoList.set(0, mcInfoList.get(mcSize - 1));  
 	                              mcInfoList.set(mcSize - 1, mcInfo);  
 	                              
 	                              mcInfo = mcInfoList.get(1);
 	                              mcInfoList.set(1, mcInfoList.get(mcSize - 2));  
 	                              mcInfoList.set(mcSize -2, mcInfo);  
 	                              
 	                              mcInfo = mcInfoList.get(2);
 	                              mcInfoList.set(2, mcInfoList.get(mcSize - 3));  
 	                              mcInfoList.set(mcSize -3, mcInfo);  
 	                              
 	                              mcInfo = mcInfoList.get(3);
 	                              mcInfoList.set(3, mcInfoList.get(mcSize - 4));  
 	                              mcInfoList.set(mcSize -4, mcInfo);  
 	                              
 	                              mcInfo = mcInfoList.get(4);
 	                              mcInfoList.set(4, mcInfoList.get(mcSize - 5));  
 	                              mcInfoList.set(mcSize -5, mcInfo);  
 	                            }  
                         }
                  }
           });
              
              rl_sift.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                           itravel_place_sanjiao.setSelected(false);
                           ivtravelproduct_list_recommend.setVisibility(View.INVISIBLE);
                           itravel_sift_sanjiao.setSelected(true);
                           ivtravelproduct_list_recommend1.setVisibility(View.VISIBLE);
                           // The first tap fetches the categories from the server behind a dialog,
                           // resetting paging and the adapter. Later taps only reopen the popup
                           // filled by that first reply.
                           if(isFirstGetData == true){
                        	    currentpage = 1;
                  	     		itravelProductAdapter = null;
                  	     		ItravelProductActivity.MERCHANT_FLAG = 1;
                        	   firstGetDataShaixuan();
                           }else{
                                  popu.showAsDropDown(rl_sift);
                           }
                    }
              });
              
              this.btnReturn.setOnClickListener(new OnClickListener() {
                  @Override 
                  public void onClick(View v) {
                         finish();
                  }
            });
              
              /**更多的点击事件*/
              textview_more.setOnClickListener(new OnClickListener(){
      			@Override
      			public void onClick(View v) {
             }
    		});
      }
      

      
      // 初始化控件
      private void init() {   
    	  
    	    // The caller's "forwardtype" extra becomes the title text.
    	    whatSrc = getIntent().getStringExtra("forwardtype");
    	    
    	    ImageView top_gouwucard_imageview= (ImageView) findViewById(R.id.top_gouwucard_imageview);
    		top_gouwucard_imageview.setVisibility(View.VISIBLE);
    		top_gouwucard_imageview.setOnClickListener(new OnClickListener() {		
    			@Override
    			public void onClick(View v) {
    				// 跳转购物车
    				 forwardBuyCar();
    			}
    		});
    		
    	    tv_traveltop_title = (TextView) findViewById(R.id.tv_traveltop_title);
    	    tv_traveltop_title.setText(whatSrc);
    	    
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
            ivtravelproduct_list_recommend1=(ImageView)findViewById(R.id.ivtravelproduct_list_recommend1);
     
            ivtravelproduct_list_recommend=(ImageView)findViewById(R.id.ivtravelproduct_list_recommend);

            itravel_sift_sanjiao=(ImageView)findViewById(R.id.itravel_sift_sanjiao);
            itravel_place_sanjiao = (ImageView) findViewById(R.id.itravel_place_sanjiao);
            itravel_sift = (TextView) findViewById(R.id.itravel_sift);
            itravel_sift.setText("分类");
            btnReturn=(Button) findViewById(  R.id.top_menu_left_button ) ; 
            btnMapExList=(Button) findViewById( R.id.  top_menu_right_button) ; 
            btnMapExList.setText("列表");
            lvItravelList = (ItravelScrollOverListView) findViewById(R.id.itravel_list); 
            // The list reports pull-to-refresh (1314) and cached-image (6666) events to myhandler.
            lvItravelList.setHandler(myhandler);
            // Label inside the list's header. setShowFooter writes the "(page/total)" text here.
            lastUpdatedTextView = (TextView) lvItravelList.findViewById(R.id.head_lastUpdatedTextView);

            this.initPopuWindow();
            
             /**初始化更多ActivityMore */
  	       footerview = (LinearLayout)LinearLayout.inflate(this, R.layout.activity_moreview, null);
      	   activity_more_ll = (LinearLayout)footerview.findViewById(R.id.activity_more_ll);
      	   textview_more = (TextView) footerview.findViewById(R.id.activity_more_tv);
       }
      

  	/**初始化popu********************************************/
      private void  initPopuWindow(){
          // An open popup is dismissed before a new one replaces it.
          if(popu != null){
              popu.dismiss();
         }
         
         lay = LayoutInflater.from(this);
         View popuactivity = lay.inflate(R.layout.popuactivity, null);
         lv1 = (ListView) popuactivity.findViewById(R.id.populist1);
         lv1.setFocusable(true);
         lv1.setClickable(true);
         lv1.setItemsCanFocus(true);
         lv1_1 = (ListView) popuactivity.findViewById(R.id.populist2);
         // Full screen width and one third of its height. For example, a 1920-pixel-tall screen
         // gives a 640-pixel popup.
         popu = new PopupWindow(popuactivity ,this.getWindowManager().getDefaultDisplay().getWidth(),this.getWindowManager().getDefaultDisplay().getHeight()/3);
         popu.setOutsideTouchable(true);// 设置点击外部区域，使其消失
         // A background drawable is set so that touches outside close the popup together with
         // setOutsideTouchable.
         popu.setBackgroundDrawable(getResources().getDrawable(R.drawable.trbg));
         popu.setFocusable(true);
        
      }
      /**
       * Marks status true before showing, so satrtInitData ignores new searches until
       * closeAlertDialog runs.
       */
      public void showAlertDialog(String customTitleView) {
    	  
    	   try{
    		   status=true;
    		   alertDialog = customAlertDialog.getCustomAlertDialog(
    				  this, customTitleView);
    		   alertDialog.show();
    		   customAlertDialog.setCustomAlertDilaogInterface(this);
    	   }catch(Exception ex){
    		   
    	   }
	  }
	  
	    /**
	     * Clears status even when no dialog is open, which also re-enables searches after a city
	     * geo search.
	     */
	    public void closeAlertDialog(){
	    	status=false;
		    if(alertDialog!=null){
			    alertDialog.cancel();
			    alertDialog = null;
		    }
	}

	/**
	 * Dialog callback: closes the progress dialog and leaves the screen.
	 */
	@Override
	public void ControlActivity() {
		closeAlertDialog();
		finish();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
		
	}	    

	    public void getDataByThread(){
	    	 
	    } 
    
	    /**获得全屏的左上角 */
	    private GeoPoint getLTPoint(){
		    // Geo point under the map's top-left pixel.
		    GeoPoint LTPoint  = mMapView.getProjection().fromPixels(0, 0);
			return LTPoint;
	    }
	    
	    /**获得全屏的右下角 */
	    private GeoPoint getRBPoint(){
			// Geo point under the map's bottom-right pixel, from the view's current width and
			// height.
			int jj = mMapView.getHeight();
			int k = mMapView.getWidth();
			GeoPoint RBPoint =  mMapView.getProjection().fromPixels(k, jj);
			return RBPoint;
	    }
	    
	    /**初始化参数 */
	    private SearchCmInfoListRequest getRequestObject(){
			/** 初始化参数 */
			SearchCmInfoListRequest request = new SearchCmInfoListRequest();
			request.setCurrPage("1");
			request.setPageSize("50");
			/****************************************/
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
			/****************************************/
			return request;
	  }
	    
	    /**设置页脚的值  */
	    void  setShowFooter(String _currentpage,String _totalpage){
	    	// For page 2 of 5 the header label reads "(2/5)".
	    	lastUpdatedTextView.setText("("+_currentpage+"/"+_totalpage+")");
	    }
	    
	    void  setHiddenFooter(){
	    	   // Shows the loading row in place of the "more" text.
	    	   textview_more.setVisibility(View.GONE);
		       activity_more_ll.setVisibility(View.VISIBLE);
	    }
	    /**隐藏所有的页脚  */
	    void  setHiddenFooterAll(){
	    	   textview_more.setVisibility(View.GONE);
		       activity_more_ll.setVisibility(View.GONE);
	    }
	    
	    /**
	     * Fetches the category tree on a worker thread after checking the login. The reply goes to
	     * myhandler, whose cases 200 and -500 handle it. Without a valid login the screen
	     * finishes.
	     */
	    public void getshaixuanDataByThread(){
			new Thread(){
				public void run(){
					/** 初始化 */
					HttpWebServices httpws = new HttpWebServices(myhandler);
					try{
						/** 请求进行访问 */
						if(httpws.ValidateLogin(ItravelProductActivity.this)){
							/** 构造请求参数 */
							McClassLvListRequest request = new McClassLvListRequest();							
							/** 访问 */
							httpws.queryMcClassLvList(request);							
						}else{
							finish();
						}
					}catch(Exception ex){
					}	
			
				}
			}.start();
		}

	    /**跳转Activity*/
	    void forwardActivity(Object object){
					 // Opens the merchant detail without expecting a result; map marker and popup
					 // clicks use this. The merchant id travels under the "collectId" key, and
					 // SINGLE_TOP keeps an instance already on top from being stacked again.
					 if(object!=null){
							if(object instanceof McInfo){
								McInfo mcInfo = (McInfo)object;
								 Intent intent = new Intent(this,MyCollectionInfoActivity.class);
								 intent.putExtra("collectId", mcInfo.getIs_Mc_Id());
								 intent.putExtra("appid",mcInfo.getAppId());
								 intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								 startActivity(intent);
							}
					 }
		
	   }
    /**获得请求的Position 控制弹出显示 */
    void  forwardActivityForResult(Object object){
					 // Same detail screen, but started with request code 1001. Changes it reports
					 // come back through onActivityResult's result code 1001 branch.
					 if(object!=null){
							if(object instanceof McInfo){
								McInfo mcInfo = (McInfo)object;
								 Intent intent = new Intent(this,MyCollectionInfoActivity.class);
								 intent.putExtra("collectId", mcInfo.getIs_Mc_Id());
								 intent.putExtra("appid",mcInfo.getAppId());
								 intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								 startActivityForResult(intent, 1001);
							}
					 }
	    }
	    
	    public void firstGetDataShaixuan() {
	       // The dialog sets status, so searches stay blocked until the category reply closes it.
	       showAlertDialog("正在查询...");
	       getshaixuanDataByThread();
	  }
  
	    /**地图初始化 */
	    private void map() { // 地图
            // The whole map setup is skipped if the engine manager is still null after
            // initialisation.
            MyApplication.getInstance().initEngineManager(this);
            mBMapManager = MyApplication.getInstance().mBMapManager;   
            if(mBMapManager!=null){
                  // The geo search is bound to the same manager before the map view is used.
                  initCityGeoSearch();
                  mMapView = (MyMapView) findViewById(R.id.itravel_map);
                  mMapController = mMapView.getController();
                  
                  // Starts at 11, the same value mapzoom holds.
                  mMapView.getController().setZoom(11);  

           		  mMapView.getController().enableClick(true);
           		  mMapView.setLongClickable(true);
           		  mMapView.regMapViewListener(mBMapManager, new MKMapViewListener(){

     				@Override
     				public void onMapMoveFinish() {
     				}

     				@Override
     				public void onClickMapPoi(MapPoi arg0) {
     					Toast.makeText(ItravelProductActivity.this, arg0.strText, Toast.LENGTH_SHORT).show();
     					 mapClickPoint = new GeoPoint(arg0.geoPt.getLatitudeE6(),arg0.geoPt.getLongitudeE6());
     				}

     				@Override
     				public void onGetCurrentMap(Bitmap arg0) {
     					
     				}

     				@Override
     				public void onMapAnimationFinish() {	
     				}

     				@Override
     				public void onMapLoadFinish() {
     				}
           		  });
           		  
           		  
           		  /**判断是否是搜索在地图的显示 */
           		  if(this.getIntent().getSerializableExtra("McInfo")!=null){
     					  McInfo mcInfo = (McInfo) this.getIntent().getSerializableExtra("McInfo");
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
           		  }else{
           			 /**如果有网络则获得位置 */
           			 if(getNetStatus())
           			 {
           				location();
           				/** 清除多余的poilayer*/
           				mMapView.removeViewAt(1);
           			 }
           		  }
           		 
    		   
            }
    }
    
  @Override
	protected void onDestroy() {
		// The location client is stopped and its listener removed first, then the map is destroyed
		// and the static reference cleared.
		if(mLocClient!=null){
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		mMapView.destroy();
		mMapView = null;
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
  
  /**定位结果的监听 */
    public class MyLocationListenner implements BDLocationListener {

	    /**移动到定点 */
	    Handler mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(ItravelProductActivity.this, "地理位置："+msg.obj, Toast.LENGTH_SHORT).show();
				    currentpage=1;
				    // The search box is taken at zoom 11 around the fix.
				    mMapView.getController().setZoom(11);
				    setAltitudeandLongitude();
					closeAlertDialog();
					satrtInitData(1000);
			}        
		};

		@Override
		public void onReceivePoi(BDLocation arg0) {
			
		}
		@Override
		public void onReceiveLocation(BDLocation location) {
			  
		              try {
		            	  // A null fix is only logged.
		            	  if (location == null){
		            		  Log.i("TAGS", "location-----=="+location);
		            	  }else{
		  	              locData = new LocationData();
	 	                  locData.latitude = location.getLatitude();
		                  locData.longitude = location.getLongitude();
		                  locData.direction = 2.0f;
		                  locData.accuracy = location.getRadius();
		                  locData.direction = location.getDerect();
		                  Log.d("loctest", String.format("before: lat: %f lon: %f", location.getLatitude(),
						    location.getLongitude()));
						  // Degrees times 1e6 give the E6 integers GeoPoint expects; 36.62345
						  // becomes 36623450.
						  host = new GeoPoint((int) (locData.latitude * 1e6),(int) (locData.longitude * 1e6));
		                  if (mMapView != null) {
		                  	// All overlays are cleared and a fresh location overlay is added, so
		                  	// earlier markers disappear until the next search draws them.
		                  	mMapView.getOverlays().clear();
		                      myLocationOverlay = new MyLocationOverlay(mMapView);
		                      myLocationOverlay.enableCompass();
		                      myLocationOverlay.setData(locData);
		                      mMapView.getOverlays().add(myLocationOverlay);
		                      myLocationOverlay.enableCompass();
		                      mMapView.refresh();
		                      Log.i("TAGS", "location.getAddrStr()----="+location.getAddrStr());
		                      // The address travels in the completion message to mHandler, which
		                      // starts the search.
		                      mMapController.animateTo(host, mHandler.obtainMessage(1, location.getAddrStr()));
		                      // The located city replaces the default, and the toggle logs it.
		                      city = location.getCity();
		                      Log.i("TAGS", "onReceiveLocation----city=="+city);
		                       }
		            	  }
		              } catch (Exception e) {
		            	  // Any failure closes the dialog and leaves the screen.
		            	  closeAlertDialog();
		            	  Log.i("TAGS", "onReceiveLocation-----=="+e.getMessage());
		            	  finish();
		              }
		        }
      }

	    private void location () { 
		try{
			  // A previous client is stopped and detached before a new one replaces it, so only
			  // one client reports to myListener.
			  if(mLocClient!=null){
				  mLocClient.unRegisterLocationListener(myListener);
				  mLocClient.stop();
			  }
			  mLocClient = new LocationClient(this);
	          mLocClient.registerLocationListener(myListener);
	          /**定义一个属性设置的对象 */
			  LocationClientOption option = new LocationClientOption();
			  /**是否打开GPS	设置是否打开gps进行定位
				*打开gps后，当前设备必须支持gps，并打开了gps，否则自动降级为低精度的网络定位*/
			  option.setOpenGps(false); 
			  /**定义返回的位置文真 */
			  option.setAddrType("all");
			  // bd09ll coordinates match the Baidu map's own system, so the fix needs no
			  // conversion before it is drawn.
			  option.setCoorType("bd09ll");
			  option.setScanSpan(-1);
			  option.disableCache(true);
			  /**  添加poi*/
			  option.setPoiNumber(5);
			  
			  
			  option.setPoiDistance(1000);
			  option.setPoiExtraInfo(true);
			  
			  
		      mLocClient.setLocOption(option);
		      // The dialog opens before start(). If any setup step throws, the catch closes it
		      // again.
		      showAlertDialog("正在定位，请稍后。。。");
		      mLocClient.start();
		      Log.i("TAGS", "dingwei-----start");
     }catch(Exception ex){
    	 Log.i("TAGS", "dingwei-----error");
    	 /**关闭dialog **/
    	  closeAlertDialog();
     }
  }
    
    
	    /**显示点 */
	    public void showPoi(final List<McInfo> mcInfoList ){	
	    	    try {	
	    	    		mMapView.getOverlays().clear();
	    	    		/**获取定位显示点 **/
	    	    		
		                  View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);
		    	          Drawable popbitmap=convertViewToBitmap(popview);
		    	          if(popbitmap==null){
		    	        	  popbitmap =  getResources().getDrawable(R.drawable.map_code_bg);
		    	          }
		    	         
		    	          /** 自定义弹出 */
		    	          PopupOverlay pop = new PopupOverlay(mMapView, new PopupClickListener() {
		  				@Override
		  				public void onClickedPopup(int arg0) {
		  					 forwardActivity(mcInfoList.get(popPosition));
		  				}
		  				});
		    	          
		    	          // mcToGeo returns an empty list if any coordinate fails to parse. Then
		    	          // the first branch runs with nothing to label.
		    	          List<OverlayItem> GeoList = mcToGeo(mcInfoList);
		    	          /** 顶部五个多余的地图热点*/
		    	          if(GeoList.size()<=5){
		    	          hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,mcInfoList,handler,mMapView, new MyHintOverlay.QverlayCallBack(){
	  			  	      @Override
	  			  		  public void callBackMetod(Object obj) {
	  			  			  forwardActivity(obj);
	  			  		  }});   
	  			  	       hintOverlay.addItem(GeoList) ;
						   List<McInfo> mcInfoList_3 = mcInfoList;
		  			  	   for (int i = 0; i < GeoList.size(); i++) {
		  			  		   	setFive(hintOverlay, i, mcInfoList_3.get(i).getMcName());
		  			  	    }
		    	       }else{
								new OverlayItem(null, null, null);
						        // More than five: only the last five indices get name labels.
						        // After the swap blocks, those slots hold the merchants that were
						        // first in the server's order.
						        int mcSize = mcInfoList.size();
								  hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,mcInfoList,handler,mMapView, new MyHintOverlay.QverlayCallBack(){
			  			  	      @Override
			  			  		  public void callBackMetod(Object obj) {
			  			  			  forwardActivity(obj);
			  			  		  }});   
			  			  	        hintOverlay.addItem(GeoList) ;
			  			  	        setFive(hintOverlay, mcSize-1, mcInfoList.get(mcSize-1).getMcName());
			  			  	        setFive(hintOverlay, mcSize-2, mcInfoList.get(mcSize-2).getMcName());
				  				  	setFive(hintOverlay, mcSize-3, mcInfoList.get(mcSize-3).getMcName());
				  				  	setFive(hintOverlay, mcSize-4, mcInfoList.get(mcSize-4).getMcName());
				  				  	setFive(hintOverlay, mcSize-5, mcInfoList.get(mcSize-5).getMcName());
		    	       }
		  		     	mMapView.getOverlays().add(hintOverlay);
		    			
		  			    if (myLocationOverlay != null) {
		    				 mMapView.getOverlays().add(myLocationOverlay);
		  			     }
	
		    	    	 mMapView.refresh();
		    			closeAlertDialog();
	    	 }catch (Exception ex) {
	    	}
	    }
	    
	    
	    /**显示点 */
	    public void showPoiToCm(List<McInfo> mcInfoList ){	
	    	    try {	
	    	    		mMapView.getOverlays().clear();
	    	    		/**获取定位显示点 **/
	    	    		
		                  View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);
		    	          Drawable popbitmap=convertViewToBitmap(popview);
		    	          if(popbitmap==null){
		    	        	  popbitmap =  getResources().getDrawable(R.drawable.map_code_bg);
		    	          }
		    	         
		    	          /** 自定义弹出 */
		    	          PopupOverlay pop = new PopupOverlay(mMapView, new PopupClickListener() {
		  				@Override
		  				public void onClickedPopup(int arg0) {
		  					 forwardActivity(mcInfos.get(popPosition));
		  				}
		  				});
		    	          
		    	          List<OverlayItem> GeoList = mcToGeo(mcInfoList);
		    	          /** 顶部五个多余的地图热点*/
		    	          if(GeoList.size()<=5){
		    	          hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,mcInfoList,handler,mMapView,new MyHintOverlay.QverlayCallBack(){
		  			  	      @Override
		  			  		  public void callBackMetod(Object obj) {
		  			  			  forwardActivity(obj);
		  			  		  }});   
		  			  	       hintOverlay.addItem(GeoList) ;
		  			  	       List<McInfo> mcInfoList_3 = mcInfoList;
		  			  	       for (int i = 0; i < GeoList.size(); i++) {
		  			  		   	setFive(hintOverlay, i, mcInfoList_3.get(i).getMcName());
		  			  	  	   }
		    	              }else{
		   						new OverlayItem(null, null, null);
						        int mcSize = mcInfoList.size();
								   
								   hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList,mcInfoList,handler,mMapView,new MyHintOverlay.QverlayCallBack(){
			  			  	      @Override
			  			  		  public void callBackMetod(Object obj) {
			  			  			  forwardActivity(obj);
			  			  		  }});   
			  			  	       hintOverlay.addItem(GeoList) ;
			  			  	       setFive(hintOverlay, mcSize-1, mcInfoList.get(mcSize-1).getMcName());
				  				   setFive(hintOverlay, mcSize-2, mcInfoList.get(mcSize-2).getMcName());
				  				   setFive(hintOverlay, mcSize-3, mcInfoList.get(mcSize-3).getMcName());
				  				   setFive(hintOverlay, mcSize-4, mcInfoList.get(mcSize-4).getMcName());
				  				   setFive(hintOverlay, mcSize-5, mcInfoList.get(mcSize-5).getMcName());
		    	       }
		    	    	
		    	       
		  		     	mMapView.getOverlays().add(hintOverlay);
		    			
		  			    if (myLocationOverlay != null) {
		    				 mMapView.getOverlays().add(myLocationOverlay);
		  			     }
		  			   mMapView.refresh();
		  			 mMapView.getController().animateTo(GeoList.get(0).getPoint());
		    			closeAlertDialog();
	    	 }catch (Exception ex) {
	    	}
	    }
	    
	    
	    
	    /**显示单个Map的点 */
	    public void showPoi2(final OverlayItem item,String content){	
	    	    try {	
	    	    	Log.i("TAG", "showPoi2--------------------------");
             		mMapView.getOverlays().clear();
             		/**获取定位显示点 **/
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
	    	          BitmapDrawable popbitmap=convertViewToBitmap(popview);
	    	          // The overlay keeps its own copy, since mcInfos is reordered below.
	    	          final List<McInfo> mcInfoShown = new ArrayList<McInfo>(mcInfos);
	    	          PopupOverlay pop = new PopupOverlay(mMapView, new PopupClickListener() {
	    	        		 
	  				@Override
	  				public void onClickedPopup(int arg0) {
	  					forwardActivity(mcInfoShown.get(popPosition));
	  				}
	  				});
	    	          
	    	         
	    	          List<OverlayItem> GeoList2 = mcToGeo(mcInfoShown);
	   		          hintOverlay = new MyHintOverlay(popbitmap, this, pop, GeoList2,mcInfoShown,handler,mMapView, new MyHintOverlay.QverlayCallBack(){
	 			  	      @Override
	 			  		  public void callBackMetod(Object obj) {
	 			  			  forwardActivity(obj);
	 			  		  }});  
	   		          
	   		          Log.i("TAG", "m.addItem--------------------------START");  
	   		          hintOverlay.addItem(GeoList2);
	   		          Log.i("TAG", "m.addItem--------------------------END");  
	   		          // The marker highlighted last time gets the plain marker image back.
	   		          if(listviewPosition2>0){
	   		        	  Log.i("TAG", "popbitmap=="+popbitmap); 
	   		        	  Log.i("TAG", "m.getItem(listviewPosition2)=="+hintOverlay.getItem(listviewPosition2)); 
	   		        	  if(hintOverlay.getItem(listviewPosition2)!=null){
	   		        	   hintOverlay.getItem(listviewPosition2).setMarker(popbitmap);
	   		        	  }
	   		          }
	   		          Log.i("TAG", "setFive--------------------------START");  
	   		          // The tapped row's marker gets its name label, and its index is remembered
	   		          // for the next call.
	   		          setFive(hintOverlay, listviewPosition,content);
	   		          Log.i("TAG", "setFive--------------------------END");  
	   		          listviewPosition2 = listviewPosition;
	   		          if (myLocationOverlay != null) {
	   		          	mMapView.getOverlays().add(myLocationOverlay);
	   		          }
	   		          Log.i("TAG", "m--------------------------"+hintOverlay);  
	   		          mMapView.getOverlays().add(hintOverlay);
	   		          mMapView.getController().setZoom(17);
	   		          Log.i("TAG", "item="+item.getPoint());
	                  mMapController.animateTo(item.getPoint());
	                  mMapView.refresh();
	                  Log.i("TAG", "mMapView.refresh--------------------------");  
	                  // The overlay class reads this static index as the highlighted marker.
	                  MyHintOverlay.poiPostion = listviewPosition;
	                  closeAlertDialog();
	                  
	                  
	                  // Same in-place swap of the first five and last five items on mcInfos as in
	                  // the toggle button.
	                  List<McInfo> mcInfoList = mcInfos;  
		                            McInfo mcInfo = new McInfo();
		                            int mcSize = mcInfoList.size();
		                            if (mcSize > 5) {
		                              mcInfo = mcInfoList.get(0);
		                              mcInfoList.set(0, mcInfoList.get(mcSize - 1));  
		                              mcInfoList.set(mcSize - 1, mcInfo);  
		                              
		                              mcInfo = mcInfoList.get(1);
		                              mcInfoList.set(1, mcInfoList.get(mcSize - 2));  
		                              mcInfoList.set(mcSize -2, mcInfo);  
		                              
		                              mcInfo = mcInfoList.get(2);
		                              mcInfoList.set(2, mcInfoList.get(mcSize - 3));  
		                              mcInfoList.set(mcSize -3, mcInfo);  
		                              
		                              mcInfo = mcInfoList.get(3);
		                              mcInfoList.set(3, mcInfoList.get(mcSize - 4));  
		                              mcInfoList.set(mcSize -4, mcInfo);  
		                              
		                              mcInfo = mcInfoList.get(4);
		                              mcInfoList.set(4, mcInfoList.get(mcSize - 5));  
		                              mcInfoList.set(mcSize -5, mcInfo);  
	              }  
	                  
	    	 }catch (Exception ex) {
	    		 
	    		 Log.i("TAG", "e"+ex.getMessage());
	    	}
	    }
	    
	    

	     /**
	      * Gives the marker at postion a marker image rendered from the maptab layout with the
	      * item's own title. An out-of-range index or a render failure is only logged, and the
	      * marker keeps its old image.
	      */
	     private void setFive(MyHintOverlay m, int postion,String content)
	     {
	    	      try
		    	  {
			    	 View popview = LayoutInflater.from(this).inflate(R.layout.maptab, null);
		   	         TextView testText = (TextView) popview.findViewById(R.id.maptab_text);
		   	         testText.setText(m.getItem(postion).getTitle());
		   	         Drawable popbitmap=convertViewToBitmap(popview);
		   	         if(popbitmap==null){
		   	        	 popbitmap =  getResources().getDrawable(R.drawable.map_code_bg);
		   	         }
		   	         m.getItem(postion).setMarker(popbitmap);
	    	  	}catch(Exception ex){
	    	  		Log.i("TAG", "[setFive]");
	    	  	}
	     }

	     @SuppressWarnings("deprecation")
	    public BitmapDrawable convertViewToBitmap(View view) {
	        
	    	 BitmapDrawable drawable=null;
			try {
					view.setDrawingCacheEnabled(true);
					view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
					Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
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
	    
	    /**
	     * Highlights an item on the map. If the overlay already holds it, the earlier highlight is
	     * reset and this one labelled. Otherwise it is appended and its new last index is labelled
	     * and recorded. Both paths switch to map mode, rebuild the overlay list as location then
	     * hints, and zoom to 17 on the item.
	     */
	    private void mapShowOne(OverlayItem item,String content)
	    {
	    
	    	
	    	if(hintOverlay.ifExist2(item))
	    	{
	    		btnMapExList.setText("列表");
                mMapView.setVisibility(View.VISIBLE);
                mapSearch.setVisibility(View.VISIBLE);
                itravel_location.setVisibility(View.VISIBLE);
                lvItravelList.setVisibility(View.INVISIBLE);
                flag = 0;
	    		if(listviewPosition2>0){
	    			getResources().getDrawable(R.drawable.map_code_bg);
	                   View popview = LayoutInflater.from(this).inflate(R.layout.maptab3, null);
	     	          BitmapDrawable popbitmap=convertViewToBitmap(popview);
	    			hintOverlay.getItem(listviewPosition2).setMarker(popbitmap);
	    		}
	    		//改变点击的点
	    		setFive(hintOverlay, listviewPosition,content);
	    		listviewPosition2 = listviewPosition;                             //这句是用来将点击的点的position记录
	    		
	    		mMapView.getOverlays().clear();
	    		mMapView.getOverlays().add(myLocationOverlay);
	    		mMapView.getOverlays().add(hintOverlay);
	    		mMapView.getController().setZoom(17);
	            mMapController.animateTo(item.getPoint());
	            mMapView.refresh();
	            MyHintOverlay.poiPostion = listviewPosition;
	    	}
	    	else
	    	{
	    		btnMapExList.setText("列表");
                mMapView.setVisibility(View.VISIBLE);
                mapSearch.setVisibility(View.VISIBLE);
                itravel_location.setVisibility(View.VISIBLE);
                lvItravelList.setVisibility(View.INVISIBLE);
                flag = 0;
	    		hintOverlay.addItem(item);
	    		setFive(hintOverlay, hintOverlay.getGeoList().size()-1,content);
	    		listviewPosition2 = hintOverlay.size()-1;
	    		mMapView.getOverlays().clear();
    			mMapView.getOverlays().add(myLocationOverlay);
	    		mMapView.getOverlays().add(hintOverlay);
	    		mMapView.getController().setZoom(17);
                mMapController.animateTo(item.getPoint());
                mMapView.refresh();
                MyHintOverlay.poiPostion = hintOverlay.size()-1;
	    	}
	    }

		/**收藏或取消收藏 传入的数据 是   McInfo对象*/
		private void startCollcetionByThread(final McInfo mcInfo){
			  try{
				  new Thread(){
		    			public void run(){
		    				/**初始化 */
		    				HttpWebServices ws = new HttpWebServices(handler);
		    				  if(mcInfo.getIs_recommend().equals("0")){	
		    					   /**最后传递的收藏id */
		    					   IServerRequest_CollectionShop response = new IServerRequest_CollectionShop();
		    					   response.setCollectId(mcInfo.getCollectId());
		    					   if(ws.ValidateLogin(ItravelProductActivity .this)){
		    						   ws.cancelCollectionShop(response);
		    					   }else{
		    						   finish();
		    					   }
		    				   }else{
		    					  CollectionShop_Request collectionShop_Request = new CollectionShop_Request();
		    					  /** 获取AppId */
		    					  collectionShop_Request.setAppId(mcInfo.getAppId());
		    					  collectionShop_Request.setCollectType("1");// 我的收藏
		    					  String appid = mcInfo.getAppId();
		    					  // A blank app id is replaced by a fixed default before the
		    					  // picture URL is built from the platform base URL plus the small
		    					  // picture path.
		    					  if(appid==null||appid.equals("")){
		    						  appid = "YOUR_DEFAULT_APP_ID";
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
		    					  if(ws.ValidateLogin(ItravelProductActivity .this)){
		    						  ws.CollectionShop(collectionShop_Request);
		    					  }else{
		    						  finish();
		    					  }
		    				  }
		    		    }
		    		}.start();	 
			  }catch(Exception ex){
			  }
		} 
		
		/**去掉经纬度的最后一位 */
		private String change(String point){
			String p = point.substring(0,point.length()-1);
			return p;
		}

		/**处理网络请求及列表、地图事件的返回消息 */
          public class MyHandler extends Handler {
                public MyHandler(Looper looper) {
                       super(looper);
                }
                @Override
                public void handleMessage(Message msg) {
                       switch (msg.what) { 
                       // Single-merchant reply built in map(). It replaces mcInfos, centres the
                       // map on it, hides paging and rebuilds the list adapter.
                       case 1003:
     					  loadingstatuc = false;
     					  response = (SearchCmInfoListResponse) msg.obj;  
     					  mcInfos = response.getMcInfoList();
					      showPoiToCm(mcInfos);
					      setHiddenFooterAll();
     					  lvItravelList.setShowRefresh(false);
     					  itravelProductAdapter = new ItravelProductAdapter(ItravelProductActivity.this, mcInfos, lvItravelList, handler);
     					  lvItravelList.setAdapter(itravelProductAdapter);
     					  lvItravelList.onRefreshComplete();
     					  itravelProductAdapter.notifyDataSetChanged();
     					  break;
                       case 3:
                             lv1Position = (Integer) msg.obj;
                             break;
                       // An item in the popup list asked to clear the category filter: both levels
                       // are blanked and a fresh search from page 1 starts.
                       case 33: //点击popu列表中的列表项触发事件
                             if(popu != null){
                                  popu.dismiss();
                             }
                             search1 = "";
                             search2 = "";
                             currentpage = 1;
                             ItravelProductActivity.MERCHANT_FLAG = 1;
                             satrtInitData(1000);
                             break;
                       case 2:                                                                    //若adapter中传来msg.what==2则是点击了图标事件
                             listviewPosition = msg.arg1;
                             McInfo mcInfo2 = (McInfo) msg.obj;
                             // The stored coordinates are in units of 1e-5 degrees. Dividing by
                             // 100000 gives degrees, and multiplying by 1E6 gives E6, so "3662345"
                             // becomes 36.62345 and then 36623450. The point is then converted
                             // from GCJ to Baidu coordinates.
                             double a2 = Double.parseDouble( mcInfo2.getIs_Mc_Pos_Altitude())/100000;
                             double b2 = Double.parseDouble(mcInfo2.getIs_Mc_Pos_Longitude())/100000;
                             GeoPoint point2 = new GeoPoint((int) (a2 * 1E6), (int) (b2 * 1E6));
                             GeoPoint item2_ = CoordinateConvert.fromGcjToBaidu(point2);
                             OverlayItem item2 = new OverlayItem(item2_, mcInfo2.getMcName(), listviewPosition+"");
                             showPoi2(item2, mcInfo2.getMcName());
                             break;
                       case 1:   //pop队列中的图标点击事件
                             popPosition = (Integer) msg.obj;
                             break;
                       case 4:
                    	    /**获得全部的集合中的posion */
                    		final int position = (Integer)msg.obj;
                    	    storepositon = position;
                            String content;
                            String confirm;
                            	McInfo mcInfo = mcInfos.get(position);
                                 if(mcInfo.getIs_recommend().equals("0"))
                                     {
                                        content = "是否取消收藏该商铺？";
                                        confirm = "是";
                                     }else
                                    	 {
                                             content = "是否收藏该商铺？";
                                             confirm = "是";
                                          }
                                
                            NewCustomAlertDialogToYON yndialog = new NewCustomAlertDialogToYON(ItravelProductActivity.this);
                         	/** 确定按钮 */
                         	yndialog.customDialog(content, confirm, "否", false,new NewCustomAlertDialogToYON.CallMethod() {

                      		  @Override
                      		  public void callMethod() {
                      	          showAlertDialog("正在与服务器通信，请稍后");
                      	          startCollcetionByThread(mcInfos.get(position));
                      		  }
                         	});
                            break;
                       // Collect reply: a non-empty extra is the new collect id and means success.
                       // The row is then marked "0" and keeps that id. An empty extra only reports
                       // failure.
                       case 201:
                    	   String collectid=((IServerResponse) msg.obj).getExta();
                    	   if (!collectid.equals("")) {
                               mcInfos.get(storepositon).setIs_recommend("0");
                               closeAlertDialog();
                               mcInfos.get(storepositon).setCollectId(collectid);
                               Toast.makeText(ItravelProductActivity.this, "收藏成功", 5).show();
                               itravelProductAdapter.notifyDataSetChanged();
                               lvItravelList.invalidate();
                         } else {
                                closeAlertDialog();
                                Toast.makeText(ItravelProductActivity.this, "收藏失败", 5).show();
                         }
                    	 if (itravelProductAdapter != null) {
                           itravelProductAdapter.notifyDataSetChanged();
                		}
                         break;
                       // Uncollect reply: the row is marked "1" again, which makes the next tap
                       // offer to collect.
                       case 202:
                    	   ((IServerResponse)msg.obj).getExta();
                    	   closeAlertDialog();
                           mcInfos.get(storepositon).setIs_recommend("1");
                           Toast.makeText(ItravelProductActivity.this, "取消收藏成功", 5).show();
                           itravelProductAdapter.notifyDataSetChanged();
                           lvItravelList.invalidate();
                           
                           if (itravelProductAdapter != null) {
                             itravelProductAdapter.notifyDataSetChanged();
                  		   }
                           
                          
                           break;
                            
                       case 501:
                    	   closeAlertDialog();
                    	   Toast.makeText(ItravelProductActivity.this, "操作失败，请重试", 5).show();
                    	   break;
                       case 203:
                    	   if (msg.what == 2) {
                               Toast.makeText(ItravelProductActivity.this, "ooooookkkkkkkkkkk", 5).show();
                         }
                           break;
                       /** 返回的结果做成地图和*/
                       case 1000:
                    	 try{
                    		   loadingstatuc = false;
                               response = (SearchCmInfoListResponse) msg.obj;
               					if(dialog_flag){
           						  dialog_flag = false;
           					 }
          				  totalpage = response.getTotalPage(); 
          				  try{
          					  currentpage = Integer.parseInt(response.getCurrPage());
          				  }catch(Exception ex){
          					  currentpage =1;
          				  }
          				  List<McInfo> listMcInfo = response.getMcInfoList();
               			  mcInfoList_list = response;
               			  mcInfoList_map  = response;
               					if(listMcInfo.size() == 0){
           						Toast.makeText(ItravelProductActivity.this, "无相关信息", Toast.LENGTH_SHORT).show();
           						mcInfos = new ArrayList<McInfo>();
         					  }else{
         							  mcInfos = listMcInfo;
         					  }
          				 /** currentpage = 1表示 第一页或店铺列表 */
          				  if(currentpage==1||MERCHANT_FLAG == 1){
          					  List<McInfo> mcInfoList = mcInfoList_list.getMcInfoList();  
      				            mcInfo = new McInfo();
      				            int mcSize = mcInfoList.size();
      				            if (mcSize > 5) {
      				              mcInfo = mcInfoList.get(0);
      				              mcInfoList.set(0, mcInfoList.get(mcSize - 1));  
      				              mcInfoList.set(mcSize - 1, mcInfo);  
      				              
      				              mcInfo = mcInfoList.get(1);
      				              mcInfoList.set(1, mcInfoList.get(mcSize - 2));  
      				              mcInfoList.set(mcSize -2, mcInfo);  
      				              
      				              mcInfo = mcInfoList.get(2);
      				              mcInfoList.set(2, mcInfoList.get(mcSize - 3));  
      				              mcInfoList.set(mcSize -3, mcInfo);  
      				              
      				              mcInfo = mcInfoList.get(3);
      				              mcInfoList.set(3, mcInfoList.get(mcSize - 4));  
      				              mcInfoList.set(mcSize -4, mcInfo);  
      				              
      				              mcInfo = mcInfoList.get(4);
      				              mcInfoList.set(4, mcInfoList.get(mcSize - 5));  
      				              mcInfoList.set(mcSize -5, mcInfo);  
      				            }  
      				            mcInfos  = mcInfoList;
      				         
          				         showPoi(mcInfos);
          				  }
          				 // A single page hides the footer and pull-to-refresh. Otherwise, when
          				 // pages remain, the header shows the page just loaded and currentpage
          				 // moves to the next one. For example, page 1 of 3 shows "(1/3)" and
          				 // currentpage becomes 2.
          				 if(Integer.parseInt(totalpage)==1){
          						setHiddenFooterAll();
          						lvItravelList.setShowRefresh(false);
          					   
          				   }else{
          					   if(currentpage<Integer.parseInt(totalpage)){
     	        					   setShowFooter(Integer.toString(currentpage),totalpage); 
     	        					   lvItravelList.setShowRefresh(true);
     	        					   currentpage++;  // 第一页获取过之后，页码加1
     	        				   }
          				   }
          					
          				   itravelProductAdapter = new ItravelProductAdapter(ItravelProductActivity.this, mcInfos, lvItravelList, handler);
          				   lvItravelList.setAdapter(itravelProductAdapter);
          				   lvItravelList.onRefreshComplete();
             			   itravelProductAdapter.notifyDataSetChanged();
                    	 }catch(Exception ex){
                    		 
                    	 }
                    	
                    	if(mcInfos.size()>=0){
                    		// The search button shows the total row count, with "0" when the reply
                    		// leaves it blank.
                    		String   total = response.getTotalRows();
                    		if(total==null||total.trim().equals("")){
                    			total="0";
                    		}
                    		mapSearch.setText("搜索附近店铺  ("+total+")");
                    	}
                       break;
                       // Next-page reply. It updates paging like case 1000, swaps the new page's
                       // first and last five items, and appends them to mcInfos. Only the new
                       // page's merchants are drawn on the map.
                       case 1001://////////////////////////增加更多的更新数据
                    	 	 loadingstatuc = false;
      		        	     closeAlertDialog();
      		                 SearchCmInfoListResponse searchCmInfoListResponse_more = (SearchCmInfoListResponse) msg.obj; 
      		                 totalpage = searchCmInfoListResponse_more.getTotalPage(); 
      		                 currentpage = Integer.parseInt(searchCmInfoListResponse_more.getCurrPage());
      		                 List<McInfo> listMcInfo_more = searchCmInfoListResponse_more.getMcInfoList();

	           					if(listMcInfo_more.size()>0){
	           						// The total count comes from response, the last fresh-search
	           						// reply, because this case does not replace that field.
	           						mapSearch.setText("搜索附近店铺  ("+response.getTotalRows()+")");
	           					}
      					
      					 mcInfoList_list = searchCmInfoListResponse_more;
      					 mcInfoList_map  = searchCmInfoListResponse_more;
      					 
      					 // For example, page 2 of 3 shows "(2/3)" and moves currentpage to 3. On
      					 // page 3 of 3 the footer and pull-to-refresh are hidden.
      					 if(currentpage<Integer.parseInt(totalpage)){
      						  setShowFooter(Integer.toString(currentpage),totalpage);   
      						  currentpage++;  // 第一页获取过之后，页码加1
      						  lvItravelList.setShowRefresh(true);
      					   }else{
      						   setHiddenFooterAll();
      						   lvItravelList.setShowRefresh(false);
      					   }
      					 
      					List<McInfo> mcInfoList = listMcInfo_more;  
				           mcInfo = new McInfo();
				           int mcSize = mcInfoList.size();
				            if (mcSize > 5) {
				              mcInfo = mcInfoList.get(0);
				              mcInfoList.set(0, mcInfoList.get(mcSize - 1));  
				              mcInfoList.set(mcSize - 1, mcInfo);  
				              
				              mcInfo = mcInfoList.get(1);
				              mcInfoList.set(1, mcInfoList.get(mcSize - 2));  
				              mcInfoList.set(mcSize -2, mcInfo);  
				              
				              mcInfo = mcInfoList.get(2);
				              mcInfoList.set(2, mcInfoList.get(mcSize - 3));  
				              mcInfoList.set(mcSize -3, mcInfo);  
				              
				              mcInfo = mcInfoList.get(3);
				              mcInfoList.set(3, mcInfoList.get(mcSize - 4));  
				              mcInfoList.set(mcSize -4, mcInfo);  
				              
				              mcInfo = mcInfoList.get(4);
				              mcInfoList.set(4, mcInfoList.get(mcSize - 5));  
				              mcInfoList.set(mcSize -5, mcInfo);  
				            } 
                          setCollectionInfoValue(mcInfoList);
                          showPoi(listMcInfo_more);
                          lvItravelList.onRefreshComplete();
                          itravelProductAdapter.notifyDataSetChanged();
                          break;
                       // No results. On a later page the header falls back to the page already
                       // shown: with currentpage at 3 after page 2 loaded, it shows "(2/total)",
                       // never below 1.
                       case -1000:
                    	   if(currentpage==1){
                    		   mapSearch.setText("搜索附近店铺");
                               }
                    	   loadingstatuc = false;
                    	   Toast.makeText(ItravelProductActivity.this, "无相关信息", Toast.LENGTH_SHORT).show();
                            if(currentpage>1){
                                 loadingstatuc = false;
                                 int _currpage = currentpage-1;
                                 if(_currpage<1){
                                       _currpage=1;
                                 }
                                 setShowFooter(Integer.toString(_currpage), totalpage);
                           }
                           closeAlertDialog();
                           lvItravelList.onRefreshComplete();
                           break;
                       default:
                    	   
                             break;
                       }
               }
        }

	/**
	 * Sets up the geo search used after a city pick. Only the address and POI callbacks do
	 * anything.
	 */
	private void initCityGeoSearch() {
		 mkSearch = new  MKSearch();
        mkSearch.init(mBMapManager , 
        		new MKSearchListener( ) {
        			
					@Override
					public void onGetAddrResult( MKAddrInfo paramMKAddrInfo, int paramInt) {
						try{
							// A non-zero error code means no address was found, so the dialog
							// closes and a toast reports it.
							if ( paramInt != 0) {
								 closeAlertDialog();
								Toast.makeText(ItravelProductActivity.this,
										"没有相关信息",Toast.LENGTH_LONG).show();
							} else {
								if( paramMKAddrInfo.geoPt!= null){
									mMapView.getController().animateTo( paramMKAddrInfo.geoPt);
									mMapView.refresh();
								}
							}
								
						}catch(Exception ex){
							
						}
					}
					@Override
					public void onGetBusDetailResult( MKBusLineResult paramMKBusLineResult, int paramInt) {
					}
					@Override
					public void onGetDrivingRouteResult(MKDrivingRouteResult paramMKDrivingRouteResult, int paramInt) {
					}
					@Override
					public void onGetPoiDetailSearchResult(int paramInt1, int paramInt2) {
					}
					@Override
					public void onGetPoiResult(MKPoiResult paramMKPoiResult,int paramInt1, int paramInt2) {
						try{
							// A picked city without a code gets the wide zoom (4 or 5). Otherwise
							// a city-level zoom of 11 or 12 is used. The map then centres on the
							// first POI found. A result with no POI throws and ends in the failure
							// toast.
							if(search_city_code.equals("")){
								mMapView.getController().setZoom( getZoom1());
							}else{
								mMapView.getController().setZoom( getZoom());
							}
							mMapView.getController().animateTo( paramMKPoiResult.getPoi(0).pt);
							// status marks the search a city pick asked for; closeAlertDialog clears it.
							boolean search = status;
							closeAlertDialog();
							if(search){
								setAltitudeandLongitude();
							    satrtInitData(1000);
							}
							
							mMapView.refresh();
						}catch(Exception ex){
							 closeAlertDialog();
							  Toast.makeText(ItravelProductActivity.this, "获取城市坐标失败，请稍后重试", Toast.LENGTH_SHORT).show();
						}
							
					}

					@Override
					public void onGetSuggestionResult( MKSuggestionResult paramMKSuggestionResult, int paramInt) {
					}

					@Override
					public void onGetTransitRouteResult( MKTransitRouteResult paramMKTransitRouteResult, int paramInt) {
					}

					@Override
					public void onGetWalkingRouteResult( MKWalkingRouteResult paramMKWalkingRouteResult, int paramInt) {
					}

					@Override
					public void onGetShareUrlResult(MKShareUrlResult arg0,
							int arg1, int arg2) {
						
					}
				});
	}
	 /**根据宽度获取不同的级别*/
	int getZoom(){
		
		// Picks a city-level zoom from the screen width: 12 for 720 pixels or more, 11 below. For
		// example, 1080 gives 12.
		Display display = this.getWindowManager().getDefaultDisplay(); 
		int width=display.getWidth(); 
		 
		int retunzoom2 = 0;
		if(width>=1080){
			retunzoom2=12;
		}else if(width>=720){
			retunzoom2=12;
		}else{
			retunzoom2=11;
		}
		Log.i("TAG", "retunzoom="+retunzoom2);
		return retunzoom2;
	}
	
	
	
	/**
	 * Shared search filters: two category levels, city code, merchant name, and the four box
	 * bounds in change() units. All are empty until a user action sets them.
	 */
	String search1="",search2="",citycode="",search_mcName="",search_mina="",search_minl="",search_maxa="",search_maxl="";
	/**
	 * City used for the geo search when the picker gives no code; location fixes overwrite it.
	 * provide carries a municipality's code in place of citycode.
	 */
	String city="西宁",provide="";/**省份*/

	/**外界的控制事件  */
	void  satrtInitData(int a){
				 // Ignored while status is true, so a second tap while the loading dialog is up
				 // starts nothing. The argument becomes the reply's message code.
				 if(!status){
					showAlertDialog("正在加载数据，请稍后");
					searchPoi(a);
				} 
	}
	  /**获得位置集合  */
		private  List<OverlayItem>  mcToGeo(List<McInfo> mcInfoList){
				List<OverlayItem> list = new ArrayList<OverlayItem>();
				try{
					for(int i=0;i<mcInfoList.size();i++){
						String altitude = mcInfoList.get(i).getIs_Mc_Pos_Altitude().concat("0");
						String longitude = mcInfoList.get(i).getIs_Mc_Pos_Longitude().concat("0");
						double a = Double.parseDouble(altitude);
		                double b = Double.parseDouble(longitude);
	                    GeoPoint point = new GeoPoint((int) (a), (int) (b));
	                    GeoPoint bundle = CoordinateConvert.fromGcjToBaidu(point);
	                    list.add(new OverlayItem(bundle, mcInfoList.get(i).getMcName(), i+""));
					}
				}catch(Exception ex){
					list = new ArrayList<OverlayItem>();
				}
				return list;
		}
		
		/**设置标题分页的数据  */
		private void setCollectionInfoValue(List<McInfo> response_collecinfolist) {
			// Appends the page's merchants to mcInfos in the order given, after the caller has
			// swapped them.
			for (int i = 0; i < response_collecinfolist.size(); i++) {
				mcInfos.add(response_collecinfolist.get(i));
			}
		}
		/** 将前五个数据移到列表末尾 */
		List<McInfo> getChangeDate(List<McInfo> listMcInfo){
			// Returns a new list with the first five items moved behind the rest. For example, 8
			// items come back as 5,6,7,0,1,2,3,4. With five or fewer, the same list instance is
			// returned, and null gives an empty list.
			List<McInfo> returnlistMcInfo = new ArrayList<McInfo>(); 
			if (listMcInfo != null) {
				if (listMcInfo.size() > 5) {
					for(int i=0;i<listMcInfo.size();i++){
						if(i>4){  
							returnlistMcInfo.add(listMcInfo.get(i));
						}
					}
					for(int j=0;j<5;j++){
						returnlistMcInfo.add(listMcInfo.get(j));
					}
				} else { // 数据小于等于5直接显示
					returnlistMcInfo = listMcInfo;
				}

			}
			return returnlistMcInfo;
		}

}
