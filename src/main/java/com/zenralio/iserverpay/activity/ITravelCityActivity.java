/*
 * Shows a city picker sorted by pinyin, with a side index bar, a floating letter overlay and a
 * header holding the located city. The city list lives in a static field, so it is fetched through
 * HttpWebServices once and reused by later instances, though it is re-sorted on every create. The
 * "TrainActivity" extra selects the result code, and a picked city or the nationwide option goes
 * back to the caller as "cityName" and "cityCode" extras before the activity finishes. The overlay
 * is added to the WindowManager in onCreate and taken off again in onDestroy.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.sidebarutils.Content;
import com.zenralio.iserverpay.sidebarutils.MyAdapter;
import com.zenralio.iserverpay.sidebarutils.PinyinComparator;
import com.zenralio.iserverpay.sidebarutils.SideBar;

import java.util.Collections;
import java.util.List;

/**
 * 城市选择，根据拼音排序
 */
public class ITravelCityActivity extends Activity {

    private ListView mListView;

    /**
     * Static, so it outlives the activity and is shared by every instance; click positions index
     * into it after the header offset.
     */
    private static List<Content> list;

    private SideBar indexBar;

    private WindowManager mWindowManager;

    private TextView mDialogText;
    private TextView city;
    private String myCity;
    private ImageButton ibReturn;
    private View head;
    private String intentT;
    /**
     * Supplies the located city in onCreate and is told to stop location in onStop.
     */
    MyApplication app = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // The no-title feature requested next has to come before setContentView, which Android
        // enforces by throwing.
        getWindow();
        /*去除标题栏*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*设置显示ITravelCityActivity布局*/
        setContentView(R.layout.weather_search_by_city_itravel);
        /*选择全国*/
        TextView search_quanguo = (TextView) findViewById(R.id.search_quanguo);
        // The nationwide option returns result code 0 with an empty city code, the same code the
        // "xo" mode uses for a picked city.
        search_quanguo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(ITravelCityActivity.this, AirTicketActivity.class);
                intent.putExtra("cityName", "全国");
                intent.putExtra("cityCode", "");
                setResult(0, intent);
                finish();
            }
        });
        // Read once here and compared in the item click listener against "F", "T" and "xo".
        intentT = getIntent().getStringExtra("TrainActivity");
        mListView = (ListView) findViewById(R.id.list);

        TextView tv = (TextView) findViewById(R.id.title_name_textview);
        tv.setText("选择城市");
        Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
        loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ITravelCityActivity.this, ForwardMain2Activity.class);
                /* 清除栈中位于主页之上的Activity，回到主页 */
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
        loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        indexBar = (SideBar) findViewById(R.id.sideBar);
        indexBar.setWidth(getWindowManager().getDefaultDisplay().getHeight());
        // The letter overlay is a free-floating view added to the window rather than to the
        // layout, and the side bar is handed it below to show the current letter.
        mDialogText = (TextView) LayoutInflater.from(this).inflate(R.layout.letter_list_position, null);

        head = LayoutInflater.from(this).inflate(R.layout.letter_head, null);

        app = MyApplication.getInstance();
        myCity = app.getCity();
        // A missing or empty located city falls back to 北京市 in the header.
        if (myCity == null || myCity.equals("")) {
            myCity = "北京市";
        }
        // 在列表头部显示定位的城市
        city = (TextView) findViewById(R.id.hotel_city_search_letter_head);
        city.setText(myCity);
        mListView.addHeaderView(head);

        mDialogText.setVisibility(View.INVISIBLE);

        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // The overlay wraps its content in an application-level window that is neither touchable
        // nor focusable, so touches and focus still reach the list beneath; the translucent format
        // lets its background show through.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        mWindowManager.addView(mDialogText, lp);

        indexBar.setTextView(mDialogText);

        // Fetched only while the static cache is empty; the result must not be null, since the
        // sort below would throw.
        if (list == null || list.size() < 1) {
            list = HttpWebServices.getCityList2(this);
        }
        // 根据a-z进行排序
        Collections.sort(list, new PinyinComparator());

        MyAdapter adapter = new MyAdapter(this, list);
        mListView.setAdapter(adapter);
        indexBar.setListView(mListView);
        mListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // With no "TrainActivity" extra, clicks do nothing; position 0 is the list header,
                // not a city. "F" returns code 1, "T" returns code 2 and "xo" returns code 0. Any
                // other value finishes without setting a result.
                if (intentT != null && arg2 > 0) {
                    if ("F".equals(intentT)) {
                        Intent intent = new Intent(ITravelCityActivity.this, AirTicketActivity.class);
                        // For example, tapping the third city row gives position 3, which reads
                        // list index 2.
                        intent.putExtra("cityName", list.get(arg2 - 1).getName());
                        intent.putExtra("cityCode", list.get(arg2 - 1).getCityvalue());
                        setResult(1, intent);
                    } else if ("T".equals(intentT)) {
                        Intent intent = new Intent(ITravelCityActivity.this, AirTicketActivity.class);
                        intent.putExtra("cityName", list.get(arg2 - 1).getName());
                        intent.putExtra("cityCode", list.get(arg2 - 1).getCityvalue());
                        setResult(2, intent);
                    } else if ("xo".equals(intentT)) {
                        Intent intent = new Intent(ITravelCityActivity.this, AirTicketActivity.class);
                        intent.putExtra("cityName", list.get(arg2 - 1).getName());
                        intent.putExtra("cityCode", list.get(arg2 - 1).getCityvalue());
                        setResult(0, intent);
                    }
                    finish();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        /*停止定位*/
        app.StopGPRS();
    }

    @Override
    protected void onDestroy() {
        // Removing a view that is not attached to the WindowManager throws, hence the parent
        // check; leaving it attached would leak the overlay window past the activity.
        if (mWindowManager != null && mDialogText != null && mDialogText.getParent() != null) {
            mWindowManager.removeView(mDialogText);
        }
        super.onDestroy();
    }
}
