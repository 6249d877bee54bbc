/*
 * Shows the flight-ticket lines of one order as a list, with the order's total price and ticket
 * count below it. onCreate takes an OrderInfoResponse from the launching intent under "desctype",
 * closes at once if it is absent, and keeps the response's order lines in airlist. initview then
 * wires both close buttons, binds an inline adapter that splits each line's packed cmName text
 * into labelled fields, and fills in the totals. The response and airlist fields are set before
 * initview runs and are read again by the adapter for every row it builds.
 */
package com.zenralio.iserverpay.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.form.c4if5.OrderDesc;
import com.zenralio.iserverpay.form.c4if5.OrderInfoResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DescDetailFlyAirActivity extends BaseActivity {

    Button btnReturn;
    RelativeLayout rel;

    ArrayList<OrderDesc> airlist = null;
    OrderInfoResponse response = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the layout being set below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A missing extra ends the activity here, before any layout is built, so initview and the
        // adapter can rely on response being non-null.
        response = (OrderInfoResponse) this.getIntent().getSerializableExtra("desctype");
        if (response == null) {
            finish();
            return;
        }

        rel = (RelativeLayout) RelativeLayout.inflate(this, R.layout.activity_payairactivity_alertdialogxml, null);
        rel.setBackgroundColor(this.getResources().getColor(android.R.color.white));
        this.setContentView(rel);


        // An empty list is the fallback when the response carries no order lines, so getCount
        // returns 0 rather than failing on null.
        airlist = new ArrayList<OrderDesc>();
        if (response.getOrderDescList() != null) {
            airlist = (ArrayList<OrderDesc>) response.getOrderDescList();
        }

        initview();
    }

    private void initview() {

        btnReturn = (Button) findViewById(R.id.top_menu_left_button);
        Button btnRight = (Button) findViewById(R.id.top_menu_right_button);
        btnRight.setVisibility(View.INVISIBLE);
        btnReturn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView air_activity_forwardmain_pay_listview = (ListView) rel.findViewById(R.id.activity_payactvity_alertdialog_listview1);
        air_activity_forwardmain_pay_listview.setAdapter(new BaseAdapter() {

            // Builds a fresh row for every position without reusing convertView; a null OrderDesc
            // gives a row returned exactly as inflated, with no text set.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                LinearLayout airlay = (LinearLayout) LinearLayout.inflate(DescDetailFlyAirActivity.this, R.layout.activity_forwardmain_orderairinfo_item, null);
                final OrderDesc orderDesc = airlist.get(position);

                String city = ""; // 航班行程出发到达
                String airtype = ""; // 航空公司名称 + 班次
                String aircangweitype = ""; // 仓位
                String airsends = ""; // 送票信息
                String orderdate = ""; // 下单时间
                String airstarttime = ""; // 起飞时间
                String airendtime = ""; // 到达时间
                String info = ""; // 机场信息
                String ranyouprice = ""; // 燃油费单价
                String jichangjiansheprice = ""; // 机场建设费单价

                if (orderDesc != null) {

                    String cmname = orderDesc.getCmName();// 购票信息重新设定
                    if (cmname == null) {
                        cmname = "";
                    }
                    // The "|*|" separators become "---" so one split yields the fields, and only
                    // exactly eight parts fill the row: "A|*|B|*|C|*||*|D|*|E|*|F+1|*|G" gives A,
                    // B, C, an empty delivery field, D, E, F+1, G. Because split drops trailing
                    // empty strings, an empty eighth field leaves seven parts and every field
                    // blank.
                    cmname = cmname.replace("|*|", "---");
                    String[] arraystr = null;
                    try {
                        arraystr = cmname.split("---");
                    } catch (Exception e) {
                        arraystr = new String[0];
                    }
                    if (arraystr.length == 8) {

                        city = arraystr[0];
                        airtype = arraystr[1];
                        aircangweitype = arraystr[2];
                        airsends = arraystr[3];
                        // An empty delivery field is shown as the fixed text for no mailing / pick
                        // up at the airport.
                        if (airsends.equals("")) {
                            airsends = "不邮寄/机场自取";
                        }
                        orderdate = arraystr[4];
                        airstarttime = arraystr[5];
                        airendtime = arraystr[6];
                        // 如果到达时间带+1那么显示次日
                        try {
                            // A "+1" marker is cut at its last occurrence and replaced by a red
                            // next-day label, so "08:30+1" becomes "08:30 <font
                            // color='red'>次日</font>"; this is why only the arrival view is set
                            // through Html.fromHtml.
                            if (airendtime.lastIndexOf("+1") != -1) {
                                airendtime = airendtime.substring(0, airendtime.lastIndexOf("+1"));
                                airendtime = airendtime + " <font color='red'>次日</font>";
                            }
                        } catch (Exception e2) {
                        }

                        info = arraystr[7];
                    }

                    // 燃油附加费，机场建设费
                    try {
                        // The surcharge string holds the fuel price and the airport-construction
                        // price joined by "+": "50+50" becomes "50-50", splits into two parts and
                        // shows as 50.00 and 50.00. With no "+" or a part count other than two,
                        // both stay blank; a null value or an unparsable number lands in the
                        // catch, which also blanks both. The same response value is parsed again
                        // for every row.
                        String is_Price_Additional_Desc = response.getIs_Price_Additional();
                        if (is_Price_Additional_Desc.lastIndexOf("+") != -1) {
                            is_Price_Additional_Desc = is_Price_Additional_Desc.replace("+", "-");
                            String[] str = is_Price_Additional_Desc.split("-");
                            if (str.length == 2) {
                                ranyouprice = str[0];// 燃油费单价
                                jichangjiansheprice = str[1];// 机场建设费单价
                                DecimalFormat df = new DecimalFormat("0.00");
                                ranyouprice = df.format(Double.parseDouble(ranyouprice.trim()));
                                jichangjiansheprice = df.format(Double.parseDouble(jichangjiansheprice.trim()));
                            }
                        }
                    } catch (Exception e) {
                        ranyouprice = "";// 燃油费单价
                        jichangjiansheprice = "";// 机场建设费单价
                    }

                    TextView activity_air_startend_textview = (TextView) airlay.findViewById(R.id.activity_air_startend_textview);
                    activity_air_startend_textview.setText(city);

                    TextView activity_air_airtype_textview = (TextView) airlay.findViewById(R.id.activity_air_airtype_textview);
                    activity_air_airtype_textview.setText(airtype);

                    TextView activity_air_aircangwei_textview = (TextView) airlay.findViewById(R.id.activity_air_aircangwei_textview);
                    activity_air_aircangwei_textview.setText(aircangweitype);

                    TextView activity_air_airsendinfo_textview = (TextView) airlay.findViewById(R.id.activity_air_airsendinfo_textview);
                    activity_air_airsendinfo_textview.setText(airsends);

                    TextView activity_air_airordertime_textview = (TextView) airlay.findViewById(R.id.activity_air_airordertime_textview);
                    activity_air_airordertime_textview.setText(orderdate);

                    TextView activity_air_airstarttime_textview = (TextView) airlay.findViewById(R.id.activity_air_airstarttime_textview);
                    activity_air_airstarttime_textview.setText(airstarttime);

                    TextView activity_air_airendtime_textview = (TextView) airlay.findViewById(R.id.activity_air_airendtime_textview);
                    activity_air_airendtime_textview.setText(Html.fromHtml(airendtime));

                    TextView activity_air_airinfo_textview = (TextView) airlay.findViewById(R.id.activity_air_airinfo_textview);
                    activity_air_airinfo_textview.setText(info);

                    TextView activity_air_airinfo_ranyouprice_textview = (TextView) airlay.findViewById(R.id.activity_air_airinfo_ranyouprice_textview);
                    activity_air_airinfo_ranyouprice_textview.setText("￥" + ranyouprice);

                    TextView activity_air_airinfo_jichangjiansheprice_textview = (TextView) airlay.findViewById(R.id.activity_air_airinfo_jichangjiansheprice_textview);
                    activity_air_airinfo_jichangjiansheprice_textview.setText("￥" + jichangjiansheprice);

                    TextView activity_air_airinfo_airprice_textview = (TextView) airlay.findViewById(R.id.activity_air_airinfo_airprice_textview);
                    // The per-ticket buy price is formatted by cloudServiceInfo.getDoubeFormat
                    // rather than by the DecimalFormat used for the surcharges.
                    String airprice = cloudServiceInfo.getDoubeFormat(orderDesc.getBuyPrice());
                    activity_air_airinfo_airprice_textview.setText("￥" + airprice);

                }

                return airlay;
            }

            // Only getCount and getView read airlist; these two return fixed values whatever the
            // position.
            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public int getCount() {
                return airlist.size();
            }
        });

        // The content-area button, like the top-bar return button, only finishes the activity; its
        // label is set in code to "关闭" (Close).
        Button btn1 = (Button) rel.findViewById(R.id.activity_payactvity_alertdialog_btn1);
        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DescDetailFlyAirActivity.this.finish();
            }
        });
        btn1.setText("关闭");

        String counts = "";
        String countprice = "";
        // The price is rounded to two decimals, so "1280" shows as ￥1280.00, while a null or
        // non-numeric price gives "0.0". The quantity is read before the parse, so it keeps its
        // value even when the price parse fails.
        try {
            if (response != null) {

                countprice = response.getTotalPrice();

                counts = response.getTotalQuantity();

                DecimalFormat df = new DecimalFormat("0.00");
                countprice = df.format(Double.parseDouble(countprice));
            }
        } catch (Exception e) {
            countprice = "0.0";
        }
        TextView activity_payactvity_alertdialog_countprice = (TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_countprice);
        activity_payactvity_alertdialog_countprice.setText("￥" + countprice);

        TextView activity_payactvity_alertdialog_count = (TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_count);
        // The quantity is shown followed by the measure word 张 used for tickets.
        activity_payactvity_alertdialog_count.setText(counts + "张");
    }
}
