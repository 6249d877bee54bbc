/*
 * Application subclass that, at process start, installs the crash handler, initialises the map
 * engine with the key and starts a one-shot location request. The request's listener caches the
 * latest coordinates and city in instance fields. The static mInstance and mLocClient let other
 * code read that cached fix and stop or restart the location client. The engine listener can clear
 * the static ifLocation flag on network errors; after that, fixes still update locData but no
 * longer refresh host or city.
 */
package com.zenralio.iserverpay.baidu;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.baidu.mapapi.map.LocationData;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zenralio.iserverpay.error.CrashHandler;

public class MyApplication extends Application {
	public static MyApplication mInstance = null;
	/**
	 * Cleared by MyGeneralListener when the engine reports permission error 300; nothing in this
	 * file sets it back to true.
	 */
	public boolean m_bKeyRight = true;
	public BMapManager mBMapManager = null;
	public static final String strKey = "YOUR_BAIDU_MAP_KEY";//地图使用需要的key

	/**
	 * While true, each received fix also refreshes host and city. MyGeneralListener sets it false
	 * on network codes 2 and 3, and this file never resets it.
	 */
	public static boolean ifLocation = true;
	public static LocationClient mLocClient;
	public MyLocationListenner myListener = new MyLocationListenner();	
	public LocationData locData = null;
	public GeoPoint host;
	public String city = "";
	public Context context;
	
	public String getCity() {
		return city;
	}
	public static void stopAll(){
		
		if(mLocClient!=null){
			mLocClient.stop();
		}
	}
	public void StopGPRS(){
		if(mLocClient!=null){
			mLocClient.stop();
		}
	}
	/**
	 * Restarts the client only if it is already running, then asks for a fresh fix; a stopped
	 * client is left stopped.
	 */
	public static void startAll(){
		if(mLocClient.isStarted()){
			mLocClient.stop();
			mLocClient.start();
			mLocClient.requestLocation();
		}
	}
	@Override
	public void onCreate(){
		super.onCreate();
		
		CrashHandler carshHandler=CrashHandler.getInstance();
		carshHandler.init(getApplicationContext());
		
		mInstance=this;
		// Must run before the LocationClient is built, because it is what assigns the context
		// field passed to that constructor.
		initEngineManager(this);
		//定位初始化
		mLocClient = new LocationClient(context);
		locData = new LocationData();
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setAddrType("all");// 返回的定位结果包含地址信息
		option.setCoorType("bd09ll");// 设置坐标类型
		// A negative span means no timed updates, so further fixes come only from explicit
		// requestLocation calls such as the one in startAll.
		option.setScanSpan(-1);// 不设置定时定位
		option.disableCache(true);
		option.setPoiNumber(5); // 最多返回POI个数
		option.setPoiDistance(1000); // poi查询距离
		option.setPoiExtraInfo(true); // 是否需要POI的电话和地址等详细信息
		mLocClient.setLocOption(option);
		//如果定位已开启则直接请求定位，否则先开启定位
		if (mLocClient.isStarted()) {
			mLocClient.requestLocation();
		} else {
			mLocClient.start();
			mLocClient.requestLocation();
		}		
	}
	@Override
	public void onTerminate() {
		if (mBMapManager != null) {
			mBMapManager.destroy();
			mBMapManager = null;
		}
		super.onTerminate();
	}
	public void initEngineManager(Context context) {
		this.context=context;
		if (mBMapManager == null) {
			mBMapManager = new BMapManager(context);
		}
		// On init failure only a toast is shown; mBMapManager stays assigned, so onTerminate still
		// destroys it.
		if (!mBMapManager.init(strKey, new MyGeneralListener())) {
			Toast.makeText(MyApplication.getInstance().getApplicationContext(), 
					"BMapManager error", Toast.LENGTH_LONG).show();
		}
	}
	public static MyApplication getInstance(){
		return mInstance;
	}
	
	/**
	 * Registered in onCreate. Each non-null fix overwrites the shared locData, and null fixes are
	 * ignored.
	 */
	public class MyLocationListenner implements BDLocationListener{
		@Override
		public void onReceiveLocation(BDLocation location) {
			if(location != null){
				locData.latitude = location.getLatitude();
				locData.longitude = location.getLongitude();
				locData.direction = 2.0f;
				locData.accuracy = location.getRadius();	
				locData.direction = location.getDerect();
				if(ifLocation){
					// Degrees are scaled to integer micro-degrees and truncated; for example, a
					// latitude of 39.5 becomes 39500000.
					host = new GeoPoint((int)(locData.latitude*1E6),(int)(locData.longitude*1E6));
					try{
						city = location.getCity();
					} catch(Exception e){
						e.printStackTrace();
						// If reading the city throws, a fixed default city name is stored instead.
						city = "北京";
					}
				}
			}
		}

		@Override
		public void onReceivePoi(BDLocation location) {
		}

	}
	
	public GeoPoint getLocationGeoPoin(){
		return host!=null?host:null;
	}
	
	public String getLocationCity(){
		return city!=null?city:null;
	}
	
	/**
	 * handles network and permission state reported by the map engine
	 *
	 */
	static class MyGeneralListener implements MKGeneralListener {
		
		@Override
		public void onGetNetworkState(int iError) {
			// 2: network connect error, 3: network data error
			if (iError == 2) {
				// Code 2 disables location refresh silently; code 3 also shows a toast.
				ifLocation=false;
			}
			else if (iError == 3) {
				Toast.makeText(MyApplication.getInstance().getApplicationContext(), 
						"网络数据错误",
						Toast.LENGTH_LONG).show();
				ifLocation=false;
			}
		}

		@Override
		public void onGetPermissionState(int iError) {
			// 300: permission denied
			if (iError == 300) {
				//授权Key错误
				MyApplication.getInstance().m_bKeyRight = false;
			}
		}
	}  
}
