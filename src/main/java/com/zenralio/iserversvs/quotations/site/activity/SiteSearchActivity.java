/*
 * Shows a site search form that gathers a keyword, a two-way radio choice and a cascading
 * province, city and county pick. It then starts SiteListActivity with all of these packed in one
 * PartyworkSiteRequsetItem under the extra key siteSearch. The province, city and country fields
 * hold the current picks and gate the next level: cities open only once a province is chosen, and
 * counties once a city is. Each pick goes through initListDialog, which writes the chosen district
 * code into the shared request and clears the levels below it.
 */
package com.zenralio.iserversvs.quotations.site.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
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

    private TextView top_center;
    private Button top_right;
    private Button top_left;
    private EditText key;
    private Button search;
    private RadioButton rb1;
    private RadioButton rb2;
    private Button PBtn;
    private Button CBtn;
    private Button CBtn2;

    private TextView provinceSpinner;
    private TextView citySpinner;
    private TextView countrySpinner;
    private RelativeLayout provinceRL;
    private RelativeLayout cityRl;
    private RelativeLayout countryRL;
    private ArrayList<IServerAreaComponents> provinceList;
    private ArrayList<IServerAreaComponents> cityList;
    private ArrayAdapter<String> adapter;
    private ArrayList<IServerAreaComponents> countryList;

    private IServerAreaComponents province=null;
    private IServerAreaComponents city=null;
    private IServerAreaComponents country=null;

    private PartyworkSiteRequsetItem  request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        // requestWindowFeature has to run before setContentView; Android rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_partywork_site_search);
        initView();
        // Listeners are wired before request exists. This works because they touch request only
        // when clicked, which happens after onCreate has returned.
        onclickMethod();
        request = new PartyworkSiteRequsetItem();
        // These three values are set once here and the search button never changes them, so every
        // search sends currPage 1 and pageSize 8 along with the site type.
        request.setPageSize("8");
        request.setCurrPage("1");
        request.setSiteType("20004");
    }

    /**
     * 该函数设置组件
     *
     */

    private void onclickMethod() {
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_center.setText("站点搜索");
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is trimmed; an empty box sends an empty string rather than null.
                request.setKeyWord(key.getText().toString().trim());
                // If neither radio reports checked, isFocus keeps its previous value, which is
                // unset on the first search; if both did, rb2's value 1 would win because it is
                // assigned second.
                if (rb1.isChecked()==true){
                    request.setIsFocus("0");
                }
                if(rb2.isChecked()==true){
                    request.setIsFocus( "1");
                }

                // The request itself is passed as the extra, so its class must be Serializable or
                // Parcelable for putExtra to accept it.
                Intent intent = new Intent(SiteSearchActivity.this, SiteListActivity.class);
                intent.putExtra("siteSearch",request);
                startActivity(intent);

            }

        });

        provinceRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province list is fetched again on every open, and the row and its button run
                // this same code.
                provinceList = IServerAreaSupport.getProviceList();
                initListDialog(provinceList, provinceSpinner,1);
            }

        });
        PBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provinceList = IServerAreaSupport.getProviceList();
                initListDialog(provinceList, provinceSpinner,1);
            }

        });
        cityRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no province chosen there is no district code to query cities by, so only a
                // toast is shown.
                if(province==null){
                    Toast.makeText(SiteSearchActivity.this, "请先选择省", 50).show();
                }else{
                    cityList = IServerAreaSupport.getCityList(province.getDistrictCode());
                    initListDialog(cityList, citySpinner,2);
                }
            }

        });
        CBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(province==null){
                    Toast.makeText(SiteSearchActivity.this, "请先选择省", 50).show();
                }else{
                    cityList = IServerAreaSupport.getCityList(province.getDistrictCode());
                    initListDialog(cityList, citySpinner,2);
                }
            }

        });

        countryRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(city==null){
                    Toast.makeText(SiteSearchActivity.this, "请先选择市", 50).show();
                }else{
                    // The county list is keyed by the chosen city's district code, following the
                    // same pattern as the city lookup.
                    countryList = IServerAreaSupport.getCountyList(city.getDistrictCode());
                    initListDialog(countryList, countrySpinner,3);
                }
            }

        });
        CBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(city==null){
                    Toast.makeText(SiteSearchActivity.this, "请先选择市", 50).show();
                }else{
                    countryList = IServerAreaSupport.getCountyList(city.getDistrictCode());
                    initListDialog(countryList, countrySpinner,3);
                }
            }

        });

    }

    private void initView() {
        top_left = (Button) this.findViewById(R.id.top_menu_left_button);
        top_center = (TextView) this.findViewById(R.id.tv_traveltop_title);
        top_right = (Button) this.findViewById(R.id.top_menu_right_button);
        top_right.setVisibility(View.INVISIBLE);
        search = (Button) this.findViewById(R.id.partywork_site_search_btn);
        key = (EditText) this.findViewById(R.id.partywork_site_detail_originator_value);
        rb1=(RadioButton) this.findViewById(R.id.partywork_site_detail_time_value);
        rb2=(RadioButton) this.findViewById(R.id.partywork_site_detail_time_value2);
        provinceSpinner = (TextView) this.findViewById(R.id.partywork_site_detail_contact_value);
        citySpinner = (TextView) this.findViewById(R.id.partywork_site_detail_code_value);
        countrySpinner = (TextView) this.findViewById(R.id.partywork_site_detail_address_value);
        provinceRL = (RelativeLayout) findViewById(R.id.partywork_site_search_rl4);
        cityRl = (RelativeLayout) findViewById(R.id.partywork_site_search_rl5);
        countryRL = (RelativeLayout) findViewById(R.id.partywork_site_search_rl6);
        PBtn = (Button) this.findViewById(R.id.partywork_site_detail_contact_value_btn);
        CBtn = (Button) this.findViewById(R.id.partywork_site_detail_code_value_btn);
        CBtn2 = (Button) this.findViewById(R.id.partywork_site_detail_address_value_btn);
    }


    /**
     * Builds and shows a fresh list dialog over initData. The flag picks the level that a tapped
     * row sets: 1 for province, 2 for city, 3 for county. et_name is the text view that echoes the
     * chosen name.
     */
    private void initListDialog(final ArrayList<IServerAreaComponents> initData ,
                                final TextView et_name,final int flag) {
        RelativeLayout linearLayoutMain = new RelativeLayout(SiteSearchActivity.this);
        ViewGroup.LayoutParams layoutParamsWW = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        linearLayoutMain.setLayoutParams(layoutParamsWW);
        final ListView listView = new ListView(SiteSearchActivity.this);
        listView.setFadingEdgeLength(0);
        listView.setVisibility(View.VISIBLE);
        List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
        for (int m = 0; m < initData.size(); m++) {
            Map<String, String> nameMap = new HashMap<String, String>();
            nameMap.put("name", initData.get(m).getDistrictName().toString());
            nameList.add(nameMap);
        }
        // The adapter receives initData in order, so a tapped row's position indexes straight into
        // initData.
        DailogListAdapter d = new DailogListAdapter(SiteSearchActivity.this,
                initData);
        listView.setAdapter(d);
        linearLayoutMain.addView(listView);
        final AlertDialog dialog = new AlertDialog.Builder(SiteSearchActivity.this)
                .setView(linearLayoutMain).create();
        // Touches outside do not close the dialog, so it closes only when a row is picked or the
        // back key is pressed.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The shown name is read back from the row's view with id dailoglistviewitem, so
                // the adapter's row layout must contain that TextView.
                TextView tv = (TextView) arg1
                        .findViewById(R.id.dailoglistviewitem);
                et_name.setText(tv.getText().toString());
                if(flag==1){
                    province = initData.get(arg2);
                    request.setProviceCode(province.getDistrictCode());
                    // A new province clears the city and county picked under the old one.
                    city = null;
                    country = null;
                    citySpinner.setText("");
                    countrySpinner.setText("");
                    request.setCityCode(null);
                    request.setCountyCode(null);
                }else if(flag==2){
                    city = initData.get(arg2);
                    request.setCityCode(city.getDistrictCode());
                    country = null;
                    countrySpinner.setText("");
                    request.setCountyCode(null);
                }else if(flag==3){
                    // County is the lowest level, so picking one clears nothing.
                    country = initData.get(arg2);
                    request.setCountyCode(country.getDistrictCode());
                }


                // The dialog is cancelled only after the fields and request are updated; each open
                // builds a new dialog, so none is reused.
                dialog.cancel();
            }
        });
    }

}
