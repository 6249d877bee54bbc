/*
 * Shows a paged list of orders in one of three modes, chosen from the launching intent: a search
 * result that was loaded before this screen opened, a single order looked up by id, or the
 * pending-payment list. Fetches run on a background thread through HttpWebServices, which reports
 * back to the handler field. The handler merges each page into datalist, updates the page counter
 * and the list's refresh state, and advances currentpage so the next fetch asks for the following
 * page. MyBaseAdapter draws datalist through Holder rows filled by setOrderValue, whose buttons
 * cancel an order through OrderDao or open it for editing. A 1001 result from the pay or edit
 * screen resets paging and reloads from page 1.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.basehandler.BaseHandler;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.message.MessageForward;
import com.zenralio.iserverpay.orderManager.activity.UpdateOrderActivity;
import com.zenralio.iserverpay.orderManager.dao.OrderDao;
import com.zenralio.iserverpay.orderManager.form.OrderQueryResponseForm;
import com.zenralio.iserverpay.orderManager.handler.OrderHandler;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShowDataActivity extends BaseActivity implements CustomAlertDilaogInterface{
	private ItravelScrollOverListView activity_forwardmain_waitlistview;


	private Dialog alertDialog;
	Dialog dialog;
	private TextView title_name_textview;

	/**
	 * Read by the adapter on every call and changed only by the handler: a page 1 result replaces
	 * the reference, and later pages are appended to it.
	 */
	private List<order> datalist = new ArrayList<order>();
	private MyBaseAdapter baAdapter;
	/**
	 * Holds the last tapped order, which is sent to PayActivity as the paydata extra.
	 */
	order order_send; // 传递进入下一步页面的value
	/**
	 * True while a fetch is running or once the last page has loaded; the refresh branch of the
	 * handler starts a new fetch only while this is false.
	 */
	boolean loadingstatuc = false; // 在加载当中

	/**
	 * For "0", getDataByThread builds a fresh status-"0" request; for "1" it reuses the request
	 * field; any other value sends nothing.
	 */
	String searchtype = "0"; // 0是待付款列表 1是从订单查询中跳转而来

	/**
	 * One progress dialog shared by the cancel and edit flows. It is created only when none
	 * exists, and the paths that close it with cancel also set it back to null.
	 */
	private ProgressDialog pdialog = null;

	private LinearLayout footerview = null;
	private TextView textview_more = null;// 刷新中文件头更多
	private LinearLayout activity_more_ll = null;

	/**
	 * Set from the row's app order number before a cancel or a detail query; the cancel-success
	 * branch removes the rows whose app order number equals it.
	 */
	private String willCancelOrderId = ""; // 待撤销的账单
	
	/**
	 * Copied from the forward_Type extra at the end of onCreate and checked by the close button
	 * through MessageForward.isFromMsg.
	 */
	String forward_Type = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_forwardmain_waitpaylist);

		// InitView must run first, because every branch below writes to title_name_textview or to
		// the footer views that it looks up.
		InitView();
		try {
			if (this.getIntent().getSerializableExtra("customsearch_order") != null) {
				searchtype = "1";
				@SuppressWarnings("unchecked")
				List<Object> list = (List<Object>) this.getIntent()
						.getSerializableExtra("customsearch_order");
				// Index 0 of the extra is the search request, kept in the request field so later
				// pages reuse the same conditions with only the page number changed; index 1 is
				// the first page of results, shown without a new fetch.
				request = (OrderSearchRequest) list.get(0);
				datalist = ((OrderSearchResponse) list.get(1)).getOrders();
				title_name_textview.setText("查询订单");



				// Example: currPage "1" with totalPage "4" shows the counter "(1/4)", enables
				// refresh and moves currentpage to 2, so the next fetch asks for page 2. A
				// currPage equal to totalPage hides the footer and disables refresh instead.
				currentpage = Integer.parseInt(((OrderSearchResponse) list
						.get(1)).getCurrPage());
				totalpage = ((OrderSearchResponse) list.get(1)).getTotalPage();

				if (currentpage == Integer.parseInt(((OrderSearchResponse) list
						.get(1)).getTotalPage())) {
					setHiddenFooterAll();
					activity_forwardmain_waitlistview.setShowRefresh(false);
				} else {
					setShowFooter(Integer.toString(currentpage), totalpage);
					activity_forwardmain_waitlistview.setShowRefresh(true);
				}

				if (currentpage < Integer
						.parseInt(((OrderSearchResponse) list.get(1))
								.getTotalPage())) {
					// 往下还有数据
					setShowFooter(Integer.toString(currentpage), totalpage);
					activity_forwardmain_waitlistview.setShowRefresh(true);
					currentpage++;
				}

			} else if (this.getIntent().getStringExtra("MSGORDERID") != null) {
				// 来自一条简单的推送消息
				String msgOrderId = this.getIntent()
						.getStringExtra("MSGORDERID");
				title_name_textview.setText("查询订单");

				// The request field is set when the activity object is built, so it already exists
				// here; status "-1" together with the id asks for that one order, starting at page
				// 1.
				request.setOrderId(msgOrderId); // 订单id
				request.setCurrPage(Integer.toString(currentpage));
				request.setPageSize(pageSize);
				request.setOrderStatus("-1"); // 根据订单id查询订单

				searchtype = "1";

				// An absent or empty id closes the screen with a toast before any fetch starts.
				if (msgOrderId == null || msgOrderId.equals("")) {
					sendToastMsg("无效信息，无法获取订单", 0);
					finish();
					return;
				} else {
					showAlertDialog("正在获取订单...");
					firstGetData();
				}
			}else if (this.getIntent().getStringExtra("forwardTypeForm") != null
					&& this.getIntent().getStringExtra("forwardTypeForm").equals("iserversvs")) {
				String orderID = this.getIntent().getStringExtra("orderID");
				String loginPhoneNo = this.getIntent().getStringExtra("loginPhoneNo");
				String loginacountName = this.getIntent().getStringExtra("loginacountName");
				String loginUserCardJinfenPrice = this.getIntent().getStringExtra("loginUserCardJinfenPrice");
				String loginUserId = this.getIntent().getStringExtra("loginUserId");
				String loginUserKey = this.getIntent().getStringExtra("loginUserKey");
				String loginUserName = this.getIntent().getStringExtra("loginUserName");
				
				// Stores the login fields passed by the caller through cloudServiceInfo before any
				// fetch is started.
				cloudServiceInfo.initLoginData(loginPhoneNo, loginacountName, loginUserCardJinfenPrice, loginUserId, loginUserKey, loginUserName);
				
				title_name_textview.setText("查询订单");

				request.setOrderId(orderID); // 订单id
				request.setCurrPage(Integer.toString(currentpage));
				request.setPageSize(pageSize);
				request.setOrderStatus("-1"); // 根据订单id查询订单

				searchtype = "1";

				if (orderID == null || orderID.equals("")) {
					sendToastMsg("无效信息，无法获取订单", 0);
					finish();
					return;
				} else {
					showAlertDialog("正在获取订单...");
					firstGetData();
				}
			} else {
				// 账户查询了列表页
				title_name_textview.setText("待支付订单");
				showAlertDialog("正在获取待支付订单...");
				firstGetData();
			}
		} catch (Exception e) {
			// Any exception while reading the extras falls back to the pending-list title and a
			// fetch; that fetch uses whatever searchtype and request held when the exception was
			// thrown.
			title_name_textview.setText("待支付订单");
			showAlertDialog("正在获取待支付订单...");
			firstGetData();
		}
		
		// Skipped when a branch above returned early after an invalid id.
		if (this.getIntent().getStringExtra("forward_Type") != null) {
			
			forward_Type = this.getIntent().getStringExtra("forward_Type");

		}
	}

	/**
	 * Finds the title, list and footer views, wires the two title-bar buttons and the row click,
	 * and installs the adapter; onCreate relies on these fields being set before it picks a mode.
	 */
	public void InitView() {
		
		//取消搜索显示查询订单
		LinearLayout search_linearlayout = (LinearLayout) this.findViewById(R.id.search_linearlaypout);
		search_linearlayout.setVisibility(View.GONE);
		
		
		Button loginsuccess_returnhome_button = (Button) this
				.findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The home button only finishes when forwardTypeForm equals the value also
						// tested in onCreate; in every other case it starts ForwardMain2Activity
						// with clear-top and then finishes.
						if(ShowDataActivity.this.getIntent().getStringExtra("forwardTypeForm") != null){
							if(ShowDataActivity.this.getIntent().getStringExtra("forwardTypeForm").equals("iserversvs")){	
								finish();
								}else{
									Intent intent = new Intent(ShowDataActivity.this,
											ForwardMain2Activity.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
									finish();
								}
						}else{						
							Intent intent = new Intent(ShowDataActivity.this,
									ForwardMain2Activity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();
						}
					}
				});
		Button loginsuccess_destroy_button = (Button) this
				.findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The close button goes back to ForwardMain2Activity only when
				// MessageForward.isFromMsg accepts forward_Type; it finishes this screen in every
				// case.
				if(MessageForward.isFromMsg(forward_Type)){
				Intent intent = new Intent(ShowDataActivity.this,
						ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				}

				finish();
			}
		});
		title_name_textview = (TextView) this
				.findViewById(R.id.title_name_textview);

		activity_forwardmain_waitlistview = (ItravelScrollOverListView) this
				.findViewById(R.id.activity_forwardmain_waitlistview);
		// Gives the list view the same handler that receives the fetch results.
		activity_forwardmain_waitlistview.setHandler(handler);
		textview_more = (TextView) activity_forwardmain_waitlistview
				.findViewById(R.id.head_lastUpdatedTextView); // 刷新中文件头更多
		// The footer layout is inflated here so that setHiddenFooter and setHiddenFooterAll can
		// toggle its activity_more_ll child.
		footerview = (LinearLayout) LinearLayout.inflate(this,
				R.layout.activity_moreview, null);
		textview_more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
		activity_more_ll = (LinearLayout) footerview
				.findViewById(R.id.activity_more_ll);
		activity_more_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("TAG", "DDD");
			}
		});

		baAdapter = new MyBaseAdapter();
		activity_forwardmain_waitlistview.setAdapter(baAdapter);

		// 点击订单
		activity_forwardmain_waitlistview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {				
							// The tapped order is sent as paydata with request code 1001, and
							// forwardTypeForm is passed on when it matches, so a 1001 result from
							// PayActivity reloads the list in onActivityResult.
							order_send = datalist.get(arg2);
							Intent intent = new Intent(
									ShowDataActivity.this,
									PayActivity.class);
						if (ShowDataActivity.this.getIntent().getStringExtra("forwardTypeForm") != null
								&& ShowDataActivity.this.getIntent().getStringExtra("forwardTypeForm").equals("iserversvs")) {
							intent.putExtra("forwardTypeForm", "iserversvs");	
						}
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("paydata", order_send);
							ShowDataActivity.this.startActivityForResult(intent, 1001);
					}
				});
	}

	/**
	 * Caches the views of one row in its convertView tag so recycled rows skip findViewById;
	 * hiddenButton and visbleButton switch the cancel and change buttons together, both visibility
	 * and enabled state.
	 */
	public class Holder {
		TextView orderlist_numberid;
		TextView activity_forwardmain_waitpaylist_item_orderpricetitle_textview,activity_forwardmain_waitpaylist_item_shanghuname_textview, activity_forwardmain_waitpaylist_item_orderid_textview, activity_forwardmain_waitpaylist_item_ordertime_textview, activity_forwardmain_waitpaylist_item_orderprice_textview, activity_forwardmain_waitpaylist_item_ordertype_textview, activity_forwardmain_waitpaylist_item_orderpay_TextView, activity_forwardmain_waitpaylist_item_orderdesc_textview;

		TextView showpaylist_jifen_linearlayout_payjifen_textview,
				showpaylist_jifen_linearlayout_getjifen_textview;

		LinearLayout showpaylist_jifen_linearlayout;

		Button btn_forwardmain_waitpaylist_item_cancle_order,
				btn_forwardmain_waitpaylist_item_change_order;

		void hiddenButton() {
			btn_forwardmain_waitpaylist_item_cancle_order.setEnabled(false);
			btn_forwardmain_waitpaylist_item_cancle_order
					.setVisibility(View.GONE);
			btn_forwardmain_waitpaylist_item_change_order.setEnabled(false);
			btn_forwardmain_waitpaylist_item_change_order
					.setVisibility(View.GONE);
		}

		void visbleButton() {
			btn_forwardmain_waitpaylist_item_cancle_order.setEnabled(true);
			btn_forwardmain_waitpaylist_item_cancle_order
					.setVisibility(View.VISIBLE);
			btn_forwardmain_waitpaylist_item_change_order.setEnabled(true);
			btn_forwardmain_waitpaylist_item_change_order
					.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Inflates one row layout, fills every view reference in holder and underlines the labels of
	 * the two buttons; MyBaseAdapter calls it only when it has no view to recycle.
	 */
	public View getListViewItem(Holder holder) {

		LinearLayout ll = (LinearLayout) LinearLayout.inflate(this,
				R.layout.activity_forwardmain_waitpaylist_item, null);

		holder.orderlist_numberid = (TextView) ll
				.findViewById(R.id.orderlist_numberid);
		holder.activity_forwardmain_waitpaylist_item_orderpricetitle_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_waitpaylist_item_orderpricetitle_textview);
		holder.activity_forwardmain_waitpaylist_item_shanghuname_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_waitpaylist_item_shanghuname_textview);

		holder.activity_forwardmain_waitpaylist_item_orderid_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_waitpaylist_item_orderid_textview);

		holder.activity_forwardmain_waitpaylist_item_ordertime_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_waitpaylist_item_ordertime_textview);

		holder.activity_forwardmain_waitpaylist_item_orderprice_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_waitpaylist_item_orderprice_textview);

		holder.activity_forwardmain_waitpaylist_item_ordertype_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_waitpaylist_item_ordertype_textview);
		holder.activity_forwardmain_waitpaylist_item_orderpay_TextView = (TextView) ll
				.findViewById(R.id.activity_forwardmain_waitpaylist_item_orderpay_TextView);

		holder.activity_forwardmain_waitpaylist_item_orderdesc_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_waitpaylist_item_orderdesc_textview);

		holder.showpaylist_jifen_linearlayout = (LinearLayout) ll
				.findViewById(R.id.showpaylist_jifen_linearlayout);
		holder.showpaylist_jifen_linearlayout_payjifen_textview = (TextView) ll
				.findViewById(R.id.showpaylist_jifen_linearlayout_payjifen_textview);
		holder.showpaylist_jifen_linearlayout_getjifen_textview = (TextView) ll
				.findViewById(R.id.showpaylist_jifen_linearlayout_getjifen_textview);

		holder.btn_forwardmain_waitpaylist_item_cancle_order = (Button) ll
				.findViewById(R.id.btn_forwardmain_waitpaylist_item_cancle_order);

		holder.btn_forwardmain_waitpaylist_item_cancle_order.getPaint()
				.setFlags(Paint.UNDERLINE_TEXT_FLAG);

		holder.btn_forwardmain_waitpaylist_item_change_order = (Button) ll
				.findViewById(R.id.btn_forwardmain_waitpaylist_item_change_order);
		holder.btn_forwardmain_waitpaylist_item_change_order.getPaint()
				.setFlags(Paint.UNDERLINE_TEXT_FLAG);
		return ll;
	}

	/**
	 * Binds the order at position to a row. Because rows are recycled, each view whose state
	 * depends on the order is reset here before the status branches set it.
	 */
	public void setOrderValue(Holder holder, final int position) {
		final order orderList = datalist.get(position);

		// Numbering is one-based, so position 0 shows "No1".
		holder.orderlist_numberid.setText("No" + (position + 1));

		holder.activity_forwardmain_waitpaylist_item_orderid_textview
				.setText(orderList.getOrderId());
		// A createDate in the form yyyy-MM-dd HH:mm:ss is shown as its date part only; if parsing
		// fails, the exception is printed and the current date is shown instead.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		try {
			String datetime = orderList.getCreateDate();// 创建时间
			date = sdf.parse(datetime);

		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		String timedate = sdf1.format(date);
		holder.activity_forwardmain_waitpaylist_item_ordertime_textview
				.setText(timedate);
		holder.activity_forwardmain_waitpaylist_item_orderdesc_textview
				.setText(orderList.getOrderDes());

		holder.activity_forwardmain_waitpaylist_item_shanghuname_textview
				.setText(orderList.getPartnerName());
		String sourceChannel = orderList.getSourceChannel();
		String sourceDes = orderList.getSourceDes();
		
		// Channel codes map to a label, and a null or unmatched channel stays "其他"; description
		// codes map to a second label, left empty when null or unmatched. The two are joined by
		// two spaces, so channel "0" with description "11" shows "云端  android".
		String orderqudao = "其他";
		if(sourceChannel != null){
			if (sourceChannel.equals("0")) {
				orderqudao = "云端";
			} else if (sourceChannel.equals("1")) {
				orderqudao = "手机应用";
			} else if (sourceChannel.equals("2")) {
				orderqudao = "呼叫中心";
			} else if (sourceChannel.equals("3")) {
				orderqudao = "网站";
			} else if (sourceChannel.equals("4")) {
				orderqudao = "快捷订单";
			}else if (sourceChannel.equals("5")) {
				orderqudao = "积分兑换";
			}else if (sourceChannel.equals("9")) {
				orderqudao = "其他";
			}
		}
		String orderqudao1 = "";
		if(sourceDes != null){
			if(sourceDes.equals("01")){
				orderqudao1 = "商户端";	
			}else if(sourceDes.equals("02")){
				orderqudao1 = "消费端";
			}else if(sourceDes.equals("11")){
				orderqudao1 = "android";
			}else if(sourceDes.equals("12")){
				orderqudao1 = "ios";
			}else if(sourceDes.equals("40")){
				orderqudao1 = "云端";
			}else if(sourceDes.equals("41")){
				orderqudao1 = "手机android";
			}else if(sourceDes.equals("42")){
				orderqudao1 = "手机ios";
			}else if(sourceDes.equals("43")){
				orderqudao1 = "网站";
			}else if(sourceDes.equals("49")){
				orderqudao1 = "其他";
			}else if(sourceDes.equals("50")){
				orderqudao1 = "云端";
			}else if(sourceDes.equals("51")){
				orderqudao1 = "手机android";
			}else if(sourceDes.equals("52")){
				orderqudao1 = "手机ios";
			}else if(sourceDes.equals("53")){
				orderqudao1 = "网站";
			}else if(sourceDes.equals("59")){
				orderqudao1 = "其他";
			}			
		}
		

		holder.activity_forwardmain_waitpaylist_item_ordertype_textview
				.setText(orderqudao + "  " + orderqudao1);

		// Channel "5" shows the integral amount under the points title. Every other channel shows
		// paymentAmount divided by 100 with two decimals, so "1234" shows "￥12.34"; parseDouble
		// throws on a null or non-numeric amount.
		if ("5".equals(sourceChannel)){
			holder.activity_forwardmain_waitpaylist_item_orderpricetitle_textview
			.setText("积分金额：");
			holder.activity_forwardmain_waitpaylist_item_orderprice_textview
			.setText(orderList.getPaymentIntegral());
		}else{
			holder.activity_forwardmain_waitpaylist_item_orderpricetitle_textview
			.setText("金额：");
		
		
		DecimalFormat df = new DecimalFormat("0.00");//格式化小数
		
		String orderprice = df.format(Double
				.parseDouble(orderList.getPaymentAmount()) / 100);

		
		holder.activity_forwardmain_waitpaylist_item_orderprice_textview
				.setText("￥" + orderprice);

		}
		// The buttons and the points panel are hidden first so a recycled row never keeps controls
		// from the order it showed before. Only statuses "0" and "9" can show the buttons again,
		// and only statuses "2" and "3" the points panel.
		holder.hiddenButton(); // 默认影藏
		String orderstatus = orderList.getOrderStatus();
		String orderstatusvalue = "未知";
		holder.showpaylist_jifen_linearlayout.setVisibility(View.GONE);
		Log.i("TAG","[sourceChannel=]"+ sourceChannel);

		if(orderstatus != null){
			// Status "0", which is the status the pending list requests, turns the status text
			// green and shows the buttons only for order types "0" and "3"; the change button is
			// then hidden again for channels "5" and "7".
			if (orderstatus.equals("0")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_green));

				holder.btn_forwardmain_waitpaylist_item_cancle_order
						.setVisibility(View.VISIBLE);
				holder.visbleButton();
				String orderType = orderList.getOrderType();
				
				if(orderType.equals("0")){
//					0：普通订单;
					holder.visbleButton();
				}else if(orderType.equals("1")){
//					1：撤销未提交的预留单；
					holder.hiddenButton();
				}else if(orderType.equals("2")){
//					2：更新未提交的预留单
					holder.hiddenButton();
				}else if(orderType.equals("3")){
//					3：快捷订单；
					holder.visbleButton();
				}else{
					holder.hiddenButton();
				}
				//积分兑换的订单不能修改
				if ("5".equals(sourceChannel) || "7".equals(sourceChannel)) {
					holder.btn_forwardmain_waitpaylist_item_change_order
							.setVisibility(View.GONE);
				}

			} else if (orderstatus.equals("1")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_black));

			} else if (orderstatus.equals("2")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_blue));
				holder.showpaylist_jifen_linearlayout.setVisibility(View.VISIBLE);
			} else if (orderstatus.equals("3")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_black));
				holder.showpaylist_jifen_linearlayout.setVisibility(View.VISIBLE);
			} else if (orderstatus.equals("4")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_black));
			} else if (orderstatus.equals("5")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_black));
			} else if (orderstatus.equals("6")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_black));
			} else if (orderstatus.equals("7")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_black));
			} else if (orderstatus.equals("8")) {
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_purple));
			} else if (orderstatus.equals("9")) {
				// Status "9" applies the same order-type and channel rules as "0" but keeps the
				// black status colour.
				holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
						.setTextColor(getResources().getColor(
								R.color.text_color_black));
				String orderType = orderList.getOrderType();
				
				if(orderType.equals("0")){
//					0：普通订单;
					holder.visbleButton();
				}else if(orderType.equals("1")){
//					1：撤销未提交的预留单；
					holder.hiddenButton();
				}else if(orderType.equals("2")){
//					2：更新未提交的预留单
					holder.hiddenButton();
				}else if(orderType.equals("3")){
//					3：快捷订单；
					holder.visbleButton();
				}else{
					holder.hiddenButton();
				}
				Log.i("TAG","[sourceChannel=]"+ sourceChannel);								
				if ("5".equals(sourceChannel)) {
					holder.btn_forwardmain_waitpaylist_item_change_order
							.setVisibility(View.GONE);
				}else if("7".equals(sourceChannel)){
					holder.btn_forwardmain_waitpaylist_item_change_order
					.setVisibility(View.GONE);
				}

			}
		}
		// The status text shown is the order's result string, not a label for the status code; the
		// code itself only picks the colour and the controls above.
		orderstatusvalue = orderList.getOrderResult();

		holder.showpaylist_jifen_linearlayout_payjifen_textview
				.setText(orderList.getPayIntegral());

		holder.showpaylist_jifen_linearlayout_getjifen_textview
				.setText(orderList.getAddIntegral());

		holder.activity_forwardmain_waitpaylist_item_orderpay_TextView
				.setText(orderstatusvalue);

		// The listeners are set on every bind, so a recycled button acts on this row's orderList
		// and not on the order it was first created for.
		holder.btn_forwardmain_waitpaylist_item_cancle_order
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						new AlertDialog.Builder(ShowDataActivity.this)
								.setTitle("确定撤销该订单？")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {

												// The progress dialog is built only when none exists
												// and then shown; the cancel result arrives in the
												// handler's cancel-result branches, which dismiss
												// it.
												if (pdialog == null) {
													pdialog = ProgressDialog
															.show(ShowDataActivity.this,
																	"",
																	"正在撤销订单，请稍后...",
																	true);
												}
												pdialog.show();

												// Stored before the request so the success branch
												// can find and remove the cancelled row; if
												// cancelOrder throws, the dialog is closed and
												// nothing is removed.
												willCancelOrderId = orderList
														.getAppOrderNo();
												OrderDao orderDao = new OrderDao();

												try {
													orderDao.cancelOrder(willCancelOrderId,
																	handler,orderList.getAppId());
												} catch (Exception e) {
													e.printStackTrace();
													if (pdialog != null) {
														pdialog.cancel();
														pdialog = null;
													}
												}
											}
										}).setNegativeButton("取消", null).show();
					}

				});

		holder.btn_forwardmain_waitpaylist_item_change_order
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						new AlertDialog.Builder(ShowDataActivity.this)
								.setTitle("确定修改该订单？")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {

												if (pdialog == null) {
													pdialog = ProgressDialog
															.show(ShowDataActivity.this,
																	"",
																	"正在获取订单明细，请稍后...",
																	true);
												}
												pdialog.show();

												// The detail query reuses willCancelOrderId, so the
												// field holds the order of whichever flow ran last.
												willCancelOrderId = orderList
														.getAppOrderNo();

												try {
													OrderDao orderDao = new OrderDao();
													// The callback starts UpdateOrderActivity with the
													// goods and the order type only when it receives an
													// OrderQueryResponseForm, and it closes the progress
													// dialog in every case; getMessgeInfo only closes
													// it.
													OrderHandler orderHandler = new OrderHandler(
															ShowDataActivity.this,
															new BaseHandler.CallBackMthod() {

																@Override
																public void runCallBack(
																		Object obj) {

																	Intent intent = new Intent(
																			ShowDataActivity.this,
																			UpdateOrderActivity.class);

																	if (obj != null
																			&& obj instanceof OrderQueryResponseForm) {
																		OrderQueryResponseForm response = (OrderQueryResponseForm) obj;

																		intent.putExtra(
																				"goods",
																				response);

																		intent.putExtra(
																				"ordertype",
																				orderList.getOrderType());

																		// Request code 1001 lets a 1001 result from the edit
																		// screen trigger the reload in onActivityResult.
																		startActivityForResult(intent,1001);

																	}

																	if (pdialog != null) {
																		pdialog.cancel();
																		pdialog = null;
																	}

																}

																@Override
																public void getMessgeInfo(
																		Message msg) {
																	if (pdialog != null) {
																		pdialog.cancel();
																		pdialog = null;
																	}
																}
															});
													orderDao.queryOrderInfo(
															willCancelOrderId,
															orderHandler,orderList.getAppId());

												} catch (Exception e) {
													e.printStackTrace();

													if (pdialog != null) {
														pdialog.cancel();
														pdialog = null;
													}
												}

											}
										}).setNegativeButton("取消", null).show();
					}

				});
	}

	/**
	 * Takes its count and items straight from datalist, so the handler's replacements and removals
	 * show after notifyDataSetChanged; getItemId returns 0 for every row.
	 */
	public class MyBaseAdapter extends BaseAdapter {

		Holder holder;

		@Override
		public int getCount() {
			return datalist.size();
		}

		@Override
		public Object getItem(int position) {
			return datalist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new view gets a fresh Holder stored in its tag, and a recycled view reuses the
			// Holder already in its tag; the holder field only carries it on to setOrderValue.
			if (convertView == null) {
				holder = new Holder();
				convertView = getListViewItem(holder);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			// Even positions get white and odd positions grey, so rows 0, 1 and 2 show white, grey
			// and white.
			if (position % 2 == 0) {
				convertView.setBackgroundResource(R.color.text_color_white);
			} else {
				convertView.setBackgroundResource(R.color.text_huise);
			}

			setOrderValue(holder, position);
			return convertView;
		}
	}

	/**
	 * Sets status, shows the loading dialog built by customAlertDialog and registers this activity
	 * as its callback; closeAlertDialog clears status and closes the dialog.
	 */
	public void showAlertDialog(String customTitleView) {
		status = true;

		alertDialog = customAlertDialog.getCustomAlertDialog(this,
				customTitleView);
		alertDialog.show();
		customAlertDialog.setCustomAlertDilaogInterface(this);
	}

	/**
	 * status is set by showAlertDialog and cleared by closeAlertDialog; returnstatus is set only
	 * by ControlActivity, and once it is true the handler skips its toasts and footer updates in
	 * the branches that check it.
	 */
	private boolean status = false; // 如果为true显示
	private boolean returnstatus = false; // 直接返回上一级
	/**
	 * The page the next fetch will request; the handler advances it after each page that has more
	 * after it, and onActivityResult resets it to 1.
	 */
	private int currentpage = 1;
	/**
	 * Kept as the string from the response; the handler turns null or empty into "1" before
	 * parsing it.
	 */
	String totalpage = "1";
	String pageSize = "10";

	/**
	 * Marks the load as running, hides the page counter for any page after the first and sends the
	 * request on a new thread. HttpWebServices is given the handler, where the results end the
	 * load; if the login check fails, the screen finishes without a request.
	 */
	public void getDataByThread() {
		loadingstatuc = true; // 赋值为加载状态
		if (currentpage > 1) {
			setHiddenFooter(); // 第一页不用影藏
		}

		new Thread() {
			@Override
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(ShowDataActivity.this)) {
						if (searchtype.equals("0")) {
							OrderSearchRequest orderrequest = new OrderSearchRequest();
							orderrequest.setOrderStatus("0");
							orderrequest.setCurrPage(Integer
									.toString(currentpage));
							orderrequest.setPageSize(pageSize);

							httpws.mobileOrderSearchList(orderrequest);

						} else if (searchtype.equals("1")) {
							// Only the page number changes, so every page keeps the search
							// conditions set in onCreate.
							request.setCurrPage(Integer.toString(currentpage));

							httpws.mobileOrderSearchList(request);
						}
					} else {
						finish();
					}
				} catch (Exception e) {
				}
			}
		}.start();
	}

	/**
	 * With no dialog open, this only clears status; the reference is cleared so that
	 * showAlertDialog builds a new dialog each time.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * Only delegates to getDataByThread; which page is fetched depends solely on currentpage.
	 */
	public void firstGetData() {
		getDataByThread();
	}

	/**
	 * Created in a field initializer, so it binds to the thread that builds the activity, which is
	 * the main thread, and its branches can update views directly.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// A page result: index 0 is a status string turned into a label and index 1 is the
			// response; page 1 replaces datalist, and later pages are appended to it.
			case 2000:
				List<Object> list = (List<Object>) msg.obj;
				if (list.size() > 1) {
					String str = (String) list.get(0);
					String msgval = HttpWebServices.requestConTrolValue(str);
					OrderSearchResponse response = (OrderSearchResponse) list
							.get(1);
					totalpage = response.getTotalPage();
					if (totalpage == null || totalpage.equals("")) {
						totalpage = "1"; // 确保不为空
					}
					if (currentpage == 1) {
						datalist = response.getOrders();
					} else {
						for (int i = 0; i < response.getOrders().size(); i++) {
							datalist.add(response.getOrders().get(i));
						}
					}

					// Trace for totalPage "3": page 1 shows "(1/3)" and moves currentpage to 2;
					// page 2 appends and shows "(2/3)"; page 3 takes the last-page branch and,
					// since 3 is not below 3, sets loadingstatuc and disables refresh. When
					// returnstatus is true, the break skips onRefreshComplete,
					// notifyDataSetChanged and closeAlertDialog.
					if ((currentpage == 1) & (response.getOrders().size() == 0)) {

						if (returnstatus)
							break;
						Toast toast = Toast.makeText(ShowDataActivity.this,
								"暂时没有订单信息", Toast.LENGTH_LONG);
						toast.show();
						setHiddenFooterAll();
						activity_forwardmain_waitlistview.setShowRefresh(false);
					} else if ((currentpage == Integer.parseInt(totalpage))
							& (currentpage != 1)) {

						if (returnstatus)
							break;
						setHiddenFooterAll();
						Toast.makeText(ShowDataActivity.this, "已经最后一页",
								Toast.LENGTH_SHORT).show();
						activity_forwardmain_waitlistview.setShowRefresh(false);
					} else if (Integer.parseInt(totalpage) == 1) {

						setHiddenFooterAll();
						activity_forwardmain_waitlistview.setShowRefresh(false);
					} else {
						if (returnstatus)
							break;
						Toast toast = Toast.makeText(ShowDataActivity.this, msgval
								+ "成功", 1000);
						toast.show();
						setShowFooter(Integer.toString(currentpage), totalpage);
						activity_forwardmain_waitlistview.setShowRefresh(true);
					}

					// Staying true after the last page stops the refresh branch from fetching
					// again.
					if (currentpage < Integer.parseInt(totalpage)) {
						// 往下还有数据
						loadingstatuc = false;
						currentpage++;
						activity_forwardmain_waitlistview.setShowRefresh(true);
					} else {
						// 往下没有数据
						loadingstatuc = true;
						activity_forwardmain_waitlistview
								.setShowRefresh(false);
					}

				} else {

					// A result list without a response element hides the footer and shows a
					// no-information toast.
					if (returnstatus)
						break;
					setHiddenFooterAll();
					Toast toast = Toast.makeText(ShowDataActivity.this, "暂时没有信息",
							Toast.LENGTH_LONG);
					toast.show();
				}
				activity_forwardmain_waitlistview.onRefreshComplete();
				baAdapter.notifyDataSetChanged();
				closeAlertDialog();
				break;

			// Closes the loading dialog and passes msg.obj to keyFials from BaseActivity.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// Starts the next fetch only when no load is running and getNetStatus returns true;
			// otherwise it only ends the list's refresh state.
			case 1314:
				if (!loadingstatuc) {
					if (getNetStatus()) {
						firstGetData();
					} else {
						activity_forwardmain_waitlistview.onRefreshComplete();
					}
				}

				break;
			// Shows success, removes the rows that match willCancelOrderId and redraws the list;
			// pdialog is dismissed but keeps its reference, so the next cancel or edit shows the
			// same dialog again.
			case 8008:

				pdialog.dismiss();

				Toast.makeText(ShowDataActivity.this, "撤单成功",
						Toast.LENGTH_SHORT).show();

				for (int i = 0; i < datalist.size(); i++) {
					if (datalist.get(i).getAppOrderNo()
							.equals(willCancelOrderId)) {
						datalist.remove(i);
					}
				}
				baAdapter.notifyDataSetChanged();
				activity_forwardmain_waitlistview.onRefreshComplete();

				break;
			// Dismisses the dialog and shows a failure toast, leaving the list unchanged.
			case 8009:
				pdialog.dismiss();
				Toast.makeText(ShowDataActivity.this, "撤单失败",
						Toast.LENGTH_SHORT).show();
				break;
			// On failure, index 0 becomes a status label and index 1, if present, the message,
			// which falls back to "失败" when it is empty. loadingstatuc is cleared so a later
			// refresh retries the same page, and the counter rolls back to the last loaded page:
			// with currentpage 3, it shows "(2/total)".
			case 505:
				List<Object> failslist = (List<Object>) msg.obj;
				String str = (String) failslist.get(0);
				String msgvals = "";
				String statusname = HttpWebServices.requestConTrolValue(str);
				if (failslist.size() > 1) {
					msgvals = (String) failslist.get(1);
				}
				if (msgvals.equals("")) {
					msgvals = "失败";
				}

				if (returnstatus)
					break;

				Toast toast = Toast.makeText(ShowDataActivity.this, statusname
						+ msgvals, Toast.LENGTH_LONG);
				toast.show();
				closeAlertDialog();

				loadingstatuc = false;
				if (currentpage > 1) {
					int _currpage = currentpage - 1;
					if (_currpage < 1) {
						_currpage = 1;
					}
					setShowFooter(Integer.toString(_currpage), totalpage);
				}
				activity_forwardmain_waitlistview.onRefreshComplete();
				break;
			}
		};
	};

	// 查询条件
	OrderSearchRequest request = new OrderSearchRequest();
	
	/**
	 * PayActivity and UpdateOrderActivity are both started with 1001, and only a 1001 result
	 * reloads; a new adapter is installed and currentpage is reset to 1 so the page result
	 * replaces datalist instead of being appended.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==1001){
			switch(resultCode){
			case 1001:	
				//继续向下处理 直接更新订单列表
				baAdapter = new MyBaseAdapter();
				activity_forwardmain_waitlistview.setAdapter(baAdapter);
				
				showAlertDialog("正在更新订单...");
				currentpage = 1;

				firstGetData();
				break;
			default:
				break;
			}
		}
	}
	
	
	/**
	 * Sets returnstatus so results that arrive later skip their UI work, unregisters this activity
	 * from customAlertDialog, then finishes and closes the loading dialog.
	 */
	@Override
	public void ControlActivity() {
		returnstatus = true;
		customAlertDialog.setCustomAlertDilaogInterface(null);
		finish();
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/**
	 * Shows the counter as "(current/total)", for example "(2/5)".
	 */
	void setShowFooter(String _currentpage, String _totalpage) {
		textview_more.setText("(" + _currentpage + "/" + _totalpage + ")");
		textview_more.setVisibility(View.VISIBLE);
	}

	/**
	 * Used while a later page loads: it hides and disables the counter and shows activity_more_ll
	 * disabled.
	 */
	void setHiddenFooter() {
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.VISIBLE);

		textview_more.setEnabled(false);
		activity_more_ll.setEnabled(false);
	}

	/**
	 * Hides and disables both footer parts; called on the last page, on a single page and on an
	 * empty result.
	 */
	void setHiddenFooterAll() {

		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.GONE);

		textview_more.setEnabled(false);
		activity_more_ll.setEnabled(false);

	}
}
