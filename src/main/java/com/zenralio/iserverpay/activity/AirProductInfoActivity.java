/*
 * Shows the details of one chosen flight fare, collects passengers, a contact and an itinerary
 * delivery choice, then submits the order and offers to pay it. onCreate reads a serialized
 * ResJson from the intent, fills the labels in inItView from its flight data, wires the submit
 * button, and starts a background account lookup that pre-fills the contact fields. Network work
 * runs on plain threads through HttpWebServices objects built with the shared handler, which gets
 * result codes back on the UI thread and drives the loading dialog, the pay prompt and the jump to
 * PayActivity. The passenger list, itineraryType and the status flag are shared state read by the
 * submit listener and changed by dialogs, activity results and the handler.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.sidebarutils.Content;
import com.pritefen.c4if5.airticket.vo.ticket21.Cabin;
import com.pritefen.c4if5.airticket.vo.ticket21.Passenger;
import com.pritefen.c4if5.airticket.vo.ticket21.Res25;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJson;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJsonDatas;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screen state in fields so listeners, dialogs, worker threads and the handler can all
 * reach it; resJson and resJsonDatas must be set before inItView runs, because nearly every label
 * reads from them.
 */
public class AirProductInfoActivity extends BaseActivity {
	private TextView air_productinfo_airno_textview;//航班信息
	private TextView air_productinfo_airstarttime_textview;//开始时间
	private TextView air_productinfo_airendtime_textview;//结束时间
	private TextView air_productinfo_airlongtime_textview;//飞行时长
	private TextView air_productinfo_airstart_city_airfactory_t1_textview;//起飞城市
	private TextView air_productinfo_airend_city_airfactory_t1_textview;//降落城市
	
	private TextView air_productinfo_air_to_textview;//起飞位置
	
	private TextView air_productinfo_airtype_textview;//飞机型型号
	private TextView air_productinfo_zuoweitype_textview;//座位类型
	private TextView air_productinfo_airprice_textview;//金额
	private TextView air_productinfo_dazheprice_textview;//打折价格
	private TextView air_productinfo_jiansheprice_textview;//建设费
	private TextView air_productinfo_ranyouprice_textview;//燃油费
	private TextView air_productinfo_countprice_textview;//合计金额
	private EditText air_productinfo_airlinkman_textview=null;//联系人
	private EditText air_productinfo_airlinkmanphone_textview=null;//联系人电话
	private ImageView contacts_button_imageview=null;//获取联系人
	//账户信息实体对象
	AccountInfo accountInfo=new AccountInfo();
	
	TextView activity_ll1_Linearlayout_sendtype_textview;//行程单配送方式
	Button air_productinfo_submit_textview;//提交订单
	private LinearLayout air_sendpostAddress_linearlayout=null;//邮寄地址布局
	private EditText air_sendpostAddress_linearlayout_editext=null;//邮寄地址
	/**
	 * True while an order submission or a passenger delete prompt is pending; the submit listener
	 * skips submitOrder while it is set, and closeDialog clears it, so a second tap cannot send
	 * another order before the server answers.
	 */
	private boolean status=false;
	
	private AddAirManBaseAdapter addAirManBaseAdapter;
	private TextView airproductinfo_addairman_btn_textview;//添加乘机人
	LinearLayout airproductinfo_airman_listview_linearllayout;//乘机人布局
	MyListView airproductinfo_airman_listview;//乘机人
	
	/**
	 * Numeric fare of the first cabin, used for the total; stays 0.00 when the flight has no
	 * cabins.
	 */
	double pricess=0.00;
	
	private Dialog storageCustonDialog=null;
	
	//订单所需参数
	String air_start_time="";
	String air_airno="";
	String depCity="";
	String arrCity="";
	String newPrice;
	/**
	 * Empty until the user picks an option in the delivery dialog, and the submit check rejects an
	 * empty value.
	 */
	String itineraryType="";//行程单配送方式 4代表不需要 5代表机场自取 6代表邮寄
	String distrRemark="";//邮寄地址

	/**
	 * City code to display-name table loaded in onCreate; departure and arrival codes are replaced
	 * by the matching name when one is found.
	 */
	private List<Content> listcity=new ArrayList<Content>();

	/**
	 * Flight offer from the intent; submitOrder writes the passengers and contact data into it and
	 * sends the whole object.
	 */
	ResJson resJson=null;
	ResJsonDatas resJsonDatas=null;
	//乘机人集合
	private List<Passenger> passengerlist=new ArrayList<Passenger>();
	
	/**
	 * Discount as a whole percentage, e.g. a cabin discount of 0.85 is stored as 85.
	 */
	int disCountPrice;
	
	/**
	 * Parallel to itineraryarraystr_value: the label at index i is sent as code
	 * itineraryarraystr_value[i], so both arrays must keep the same order and length.
	 */
	String itineraryarraystr[]=new String[]{"不需要行程单","机场自取","邮寄"};
	int itineraryarraystr_value[]=new int[]{4,5,6};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去除系统默认标题
		setContentView(R.layout.activity_airproductinfo);	
		try{
			// A missing or wrong extra makes the cast or getDatas throw; the catch finishes the
			// activity and returns, so inItView never runs without flight data.
			resJson=(ResJson)getIntent().getSerializableExtra("ResJson");
			resJsonDatas=resJson.getDatas();
			}catch (Exception e) {
				Toast.makeText(this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
				finish();
				return;
			}
		// Loaded before inItView because the departure and arrival city lookups there read this
		// list; setOnClickListerner must also follow inItView, which is where the submit button
		// field is assigned.
		listcity=HttpWebServices.getAirCityList(AirProductInfoActivity.this);
		//对控件初始化
		inItView();
		//事件初始化
		setOnClickListerner();
		// The loading dialog opened here is closed by closeDialog in the handler once the account
		// lookup reports back.
		showDialog("正在加载用户信息");
		getUserInfo();
	}

	/**
	 * Fetches the account on a worker thread; the result reaches handler case 20000, which stores
	 * it and pre-fills the contact name, phone and mailing address.
	 */
	public void getUserInfo(){
		new Thread(){
			public void run() {
				HttpWebServices ws=new HttpWebServices(handler);
				//获取账户信息
				ws.getAccountInfo();
			};
			}.start();
	}
	/**
	 * 对控件初始化
	 */
	public void inItView(){
		//联系人
		air_productinfo_airlinkman_textview=(EditText)findViewById(R.id.air_productinfo_airlinkman_textview);
		//联系人电话
		air_productinfo_airlinkmanphone_textview=(EditText)findViewById(R.id.air_productinfo_airlinkmanphone_textview);
		//获取联系人
		contacts_button_imageview=(ImageView)findViewById(R.id.contacts_button_imageview);
		// Opens the system contact picker with request code 1; onActivityResult case 1 copies the
		// picked name and first phone number into the contact fields.
		contacts_button_imageview.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setData(ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 1);
			}
		});
		//选择行程单配送方式
		LinearLayout activity_ll1_Linearlayout=(LinearLayout)findViewById(R.id.activity_ll1_Linearlayout);
		// Tapping the delivery row opens the cached choice dialog built by
		// showCustomViewAlertDialog.
		activity_ll1_Linearlayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showCustomViewAlertDialog();
			}
		});
		activity_ll1_Linearlayout_sendtype_textview=(TextView)findViewById(R.id.activity_ll1_Linearlayout_sendtype_textview);
		//邮寄地址布局
		air_sendpostAddress_linearlayout=(LinearLayout)findViewById(R.id.air_sendpostAddress_linearlayout);
		air_sendpostAddress_linearlayout_editext=(EditText)findViewById(R.id.air_sendpostAddress_linearlayout_editext);
		TextView title_name_textview=(TextView)findViewById(R.id.title_name_textview);
		title_name_textview.setText("机票信息");
		Button loginsuccess_returnhome_button=(Button)findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP brings an existing ForwardMain2Activity in this task to the front and
				// closes the activities above it, this one included.
				Intent intent=new Intent(AirProductInfoActivity.this,ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		airproductinfo_airman_listview=(MyListView)findViewById(R.id.airproductinfo_airman_listview);
		addAirManBaseAdapter=new AddAirManBaseAdapter();
		airproductinfo_airman_listview.setAdapter(addAirManBaseAdapter);
		
		airproductinfo_airman_listview_linearllayout=(LinearLayout)findViewById(R.id.airproductinfo_airman_listview_linearllayout);
		
		airproductinfo_addairman_btn_textview=(TextView)findViewById(R.id.airproductinfo_addairman_btn_textview);
		airproductinfo_addairman_btn_textview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The current list goes out as a serializable extra inside the bundle "registrant"
				// with request code 521; the edited list comes back under the same keys and
				// replaces passengerlist in onActivityResult.
				Intent intent=new Intent(AirProductInfoActivity.this,AirRegistrantActivity.class);
				Bundle b=new Bundle();
				b.putSerializable("registrantlist", (Serializable)passengerlist);
				intent.putExtra("registrant", b);
				startActivityForResult(intent, 521);
			}
		});
		
		Button loginsuccess_destroy_button=(Button)findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// A null departure date becomes empty text; it is reused for the start time, the arrival
		// date and the getDates lookup.
		String depDate=resJsonDatas.getFlightDataVo().getDepDate();
		depDate=depDate==null?"":depDate;
		
		//航班信息
		air_productinfo_airno_textview=(TextView)findViewById(R.id.air_productinfo_airno_textview);
		String airNo=resJsonDatas.getFlightDataVo().getFlightNo();
		String airname="";
		if(airNo==null){
			airname="";
		}else{
			// The airline name is looked up from the first two characters of the flight number,
			// and only when the number is longer than two characters; for flight number AB123 the
			// code AB is looked up.
			airname=airNo.length()>2?HttpWebServices.getAirName(airNo.substring(0,2)):"";
		}
		String airType=resJsonDatas.getFlightDataVo().getFlightMod();
		// Label text is built as airline name, flight number and model in parentheses, separated
		// by spaces.
		air_airno=airname+" "+airNo+" "+"("+airType+")";
		air_productinfo_airno_textview.setText(air_airno );
		//飞机开始时间
		air_productinfo_airstarttime_textview=(TextView)findViewById(R.id.air_productinfo_airstarttime_textview);
		String depTime=resJsonDatas.getFlightDataVo().getDepTime();
		depTime=depTime==null?"":depTime;
		air_start_time=depDate+" "+depTime;
		air_productinfo_airstarttime_textview.setText(air_start_time );
		//飞机结束时间
		air_productinfo_airendtime_textview=(TextView)findViewById(R.id.air_productinfo_airendtime_textview);
		String arrTime=resJsonDatas.getFlightDataVo().getArrTime();
		String arrdate="";
		if(arrTime==null){
			arrTime="";
		}else if(arrTime.lastIndexOf("+")!=-1){
			String offsetText=arrTime.substring(arrTime.lastIndexOf("+")+1);
			String dates[]=HttpWebServices.getDates(depDate);
			arrTime=arrTime.substring(0, arrTime.lastIndexOf("+"));
			
			// The offset is shifted by two before indexing, so +1 reads dates[3] and +2 reads
			// dates[4]; only shifted values 1 to 4 are used, and any other value leaves arrdate
			// empty.
			int offset=Integer.parseInt(offsetText);
			offset=offset+2;
			if(offset<5&offset>0)
			arrdate=dates[offset];
		}else{
			// Without an offset the flight is shown as landing on the departure date.
			arrdate=depDate;
		}
		air_productinfo_airendtime_textview.setText(arrdate+" "+arrTime);
		//飞行时间
		air_productinfo_airlongtime_textview=(TextView)findViewById(R.id.air_productinfo_airlongtime_textview);
		String flyTime=resJsonDatas.getFlightDataVo().getFlyTime();	
		flyTime=flyTime==null?"":flyTime;
		air_productinfo_airlongtime_textview.setText(flyTime);
		//起飞城市
		air_productinfo_airstart_city_airfactory_t1_textview=(TextView)findViewById(R.id.air_productinfo_airstart_city_airfactory_t1_textview);
		String term=resJsonDatas.getFlightDataVo().getTerm();
		term=term==null?"":term;
		String strs[]=term.split("");
		String ter1,ter2;
		if(strs.length==2){
			ter1=strs[0];ter2=strs[1];
		}
		
		depCity=resJsonDatas.getFlightDataVo().getDepCity();		
		if(depCity==null){
			depCity="";
		}else{
			// Linear search by case-insensitive code; the first match replaces the code with the
			// city name, and an unmatched code is shown as it came.
			if(listcity.size()>0){
				for(int i=0;i<listcity.size();i++){
					if(listcity.get(i).getCityvalue().toLowerCase().equals(depCity.toLowerCase())){
						depCity=listcity.get(i).getName();
						break;
					}
				}
			}
		}
		
		String DepTerm=resJsonDatas.getFlightDataVo().getDepTerm();
		String arrTerm=resJsonDatas.getFlightDataVo().getArrTerm();
		// The terminal suffix is added only when a terminal is present, so a missing terminal
		// leaves the label as the city name followed by a dash.
		if(DepTerm==null||DepTerm.equals("")){
			DepTerm="";
		}else{
			DepTerm=DepTerm+" 航站楼";
		}
		if(arrTerm==null||arrTerm.equals(""))
			arrTerm="";
		else{
			arrTerm=arrTerm+" 航站楼";
		}
		air_productinfo_airstart_city_airfactory_t1_textview.setText(depCity+"-"+DepTerm);
		
		air_productinfo_airend_city_airfactory_t1_textview=(TextView)findViewById(R.id.air_productinfo_airend_city_airfactory_t1_textview);
		arrCity=resJsonDatas.getFlightDataVo().getArrCity();
		if(arrCity==null){
			arrCity="";
		}else if(listcity.size()>0){
			for(int i=0;i<listcity.size();i++){
				if(listcity.get(i).getCityvalue().toLowerCase().equals(arrCity.toLowerCase())){
					arrCity=listcity.get(i).getName();
					break;
				}
			}
		}
		air_productinfo_airend_city_airfactory_t1_textview.setText(arrCity+"-"+arrTerm);
		//飞机型号
		air_productinfo_airtype_textview=(TextView)findViewById(R.id.air_productinfo_airtype_textview);
		String flightMod=resJsonDatas.getFlightDataVo().getFlightMod();
		flightMod=flightMod==null?"":flightMod;
		air_productinfo_airtype_textview.setText(flightMod);
		
		air_productinfo_air_to_textview=(TextView)findViewById(R.id.air_productinfo_air_to_textview);
		air_productinfo_air_to_textview.setText("");
		
		//座位类型
		air_productinfo_zuoweitype_textview=(TextView)findViewById(R.id.air_productinfo_zuoweitype_textview);
		String cabinvalue="未知";
		
		String cabinValue="";
		String discount="";
		
		// Only the first cabin in the list sets the cabin type, price and discount; with an empty
		// list the type stays empty and the label shows 未知.
		List<Cabin> dabins=resJsonDatas.getFlightDataVo().getCabins();
		if(dabins.size()>0){
			Cabin cabins=dabins.get(0);
			cabinValue=cabins.getCabType();
			// newPrice is the two-decimal display form, e.g. 1200 becomes 1200.00, while pricess
			// keeps the numeric fare for the total.
			newPrice=changePriceType(cabins.getPrice());
			pricess=Double.parseDouble(cabins.getPrice());
			// movePointRight(2) turns the decimal discount into a percentage before truncation to
			// int: 0.85 becomes 85 and the label reads 85折, and 0.855 also becomes 85.
			int discountint=new BigDecimal(cabins.getDiscount().trim()).movePointRight(2).intValue();
			disCountPrice=discountint;
			discount=Integer.toString(discountint);
			
		}
			
		// Cabin type codes 0 to 9 map to fixed labels; any other code keeps the default 未知.
		if(cabinValue.equals("0")){
			cabinvalue="经济舱";
		}else if(cabinValue.equals("1")){
			cabinvalue="单程特价舱";
		}else if(cabinValue.equals("2")){
			cabinvalue="往返特价舱";
		}else if(cabinValue.equals("3")){
			cabinvalue="联程特价舱";
		}else if(cabinValue.equals("4")){
			cabinvalue="单程往返特价舱";
		}else if(cabinValue.equals("5")){
			cabinvalue="单程联程特价舱";
		}else if(cabinValue.equals("6")){
			cabinvalue="头等舱";
		}else if(cabinValue.equals("7")){
			cabinvalue="公务舱";
		}else if(cabinValue.equals("8")){
			cabinvalue="往返联程特价舱 ";
		}else if(cabinValue.equals("9")){
			cabinvalue="非销售舱位";
		}		
		
		air_productinfo_zuoweitype_textview.setText(cabinvalue);
		
		//金额
		air_productinfo_airprice_textview=(TextView)findViewById(R.id.air_productinfo_airprice_textview);
		air_productinfo_airprice_textview.setText("￥"+newPrice+"元");
		//折扣
		air_productinfo_dazheprice_textview=(TextView)findViewById(R.id.air_productinfo_dazheprice_textview);
		air_productinfo_dazheprice_textview.setText(discount+"折");
		air_productinfo_jiansheprice_textview=(TextView)findViewById(R.id.air_productinfo_jiansheprice_textview);
		String airConFee=resJsonDatas.getFlightDataVo().getAirConFee();
		// A missing construction fee counts as 0 and shows as 0.00; the formatted string is then
		// parsed back to a number for the total.
		airConFee=changePriceType(airConFee==null?"0":airConFee);
		Double airConFeelong=Double.parseDouble(airConFee);
		air_productinfo_jiansheprice_textview.setText("￥"+airConFee+"元");
		
		air_productinfo_ranyouprice_textview=(TextView)findViewById(R.id.air_productinfo_ranyouprice_textview);												
		Double fueTax=Double.parseDouble("0");
		String fueTax_str="";
		// Fuel tax is reduced to a whole number with longValue before formatting, so 50.7 would
		// show as 50.00; when it is absent the amount text stays empty and 0 is added to the
		// total.
		if(resJsonDatas.getFlightDataVo().getFueTax()!=null){
			try{
				
		        fueTax_str=changePriceType(Long.toString(resJsonDatas.getFlightDataVo().getFueTax().longValue()));
				fueTax=Double.parseDouble(fueTax_str);
			}catch(Exception e){
				fueTax=Double.parseDouble("0");
			}
			
		}
		air_productinfo_ranyouprice_textview.setText("￥"+fueTax_str+"元");
		
		//合计金额
		air_productinfo_countprice_textview=(TextView)findViewById(R.id.air_productinfo_countprice_textview);
		// The total adds fare, construction fee and fuel tax as doubles and is reformatted to two
		// decimals, e.g. 1200 + 50 + 0 gives 1250.0, shown as ￥1250.00元.
		Double totalPrice=pricess+airConFeelong+fueTax;
		String totalPriceString=Double.toString(totalPrice);
		air_productinfo_countprice_textview.setText("￥"+changePriceType(totalPriceString)+"元");
		//提交信息
		air_productinfo_submit_textview=(Button)findViewById(R.id.air_productinfo_submit_textview);
	}
	
	/**
	 * 事件初始化
	 */
	 public void setOnClickListerner(){
		 // Checks run in order: at least one passenger, a chosen delivery type, then for mailing
		 // (6) a non-empty address, otherwise a contact name and phone; the first failing check
		 // shows a toast and nothing is sent.
		 air_productinfo_submit_textview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String linkmain=air_productinfo_airlinkman_textview.getText().toString().trim();
				String linkphone=air_productinfo_airlinkmanphone_textview.getText().toString().trim();
				distrRemark=air_sendpostAddress_linearlayout_editext.getText().toString().trim();
				try{
					// Spaces inside the phone number are removed, so "12 34" is submitted as
					// "1234".
					linkphone=linkphone.replace(" ", "");
				}catch(Exception e){}
				
				
				if(passengerlist.size()<1){
					Toast.makeText(AirProductInfoActivity.this, "请添加乘机人", Toast.LENGTH_LONG).show();
				}else if(itineraryType.equals("")){
					Toast.makeText(AirProductInfoActivity.this, "请选择行程单配送方式", Toast.LENGTH_LONG).show();
				}
				else{
					if(itineraryType.equals("6")){
						if(distrRemark.equals("")){
							Toast.makeText(AirProductInfoActivity.this, "请输入邮寄地址", Toast.LENGTH_LONG).show();
							return;							
						}
					}else{
						if(linkmain.equals("")){
							Toast.makeText(AirProductInfoActivity.this, "联系人不能为空", Toast.LENGTH_LONG).show();
							return;
						}else	if(linkphone.equals("")){
							Toast.makeText(AirProductInfoActivity.this, "联系电话不能为空", Toast.LENGTH_LONG).show();
							return;
						}
					} 
					
					// getNetStatus comes from BaseActivity; after it passes, the status flag
					// blocks a second submission while one is pending.
					if(getNetStatus()){
						if(!status){
							submitOrder(linkmain,linkphone);
						}
					}
				}
			}
		});
	 }
	
	
	 /**
	  * 提交订单
	 * @param linkmain 联系人
	 * @param linkphone 联系电话
	  */
	 public void submitOrder(final String linkmain,final String linkphone ){
		// status stays true until closeDialog runs from a handler case, which blocks repeat taps
		// on submit.
		status=true;
		showDialog("正在提交订单，请稍等");
		new Thread(){
			public void run() {
				HttpWebServices ws=new HttpWebServices(handler);
				// The order fields are written on the worker thread into the same ResJsonDatas
				// that came from the intent, and the whole resJson is then sent; the outcome
				// reaches the handler as a message.
				resJsonDatas.setStatus(0);
				resJsonDatas.getFlightDataVo().setFtPassengers(passengerlist);
				resJsonDatas.getFlightDataVo().setLinkManName(linkmain);
				resJsonDatas.getFlightDataVo().setItineraryType(itineraryType);
				resJsonDatas.getFlightDataVo().setDistrRemark(distrRemark);
				resJsonDatas.getFlightDataVo().setLinkManMobile(linkphone);
				//先判断是否登陆
				if(ws.ValidateLogin(AirProductInfoActivity.this)){
					ws.submitAirProductInfo_ir(resJson);
				}else{
					finish();
				}
			};
			}.start();
	 }
	 /**
	  * Loading dialog shared by showDialog and closeDialog; at most one is held at a time.
	  */
	 private Dialog dialog;
	 public void showCustomViewAlertDialog() {
			// The choice dialog is built once and cached, so later taps reuse the same list and
			// just show it again.
			if (storageCustonDialog == null) {
				LinearLayout ll = new LinearLayout(this);
				ll.setBackgroundColor(getResources().getColor(
						android.R.color.white));
				ll.setOrientation(LinearLayout.VERTICAL);
				ll.setPadding(10, 2, 5, 2);
				addStorageCustomView(ll);
				ll.setLayoutParams(new LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.FILL_PARENT));
				storageCustonDialog = new AlertDialog.Builder(this).setTitle("请选择").setView(ll)
						.create();
			}
			storageCustonDialog.show();
	}
		
		/**
		 * Fills the given layout with a ListView of the three delivery labels; picking one sets
		 * itineraryType, updates the delivery label, shows the address field only for mailing and
		 * closes the dialog.
		 */
		public void addStorageCustomView(LinearLayout ll) {
			if (ll != null) {
				// 清除现有视图
				ll.removeAllViews();
			}
			ListView activity_forwardmain_pay_listview = new ListView(this);
			activity_forwardmain_pay_listview.setAdapter(new BaseAdapter() {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					// This adapter reuses the shared Holder class but fills only its
					// pay_cardno_item_textview.
					Holder holder = null;
					if (convertView == null) {
						holder = new Holder();
						RelativeLayout ll = (RelativeLayout) LinearLayout.inflate(AirProductInfoActivity.this,
								R.layout.activity_forwardmain_pay_list_item, null);
						holder.pay_cardno_item_textview = (TextView) ll
								.findViewById(R.id.pay_cardno_item_textview);
						convertView = ll;
						convertView.setTag(holder);
					} else {
						holder = (Holder) convertView.getTag();
					}
					String text="";
					// An out-of-range position leaves the row text empty instead of failing.
					try{
						text=itineraryarraystr[position];
						}
					catch(Exception e){}
					holder.pay_cardno_item_textview.setText(text);
					return convertView;
				}
				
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
					return itineraryarraystr.length;
				}
			});
			activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
						long arg3) {
					try{
						// The tapped position is mapped through itineraryarraystr_value, e.g.
						// position 2 gives 6, which selects mailing and shows the address row.
						int value=itineraryarraystr_value[arg2];
						switch (value) {		
						case 4:
							itineraryType="4";
							air_sendpostAddress_linearlayout.setVisibility(View.GONE);
							activity_ll1_Linearlayout_sendtype_textview.setText(itineraryarraystr[arg2]);
							break;
						case 5:
							itineraryType="5";
							air_sendpostAddress_linearlayout.setVisibility(View.GONE);
							activity_ll1_Linearlayout_sendtype_textview.setText(itineraryarraystr[arg2]);
							break;
						case 6:
							itineraryType="6";
							air_sendpostAddress_linearlayout.setVisibility(View.VISIBLE);
							activity_ll1_Linearlayout_sendtype_textview.setText(itineraryarraystr[arg2]);
							break;
						// Any other code falls back to the no-itinerary choice 4 and hides the
						// address row.
						default:
							itineraryType="4";air_sendpostAddress_linearlayout.setVisibility(View.GONE);
							activity_ll1_Linearlayout_sendtype_textview.setText("不需要行程单");
							break;
						}
	
	            		// cancel closes the dialog but keeps storageCustonDialog set, so the next
	            		// tap shows the same instance.
	            		if(storageCustonDialog!=null){
	      					storageCustonDialog.cancel();
	      				}
					}
					catch(Exception e){}
					
				}
			});
			activity_forwardmain_pay_listview.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
			ll.addView(activity_forwardmain_pay_listview);
		}
		
		/**
		 * 方法回调
		 */
	private Handler handler=new Handler(){
         // The handler is created with the activity, so messages posted by the worker threads are
         // handled on the UI thread.
         @Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);      
			// Every listed case closes the loading dialog, which also clears status and re-enables
			// submit.
			switch(msg.what){
			// Successful submission: obj goes to IsPayOrder, which expects a list holding a Res25
			// and the order id.
			case 1000:
				//隐藏对话框
				closeDialog();
				//是否支付
				IsPayOrder(0,msg.obj);
				break;
			case -1000:
				closeDialog();
		  		Toast.makeText(AirProductInfoActivity.this, "订单提交失败，请稍后重试",Toast.LENGTH_LONG).show();
				break;
			// This code takes the timeout branch of IsPayOrder, which asks whether to open the
			// pending-payment list.
			case -10001:
				//隐藏对话框
				closeDialog();
				//是否支付
				IsPayOrder(-1,msg.obj);
				break;
			case -1017:
				closeDialog();
				keyFials(msg.obj);
				break;
			case 20000://获取账户信息成功
				accountInfo=(AccountInfo)msg.obj;
				setValueAddress();
				closeDialog();
				break;
			case 50000://取消对话框
				closeDialog();
				break;
			case -505:
				Toast.makeText(AirProductInfoActivity.this, "获取订单信息失败，请到待支付列表页查看",Toast.LENGTH_LONG).show();
				closeDialog();
				break;	
			// Reply to searchOrder: obj is a list whose second entry is the OrderSearchResponse;
			// the first order found is passed to PayActivity as the paydata extra, and an empty
			// result only shows a toast.
			case 2000:
				@SuppressWarnings("unchecked")
				List<Object> list=(List<Object>)msg.obj;
				OrderSearchResponse orderSearchResponse=(OrderSearchResponse)list.get(1);
				if(orderSearchResponse.getOrders().size()<1){
					Toast.makeText(AirProductInfoActivity.this, "未查询到订单信息，请到待支付页面查看",Toast.LENGTH_LONG).show();
				}else{
					order order_send=orderSearchResponse.getOrders().get(0);
					Intent intent=new Intent(AirProductInfoActivity.this,PayActivity.class);	   				
					intent.putExtra("paydata", order_send);
					startActivity(intent);
				}
				closeDialog();
				break;
			}
		}
	};

	private Dialog dialogs;
	
	/**
	 * payType -1 builds the timeout prompt and ignores obj. Any other value expects obj to be a
	 * list of a Res25 and an order id, and an empty order id finishes the activity. The prompt is
	 * cached in dialogs and cleared by its buttons or a cancel, so a fresh one is built on the next call.
	 */
	public void IsPayOrder(int payType,Object obj){
		switch (payType) {
		case -1://超时
			// A prompt that is still cached is shown again instead of a new one being built,
			// whichever branch created it.
			if(dialogs==null){
				dialogs=new AlertDialog.Builder(AirProductInfoActivity.this).setTitle("提示")
						.setMessage("由于链接超时您的订单可能已经提交成功，是否到待支付订单中查看")
						.setPositiveButton("是", new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Yes opens ShowDataActivity with CLEAR_TOP and finishes this
								// screen.
								dialogs.dismiss();dialogs=null;
								Intent intent=new Intent(AirProductInfoActivity.this,ShowDataActivity.class);	   				
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
								finish();
							}
						}).setNegativeButton("否", new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								//关闭activity
								finish();
								dialogs.dismiss();dialogs=null;
							}
						}).create();
			}
			break;
		default:
			new order();
			@SuppressWarnings("unchecked")
			List<Object> list=(List<Object>)obj;
			Res25 res25=(Res25)list.get(0);
			res25.getDatas();
			final String orderId=(String)list.get(1);
			// A null or empty id ends here, before any prompt is built or shown.
			if(orderId==null||orderId.equals("")){
				Toast.makeText(AirProductInfoActivity.this, "订单号错误",Toast.LENGTH_LONG).show();
				finish();
				return;
			}
			if(dialogs==null){
				dialogs=new AlertDialog.Builder(AirProductInfoActivity.this).setTitle("请选择").setMessage("订单提交成功是否支付").setPositiveButton("是", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Yes looks the order up by id with page 1, page size 1 and status 0; the
						// reply comes to handler case 2000, which opens payment for the first
						// order found.
						dialogs.dismiss();dialogs=null;
						showDialog("正在获取订单信息");
						OrderSearchRequest request=new OrderSearchRequest();
						OrderSearchRequest request_search_data=new OrderSearchRequest();
						
						//公用参数
						request_search_data.setCurrPage("1");//搜索第几页
						request_search_data.setPageSize("1");//每页条数
						//去支付
						request_search_data.setOrderId(orderId);
						request_search_data.setPaymentAmount("");
						request_search_data.setPaymentAmountEnd("");
						request_search_data.setCreateDate("");
						request_search_data.setCreateDateEnd("");
						request_search_data.setOrderStatus("0");
						request=request_search_data;
						searchOrder(request);
						
						
					}
				}).setNegativeButton("否", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//关闭activity
						finish();
						dialogs.dismiss();dialogs=null;
					}
				}).create();				
			}
			break;
		}
		dialogs.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialogs = null;
			}
		});
		dialogs.show();
	}
	 /**
     * 显示对话框
     */
	public void showDialog(String msg){
		// Only the message given since the last closeDialog is used; while a dialog exists a new
		// call just shows it again with its old text.
		if(dialog==null){
			 dialog=customAlertDialog.getCustomAlertDialog(AirProductInfoActivity.this, msg);
		}
		 dialog.show();
	}
	 /**
     * 关闭对话框
     */
     public void closeDialog(){
    	 // Clearing status here is what re-enables submit after any handler reply.
    	 status=false;
    	 if(dialog!=null){
    		 dialog.dismiss();
    		 dialog=null;
    	 }	
     }
     /**
      * Builds the manual add-passenger dialog; a passenger is added only with a non-empty name and
      * an ID number not already in passengerlist.
      */
     @Override
    protected Dialog onCreateDialog(int id) {//添加乘客方法
    	LinearLayout ll=(LinearLayout)LinearLayout.inflate(AirProductInfoActivity.this, R.layout.activity_addairman_alertdialog, null);
    	AlertDialog.Builder b=new AlertDialog.Builder(AirProductInfoActivity.this);
    	b.setTitle("添加乘客");	
    	b.setView(ll);
    	b.setPositiveButton("添加", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				EditText air_productinfo_clientname_edittext=(EditText)ll.findViewById(R.id.air_productinfo_clientname_edittext);
				EditText air_productinfo_clientno_edittext=(EditText)ll.findViewById(R.id.air_productinfo_clientno_edittext);
				if(air_productinfo_clientname_edittext.getText().toString().trim().equals("")){
					Toast.makeText(AirProductInfoActivity.this, "乘客名称不能为空", Toast.LENGTH_LONG).show();
				}else if(air_productinfo_clientno_edittext.getText().toString().trim().equals("")){
					Toast.makeText(AirProductInfoActivity.this, "证件号码不能为空", Toast.LENGTH_LONG).show();
				}else{
					// The duplicate check compares the trimmed ID number with each existing
					// passenger, so a second entry with the same ID is refused with a toast.
					for(int i=0;i<passengerlist.size();i++){
						if(air_productinfo_clientno_edittext.getText().toString().trim()
								.equals(passengerlist.get(i).getIdno())){//查出是不是相同的人
							Toast.makeText(AirProductInfoActivity.this, "证件号码不能重复", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// New passengers get the logged-in phone number from cloudServiceInfo and the
					// fixed ID type NI, then the list view and section visibility are refreshed
					// and the inputs cleared.
					Passenger passengers=new Passenger();
					passengers.setMobile(cloudServiceInfo.loginPhoneNo);
					passengers.setPname(air_productinfo_clientname_edittext.getText().toString().trim());//乘机人名称
					passengers.setIdtype("NI");
					passengers.setIdno(air_productinfo_clientno_edittext.getText().toString().trim());
					passengerlist.add(passengers);
					addAirManBaseAdapter.notifyDataSetChanged();
					airproductinfo_airman_listview_linearllayout.setVisibility(View.VISIBLE);
					air_productinfo_clientname_edittext.setText("");
					air_productinfo_clientno_edittext.setText("");
				}
			}

		});
    	b.setNegativeButton("取消", new DialogInterface.OnClickListener() {		//添加Button
			@Override
			public void onClick(DialogInterface dialog, int which) {
						
			}
		});	    	
    	return b.create();
	}
    
	/**
	 * Row holder shared by both adapters: the passenger adapter fills the name, ID and delete
	 * views, the delivery adapter only pay_cardno_item_textview.
	 */
	class Holder{
		TextView air_productinfo_clientname_textview;//客户姓名
		TextView air_productinfo_clientno_textview;//证件号
		LinearLayout air_productinfo_delman_imageview_linearlayout;//删除图标	
		TextView pay_cardno_item_textview;
	}
	/**
	 * Reads the passengerlist field on every call, so after onActivityResult swaps in a new list,
	 * notifyDataSetChanged shows the new entries.
	 */
	class AddAirManBaseAdapter extends BaseAdapter{	
		@Override
		public int getCount() {
			Log.i("TAG", "passengerlist.size()==="+passengerlist.size());
			return passengerlist.size();
		}	
		@Override
		public Object getItem(int position) {
			return passengerlist.get(position);
		}	
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder=null;
			if(convertView==null){
				holder=new Holder();
				convertView=LinearLayout.inflate(AirProductInfoActivity.this, R.layout.activity_showairmaninfo_list_item, null);
				holder.air_productinfo_clientname_textview=(TextView)convertView.findViewById(R.id.air_productinfo_clientname_textview);//客户姓名
				holder.air_productinfo_clientno_textview=(TextView)convertView.findViewById(R.id.air_productinfo_clientno_textview);//证件号
				
				holder.air_productinfo_delman_imageview_linearlayout=(LinearLayout)convertView.findViewById(R.id.air_productinfo_delman_imageview_linearlayout);//删除图标
				convertView.setTag(holder);
			}else{
				holder=(Holder)convertView.getTag();
			}
			
			Passenger passenger=passengerlist.get(position);
			holder.air_productinfo_clientname_textview.setText(passenger.getPname());//乘机人名称
			holder.air_productinfo_clientno_textview.setText(passenger.getIdno());//乘机人证件号
			
			holder.air_productinfo_delman_imageview_linearlayout.setFocusable(true);
			// The passenger is stored as the tag and rebound on each getView, so a recycled row
			// deletes the passenger it now shows; List.remove(Object) drops the first equal entry.
			holder.air_productinfo_delman_imageview_linearlayout.setTag(passengerlist.get(position));
			holder.air_productinfo_delman_imageview_linearlayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						
						passengerlist.remove((Passenger)v.getTag());
						addAirManBaseAdapter.notifyDataSetChanged();
						// When the last passenger goes, the whole passenger section is hidden.
						if(passengerlist.size()<=0){
							airproductinfo_airman_listview_linearllayout.setVisibility(View.GONE);
						}
					}catch(Exception e){}
				}
			});
			
			return convertView;
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resyncs the passenger section with the list on return, showing it only when there is at
		// least one passenger.
		if(passengerlist.size()>0){
			airproductinfo_airman_listview_linearllayout.setVisibility(View.VISIBLE);
			addAirManBaseAdapter.notifyDataSetChanged();
		}
		else{
			airproductinfo_airman_listview_linearllayout.setVisibility(View.GONE);
		}
	}
	private Dialog delairmandialog;
	
	
	/**
	 * Asks before removing the passenger at position; status stays true until a button is pressed,
	 * and since the dialog cannot be cancelled and both buttons null the cache, each call builds a
	 * dialog bound to its own position.
	 */
	public void showDelAirManDialog(final int position){
		status=true;
		if(delairmandialog==null){
			delairmandialog=new AlertDialog.Builder(AirProductInfoActivity.this).setTitle("是否删除").setMessage("是否删除当前指定的乘客信息")
					.setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					passengerlist.remove(position);
					delairmandialog.cancel();
					status=false;
					delairmandialog=null;
					addAirManBaseAdapter.notifyDataSetChanged();
					if(passengerlist.size()<=0){
						airproductinfo_airman_listview_linearllayout.setVisibility(View.GONE);
					}
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					status=false;
					delairmandialog.cancel();
					delairmandialog=null;
				}
			}).create();
			// Sizes the dialog window to the full display width and height.
			delairmandialog.getWindow().setLayout(getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight());
	    		
		}
		delairmandialog.show();
	}
	/**
	 * Runs the order lookup on a worker thread after the login check; the result reaches handler
	 * case 2000, and a failed login finishes the activity.
	 */
	public void searchOrder(final OrderSearchRequest request){
		new Thread(){
			public void run() {
				HttpWebServices ws=new  HttpWebServices(handler);
				try {		
					//先判断是否登陆
					if(ws.ValidateLogin(AirProductInfoActivity.this)){
						ws.mobileOrderSearch(request);
					}else{
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Contact pick: reads the display name and ID of the picked contact, then queries the
		// phone table by that ID and takes its first number; the name is filled only when a number
		// is found.
		case 1:
			if(data!=null){
				Cursor cursor=null;
				try{
					Uri uri = data.getData();
		            ContentResolver reContentResolverol = getContentResolver();  
		            cursor = reContentResolverol.query(uri, null, null, null, null); 
		            cursor.getCount();        
		            cursor.moveToFirst(); 
		           
		            int _id=cursor.getColumnIndex(BaseColumns._ID);  
		            int displayName=cursor.getColumnIndex( 
		                    ContactsContract.PhoneLookup.DISPLAY_NAME);       
		            //联系人名称
		            String  Name= cursor.getString(displayName);
		            String  contactId=cursor.getString(_id);
		            //联系人电话
		            int phonecount=cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));		            
		            String Number="";
		            
		            if(phonecount>0){
		            	if(!contactId.equals("")){
		            		Cursor phones= getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID+" = ?", new String[]{contactId}, null);

				                try{
				                if(phones.moveToFirst()) {
				                	phones.getCount();
				                    Number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				                    air_productinfo_airlinkman_textview.setText(Name);
				                    try{
				                    	Number=Number.replace(" ", "");
				                    }catch(Exception e){}
				                    
				                    air_productinfo_airlinkmanphone_textview.setText(Number);
				                }
				                }finally{
				                	if(phones!=null){
				                		phones.close();
				                	}
				                }
		            	}
		            }
                 }catch (Exception e) {
                	 Toast.makeText(this, "获取联系人信息失败", 3).show();
				}finally{
					if(cursor!=null){
						cursor.close();
					}
				}
			}
			break;
		}
		// The passenger editor result is matched on resultCode 521, not requestCode; its bundle
		// replaces passengerlist with the returned list, and the section is shown or hidden by its
		// size.
		if(resultCode==521){
			if(data!=null){
				Bundle b=data.getBundleExtra("registrant");
				passengerlist=(List<Passenger>) b.getSerializable("registrantlist");
				if(passengerlist.size()>0){
					airproductinfo_airman_listview_linearllayout.setVisibility(View.VISIBLE);
					addAirManBaseAdapter.notifyDataSetChanged();
				}
				else{
					airproductinfo_airman_listview_linearllayout.setVisibility(View.GONE);
				}
			}
		}
       
	}
	
	/**
	 * Pre-fills contact name, phone and mailing address from the account fetched in getUserInfo;
	 * runs from handler case 20000.
	 */
	private void setValueAddress(){
		air_productinfo_airlinkman_textview.setText(accountInfo.getUserName());
		air_productinfo_airlinkmanphone_textview.setText(accountInfo.getMobilePhone());
		air_sendpostAddress_linearlayout_editext.setText(accountInfo.getAddress());
	}
	
	/**
	 * Formats a numeric string to two decimals with the pattern 0.00, e.g. "1200" to "1200.00" and
	 * "49.999" to "50.00"; null is returned as null and text that does not parse becomes "0.0".
	 */
	public String changePriceType(String price){
		if(price!=null){
			try{
				DecimalFormat df= new DecimalFormat("0.00");
				price = df.format(Double.parseDouble(price));
			}
			catch(Exception e){
				price="0.0";
			}
			
		}
		return price;
		
	}
	
	
}
