/*
 * Collects search criteria for sites and opens SiteListActivity with them under the "siteSearch"
 * extra. The criteria are a keyword, a follow filter from two radio buttons, and a province, city
 * and county picked in cascading list dialogs. The click handlers and the list dialog share the
 * selected area objects and one request object as activity state. City lists are loaded from the
 * chosen province's district code and county lists from the chosen city's, so picks must go in
 * province, city, county order.
 */
package com.zenralio.iserversvs.agriculture.site.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserver.android.area.IServerAreaSupport;
import com.zenralio.iserver.android.area.obj.IServerAreaComponents;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserversvs.partywork.site.adapter.DailogListAdapter;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteRequsetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteSearchActivity extends Activity {
	/**
	 * Reused for every search from this screen, so the keyword, focus flag and area codes set
	 * earlier stay in it across repeated searches until they are overwritten or cleared.
	 */
	private PartyworkSiteRequsetItem request;
	private Button top_left;
	private TextView top_center;
	private Button top_right;
	private Button search;
	private EditText key;
	private RadioButton rb1, rb2;
	private TextView provinceSpinner;
	private TextView citySpinner;
	private TextView countrySpinner;
	/**
	 * Current area picks; null means not chosen yet and blocks opening the next level's dialog
	 * with a toast.
	 */
	private IServerAreaComponents province = null;
	private IServerAreaComponents city = null;
	private IServerAreaComponents country = null;
	private RelativeLayout provinceRL;
	private RelativeLayout cityRl;
	private RelativeLayout countryRL;
	/** 下拉框 **/
	private ArrayList<IServerAreaComponents> provinceList;
	private ArrayList<IServerAreaComponents> cityList;
	private ArrayList<IServerAreaComponents> countryList;
	private ArrayAdapter<String> adapter;
	private Button PBtn;
	private Button CBtn;
	private Button CBtn2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_site_search);
		initView();
		onclickMethod();
		// Created after the listeners are attached, which works because the listeners read this
		// field only when clicked, after onCreate has returned.
		request = new PartyworkSiteRequsetItem();
		request.setPageSize("8");
		request.setCurrPage("1");
		request.setSiteType("20003");
	}

	private void onclickMethod() {

		top_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SiteSearchActivity.this.finish();
			}
		});

		top_center.setText("站点搜索");
		search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The keyword is trimmed, so input of only spaces becomes an empty string.
				request.setKeyWord(key.getText().toString().trim());
				// If neither radio button is checked, isFocus keeps whatever a previous search
				// set, and stays unset on the first search.
				if (rb1.isChecked()) {
					request.setIsFocus("0");
				}
				if (rb2.isChecked()) {
					request.setIsFocus("1");
				}
				Intent intent = new Intent(SiteSearchActivity.this,
						SiteListActivity.class);
				intent.putExtra("siteSearch", request);
				SiteSearchActivity.this.startActivity(intent);
			}
		});

		// The row and its button (PBtn) run the same code, so each area level has two click
		// targets; CBtn and CBtn2 mirror cityRl and countryRL in the same way.
		provinceRL.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The province list is fetched again on every click rather than kept from an
				// earlier one.
				provinceList = IServerAreaSupport.getProviceList();
				initListDialog(provinceList, provinceSpinner, 1);
			}
		});

		PBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				provinceList = IServerAreaSupport.getProviceList();
				initListDialog(provinceList, provinceSpinner, 1);
			}
		});

		cityRl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// City choices depend on the province's district code, so without a province the
				// user only gets a toast.
				if (province == null) {
					Toast.makeText(SiteSearchActivity.this, "请先选择省", 50).show();
				} else {
					cityList = IServerAreaSupport.getCityList(province
							.getDistrictCode());
					initListDialog(cityList, citySpinner, 2);
				}
			}
		});

		CBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (province == null) {
					Toast.makeText(SiteSearchActivity.this, "请先选择省", 50).show();
				} else {
					cityList = IServerAreaSupport.getCityList(province
							.getDistrictCode());
					initListDialog(cityList, citySpinner, 2);
				}
			}
		});

		countryRL.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (city == null) {
					Toast.makeText(SiteSearchActivity.this, "请先选择市", 50).show();
				} else {
					countryList = IServerAreaSupport.getCountyList(city
							.getDistrictCode());
					initListDialog(countryList, countrySpinner, 3);
				}
			}
		});

		CBtn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (city == null) {
					Toast.makeText(SiteSearchActivity.this, "请先选择市", 50).show();
				} else {
					countryList = IServerAreaSupport.getCountyList(city
							.getDistrictCode());
					initListDialog(countryList, countrySpinner, 3);
				}
			}
		});
	}

	private void initView() {

		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_right.setVisibility(View.INVISIBLE);
		search = (Button) findViewById(R.id.partywork_site_search_btn);
		key = (EditText) findViewById(R.id.partywork_site_detail_originator_value);
		rb1 = (RadioButton) findViewById(R.id.partywork_site_detail_time_value);
		rb2 = (RadioButton) findViewById(R.id.partywork_site_detail_time_value2);
		provinceSpinner = (TextView) findViewById(R.id.partywork_site_detail_contact_value);
		citySpinner = (TextView) findViewById(R.id.partywork_site_detail_code_value);
		countrySpinner = (TextView) findViewById(R.id.partywork_site_detail_address_value);
		provinceRL = (RelativeLayout) findViewById(R.id.partywork_site_search_rl4);
		cityRl = (RelativeLayout) findViewById(R.id.partywork_site_search_rl5);
		countryRL = (RelativeLayout) findViewById(R.id.partywork_site_search_rl6);
		PBtn = (Button) findViewById(R.id.partywork_site_detail_contact_value_btn);
		CBtn = (Button) findViewById(R.id.partywork_site_detail_code_value_btn);
		CBtn2 = (Button) findViewById(R.id.partywork_site_detail_address_value_btn);
	}

	/**
	 * Shows initData in a modal list. On a pick it writes the name into et_name and updates the
	 * selection for the level in flag: 1 province, 2 city, 3 county. Example: after choosing a
	 * province, city and county, picking a province again clears city and county. Opening the
	 * county dialog then shows the choose-city toast until a city is picked again.
	 */
	private void initListDialog(final ArrayList<IServerAreaComponents> initData,
			final TextView et_name, final int flag) {
		RelativeLayout linearLayoutMain = new RelativeLayout(this);
		linearLayoutMain.setLayoutParams(new ViewGroup.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		ListView listView = new ListView(this);
		listView.setFadingEdgeLength(0);
		listView.setVisibility(View.VISIBLE);
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < initData.size(); i++) {
			Map<String, String> nameMap = new HashMap<String, String>();
			nameMap.put("name", initData.get(i).getDistrictName().toString());
			nameList.add(nameMap);
		}

		// The adapter is built from initData itself, so position arg2 in the click listener
		// indexes the same list.
		DailogListAdapter listAdapter = new DailogListAdapter(this, initData);
		listView.setAdapter(listAdapter);

		linearLayoutMain.addView(listView);

		final AlertDialog dialog = new AlertDialog.Builder(this).setView(
				linearLayoutMain).create();
		// Touching outside does not dismiss it; the dialog closes through cancel() at the end of
		// the item listener or by the back key.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The text shown in the target view is read from the row's dailoglistviewitem
				// TextView rather than from initData.
				TextView tv = (TextView) arg1
						.findViewById(R.id.dailoglistviewitem);
				et_name.setText(tv.getText().toString());
				if (flag == 1) {
					province = initData.get(arg2);
					request.setProviceCode(province.getDistrictCode());
					// A new province clears the city and county picked under the old one.
					city = null;
					country = null;
					citySpinner.setText("");
					countrySpinner.setText("");
					request.setCityCode(null);
					request.setCountyCode(null);
				} else if (flag == 2) {
					city = initData.get(arg2);
					request.setCityCode(city.getDistrictCode());
					country = null;
					countrySpinner.setText("");
					request.setCountyCode(null);
				} else if (flag == 3) {
					country = initData.get(arg2);
					request.setCountyCode(country.getDistrictCode());
				}
				dialog.cancel();

			}
		});
	}
}
