/*
 * Drives an order confirmation screen for the goods passed in as an OrderMcForm. It lists the
 * items and their total, adds a contact form view chosen by the form's cmtype, and fills that view
 * with account data fetched in the background. On submit, a worker thread asks the view to
 * validate its fields, and the view's callback builds the OrderInfo list in content. The thread
 * then posts the bill to the platform and reports the outcome to the handler as message codes 200
 * or 500. On success the items are removed from the cart, and a yes to the payment prompt looks up
 * the new order and opens PayActivity with it.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.customView.HotelCustomView;
import com.zenralio.iserverpay.customView.TravelCustomView;
import com.zenralio.iserverpay.customView.TutechanView;
import com.zenralio.iserverpay.customView.normalProductView;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.dao.SubmitOrderBillSupport;
import com.zenralio.iserverpay.data.DataManager;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.form.payform.OrderMcForm;
import com.zenralio.iserverpay.form.vo.ISMD5;
import com.zenralio.iserverpay.form.vo.ITMOrderBillForm;
import com.zenralio.iserverpay.form.vo.ITcommSupport;
import com.zenralio.iserverpay.form.vo.OrderDetailInfo;
import com.zenralio.iserverpay.form.vo.OrderInfo;
import com.zenralio.iserverpay.form.vo.OrderSubmitResponse;
import com.zenralio.iserverpay.form.vo.Repository;
import com.zenralio.iserverpay.form.vo.RequestBase;
import com.zenralio.iserverpay.form.vo.Request_SubmitOrderBill;
import com.zenralio.iserverpay.form.vo.Response_SubmitOrderBill;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class PuTongContactActivity extends BaseActivity {
	private TextView tv_activity_buycar_contact_submit;
	private TextView title_name_textview;
	private Button loginsuccess_destroy_button;
	private Button loginsuccess_returnhome_button;
	private TextView tv_activity_buycar_contact;
	private TextView tv_activity_buycar_contact_cmAll;
	private ListView lv_activity_buycar_contact;
	private LinearLayout ll_activity_buycar_content;
	/**
	 * Built in initView over orderFormlist; it also receives the handler, so it can post messages
	 * back to this screen.
	 */
	private BuyCarContactAdapter adapter;
	private ArrayList<OrderForm> orderFormlist;
	/**
	 * The cmtype from the incoming form, set in initView; addLinearLayout, message 20000 and
	 * setHotelPrice all branch on it.
	 */
	private String type;
	/**
	 * Replaced by the object carried in message 20000; getContent_Product falls back to its
	 * postcode when the form gives no zip code.
	 */
	private AccountInfo accountInfo =new AccountInfo();
	/**
	 * Static because the static helpers getCommParam and getRequestParam read it; it holds
	 * whatever initView last stored, so those helpers depend on initView having run.
	 */
	static String appid = "";
	DownImage downImage;
	/**
	 * Set to true while the loading dialog is meant to be showing and set back to false when it is
	 * closed.
	 */
	boolean status = false;
	/**
	 * Filled by getContent_Product and read by submitOrderInfo; it is reset to null when hotel
	 * validation rejects the input, so that submission fails.
	 */
	List<OrderInfo> content = null;
	/**
	 * Copied unchanged into every OrderInfo as the order source and source explanation fields.
	 */
	String orderForm = "1";
	String orderFormExplain = "11";
	private OrderMcForm orderMcForm = new OrderMcForm();
	/**
	 * Holds the contact form view created in addLinearLayout; submitOrder and setContext check its
	 * class before calling that view's submit method.
	 */
	Object objs;
	/**
	 * The payment prompt; it is set back to null on yes, no or cancel, so the next IsPayOrder
	 * builds a fresh dialog.
	 */
	Dialog dialogs;
	/**
	 * Created with the no-arg constructor while the activity is being built, so it runs on the
	 * main thread; worker threads and web calls post results here by message code.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 错误信息
			case 500: {
				closeAlertDialog();
				String str = (String) msg.obj;
				Toast.makeText(PuTongContactActivity.this, str, Toast.LENGTH_LONG).show();
				break;
			}
			// Sent by SuccessSubmitOrder: obj is the new order and arg1 is its parsed order state.
			case 200: {
				closeAlertDialog();
				order orders = (order) msg.obj;
				// The cart is cleaned up before the prompt, so the items are removed whether or
				// not the user then pays.
				deleteBuyData();
				IsPayOrder(orders.getOrderId(), msg.arg1);
				//跳转支付页面
				break;
			}
			case 2000:{
				// The result of searchOrder; index 1 of the list holds the OrderSearchResponse,
				// and the page size of 1 means only the first order is used.
				List datas = (List)msg.obj;
				OrderSearchResponse orderSearchResponse = (OrderSearchResponse)datas.get(1);

				if (orderSearchResponse.getOrders().size() < 1) {
					Toast.makeText(PuTongContactActivity.this,"未查询到订单信息，请到待支付页面查看",Toast.LENGTH_LONG).show();
				}else{
					order order_send = orderSearchResponse.getOrders().get(0);
					Intent intent=new Intent(PuTongContactActivity.this,PayActivity.class);
					intent.putExtra("paydata", order_send);
					PuTongContactActivity.this.startActivity(intent);

				}
				closeAlertDialog();


				// The screen finishes whether or not an order was found, so the user leaves it
				// either way.
				PuTongContactActivity.this.finish();

				break;
			}
			case 20000: {
				// The account data that getUserInfo fetched; each cmtype branch pre-fills the
				// static fields of the matching form view, and the dialog shown in onCreate closes
				// here.
				accountInfo = (AccountInfo) msg.obj;

				if(type.equals("1006006")){
					TravelCustomView.setValues(accountInfo);
				}else if(type.equals("1001001")){
					HotelCustomView.setValues(accountInfo);
				}
				else if(type.equals("1005005")){
					TutechanView.setValues(accountInfo);
				}
				else {
					normalProductView.setValues(accountInfo);
				}
				closeAlertDialog();
				break;
			}
			// The order search failed: the screen tells the user and finishes.
			case -505: {
				Toast.makeText(PuTongContactActivity.this, "获取订单信息失败，请到待支付列表页查看", Toast.LENGTH_LONG).show();
				closeAlertDialog();
				PuTongContactActivity.this.finish();
				break;
			}
			case 50000: {
				closeAlertDialog();
				break;
			}
			// Carries the validation messages that getContent_Product posts from the worker
			// thread, since the toast must be shown here on the main thread.
			case 9997:
				Toast.makeText(PuTongContactActivity.this, msg.obj.toString(),
						Toast.LENGTH_SHORT).show();
				break;
			// Recomputes the displayed total from the current check-in and check-out dates.
			case 1001001:
				setHotelPrice();
				break;
			// Redraws the item list after the adapter's data has changed.
			case 1111:
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			}
		}
	};
	/**
	 * Collects the _id of every ordered item, deletes those entries from the logged-in user's
	 * cart, and returns result code 101 with the form so the caller can refresh its cart page.
	 */
	void deleteBuyData(){
		DataManager dm = new DataManager(this);
		List<OrderForm> sub_orderMcForm = orderMcForm.getOrderFormlist();
		List<String> list = new ArrayList<String>();
		if(sub_orderMcForm!=null){
			for(int i=0;i<sub_orderMcForm.size();i++)
				list.add(sub_orderMcForm.get(i).get_id());
		}
		//删除购物车中的数据
		dm.deleteData(list,cloudServiceInfo.loginUserId);
		
		//强制刷新购物车页面
		Intent intent = new Intent();
		intent.putExtra("returnMcForm", orderMcForm);
		PuTongContactActivity.this.setResult(101, intent);
	}

	/**
	 * A statue of 0 switches the prompt to the text asking the user to view the order, which the
	 * shop must confirm before payment; any other value asks whether to pay now.
	 */
	public void IsPayOrder(final String orderId,int statue){
		String str ="订单提交成功是否支付";
		if(statue==0){
			str = "此订单需要商铺确认后，才可支付，是否查看订单详细";
		}
		// The dialog is built only when none exists; otherwise the existing one is shown again.
		if (null == dialogs) {
			dialogs = new AlertDialog.Builder(this).setTitle("请选择").setMessage(str)
					.setPositiveButton("是",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialogs.dismiss();
									dialogs.cancel();
									dialogs = null;
									// The lookup asks for page 1 with a page size of 1, filtered
									// by the new orderId, with empty amount and date ranges and an
									// order status of -1.
									OrderSearchRequest orderSearchRequest = new OrderSearchRequest();
									OrderSearchRequest request =new OrderSearchRequest();
									request.setCurrPage("1");
									request.setPageSize("1");
									request.setOrderId(orderId);
									request.setPaymentAmount("");
									request.setPaymentAmountEnd("");
									request.setCreateDate("");
									request.setCreateDateEnd("");
									request.setOrderStatus("-1");
									showAlertDialog("正在获取订单信息");
									searchOrder(request);

								}
							})
					.setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                           // Declining to pay closes the screen, and the dialog field is cleared
                           // even if dismiss throws.
                           finish();
							try{
								  if (null != dialogs) {
										dialogs.dismiss();
										dialogs = null;
									}
							}catch(Exception e){
								dialogs=null;
							}
                        }
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							// Clears the field only if it still refers to this dialog.
							if (dialogs == dialog) {
								dialogs = null;
							}
						}
					}).create();
		}

		dialogs.show();
	}


	/**
	 * Runs the order lookup on a worker thread; HttpWebServices posts the result to the handler as
	 * 2000 or -505.
	 */
	public void searchOrder(final OrderSearchRequest request){

		new Thread()

		{

			@Override
			public void run()

			{

				HttpWebServices ws=new HttpWebServices(handler);

				try

				{

					// If the login check fails, the screen finishes instead of searching.
					if (ws.ValidateLogin(PuTongContactActivity.this)) {

						ws.mobileOrderSearch(request);

					} else {

						finish();

					}

				} catch (Exception e)

				{

					e.printStackTrace();

				}

			}
		}.start();

	}
	/**
	 * For cmtype 1001001 only, shows the item total multiplied by the number of nights, e.g. a
	 * total of 17.00 for 3 nights gives "￥：" followed by 51 as formatted by getDoubeFormat.
	 */
	void setHotelPrice() {

			boolean equals =type.equals("1001001");
		try{
			if(equals){

				TextView ruzhutime = (TextView) findViewById(R.id.ruzhutime);
				TextView tuifangtime = (TextView) findViewById(R.id.tuifangtime);
				// The total stays unchanged until both date fields exist and are non-blank.
				if (null == ruzhutime ||ruzhutime.getText().toString().trim().equals("") || null == tuifangtime ||tuifangtime.getText().toString().trim().equals("")) {
					return;
				}
				String is_CheckIn_Time = ruzhutime.getText().toString().trim();
				String is_CheckOut_Time = tuifangtime.getText().toString().trim();

				int in_day = HotelCustomView.getInroomDay(is_CheckIn_Time,is_CheckOut_Time);
				String orderAmount = otherTotalPrice(orderMcForm.getOrderFormlist());
				// A failure while parsing the total or counting the nights is swallowed by the
				// catch below, which leaves the previous total on screen.
				orderAmount = cloudServiceInfo.getDoubeFormat(Double.toString(Double.parseDouble(orderAmount) * in_day));
				orderAmount = "￥：" + orderAmount;
				tv_activity_buycar_contact_cmAll.setText(orderAmount);
			}
		}catch (Exception e){
		}
	}

	/**
	 * Binds the views and reads the incoming form; it must run before addLinearLayout because it
	 * sets type, and before any submit because it sets appid.
	 */
	private void initView() {

		tv_activity_buycar_contact_submit = (TextView) findViewById(R.id.tv_activity_buycar_contact_submit);
		tv_activity_buycar_contact_submit.setText("提    交");
		// titlebar中的titlename
		title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("订单确认");
		// titlebar中的返回首页按钮
		loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setVisibility(View.INVISIBLE);
		// titlebar中的销毁当前页
		loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		tv_activity_buycar_contact = (TextView) findViewById(R.id.tv_activity_buycar_contact);
		tv_activity_buycar_contact_cmAll = (TextView) findViewById(R.id.tv_activity_buycar_contact_cmAll);
		tv_activity_buycar_contact_cmAll.setVisibility(View.VISIBLE);
		// The caller must supply this extra; the next lines dereference it without a check.
		orderMcForm = (OrderMcForm) getIntent().getSerializableExtra("goods");
		this.appid = orderMcForm.getApp_id();
		type = orderMcForm.getCmtype();

		Log.i("info", "*******************************************************" + type);
		orderFormlist = (ArrayList<OrderForm>) orderMcForm.getOrderFormlist();
		tv_activity_buycar_contact.setText("    "+orderMcForm.getMc_name());
		// The starting total is the form's own total price; setHotelPrice can later replace it.
		tv_activity_buycar_contact_cmAll.setText("￥："+orderMcForm.getTotalPrice());
		lv_activity_buycar_contact = (ListView) findViewById(R.id.lv_activity_buycar_contact);
		adapter = new BuyCarContactAdapter(orderFormlist,PuTongContactActivity.this,downImage,lv_activity_buycar_contact,handler);
		lv_activity_buycar_contact.setAdapter(adapter);
		ll_activity_buycar_content = (LinearLayout) findViewById(R.id.ll_activity_buycar_content);
	}

	private void setListener() {
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PuTongContactActivity.this.finish();
			}
		});
		tv_activity_buycar_contact_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				submitOrder();

			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature is requested before setContentView, as Android requires.
		requestWindowFeature(getWindow().FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_putong_contact);
		// This dialog is closed when message 20000 arrives with the account data.
		showAlertDialog("正在加载用户信息，请稍后");
		// 初始化下载图片
				downImage = DownImage.getDownImage(0, 0, "", 0, 0f, 0, 0, 0);
				downImage.stopRunThread();
		initView();

		addLinearLayout(type);
		setListener();
		getUserInfo();
	}

	/**
	 * Adds the contact view that matches the cmtype: 1006006 uses TravelCustomView, 1001001 uses
	 * HotelCustomView, 1005005 uses TutechanView, and any other value uses normalProductView. The
	 * view object is kept in objs for setContext.
	 */
	private void addLinearLayout(String type) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The margin is in pixels, not density-independent units.
		layoutParams.leftMargin = 40;

		if(type.equals("1006006")){
			TravelCustomView travelCustomView = new TravelCustomView();
			LinearLayout ll_travel_basic1 = (LinearLayout)travelCustomView.orderView(this,null);
			ll_activity_buycar_content.addView(ll_travel_basic1,layoutParams);
			objs = travelCustomView;
		}else if(type.equals("1001001")){
			HotelCustomView hotelCustomView = new HotelCustomView();
			// Only the hotel view receives the handler, which lets it post messages back to this
			// screen.
			LinearLayout ll_hotel_extra2 =(LinearLayout)hotelCustomView.getHotleOrderView(handler,this,null,null);
			ll_activity_buycar_content.addView(ll_hotel_extra2,layoutParams);
			objs = hotelCustomView;
		}
		else if(type.equals("1005005")){
			TutechanView tutechanView = new TutechanView();
			LinearLayout ll_hotel_basic4 =
					(LinearLayout)tutechanView.getLianxifangshiView(this,null);
			ll_activity_buycar_content.addView(ll_hotel_basic4,layoutParams);
			objs = tutechanView;
		}
		else{
			normalProductView normalProductVieww = new normalProductView();
			LinearLayout ll_hotel_basic5 =
					(LinearLayout)normalProductView.getLianxifangshiView(this,null);
			ll_activity_buycar_content.addView(ll_hotel_basic5,layoutParams);
			objs = normalProductVieww;
		}

	}

/**
 * Fetches the account on a worker thread; the result comes back to the handler as message 20000.
 */
public void getUserInfo(){
	new Thread(){
		@Override
		public void run() {
			HttpWebServices ws = new HttpWebServices(handler);
			ws.getAccountInfo();
		}
	}.start();
}
	Dialog alertDialog;
	/**
	 * If creating or showing the dialog throws, status is reset and any half-built dialog is
	 * dismissed.
	 */
	public void showAlertDialog(String customTitleView) {
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(
					PuTongContactActivity.this, customTitleView);
			alertDialog.show();
		} catch (Exception e) {
			status = false;
			if (alertDialog != null) {
				alertDialog.dismiss();
				alertDialog = null;
			}
		}
	}
	/**
	 * Cancels the loading dialog if there is one and clears the field, so a repeated call does
	 * nothing.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}



	/**
	 * Shows the loading dialog and then, on a worker thread, validates the form and submits it;
	 * the submit itself blocks, so it must stay off the main thread.
	 */
	public void submitOrder(){
		showAlertDialog("正在提交订单，请稍等");
		status = true;
		try {
			new Thread() {
				public void run() {
					// With a cmtype, setContext picks the view and runs its submit; a false return
					// means the view did not accept the input, so the dialog closes and nothing is
					// posted.
					if (orderMcForm.getCmtype() != null) {
						if (orderMcForm.getCmtype() != "") {
							try {
								if (setContext(orderMcForm.getCmtype())== false){
									closeAlertDialog();
									return;

								}

							} catch (Exception e) {
								e.printStackTrace();
								Log.i("info","eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeecccccccccccccccccccccccccccccccc");
								FailsSubmitOrder("提交订单失败，请重试");
								return;

							}
						}
					} else {
						// With no cmtype, only a normalProductView form is submitted, and its
						// result is not checked.
						if(objs instanceof normalProductView){
							((normalProductView)objs).Normal_Submit(handler,new normalProductView.NormalCallBack(){
								@Override
								public void submitInfo(String linkman, String linkphone, String mobile, String postcode, String posttype, String postaddress) {
									getContent_Product(mobile,linkphone,linkman,"","","","","",postcode,posttype,postaddress);
								}
							});
						}

					}

					// Uses whatever the callbacks left in content; if content is null,
					// submitOrderInfo reports an order-info error.
					submitOrderInfo(content, null);
				};
			}.start();
		}catch(Exception e1){
			closeAlertDialog();
		}
	}


	/**
	 * Dispatches on the cmtype code in the same way as addLinearLayout and passes each view a
	 * callback that maps its fields onto getContent_Product's parameters. A code whose view does
	 * not match objs leaves submitOk false.
	 */
	public  boolean setContext(String a){
		boolean submitOk = false;
		if(a.equals("1001001")){



			if(objs instanceof HotelCustomView){
				submitOk =((HotelCustomView)objs).Hotel_Submit(handler,new HotelCustomView.HotelCallBack(){
					@Override
					public void submitInfo(String linkman, String linkphone, String mobile, String ruzhucount, String arrivetime, String ruzhutime, String tuifangtime, String ruzhuman) {
						// Only the hotel callback passes check-in and check-out times, person
						// count and names, and arrival time; it passes no postal fields.
						getContent_Product(mobile,linkphone,linkman,ruzhutime,tuifangtime,ruzhucount,ruzhuman,arrivetime,"","","");
					}
				});
			}



		}
		else if(a.equals("1006006")){
			if(objs instanceof TravelCustomView){
				submitOk =((TravelCustomView)objs).Travel_Submit(handler,this,new TravelCustomView.TravelCallBack(){
					@Override
					public void submitInfo(String linkman, String linkphone, String mobile, String postcode, String posttype, String postaddress, String traveltime) {
						// The travel time is passed in the check-in time position, so it ends up
						// in each detail's check-in field.
						getContent_Product(mobile, linkphone, linkman, traveltime, "", "", "", "", postcode, posttype, postaddress);
					}
				});
			}


		}else if(a.equals("1005005")){
			if(objs instanceof TutechanView){
				submitOk =((TutechanView)objs).Tutechan_Submit(handler, new TutechanView.TutechanCallBack() {
					@Override
					public void submitInfo(String linkman, String linkphone, String mobile, String postcode, String posttype, String postaddress) {
						getContent_Product(mobile, linkphone, linkman, "", "", "", "", "", postcode, posttype, postaddress);
					}
				});
			}



		}else{
			if(objs instanceof normalProductView){
				submitOk =((normalProductView)objs).Normal_Submit(handler,new normalProductView.NormalCallBack(){
					@Override
					public void submitInfo(String linkman, String linkphone, String mobile, String postcode, String posttype, String postaddress) {
						getContent_Product(mobile, linkphone, linkman, "", "", "", "", "", postcode, posttype, postaddress);
					}
				});
			}
		}
		return submitOk;
	}

	/**
	 * 获取List<OrderInfo>对象
	 */
	public void getContent_Product(String linkmobile, String phone,String linkmain,String is_CheckIn_Time,String is_CheckOut_Time,String is_Person_Count,String is_Person_Names,String is_Arrive_Time,String zipcode, String posttype,String orderaddress) {
		// Builds a single OrderInfo from the contact fields and the goods. Blank contact values
		// fall back to the logged-in user's name and phone number.
		Request_SubmitOrderBill submitOrder = new Request_SubmitOrderBill();
		content = new ArrayList<OrderInfo>();
		OrderInfo orderinfo = new OrderInfo();
		orderinfo.setMobile(linkmobile.equals("") ? cloudServiceInfo.loginPhoneNo : linkmobile);// 电话号码
		linkmain = linkmain.equals("")?cloudServiceInfo.loginUserName:linkmain;
		phone = phone.equals("")?cloudServiceInfo.loginPhoneNo:phone;
		orderinfo.setPhone(phone);
		orderinfo.setRecipient(linkmain);//接收人
		String zipcodes = "";
		// The zip code comes from the form if given, otherwise from the account postcode,
		// otherwise it is empty.
		zipcodes = !zipcode.equals("")?zipcode:!accountInfo.getPostCode().equals("")?accountInfo.getPostCode():"";
		orderinfo.setZipCode(zipcodes);// 邮编
		orderinfo.setIs_Receipt_Recv(posttype);
		orderinfo.setIs_Receipt_Recv(posttype);
		// A blank address becomes a placeholder naming the login user and phone; a posttype of "1"
		// replaces any address with "自取".
		orderaddress = orderaddress.equals("")?"暂无地址信息：请联系："+cloudServiceInfo.loginUserName+"  电话："+cloudServiceInfo.loginPhoneNo:orderaddress;
		orderinfo.setAddress(posttype.equals("1") ? "自取":orderaddress);// 地址
		orderinfo.setIs_Order_Type("");
		orderinfo.setIs_Mc_Id(orderMcForm.getMc_id());
		orderinfo.setIs_User_Id(cloudServiceInfo.loginUserId);// 客户userid
		orderinfo.setIs_Order_From(orderForm);
		orderinfo.setIs_Order_From_Explain(orderFormExplain);
		orderinfo.setIs_Mc_Sn("");
		orderinfo.setIs_App_Id(orderMcForm.getApp_id());// 所属应用编号
		orderinfo.setIs_BoId(orderMcForm.getBo_Id());
		// The order id is sent as "0", and the id assigned by the server comes back in the submit
		// response.
		orderinfo.setOrderId("0");
		orderinfo.setIs_Order_Type(orderMcForm.getCmtype());
		orderinfo.setOrder_State("1");
		orderinfo.setIs_Price_Additional("0");
		orderinfo.setIs_Order_Commit_Flag("0");

		// 订单详单信息
		StringBuffer strMD5 = new StringBuffer();
		StringBuffer order_Desc = new StringBuffer("");

		List<OrderDetailInfo> orderDetailList = getOrderDetailList(order_Desc,
				strMD5, orderMcForm.getOrderFormlist(),is_CheckIn_Time,is_CheckOut_Time,is_Person_Count,is_Person_Names,is_Arrive_Time);

		// Can be empty: a null item list or a parse error makes otherTotalPrice return "".
		String orderAmount = otherTotalPrice(orderMcForm.getOrderFormlist());
		ISMD5 md5 = new ISMD5();
		String orderMD5 = md5.getMD5ofStr(strMD5.toString());
		orderinfo.setIs_OrderDetail_Md5(orderMD5);
		orderinfo.setOrderDetailList(orderDetailList);
		if (null != orderMcForm.getCmtype()) {
			if(orderMcForm.getCmtype().equals("1001001")){
				// Hotel orders need both dates and at least one night; otherwise the message goes
				// to the handler, content is cleared so submission fails, and the method returns.
				if(is_CheckIn_Time.equals("")||is_CheckOut_Time.equals("")){
					handler.obtainMessage(9997, "入住时间与退房时间都不能为空").sendToTarget();
					content = null;
					closeAlertDialog();
					return;
				}
				int in_day = HotelCustomView.getInroomDay(is_CheckIn_Time,is_CheckOut_Time);
				if(in_day<1){
					handler.obtainMessage(9997, "入住天数计算错误，无法提交订单，请重新填写数据").sendToTarget();
					content = null;
					closeAlertDialog();
					return;
				}
				orderinfo.setIs_Order_Desc("");
				Log.i("TAG", "in_day="+in_day);
				try{
					// The nightly total is multiplied by the nights, e.g. 17.00 for 3 nights gives
					// 51.0; if parsing fails, the amount becomes empty before it is formatted.
					orderAmount = Double.toString(Double.parseDouble(orderAmount) * in_day);
				}catch(Exception e){
					orderAmount = "";
				}
				orderAmount = cloudServiceInfo.getDoubeFormat(orderAmount);
				orderinfo.setIs_Order_Desc(order_Desc + "*入住天数" + in_day);
				orderinfo.setOrderAmount(orderAmount);// 订单总金额
				orderinfo.setCm_Bill(orderAmount);
				Log.i("TAG", "OrderAmount="+orderinfo.getOrderAmount());
			}else{
				orderinfo.setIs_Order_Desc(order_Desc.toString());
				orderinfo.setOrderAmount(orderAmount);// 订单总金额
				orderinfo.setCm_Bill(orderAmount);// 订单商品中计算总额
			}
		} else{
			orderinfo.setIs_Order_Desc(order_Desc.toString());
			orderinfo.setOrderAmount(orderAmount);// 订单总金额
			orderinfo.setCm_Bill(orderAmount);// 订单商品中计算总额
		}
		// content is rebuilt on every call, so it holds only this one OrderInfo.
		content.add(orderinfo);
		Looper.prepare();
		
	}
	
	

	/**
	 * 获取其他商品的总价
	 */
	String otherTotalPrice(List<OrderForm> orderform) {
		// Sums count times price over all items, formatting the running total with getDoubeFormat
		// after each step. For example, 2 × 3.5 and then 1 × 10 gives 7.0 and then 17.0. Items
		// with a blank count or price are skipped, and a null list gives "".
		String otherprice = "";
		try {
			if (orderform == null) {
				return otherprice;
			}
			for (int i = 0; i < orderform.size(); i++) {
				OrderForm sub_orderForm = orderform.get(i);
				String cm_count = sub_orderForm.getCm_count();
				String cm_price = sub_orderForm.getCm_price();
				if (cm_count.equals("") || cm_price.equals("")) {
					continue;
				}
				// The count must be a whole number; any exception, such as a count of "1.5", makes
				// the whole method return "".
				double count = Integer.parseInt(cm_count)* Double.parseDouble(cm_price);
				if (!otherprice.equals("")) {
					otherprice = cloudServiceInfo.getDoubeFormat(Double.toString(Double.parseDouble(otherprice)+ count));
				} else {
					otherprice = cloudServiceInfo.getDoubeFormat(Double.toString(count));
				}
			}
			return otherprice;
		} catch (Exception e) {
			return "";
		}
	}
	/**
	 * 从Ordetail中获取订单详细信息:order_Desc
	 * @param order_Desc 订单类容
	 * @param strMD5  详单MD5源
	 * @param suborderlist ordetail列表对象
	 */
	List<OrderDetailInfo> getOrderDetailList(StringBuffer order_Desc, StringBuffer strMD5,List<OrderForm> suborderlist,String is_CheckIn_Time,String is_CheckOut_Time,String is_Person_Count,String is_Person_Names,String is_Arrive_Time) {
		// Turns each cart item into an OrderDetailInfo that carries the shared hotel and time
		// fields. It also fills the two buffers the caller passes in, and a null list leaves them
		// untouched.
		List<OrderDetailInfo> orderDetailList = new ArrayList<OrderDetailInfo>();
		if (suborderlist == null)
			return orderDetailList;

		for (int i = 0; i < suborderlist.size(); i++) {
			OrderForm suborder = suborderlist.get(i);
			OrderDetailInfo orderDetail = new OrderDetailInfo();
			// Each detail gets a new random id, so the checksum source differs on every call even
			// for the same items.
			UUID uuid = UUID.randomUUID();
			orderDetail.setIs_Order_Detail_Id(uuid.toString());
			orderDetail.setCmName(suborder.getCm_name());
			orderDetail.setCmId(suborder.getCm_id());
			orderDetail.setBuyPrice(suborder.getCm_price());
			orderDetail.setBuy_Quantity(suborder.getCm_count());
			orderDetail.setIs_CheckIn_Time(is_CheckIn_Time);
			orderDetail.setIs_CheckOut_Time(is_CheckOut_Time);
			orderDetail.setIs_Person_Count(is_Person_Count);
			orderDetail.setIs_Person_Names(is_Person_Names);
			orderDetail.setIs_Arrive_Time(is_Arrive_Time);
			strMD5.append(" | ");
			// The description names at most the first three items, adds "等" once at the fourth
			// item, and ignores any item after that.
			if (i < 3) {
				order_Desc.append(" 【商品："+ suborderlist.get(i).getCm_name() + " * 数量："+ suborderlist.get(i).getCm_count() + "】  ");
			} else if (i == 3) {
				order_Desc.append("  等  ");
			}

			// Each item's text begins with the whole buffer built so far, so the earlier content
			// is repeated inside the checksum source.
			String strMD5str = strMD5 + "IS_ORDER_DETAIL_ID"+ orderDetail.getIs_Order_Detail_Id()
					+ "IS_ORDERID"+ orderDetail.getIs_OrderId() + "CMID"
					+ orderDetail.getCmId() + "CMSEQ"
					+ orderDetail.getCmSeq() + "ORDERSEQ"
					+ orderDetail.getOrderSeq() + "BUY_QUANTITY"
					+ orderDetail.getBuy_Quantity() + "BUYPRICE"
					+ orderDetail.getBuyPrice() + "IS_CHECKIN_TIME"+orderDetail.getIs_CheckIn_Time()+"IS_CHECKOUT_TIME"+orderDetail.getIs_CheckOut_Time()+
					"IS_PERSON_COUNT"+orderDetail.getIs_Person_Count()+"IS_PERSON_NAMES"+orderDetail.getIs_Person_Names()+
					"IS_ARRIVE_TIME"+orderDetail.getIs_Arrive_Time();
			strMD5.append(strMD5str);
			orderDetailList.add(orderDetail);
		}
		return orderDetailList;
	}

	/**
	 * 提交账单
	 */
	public void submitOrderInfo(List<OrderInfo> content,
								ITMOrderBillForm orderBillForm) {
		// Checks the content and each amount, posts the bill, and checks the response. Any failed
		// check ends in FailsSubmitOrder, so message 500 reaches the handler; only a response with
		// operFlag "0" and at least one content entry reaches SuccessSubmitOrder.
		Request_SubmitOrderBill submitRequest = null;
		if (null == content) {
			FailsSubmitOrder("提交订单失败，请重试,订单信息有误，请重新下单");
			return;
		}
		for(int i=0;i<content.size();i++){
			// An empty amount marks a failed total calculation, so the order is rejected before
			// any network call.
			if(content.get(i).getOrderAmount().equals("")){
				FailsSubmitOrder("提交订单失败，请重试,订单金额不正确");
				return;
			}
		}
		// The connection settings take their address and port from the static appid, and the
		// form's Bo_Id becomes the owner id.
		ITcommSupport itCommSupport = getCommParam(orderMcForm.getBo_Id());
		if (itCommSupport != null) {
			submitRequest = getRequest_SubmitOrderBill(content);
			Response_SubmitOrderBill response = SubmitOrderBillSupport
					.submitOrderBill(itCommSupport, submitRequest);
			if (null == response) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			String operFlag = response.getOperFlag();
			if (StringUtils.isEmpty(operFlag)) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			// A non-zero flag includes the server's own description in the error text.
			if (!operFlag.equals("0")) {
				FailsSubmitOrder("提交订单失败  "+response.getOperDesc()+"，请重试");
				return;
			}
			List orderInfoList = response.getContent();
			if (null == orderInfoList) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			if (!(orderInfoList.size() > 0)) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}

			SuccessSubmitOrder(orderInfoList);
		}

	}
	/**
	 * 获取提交账单的通讯参数
	 */
	public static ITcommSupport getCommParam(String bo_id) {
		// Builds the connection settings for the submit call: host and port come from
		// cloudServiceInfo for the current appid, and the path is fixed.
		ITcommSupport itCommSupport = new ITcommSupport();
		itCommSupport.setApp_id(appid);
		String ip = cloudServiceInfo.getPlatURL_Http(appid);
		String port = cloudServiceInfo.getPlatURL_HttpPort(appid);

		itCommSupport.setITConn_IP(ip);
		itCommSupport.setITConn_PORT(port);
		itCommSupport.setITConn_Path("/ics-mweb/SubmitOrderBill");
		itCommSupport.setOrderType("");
		itCommSupport.setOwner_id(bo_id);
		return itCommSupport;
	}

	/**
	 *
	 * @return 提交账单 request
	 */
	public static Request_SubmitOrderBill getRequest_SubmitOrderBill(
			List<OrderInfo> content) {
		// Fills the shared request header fields and then attaches the order list; a null list
		// makes this method return null.
		Request_SubmitOrderBill submitRequestOrderInfo = new Request_SubmitOrderBill();

		submitRequestOrderInfo = (Request_SubmitOrderBill) getRequestParam(
				submitRequestOrderInfo,
				Repository.Action_Type.ACTION_SUBMITORDERINFO);
		String contenttype = submitRequestOrderInfo.getContentType();
		if (null == content) {
			submitRequestOrderInfo = null;
		} else {
			submitRequestOrderInfo.setContent(content);
		}
		return submitRequestOrderInfo;
	}


	public static RequestBase getRequestParam(RequestBase requestParam,
											  Repository.Action_Type action) {
		// terminalId starts empty, so the fixed fallback value is always the one used.
		String terminalId = "";
		if (StringUtils.isEmpty(terminalId)) {
			terminalId = "TEST000000000000";
		}
		requestParam.setEquipSn(terminalId);
		requestParam.setToken("0");
		requestParam.setAppId(appid);
		requestParam.setAppVer("0");
		requestParam.setVer("0");
		// The action code comes from Repository for the submit-order action type.
		requestParam.setAction(Repository.getActionType(action));
		requestParam.setReturnDataType("1");
		requestParam.setContentType("1");
		requestParam.setTimeStamp(new String());
		return requestParam;
	}

	/**
	 * 提交变更成功
	 *
	 * @param orderInfoList
	 */
	public void SuccessSubmitOrder(List orderInfoList) {
		// Turns the first response entry into an order object for the handler. It needs content to
		// still hold the submitted OrderInfo, because the description is copied from there.
		String createtime;
		if (null == handler) {
			return;
		}
		// Only the first entry of the response is used.
		OrderSubmitResponse orderSubmitResponse = (OrderSubmitResponse) orderInfoList.get(0);

		if (null == orderSubmitResponse) {
			FailsSubmitOrder("获取订单信息失败");
			return;
		}
		order order = new order();
		createtime = orderSubmitResponse.getIs_Order_Version();
		if(orderSubmitResponse.getIs_Order_Version()!=null){
			// A version string with four colon-separated parts is cut to its first three, e.g.
			// "a:b:c:d" becomes "a:b:c"; any other shape is kept whole.
			String[] timestr = orderSubmitResponse.getIs_Order_Version().split(":");
			if(timestr.length==4){
				createtime = timestr[0] + ":" +timestr[1] + ":" + timestr[2];
			}
		}
		order.setCreateDate(createtime);
		// The server's order id becomes the order id, and the response's own OrderId becomes the
		// order name.
		order.setOrderId(orderSubmitResponse.getIs_C4if5_OrderId());// 订单号(Ics)
		order.setOrderName(orderSubmitResponse.getOrderId());
		order.setOrderStatus("0");
		OrderInfo orderInfo = content.get(0);
		if(null != orderInfo)
			order.setOrderDes(orderInfo.getIs_Order_Desc());
		order.setSourceName("android");// 订单来源名称

		Message msg = handler.obtainMessage(200);
		msg.obj = order;
		try{
			// If the state does not parse, arg1 keeps the value 0 from obtainMessage, and
			// IsPayOrder then shows the shop-confirmation prompt.
			msg.arg1 = Integer.parseInt(orderSubmitResponse.getOrder_State());
		}catch(Exception e){
		}
		handler.sendMessage(msg);

	}
	/**
	 * 提交变更失败
	 *
	 * @param str
	 */
	public void FailsSubmitOrder(String str) {
		// Sends the text to the handler as message 500, which closes the loading dialog and shows
		// the text as a toast.
		if (null == handler) {
			return;
		}
		Message msg = handler.obtainMessage(500);
		msg.obj = str;
		handler.sendMessage(msg);
	}


}
