/*
 * Shows a searchable list of cities and sends the picked city back to the calling screen as an
 * activity result. onCreate loads the city list once into a static field shared by all instances,
 * sorts it with PinyinComparator and binds it through MyAdapter; the side index bar scrolls the
 * list and shows the current letter in a floating overlay view. A search click filters the static
 * list by substring and rebinds a new adapter. A row click maps the row to its Content and
 * setResultIntent picks the result code from the "TrainActivity" extra, then finishes.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.baidu.MyApplication;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.sidebarutils.Content;
import com.zenralio.iserverpay.sidebarutils.MyAdapter;
import com.zenralio.iserverpay.sidebarutils.PinyinComparator;
import com.zenralio.iserverpay.sidebarutils.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市选择列表，支持按城市名搜索
 * */
public class CityActivity extends Activity {

	private ListView mListView;

	private TextView mDialogText;
	private WindowManager mWindowManager;
	private SideBar indexBar;

	/**
	 * Static, so it outlives this activity and is shared with later instances; it is fetched only
	 * when it is null or empty, and it is sorted in place.
	 */
	private static List<Content> list;
	private String myCity;

	private String intentT;
	// 得到自定义的应用程序
	MyApplication app = null;
	MyAdapter adapter;

	EditText air_city_search_edittext;
	/**
	 * Set true while a search runs; clicks that arrive before changeCityList clears it are
	 * ignored.
	 */
	boolean status = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The keyboard stays hidden when the screen opens, even though the layout contains a
		// search box.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		getWindow();
		// Android only accepts requestWindowFeature before setContentView, so this order must
		// stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.weather_search_by_city);
		// Holds the result mode "F", "T" or "xo"; when the extra is absent, row clicks do nothing.
		intentT = getIntent().getStringExtra("TrainActivity");

		mListView = (ListView) findViewById(R.id.list);

		TextView tvv = (TextView) findViewById(R.id.title_name_textview);
		air_city_search_edittext = (EditText) findViewById(R.id.air_city_search_edittext);
		ImageView air_city_search_imageview = (ImageView) findViewById(R.id.air_city_search_imageview); 
		
		  //不加锁；刷新任务量会剧增；
		air_city_search_imageview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) 

			{
				// The text is trimmed, so a box holding only spaces counts as empty and brings
				// back the full list.
				String searchtext = air_city_search_edittext.getText()
						.toString().trim();
				if (status == false) {
					status = true;
					changeCityList(searchtext);
				}
			}
		});
		tvv.setText("选择城市");

		Button loginsuccess_returnhome_button = (Button) this
				.findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(CityActivity.this,
						ForwardMain2Activity.class);
				// CLEAR_TOP returns to an existing ForwardMain2Activity in the task and removes
				// the screens above it rather than stacking a new copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				CityActivity.this.startActivity(intent);
			}
		});
		Button loginsuccess_destroy_button = (Button) this
				.findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});

		indexBar = (SideBar) findViewById(R.id.sideBar);
		indexBar.setWidth(this.getWindowManager().getDefaultDisplay()
				.getHeight());
		mDialogText = (TextView) LayoutInflater.from(this).inflate(
				R.layout.letter_list_position, null);
		head = LayoutInflater.from(this).inflate(R.layout.letter_head, null);
		app = MyApplication.getInstance();
		myCity = app.getCity();
		// With no located city, the header falls back to the fixed name 北京市.
		if (myCity == null || myCity.equals("")) {
			myCity = "北京市";
		}
		city = (TextView) findViewById(R.id.hotel_city_search_letter_head);
		city.setText(myCity);
		// The header takes list position 0, which shifts every city row down by one.
		mListView.addHeaderView(head);

		mDialogText.setVisibility(View.INVISIBLE);
		mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The letter view is added straight to the window as a non-focusable, non-touchable
		// overlay, so it never takes touches from the list beneath it.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);

		mWindowManager.addView(mDialogText, lp);
		indexBar.setTextView(mDialogText);
		// The network or file load happens only on the first visit, or after an empty result.
		if (list == null || list.size() < 1) {
			list = HttpWebServices.getAirCityList(this);
		}
		Collections.sort(list, new PinyinComparator());
		adapter = new MyAdapter(this, list);
		mListView.setAdapter(adapter);

		indexBar.setListView(mListView);
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// 位置0是列表头，不对应城市
				if (intentT != null && position > 0) {
					List mlistview_list = adapter.getAdapterList();
					Log.i("TAG", "size" + mlistview_list.size());
					// Because of the header, position 3 maps to index 2 of the adapter's current
					// list, which may be a filtered search result.
					Content c = (Content) mlistview_list.get(position - 1);
					setResultIntent(c);// 调用自定义方法跳转
				}
			}

		});
	}

	/*
	 * 搜索时的搜索框中的功能；
	 */
	void changeCityList(String text) {

		List datalist = new ArrayList();
		if (text.equals("")) {

			// An empty query reuses the shared static list object itself, not a copy, so the sort
			// below reorders it again.
			datalist = list;
		}

		else {

			datalist = getChangeCitylist(text);
		}
		
		Collections.sort(datalist, new PinyinComparator());
		adapter = new MyAdapter(this, datalist);// 实例化adapter
		mListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Clearing the flag here re-enables the search button once the new adapter is bound.
		status = false;
	}

	List getChangeCitylist(String text) {

		List<Content> datalist = new ArrayList<Content>();
		if (list == null) {

			return datalist;

		}

		else {
			for (int i = 0; i < list.size(); i++) {
				Content c = list.get(i);
				// A plain case-sensitive substring match: the query "州" keeps every city whose
				// name contains that character anywhere.
				if (c.getName().contains(text)) {

					datalist.add(c);

				}
			}

		}
		return datalist;
	}

	private View head;
	private TextView city;

	private ImageButton ibReturn;

	void setResultIntent(Content c) {
		// The result code depends on the mode: "F" gives 1, "T" gives 2, "xo" gives 0; any other
		// value sets no result, yet the screen still closes.
		if ("F".equals(intentT)) {
			Intent intent = new Intent(CityActivity.this,
					AirTicketActivity.class);
			intent.putExtra("cityName", c.getName());
			intent.putExtra("cityCode", c.getCityvalue());
			setResult(1, intent);
		} else if ("T".equals(intentT)) {
			Intent intent = new Intent(CityActivity.this,
					AirTicketActivity.class);
			intent.putExtra("cityName", c.getName());
			intent.putExtra("cityCode", c.getCityvalue());
			setResult(2, intent);
		} else if ("xo".equals(intentT)) {
			Intent intent = new Intent(CityActivity.this,
					AirTicketActivity.class);
			intent.putExtra("cityName", c.getName());
			intent.putExtra("cityCode", c.getCityvalue());
			setResult(0, intent);
		}

		// Runs in every case, so the caller gets back whatever result was set above.
		finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 停止GPRS
		app.StopGPRS();
	}

	@Override
	protected void onDestroy() {
		// The overlay is removed only while it is still attached; removing a view that has no
		// parent would throw.
		if (mWindowManager != null && mDialogText != null
				&& mDialogText.getParent() != null) {
			mWindowManager.removeView(mDialogText);
		}
		super.onDestroy();
	}
}
