/*
 * Home screen activity with a fixed seven-item category grid, four header shortcuts and a top area
 * that shows one of several panels: a status message, a loading panel, a retry panel, or a
 * ViewPager holding up to three nearby merchants. The location search starts when coordinates
 * arrive through customOnResume. That calls startLocation, which calls startSearchData.
 * startSearchData runs LocationHttp on a worker thread, and LocationHttp posts its result to
 * mHandler. mHandler either fills the slots through addDataToViewPager or asks ViewPagerManager to
 * switch panels. The status flag blocks overlapping searches. Most taps pass through
 * IsLoginStatus, which sends a logged-out user to LoginActivity instead.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.dao.GridVIewEntity;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.location.form.LocationMcInfoFom;
import com.zenralio.iserverpay.location.form.LocationRequest;
import com.zenralio.iserverpay.location.form.LocationResponse;
import com.zenralio.iserverpay.location.http.LocationHttp;
import com.zenralio.iserverpay.mall.activity.MaillProductActivity;
import com.zenralio.iserverpay.mall.activity.MallProductInfoActivity;
import com.zenralio.iserverpay.utils.DownImage;
import com.zijunlin.Zxing.Demo.CaptureActivity;

import dalvik.system.VMRuntime;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity behind the home screen; relies on BaseActivity for getNetStatus and sendToastMsg.
 */
public class Main_Gridview_Activity extends BaseActivity{
	
	private GridVIewEntity entity;
	private GridViewAdapter adapter;
	private ArrayList<GridVIewEntity> list;
	private TextView tvstyle1,tvstyle2,tvstyle3;
	private GridView gridView;
	private Dialog exitdialog;
	TextView loading_linearlayout_title_textview_welocme_textview;
	TextView textview_viewpager_relativelayout_refresh;
	LinearLayout forward_viewpager_include1,forward_viewpager_include2,forward_viewpager_include3;
	ScrollView main_relativelayout_customscrollview;
	LinearLayout main_top_2;
	ViewPager main_top_viewpager;
	CustomViewPagerAdapter pagerAdapter;
	DownImage downimage;
	String longitude,latitude;
	ViewPagerManager viewpagermanager;
	/**
	 * True while a merchant search is in flight; startLocation and the refresh button do nothing
	 * while it is set, and mHandler clears it on codes 200 and 505.
	 */
	boolean status=false;
	int pageIndex=0;
	/**
	 * Merchants currently bound to the three slots; replaced with a new list on every successful
	 * result.
	 */
	List<LocationMcInfoFom> gridviewlist=new ArrayList<LocationMcInfoFom>();
	/**
	 * Pages of the top ViewPager; initInclude adds a single page that holds all three merchant
	 * slots.
	 */
	List<View> arrayViewlist=new ArrayList<View>();
	
	/**
	 * Passed to VMRuntime in onCreate as the target heap utilization.
	 */
	final static float TARGET_HEAP_UTILIZATION = 0.75f; 
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_activity_xml_gridiew);
		VMRuntime.getRuntime().setTargetHeapUtilization(TARGET_HEAP_UTILIZATION); 
		downimage=DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
		downimage.stopRunThread();
		// init must run before initInclude, because initInclude uses pagerAdapter and
		// main_top_viewpager, and viewpagermanager only exists once init has finished.
		init();
		initInclude();
		// Start in the "not logged in" message state until a location search is triggered.
		viewpagermanager.showDefaultView(0);
		main_relativelayout_customscrollview.smoothScrollTo(0, 0);
	
		new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 200:
					if(main_top_viewpager!=null){
						main_top_viewpager.setCurrentItem(pageIndex);
						pageIndex++;
					}
					break;
					default:
						break;
				}
			}
		};
	}
	
	/**
	 * Inflates the page holding the three merchant slots and keeps references to each slot for
	 * addDataToViewPager. It then notifies the adapter, because getCount reads arrayViewlist
	 * directly and the pager would otherwise not see the new page.
	 */
	void initInclude(){
		
		RelativeLayout  forward_gridview_activity_viewpager_gridview=(RelativeLayout) RelativeLayout.inflate(this, R.layout.forward_gridview_activity_viewpager_gridview, null);
		forward_viewpager_include1=(LinearLayout) forward_gridview_activity_viewpager_gridview.findViewById(R.id.forward_viewpager_include1);
		forward_viewpager_include2=(LinearLayout) forward_gridview_activity_viewpager_gridview.findViewById(R.id.forward_viewpager_include2);
		forward_viewpager_include3=(LinearLayout) forward_gridview_activity_viewpager_gridview.findViewById(R.id.forward_viewpager_include3);
		arrayViewlist.add(forward_gridview_activity_viewpager_gridview);
		pagerAdapter.notifyDataSetChanged();
		main_top_viewpager.setCurrentItem(0);
	}

	/**
	 * Binds one merchant slot: the distance caption, the title, and an image loaded through
	 * downImage. Tapping the image opens the merchant's details via forwardMainActivity. lf must
	 * be non-null, and each call replaces the slot's earlier click listener.
	 */
	void initIncludeValuse(LinearLayout ll,String title,String url,final LocationMcInfoFom lf){
	  
		ImageView forward_gridview_mygridview_imageview=(ImageView) ll.findViewById(R.id.forward_gridview_mygridview_imageview_imageview);
		 TextView forward_gridview_mygridview_imageview_textview=(TextView) ll.findViewById(R.id.forward_gridview_mygridview_imageview_textview);
		 forward_gridview_mygridview_imageview_textview.setText("距您 "+lf.getDistance());
		TextView forward_gridview_mygridview_textview=(TextView) ll.findViewById(R.id.forward_gridview_mygridview_textview);
		downImage(url, forward_gridview_mygridview_imageview);
		forward_gridview_mygridview_textview.setText(title);
		
		forward_gridview_mygridview_imageview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				forwardMainActivity(lf);

			}
		});
	}

	// 跳转页面
  public void forwardActivity(Class activityClass,String collectId,String appid){
	  // Unlike the two-argument overload, which sets only "forwardtype", this one passes
	  // "collectId" and "appid" extras.
	  Intent intent=new Intent(this,activityClass);
	  intent.putExtra("collectId", collectId);
	  intent.putExtra("appid", appid);
	  startActivity(intent);
  }
  
  /**
   * Chooses the detail screen from the merchant's mall flag. "0" opens MyCollectionInfoActivity
   * with the merchant id, and "1" opens MallProductInfoActivity with the mall id. Any other flag,
   * or a logged-out user, opens nothing.
   */
  void forwardMainActivity(LocationMcInfoFom lf){
		 if(IsLoginStatus()){
			 String mallFlag=lf.getMallFlag();
			 if(mallFlag.equals("0")){
				 forwardActivity(MyCollectionInfoActivity.class, lf.getIs_Mc_Id(), "");
				 Intent intent=new Intent(Main_Gridview_Activity.this,MyCollectionInfoActivity.class);
			
			 }else if(mallFlag.equals("1")){
				 forwardActivity(MallProductInfoActivity.class, lf.getMallId(), "");
				 Intent intent=new Intent();
			 }
		 }
	 }
  
	public void customOnResumePoint(){
			 main_relativelayout_customscrollview.smoothScrollTo(0,0);
	}
	/**
	 * The parameters arrive as (latitude, longitude) but startLocation takes (longitude,
	 * latitude); the swapped call order makes each value land in its matching field.
	 */
	public void customOnResume(String latitude,String longitude){
		 main_relativelayout_customscrollview.smoothScrollTo(0,0);
		 startLocation(longitude, latitude);
	}
	
	/**
	 * Shows the refresh text and a "locating, please wait" message in the welcome panel.
	 */
	public void customOnResumeLocationing(){
	   textview_viewpager_relativelayout_refresh.setVisibility(View.VISIBLE);
	   main_relativelayout_customscrollview.smoothScrollTo(0,0);
	   loading_linearlayout_title_textview_welocme_textview.setText("正在定位  请稍后。。。");
	}
	
	/**
	 * Resets the top area to the state-0 message.
	 */
	public void customOnResumeUnLogin(){
		main_relativelayout_customscrollview.smoothScrollTo(0,0);
	    viewpagermanager.showDefaultView(0);
	}
	
	protected void onResume() {
		super.onResume();
	}
	
	protected void onPause() {
		super.onPause();
	}
	
	private void init() {
		textview_viewpager_relativelayout_refresh=(TextView) findViewById(R.id.textview_viewpager_relativelayout_refresh);
		// The refresh text starts hidden and only becomes visible through
		// customOnResumeLocationing.
		textview_viewpager_relativelayout_refresh.setVisibility(View.GONE);
		textview_viewpager_relativelayout_refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only acts when no search is running and the parent is a ForwardMain2Activity. It
				// zeroes that parent's stored coordinates before asking it to locate again; with
				// any other parent the tap does nothing.
				if(!status){	
					   Activity parentActivity=getParent();
				       if(parentActivity instanceof ForwardMain2Activity){
				    	  ((ForwardMain2Activity)parentActivity).jingdu=0;
				    	  ((ForwardMain2Activity)parentActivity).weidu=0;
				        sendToastMsg("正在定位...", Toast.LENGTH_SHORT);
				        ((ForwardMain2Activity)parentActivity).location();	
				       }
				}
				
			}
		});
		loading_linearlayout_title_textview_welocme_textview=(TextView) findViewById(R.id.loading_linearlayout_title_textview_welocme_textview);
		main_relativelayout_customscrollview=(ScrollView) findViewById(R.id.main_relativelayout_customscrollview);
		//设置头部图片点击时间
		ImageView main_head_imagview1=(ImageView) findViewById(R.id.main_head_imagview1);
		main_head_imagview1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(IsLoginStatus()){
				   // All four header shortcuts use the same login gate and pass an empty
				   // forwardtype.
				   forwardActivity(MyCollectionActivity.class, "");
				}
				
			}
		});
		ImageView main_head_imagview2=(ImageView) findViewById(R.id.main_head_imagview2);
		main_head_imagview2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(IsLoginStatus()){
					forwardActivity(TuiJianShowDataActivity.class, "");
				}
				
			}
		});
		
		ImageView main_head_imagview3=(ImageView) findViewById(R.id.main_head_imagview3);
		main_head_imagview3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(IsLoginStatus()){
					forwardActivity(IntegralShoppingActivity.class,"");
				}
				
			}
		});
		
		ImageView main_head_imagview4=(ImageView) findViewById(R.id.main_head_imagview4);
  
		main_head_imagview4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(IsLoginStatus()){
				    forwardActivity(CaptureActivity.class,"");
				}
				
			}
		});
		LinearLayout main_relativelayout0=(LinearLayout) findViewById(R.id.main_relativelayout0);
		 // On displays at most 480 px tall, main_relativelayout0 is forced to full width and a
		 // fixed 100 px height.
		 if(getWindowManager().getDefaultDisplay().getHeight()<=480){
			    LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,100);
			    main_relativelayout0.setLayoutParams(lp);
		 }
		
		
		    main_top_viewpager=(ViewPager) findViewById(R.id.main_top_viewpager);
		    TextView textview_viewpager_relativelayout=(TextView) findViewById(R.id.textview_viewpager_relativelayout);
	    	int textSize=15;
			// Worked values: a height of 1920 gives 18; 1280 is not above 1280, so it falls to the
			// next check and gives 15; 800 gives 12. Heights of 480 or less match no branch and
			// keep the default of 15.
			int displayHeight=getWindowManager().getDefaultDisplay().getHeight();
			if(displayHeight>1280){				
				textSize=18;
			}else if(displayHeight>800){ 
				textSize=15;
			}else if(displayHeight>480){
				textSize=12;
			}
	    	 textview_viewpager_relativelayout.setTextSize(textSize);
	         //  设置textView的字体大小
		     main_top_2=(LinearLayout) findViewById(R.id.main_top_2);
		    
		    main_top_viewpager.setFocusable(true);
		    // All three page callbacks are empty, so page changes trigger no behaviour.
		    main_top_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				
				
				public void onPageSelected(int position) {
					
				}
				
				
				public void onPageScrolled(int position, float positionOffset,
						int positionOffsetPixels) {
					
					
				}
				
				
				public void onPageScrollStateChanged(int state) {
				
					
				}
			});
       
		 // The adapter must exist before initInclude calls notifyDataSetChanged on it.
		 pagerAdapter=new CustomViewPagerAdapter();
		 main_top_viewpager.setAdapter(pagerAdapter);
		 gridView = (GridView) findViewById(R.id.forwardmain_gridview);
		 list = new ArrayList<GridVIewEntity>();

		 // List order fixes the grid positions, and the click switch below relies on it: position
		 // 0 is the first entry, through position 6 for "Mall".
		 entity = new GridVIewEntity("行", R.drawable.main_context_xing_background_a);
		 list.add(entity);
		  entity = new GridVIewEntity("游", R.drawable.main_context_you_background_a);
		  list.add(entity);
		 entity = new GridVIewEntity("住", R.drawable.main_context_zhu_background_a);
		 list.add(entity);		 
		 entity = new GridVIewEntity("食", R.drawable.main_context_shi_background_a);
		 list.add(entity);
		 entity = new GridVIewEntity("购", R.drawable.main_context_gou_background_a);
		 list.add(entity);
		 entity = new GridVIewEntity("娱", R.drawable.main_context_yu_background_a);
		 list.add(entity);
		 entity = new GridVIewEntity("Mall", R.drawable.main_context_maill_background_a);
		 list.add(entity);

		 // The adapter is given the GridView itself; onDestroy later calls destroyImage on it.
		 adapter = new GridViewAdapter(this, list,gridView);
		  gridView.setAdapter(adapter);
		  gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					
					if(IsLoginStatus()){
						// Position 0 opens AirTicketActivity. Positions 1–5 open
						// ItravelProductFiveActivity, each with its own forwardtype code. Position
						// 6 opens MaillProductActivity. No other position opens anything.
						switch (arg2) {
						case 0:
							forwardActivity(AirTicketActivity.class, "");
							break;
						case 1:
							forwardActivity(ItravelProductFiveActivity.class, "1006");
							break;
						case 2:
							forwardActivity(ItravelProductFiveActivity.class, "1001");
							break;
						case 3:
							forwardActivity(ItravelProductFiveActivity.class, "1003");
							break;
						case 4:	
							forwardActivity(ItravelProductFiveActivity.class, "1005");
							break;
						case 5:
							forwardActivity(ItravelProductFiveActivity.class, "1004");
							break;
						case 6:
							forwardActivity(MaillProductActivity.class, "1004");
							break;
						}
					}
				}

				
			});
		 // Built last because its field initializers call findViewById and its constructor wires
		 // the retry button, so the content view must already be set.
		 viewpagermanager=new ViewPagerManager();
		 
	 }
	

	 /**
	  * Has side effects when the user is logged out: it shows a toast, starts LoginActivity and
	  * returns false, and callers then drop the requested action.
	  */
	 boolean IsLoginStatus(){
		
		 if(!cloudServiceInfo.loginStatus){
			 Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();

			 Intent intent= new Intent(this, LoginActivity.class);
			 startActivity(intent);
			 
			 return false;
		 }
		 
		 return true;

	 }
	 
	 // 跳转页面
	  public void forwardActivity(Class activityClass,String forwardtype){
		  Intent intent=new Intent(this,activityClass);
		  intent.putExtra("forwardtype", forwardtype);
		  startActivity(intent);
	  }

	 
		/**
		 * Only Back is consumed here and shows the exit confirmation; other keys get the default
		 * handling. The dialog is built once and reused on later presses.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			
			if(keyCode==KeyEvent.KEYCODE_BACK){
				//按下的如果是BACK
				if(exitdialog==null){
					// Built on the first Back press only; later presses call show on the same
					// instance.
					exitdialog=new AlertDialog.Builder(this)
					 .setTitle("退出程序")
					 .setMessage("您确定退出程序吗")
					 .setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
							
						}
					}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
						
						public void onClick(DialogInterface dialog, int which) {
							            // Confirming ends the login through ForwardMain2Activity
							            // before clearing the global flag and closing this screen.
							            ForwardMain2Activity.loginstatus.destroyLogin(true);
							 	    	cloudServiceInfo.loginStatus=false;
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
		/**
		 * Coordinates are stored only when no search is running; values passed during a search are
		 * discarded. Without a network nothing is shown and status stays false, so a later call
		 * can try again.
		 */
		void startLocation(String longitude,String latitude){
			if(!status){			
 			   this.longitude=longitude;
			   this.latitude=latitude;
		          if(getNetStatus()){
		             // Set on the calling thread before the worker starts, so a second call made
		             // before the worker runs is already rejected.
		             status=true;
		             viewpagermanager.showLoading();
		             startSearchData();
		           }
			}
		}
		void startSearchData(){
			 final LocationRequest request=new LocationRequest();
			 request.setCurrPage("1");
			 // A page size of 3 matches the three slots in the top page.
			 request.setPageSize("3");
			 request.setLatitude(latitude);
			 request.setLongitude(longitude);
			 new Thread(){
				 public void run() {
					 status=true;
					   // LocationHttp is given mHandler and reports its result through it, which
					   // moves the result back to the thread that created the handler.
					   LocationHttp http =new LocationHttp(mHandler);
					   http.getSearchLocationMallInfo(request);
			    }
			 }.start();
		}
		/**
		 * Created as a field while the activity is constructed, so it uses that thread's looper
		 * and its callbacks can touch views.
		 */
		Handler mHandler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 200:
					status=false;
					// A non-empty merchant list fills the slots. An empty or null list shows state
					// 1, the no-nearby-merchants message. A message object that is not a
					// LocationResponse shows the retry panel.
					if(msg.obj!=null&&msg.obj instanceof LocationResponse){
						LocationResponse response=(LocationResponse) msg.obj;
						if(response.getMcInfoList()!=null&&response.getMcInfoList().size()>0){
							addDataToViewPager(response.getMcInfoList());
						}else{
						 viewpagermanager.showDefaultView(1);
						}
					}else{
					   viewpagermanager.showResert();
					}
					
					break;
				// Any other message code is ignored and leaves status set.
				case 505:
					status=false;
					viewpagermanager.showResert();
				      break;
				}
			}
			
		};
		/**
		 * Example: with five results, only the first three are bound. With two results, slots 1
		 * and 2 are filled and slot 3 is made INVISIBLE, which keeps its space in the layout.
		 */
		void addDataToViewPager(List<LocationMcInfoFom> form){
			gridviewlist=new ArrayList<LocationMcInfoFom>();
			int size=form.size();
			// At most three merchants are used, one per slot. Slots past the result count show none.
			if(size>3){
				for(int i=0;i<3;i++){
					gridviewlist.add(form.get(i));
				}
			}else{
				for(int i=0;i<form.size();i++){
					gridviewlist.add(form.get(i));
				}
			}
			LinearLayout ll=null;
			for(int i=0;i<3;i++){
				
				// The loop covers the three slots, so the default branch is never reached.
				switch (i) {
				case 0:
					ll=forward_viewpager_include1;
					break;
				case 1:
					ll=forward_viewpager_include2;
					break;
				case 2:
					ll=forward_viewpager_include3;
					break;	
				default:
					break;
				}
				 // Visibility is set before the early continue, so slots left empty by a shorter
				 // result are hidden even if an earlier result had filled them.
				 ll.setVisibility(i<gridviewlist.size()?View.VISIBLE:View.INVISIBLE);
				 if(i>=gridviewlist.size()){
					 continue;
				 }
				 LocationMcInfoFom lf=gridviewlist.get(i);
				 // The image address is the platform base URL for that key followed by the
				 // merchant's small 480×360 picture path.
				 String url=cloudServiceInfo.getPlatURL("0130100001")+lf.getMain_Pic_Small_480_360();
				 initIncludeValuse(ll, lf.getMcName(), url,lf);
				
			}
			// Switches the top area to the pager only after all three slots have been handled.
			viewpagermanager.showImage();
		}
		/**
		 * A non-null bitmap returned by loadDrawable is shown at once; otherwise a placeholder is
		 * set. The callback can later set the loaded bitmap, and it falls back to the same
		 * placeholder when that bitmap is null.
		 */
		void downImage(String url,final ImageView imageview){
			Log.i("TAG", "url="+url);
			Bitmap bitmap = downimage.loadDrawable(url, new DownImage.ImageCallback() {
				public void imageLoaded(Bitmap imageDrawable,
						String imageUrl) {
					if (imageview != null) {
						if (imageDrawable != null) 
							imageview.setImageBitmap(imageDrawable);
						 else 
							imageview.setImageResource(R.drawable.product_merchant_info);
					}
				}
			});
			if (bitmap != null) {
				imageview.setImageBitmap(bitmap);
			} else {
				imageview.setImageResource(R.drawable.product_merchant_info);

			}
		}
		/**
		 * Releases the category grid's images; the merchant slot images are not touched here.
		 */
		protected void onDestroy() {
			super.onDestroy();
			if(adapter!=null){
				   Log.i("TAGS", "销毁图片");
			       adapter.destroyImage();
			}
		}
		
	  /**
	   * Serves pages straight from arrayViewlist and returns each page view as its own key object.
	   */
	  class CustomViewPagerAdapter extends PagerAdapter{

			
			public int getCount() {
				Log.i("TAG", "SIZE="+arrayViewlist.size());
				return arrayViewlist.size();
			}

			
			public boolean isViewFromObject(View arg0, Object arg1) {
				// Identity comparison works because instantiateItem returns the page view itself.
				return arg0==arg1;
			}
			
			public void destroyItem(ViewGroup container, int position,Object object) {
				container.removeView(arrayViewlist.get(position));
				
			}
			
			public Object instantiateItem(ViewGroup container, final int position) {
				// Inserts at child index 0, and destroyItem removes the same view by its position
				// in arrayViewlist.
				container.addView(arrayViewlist.get(position), 0);
				return arrayViewlist.get(position);
			}
			
		}
	  /**
	   * Switches the top area between mutually exclusive panels: a message, loading, retry, and
	   * the merchant pager. Its view fields are resolved when it is constructed, so it must be
	   * created after setContentView.
	   */
	  class ViewPagerManager{
		  
		   LinearLayout loading_linearlayout=(LinearLayout) findViewById(R.id.loading_linearlayout);
		   RelativeLayout loading_linearlayout_title_textview_welocme=	(RelativeLayout) findViewById(R.id.loading_linearlayout_title_textview_welocme);
		   TextView loading_linearlayout_title_textview=(TextView) findViewById(R.id.loading_linearlayout_title_textview);
		   
		   LinearLayout resert_linearlayout=(LinearLayout) findViewById(R.id.resert_linearlayout);
		   TextView resert_linearlayout_title_textview=(TextView) findViewById(R.id.resert_linearlayout_title_textview);
		   ImageView resert_linearlayout_imageview=(ImageView) findViewById(R.id.resert_linearlayout_imageview);
		   TextView resert_linearlayout_btn_textview=(TextView) findViewById(R.id.resert_linearlayout_btn_textview);
		   
		 ViewPagerManager(){
			   setJiFenOnclick();
		   }
		   void setJiFenOnclick(){
			   resert_linearlayout_btn_textview.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 // Retry reuses the coordinates last stored by startLocation and is ignored
					 // while a search is running.
					 startLocation(longitude, latitude);
				}
			   });
		   }
		   
		   /**
		    * State 0 shows the not-logged-in text, 1 the no-nearby-merchants text, and 2 clears
		    * the text; any other value leaves the previous text in place.
		    */
		   void showDefaultView(int state){
             textview_viewpager_relativelayout_refresh.setVisibility(View.GONE);
		     main_top_2.setVisibility(View.VISIBLE);
			 main_top_viewpager.setVisibility(View.GONE);
			 loading_linearlayout.setVisibility(View.GONE);
			 resert_linearlayout.setVisibility(View.GONE);
			 loading_linearlayout_title_textview_welocme.setVisibility(View.VISIBLE);
			 if(state==0){
			     loading_linearlayout_title_textview_welocme_textview.setText("您目前尚未登录！");
			 }else if(state==1){
				 loading_linearlayout_title_textview_welocme_textview.setText("你附近目前没有云端商家！");
			 }else if(state==2){
				 loading_linearlayout_title_textview_welocme_textview.setText("");
			 }
		   }
		   /**
		    * The only panel method that makes the pager visible; it is used after the slots are
		    * filled.
		    */
		   void showImage(){
			     main_top_2.setVisibility(View.GONE);
				 main_top_viewpager.setVisibility(View.VISIBLE);
				 loading_linearlayout.setVisibility(View.GONE);
				 resert_linearlayout.setVisibility(View.GONE);
				 loading_linearlayout_title_textview_welocme.setVisibility(View.GONE);
				
		   }
		   /**
		    * Shows the retry panel with its button, whose handler is set in setJiFenOnclick.
		    */
		   void showResert(){
			   main_top_2.setVisibility(View.VISIBLE);
				 main_top_viewpager.setVisibility(View.GONE);
				 loading_linearlayout.setVisibility(View.GONE);
				 resert_linearlayout.setVisibility(View.VISIBLE);
				 loading_linearlayout_title_textview_welocme.setVisibility(View.GONE);

		   }
		   /**
		    * Clears the welcome text first, so stale text from an earlier state does not remain
		    * once the message panel is shown again.
		    */
		   void showLoading(){
			   loading_linearlayout_title_textview_welocme_textview.setText("");
			   main_top_2.setVisibility(View.VISIBLE);
			   main_top_viewpager.setVisibility(View.GONE);
			   loading_linearlayout.setVisibility(View.VISIBLE);
			   resert_linearlayout.setVisibility(View.GONE);
			   loading_linearlayout_title_textview_welocme.setVisibility(View.GONE);
			  
			   
		   }
		   /**
		    * Hides every panel but leaves the pager's visibility as it is.
		    */
		   void HiddenView(){
	             main_top_2.setVisibility(View.GONE);
			     resert_linearlayout.setVisibility(View.GONE);
			     loading_linearlayout.setVisibility(View.GONE);
			     loading_linearlayout_title_textview_welocme.setVisibility(View.GONE);
		   }
		  
	  }

}
