/*
 * Supplies the Baidu map SDK with marker items and reacts to taps on them. The SDK reads items
 * from GeoList through createItem and size. A tap shows the item's title as a bitmap in the shared
 * PopupOverlay, posts the tapped index to handler and passes the matching entry of mcInfoList to
 * the optional callback. GeoList and mcInfoList are read with the same index, so they must stay
 * aligned for taps to succeed.
 */
package com.zenralio.iserversvs.partywork.common;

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
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 通信客户端上面的Marker
 */
public class MyPartyworkHintOverlay extends ItemizedOverlay<OverlayItem> {
    /**
     * Backing list for the SDK's item count and lookup; the constructor and setGeoList replace it,
     * and getGeoList returns the same reference, so outside changes show through.
     */
    private List<OverlayItem> GeoList = new ArrayList<OverlayItem>();
    private List<PartyworkSiteResponseItem> mcInfoList;
    private Context mContext;
    private PopupOverlay pop;
    private Handler handler;
    public static int poiPostion = -1;
    private QverlayCallBack callbackobject;
    
    public MyPartyworkHintOverlay(Drawable marker, Context context, PopupOverlay pop, List<OverlayItem> GeoList,
            List<PartyworkSiteResponseItem> mcInfoList, Handler handler, MapView mMapView, QverlayCallBack callbackobject) {
        super(marker, mMapView);
        this.mContext = context;
        this.pop = pop;
        this.GeoList = GeoList;
        this.mcInfoList = mcInfoList;
        this.handler = handler;
        this.callbackobject=callbackobject;
    }   
    /**
     * Does nothing when no callback was given, so a null callback is accepted.
     */
    void runCallBack(Object value) {
        if (callbackobject != null) {
            Log.i("TAG", "执行回调");
           callbackobject.callBackMetod(value);
        }
    }
    public interface QverlayCallBack {
        void callBackMetod(Object v);
    }
    public PopupOverlay getPopupOverlay() {
        return pop;
    }

    protected OverlayItem createItem(int index) {
        return GeoList.get(index);
    }

    public int size() {
        Log.i("TAG", "size=" + GeoList.size());
        return GeoList.size();
    }

    /**
     * Returns false after a complete tap and true when any step throws, such as an index beyond
     * mcInfoList or a null handler; steps done before the failure, like showing the popup, stay in
     * effect.
     */
    protected boolean onTap(int index) {
        super.onTap(index);
        boolean flag = true;
        try {
            View popview = LayoutInflater.from(mContext).inflate(R.layout.maptab2, null);
            TextView TestText = (TextView) popview.findViewById(R.id.maptab_text2);
            TestText.setText(GeoList.get(index).getTitle());
            Bitmap popbitmap = convertViewToBitmap(popview);
            pop.showPopup(popbitmap, GeoList.get(index).getPoint(), 32);
            Message m = new Message();
            m.what = 123;
            m.obj = index;
            handler.sendMessage(m);
            // The callback receives the site entry at the same index as the tapped marker.
            runCallBack(mcInfoList.get(index));
            flag = false;
        } catch (Exception e) {
            Log.e("TAG", "onTap failed for index " + index, e);
        }
        return flag;
    }

    /**
     * 将view转换成bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED specs lets the layout take its natural size, and layout gives
        // the view that size before drawing; a view that still measures zero makes createBitmap
        // throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(
                view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);
        view.setDrawingCacheEnabled(true);
        // The bitmap returned is the view's drawing cache, taken from the laid-out view.
        Bitmap cacheBmp = view.getDrawingCache();
        return cacheBmp;
    }

    public boolean ifExist(OverlayItem overlayItem) {
        // The snippet must hold a decimal integer, otherwise parseInt throws
        // NumberFormatException; any value below the list size counts, so with five items snippet
        // 3 gives true and 5 gives false.
        int index = Integer.parseInt(overlayItem.getSnippet());
        if (index < GeoList.size()) {
            return true;
        }
        return false;
    }

    // 判断已有地点中是否有与当前点纬度相同的点。
    public boolean ifExist2(OverlayItem overlayItem) {
        boolean flag = false;
        for (OverlayItem oItem : GeoList) {
            // Only latitude in microdegrees is compared, so a point at the same latitude but
            // another longitude also matches; an empty list gives false.
            if (oItem.getPoint().getLatitudeE6() == overlayItem.getPoint().getLatitudeE6()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public List<OverlayItem> getGeoList() {
        return GeoList;
    }

    public void setGeoList(List<OverlayItem> geoList) {
        GeoList = geoList;
    }
}
