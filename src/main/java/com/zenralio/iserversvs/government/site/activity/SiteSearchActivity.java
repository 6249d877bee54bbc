/*
 * Builds a site search form with a keyword, a pair of focus radio buttons and a cascading
 * province, city and county picker, then opens SiteListActivity with the filled request in the
 * "siteSearch" extra. onCreate finds the views, wires the listeners, then creates the request. The
 * request exists before any click can reach it. Area picks are kept both in the province, city and
 * country fields and as codes in the request. The city picker needs a province and the county
 * picker needs a city. initListDialog shows each level's choices and writes the pick back
 * according to its flag.
 */
package com.zenralio.iserversvs.government.site.activity;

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
	 * Each row and its matching button (PBtn, CBtn, CBtn2) get identical handlers, so tapping
	 * either one opens the same picker.
	 */
	private RelativeLayout provinceRL, cityRl, countryRL;

	/**
	 * 省数据
	 */
	private ArrayList<IServerAreaComponents> provinceList;
	/**
	 * 市数据
	 */
	private ArrayList<IServerAreaComponents> cityList;
	/**
	 * 县数据
	 */
	private ArrayList<IServerAreaComponents> countryList;
	/**
	 * 省信息
	 */
	private IServerAreaComponents province = null;
	/**
	 * 市信息
	 */
	private IServerAreaComponents city = null;
	/**
	 * 县信息
	 */
	private IServerAreaComponents country = null;
	/**
	 * 适配器
	 */
	private ArrayAdapter<String> adapter;

	private TextView provinceSpinner, citySpinner, countrySpinner, top_center;
	private Button top_left, top_right, search, PBtn, CBtn, CBtn2;
	private EditText key;
	private RadioButton rb1, rb2;
	/**
	 * 搜索请求
	 */
	private PartyworkSiteRequsetItem request;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window win = this.getWindow();
		// Android requires window features to be requested before setContentView adds content.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_site_search);
		// initView must run first because onclickMethod attaches listeners to the views it finds;
		// with the order swapped those fields are still null.
		initView();
		onclickMethod();
		// 搜索请求
		request = new PartyworkSiteRequsetItem();
		// These start values are fixed; each search click adds the keyword, focus and area codes
		// on top of them.
		request.setPageSize("8");
		request.setCurrPage("1");
		request.setSiteType("20002");
	}

	private void onclickMethod() {
		top_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		top_center.setText("站点搜索");
		search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The same request object is reused for every search, so area codes and focus set
				// earlier carry over to later searches.
				request.setKeyWord(key.getText().toString().trim());
				// If neither radio button is checked, isFocus is not touched here and keeps
				// whatever value the request already holds.
				if (rb1.isChecked()) {
					request.setIsFocus("0");
				}
				if (rb2.isChecked()) {
					request.setIsFocus("1");
				}
				Intent intent = new Intent(SiteSearchActivity.this, SiteListActivity.class);
				intent.putExtra("siteSearch", request);
				startActivity(intent);
			}

		});
		provinceRL.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The province list is fetched again on every open, not cached between taps.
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
				// A city list is keyed by the chosen province's district code, so none can be
				// loaded before a province is picked.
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
				// A new province clears city, so the county picker stays blocked until a city
				// under that province is chosen.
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
		top_left = (Button) this.findViewById(R.id.top_menu_left_button);
		top_center = (TextView) this.findViewById(R.id.tv_traveltop_title);
		top_right = (Button) this.findViewById(R.id.top_menu_right_button);
		// The right header button is hidden but still takes up its space.
		top_right.setVisibility(View.INVISIBLE);
		search = (Button) this.findViewById(R.id.partywork_site_search_btn);
		key = (EditText) this.findViewById(R.id.partywork_site_detail_originator_value);
		rb1 = (RadioButton) this.findViewById(R.id.partywork_site_detail_time_value);
		rb2 = (RadioButton) this.findViewById(R.id.partywork_site_detail_time_value2);
		provinceSpinner = (TextView) this.findViewById(R.id.partywork_site_detail_contact_value);
		citySpinner = (TextView) this.findViewById(R.id.partywork_site_detail_code_value);
		countrySpinner = (TextView) this.findViewById(R.id.partywork_site_detail_address_value);
		provinceRL = (RelativeLayout) this.findViewById(R.id.partywork_site_search_rl4);
		cityRl = (RelativeLayout) this.findViewById(R.id.partywork_site_search_rl5);
		countryRL = (RelativeLayout) this.findViewById(R.id.partywork_site_search_rl6);
		PBtn = (Button) this.findViewById(R.id.partywork_site_detail_contact_value_btn);
		CBtn = (Button) this.findViewById(R.id.partywork_site_detail_code_value_btn);
		CBtn2 = (Button) this.findViewById(R.id.partywork_site_detail_address_value_btn);
	}

	/**
	 * Shows initData in a list dialog and writes the tapped item into et_name; flag 1, 2 or 3
	 * selects whether it sets the province, city or county.
	 */
	private void initListDialog(final ArrayList<IServerAreaComponents> initData, final TextView et_name,
			final int flag) {
		final RelativeLayout linearLayoutMain = new RelativeLayout(this);
		ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayoutMain.setLayoutParams(layoutParams1);
		final ListView listView = new ListView(this);
		listView.setFadingEdgeLength(0);
		listView.setVisibility(View.VISIBLE);
		List<Map<String, String>> listData;
		listData = new ArrayList<Map<String, String>>();
		for (int i = 0; i < initData.size(); i++) {
			Map<String, String> nameMap = new HashMap<String, String>();
			nameMap.put("name", initData.get(i).getDistrictName().toString());
			listData.add(nameMap);
		}
		DailogListAdapter dailogAdapter = new DailogListAdapter(SiteSearchActivity.this, initData);
		listView.setAdapter(dailogAdapter);
		linearLayoutMain.addView(listView);

		final AlertDialog dialog = new AlertDialog.Builder(this).setView(linearLayoutMain).create();
		// An outside tap does not close the dialog, so it closes only through a pick or the
		// default back-key cancel.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The label is read from the row's dailoglistviewitem view, so the row layout of
				// DailogListAdapter must contain that id.
				TextView tv = (TextView) view.findViewById(R.id.dailoglistviewitem);
				et_name.setText(tv.getText().toString());
				if (flag == 1) {
					// position indexes initData, which is the same list given to the adapter, so
					// the row and the stored item match.
					province = initData.get(position);
					request.setProviceCode(province.getDistrictCode());
					// A new province clears the city and county picked under the old one.
					city = null;
					country = null;
					citySpinner.setText("");
					countrySpinner.setText("");
					request.setCityCode(null);
					request.setCountyCode(null);
				} else if (flag == 2) {
					city = initData.get(position);
					// Picking a city makes any county chosen under the previous city invalid, so
					// it is cleared below.
					request.setCityCode(city.getDistrictCode());
					country = null;
					countrySpinner.setText("");
					request.setCountyCode(null);
				} else if (flag == 3) {
					country = initData.get(position);
					// County is the lowest level, so nothing below it needs clearing.
					request.setCountyCode(country.getDistrictCode());
				}
				dialog.cancel();
			}

		});
	}

}
