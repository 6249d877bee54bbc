/*
 * Collects search criteria for sites and opens the site list with them. onCreate creates one
 * PartyworkSiteRequsetItem with page size 8, page 1 and site type "20001". The controls fill it
 * in: radio buttons set the focus filter, and three picker dialogs set the province, city and
 * county codes. The pickers are chained: the city list needs a chosen province, the county list
 * needs a chosen city, and choosing a higher level clears the lower ones. The search button copies
 * the keyword into the request and sends it to SiteListActivity under the "siteSearch" extra.
 */
package com.zenralio.iserversvs.partywork.site.activity;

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

/**
 * 站点搜索页面
 *
 */
public class SiteSearchActivity extends Activity {

	
	private Button top_left;
	private TextView top_center;
	private Button top_right;
	private Button search;//搜索
	private EditText key;
	private RadioButton rb1;//全部和我关注的
	private RadioButton rb2;
	private TextView provinceSpinner;//省份下拉框
	private TextView citySpinner;//市下拉框
	private TextView countrySpinner;
	private RelativeLayout provinceRL;//省份
	private RelativeLayout cityRl;//市
	private RelativeLayout countryRL;
	private Button PBtn;//省份按钮
	private Button CBtn;//市
	private Button CBtn2;
	private ArrayAdapter<String> adapter;  
	/**
	 * These area lists are reloaded from IServerAreaSupport each time a picker opens.
	 * initListDialog keeps its own reference to the list for its click handler.
	 */
	private ArrayList<IServerAreaComponents> provinceList; // 省列表
	private ArrayList<IServerAreaComponents> cityList; // 市列表
	private ArrayList<IServerAreaComponents> countryList; // 区/县列表
	/**
	 * Current selections. city and county are reset to null whenever a higher level is picked, and
	 * a null value blocks opening the next picker.
	 */
	private IServerAreaComponents province = null; // 省
	private IServerAreaComponents city = null; // 市
	private IServerAreaComponents country = null;
	//参数，回传Activity
	private PartyworkSiteRequsetItem request;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		
		setContentView(R.layout.activity_partywork_site_search);
		initView();
		onclickMethod();
		
		// The request is created once and reused, so values set by the pickers and by earlier
		// searches stay in it across searches.
		request=new PartyworkSiteRequsetItem();
		request.setPageSize("8");
		request.setCurrPage("1");
		request.setSiteType("20001");
		
	}

	
	private void onclickMethod(){
		top_left.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		top_center.setText("站点搜索");
		
		search.setOnClickListener(new OnClickListener() {//搜索
			
			@Override
			public void onClick(View arg0) {
				// Only the keyword and the focus filter are set here; the area codes were already
				// written by the picker dialogs. rb1 maps to "0" and rb2 to "1". If neither is
				// checked, the previous isFocus value is kept.
				request.setKeyWord(key.getText().toString().trim());
				if(rb1.isChecked()){
					request.setIsFocus("0");

				}
				if(rb2.isChecked()){
					request.setIsFocus("1");
				
				}
				Intent intent=new Intent(SiteSearchActivity.this,SiteListActivity.class);
				intent.putExtra("siteSearch", request);
				// This activity is not finished, so the chosen criteria are still on screen when
				// the user comes back.
				startActivity(intent);
				
			}
		});
		
		// The province row and its button PBtn open the same province picker, with flag 1 for the
		// province level.
		provinceRL.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				provinceList = IServerAreaSupport.getProviceList();
				initListDialog(provinceList, provinceSpinner, 1);
				
			}
		});
		
		PBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				provinceList = IServerAreaSupport.getProviceList();
				initListDialog(provinceList, provinceSpinner, 1);
				
			}
		});
		
		cityRl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Cities are listed by the chosen province's district code, so a province must be
				// picked first.
				if (province == null) {
					Toast.makeText(SiteSearchActivity.this, "请先选择省",
							50).show();
				} else {
					cityList = IServerAreaSupport.getCityList(province.getDistrictCode());
					initListDialog(cityList, citySpinner, 2);
				}
				
			}
		});
		
		
		CBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (province == null) {
					Toast.makeText(SiteSearchActivity.this, "请先选择省",
							50).show();
				} else {
					cityList = IServerAreaSupport.getCityList(province.getDistrictCode());
					initListDialog(cityList, citySpinner, 2);
				}
				
				
			}
		});
		
		countryRL.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Counties are listed by the chosen city's code. Without a city, only a toast is
				// shown.
				if (city == null) {
					Toast.makeText(SiteSearchActivity.this, "请先选择市",
							50).show();
				} else {
					countryList = IServerAreaSupport.getCountyList(city.getDistrictCode());
					initListDialog(countryList, countrySpinner, 3);
				}
				
			}
		});
		
		CBtn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (city == null) {
					Toast.makeText(SiteSearchActivity.this, "请先选择市",
							50).show();
				} else {
					countryList = IServerAreaSupport.getCountyList(city.getDistrictCode());
					initListDialog(countryList, countrySpinner, 3);
				}
				
			}
		});
		
	}
	
	private void initView(){
		top_left = (Button)findViewById(R.id.top_menu_left_button);
		top_center = (TextView)findViewById(R.id.tv_traveltop_title);
		top_right = (Button)findViewById(R.id.top_menu_right_button);
		// top_right is looked up only to hide it; it gets no listener.
		top_right.setVisibility(View.INVISIBLE);
		search=(Button) findViewById(R.id.partywork_site_search_btn);//搜索按钮
		key=(EditText) findViewById(R.id.partywork_site_detail_originator_value);//站点名称
		rb1=(RadioButton)findViewById(R.id.partywork_site_detail_time_value);
		rb2=(RadioButton)findViewById(R.id.partywork_site_detail_time_value2);
		
		provinceSpinner=(TextView) findViewById(R.id.partywork_site_detail_contact_value);//省份下拉框
		citySpinner=(TextView) findViewById(R.id.partywork_site_detail_code_value);
		countrySpinner=(TextView) findViewById(R.id.partywork_site_detail_address_value);
		provinceRL=(RelativeLayout) findViewById(R.id.partywork_site_search_rl4);
		cityRl=(RelativeLayout) findViewById(R.id.partywork_site_search_rl5);
		countryRL=(RelativeLayout) findViewById(R.id.partywork_site_search_rl6);
		PBtn=(Button) findViewById(R.id.partywork_site_detail_contact_value_btn);
		CBtn=(Button) findViewById(R.id.partywork_site_detail_code_value_btn);
		CBtn2 =(Button) findViewById(R.id.partywork_site_detail_address_value_btn);
	}
	
	
	/**
	 * 根据传入的List来绘制dailog
	 * 
	 * @param flag
	 * @param initData
	 */
	private void initListDialog(
			final ArrayList<IServerAreaComponents> initData,
			final TextView et_name, final int flag) {
		
		
		// Builds a dialog holding a ListView backed by DailogListAdapter over initData. The click
		// handler maps the clicked position straight to initData.get(position).
		RelativeLayout linearLayoutMain = new RelativeLayout(SiteSearchActivity.this);
		linearLayoutMain.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		final ListView listView = new ListView(SiteSearchActivity.this);
		listView.setFadingEdgeLength(0);
		listView.setVisibility(View.VISIBLE);
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < initData.size(); i++) {
			Map<String, String> nameMap = new HashMap<String, String>();
			nameMap.put("name", initData.get(i).getDistrictName().toString());
			nameList.add(nameMap);
		}
		DailogListAdapter d = new DailogListAdapter(SiteSearchActivity.this, initData);
		
		listView.setAdapter(d);
		linearLayoutMain.addView(listView);

		final android.app.AlertDialog dialog = new AlertDialog.Builder(
				SiteSearchActivity.this).setView(linearLayoutMain).create();
		// Touching outside does not dismiss the dialog; the item click below is the way this code
		// closes it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		listView.setOnItemClickListener(new OnItemClickListener() {
			

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The displayed name is read from the clicked row's TextView, while the code comes
				// from initData at the same position.
				TextView tv = (TextView) arg1.findViewById(R.id.dailoglistviewitem);
				et_name.setText(tv.getText().toString());
				// flag 1, 2 and 3 stand for province, city and county. Any other value only sets
				// the text and closes the dialog.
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
					// A new city invalidates the county, so the county selection, its text and its
					// request code are cleared. The province stays.
					city = initData.get(arg2);
					request.setCityCode(city.getDistrictCode());
					country = null;
					countrySpinner.setText("");
					request.setCountyCode(null);
				} else if (flag == 3) {
					country = initData.get(arg2);
					request.setCountyCode(country.getDistrictCode());
				}
				// The dialog is cancelled only after the selection is stored.
				dialog.cancel();
			}
		});
	}
	
}
