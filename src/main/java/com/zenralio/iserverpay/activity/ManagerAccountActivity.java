/*
 * Shows a title bar over a one-page ViewPager whose only page is the window of
 * ForwardListViewActivity, started in-process through a LocalActivityManager with the extra
 * forwardtype set to "systemManager". onCreate creates the manager and forwards the create call
 * before building the pager, then wires the title bar. The return button finishes the screen, and
 * onDestroy passes destruction on to the embedded activity.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ManagerAccountActivity extends Activity {
	private ViewPager ll2;
	LocalActivityManager lam = null;
	CustomViewPagerAdapter customViewPagerAdapter = null;
	private List<View> arrayViewlist = new ArrayList<View>();
	Button btnReturn;
	Button btnReturnHome;
	TextView tvManagerAccount;

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		this.getWindow();
		// Must come before setContentView, or the window feature request is rejected.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manage);

		ll2 = (ViewPager) findViewById(R.id.ll2);
		// With single mode set to true, the manager keeps only one embedded activity resumed at a
		// time.
		lam = new LocalActivityManager(this, true);
		// Runs before startActivity so the manager is in the created state when it hosts the
		// child.
		lam.dispatchCreate(savedInstanceState);
		initViewPager();
		init();
	}

	private void initViewPager() {
		// 设置界面1
		Intent intenta = new Intent(this, ForwardListViewActivity.class);
		intenta.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intenta.putExtra("forwardtype", "systemManager");
		// The child's decor view becomes page 0, so the list index and the pager position line up.
		arrayViewlist.add(lam.startActivity("A", intenta).getDecorView());

		ll2.setAdapter(new CustomViewPagerAdapter());
		ll2.setCurrentItem(0);
	}

	class CustomViewPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return arrayViewlist.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is its own view, as returned by instantiateItem.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(arrayViewlist.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(arrayViewlist.get(position), 0);
			return arrayViewlist.get(position);
		}
	}

	private void init() {
		btnReturn = (Button) findViewById(R.id.loginsuccess_destroy_button);
		btnReturnHome = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		btnReturnHome.setVisibility(View.GONE);
		tvManagerAccount = (TextView) findViewById(R.id.title_name_textview);
		tvManagerAccount.setText("系统管理");
		btnReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ManagerAccountActivity.this.finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// isFinishing tells the manager whether the embedded activity should finish as well.
		lam.dispatchDestroy(isFinishing());
	}
}
