/*
 * Baidu map overlay that draws a list of OverlayItems and reacts to taps on them. The item list
 * and the McInfo list are read with the same index, so tapping item i uses McInfo i. A tap on the
 * marked nearest item, or on any of the last five items, goes to the registered callback; any
 * other tap inflates a label layout, renders it to a bitmap, posts the index to the handler and
 * shows it in the popup overlay.
 */
package com.zenralio.iserverpay.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupOverlay;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.form.c4if5.McInfo;

import java.util.ArrayList;
import java.util.List;

public class MyHintOverlay extends ItemizedOverlay<OverlayItem> {
	/**
	 * Static, so it is shared by every instance; -1 means no item is marked as nearest.
	 */
	public static int poiPostion=-1;
	/**
	 * Must stay index-aligned with mcInfoList, because onTap reads both lists with the same index.
	 */
	private List<OverlayItem> GeoList = new ArrayList<OverlayItem>();
	private QverlayCallBack callbackobject;
	private Context mContext;	// 上下文
	private PopupOverlay pop;// 弹出泡泡图层，点击图标使用
	private List<McInfo> mcInfoList;
	private Handler handler;
	
	public MyHintOverlay(Drawable marker, Context context, PopupOverlay pop, List<OverlayItem> overlayitemlist,List<McInfo> mcInfoList,Handler handler,MapView mMapView,QverlayCallBack callbackobject) {
		super(marker,mMapView);
		this.callbackobject = callbackobject;
		this.mContext = context;
		this.pop = pop;
		// The caller's list is kept by reference, so later changes to it change what this overlay
		// draws.
		this.GeoList = overlayitemlist;
		this.mcInfoList = mcInfoList;
		this.handler = handler;
	}

	public PopupOverlay getPopupOverlay()
	{
		return pop;
	}

	@Override
	protected OverlayItem createItem(int i) {
		return GeoList.get(i);
	}

	@Override
	public int size() {
		Log.i("TAG","size="+GeoList.size());
		return GeoList.size();
	}

	@Override
	protected boolean onTap(int i) {
		super.onTap(i);

		boolean ret = true;
		// Callback taps: the marked nearest item, or one of the last five. With 12 items, indices
		// 7 to 11 take this path.
		if(poiPostion!=-1&&poiPostion == i){ //点击了最近邻
			runCallBack(mcInfoList.get(i));
			ret = false;
		}else if(i>=GeoList.size()-5){
			runCallBack(mcInfoList.get(i));
			ret = false;
		}else {
			// 使用自定义的布局，非系统的
			try {
				View popview = LayoutInflater.from(mContext).inflate(R.layout.maptab2, null);
				TextView TestText= (TextView)popview.findViewById(R.id.maptab_text2);
				TestText.setText(GeoList.get(i).getTitle());
				
				Bitmap popbitmap = convertViewToBitmap(popview);
				
				
				// Message what=1 carries the tapped index to the handler before the popup is
				// shown.
				Message m = new Message();
				m.what = 1;
				m.obj = i;
				handler.sendMessage(m);
				pop.showPopup(popbitmap,GeoList.get(i).getPoint() ,
						32);
				// notify must hold the monitor of pop, hence the synchronized block; it wakes a
				// thread waiting on pop.
				synchronized (pop) { pop.notify(); }
				ret = false;
			} catch (Exception e) {
				Log.e("TAG", "popup failed", e);
			}
		}
		// Stays true only when building or showing the popup threw.
		return ret;
	}
	
	
	void runCallBack(Object object) {
		if (callbackobject != null) {
			Log.i("TAG", "执行回调");
			callbackobject.callBackMetod(object);
		}
	}
	
	/**
	 * Measures the view with unconstrained specs so it takes its natural size, lays it out at that
	 * size, draws it, then returns its drawing cache.
	 */
	public static Bitmap convertViewToBitmap(View view){
	     view.setDrawingCacheEnabled(true);    
	     view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));    
	     view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());    
	     Bitmap b= Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
	     Canvas c=new Canvas(b);  
	     c.translate(-view.getScrollX(), -view.getScrollY());    
	     view.draw(c);    
	     view.setDrawingCacheEnabled(true);    
	     Bitmap bitmap = view.getDrawingCache(); 
	     return bitmap;    
	   }

	public boolean ifExist(OverlayItem Item) {
		boolean is = false;
		
		// Treats the snippet as an index; a non-numeric snippet throws NumberFormatException.
		// Snippet "5" with six items gives true.
		if(Integer.parseInt( Item.getSnippet()) <GeoList.size()) is = true;
		
		return is;
	}
	
	public boolean ifExist2(OverlayItem Item) {
		boolean is = false;
		for(OverlayItem item : GeoList){
			// Only latitude is compared, so any item with the same latitude counts as a match.
			if(item.getPoint().getLatitudeE6()==Item.getPoint().getLatitudeE6()){
				is = true;
				break;
			}
		}
		return is;
	}
	
	public List<OverlayItem> getGeoList() {
		return GeoList;
	}

	public void setGeoList(List<OverlayItem> geoList) {
		GeoList = geoList;
	}
	
	public interface QverlayCallBack {// 回调的方法
		public void callBackMetod(Object object);
	}


}
