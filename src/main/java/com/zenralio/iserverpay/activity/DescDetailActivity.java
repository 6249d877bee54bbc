/*
 * Shows the details of one order, passed in as an OrderInfoResponse under the "desctype" extra.
 * onCreate picks a layout by order type and quits when the type is missing. initView then binds
 * type-specific views (stay dates and arrival slot for one type, a departure time for another, a
 * pickup-or-post address and a product list for the rest) and calls initValues last to fill in
 * totals, contact and fee fields. Prices are shown with two decimals by changePriceType.
 */
package com.zenralio.iserverpay.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenralio.iserverpay.dao.HttpWebSerbicesPay;
import com.zenralio.iserverpay.form.c4if5.OrderDesc;
import com.zenralio.iserverpay.form.c4if5.OrderInfoResponse;

import java.text.DecimalFormat;
import java.util.List;

public class DescDetailActivity extends BaseActivity {

	TextView t1;
	Button btnReturn;
	Button b1;
	//订单类型；
	OrderInfoResponse response; 

	//验证人    ；　手机号码　　地址
	TextView tv_contactpeople_name,tv_contact_tel,tv_receiveproductaddress;
	//填单信息；
	TextView tv_sumMoney,tv_sumCount,tv_product_merchantName;
	//抵用券      ; 附加费  ;  运费;  
	TextView tv_youhuijine, tv_fujia,  tv_yunfei,tv_fujiafeishuoming;
	
	//出发时间[到家时间];
	TextView tv_fatuantime;
	//动态显示   
	//入住时间；  离店时间；  出行旅客人数；  
	//出行旅客姓名；  到店时间段；
	TextView tv_livetime,tv_checkouttime,tv_livepeoplecount,tv_livepeoplename,tv_arrivetime;
	
	ListView lv_tutechan; 
	ListView lv_hotel; 
	ListView lv_lvxingshe; 
	DescDetailTutechanAdapter tutechanAdapter;
	DescDetailHotelAdapter hotelAdapter;
	DescDetailLvxingsheAdapter lvxingsheAdapter;
 	ScrollView scroll;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//获取订单类型；
		response =(OrderInfoResponse) getIntent().getSerializableExtra("desctype");
		// Returning right after finish keeps initView from running against a response with no
		// type.
		if (null==response.getIs_order_Type()) {
			finish();
			return;
		}
		if (response.getIs_order_Type().equals(HttpWebSerbicesPay.HOTEL_NUM)) {

			RelativeLayout r = (RelativeLayout) LinearLayout.inflate(this, R.layout.descdetail_hotel,null);
			setContentView(r);

		}
		else 
			if (response.getIs_order_Type().equals(HttpWebSerbicesPay.LVXINGSHE_NUM))
		{
			RelativeLayout r = (RelativeLayout) LinearLayout.inflate(this, R.layout.descdetail_lvxingshe,null);
			setContentView(r);

		}

		else if (response.getIs_order_Type().equals(HttpWebSerbicesPay.TUTECHAN_NUM))
		{
			RelativeLayout r = (RelativeLayout) LinearLayout.inflate(this, R.layout.descdetail_tutechan,null);
			setContentView(r);
		}

		else
		{
			//其他类型；
			 RelativeLayout r = (RelativeLayout) LinearLayout.inflate(this, R.layout.descdetail_tutechan,null);
			 setContentView(r);
		}
		initView();
	}
	private void initView() {
		t1 = (TextView) findViewById(R.id.tv_traveltop_title);
		t1.setText("描述详细");
		b1 = (Button)findViewById(R.id.top_menu_right_button);
		b1.setVisibility(View.INVISIBLE);
		
		scroll = (ScrollView)findViewById(R.id.sllView);
		  // Scrolls 20 pixels from the top when the screen opens.
		  scroll.smoothScrollTo(0,20);  
		btnReturn = (Button) findViewById(R.id.top_menu_left_button); // 返回按钮
		btnReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	
		//填单信息；
		tv_sumMoney = (TextView)findViewById(R.id.tv_sumMoney);
		tv_sumMoney.setTextColor(Color.RED);
		tv_sumCount = (TextView)findViewById(R.id.tv_sumCount);
		
		tv_product_merchantName = (TextView)findViewById(R.id.tv_product_merchantName);
		//验证人   手机号码； 地址信息；
		tv_contactpeople_name = (TextView)findViewById(R.id.tv_contactpeople_name);
		tv_contact_tel = (TextView)findViewById(R.id.tv_contact_tel);
		
		//物品列表类型；
		if (response.getIs_order_Type().equals("1005005")) {
			
			tv_receiveproductaddress = (TextView)findViewById(R.id.tv_receiveproductaddress);
			LinearLayout shouhuoaddres_linearlayout=(LinearLayout)findViewById(R.id.shouhuoaddres_linearlayout);
		    TextView shouhuoaddres_linearlayout_textview=(TextView)findViewById(R.id.shouhuoaddres_linearlayout_textview);
			   //　是否自取；是否添加地址；
			   if (addAddress(response.getAddress())) {
				   tv_receiveproductaddress.setText("到店自取");
			    } 
			   else 
			    {
					tv_receiveproductaddress.setText("邮寄");
					shouhuoaddres_linearlayout.setVisibility(View.VISIBLE);
					shouhuoaddres_linearlayout_textview.setText(response.getAddress());
				}
			
			lv_tutechan = (ListView)findViewById(R.id.productmessage_tutechan_list);
			
			// The adapter is created only when it is still null, which it always is on a first
			// initView call.
			if(tutechanAdapter==null){
				
				
				tutechanAdapter = new DescDetailTutechanAdapter(this, response.getOrderDescList(),lv_tutechan);
			}
			
			lv_tutechan.setAdapter(tutechanAdapter);
			tutechanAdapter.notifyDataSetChanged();
		}
		
		else {
			if (response.getIs_order_Type().equals("1001001")) {

				tv_livetime = (TextView)findViewById(R.id.tv_livetime);
				tv_checkouttime =(TextView)findViewById(R.id.tv_checkouttime);
				tv_livepeoplecount =(TextView)findViewById(R.id.tv_livepeoplecount);
				tv_livepeoplename =(TextView)findViewById(R.id.tv_livepeoplename);
				//出行旅客 到店时间段
				tv_arrivetime =(TextView)findViewById(R.id.tv_arrivetime);

				// Keeps only the text before the first space of the stored time, so a value of "X
				// Y" shows as "X".
				String checkIntime = response.getIs_Checkin_Time().substring(0,
						response.getIs_Checkin_Time().indexOf(" "));
				tv_livetime.setText( checkIntime );
				String checkOuttime = response.getIs_Checkout_Time().substring(0,
						response.getIs_Checkout_Time().indexOf(" "));
				tv_checkouttime.setText( checkOuttime );
				tv_livepeoplecount.setText( response.getIs_Person_Count() );
				tv_livepeoplename.setText( response.getIs_Person_Names() );
				String arrTime="";
				try{
					// Codes 0 to 4 map to the arrival time slots; any other number leaves the
					// label empty.
					switch (Integer.parseInt(response.getIs_Arrive_Time())) {
					case 0:
						arrTime="12点之前";
						break;
					case 1:
						arrTime="12-14点";
						break;
					case 2:
						arrTime="14-16点";
						break;
					case 3:
						arrTime="16-18点";
						break;
					case 4:
						arrTime="18点以后";
						break;
					default:
						break;
					}
				}catch(Exception e)
				{
					Log.i("info", "DescDetailActivity_139行异常");
				}

				tv_arrivetime.setText(arrTime);

				lv_hotel = (ListView)findViewById(R.id.productmessage_hotel_list);
				if(hotelAdapter==null){

					// The hotel adapter gets the order line list, and the list view passed to it
					// is lv_tutechan.
					hotelAdapter = new DescDetailHotelAdapter(this, response.getOrderDescList(),lv_tutechan);
				}
				lv_hotel.setAdapter(hotelAdapter);
				hotelAdapter.notifyDataSetChanged();
				
			} 
			else 
				if (response.getIs_order_Type().equals("1006006")) 
				{
				tv_receiveproductaddress = (TextView)findViewById(R.id.tv_receiveproductaddress);
				tv_fatuantime = (TextView)findViewById(R.id.tv_fatuantime);
				
				  //  START 是否领取以及自取信息；
				LinearLayout shouhuoaddres_linearlayout=(LinearLayout)findViewById(R.id.shouhuoaddres_linearlayout);
			    TextView shouhuoaddres_linearlayout_textview=(TextView)findViewById(R.id.shouhuoaddres_linearlayout_textview);
				   //　是否自取；是否添加地址；
				   if (addAddress(response.getAddress())) {
					   tv_receiveproductaddress.setText("到店自取");
				    }
				else 
				   {
					tv_receiveproductaddress.setText("邮寄");
					shouhuoaddres_linearlayout.setVisibility(View.VISIBLE);
					shouhuoaddres_linearlayout_textview.setText(response.getAddress());
                   }

				//   END　是否自取；
				
				//出行社；
				tv_fatuantime.setText( response.getIs_Checkin_Time() );

				//遍历添加产品信息；
				lv_lvxingshe = (ListView)findViewById(R.id.productmessage_lvxingshe_list);
				// Unlike the other branches, this adapter is always created anew.
				lvxingsheAdapter = new DescDetailLvxingsheAdapter(this, response.getOrderDescList(),
						lv_lvxingshe);
				lv_lvxingshe.setAdapter(lvxingsheAdapter);
				lvxingsheAdapter.notifyDataSetChanged();
			}
			else
			{
				//收货地址；
				LinearLayout shouhuoaddres_linearlayout=(LinearLayout)findViewById(R.id.shouhuoaddres_linearlayout);
				TextView shouhuoaddres_linearlayout_textview=(TextView)findViewById(R.id.shouhuoaddres_linearlayout_textview);
				//遍历添加产品信息；
				lv_tutechan = (ListView)findViewById(R.id.productmessage_tutechan_list);
				tv_receiveproductaddress = (TextView)findViewById(R.id.tv_receiveproductaddress);
			   //　是否自取；是否添加地址；
			   if (addAddress(response.getAddress())) {
				   tv_receiveproductaddress.setText("到店自取");
			    } 
			   else 
			    {
					tv_receiveproductaddress.setText("邮寄");
					shouhuoaddres_linearlayout.setVisibility(View.VISIBLE);
					shouhuoaddres_linearlayout_textview.setText(response.getAddress());
				}
			
				tutechanAdapter = new DescDetailTutechanAdapter(this, response.getOrderDescList(),lv_tutechan);
				lv_tutechan.setAdapter(tutechanAdapter);
				tutechanAdapter.notifyDataSetChanged();
			}
		}

		//运费    抵用券      附加费     附加费说明；

	     tv_yunfei = (TextView)findViewById(R.id.tv_yunfei);
		 tv_youhuijine = (TextView)findViewById(R.id.tv_youhuijine);
		 tv_fujia = (TextView)findViewById(R.id.tv_fujia);
		 tv_fujiafeishuoming = (TextView)findViewById(R.id.tv_fujiafeishuoming);

		// Must stay last: initValues writes into views that are only found above.
		initValues();
		
	}
	boolean  addAddress(String address)
	{
		// Only an exact match counts as pickup; any other address, including an empty one, is
		// treated as posted.
		return address.equals("自取");
	}
	
	private void initValues(){


		//遍历订单明细   累加   Buy_Quantity

		tv_sumMoney.setText("总金额:￥"+changePriceType(response.getTotalPrice()));
		List<OrderDesc> orderdesclist=response.getOrderDescList();
		int buyallcount=0;

		for(int i=0;i<orderdesclist.size();i++)
		{
			// Adds up the quantity of each order line: lines with "2" and "3" show "总数量: 5".
			buyallcount=buyallcount+Integer.parseInt(orderdesclist.get(i).getBuy_Quantity());
		}
		//总数量；

		tv_sumCount.setText("总数量: "+buyallcount);
		tv_product_merchantName.setText( response.getMcName() );
		tv_contactpeople_name.setText(response.getRecipient());
		tv_contact_tel.setText( response.getMobile() );
		//邮费等信息；
		tv_yunfei.setText("￥"+changePriceType(response.getCarriage()));
		tv_youhuijine.setText("￥"+changePriceType(response.getIs_Price_Discount()));
		tv_fujia.setText("￥"+changePriceType(response.getIs_Price_Additional()));
		// The description "0" stands for no surcharge text and is shown as "无".
		if (response.getIs_Price_Additional_Desc().equals("0"))
		{
			tv_fujiafeishuoming.setText("无");
		} 
		else
		{
			tv_fujiafeishuoming.setText(response.getIs_Price_Additional_Desc());
		}

	}

	//转换为两位小数点  字符
	public String changePriceType(String price) {
		// A null price comes back as null; a number is formatted to two decimals ("12.5" gives
		// "12.50"); text that cannot be parsed gives "0.0".
		if(price!=null){
			try {
				DecimalFormat df = new DecimalFormat( "0.00");
				price=df.format(Double.parseDouble(price));
			} catch (Exception e) {
				price="0.0";
			}
		}
		return price;
	}
}
