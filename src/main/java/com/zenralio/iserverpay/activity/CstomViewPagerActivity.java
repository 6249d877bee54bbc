/*
 * Shows a four-column grid of merchant images, taken from a CmInfo list passed in through the
 * intent. Each cell is sized from the grid width and starts with a placeholder image. It is tagged
 * with its image URL, which is built from the platform URL for the item's app id. downImageByUrl
 * asks DownImage for the bitmap and later finds the cell again by that tag, so the loaded image
 * lands on whichever view currently carries the URL. Tapping a cell opens ProductInfo2Activity
 * with that item's CmInfo.
 */
package com.zenralio.iserverpay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class CstomViewPagerActivity extends BaseActivity {
    private GridView gv = null;
    private CustomAdapter ca = null;
    /**
     * Starts empty, so the adapter shows no cells when the intent carries no list.
     */
    private List<CmInfo> mcimageinfolist = new ArrayList<CmInfo>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout ll = (LinearLayout) LinearLayout.inflate(this,
                R.layout.activity_gridview, null);
        // 得到GridView
        gv = (GridView) ll.findViewById(R.id.forwardmain_gridview);
        // 设置GridView的列数
        gv.setNumColumns(4);
        setContentView(ll);
        // If the extra is missing or cannot be read as a list, the empty default is kept and the
        // grid shows nothing.
        try
        {
            if(getIntent().getSerializableExtra("mcimageinfolist")!=null)
            {
                mcimageinfolist=(List<CmInfo>)getIntent().getSerializableExtra("mcimageinfolist");
            }
        }catch(Exception e)
        {

        }
        initView();
    }

    public void initView(){
        // 得到GridView
        gv = (GridView) findViewById(R.id.forwardmain_gridview);
        ca = new CustomAdapter();
        // 设置适配器
        gv.setAdapter(ca);
    }


    /**
     * For what code 10010, msg.obj must be a two-element list holding the ImageView first and the
     * Bitmap second; the image is applied on the main thread.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case 10010:
                    List<Object> list = (List<Object>) msg.obj;
                    ImageView iv = (ImageView) list.get(0);
                    Bitmap bitmap = (Bitmap) list.get(1);
                    if (iv != null) {
                        iv.setImageBitmap(bitmap);
                    }
                    break;
            }

        };
    };

    public void downImageByUrl(final ImageView iv,String url) {
        // The loader is sized from the view's current width and height, which are the cell's
        // values at the moment getView calls this method.
        DownImage ail = DownImage.getDownImage(iv.getWidth(), iv.getHeight(), "", 0, 0f, 0, 0, 0);
        Bitmap bitmap = ail.loadDrawable(url, new DownImage.ImageCallback() {
            @Override
            public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
                Log.i("TAG", "[主页面下载图片异步下载成功]");
                if (imageDrawable != null) {
                    // Looks the target up by its URL tag instead of using iv, so the image goes
                    // only to a cell still tagged with this URL.
                    ImageView imageview = (ImageView) gv.findViewWithTag(imageUrl);
                    if (imageview != null) {
                        imageview.setImageBitmap(imageDrawable);
                    }
                } else {
                    iv.setImageResource(R.drawable.all_background);
                }
            }
        });
        // A bitmap returned at once is shown directly; a null return leaves the placeholder until
        // the callback sets the image.
        if (bitmap == null) {
            iv.setImageResource(R.drawable.all_background);
        } else {
            iv.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != gv) {
                gv.getChildCount();
                if(mcimageinfolist!=null) {
                    for (int i = 0; i < mcimageinfolist.size(); i++) {
                        String appid=mcimageinfolist.get(i).getAppId();
                        if(appid==null||appid.equals(""))
                        {
                            appid="00000584ER20130300";
                        }
                        String imagrurl =cloudServiceInfo.getPlatURL(appid)+ mcimageinfolist.get(i).getMcId() + "/"
                                + mcimageinfolist.get(i).getIs_Cm_MainImg();
                        gv.findViewWithTag(imagrurl);
                    }
                }
            }
        } catch (Exception ex) {
        }
    }


    // 自定义的适配器
    class CustomAdapter extends BaseAdapter {

        // GridView的条目个数
        public int getCount() {
            // The count is read from the intent list, so the grid has exactly one cell per CmInfo.
            Log.i("TAG","mcimageinfolist.size()="+mcimageinfolist.size());
            return mcimageinfolist.size();
        }
        public Object getItem(int position) {
            // Items are read straight from mcimageinfolist by position, so nothing relies on
            // getItem.
            return null;
        }
        public long getItemId(int position) {
            return position;
        }
        // 获得每个条目的View对象
        public View getView(int position, View convertView, ViewGroup parent) {
            // 通过inflate()获得布局的View对象
            LinearLayout ll = (LinearLayout) LinearLayout.inflate(
                    CstomViewPagerActivity.this, R.layout.forwardmain_gridview_item, null);
            int gvwidth=gv.getWidth();
            // Splits the grid into four columns with a 10-pixel margin: a 480-pixel grid gives
            // square 110 by 110 images.
            final int widthvalue=gvwidth/4-10;
            ImageView iv = (ImageView) ll.findViewById(R.id.forwardmain_gridview_item_imageview);
            Log.i("TAG","[widthvalue=]"+widthvalue);
            iv.setLayoutParams(new LinearLayout.LayoutParams(widthvalue, widthvalue));
            iv.setImageResource(R.drawable.all_background);
            String appid=mcimageinfolist.get(position).getAppId();
            if(appid==null||appid.equals(""))
            {
                // An item with no app id falls back to a fixed default id, so a URL can still be
                // built.
                appid="00000584ER20130300";
            }
            String simagedown=cloudServiceInfo.getPlatURL(appid)+mcimageinfolist.get(position).getMain_Pic_Small_80_60() ;
            // The tag must equal the exact URL handed to downImageByUrl, because the callback
            // finds the view by that string.
            iv.setTag(simagedown);
            downImageByUrl( iv, simagedown);
            final CmInfo cmInfo=mcimageinfolist.get(position);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(CstomViewPagerActivity.this,ProductInfo2Activity.class);
                    // CmInfo is passed as a Serializable extra; the target screen reads it under
                    // the key "CmInfo".
                    intent.putExtra("CmInfo", (java.io.Serializable) cmInfo);
                    CstomViewPagerActivity.this.startActivity(intent);
                }
            });
            return ll;
        }
    }
}
