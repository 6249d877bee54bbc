/*
 * Runs a swipeable guide of one page per drawable in tupian, with a row of small dots that tracks
 * the selected page. Leaving it, either through the button on the last page or through a rightward
 * fling while page 0 is showing, goes through forwardActivity, which records that the guide was
 * completed and opens either the login screen or the guest main screen depending on the stored
 * auto-login flag. Page views and dots are built once in initViewPager and shared with the pager
 * adapter and the page-change listener. onResume also starts the alert service when the network
 * check passes and BootCompletedReceiver.am is still null.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenralio.iserverpay.message.BootCompletedReceiver;

import java.util.ArrayList;
import java.util.List;

public class ForwardMainLoadingActivity extends BaseActivity{

	LinearLayout ll;//小圆点载体
	private ViewPager ll2;//包含自定义
	private GestureDetector gd = null;// 定义手势检测器实例
	private int currpage = 0;//定义上一次viewpage切换到的页数
	MotionEvent motionEvent = null;
	
	private List<View> arrayViewlist = new ArrayList<View>();
	private List<ImageView> imageViewlist = new ArrayList<ImageView>();
	CustomViewPagerAdapter customViewPagerAdapter = null;
	/**
	 * One page and one dot are created per entry, so adding a drawable here adds a page; the last
	 * entry's page is the one that gets the exit button.
	 */
	int[] tupian = new int[]{R.drawable.loading_01,R.drawable.loading_02,R.drawable.loading_03};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow();
		// Requested before super.onCreate and setContentView, since window features have to be set
		// before any content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.forwardmainloading);
		
		ll2 = (ViewPager)findViewById(R.id.forwardmainlading_viewpage);
		ll = (LinearLayout)findViewById(R.id.forwardmainlading_ll);
		gd = new GestureDetector(new CutsomOnGestureListener());
		//初始化引导页
		this.initViewPager();
		//设置事件
		this.setonClick();
		
		
		// The adapter is attached only after initViewPager has filled arrayViewlist, because
		// getCount and instantiateItem read that list.
		customViewPagerAdapter = new CustomViewPagerAdapter();
		ll2.setAdapter(customViewPagerAdapter);
	}
	
	public void initViewPager(){
		for (int i = 0; i < tupian.length; i++) {
			arrayViewlist.add(this.getCustomView(i));//View
			ImageView imageview = this.getImageView(i);
			imageViewlist.add(imageview);//ImagView
			ll.addView(imageview);//添加小圆点
		}
		ll2.setCurrentItem(0);
	}
	
	public ImageView getImageView(int i){
		//添加imageview
		ImageView iv = new ImageView(this);
		iv.setAdjustViewBounds(true);
		// The WRAP_CONTENT sizes are overwritten, making every dot a fixed 20 by 20 pixels with a
		// 1-pixel left margin; only dot 0 starts selected, matching the first page.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(1, 0, 0, 0);
		lp.width = 20;
		lp.height = 20;
		iv.setLayoutParams(lp);
		iv.setImageResource(R.drawable.forwardmianloading_background);
		if(i == 0){
			iv.setSelected(true);
		}
		return iv;
	}
	
	public View getCustomView(final int i){
		//添加View
		RelativeLayout ll = (RelativeLayout)RelativeLayout.inflate(this,R.layout.loading_activity_main, null);
		ImageView iv = (ImageView)ll.findViewById(R.id.loading_activitysrc_imageview);
		iv.setImageResource(tupian[i]);
		iv.setAdjustViewBounds(true);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		
		//最后一张添加跳转事件
		if(i == tupian.length - 1  ){
			Button iv1 = (Button)ll.findViewById(R.id.loading_activity_imageview);
			iv1.setVisibility(Button.VISIBLE);
			iv1.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
					forwardActivity();
				}
			});
		}
		return ll;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		motionEvent = event;
		return super.onTouchEvent(event);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only on the first page, where a positive fling has no page to go back to; on later
		// pages it pages back.
		if(currpage == 0){
			// Events go to the gesture detector first and are then dispatched as usual, so the
			// pager still scrolls; the detector's own result does not change the return value.
			gd.onTouchEvent(event);
		}
		return super.dispatchTouchEvent(event);
	}
	
	
	class CutsomOnGestureListener implements GestureDetector.OnGestureListener{

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			
			boolean flag = false;
			// velocityX is in pixels per second and positive for a rightward swipe: 350 leaves the
			// guide, while a leftward fling such as -500 returns false and is left to the pager's
			// normal paging.
			if(velocityX > 200){
				forwardActivity();
				flag = true;
			}else{
				flag = false;
			}
			return flag;
		}
		@Override
		public void onLongPress(MotionEvent e) {
		}
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			return false;
		}
		@Override
		public void onShowPress(MotionEvent e) {
		}
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}
	}
	public void  forwardActivity(){
		//前往登陆界面
		SharedPreferences sharep = this.getSharedPreferences("iserverpay",Context.MODE_PRIVATE);
		//判断自动登陆
		boolean autouserlogin=  sharep.getBoolean("autouserlogin", false);
		//置为true表示加载引导界面成功
		sharep.edit().putBoolean("loading_status",true).commit();
		Intent intent = null;
		// With auto-login on, the login screen opens with NO_HISTORY so it is not kept on the back
		// stack once left; otherwise the guest screen opens with CLEAR_TOP. This activity finishes
		// in both cases, so back does not return to the guide.
		if(autouserlogin){//回到登陆界面
			intent = new Intent(this,LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			this.startActivity(intent);
		}else{//回到游客界面
			intent = new Intent(this, ForwardMain2Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(intent);
		}
	
		this.finish();
	}
	
	
	public void setonClick(){
		/*
		 * 当一个页面被选中
		 */
		ll2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setImageViewSelected(position);
				// currpage is updated here, which is what limits the fling shortcut in
				// dispatchTouchEvent to page 0.
				currpage = position;
			}
			
			@Override
			// when page is Scroller scroll distance
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				Log.i("TAG","");
			}
			
			@Override
			// page Scroller statuses
			public void onPageScrollStateChanged(int state) {
				Log.i("TAG","");
			}
		});
	}
	//设置一个点被选中
	public void setImageViewSelected(int index){
		for (int i = 0; i < imageViewlist.size(); i++) {
			imageViewlist.get(i).setSelected(false);
		}
		// Every dot is cleared first, then the dot at index is marked only if index is inside the
		// list; an index past the end leaves all dots unselected.
		if(index < imageViewlist.size())
		imageViewlist.get(index).setSelected(true);
	}
	class CustomViewPagerAdapter extends PagerAdapter{
		/*
		 * 设置ViewPager中所对应的子选项页数目
		 */
		@Override
		public int getCount() {
			return arrayViewlist.size();
		}
		/*
		 * 判断页面视图是否为 instantiateItem 返回的对象
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		/*
		 * item卸载销毁
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Pages are the same View instances held in arrayViewlist, so destroying one only
			// detaches it and instantiating re-attaches it rather than inflating a new one.
			container.removeView(arrayViewlist.get(position));
		}
		//根据item来加载item,并且返回该item对象
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(arrayViewlist.get(position),0);
			// Returning the page view itself is what lets the identity check in isViewFromObject
			// match it.
			return arrayViewlist.get(position);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		Log.i("TAG", "当前网络可用");
		//开启定时任务，拥有网络条件
		boolean netstatus = this.getNetStatus();
		if(netstatus){
			Log.i("TAG", "当前网络可用");
			// The start is skipped whenever the network check fails or BootCompletedReceiver.am is
			// already set, so resuming with am set does not start the service again.
			if(BootCompletedReceiver.am == null){
				Log.i("TAG", "创建【BootCompletedReceiver】");
				BootCompletedReceiver br = new BootCompletedReceiver();
				Log.i("TAG", "启动【startAlertService】");
				br.startAlertService(this);
			}
		}
	}
		
	
}
