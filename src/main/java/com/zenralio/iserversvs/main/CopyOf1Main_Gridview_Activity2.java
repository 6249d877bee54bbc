/*
 * Shows a grid of entries read from the "GridVIewEntity" intent extra and routes taps on them.
 * Without the static login flag a tap sends the user to LoginActivity. An entry of type "-1" only
 * shows a notice. Any other entry starts its own activity class, with its type in the
 * "forwardtype" extra. A pager at the top has a position counter and a timer field; onPause
 * cancels the timer and resets the counter.
 */
package com.zenralio.iserversvs.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.GridViewAdapter2;
import com.zenralio.iserverpay.activity.LoginActivity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.ArrayList;
import java.util.Timer;

public class CopyOf1Main_Gridview_Activity2 extends Activity {
	private GridView gridView;
	private GridViewAdapter2 adapter;
	private ArrayList<GridVIewEntity2> list;
	private GridVIewEntity2 entity;
	private Dialog exitdialog;
	private ImageView backgroudUp;
	ViewPager main_top_viewpager;
	LinearLayout main_top_viewpager_button;
	Timer viewpagertimer;
	/**
	 * Page index the handler shows next; it rises by one per message 200 and goes back to 0 in
	 * onPause.
	 */
	int viewPagerPosition = 0;
	private TextView tvstyle1;
	private TextView tvstyle2;
	private TextView tvstyle3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity_xml_gridiew2);
		init();
		// Message 200 moves the top pager to viewPagerPosition and then advances it; other codes
		// are ignored.
		final Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 200:
					if (main_top_viewpager != null) {
						main_top_viewpager.setCurrentItem(viewPagerPosition);
						viewPagerPosition++;
					}
					break;
				}
			}
		};
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		try {
			// The timer is cancelled and set to null, so a later null check sees no running timer
			// and the counter starts again from page 0.
			if (viewpagertimer != null) {
				viewPagerPosition = 0;
				viewpagertimer.cancel();
				viewpagertimer = null;
			}
		} catch (Exception e) {

		}
		super.onPause();
	}

	private void init() {
		RelativeLayout main_relativelayout0 = (RelativeLayout) findViewById(R.id.main_relativelayout0);
		// Displays 480 px tall or shorter get the top layout pinned to a 100 px height.
		if (getWindowManager().getDefaultDisplay().getHeight() <= 480) {
			main_relativelayout0.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT, 100));
		}
		main_top_viewpager_button = (LinearLayout) findViewById(R.id.main_top_viewpager_button);
		main_top_viewpager = (ViewPager) findViewById(R.id.main_top_viewpager);
		main_top_viewpager.setFocusable(false);
		gridView = (GridView) findViewById(R.id.forwardmain_gridview);
		Intent intent = getIntent();
		// A missing extra yields an empty list, so the adapter and click handler work with zero
		// items rather than null.
		if ((ArrayList<GridVIewEntity2>) intent.getSerializableExtra("GridVIewEntity") == null) {
			list = new ArrayList<GridVIewEntity2>();
		} else {
			list = (ArrayList<GridVIewEntity2>) intent.getSerializableExtra("GridVIewEntity");
		}
		adapter = new GridViewAdapter2(this, list, gridView);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (!cloudServiceInfo.loginStatus) {
					Toast.makeText(CopyOf1Main_Gridview_Activity2.this, "请先登录", Toast.LENGTH_LONG)
							.show();
					Intent intent = new Intent(
							CopyOf1Main_Gridview_Activity2.this,
							LoginActivity.class);
					startActivity(intent);
				} else {
					// Type "-1" marks entries with no target yet; the check runs only for
					// logged-in users.
					if (list.get(position).getType().equals("-1")) {
						Toast.makeText(CopyOf1Main_Gridview_Activity2.this,
								"此功能正在开发中…", Toast.LENGTH_LONG).show();
					} else {
						forwardActivity(list.get(position).getActivityclass(),
								list.get(position).getType());
					}
				}
			}
		});

	}

	/**
	 * Starts activityclass with forwardtype in the "forwardtype" extra so the target can tell
	 * which entry opened it.
	 */
	public void forwardActivity(Class activityclass, String forwardtype) {
		Intent intent = new Intent(CopyOf1Main_Gridview_Activity2.this,
				activityclass);
		intent.putExtra("forwardtype", forwardtype);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		finish();
		return true;
	}
}
