/*
 * Shows one order passed in the launching Intent under "paydata", asks the server whether it can
 * be paid, and submits a payment by bank card (channel 101), prepaid card (301) or points exchange
 * (701). Every network call runs on a background thread and reports back through the single
 * Handler. Its what codes route card-list, order-detail and cancel replies, plus generic success
 * and failure replies tagged with a method name that MethodForward_Success and MethodForward_Fails
 * switch on. The status flag is raised by showAlertDialog and dropped by closeAlertDialog or on
 * any handled message, and it blocks repeat taps while a request runs. The chosen channel, points
 * figures, order id and raw amount live in view tags and are read back when Submit is tapped.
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
import android.text.Html;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.basehandler.BaseHandler;
import com.zenralio.iserverpay.dao.HttpWebSerbicesPay;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.ReturnPayInfoInterfacte;
import com.zenralio.iserverpay.form.UpompForm;
import com.zenralio.iserverpay.form.c4if5.OrderDesc;
import com.zenralio.iserverpay.form.c4if5.OrderInfoResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.form.payform.AMOSPayForm;
import com.zenralio.iserverpay.form.payform.BankPayForm;
import com.zenralio.iserverpay.form.payform.BankPayResponse;
import com.zenralio.iserverpay.form.payform.JiFenPayForm;
import com.zenralio.iserverpay.form.payform.PayBaseForm;
import com.zenralio.iserverpay.form.payform.PayYanZhengResponse;
import com.zenralio.iserverpay.form.payform.Response;
import com.zenralio.iserverpay.orderManager.activity.UpdateOrderActivity;
import com.zenralio.iserverpay.orderManager.dao.OrderDao;
import com.zenralio.iserverpay.orderManager.form.OrderQueryResponseForm;
import com.zenralio.iserverpay.orderManager.handler.OrderHandler;
import com.zenralio.iserverpay.utils.BandInteface;
import com.zenralio.iserverpay.utils.ObjectToXml;
import com.zenralio.iserverpay.utils.ObjectToXmlC4if5;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 *支付业务流程
 *1 验证订单信息 (NRQ11)
 *2 获取已绑定卡列表申请
 *3 如果选择卡支付，需要用户输入密码
 *4 构建订单支付申请，包括 银行卡，预付卡，积分兑换
 */

public class PayActivity extends BaseActivity implements ReturnPayInfoInterfacte{

	/**
	 * Replaced in onCreate by the "paydata" extra. Every later step reads its id, amounts, type,
	 * status and channel codes.
	 */
	private order orderinfo=new order();//传递过来的订单信息
	
	/**
	 * Bound cards for the prepaid channel, appended by addCardList_Amos from the card-list reply.
	 * The change-card click fetches only while this list is empty and reuses it after that.
	 */
	private List<Card> datalist=new ArrayList<Card>();//绑定卡资料
	/**
	 * Payment channels offered for this order, filled by setPayType from the verification reply.
	 * Each entry reuses Card, with the label as alias and the channel code (101, 301 or 701) as
	 * card number.
	 */
	private List<Card> payqudaodatalist=new ArrayList<Card>();//支付渠道类型资料
	
	/**
	 * Card last picked in the card dialog, or the single known card when the card-list request
	 * fails.
	 */
	private Card currentCheckedCard=new Card();
	/**
	 * Number of the chosen card. An empty string means no card has been chosen, and the prepaid
	 * branch of Submit refuses to pay in that case.
	 */
	private String checkedcardno="";
	/**
	 * True while a progress dialog is up. The confirm, change-card and submit clicks do nothing
	 * while it is set.
	 */
	boolean status=false;
	
	
	//订单明细
	OrderInfoResponse orderInfoResponse=null;
	private OrderInfoResponse OrderInfoResponse=null;
	/**
	 * Non-empty once a detail reply has arrived. The detail button then reopens the detail screen
	 * from the cached reply instead of asking the server again.
	 */
	List<OrderDesc> orderDescList=new ArrayList<OrderDesc>();
	
	/**
	 * Carries the chosen channel code and the per-channel form built at Submit. startPay sends it
	 * and reports through the Handler.
	 */
	PayBaseForm paybaseform=new PayBaseForm();
	/**
	 * Cleared by initView when the order price can't be parsed. The verification reply then hides
	 * every payment view instead of showing them.
	 */
	boolean paystatus=true;
	
	/**
	 * Replaced whenever a list dialog or detail view is built. Case 5000 notifies whichever
	 * adapter was set last.
	 */
	private MyBaseAdapter baAdapter;
	//撤单、修改订单时的进度对话框
	private ProgressDialog pdialog=null;
	/**
	 * App order number used by both the cancel and the modify requests.
	 */
	String willCancelOrderId="";
	
//获取控件开始----------------------
	/*
	 * 整个支付参数页面
	 */
	private LinearLayout payinfo_parent_linearlayout;
	/*
	 * 积分支付订单金额
	 */
	private LinearLayout jifen_pay_orderpayjifenpayprice_linearlayout;
	/**
	 * Shows the points price taken from the verification reply. Only visible once the
	 * points-exchange channel is picked.
	 */
	private TextView jifen_paypay_orderpayjifenpayprice_linearlayout_textview;
	/*
	 * 可抵扣积分开始---标题
	 */
	private TextView pay_orderpayjifenpayprice_linearlayout_textview_title1;
	
	
	//支付时间
	TextView pay_ordercreatepaytime_textview;
	/*
	 * 可抵扣积分开始---标题2，金额
	 */
	private TextView pay_orderpayjifenpayprice_linearlayout_textview_title2;
	
	//获取需要支付的金额
	TextView pay_orderprice_textview;
	/*
	 * 可抵扣积分开始
	 */
	private LinearLayout pay_orderpayjifendikou_linearlayout_dikoujifen_textview_linearlayout;
	
	/**
	 * Holds the points-deduction checkbox. Shown only for the prepaid channel and hidden for bank
	 * and points exchange.
	 */
	private LinearLayout pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox_linearlayout;
//	获取支付渠道
	private TextView pay_orderchangepayqudao_textview;
	/**
	 * Row holding the channel picker. showALLPayInfo reveals it once the order is payable.
	 */
	private LinearLayout activity_forwardmain_payqudao_list_linearlayout;
	//可抵扣积分
	private LinearLayout pay_orderpayjifendikou_linearlayout;
	//获取我的积分,抵扣积分
	private TextView pay_orderpayjifendikou_linearlayout_myjifen_textview;
	/**
	 * Its tag holds the maximum deductible points from verification as a string. The checkbox
	 * listener parses the tag as the number of points needed.
	 */
	private TextView pay_orderpayjifendikou_linearlayout_dikoujifen_textview;
	//可抵扣积分复选框
	private CheckBox pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox;
	
	//获取订单失效时间
	private TextView pay_orderfailtime_textview;
	/*
	 * 可抵扣积分结束
	 */
	/*
	 * 支付金额开始
	 */
	private LinearLayout pay_orderpayjifenpayprice_linearlayout;
	
	//获取支付金额
	private TextView pay_orderpayjifenpayprice_linearlayout_textview;
	
	//获取现金支付
	LinearLayout pay_orderpayjifen_linearlayout;
	/**
	 * Shows the order's paid points. Its row is revealed only for status codes "2" and "3".
	 */
	TextView pay_orderpayjifen_linearlayout_textview;
	//获取赠送积分
	LinearLayout pay_ordergetjifen_linearlayout;
	/**
	 * Shows the order's added points. Its row is revealed only for status codes "2" and "3".
	 */
	TextView pay_ordergetjifen_linearlayout_textview;
	
	/*
	 * 支付金额结束
	 */
	//订单明细按钮
	private TextView orderdesc_button;
	
	//支付渠道
	LinearLayout pay_orderpayqudao_linearlayout;
	/**
	 * Shows the order's pay channel name. Its row is revealed only for status codes "2" and "3".
	 */
	TextView pay_orderpayqudao_linearlayout_textview;

	
	//获取LIstiview
	ListView activity_forwardmain_pay_listview;
	/**
	 * Card-selection section. Shown for the prepaid channel and hidden for the others.
	 */
	LinearLayout activity_forwardmain_pay_list_linearlayout;
	
	//获取更换支付卡层控件
	TextView pay_orderchangepaycard_textview;
	//获取订单号
	TextView pay_orderno_textview;
	//获取创建时间
	TextView pay_ordercreatetime_textview;
	//获取描述
	TextView pay_orderdesc_textview;
	//类型
	TextView pay_ordertype_textview;
	/**
	 * Its text is set from getOrderResult, and its colour is chosen by the status code in
	 * setViewShowOrHidden.
	 */
	TextView pay_orderstatus_textview;

//获取切换支付卡
	private LinearLayout ll1,ll2,ll4;
	/**
	 * Cancel and modify buttons. setViewShowOrHidden shows them only for status "0" or "9" orders
	 * of type "0" or "3" that were not opened in BINDERORDER mode.
	 */
	Button btn_forwardmain_waitpaylist_item_cancle_order,btn_forwardmain_waitpaylist_item_change_order;
	//获取支付密码
	EditText pay_orderpaypwd_textview;
	//获取提交按钮
	Button pay_submit_button;
	//挂账订单确认按钮
	Button pay_submitok_button;
	//获取返回按钮
	Button pay_return_button;
	
	//弹出的选择支付渠道和支付卡界面
	Dialog cardtypeDialog;

//获取控件结束----------------------
	

	
	
	
	
	//弹出''正在表单提交''对话框
	Dialog alertDialog;
	/**
	 * Result dialog for the card-payment plugin. It is kept until its close button nulls it, and
	 * it is reused if still held.
	 */
	Dialog returnStatusAlertDialog;
	//消息机制处理
	private Handler handler = new Handler(){
        // The Handler is created with the Activity on the main thread, so every reply posted by
        // the worker threads runs here on the UI thread.
        public void handleMessage(Message msg) {
        	String errosmsg="",controlname="",statusname="";
        	// Any reply at all clears the busy flag, so taps are unblocked even by a message
        	// unrelated to the pending request.
        	status=false;
            switch(msg.what)
            {
            // Card-list success. obj is a list of [control name, List of Card]. The control name
            // is turned into a display label by HttpWebServices.requestConTrolValue, and that
            // label starts the toast.
            case 5000://获取卡列表成功
            	try{
            	if(msg.obj!=null){
                	List cardlist=(List)msg.obj;
                	//获取控制名称和状态名称
                	controlname=(String)cardlist.get(0);
                	statusname=HttpWebServices.requestConTrolValue(controlname);
                	List getdatalist=(List)cardlist.get(1);
                	// With no cards the user sees "该用户没有绑定卡" (user has no bound card) and no
                	// picker opens.
                	if(getdatalist.size()==0){
                		Toast.makeText(PayActivity.this, "该用户没有绑定卡",Toast.LENGTH_LONG).show();
                	}else{
                		Toast.makeText(PayActivity.this, statusname+"成功",Toast.LENGTH_LONG).show();
                		// New cards are appended to datalist. The picker is then built over that
                		// same list, so it shows them at once.
                		addCardList_Amos(getdatalist);
	                	if(getdatalist.size()>0){
	                		
	                		//创建选择卡对话框*****
                			creatCardListDilaog();
                		}
                	}
                	// MyBaseAdapter holds the list itself rather than a copy, so a notify is
                	// enough to redraw the appended cards.
                	baAdapter.notifyDataSetChanged();
                }
            	}catch(Exception e){
            		e.printStackTrace();
            		closeAlertDialog();
            	}
            	// closeAlertDialog nulls alertDialog after cancelling, so calling it again after
            	// the catch does nothing harmful.
            	closeAlertDialog();
            	break;
            // Card-list failure. obj is [control name] or [control name, message]. The toast shows
            // the label plus the message, or "失败" (failed) when none was sent.
            case 5005://获取绑定卡失败
            	 try{
            	if(msg.obj!=null){
                	List errorlist=(List)msg.obj;
                	controlname=(String)errorlist.get(0);
                	statusname=HttpWebServices.requestConTrolValue(controlname);
                	if(errorlist.size()==2){
                		errosmsg=(String)errorlist.get(1);
                	}
                }
            	 }catch(Exception e){
            		closeAlertDialog();
            	 }
                if(errosmsg.equals("")){
                	errosmsg="失败";
                }
            	 Toast.makeText(PayActivity.this, statusname+errosmsg, Toast.LENGTH_LONG).show();
            	 // With exactly one known card, that card is selected at once, its alias shown,
            	 // and ll2 hidden.
            	 if(datalist!=null){
	            	 if(datalist.size()==1){
	            		 //只有一张卡
	            		 currentCheckedCard=datalist.get(0);
	            		 checkedcardno=datalist.get(0).getCardNumber();
	            		 ll2.setVisibility(View.GONE);//隐藏控件
	                   	pay_orderchangepaycard_textview.setText(datalist.get(0).getCardAlias());
	            	 }
            	 }
            	 closeAlertDialog();
            	break;
            
            
            // Only closes the progress dialog; no other state changes.
            case -50505:
            	closeAlertDialog();
            	break;
            
            
            // Passes the payload to keyFials after closing the progress dialog.
            case -1017:
            	closeAlertDialog();
            	keyFials(msg.obj);
            	break;
            // Generic success. obj is [method name, payload]. MethodForward_Success picks its
            // branch by comparing the name with fixed Chinese labels, so a new reply type needs a
            // matching branch there.
            case 200200:
            	List list=(List)msg.obj;
            	String methodName=(String)list.get(0);
            	Object obj=list.get(1);
            	MethodForward_Success(methodName,obj);
            	break;
            // Generic failure. obj is [method name, error code, error message]. The code is passed
            // on, but MethodForward_Fails only shows the message.
            case 505050:
            	List _list=(List)msg.obj;
            	String _methodName=(String)_list.get(0);
            	String errorCode=(String)_list.get(1);
            	String errorMsg=(String)_list.get(2);
            	MethodForward_Fails(_methodName,errorCode,errorMsg);
            	break;
            // Order detail reply. Order type "1" opens DescDetailFlyAirActivity and any other type
            // opens DescDetailActivity. Both get the whole response under "desctype".
            case 200:
            	orderInfoResponse=(OrderInfoResponse)msg.obj;
            	if(orderInfoResponse.getOrderDescList().size()<1){
            		Toast.makeText(PayActivity.this, "无订单详情", Toast.LENGTH_LONG).show();
            	}else if(orderinfo.getOrderType().equals("1")){
	                orderDescList=orderInfoResponse.getOrderDescList();
	                Intent intent = new Intent(PayActivity.this,DescDetailFlyAirActivity.class);
	                Bundle bundle = new Bundle();
	                bundle.putSerializable("desctype", orderInfoResponse);
	                intent.putExtras(bundle);
	                startActivity(intent);
            	}else{
            		// A missing order type only adds a toast; the detail screen is still launched.
            		if(orderInfoResponse.getIs_order_Type()==null){
            			Toast.makeText(PayActivity.this, "无订单详情", Toast.LENGTH_LONG).show();
            		}
	                orderDescList=orderInfoResponse.getOrderDescList();
	                Intent intent = new Intent(PayActivity.this,DescDetailActivity.class);
	                Bundle bundle = new Bundle();
	                bundle.putSerializable("desctype", orderInfoResponse);
	                intent.putExtras(bundle);
	                startActivity(intent);
            	}
            	closeAlertDialog();
            	break;
            // Detail failure. obj may be a String message; anything else keeps the "失败" (failed)
            // default.
            case 505://获取订单信息失败
            	errorMsg="失败";
            	// The brace-less if guards the nested instanceof check, so that check only runs
            	// for a non-null obj.
            	if(msg.obj!=null)
            	if(msg.obj instanceof String){
            		errorMsg=(String)msg.obj;
            	}
            	Toast.makeText(PayActivity.this, "获取订单详情 "+errorMsg, Toast.LENGTH_LONG).show();
            	closeAlertDialog();
            	break;
            // Cancel succeeded. The caller gets result 1001 and this screen closes.
            case 8008:
                pdialog.dismiss();
                Toast.makeText(PayActivity.this, "撤单成功", Toast.LENGTH_SHORT).show();
                setResult(1001);
                finish();
                break;
            // Cancel failed. The screen stays open, so the user can retry.
            case 8009:
                pdialog.dismiss();
                Toast.makeText(PayActivity.this, "撤单失败", Toast.LENGTH_SHORT).show();
                break;
            }
        }
	};
	

	

	
	@SuppressWarnings("static-access")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getWindow();
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        setContentView(R.layout.activity_forwardmain_pay);
        try{
        	// The order comes as a Serializable extra. A missing or wrong-typed value leads to
        	// finish().
        	Object obj=getIntent().getSerializableExtra("paydata");
        	if(obj==null){
        		finish();
        	}else{
        		orderinfo=(order)obj;
        	}
        }catch(Exception e){
        	finish();
        }

    	// BINDERORDER mode shows a confirm button that binds the order to the user. Verification
    	// is deferred until the "确认订单" (confirm order) success branch runs it.
    	if (getIntent().getStringExtra("paydatatype")!=null&&getIntent().getStringExtra("paydatatype").equals("BINDERORDER")) {
        	paydatatype=getIntent().getStringExtra("paydatatype");
        	Log.i("TAG", "[paydatatype]="+paydatatype);
        	pay_submitok_button = (Button) findViewById(R.id.pay_submitok_button);
        	pay_submitok_button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Ignored while another request is pending. showAlertDialog raises the flag
					// before the request starts.
					if(!status){
						showAlertDialog("正在通信请稍后");
						Log.i("TAG", "[paydatatype=]"+paydatatype);
						setOrderToUser();
					}
				}
			});
        	pay_submitok_button.setVisibility(View.VISIBLE);
		}else{	
			// Outside BINDERORDER mode only orders with status "0" are verified on open. Any other
			// status just shows the stored details.
			if(orderinfo.getOrderStatus().equals("0")&&paystatus){//需要验证订单信息
				showAlertDialog("正在验证订单，请稍后");
				yangZhengOrder();
			}
		}
        
        // Building the views after starting the request is fine. Replies go through the
        // main-thread Handler and can't run until onCreate returns.
        initView();
	}
	
	/**
	 * Sends the verification request (NRQ11) with the order id, amount, points and source channel.
	 * The reply arrives as method "验证订单信息" (verify order info) with a PayYanZhengResponse.
	 */
	private void yangZhengOrder(){
		new Thread(){
			@Override
			public void run() {
				HttpWebSerbicesPay ws=new HttpWebSerbicesPay(handler);
				try {
					 ws.NRQ11(orderinfo.getOrderId(),orderinfo.getPaymentAmount(), orderinfo.getPaymentIntegral(), "", orderinfo.getSourceChannel());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	
	/**
	 * Either "BINDERORDER" or empty. The confirm-order success clears it so the cancel and modify
	 * buttons can appear.
	 */
	String paydatatype="";
	//挂账订单绑定到用户的方法
	void setOrderToUser(){
		new Thread(){
			public void run() {
				try {
					String type="";
					// Only the order type is trimmed. The source codes below are compared as they
					// are.
					String orderType = orderinfo.getOrderType().trim();
					if (orderType.equals("0")) {
						type = "00000584ER20130300";
					} else if (orderType.equals("1")) {
						type = "00040534TB20124600";
					} else if (orderType.equals("2")) {
						// Among type "2" orders, only source channel "5" with source "51" gets a
						// code. Other type "2" orders, and any unlisted type, send an empty type.
						if (orderinfo.getSourceChannel().equals("5")&& orderinfo.getSourceDes().equals("51")) {
							type = "00000584ER20130300";
						}
					} else if (orderType.equals("3")) {
						type = "00000625TR20135200";
					}
					HttpWebSerbicesPay wsp=new HttpWebSerbicesPay(handler);
					wsp.setOrderToUser(orderinfo.getOrderId(), type);
				} catch (Exception e) {
				}
			};
		}.start();
	}
	
	//初始化控件
	public void initView(){
		//撤单按钮监听
		btn_forwardmain_waitpaylist_item_cancle_order = (Button) findViewById(R.id.btn_forwardmain_waitpaylist_item_cancle_order);
		// setFlags replaces the paint's flags, so only the underline flag is left set.
		btn_forwardmain_waitpaylist_item_cancle_order.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);		
		btn_forwardmain_waitpaylist_item_cancle_order.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A confirmation dialog comes first, so a stray tap does not cancel the order.
				new AlertDialog.Builder(PayActivity.this)
					.setTitle("确定撤销该订单？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					    @Override
					    public void onClick(DialogInterface dialog, int which) {
					        // The progress dialog is created on first use and reused after that.
					        // Error paths null it so the next attempt builds a fresh one.
					        if (pdialog == null){
		                        pdialog = ProgressDialog.show(
		                                PayActivity.this, "", "正在撤销订单，请稍后...", true);
		                    }
		                    pdialog.show();
		                    // Cancel goes by app order number and app id, not by orderId. The
		                    // result comes back as Handler code 8008 or 8009.
		                    willCancelOrderId = orderinfo.getAppOrderNo();
		                    OrderDao orderDao = new OrderDao();
		                    try{
		                        orderDao.cancelOrder(willCancelOrderId, handler,orderinfo.getAppId());
		                    }catch(Exception e){
		                        e.printStackTrace();
		                        if (pdialog != null){
	                                pdialog.cancel();
	                                pdialog = null;
	                            }
		                    }
					    }
					})
					.setNegativeButton("取消", null)
					.show();
			}
		});
		//修改按钮监听
		btn_forwardmain_waitpaylist_item_change_order = (Button) findViewById(R.id.btn_forwardmain_waitpaylist_item_change_order);
		btn_forwardmain_waitpaylist_item_change_order.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		btn_forwardmain_waitpaylist_item_change_order.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Modify flow: fetch the order by app order number, then hand it to
				// UpdateOrderActivity.
				new AlertDialog.Builder(PayActivity.this)
				.setTitle("确定修改该订单？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) {
				        if (pdialog == null){
	                        pdialog = ProgressDialog.show(
	                                PayActivity.this, "", "正在获取订单明细，请稍后...", true);
	                    }
	                    pdialog.show();
	                    willCancelOrderId = orderinfo.getAppOrderNo();
	                    try{
		                    OrderDao orderDao = new OrderDao();
		                    //异步操作更新界面
		                    OrderHandler orderHandler = new OrderHandler(PayActivity.this,
                                new BaseHandler.CallBackMthod() {
                                    @Override
                                    public void runCallBack(Object obj) {
                                        Intent intent = new Intent(PayActivity.this,UpdateOrderActivity.class);
                                        // The editor opens only when the result is an
                                        // OrderQueryResponseForm. finish() then closes this screen
                                        // without waiting for the editor's result.
                                        if (obj != null && obj instanceof OrderQueryResponseForm) {
                                            OrderQueryResponseForm response = (OrderQueryResponseForm)obj;
                                            intent.putExtra("ordertype", orderinfo.getOrderType());
                                            intent.putExtra("goods", response);
                                            startActivityForResult(intent,1001);
                                            finish();
                                        }
                                        if (pdialog != null) {
                                            pdialog.cancel();
                                            pdialog = null;
                                        }
                                        
                                    }

                                    @Override
                                    public void getMessgeInfo(Message msg) {
                                        if (pdialog != null) {
                                            pdialog.cancel();
                                            pdialog = null;
                                        }
                                    }
                                });
	                        orderDao.queryOrderInfo(willCancelOrderId, orderHandler,orderinfo.getAppId());
	                        
	                    }catch(Exception e){
	                        e.printStackTrace();
	                        if (pdialog != null){
                                pdialog.cancel();
                                pdialog = null;
                            }
	                    }
				    }
				})
				.setNegativeButton("取消", null)
				.show();
			}
		});
		
		
		/*
		 * 整个支付参数页面
		 */
		payinfo_parent_linearlayout=(LinearLayout)findViewById(R.id.payinfo_parent_linearlayout);
		// The payment section stays hidden until a verification reply reports the order as
		// payable.
		payinfo_parent_linearlayout.setVisibility(View.GONE);
		
		//积分支付时显示层
		jifen_pay_orderpayjifenpayprice_linearlayout=(LinearLayout)findViewById(R.id.jifen_pay_orderpayjifenpayprice_linearlayout);
		jifen_paypay_orderpayjifenpayprice_linearlayout_textview=(TextView)findViewById(R.id.jifen_paypay_orderpayjifenpayprice_linearlayout_textview);
		//支付方式，积分扣款可见设置
		pay_orderpayjifendikou_linearlayout_dikoujifen_textview_linearlayout=(LinearLayout)findViewById(R.id.pay_orderpayjifendikou_linearlayout_dikoujifen_textview_linearlayout);
		pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox_linearlayout=(LinearLayout)findViewById(R.id.pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox_linearlayout);
		pay_orderpayjifenpayprice_linearlayout_textview_title1=(TextView)findViewById(R.id.pay_orderpayjifenpayprice_linearlayout_textview_title1);
		pay_orderpayjifenpayprice_linearlayout_textview_title2=(TextView)findViewById(R.id.pay_orderpayjifenpayprice_linearlayout_textview_title2);
		//支付时间,积分兑换时间
		final TextView pay_ordercreatepaytime_textview_title=(TextView)findViewById(R.id.pay_ordercreatepaytime_textview_title);
		TextView view = (TextView) findViewById(R.id.pay_orderprice_textview_title);
		final TextView jifen__pay_orderprice_textview=(TextView)findViewById(R.id.jifen__pay_orderprice_textview); 
		pay_orderprice_textview=(TextView)findViewById(R.id.pay_orderprice_textview);
		final DecimalFormat df = new DecimalFormat("0.00");
		String orderprice="0.00";
		jifen__pay_orderprice_textview.setText("0");
		pay_orderprice_textview.setText("￥"+ orderprice);
		// Source channel "5" with source "51" is a points exchange. It shows the points price and
		// the "兑换时间" (exchange time) label, while other orders show the money amount.
		if(orderinfo.getSourceChannel().equals("5")&&orderinfo.getSourceDes().equals("51")){//积分兑换
			pay_ordercreatepaytime_textview_title.setText("兑换时间：");
			try{
				jifen__pay_orderprice_textview.setText(orderinfo.getPaymentIntegral());
			}catch(Exception e){
				paystatus=false;
				Toast.makeText(PayActivity.this, "兑换积分价格错误，请重试",Toast.LENGTH_SHORT).show();
				payinfo_parent_linearlayout.setVisibility(View.GONE);
			}
			// The next setText after the branch overrides this one. Points orders therefore read
			// "￥0.00" in this field, with the points in the other field.
			pay_orderprice_textview.setText( orderprice+"");
		}else{
			try{
			// The amount is stored in cents. "12345" becomes 123.45 and is shown as "￥123.45", and
			// an unparseable value keeps "0.00" and hides the section.
			orderprice=df.format(Double.parseDouble(orderinfo.getPaymentAmount())/100);
			}catch(Exception e){
				paystatus=false;
				Toast.makeText(PayActivity.this, "订单价格错误，请重试",Toast.LENGTH_SHORT).show();
				payinfo_parent_linearlayout.setVisibility(View.GONE);
			}
			pay_ordercreatepaytime_textview_title.setText("支付时间：");
		}
		pay_orderprice_textview.setText("￥"+orderprice);
		
		
		//获取支付渠道
		activity_forwardmain_payqudao_list_linearlayout=(LinearLayout)findViewById(R.id.activity_forwardmain_payqudao_list_linearlayout);
		pay_orderchangepayqudao_textview=(TextView)findViewById(R.id.pay_orderchangepayqudao_textview);
		// The channel dialog is rebuilt on every click from payqudaodatalist. That list stays
		// empty until verification succeeds, so before then only a toast appears.
		pay_orderchangepayqudao_textview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(payqudaodatalist!=null&&payqudaodatalist.size()>0){
                	if(cardtypeDialog!=null){
                   		cardtypeDialog.cancel();
                   		cardtypeDialog=null;
                  	}
                  	cardtypeDialog=null;
                  	if(cardtypeDialog==null){
                      	LinearLayout ll= new LinearLayout(PayActivity.this);
                      	ll.setBackgroundColor(getResources().getColor(android.R.color.white));
                      	ll.setOrientation(LinearLayout.VERTICAL);
                      	ll.setPadding(10, 2, 5, 2);
                      	// Fills the container with a ListView whose item click records the chosen
                      	// channel and closes the dialog.
                      	addCardPayTypeView(ll);
                      	ll.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
                      			LayoutParams.FILL_PARENT));
                       	cardtypeDialog = new AlertDialog.Builder(PayActivity.this)
                       			.setTitle("请选择支付渠道")
                       			.setView(ll)
                       			.create();
                       	cardtypeDialog.getLayoutInflater();
                       	// The dialog window is stretched to fill the screen.
                       	cardtypeDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
                  	}
                  	cardtypeDialog.show();
                }else{
                	Toast.makeText(PayActivity.this, "未获得支付渠道，请重新进入页面", Toast.LENGTH_LONG).show();
                }
			}
		});
		
		//可抵扣积分开始
		ll1=(LinearLayout)findViewById(R.id.ll1);
		pay_orderpayjifendikou_linearlayout=(LinearLayout)findViewById(R.id.pay_orderpayjifendikou_linearlayout);
		//获取我的积分
		pay_orderpayjifendikou_linearlayout_myjifen_textview=(TextView)findViewById(R.id.pay_orderpayjifendikou_linearlayout_myjifen_textview);
		//获取抵扣积分
		pay_orderpayjifendikou_linearlayout_dikoujifen_textview=(TextView)findViewById(R.id.pay_orderpayjifendikou_linearlayout_dikoujifen_textview);
		
		//获取订单失效时间
		pay_orderfailtime_textview=(TextView)findViewById(R.id.pay_orderfailtime_textview);
		// Parsing and re-formatting with the same pattern checks the failure time. An unparseable
		// value leaves the field blank.
		SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dates=new Date();
		String failstimedate="";
		try{
		dates=sdfs.parse(orderinfo.getFailureTime());
		failstimedate=sdfs.format(dates);
		}catch(Exception e){
			e.printStackTrace();
		}
		pay_orderfailtime_textview.setText(failstimedate);
		
		
		
		pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox=(CheckBox)findViewById(R.id.pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox);
		// The checkbox tag is sent as usingIntegral. "1" means no deduction and "0" means deduct.
		// It starts at "1".
		pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setTag("1");
		pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// targetNumber is the maximum deductible points from the verification reply, and
				// myboxnumber is the user's balance. A tag that is missing or unparseable counts
				// as 0.
				if(isChecked){//积分是否够抵扣
					double targetNumber=0,myboxnumber = 0;
					if(pay_orderpayjifendikou_linearlayout_dikoujifen_textview.getTag()!=null){
						try{		
							targetNumber=Double.parseDouble((String)pay_orderpayjifendikou_linearlayout_dikoujifen_textview.getTag());
						}catch(Exception e){
						}
					}if(pay_orderpayjifendikou_linearlayout_myjifen_textview.getTag()!=null){
						try{		
							myboxnumber=Double.parseDouble((String)pay_orderpayjifendikou_linearlayout_myjifen_textview.getTag());
						}catch(Exception e){
						}
					}
					// setChecked(false) fires this listener again with isChecked false. That pass
					// restores the full amount text.
					if(myboxnumber<targetNumber){
						pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setTag("1");
						pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setChecked(false);
						Toast.makeText(PayActivity.this, "您的积分余额不足 无法抵扣", Toast.LENGTH_LONG).show();
					}else{
						//设置实际支付相关信息
						double paymentAmount=0;
						if(pay_orderpayjifenpayprice_linearlayout_textview.getTag()!=null){
							try{
								paymentAmount=Double.parseDouble((String)pay_orderpayjifenpayprice_linearlayout_textview.getTag());
							}catch (Exception e){
								
							}
						}
						// One point is taken as 100 cents. A 5000-cent amount with 20 points gives
						// 5000 - 2000 = 3000, shown as "30.00".
						paymentAmount=paymentAmount-(targetNumber*100);//得到剩余支付金额
						// A deduction larger than the amount is held at zero, so the display never
						// goes negative.
						if(paymentAmount<0){
							paymentAmount=0;//不能为负数
						}
						
						final DecimalFormat df = new DecimalFormat("0.00");
						String orderprice=df.format(paymentAmount/100);
						pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setTag("0");
						pay_orderpayjifenpayprice_linearlayout_textview.setText(orderprice);
					}
				}else{//重新设置订单支付金额
					// Unchecking restores the text from the raw cents in the tag, which the
					// deduction never changes.
					double paymentAmount=0;
					if(pay_orderpayjifenpayprice_linearlayout_textview.getTag()!=null){
						try{
							paymentAmount=Double.parseDouble((String)pay_orderpayjifenpayprice_linearlayout_textview.getTag());
						}catch (Exception e){
							
						}
					}
					final DecimalFormat df = new DecimalFormat("0.00");
					String orderprice=df.format(paymentAmount/100);
					pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setTag("1");
					pay_orderpayjifenpayprice_linearlayout_textview.setText(orderprice);
				}
			}
		});
		
		//获取实际需要支付的金额模块开始
		pay_orderpayjifenpayprice_linearlayout=(LinearLayout)findViewById(R.id.pay_orderpayjifenpayprice_linearlayout);
		// Its tag holds the raw amount in cents set by verification, and its text shows the amount
		// in yuan. Both the deduction and Submit read the tag.
		pay_orderpayjifenpayprice_linearlayout_textview=(TextView)findViewById(R.id.pay_orderpayjifenpayprice_linearlayout_textview);
		//获取实际需要支付的金额模块结束
		
		TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("订单支付");
		Button loginsuccess_returnhome_button = (Button)findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When launched with forwardTypeForm "iserversvs" the screen just closes.
				// Otherwise ForwardMain2Activity is brought to the front, and CLEAR_TOP drops the
				// activities above it.
				if (getIntent().getStringExtra("forwardTypeForm")!=null&&getIntent().getStringExtra("forwardTypeForm").equals("iserversvs")) {
					finish();
				}else{
					Intent intent = new Intent(PayActivity.this,ForwardMain2Activity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});
		orderdesc_button = (TextView) findViewById(R.id.orderdesc_button);
		orderdesc_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the cached detail reply when one exists. Otherwise it asks the server, and
				// the reply arrives as Handler code 200 or 505.
				if(orderDescList.size()>0){
					if(orderinfo.getOrderType().equals("1")){
		                orderDescList=orderInfoResponse.getOrderDescList();
		                Intent intent = new Intent(PayActivity.this,DescDetailFlyAirActivity.class);
		                Bundle bundle = new Bundle();
		                bundle.putSerializable("desctype", orderInfoResponse);
		                intent.putExtras(bundle);
		                startActivity(intent);
	            	}else{
	            		if(orderInfoResponse.getIs_order_Type()==null){
	            			Toast.makeText(PayActivity.this, "无订单详情", Toast.LENGTH_LONG).show();
	            		}
		                orderDescList=orderInfoResponse.getOrderDescList();
		                Intent intent = new Intent(PayActivity.this,DescDetailActivity.class);
		                Bundle bundle = new Bundle();
		                bundle.putSerializable("desctype", orderInfoResponse);
		                intent.putExtras(bundle);
		                startActivity(intent);
	            	}
				}else{
					if(getNetStatus()){
						showAlertDialog("正在获取订单明细");
						getCardDescListByThread(orderinfo.getOrderId());
					}
				}
			}
		});
		
		/**
		 * 支付方式 
		 */
		pay_orderpayqudao_linearlayout=(LinearLayout)findViewById(R.id.pay_orderpayqudao_linearlayout);
		// Hidden here; setViewShowOrHidden shows it only for status codes "2" and "3".
		pay_orderpayqudao_linearlayout.setVisibility(View.GONE);
		pay_orderpayqudao_linearlayout_textview=(TextView)findViewById(R.id.pay_orderpayqudao_linearlayout_textview);
		String payChannel=orderinfo.getPayChannelName();
		pay_orderpayqudao_linearlayout_textview.setText(payChannel);
		activity_forwardmain_pay_list_linearlayout=(LinearLayout)findViewById(R.id.activity_forwardmain_pay_list_linearlayout);
		pay_orderchangepaycard_textview=(TextView)findViewById(R.id.pay_orderchangepaycard_textview);
		
		pay_ordercreatepaytime_textview=(TextView)findViewById(R.id.pay_ordercreatepaytime_textview);
		//支付的卡列表
		pay_orderchangepaycard_textview.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(!status){
					if (pay_orderchangepayqudao_textview.getText().toString().trim().equals("")){
						Toast.makeText(PayActivity.this, "请选择支付渠道", Toast.LENGTH_LONG).show();
					}else{
						if(datalist!=null){
							// Reuses the cards already fetched, and goes to the server only when
							// none are known.
							if(datalist.size()>=1){
								if(cardtypeDialog!=null){
						    		cardtypeDialog.cancel();
						    		cardtypeDialog=null;
						   		}
						   		creatCardListDilaog();
							}else{
								GetCardListData();
								}
							}else{
								GetCardListData();
							}
						}
				}
			}
		});
		
		pay_ordergetjifen_linearlayout= (LinearLayout) findViewById(R.id.pay_ordergetjifen_linearlayout);
		// Added-points row, revealed only for status codes "2" and "3".
		pay_ordergetjifen_linearlayout.setVisibility(View.GONE);
		pay_ordergetjifen_linearlayout_textview=(TextView) findViewById(R.id.pay_ordergetjifen_linearlayout_textview);
		pay_ordergetjifen_linearlayout_textview.setText(orderinfo.getAddIntegral());
		
		pay_orderpayjifen_linearlayout= (LinearLayout) findViewById(R.id.pay_orderpayjifen_linearlayout);
		// Paid-points row, revealed only for status codes "2" and "3".
		pay_orderpayjifen_linearlayout.setVisibility(View.GONE);
		pay_orderpayjifen_linearlayout_textview=(TextView) findViewById(R.id.pay_orderpayjifen_linearlayout_textview);
		pay_orderpayjifen_linearlayout_textview.setText(orderinfo.getPayIntegral());
		
		// The record time is normalised the same way as the failure time, and a bad value leaves
		// the field blank.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=new Date();
		String paytimedate="";
		try{
		date=sdf.parse(orderinfo.getRecordTime());
		paytimedate=sdf.format(date);
		}catch(Exception e){
			e.printStackTrace();
		}
		pay_ordercreatepaytime_textview.setText(paytimedate);
		
		Button loginsuccess_destroy_button = (Button)findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// ll2 is the chosen-card row. It appears when the prepaid channel is picked or a card is
		// chosen.
		ll2=(LinearLayout)findViewById(R.id.ll2);
		ll2.setVisibility(View.GONE);
		ll4=(LinearLayout)findViewById(R.id.ll4);
		ll2.setVisibility(View.GONE);
		
		//商户名称
		MyTextView pay_ordershanghu_textview = (MyTextView) findViewById(R.id.pay_ordershanghu_textview);
		// Merchant name from the order.
		pay_ordershanghu_textview.setText(orderinfo.getPartnerName());
		//订单号
		pay_orderno_textview = (TextView) findViewById(R.id.pay_orderno_textview);
		pay_orderno_textview.setText(orderinfo.getOrderId());
		pay_ordercreatetime_textview = (TextView) findViewById(R.id.pay_ordercreatetime_textview);
		
		String timedate="";
		try{
		// Reuses the formatter and Date from the failure-time step. An unparseable creation date
		// leaves the field blank.
		dates=sdfs.parse(orderinfo.getCreateDate());
		timedate=sdfs.format(dates);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		pay_ordercreatetime_textview.setText(timedate);//取订单生成时间
	//订单描述
		pay_orderdesc_textview = (TextView)findViewById(R.id.pay_orderdesc_textview);
		pay_orderdesc_textview.setText(orderinfo.getOrderDes());
	//订单类型	
		pay_ordertype_textview = (TextView) findViewById(R.id.pay_ordertype_textview);
		// Maps the source channel and source codes to labels. An unknown channel stays "其他"
		// (other), an unknown source stays empty, and a null code keeps its default.
		String sourceChannel=orderinfo.getSourceChannel();
		String sourceDes=orderinfo.getSourceDes();
		String orderqudao="其他";
		String orderqudao1="";
		if(sourceChannel!=null){
			if(sourceChannel.equals("0")){
				orderqudao="云端";
			}else if(sourceChannel.equals("1")){
				orderqudao="手机应用";
			}else if(sourceChannel.equals("2")){
				orderqudao="呼叫中心";
			}else if(sourceChannel.equals("3")){
				orderqudao="网站";
			}else if(sourceChannel.equals("4")){
				orderqudao="快捷订单";
			}else if(sourceChannel.equals("5")){
				orderqudao="积分兑换";
			}else if(sourceChannel.equals("9")){
				orderqudao="其他";
			}
		}
		if(sourceDes!=null){
			if(sourceDes.equals("01")){
				orderqudao1="商户端";
			}else if(sourceDes.equals("02")){
				orderqudao1="消费端";
			}else if(sourceDes.equals("11")){
				orderqudao1="android";
			}else if(sourceDes.equals("12")){
				orderqudao1="ios";
			}else if(sourceDes.equals("40")){
				orderqudao1="云端";
			}else if(sourceDes.equals("41")){
				orderqudao1="手机android";
			}else if(sourceDes.equals("42")){
				orderqudao1="手机ios";
			}else if(sourceDes.equals("43")){
				orderqudao1="网站";
			}else if(sourceDes.equals("49")){
				orderqudao1="其他";
			}else if(sourceDes.equals("50")){
				orderqudao1="云端";
			}else if(sourceDes.equals("51")){
				orderqudao1="手机android";
			}else if(sourceDes.equals("52")){
				orderqudao1="手机ios";
			}else if(sourceDes.equals("53")){
				orderqudao1="网站";
			}else if(sourceDes.equals("59")){
				orderqudao1="其他";
			}
		}
		
		// Channel "9" orders with source "91", "92" or "93" get no detail button.
		if("9".equals(sourceChannel)&&("91".equals(sourceDes)||"92".equals(sourceDes)||"93".equals(sourceDes))){
			orderdesc_button.setVisibility(View.GONE);
		}
		
		// Example: channel "1" with source "11" shows "手机应用  android".
		pay_ordertype_textview.setText(orderqudao+"  "+orderqudao1);
		
		//获取支付密码控件
		pay_orderpaypwd_textview=(EditText)findViewById(R.id.pay_orderpaypwd_textview);
		//获取提交按钮
		pay_submit_button = (Button) findViewById(R.id.pay_submit_button);
		// Submit checks the order id, channel and the inputs that channel needs. It then builds
		// the matching form, raises the busy dialog and starts the payment.
		pay_submit_button.setOnClickListener(new OnClickListener(){
			@SuppressWarnings("null")
			@Override
			public void onClick(View v) {
					String msgcontext="";
					if(!getNetStatus()){
						return;
					}
					String paymentAmount="";
					try{
						// Raw cents from the verification tag. This stays null until verification
						// has succeeded.
						paymentAmount=(String)pay_orderpayjifenpayprice_linearlayout_textview.getTag();
					}catch(Exception e){}
					// Defaults to "1" (no deduction) if the tag can't be read.
					String usingIntegral="1";
					try{
						usingIntegral=(String)pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.getTag();
					}catch(Exception e){}
					
					// Set from the verification reply's order id. Without it the order can't be
					// paid.
					String orderID=(String)pay_submit_button.getTag();
					if(orderID!=null&&!orderID.equals("")){
						
					}else{
						Toast.makeText(PayActivity.this, "该订单不能支付，请重试", Toast.LENGTH_LONG).show();
						return;
					}
						// The tag is the channel code set by the channel picker. It stays null
						// until a channel is chosen.
						if(pay_orderchangepayqudao_textview.getTag()==null){
							Toast.makeText(PayActivity.this, "支付渠道错误,请重新选择", Toast.LENGTH_LONG).show();
							return;
						}
						if (pay_orderchangepayqudao_textview.getText().toString().trim().equals("")){
							Toast.makeText(PayActivity.this, "请选择支付渠道", Toast.LENGTH_LONG).show();
							return;
						}else{
						try{
							// The channel code is stored on the base form before parsing. A
							// non-numeric tag then drops into the catch below.
							paybaseform.setPaycancel((String)pay_orderchangepayqudao_textview.getTag());
							switch(Integer.parseInt((String)pay_orderchangepayqudao_textview.getTag())){
							// The prepaid branch needs a chosen card, an amount and a password of
							// exactly six characters. The password is trimmed before it is sent.
							case 301 : //301 预付卡
								if(checkedcardno.equals("")){
										Toast.makeText(PayActivity.this, "请选择支付卡号", Toast.LENGTH_LONG).show(); 
										return;
									}
								
								if(paymentAmount.equals("")){
									Toast.makeText(PayActivity.this, "支付金额错误，不能支付 ", Toast.LENGTH_LONG).show(); 
									return;
								}
								
								if (pay_orderpaypwd_textview.getText().toString().trim().equals("")||pay_orderpaypwd_textview.getText().toString().length()!=6){
									//支付密码为空
									Toast.makeText(PayActivity.this, "支付密码不能为空/位数不正确 ", Toast.LENGTH_LONG).show();
									return;
								}
								AMOSPayForm amosForm=new AMOSPayForm();
							
								amosForm.setCardNumber(checkedcardno);
								// The phone number comes from the static login info in
								// cloudServiceInfo.
								amosForm.setMobilePhone(cloudServiceInfo.loginPhoneNo);
								amosForm.setOrderID(orderID); 
								amosForm.setPaycancel("301");
								amosForm.setPaymentAmount(paymentAmount);
								amosForm.setTradePassword(pay_orderpaypwd_textview.getText().toString().trim());
								amosForm.setUsingIntegral(usingIntegral);
								
								msgcontext="正在提交支付申请";
								paybaseform.setObj(amosForm);
								if(checkedcardno.equals("")){
									Toast.makeText(PayActivity.this, "请选择支付的卡号", Toast.LENGTH_LONG).show();
										return;
					   			 }
								// The bank branch sends no password. Its reply returns as "与银联通信"
								// (talk with UnionPay) and starts the card plugin.
								break;case 101 :
									if(paymentAmount.equals("")){
										Toast.makeText(PayActivity.this, "支付金额错误，不能支付 ", Toast.LENGTH_LONG).show(); 
										return;
									}
									
									BankPayForm bankpayform=new BankPayForm();
									bankpayform.setOrderID(orderID);
									bankpayform.setPaymentAmount(paymentAmount);
									bankpayform.setPaycancel("101");
									bankpayform.setUsingIntegral(usingIntegral);
									
									paybaseform.setObj(bankpayform);
									
									msgcontext="正在与银联通信";
								// The points branch sends the order's points price rather than the
								// money amount. Its reply returns as "积分兑换" (points exchange).
								break;case 701 ://积分兑换
									JiFenPayForm jifenpayform=new JiFenPayForm();
									jifenpayform.setOrderId(orderID);
									jifenpayform.setPaycancel("701");
									jifenpayform.setPaymentIntegral(orderinfo.getPaymentIntegral());
									jifenpayform.setUsingIntegral(usingIntegral);
									paybaseform.setObj(jifenpayform);
									msgcontext="正在提交兑换申请";
									break;
							}
						}catch(Exception e){
							Toast.makeText(PayActivity.this,"支付渠道错误,请重新选择",Toast.LENGTH_LONG).show();
							return;
						}
						// The busy flag stops a second submit while a payment request is running.
						if(!status){
							showAlertDialog(msgcontext);
							paybaseform.startPay(PayActivity.this, handler);
						}
					}
			}
		});
		//获取返回按钮
		pay_return_button = (Button) findViewById(R.id.pay_return_button);
		pay_return_button.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
	    });
		//获取订单状态
		pay_orderstatus_textview = (TextView)findViewById(R.id.pay_orderstatus_textview);
		// Applies the status-driven visibility last, so it overrides the defaults set above.
		setViewShowOrHidden(orderinfo.getSourceChannel());
	}
	
	/**
	 * Colours the status text by status code and shows or hides the payment and order-action
	 * views. Codes "1" and "4" to "9" call HiddenOther, and "2" and "3" reveal the paid details.
	 */
	void setViewShowOrHidden(String sourceChannel){
		String orderstatus=orderinfo.getOrderStatus();
		String orderstatusvalue="未知";
		if(orderstatusvalue!=null){
			if(orderstatus.equals("0")){
				String orderType=orderinfo.getOrderType();
				// Only order types "0" and "3" can show cancel or modify, and never in BINDERORDER
				// mode.
				if(orderType.equals("0")||orderType.equals("3")){
					if(paydatatype.equals("BINDERORDER")){
						btn_forwardmain_waitpaylist_item_cancle_order.setVisibility(View.GONE);
						btn_forwardmain_waitpaylist_item_change_order.setVisibility(View.GONE);
						Log.i("TAG", "[Hidden]  orderType="+orderType+"  paydatatype="+paydatatype);
					}else{
						btn_forwardmain_waitpaylist_item_cancle_order.setVisibility(View.VISIBLE);
						btn_forwardmain_waitpaylist_item_change_order.setVisibility(View.VISIBLE);
						Log.i("TAG", "[show]  orderType="+orderType+"  paydatatype="+paydatatype);
					}
				}
				Log.i("TAG", "[sourceChannel=]"+sourceChannel);
				// Channels "5" and "7" are points orders and never show modify.
				if("5".equals(sourceChannel)||"7".equals(sourceChannel)){//积分订单
					btn_forwardmain_waitpaylist_item_change_order.setVisibility(View.GONE);
				}
				ll4.setVisibility(View.GONE);
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_green));
			}else if(orderstatus.equals("1")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_black));
				ll4.setVisibility(View.GONE);
				//隐藏其他
				HiddenOther();
			}else if(orderstatus.equals("2")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_grey));
				// Paid-type statuses reveal the payment section with paid points, added points and
				// channel.
				payinfo_parent_linearlayout.setVisibility(View.VISIBLE);
				//支付显示
				pay_orderpayjifen_linearlayout.setVisibility(View.VISIBLE);
				//赠送显示
				pay_ordergetjifen_linearlayout.setVisibility(View.VISIBLE);
				pay_orderpayqudao_linearlayout.setVisibility(View.VISIBLE);
				HiddenOther();
			}else if(orderstatus.equals("3")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_black));
				//支付显示
				payinfo_parent_linearlayout.setVisibility(View.VISIBLE);
				pay_orderpayjifen_linearlayout.setVisibility(View.VISIBLE);
				//赠送显示
				pay_ordergetjifen_linearlayout.setVisibility(View.VISIBLE);
				pay_orderpayqudao_linearlayout.setVisibility(View.VISIBLE);
				HiddenOther();
			}else if(orderstatus.equals("4")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_black));
				ll4.setVisibility(View.GONE);
				HiddenOther();
			}else if(orderstatus.equals("5")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_black));
				ll4.setVisibility(View.GONE);
				HiddenOther();
			}else if(orderstatus.equals("6")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_black));
				ll4.setVisibility(View.GONE);
				HiddenOther();
			}else if(orderstatus.equals("7")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_black));
				ll4.setVisibility(View.GONE);
				HiddenOther();
			}else if(orderstatus.equals("8")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_purple));
				HiddenOther();
			}else if(orderstatus.equals("9")){
				pay_orderstatus_textview.setTextColor(getResources().getColor(R.color.text_color_red));
				ll4.setVisibility(View.GONE);
				HiddenOther();
				// Status "9" applies the same cancel and modify rules as status "0".
				String orderType=orderinfo.getOrderType();
				if(orderType.equals("0")||orderType.equals("3")){
					if(paydatatype.equals("BINDERORDER")){
						btn_forwardmain_waitpaylist_item_cancle_order.setVisibility(View.GONE);
						btn_forwardmain_waitpaylist_item_change_order.setVisibility(View.GONE);
						Log.i("TAG", "Hidden  orderType="+orderType+"  paydatatype="+paydatatype);
					}else{
						btn_forwardmain_waitpaylist_item_cancle_order.setVisibility(View.VISIBLE);
						btn_forwardmain_waitpaylist_item_change_order.setVisibility(View.VISIBLE);
						Log.i("TAG", "show  orderType="+orderType+"  paydatatype="+paydatatype);
					}
				}
				if("5".equals(sourceChannel)||"7".equals(sourceChannel)){//积分订单
					btn_forwardmain_waitpaylist_item_change_order.setVisibility(View.GONE);
				}
			}

		}
		//订单绑定标志
		boolean isbinder=cloudServiceInfo.isbinder;
		//支付标志
		orderstatusvalue=orderinfo.getOrderResult();
		// The label text comes from the order's result string, not from the status code.
		pay_orderstatus_textview.setText(orderstatusvalue);
	}
	
	
	/**
	 * Checks the login before fetching order details. Replies arrive as Handler code 200 or 505.
	 */
	public void getCardDescListByThread(final String orderId) {
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				if (ws.ValidateLogin(PayActivity.this)) {
					ws.getOrderDescList(orderId);
				}else{
					finish();
				}
			};
		}.start();
	}

	
	
	//-------------------------------------
	private void creatCardListDilaog(){
		// Always builds a new card picker over datalist and shows it.
		cardtypeDialog = null;//重置为null
   			if(cardtypeDialog==null){
       			LinearLayout ll= new LinearLayout(this);
           		ll.setBackgroundColor(getResources().getColor(android.R.color.white));
           		ll.setOrientation(LinearLayout.VERTICAL);
           		ll.setPadding(10, 2, 5, 2);
           		addCardTypeView(ll);
           		ll.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
           				LayoutParams.FILL_PARENT));
               	cardtypeDialog = new AlertDialog.Builder(PayActivity.this)
               			.setTitle("请选择支付卡")
               			.setView(ll)
               			.create();
               	cardtypeDialog.getLayoutInflater();
               	cardtypeDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
           		}
       	cardtypeDialog.show();
	}
	
	//显示订单详情--------------------------------------------------
	
	public void getCustomOrderDescListAlertDialog(){
		if(cardtypeDialog!=null){
    		cardtypeDialog.cancel();
    		cardtypeDialog=null;
   		}
   		cardtypeDialog=null;
   		if(cardtypeDialog==null){
   	   		if(orderinfo.getOrderType().equals("1")){
   	   		cardtypeDialog = new AlertDialog.Builder(PayActivity.this)
   	       			.setTitle("订单明细")
   	       			.setView(airProduceOrder())
   	       			.create();
   	   		}else{
   	   		cardtypeDialog = new AlertDialog.Builder(PayActivity.this)
   	       			.setTitle("订单明细")
   	       			.setView(produceOrder())
   	       			.create();
   	   		}
       		}
   		cardtypeDialog.show();
	}
	
	
	List<OrderDesc> airlist;
	/**
	 * Builds the flight detail view. Each item's cmName packs the flight fields, which are split
	 * out per row.
	 */
	View airProduceOrder(){
		airlist=new ArrayList<OrderDesc>();
		if(orderInfoResponse.getOrderDescList()!=null){
			airlist=orderInfoResponse.getOrderDescList();
		}
		
		RelativeLayout rel=(RelativeLayout) LinearLayout.inflate(PayActivity.this, R.layout.activity_payairactivity_alertdialogxml, null);
		rel.setBackgroundColor(getResources().getColor(android.R.color.white));
		rel.setPadding(10, 2, 5, 2);
		ListView air_activity_forwardmain_pay_listview=(ListView)rel.findViewById(R.id.activity_payactvity_alertdialog_listview1);
		air_activity_forwardmain_pay_listview.setAdapter(new BaseAdapter(){
			
			private  View getView(OrderDesc orderDesc){
				LinearLayout airlay=(LinearLayout) LinearLayout.inflate(PayActivity.this, R.layout.activity_forwardmain_orderairinfo_item, null);
				String cmname=orderDesc.getCmName();
				if(cmname==null){
					cmname="";
				}
				String city="",airtype="",aircangweitype="",airsends="",orderdate="",airstarttime="",airendtime="",info="";
				String ranyouprice="",jichangjiansheprice="";
				// Fields are joined by "|*|". Swapping that for "---" lets a plain split separate
				// them, because '-' is not special in a regex.
				cmname=cmname.replace("|*|", "---");
				String[] arraystr;
				try{
					arraystr=cmname.split("---");
				}catch(Exception e){
					arraystr=new String[0];
				}
				// Exactly eight fields are needed. With any other count every flight field stays
				// blank.
				if(arraystr.length==8){
					city=arraystr[0];
					airtype=arraystr[1];
					aircangweitype=arraystr[2];
					airsends=arraystr[3];
					// An empty delivery field shows "不邮寄/机场自强" in its place.
					if(airsends.equals("")){
						airsends="不邮寄/机场自强";
					}
					orderdate=arraystr[4];
					airstarttime=arraystr[5];
					airendtime=arraystr[6];
					
					try{
					// An arrival like "10:30+1" becomes "10:30" plus a red "次日" (next day) tag,
					// rendered through Html.fromHtml.
					if(airendtime.lastIndexOf("+1")!=-1){
						airendtime=airendtime.substring(0, airendtime.lastIndexOf("+1"));
						airendtime=airendtime+" <font color='red'>次日</font>";
					}
					}catch(Exception e){}
					
					info=arraystr[7];
				}
				
				try{
					String is_Price_Additional_Desc=orderInfoResponse.getIs_Price_Additional();
					// Two surcharges are packed as "a+b". "50+50" becomes "50-50", splits into
					// "50" and "50", and is shown as "50.00" and "50.00". Any failure blanks both.
					if(is_Price_Additional_Desc.lastIndexOf("+")!=-1){
						is_Price_Additional_Desc=is_Price_Additional_Desc.replace("+", "-");
						String str[]=is_Price_Additional_Desc.split("-");
						if(str.length==2){
							ranyouprice=str[0];
							jichangjiansheprice=str[1];
							
							DecimalFormat df = new DecimalFormat("0.00");
							ranyouprice=df.format(Double.parseDouble(ranyouprice.trim()));
							jichangjiansheprice=df.format(Double.parseDouble(jichangjiansheprice.trim()));
						}
					}
				}catch(Exception e){
					ranyouprice="";
					jichangjiansheprice="";
				}
				TextView activity_air_startend_textview=(TextView) airlay.findViewById(R.id.activity_air_startend_textview);
				activity_air_startend_textview.setText(city);
				
				TextView activity_air_airtype_textview=(TextView) airlay.findViewById(R.id.activity_air_airtype_textview);
				activity_air_airtype_textview.setText(airtype);
				TextView activity_air_aircangwei_textview=(TextView) airlay.findViewById(R.id.activity_air_aircangwei_textview);
				activity_air_aircangwei_textview.setText(aircangweitype);
				TextView activity_air_airsendinfo_textview=(TextView) airlay.findViewById(R.id.activity_air_airsendinfo_textview);
				activity_air_airsendinfo_textview.setText(airsends);
				TextView activity_air_airordertime_textview=(TextView) airlay.findViewById(R.id.activity_air_airordertime_textview);
				activity_air_airordertime_textview.setText(orderdate);
				TextView activity_air_airstarttime_textview=(TextView) airlay.findViewById(R.id.activity_air_airstarttime_textview);
				activity_air_airstarttime_textview.setText(airstarttime);
				TextView activity_air_airendtime_textview=(TextView) airlay.findViewById(R.id.activity_air_airendtime_textview);
				activity_air_airendtime_textview.setText(Html.fromHtml(airendtime));
				
				TextView activity_air_airinfo_textview=(TextView) airlay.findViewById(R.id.activity_air_airinfo_textview);
				activity_air_airinfo_textview.setText(info);
				
				TextView activity_air_airinfo_ranyouprice_textview=(TextView) airlay.findViewById(R.id.activity_air_airinfo_ranyouprice_textview);
				activity_air_airinfo_ranyouprice_textview.setText(ranyouprice);
				TextView activity_air_airinfo_jichangjiansheprice_textview=(TextView) airlay.findViewById(R.id.activity_air_airinfo_jichangjiansheprice_textview);
				activity_air_airinfo_jichangjiansheprice_textview.setText(jichangjiansheprice);
				return airlay;
			}
			
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				// A null entry gets an empty row layout, so the list keeps its length.
				OrderDesc orderDesc=airlist.get(position);
				if(orderDesc!=null){
					convertView=getView(orderDesc);
				}else{
					convertView=LinearLayout.inflate(PayActivity.this, R.layout.activity_forwardmain_orderairinfo_item, null);
				}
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
				return airlist.size();
			}
		});
		// The close button cancels whatever dialog cardtypeDialog holds. That field is shared with
		// the channel and card pickers.
		Button btn1=(Button)rel.findViewById(R.id.activity_payactvity_alertdialog_btn1);
		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(cardtypeDialog!=null){
					cardtypeDialog.cancel();
					cardtypeDialog=null;
				}
			}
		});
		btn1.setText("关闭");
		// The total is formatted as given, with no division by 100. A missing or unparseable total
		// shows "0.0".
		String countprice="",counts="";
		try{
		if(orderInfoResponse!=null){
			countprice=orderInfoResponse.getTotalPrice();
			counts=orderInfoResponse.getTotalQuantity();
			DecimalFormat df = new DecimalFormat("0.00");
			countprice=df.format(Double.parseDouble(countprice));
		}
		}catch(Exception e){
			countprice="0.0";
		}
		
		TextView activity_payactvity_alertdialog_countprice=(TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_countprice);
		activity_payactvity_alertdialog_countprice.setText("￥"+countprice);
		TextView activity_payactvity_alertdialog_count=(TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_count);
		activity_payactvity_alertdialog_count.setText(counts);
		return rel;
	}
	
	/**
	 * Builds the general detail view with freight, discount, surcharge and total. Each number is
	 * formatted to two decimals, and "0.0" is shown when parsing fails.
	 */
	View produceOrder(){
		RelativeLayout rel=(RelativeLayout) LinearLayout.inflate(PayActivity.this, R.layout.activity_payactivity_alertdialogxml, null);
		rel.setBackgroundColor(getResources().getColor(android.R.color.white));
		rel.setPadding(10, 2, 5, 2);
		
        String yunfeiprice="";
        String youhuiprice="";
        String fujiaprice="";
        String fujiapricedesc=orderInfoResponse.getIs_Price_Additional_Desc();
        try{
    	 if(orderInfoResponse!=null){
     		yunfeiprice=orderInfoResponse.getCarriage();
     		DecimalFormat df = new DecimalFormat("0.00");
     		yunfeiprice=df.format(Double.parseDouble(yunfeiprice));
    	 }
    	 }catch(Exception e){
    		yunfeiprice="0.0";
    	 }
        try{
       	 if(orderInfoResponse!=null){
        		youhuiprice=orderInfoResponse.getIs_Price_Discount();
        		DecimalFormat df = new DecimalFormat("0.00");
        		youhuiprice=df.format(Double.parseDouble(youhuiprice));
       		 }
       	 }catch(Exception e){
       		youhuiprice="0.0";
       	 }
    	 try{
         	 if(orderInfoResponse!=null){
          		fujiaprice=orderInfoResponse.getIs_Price_Additional();
          		DecimalFormat df = new DecimalFormat("0.00");
          		fujiaprice=df.format(Double.parseDouble(fujiaprice));
         	 }
         	 }catch(Exception e){
         		fujiaprice="0.0";
         	 }
         	 
		String countprice="",counts="";
		try{
		if(orderInfoResponse!=null){
			countprice=orderInfoResponse.getTotalPrice();
			counts=orderInfoResponse.getTotalQuantity();
			DecimalFormat df = new DecimalFormat("0.00");
			countprice=df.format(Double.parseDouble(countprice));
		}
		}catch(Exception e){
			countprice="0.0";
		}
		TextView activity_payactvity_alertdialog_yunfeiprice=(TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_yunfeiprice);
		activity_payactvity_alertdialog_yunfeiprice.setText(yunfeiprice);
		TextView activity_payactvity_alertdialog_youhuiprice=(TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_youhuiprice);
		activity_payactvity_alertdialog_youhuiprice.setText(youhuiprice);
		TextView activity_payactvity_alertdialog_fujiaprice=(TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_fujiaprice);
		activity_payactvity_alertdialog_fujiaprice.setText(fujiaprice);
		TextView activity_payactvity_alertdialog_fujiapricedesc=(TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_fujiapricedesc);
		activity_payactvity_alertdialog_fujiapricedesc.setText(fujiapricedesc);
		
		TextView activity_payactvity_alertdialog_countprice=(TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_countprice);
		activity_payactvity_alertdialog_countprice.setText("￥"+countprice);
		TextView activity_payactvity_alertdialog_count=(TextView) rel.findViewById(R.id.activity_payactvity_alertdialog_count);
		activity_payactvity_alertdialog_count.setText(counts);
		
		activity_forwardmain_pay_listview=(ListView)rel.findViewById(R.id.activity_payactvity_alertdialog_listview1);
		Button btn1=(Button)rel.findViewById(R.id.activity_payactvity_alertdialog_btn1);
		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(cardtypeDialog!=null){
					cardtypeDialog.cancel();
					cardtypeDialog=null;
				}
			}
		});
		btn1.setText("关闭");
		// The adapter gets orderDescList. MyBaseAdapter sees OrderDesc elements and uses the
		// detail row layout.
		baAdapter=new MyBaseAdapter();
		baAdapter.setCurrentList(orderDescList);
		activity_forwardmain_pay_listview.setAdapter(baAdapter);
		return rel;
	}
	
	
	//-------------------------------------
	public class MyBaseAdapter extends BaseAdapter{
		/**
		 * setCurrentList stores the caller's list itself, not a copy. Items added to that list
		 * show after notifyDataSetChanged.
		 */
		List curr_datalist=new ArrayList();
		public void setCurrentList(List _curr_datalist){
			curr_datalist=_curr_datalist;
		}
		@Override
		public int getCount() {
			return curr_datalist.size();
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		/**
		 * A new Holder is made and a new row inflated on every call. convertView is never reused.
		 */
		Holder holder;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			holder=new Holder();
			Object obj=curr_datalist.get(position);
			// Card elements get the card row and OrderDesc elements the detail row. Any other type
			// returns the incoming convertView unchanged.
			if(obj instanceof Card){
				convertView=getListViewItem(holder);
				convertView.setTag(holder);
				setOrderValue(holder,position,curr_datalist);
			}else if(obj instanceof OrderDesc){
				convertView=getOrderDescListViewItem(holder);
				convertView.setTag(holder);
				// Detail rows index orderDescList directly. That matches because the adapter is
				// only given that same list for details.
				setOrderDescOrderValue(holder,position);
			}
			
			return convertView;
		}
	}
	//
	public class Holder{
		//支付卡类方面
		RadioButton pay_item_checkbox;
		TextView pay_cardno_item_textview;

		//订单明细
		TextView activity_orderdescname_textview,activity_orderdescjianchengname_textview,activity_orderdesccount_textview,activity_orderdescprice_textview,
		activity_orderdescpricecount_textview;
		TextView jifeninfo_number_textview;
	}
	//支付卡方面
	public View getListViewItem(Holder holder){
		RelativeLayout ll=(RelativeLayout) LinearLayout.inflate(PayActivity.this, R.layout.activity_forwardmain_pay_list_item, null);
		holder.pay_item_checkbox=(RadioButton)ll.findViewById(R.id.pay_item_checkbox);
		holder.pay_cardno_item_textview = (TextView) ll.findViewById(R.id.pay_cardno_item_textview);   // 卡号
		return ll;
	}
	/**
	 * Channel entries, whose numbers are 101, 301 or 701, show only their label. Real cards show
	 * the alias with the number in brackets.
	 */
	public void setOrderValue(Holder holder,int position,List<Card> _datalist){
		Card card=_datalist.get(position);
		holder.pay_item_checkbox.setChecked(card.isIschecked());
		if(card.getCardNumber().equals("101")||card.getCardNumber().equals("301")||card.getCardNumber().equals("701")){
			holder.pay_cardno_item_textview.setText(card.getCardAlias());
		}else{
			holder.pay_cardno_item_textview.setText(card.getCardAlias()+" ("+card.getCardNumber()+")");
		}
		// The radio button carries its Card in the tag.
		holder.pay_item_checkbox.setTag(card);
	}
	
	
	//------------订单明细
	//订单明细
	public View getOrderDescListViewItem(Holder holder){
		LinearLayout ll=(LinearLayout) LinearLayout.inflate(PayActivity.this, R.layout.activity_forwardmain_orderinfo_item, null);
		
		holder.jifeninfo_number_textview = (TextView)ll.findViewById(R.id.jifeninfo_number_textview);
		holder.activity_orderdescname_textview=(TextView)ll.findViewById(R.id.activity_orderdescname_textview);
		holder.activity_orderdescjianchengname_textview=(TextView)ll.findViewById(R.id.activity_orderdescjianchengname_textview);
		holder.activity_orderdesccount_textview=(TextView)ll.findViewById(R.id.activity_orderdesccount_textview);
		holder.activity_orderdescprice_textview=(TextView)ll.findViewById(R.id.activity_orderdescprice_textview);
		holder.activity_orderdescpricecount_textview=(TextView)ll.findViewById(R.id.activity_orderdescpricecount_textview);
		return ll;
	}
	/**
	 * Fills one detail row numbered from 1. The buy price is formatted as given.
	 */
	public void setOrderDescOrderValue(Holder holder,int position){
		OrderDesc orderDesc=orderDescList.get(position);
		holder.jifeninfo_number_textview.setText("NO."+(position+1));
		holder.activity_orderdescname_textview.setText(orderDesc.getCmName());
		holder.activity_orderdescjianchengname_textview.setText(orderDesc.getIs_Cm_Abbr());
		holder.activity_orderdesccount_textview.setText(orderDesc.getBuy_Quantity());
		
		String buyprice="0",totalprice="0";
		// An empty price keeps "0". A non-empty unparseable one shows "0.0", because that fallback
		// is set before parsing.
		if(!orderDesc.getBuyPrice().equals("")){
			buyprice="0.0";
		try{
			final DecimalFormat df = new DecimalFormat("0.00");
			buyprice=df.format(Double.parseDouble(orderDesc.getBuyPrice()));
		}catch(Exception e){
			
		}
		}
		// This branch is gated on the subtotal. The subtotal is in cents:
		// "1500" becomes "15.00".
		if(!orderDesc.getSubTotal().equals("")){
			totalprice="0.0";
		try{
			final DecimalFormat df = new DecimalFormat("0.00");
			
			//设置支付金额
			totalprice=df.format(Double.parseDouble(orderDesc.getSubTotal())/100);
		}catch(Exception e){
			
		}
		}
		
		holder.activity_orderdescprice_textview.setText("￥"+buyprice);
		holder.activity_orderdescpricecount_textview.setText("￥"+totalprice);
	}
	//详情--------------------------
	//显示卡列表信息
	public void GetCardListData(){
		showAlertDialog("正在请求绑定卡列表...");
		getCardDataByThread();
	}
	public void getCardDataByThread(){
		new Thread(){
			@Override
			public void run() {
			HttpWebServices httpws=new HttpWebServices(handler);
				try {
					// Checks the login first. A failed check closes the screen instead of sending
					// the request.
					if(httpws.ValidateLogin(PayActivity.this)){
						httpws.getCardList(cloudServiceInfo.loginUserId, cloudServiceInfo.loginUserKey);
					}else{
						finish();
					}
				} catch (Exception e) {
				}
			}
		}.start();
	}
	/**
	 * Raising the flag here is what blocks repeat taps until a reply calls closeAlertDialog.
	 */
	public void showAlertDialog(String customTitleView){
		status=true;
		alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
		alertDialog.show();
	}

	/**
	 * Removes the submit button and card selection for orders that can't be paid here.
	 */
	public void HiddenOther(){
		pay_submit_button.setEnabled(false);
		pay_submit_button.setVisibility(View.GONE);
		ll2.setVisibility(View.GONE);
		activity_forwardmain_pay_list_linearlayout.setVisibility(View.GONE);
	}	
	/**
	 * Drops the busy flag and closes the progress dialog if one is held.
	 */
	public void closeAlertDialog(){
		status=false;
		if(alertDialog!=null){
			alertDialog.cancel();
			alertDialog=null;
		}
	}
	//添加卡列表信息 amos版本
	private void addCardList_Amos(List<Card> _cardlistt){
		if(_cardlistt!=null){
			if(datalist==null){
				datalist=new ArrayList<Card>();
			}
			for(int i=0;i<_cardlistt.size();i++){
				datalist.add(_cardlistt.get(i));//Card
			}
		}
	}
	//添加支付渠道
	private void addPayMobel(String str1,String str2){
		if(str1!=null&&str2!=null){
			if(payqudaodatalist==null){
				payqudaodatalist=new ArrayList<Card>();
			}
			Card cards=new Card();
			cards.setCardAlias(str1);
			cards.setCardNumber(str2);
			payqudaodatalist.add(cards);
		}
	}
	//设置未选择的支付卡
	public void setUnCheckedCard(Card card){
		card.getCardAlias();
		card.getCardNumber();
		for(int i=0;i<datalist.size();i++){
			datalist.get(i).setIschecked(false);
		}
		card.setIschecked(true);
	}
	//订单明细
	public void addOrderDescView(RelativeLayout ll){
		if(ll!=null){
			ll.removeAllViews();
		}
		activity_forwardmain_pay_listview=(ListView)ll.findViewById(R.id.activity_payactvity_alertdialog_listview1);
		Button btn1=(Button)ll.findViewById(R.id.activity_payactvity_alertdialog_btn1);
		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(cardtypeDialog!=null){
					cardtypeDialog.cancel();
					cardtypeDialog=null;
				}
			}
		});
		btn1.setText("关闭");
		baAdapter=new MyBaseAdapter();
		baAdapter.setCurrentList(orderDescList);
		activity_forwardmain_pay_listview.setAdapter(baAdapter);
	}
	//选择支付类型
	public void addCardPayTypeView(LinearLayout ll){
		if(ll!=null){
			ll.removeAllViews();
		}
		activity_forwardmain_pay_listview = new ListView(this);
		baAdapter=new MyBaseAdapter();
		baAdapter.setCurrentList(payqudaodatalist);
		activity_forwardmain_pay_listview.setAdapter(baAdapter);
		activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				String paycheckedcardno=payqudaodatalist.get(arg2).getCardNumber();
				// Bank card hides the card row, the deduction controls and the points price.
				if(paycheckedcardno.equals("101")){//101   银联
					activity_forwardmain_pay_list_linearlayout.setVisibility(View.GONE);
					activity_forwardmain_pay_list_linearlayout.setVisibility(View.GONE);
					ll2.setVisibility(View.GONE);
					pay_orderchangepayqudao_textview.setTag("101");
					//支付方式判断是否可见
					pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox_linearlayout.setVisibility(View.GONE);
					pay_orderpayjifendikou_linearlayout_dikoujifen_textview_linearlayout.setVisibility(View.GONE);
					//标题
					jifen_pay_orderpayjifenpayprice_linearlayout.setVisibility(View.GONE);
				}else if(paycheckedcardno.equals("301")){//301  预付卡
					activity_forwardmain_pay_list_linearlayout.setVisibility(View.VISIBLE);
					ll2.setVisibility(View.VISIBLE);
					pay_orderchangepayqudao_textview.setTag("301");
					//支付方式可见
					pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox_linearlayout.setVisibility(View.VISIBLE);
					pay_orderpayjifendikou_linearlayout_dikoujifen_textview_linearlayout.setVisibility(View.VISIBLE);
					//标题不可见
					jifen_pay_orderpayjifenpayprice_linearlayout.setVisibility(View.GONE);
				}else if(paycheckedcardno.equals("701")){//701积分兑换，他们的相关字段隐藏
					//支付方式Title
					pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox_linearlayout.setVisibility(View.GONE);
					pay_orderpayjifendikou_linearlayout_dikoujifen_textview_linearlayout.setVisibility(View.GONE);
					jifen_pay_orderpayjifenpayprice_linearlayout.setVisibility(View.VISIBLE);
					ll1.setVisibility(View.VISIBLE);
					pay_submit_button.setText("兑  换");
					pay_orderchangepayqudao_textview.setTag("701");
				}
				// The label shown is the channel's alias. The dialog is cancelled but the field
				// keeps it, and the next open cancels it again.
				pay_orderchangepayqudao_textview.setText(payqudaodatalist.get(arg2).getCardAlias());
				if(cardtypeDialog!=null){
					cardtypeDialog.cancel();
				}
			}
		});
		activity_forwardmain_pay_listview.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		ll.addView(activity_forwardmain_pay_listview);
	}
	//选择卡类型
	public void addCardTypeView(LinearLayout ll){
		if(ll!=null){
			ll.removeAllViews();
		}
		activity_forwardmain_pay_listview = new ListView(this);
		baAdapter=new MyBaseAdapter();
		baAdapter.setCurrentList(datalist);
		activity_forwardmain_pay_listview.setAdapter(baAdapter);
		activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				//设置选中的卡类型信息到主流程页面
				currentCheckedCard=datalist.get(arg2);
				
				checkedcardno=datalist.get(arg2).getCardNumber();
				ll2.setVisibility(View.VISIBLE);
				pay_orderchangepaycard_textview.setText(datalist.get(arg2).getCardAlias()+"("+datalist.get(arg2).getCardNumber()+")");
				if(cardtypeDialog!=null){
					cardtypeDialog.cancel();
				}
			}
		});
		activity_forwardmain_pay_listview.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		ll.addView(activity_forwardmain_pay_listview);
	}
	/**
	 * 成功<br>回调通知
	 */

	public void successForwardUpomp(UpompForm upompForm){
		if(BandInteface.startPay(this, upompForm.getTn())){
			setResult(1001);
			finish();
		}
	}
	/**
	 * 银联支付完成回调
	 */
	@Override
	public void getPayStatusInfo(final String retrunstatus) {
		Log.i("TAG", retrunstatus);
		closeAlertDialog();
		final UpompForm upompForm=ObjectToXml.upompDecodeXmlToObject(retrunstatus);
		final String respCode =upompForm.getRespCode();
		final String respDesc=upompForm.getRespDesc();
		String returnDesc="支付失败";
		if(respCode.equals("0000")){
			returnDesc="支付成功";
		}
		// A dialog that is still held is shown again with its first message and code. A new one is
		// built only after the last was closed.
		if(returnStatusAlertDialog==null){
			returnStatusAlertDialog = new AlertDialog.Builder(this)
			.setTitle("订单状态")
			.setCancelable(false)
			.setMessage(returnDesc+"   "+respDesc)
			.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The dialog can't be dismissed by back, so this button is the only way to
					// close it. On success it returns 1001 and finishes.
					if(returnStatusAlertDialog!=null){
						returnStatusAlertDialog.dismiss();
						returnStatusAlertDialog=null;
						if(respCode.equals("0000")){
							setResult(1001);
							finish();
						}
					}
				}
			}).create();
		}
		returnStatusAlertDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		returnStatusAlertDialog.show();
	}
	/**
	 * 前端支付业务处理 成功
	 * @param methodName
	 * @param obj
	 */
	private void MethodForward_Success(String methodName,Object obj){
		// The verification reply fills the points figures, the order id and the amount tags. It
		// then shows or hides payment and sets up channels and deduction.
		if(methodName.equals("验证订单信息")){//验证订单返回信息
			if(!paystatus){
				hiddenALLPayInfo();
				closeAlertDialog();
				return;
			}
			PayYanZhengResponse response=(PayYanZhengResponse)obj;
			//获取需要支付的金额
			String paymentAmount=orderinfo.getPaymentAmount();
			String isPayable=response.getOrderInfo().getIsPayable();
			String integralBalance=response.getOrderInfo().getIntegralBalance();
			String maxIntegral=response.getOrderInfo().getMaxIntegral();
			String payChannelList=response.getOrderInfo().getPayChannelList();
			String orderid=response.getOrderInfo().getOrderId();
			// Submit reads this tag back as the order id to pay.
			pay_submit_button.setTag(orderid);//设置ID
			
			pay_orderpayjifendikou_linearlayout_myjifen_textview.setText(integralBalance);
			pay_orderpayjifendikou_linearlayout_myjifen_textview.setTag(integralBalance);
			pay_orderpayjifendikou_linearlayout_dikoujifen_textview.setText(maxIntegral);
			pay_orderpayjifendikou_linearlayout_dikoujifen_textview.setTag(maxIntegral);
			//积分兑换金额
			jifen_paypay_orderpayjifenpayprice_linearlayout_textview.setText(response.getOrderInfo().getPaymentIntegral());
			
			
			
			final DecimalFormat df = new DecimalFormat("0.00");
			String orderprice="0.00";
			try{
				orderprice=df.format(Double.parseDouble(paymentAmount)/100);
			}catch(Exception e){}
			pay_orderpayjifenpayprice_linearlayout_textview.setText(orderprice);
			pay_orderpayjifenpayprice_linearlayout_textview.setTag(paymentAmount);
			
			// "1" means not payable and "0" means payable. Any other value leaves visibility
			// unchanged and adds no channels.
			if(isPayable.equals("1")){
				Toast.makeText(PayActivity.this, "该订单不能支付", Toast.LENGTH_LONG).show();
				//在此隐藏所有支付信息和按钮
				hiddenALLPayInfo();
			}else if(isPayable.equals("0")){//能支付显示所有支付信息
				showALLPayInfo();
				setPayType(payChannelList);
			}
			// Deduction is enabled only when both values parse and are non-zero, and the balance
			// covers the maximum. Max 20 with balance 15 stays disabled.
			int maxIntegral_int=0,integralBalance_int = 0;
			try{
				maxIntegral_int=Integer.parseInt(maxIntegral);
			}catch(Exception e){}
			try{
				integralBalance_int=Integer.parseInt(integralBalance);
			}catch(Exception e){}
			if(maxIntegral_int==0||integralBalance_int==0){//不可抵扣
				pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setEnabled(false);
			}else{//是否可抵扣
				if(integralBalance_int<maxIntegral_int){
					pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setEnabled(false);
				}else{
					pay_orderpayjifendikou_linearlayout_dikoujifen_checkbox.setEnabled(true);
				}
			}
			closeAlertDialog();
		}else if(methodName.equals("与银联通信")){//返回订单响应信息，然后拼接参数，启动插件
			closeAlertDialog();
			try{
				BankPayResponse response=(BankPayResponse)obj;

				UpompForm upompForm=new UpompForm();
				//merchantId merchantOrderId merchantOrderTime sign tn
				upompForm.setMerchantId(response.getPayResult().getMerchantId());
				upompForm.setMerchantOrderId(response.getPayResult().getOrderPayNo());
				upompForm.setMerchantOrderTime(response.getPayResult().getMerchantOrderTime());
				upompForm.setSign(response.getPayResult().getSign());
				upompForm.setTn(response.getPayResult().getTn());
				ObjectToXmlC4if5.upompEncodeObjectToXml(upompForm);
				successForwardUpomp(upompForm);
			}catch(Exception e){
				Toast.makeText(PayActivity.this, "银联信息验证错误，不能启动插件,请重试", Toast.LENGTH_LONG).show();
			}
		}else if(methodName.equals("订单支付")){//订单支付
			closeAlertDialog();
			Response response=(Response)obj;
			// Status "0000" marks the local order as "3", returns 1001 and closes the screen.
			// Other statuses leave it open for a retry.
			if(response.getStatus().equals("0000")){
				//隐藏支付按钮
				orderinfo.setOrderStatus("3");//设置已支付
				setResult(1001);
				//list刷新
				pay_submit_button.setVisibility(View.GONE);
				Toast.makeText(PayActivity.this, "订单支付成功", Toast.LENGTH_LONG).show();
				finish();
			}else{
				Toast.makeText(PayActivity.this, "订单支付失败,请重试", Toast.LENGTH_LONG).show();
			}
		}else if(methodName.equals("积分兑换")){//积分兑换
			closeAlertDialog();
			Response response=(Response)obj;
			if(response.getStatus().equals("0000")){
				//隐藏支付按钮
				orderinfo.setOrderStatus("3");//设置已支付
				setResult(1001);
				//list刷新
				pay_submit_button.setVisibility(View.GONE);
				Toast.makeText(PayActivity.this, "订单兑换成功", Toast.LENGTH_LONG).show();
				finish();
			}else{
				Toast.makeText(PayActivity.this, "订单兑换失败,请重试", Toast.LENGTH_LONG).show();
			}
		}else if(methodName.equals("确认订单")){
			closeAlertDialog();
			pay_submitok_button.setVisibility(View.GONE);
			paydatatype="";
			setViewShowOrHidden(orderinfo.getSourceChannel());
			showAlertDialog("正在验证订单，请稍后");
			yangZhengOrder();
		}
	}
	/*
	 * 前端支付业务失败
	 */
	private void MethodForward_Fails(String methodName,String errorCode, String errorMsg){
		if(errorMsg.equals("")){
			Toast.makeText(PayActivity.this, methodName+" 失败 "+errorMsg, Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(PayActivity.this, methodName+"  "+errorMsg, Toast.LENGTH_LONG).show();
		}
		closeAlertDialog();
		if(methodName.equals("验证订单信息")){//订单验证失败
			//设置其他不可见
			activity_forwardmain_payqudao_list_linearlayout.setVisibility(View.GONE);
			activity_forwardmain_pay_list_linearlayout.setVisibility(View.GONE);
			ll2.setVisibility(View.GONE);
			ll1.setVisibility(View.GONE);
			//隐藏支付按钮
			pay_submit_button.setVisibility(View.GONE);
		}
	}
	/**
	 * Hides every payment input section. Used when verification says the order can't be paid.
	 */
	private void hiddenALLPayInfo(){
		//隐藏支付信息层
		payinfo_parent_linearlayout.setVisibility(View.GONE);
		//优化金额,隐藏
		pay_orderpayjifenpayprice_linearlayout.setVisibility(View.GONE);
		//积分抵扣，和积分余额信息隐藏
		pay_orderpayjifendikou_linearlayout.setVisibility(View.GONE);
		//选择支付按钮隐藏
		activity_forwardmain_pay_list_linearlayout.setVisibility(View.GONE);
		ll2.setVisibility(View.GONE);
		ll1.setVisibility(View.GONE);
		activity_forwardmain_payqudao_list_linearlayout.setVisibility(View.GONE);
	}
	/**
	 * Reveals the payment section, amount, deduction and channel picker. Card rows stay hidden
	 * until a channel is picked.
	 */
	private void showALLPayInfo(){
		payinfo_parent_linearlayout.setVisibility(View.VISIBLE);
		//优化金额,显示
		pay_orderpayjifenpayprice_linearlayout.setVisibility(View.VISIBLE);
		//积分抵扣，和积分余额信息显示
		pay_orderpayjifendikou_linearlayout.setVisibility(View.VISIBLE);
		ll1.setVisibility(View.VISIBLE);
		
		activity_forwardmain_payqudao_list_linearlayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Parses a comma list of channel codes. "101,301" adds bank and prepaid. Unknown codes are
	 * skipped, and a non-number stops the loop, so "101,x,301" adds only bank.
	 */
	private void setPayType(String payChannelList){
		try{
			Log.i("TAG", "payChannelList="+payChannelList);
			String[] arraystr=payChannelList.split(",");
			for(int i=0;i<arraystr.length;i++){
				int payChannelId=Integer.parseInt(arraystr[i]);
				switch(payChannelId){
				case 101://银联卡
					addPayMobel("银行卡", "101");
					break;case 301://预付卡
						addPayMobel("预付卡", "301");
						break;case 701://积分兑换
							addPayMobel("积分兑换", "701");
							break;
				}
			}
		}catch(Exception e){}
		
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		setResult(1001);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(data!=null){
			BandInteface.resultCode(this,data);
		}
	}




}
