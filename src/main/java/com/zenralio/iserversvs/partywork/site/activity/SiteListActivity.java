/*
 * Shows a paged list of sites fetched from a web service and, through a toggle button, the same
 * sites as markers on a map. onCreate builds a request from the launching intent's extras and
 * passes it to getSiteList, which calls the service on a background thread; MyHandler then reacts
 * on the UI thread to the message codes, appending pages, redrawing markers with showPoi and
 * closing the loading dialog. list collects every page loaded since the last reset and backs the
 * adapter, while list2 holds only the latest page, which the markers and the nearby-search count
 * show. flag records which view is visible, and currentPage with request drives paging and
 * retries.
 */
package com.zenralio.iserversvs.partywork.site.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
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
import com.zenralio.iserversvs.partywork.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.partywork.article.form.MyPullListView;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.CustomPopupWindow;
import com.zenralio.iserversvs.partywork.common.MyPartyworkHintOverlay;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.adapter.SiteListAdapter;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteRequsetItem;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the dialog interface so that showAlertDialog can register this activity with
 * customAlertDialog; the ControlActivity callback closes the loading dialog.
 */
public class SiteListActivity extends BaseActivity implements CustomAlertDilaogInterface {


	private Button top_left;
	private Button top_right;
	private TextView top_center;
	private MyPullListView myLv;
	/**
	 * Every site loaded since the last reset. It is handed to the adapter, and item clicks index
	 * it by position.
	 */
	private List<PartyworkSiteResponseItem> list;
	private ImageView footerArticleTab,footerSiteTab,footerFocusTab,footerSearchTab;
	private SiteListAdapter adapter;
	private int focuseClear=0;
	/**
	 * Retry layout shown by code -2000; clicking it reruns getSiteList with the current request,
	 * including its current page.
	 */
	private RelativeLayout again;
	/**
	 * Set to 1 after a failed load, so the view toggle also hides the retry layout.
	 */
	private int againFlag=0;
	/**
	 * Page number, starting at 1. Page 1 rebuilds the adapter, higher pages append to it, and code
	 * 1314 advances it.
	 */
	private int currentPage=1;
	private PartyworkSiteRequsetItem request;
	/**
	 * True from showAlertDialog until closeAlertDialog, so satrtInitData shows no second dialog.
	 */
	private boolean status=false;
	private Dialog alertDialog;
	/**
	 * Row position taken from msg.arg2 of code 1 and used by code 120 to find the item it toggles.
	 */
	private int itemFocusePosition=0;
	/**
	 * 1 while only followed sites are listed; unfollowing an item then removes its row.
	 */
	private int focuseListFlag=0;
	/**
	 * 1 when the screen was opened with a search request; it selects the toast text after a load.
	 */
	private int searchFlag=0;
	/**
	 * Assigned only when the map manager exists, yet the lifecycle callbacks below call it
	 * unconditionally.
	 */
	MyMapView mMapView = null;
	private MapController mMapController =null;
	/**
	 * Bound to the looper of the thread that constructs the activity, the main thread, so
	 * handleMessage may touch views.
	 */
	private  MyHandler handler = new MyHandler(Looper.myLooper());
	/**
	 * Current zoom level. The zoom buttons keep it within 3..19, and it is reapplied after the
	 * location animation ends.
	 */
	private int mapzoom=11;
	private BMapManager mBMapManager;
	private LinearLayout footerWidthLayout;
	/**
	 * Markers built by the latest showPoi call, in the same order as the sites that call kept.
	 */
	private List<OverlayItem> GeoList;
	/**
	 * 1 while the list is visible and 0 while the map is visible.
	 */
	int flag=1;
	private LinearLayout map_zoom;
	private LinearLayout layout_bottom;
	private Button map_search;
	/**
	 * Only the page from the latest response; markers and the nearby-search label reflect it.
	 */
	private List<PartyworkSiteResponseItem> list2;
	private Button map_jia;
	private Button map_jian;
	private Button map_location;
	boolean moreFlag=false;
	
	private CustomPopupWindow popu;
	/**
	 * Index of the tapped marker within the sites given to showPoi, set by code 123 or by the
	 * overlay callback and read by forwardActivity.
	 */
	private  int popPosition=0;
	private  GeoPoint mapClickPoint;
	/**
	 * Reads the extras in a fixed order: siteSearch, then popu "000" for followed sites only, then
	 * SiteSingle to fetch one site by id, then singleSite to show one site on the map with no
	 * request, and otherwise the first page of all sites.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		// Window features must be requested before setContentView, or the call throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_sitelist);
		// Views are looked up before listeners are attached, and map() runs before the extras are
		// read because the singleSite path uses mMapView and mMapController.
		initView();
		onclickMethod();
		map();
		Intent intent=getIntent();
		String popuStr=intent.getStringExtra("popu");
		request=new PartyworkSiteRequsetItem();
		request.setPageSize("8");
		request.setCurrPage(""+currentPage);
		
		request.setSiteType("20001");
		// A search request from the caller becomes request, so retry and paging keep its filters.
		if (intent.getSerializableExtra("siteSearch")!=null) {
			
			request = (PartyworkSiteRequsetItem) intent
					.getSerializableExtra("siteSearch");
			getSiteList(request);
			 // The result arrives as a message handled after onCreate returns, so the flag is set
			 // before the toast reads it.
			 searchFlag=1;
			
			
		} else {
			if (popuStr!=null&&popuStr.trim().equals("000")) {
				
				// Uses the same "0" value that code 120 finds on an item before it toggles to
				// unfollowed, so only followed sites are requested.
				request.setIsFocus("0");
				focuseListFlag=1;
				list=new ArrayList<PartyworkSiteResponseItem>();
				list2=new ArrayList<PartyworkSiteResponseItem>();
				getSiteList(request);
			}else {
				if (intent.getSerializableExtra("SiteSingle")!=null) {
					
					PartyworkSiteResponseItem item=(PartyworkSiteResponseItem) intent.getSerializableExtra("SiteSingle");
					// Without a non-empty id no request is sent, and the screen stays empty apart
					// from its controls.
					if (item!=null &&item.getSiteId()!=null&&!item.getSiteId().equals("")) {
						request.setSiteId(item.getSiteId());
					 getSiteList(request);
						
					}
				}else {
					if (intent.getSerializableExtra("singleSite")!=null) {
						
						PartyworkSiteResponseItem item=(PartyworkSiteResponseItem) intent.getSerializableExtra("singleSite");
						if (item!=null) {
							// Switches to the map exactly as the toggle's map branch does, and
							// sets flag to 0 to match.
							top_right.setText("列表");
							mMapView.setVisibility(View.VISIBLE);
							myLv.setVisibility(View.GONE);
							map_location.setVisibility(View.VISIBLE);
							layout_bottom.setVisibility(View.GONE);
							map_zoom.setVisibility(View.VISIBLE);
							map_search.setVisibility(View.VISIBLE);
							
							flag=0;
							
							list=new ArrayList<PartyworkSiteResponseItem>();
							list2=new ArrayList<PartyworkSiteResponseItem>();
							// A site needs both coordinates for a marker; without them only a
							// toast is shown.
							if (item.getLatitude()!=null&&item.getLongitude()!=null&&!item.getLatitude().equals("")&&!item.getLongitude().equals("")) {
							
							list.add(item);
							list2.add(item);
							map_search.setText("搜索附近（"+1+"）");
							showPoi(list2);
							adapter=new SiteListAdapter(SiteListActivity.this, list,myLv,handler);
							myLv.setAdapter(adapter);
									// list2 holds only this item, so indexOf returns 0 and the map
									// centres on its marker.
									mMapController.animateTo(GeoList.get(list2.indexOf(item)).getPoint());
							
						}else {
							Toast.makeText(SiteListActivity.this, "此站点无坐标", Toast.LENGTH_SHORT).show();
						}
					}
				}else {
				
				
				// No extras matched, so the default request loads the first page of all sites of
				// this type.
				getSiteList(request);
				}
			}
		}
	}
	}
		
	

//初始化控件
	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		myLv = (MyPullListView) findViewById(R.id.partywork_site_lv);
		// The pull list gets the handler; code 1314 in MyHandler loads the next page.
		myLv.setHandler(handler);
		footerArticleTab = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout1);
		footerSiteTab = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout2);
		footerFocusTab = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout3);
		footerSearchTab = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout4);
		// Marks the site tab as the current tab of the footer.
		footerSiteTab.setSelected(true);
		again=(RelativeLayout) findViewById(R.id.partywork_site_list_progressBar_rl);
		layout_bottom=(LinearLayout) findViewById(R.id.partywork_article_bottom);
		map_search=(Button) findViewById(R.id.partywork_site_search);
		map_zoom=(LinearLayout) findViewById(R.id.partywork_zoom);
		map_jia=(Button) findViewById(R.id.partywork_site_jia);
		map_jian=(Button) findViewById(R.id.partywork_site_jian);
		map_location=(Button) findViewById(R.id.partywork_site_location);
		footerWidthLayout=(LinearLayout) findViewById(R.id.partywork_article_footer_width);
	}

	
	//按钮的点击事件
	private void onclickMethod() {
		
		
		top_left.setOnClickListener(new OnClickListener() {

			

			@Override
			public void onClick(View v) {
				
				
				// Closing this screen is the back action.
				SiteListActivity.this.finish();
				
			}
		});
		top_right.setText("地图");
		top_right.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// flag 0 means the map is showing, so this branch returns to the list; both
				// branches hide the retry layout once a load has failed.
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
		footerArticleTab.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				
		
				// The article tab replaces this screen, and finish keeps back navigation from
				// returning here.
				Intent intent=new Intent(SiteListActivity.this,ArticleListActivity.class);
				startActivity(intent);
				finish();
				
			}
		});
		footerSiteTab.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				
				
				
			}
		});
		footerFocusTab.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Opens a two-choice popup of type 1 bound to the handler. Code 2 later dismisses
				// popu, so popu must be set before that message arrives.
				popu=CustomPopupWindow.initPopuWindow(SiteListActivity.this, "我的关注文章", "我的关注站点",1,handler);
				popu.showAtLocation(v, footerWidthLayout);
				
			}
		});
		footerSearchTab.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				
				// The same popup with type 3 offers the search choices.
				popu=CustomPopupWindow.initPopuWindow(SiteListActivity.this, "文章搜索", "站点搜索",3,handler);
				popu.showAtLocation(v, footerWidthLayout);
				
			}
		});
		

myLv.setOnItemClickListener(new OnItemClickListener() {

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		
		Intent intent=new Intent(SiteListActivity.this, SiteDetailActivity.class);
		// position indexes list, which holds every loaded page in adapter order, and the chosen
		// site travels as a Serializable extra.
		intent.putExtra("SiteItem",  (Serializable)(list.get(position)));
		startActivity(intent);
		finish();
		
	}
});
again.setOnClickListener(new OnClickListener() {

	public void onClick(View v) {
		
		// Reuses request unchanged, so a retry repeats the failed page with the same filters.
		getSiteList(request);
		
		
	}
});

map_jian.setOnClickListener(new OnClickListener() {

	public void onClick(View v) {
		
			
		// Zoom out stops at level 3. For example, 4 becomes 3, and pressing again at 3 keeps 3.
		if (mapzoom>3) {
			
		mMapView.getController().setZoom(mapzoom-1);
		mapzoom--;
		}else {
			mMapView.getController().setZoom(3);
			mapzoom=3;
		}
		mMapView.refresh();
		
		
	}
});

map_jia.setOnClickListener(new OnClickListener() {

	public void onClick(View v) {
		
	
		// Zoom in stops at level 19. For example, 18 becomes 19, and pressing again keeps 19.
		if (mapzoom<19) {
		mMapView.getController().setZoom(mapzoom+1);
		mapzoom++;
		}else {
			
			mMapView.getController().setZoom(19);
			mapzoom=19;
		}
		mMapView.refresh();
		
		
	}
});
map_search.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
		
		
		// Old markers go first, then the visible bounds are read, and both lists are emptied so
		// the response starts fresh.
		mMapView.getOverlays().clear();
		setAltitudeandLongitude();
		if (list!=null) {
			list.clear();
		}
		if (list2!=null) {
			list2.clear();
		}
		
		currentPage=1;
		
		// A new request keeps only the bounds, page size, first page and site type, so earlier
		// search and followed-only filters are dropped.
		request=new PartyworkSiteRequsetItem();
		request.setPageSize("8");
		request.setCurrPage(""+currentPage);
		request.setMaxLatitude(search_maxa);
		request.setMaxLongitude(search_maxl);
		request.setMinLatitude(search_mina);
		request.setMinLongitude(search_minl);
		request.setSiteType("20001");
		getSiteList(request);
		
		
	}
});
map_location.setOnClickListener(new OnClickListener() {

	public void onClick(View v) {
		
		
		Log.i("TAGS", "dingwei");
		location();
		
	}
});
}


private void map(){
	// The map engine is started through the application object, and the map view is wired up only
	// when a manager exists.
	MyApplication.getInstance().initEngineManager(this);
	mBMapManager = MyApplication.getInstance().mBMapManager;
	if (mBMapManager != null) {
		mMapView=(MyMapView) findViewById(R.id.partywork_site_map);
		
		mMapController=mMapView.getController();
		 mMapView.getController().setZoom(mapzoom);
		 mMapView.getController().enableClick(true);  
		 
		   
		 mMapView.setLongClickable(true); 
		 mMapView.regMapViewListener(mBMapManager, new MKMapViewListener() {
			
			@Override
			public void onMapMoveFinish() {
				
			}
			
			@Override
			public void onClickMapPoi(MapPoi arg0) {
				// Shows the POI's name and keeps its point in mapClickPoint.
				Toast.makeText(SiteListActivity.this, arg0.strText, Toast.LENGTH_SHORT).show();
				
				mapClickPoint=new GeoPoint(arg0.geoPt.getLatitudeE6(), arg0.geoPt.getLongitudeE6());
				
				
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
	}
}

	

	/**
	 * Message codes are handled on the UI thread; msg.obj carries a page list, a marker index, a
	 * site id or error data depending on the code.
	 */
	public class MyHandler extends Handler {

		public MyHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			
			case 2000:
				// For page 1 list2 is replaced by the response, so the ArrayList created just
				// above is discarded, and the adapter is rebuilt over list.
				if (currentPage == 1) {
					if (list==null) {
						
					list=new ArrayList<PartyworkSiteResponseItem>();
					}
					if (list2==null) {
						list2=new ArrayList<PartyworkSiteResponseItem>();
					}
					list2=(List<PartyworkSiteResponseItem>) msg.obj;
					list.addAll(list2);
					adapter=new SiteListAdapter(SiteListActivity.this, list,myLv,handler);
					myLv.setAdapter(adapter);
					showPoi(list2);

				} else {
					list2=(List<PartyworkSiteResponseItem>) msg.obj;
					list.addAll(list2);
					adapter.setList(list);
					adapter.notifyDataSetChanged();
					mMapView.getOverlays().clear();
					showPoi(list2);
				}
				closeAlertDialog();
				myLv.onRefreshComplete();
				// A page shorter than the page size of 8 set on every request is the last one, so
				// pull-to-load is turned off; a full page turns it back on.
				myLv.showRefresh=list2.size()>=8;
				again.setVisibility(View.GONE);
				closeAlertDialog();
				// The search text appears when the screen came from a search or the map is
				// showing, and the query text appears when the list is showing.
				if (searchFlag==1) {
					
					Toast.makeText(SiteListActivity.this, "搜索成功",50).show();
				}else {
					if (flag==1) {
						Toast.makeText(SiteListActivity.this, "查询成功",50).show();
					}else {
						Toast.makeText(SiteListActivity.this, "搜索成功",50).show();
					}
				}
				// The count is the size of the latest page, not of list.
				map_search.setText("搜索附近（"+list2.size()+"）");
			break; 
			case 123:
				// Stores the marker index that forwardActivity will read.
				popPosition=(Integer) msg.obj;
				break;

			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// A failed load shows the retry layout and stops the pull-refresh indicator so the
			// list can be pulled again.
			case -2000:
				closeAlertDialog();
				myLv.onRefreshComplete();
				againFlag=1;
				again.setVisibility(View.VISIBLE);
				closeAlertDialog();
				
				Toast.makeText(SiteListActivity.this, "操作失败",50).show();
				break;

			// A failed follow or unfollow call from addArticleFocuse ends here.
			case -120:
				Toast.makeText(SiteListActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
				closeAlertDialog();
				break;
			case 1314:
				// Only the page number changes, so the next page keeps the current filters.
				currentPage++;
				request.setCurrPage(""+currentPage);
				getSiteList(request);
				break;
				
			case 2:
				// Narrows the existing request to followed sites, keeping any bounds or search
				// filters, and restarts at page 1 after clearing list.
				request.setIsFocus("0");
				currentPage=1;
				request.setCurrPage(""+currentPage);
				
				popu.dismiss();
				if (list!=null) {
					list.clear();
				}
				focuseListFlag=1;
				getSiteList(request);
				break;
				
			case 120:
				// Flips the stored follow state of the item at itemFocusePosition. "0" becomes "1"
				// on unfollow, and the row is removed when only followed sites are shown. For
				// example, unfollowing row 1 of 3 leaves 2 rows.
				if (adapter
						.getList().get(itemFocusePosition).getIsFocus()
						.equals("0")) {
					
					adapter
							.getList().get(itemFocusePosition).setIsFocus("1");
					Toast.makeText(SiteListActivity.this, "取消关注成功",50).show();
					if (focuseListFlag==1) {
						list.remove(itemFocusePosition);}
				} else {
					adapter
							.getList().get(itemFocusePosition).setIsFocus("0");
					Toast.makeText(SiteListActivity.this, "添加关注成功",50).show();
				}
				adapter.notifyDataSetChanged();
				closeAlertDialog();
				break;

			case 1:
				// arg1 carries the follow state, obj the site id and arg2 the row position.
				final int focuse=Integer.valueOf(msg.arg1);
				final String siteId=(String) msg.obj;
				itemFocusePosition=msg.arg2;
				
				// A state of 0 follows at once with "0"; any other state asks for confirmation and
				// then unfollows with "1".
				if (focuse==0) {
					
					
					addArticleFocuse(siteId,"0");
				}else {
					Dialog alertDialog = new AlertDialog.Builder(
							SiteListActivity.this)
							.setMessage("您确定取消关注吗？")
							.setIcon(R.drawable.ic_launcher)
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int which) {
											
											addArticleFocuse(siteId,"1");
											dialog.cancel();
											
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int whichButton) {
											// 用户按下取消按钮
											dialog.cancel();
										}
									}).create();
					// 显示提示确认对话框
					alertDialog.show();

				}
				
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * Marks status before creating the dialog; any exception is swallowed and no dialog is shown.
	 */
	public void showAlertDialog(String customTitleView) {
		try {
			
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(
					SiteListActivity.this, customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}
	}

	/**
	 * A second call finds alertDialog null and only resets status.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}
	/**
	 * Shows the loading dialog only when none is marked open.
	 */
	void satrtInitData(int type) {
		if (!status) {
			showAlertDialog("正在加载数据，请稍后");
		}
	}

	@Override
	public void ControlActivity() {
		closeAlertDialog();
		
	}

	public void onCsutomDialogInterfaceclick() {
		
	}
	/**
	 * Drops the last character, so "39915123" becomes "3991512". mcToGeo appends a digit to
	 * reverse this.
	 */
	private String change(String point) {
		String p = point.substring(0, point.length() - 1);
		return p;
	}
	
	 /**
	  * Measures the view with unspecified constraints, lays it out at that size and draws it, then
	  * returns a mutable copy of its drawing cache. Any exception returns null, and showPoi then
	  * uses a fallback drawable.
	  */
	 public BitmapDrawable convertViewToBitmap(View view){
		   BitmapDrawable  bitmap = null;
		   try{
		    view.setDrawingCacheEnabled(true);
		    view.measure(MeasureSpec.makeMeasureSpec(0,
		                       MeasureSpec.UNSPECIFIED), MeasureSpec
		                       .makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		       view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		    
		    Bitmap b = Bitmap.createBitmap(view.getWidth(),
		            view.getHeight(), Config.ARGB_8888);
		      Canvas c = new Canvas(b);
		    c.translate(-view.getScrollX(), -view.getScrollY());
		    view.draw(c);
		    view.setDrawingCacheEnabled(true);
		    Bitmap cacheBmp = view.getDrawingCache();
		    Bitmap viewBmp = cacheBmp.copy(Config.ARGB_8888, true); 
		    bitmap = new BitmapDrawable(viewBmp);
		   }catch (Exception e) {
		   }
		      return bitmap;
		  }

	/**
	 * The value "1" shows the removing text and "0" the adding text. The call runs on a background
	 * thread with focus type "0"; a failed login finishes the activity, and an exception sends
	 * -120.
	 */
	private void addArticleFocuse(final String focuseId,final String isFocuse){
		if (isFocuse.equals("0")) {
			showAlertDialog("正在添加关注...");
		}
		if (isFocuse.equals("1")) {
			showAlertDialog("正在取消关注...");
		}
	 new Thread() {
			public void run() {

				PartworkWebServices ws = new PartworkWebServices(
						handler);

				try {
					if (ws.ValidateLogin(SiteListActivity.this)) {
						PartyworkFocuseRequset request=new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						request.setFocusType("0");
						request.setIsFocus(isFocuse);
						request.setSiteType("20001");
						
						
						ws.getPartyworkAddCancleFocuse(request);
					}else {
						
						SiteListActivity.this.finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}

			}
		}.start();

	}
	/**
	 * The parameter shadows the field, so the thread uses the object passed in. A failed login
	 * finishes the activity, and an exception sends -2000.
	 */
	private void getSiteList(final PartyworkSiteRequsetItem request){
		showAlertDialog("正在加载站点列表...");
		new Thread() {
			public void run() {

				PartworkWebServices ws = new PartworkWebServices(
						handler);

				try {
					if (ws.ValidateLogin(SiteListActivity.this)) {
						
						
						ws.getPartyworkSiteList(request);
					}else {
						
						SiteListActivity.this.finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-2000);
				}

			}
		}.start();
	}
	public void showPoi(List<PartyworkSiteResponseItem> sites) {
		try{
			// Only sites with coordinates get a marker. The overlay reads GeoList and mcInfoList
			// with the same index, so both are built from this list.
			final List<PartyworkSiteResponseItem> mcInfoList = new ArrayList<PartyworkSiteResponseItem>();
			for (PartyworkSiteResponseItem site : sites) {
				if (!TextUtils.isEmpty(site.getLatitude()) && !TextUtils.isEmpty(site.getLongitude())) {
					mcInfoList.add(site);
				}
			}
			// Clears all overlays, including the location overlay, before the new markers are
			// drawn.
			mMapView.getOverlays().clear();
			View popview = LayoutInflater.from(this).inflate(R.layout.maptab3,
					null);
			// 自定义的气泡布局
			Drawable popbitmap = convertViewToBitmap(popview);
			if (popbitmap==null) {
				popbitmap=getResources().getDrawable(R.drawable.map_code_bg);
			}

			PopupClickListener popListener = new PopupClickListener() {

				public void onClickedPopup(int index) {
					forwardActivity(mcInfoList);
				}
			};
			// A new popup overlay is created on each call.
			pop = new PopupOverlay(mMapView, popListener);
			GeoList = mcToGeo(mcInfoList);

			new OverlayItem(null, null, null);

			hintOverlay = new MyPartyworkHintOverlay(popbitmap,
					this, pop, GeoList, mcInfoList, handler,mMapView,new MyPartyworkHintOverlay.QverlayCallBack() {

						@Override
						public void callBackMetod(Object obj) {
							// Maps the tapped site back to its index among the sites that have
							// markers, so forwardActivity opens that site.
							popPosition = mcInfoList.indexOf(obj);
							forwardActivity(mcInfoList);
						}
					});

			hintOverlay.addItem(GeoList);
			mMapView.getOverlays().add(hintOverlay);
			mMapView.refresh();
			// Markers draw whether the page came from a load or from the singleSite path, so the
			// dialog is closed here as well.
			closeAlertDialog();
		}catch (Exception e) {
		}
	}

	private MyPartyworkHintOverlay hintOverlay;
	private PopupOverlay pop;// 弹出泡泡图层，浏览节点时使用
	
	
	/**
	 * Opens the detail screen with CLEAR_TOP set and closes this one.
	 */
	void forwardActivity( List<PartyworkSiteResponseItem> mcInfoList){
		Intent intent=new Intent(SiteListActivity.this, SiteDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// popPosition indexes the list given to showPoi, i.e. the latest page: the tapped marker's
		// site.
		intent.putExtra("SiteItem",mcInfoList.get(popPosition) );
		startActivity(intent);
		finish();
	}
	
	private List<OverlayItem> mcToGeo(List<PartyworkSiteResponseItem> mcInfoList) {
		List<OverlayItem> gL = new ArrayList<OverlayItem>();
		try {
			
			for (int i = 0; i < mcInfoList.size(); i++) {
				// The stored coordinate gets one digit appended before parsing, which reverses
				// change(). For example "3991512" becomes "39915120", read as latitude E6
				// 39915120. One unparsable item empties the whole marker list.
				String altitude=mcInfoList.get(i).getLatitude().concat("0");
				String longitude=mcInfoList.get(i).getLongitude().concat("0");
				
				GeoPoint g=new GeoPoint((int) (Double.parseDouble(altitude)), (int) (Double.parseDouble(longitude)));
				// Converts from the GCJ-02 coordinate system to the map's BD-09 system before the
				// marker is placed.
				GeoPoint bundle=CoordinateConvert.fromGcjToBaidu(g);
				
				
				// Each marker carries the short name as title and its list index as text.
				OverlayItem item1 = new OverlayItem(bundle,
						mcInfoList.get(i).getSiteShortName(), i + "");
				gL.add(item1);
			}
		} catch (Exception e) {
			gL = new ArrayList<OverlayItem>();
		}
		return gL;
	}
	/**
	 * Returns the first index in list2 whose longitude equals the given site's longitude,
	 * comparing nothing else, or -1. For example, two sites sharing a longitude both return the
	 * first index.
	 */
	public int ifExist(PartyworkSiteResponseItem mcInfo) {
		
		for (int i = 0; i < list2.size(); i++) {
			if (TextUtils.equals(list2.get(i).getLongitude(), mcInfo.getLongitude())) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * Bounds of the last nearby search, empty until setAltitudeandLongitude runs.
	 */
	private String search_mina="";
	private String search_minl="";
	private String search_maxa="";
	private String search_maxl="";
	/**
	 * Pixel (0,0) gives the north-west corner and (width,height) the south-east corner, so the
	 * first yields the maximum latitude and minimum longitude. For example, a top-left latitude E6
	 * of 39915123 becomes "3991512". Without a map view, or on any exception, all four bounds are
	 * empty.
	 */
	void setAltitudeandLongitude() {
		
		try{
			if (mMapView!=null) {
				
				// 屏幕左上角经纬度
				GeoPoint pt1 = mMapView.getProjection().fromPixels(0, 0);  
				// 屏幕右下角经纬度  
				int h = mMapView.getHeight();
				int w = mMapView.getWidth();
				GeoPoint pt2 = mMapView.getProjection().fromPixels(w, h); 
				
				search_maxa = change(pt1.getLatitudeE6() + "");
				search_maxl = change(pt2.getLongitudeE6() + "");
				search_mina = change(pt2.getLatitudeE6() + "");
				search_minl = change(pt1.getLongitudeE6() + "");
			} else {
				search_mina = "";
				search_minl = "";
				search_maxa = "";
				search_maxl = "";
			}
		}catch (Exception e) {
			search_mina = "";
			search_minl = "";
			search_maxa = "";
			search_maxl = "";
		}
		
		
		Log.i("TAG", "search_mina=" + search_mina + "  search_minl="
				+ search_minl + "  search_maxa=" + search_maxa+"  search_maxl="+search_maxl);
	}
	
	//定位部分
	private 	LocationClient mLocClient;
	
	
	/**
	 * One listener instance, registered once in location().
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationData locData = null;
	private MyLocationOverlay myLocationOverlay = null;
	private GeoPoint host;
	
	
	// 定位监听
	public class MyLocationListenner implements BDLocationListener {

		/**
		 * Created on the main thread and run when animateTo finishes; msg.obj is the address
		 * string. It resets the zoom and closes the loading dialog.
		 */
		Handler mHandler = new Handler() {

			
				public void handleMessage(Message msg) {
					// 动画结束后回调
					Toast.makeText(SiteListActivity.this, "地理位置："+msg.obj,
							Toast.LENGTH_SHORT).show();
					mMapView.getController().setZoom(mapzoom);
					closeAlertDialog();
				}
			};

		/**
		 * A null result returns early and leaves the loading dialog open.
		 */
		public void onReceiveLocation(BDLocation location) {
			
			
			try {
				if (location == null) {
					Log.i("TAGS", "location-----=="+location);
					return;
				}
				locData = new LocationData();
				locData.latitude = location.getLatitude();
				locData.longitude = location.getLongitude();
				locData.direction = 2.0f;
				locData.accuracy = location.getRadius();
				// The fixed direction set above is replaced by the reported one.
				locData.direction = location.getDerect();
				
				Log.d("loctest",
						String.format("before: lat: %f lon: %f",
								location.getLatitude(), location.getLongitude()));
				
				
				
				
				// Degrees become E6 integers. For example, 39.915123 becomes 39915123.
				host = new GeoPoint((int) (locData.latitude * 1e6),
						(int) (locData.longitude * 1e6)); 
				if (mMapView != null) {
					// Removes the site markers too, so only the location overlay remains until the
					// next showPoi.
					mMapView.getOverlays().clear();
					myLocationOverlay = new MyLocationOverlay(mMapView);
					myLocationOverlay.enableCompass();
					// 设置定位数据
					myLocationOverlay.setData(locData);
					// 添加定位图层
					mMapView.getOverlays().add(myLocationOverlay);
					myLocationOverlay.enableCompass();
					// 修改定位数据后刷新图层生效
					mMapView.refresh();
					Log.i("TAGS", "location.getAddrStr()----="+location.getAddrStr());
					mMapController.animateTo(host, mHandler.obtainMessage(1,location.getAddrStr()));
				
				}
			} catch (Exception e) {
				closeAlertDialog();
				Log.i("TAGS", "onReceiveLocation-----=="+e.getMessage());
				// Any failure while showing the location closes the screen.
				finish();
			}
		}
		public void onReceivePoi(BDLocation poiLocation) {
		}
	}
	private void location() {
		
		try {
			// The client and listener are created once and reused on later presses.
			if (mLocClient == null) {
				mLocClient = new LocationClient(this);
				mLocClient.registerLocationListener(myListener);
			}

			LocationClientOption option = new LocationClientOption();

			option.setOpenGps(false);// 是否打开GPS
			option.setAddrType("all");// 返回的定位结果包含地址信息
			option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
			option.setScanSpan(-1);
			option.disableCache(true);// 禁止启用缓存定位
			option.setPoiNumber(5); // 最多返回POI个数
			option.setPoiDistance(1000); // poi查询距离
			option.setPoiExtraInfo(true); // 是否需要POI的详细信息

			mLocClient.setLocOption(option);
			showAlertDialog("正在定位，请稍后。。。");
			// A running client is asked for a new fix; otherwise starting it triggers the first
			// fix.
			if (mLocClient.isStarted()) {
				mLocClient.requestLocation();
			} else {
				mLocClient.start();
			}
			Log.i("TAGS", "dingwei-----start");
		} catch (Exception e) {
			Log.i("TAGS", "dingwei-----error");
		closeAlertDialog();
		}
	}
	
	
	@Override
	protected void onDestroy() {
		// Location updates stop before the map view is destroyed.
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		mMapView.destroy();
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		// The map view receives each lifecycle event before super runs.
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
	@Override
	protected void onStop() {
		// Hides any open marker bubble when the screen stops.
		if (pop!=null) {
			
			pop.hidePop();
		}
		super.onStop();
	}
	
}
