/*
 * Collects order search criteria (order number, amount bracket, status, start and end dates) and
 * runs the search on a worker thread. The worker maps the amount code to minimum and maximum
 * bounds, fills the shared OrderSearchRequest and calls HttpWebServices. HttpWebServices reports
 * back through the Handler on the main thread: 505 shows an error toast, 2000 opens
 * ShowDataActivity with the request and the response, and -1017 goes to keyFials. The status flag
 * is shared by the date picker and the search, so only one of them can be open at a time. The
 * returnstatus flag is set once the user abandons the wait, and it silences later results.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderSearchActivity extends BaseActivity implements CustomAlertDilaogInterface{
	private Dialog alertDialog;
	/**
	 * True while a date picker dialog or a search is in progress; the touch listeners and
	 * startThreadZhuce check it. It is cleared by CloseAlertDialog, by closeAlertDialog and at the
	 * start of every handled message.
	 */
	private boolean status=false;
	/**
	 * Set only by ControlActivity; once true, the 505 and 2000 cases show no toast and do not
	 * forward.
	 */
	private boolean returnstatus=false;
	EditText ordersearch_orderno_edittext;
	EditText ordersearch_orderstatrtime_edittext;
	EditText ordersearch_orderendtime_edittext;
	Button ordersearch_submit_button;
	Button ordersearch_return_button;
	private Dialog customdialog;
	private DatePicker datePicker;
	private Dialog orderPriceDialog;
	private Dialog orderStatusDialog;
	TextView ordersearch_orderprice_spinner_textview;
	/**
	 * Labels paired by index with the codes in orderpriceint, so both arrays must keep the same
	 * order and length.
	 */
	private String[] orderpricestr={"不限","100以下","100~499","500~999","1000及以上"};
	private int[] orderpriceint={0,1,2,3,4};
	/**
	 * Defaults to code "0", which startThreadZhuce maps to no amount bounds, matching the first
	 * label shown at start.
	 */
	private String ordersearchValue="0";
	private MyBaseAdapter baOrderAdapter;
	private MyBaseAdapter baPriceAdapter;
	/**
	 * Last date written as yyyy-MM-dd, shared by initView and the picker's buttons.
	 */
	private String timevalue="";
	TextView ordersearch_orderstatus_spinner_TextView;
	private String[] orderstatusstr={"全部订单","待支付","已支付","已撤单"};
	/**
	 * The codes are not in label order: the third label sends 2 and the fourth sends 1, and each
	 * code is sent as the order status unchanged.
	 */
	private int[] orderstatusint={-1,0,2,1};
	/**
	 * Defaults to "-1", the code of the first status label, which is also the label shown at
	 * start.
	 */
	private String orderstatusValue="-1";
	private List<Card> dataStatuslist=new ArrayList<Card>();
	private List<Card> dataPricelist=new ArrayList<Card>();
	/**
	 * Paging is fixed: every search asks for page 1 with 10 rows.
	 */
	String currPage="1";
	String pageSize="10";
	/**
	 * One request object is reused for every search; the worker fills it and forwardActivity sends
	 * it, so it always carries the latest criteria.
	 */
	OrderSearchRequest request=new OrderSearchRequest();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// requestWindowFeature must run before setContentView, otherwise the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_forwardmain_paysearch);
		// initView must come first, because setListener uses the date EditTexts that initView
		// looks up.
		initView();
		setListener();
	}
	
	public void initView(){
		TextView tv=(TextView) findViewById(R.id.title_name_textview);
		 tv.setText("订单查询");
		 Button loginsuccess_returnhome_button=(Button) findViewById(R.id.loginsuccess_returnhome_button);
		 loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent intent=new Intent(OrderSearchActivity.this,ForwardMain2Activity.class);
       		     // CLEAR_TOP finishes the activities above an existing ForwardMain2Activity, this
       		     // one included, instead of stacking another copy.
       		     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent);
			}
		 });
		 Button loginsuccess_destroy_button=(Button) findViewById(R.id.loginsuccess_destroy_button);
		 loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
		 });
		 ordersearch_orderno_edittext=(EditText)findViewById(R.id.ordersearch_orderno_edittext);
		 ordersearch_orderprice_spinner_textview=(TextView)findViewById(R.id.ordersearch_orderprice_spinner_textview);
		 ordersearch_orderprice_spinner_textview.setText(orderpricestr[0]);
		 ordersearch_orderprice_spinner_textview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The amount dialog is built on the first click and reused afterwards; its
					// list and adapter are created only once.
					if(orderPriceDialog==null){
						LinearLayout ll=new LinearLayout(OrderSearchActivity.this);
						ll.setBackgroundColor(getResources().getColor(android.R.color.white));
						ll.setOrientation(LinearLayout.VERTICAL);
						ll.setPadding(10, 2, 5, 2);
						addOrderPriceView(ll,orderpricestr,orderpriceint);
						ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
						orderPriceDialog=new AlertDialog.Builder(OrderSearchActivity.this).setTitle("请选择订单金额").setView(ll).create();	
					}
					orderPriceDialog.show();
				}
			});
		 ordersearch_orderstatus_spinner_TextView=(TextView)findViewById(R.id.ordersearch_orderstatus_spinner_TextView);
		 ordersearch_orderstatus_spinner_TextView.setText(orderstatusstr[0]);
		 ordersearch_orderstatus_spinner_TextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Built lazily and reused, like the amount dialog.
					if(orderStatusDialog==null){
						LinearLayout ll=new LinearLayout(OrderSearchActivity.this);
						ll.setBackgroundColor(getResources().getColor(android.R.color.white));
						ll.setOrientation(LinearLayout.VERTICAL);
						ll.setPadding(10, 2, 5, 2);
						addOrderStatusView(ll,orderstatusstr,orderstatusint);
						ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
						orderStatusDialog=new AlertDialog.Builder(OrderSearchActivity.this).setTitle("请选择订单状态").setView(ll).create();	
					}
					orderStatusDialog.show();
				}
			});
		 ordersearch_orderstatrtime_edittext=(EditText)findViewById(R.id.ordersearch_orderstatrtime_edittext);
		 ordersearch_orderendtime_edittext=(EditText)findViewById(R.id.ordersearch_orderendtime_edittext);
		 ordersearch_submit_button=(Button)findViewById(R.id.ordersearch_submit_button);
		 ordersearch_submit_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				  // The search only starts when getNetStatus() returns true; otherwise the click
				  // does nothing here.
				  if(getNetStatus()){
					String orderid=ordersearch_orderno_edittext.getText().toString().trim();
					String orderprice=ordersearchValue;
					String orderstatus=orderstatusValue;
					String orderstarttime=ordersearch_orderstatrtime_edittext.getText().toString().trim();
					String orderendtime=ordersearch_orderendtime_edittext.getText().toString().trim();
					// The picker's cancel button writes this label into the field, and it is
					// turned into an empty string so that no date bound is sent.
					if(orderstarttime.equals("不限")){
						orderstarttime="";
					}
					if(orderendtime.equals("不限")){
						orderendtime="";
					}
					startThreadZhuce(orderid,orderprice,orderstatus,orderstarttime,orderendtime);
				  }
			   }
			});
		 ordersearch_return_button=(Button)findViewById(R.id.ordersearch_return_button);
		 ordersearch_return_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				  finish();
			   }
			});
		 // Both date fields start with today's date, so by default the start and end are the same
		 // day.
		 SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		 timevalue = sf.format(new Date());
		 ordersearch_orderstatrtime_edittext.setText(timevalue);
		 ordersearch_orderendtime_edittext.setText(timevalue);
	}
	
	public void setListener(){
		// Returning true consumes every touch, so the field never takes focus or opens the
		// keyboard. The status check stops the later events of the same gesture from opening the
		// picker again.
		ordersearch_orderstatrtime_edittext.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(!status){
					getAlertDialog(ordersearch_orderstatrtime_edittext,"请选择开始日期");
				}
				return true;
			}
		});
		ordersearch_orderendtime_edittext.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(!status){
					getAlertDialog(ordersearch_orderendtime_edittext,"请选择结束日期");
				}
				return true;
			}
		});
	}
	
	/**
	 * datePickerDialog 时间和日期
	 * @param editText
	 * @param title
	 */
	public void getAlertDialog(final EditText editText,final String title){
		// Set before the dialog shows, so search clicks and further touches are ignored until
		// CloseAlertDialog clears it.
		status=true;
			// CloseAlertDialog nulls customdialog, so a new dialog is built on each call; this
			// matters because the button listeners capture the editText and title passed on this
			// call.
			if(customdialog==null){
				LinearLayout ll=(LinearLayout) LinearLayout.inflate(this,R.layout.activity_datepicker, null);
				datePicker = ((DatePicker) ll.findViewById(R.id.datePicker1));
				Button datepicker_submit_button=(Button) ll.findViewById(R.id.datepicker_submit_button);
				datepicker_submit_button.setBackgroundColor(getResources().getColor(android.R.color.white));
				datepicker_submit_button.setTextColor(getResources().getColor(android.R.color.black));
				Button datepicker_cancel_button=(Button) ll.findViewById(R.id.datepicker_cancel_button);
				datepicker_cancel_button.setBackgroundColor(getResources().getColor(android.R.color.white));
				datepicker_cancel_button.setTextColor(getResources().getColor(android.R.color.black));
				Button datepicker_nowtime_button=(Button) ll.findViewById(R.id.datepicker_nowtime_button);
				datepicker_nowtime_button.setBackgroundColor(getResources().getColor(android.R.color.white));
				datepicker_nowtime_button.setTextColor(getResources().getColor(android.R.color.black));
				datepicker_nowtime_button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
						timevalue = sf.format(new Date());
						editText.setText(timevalue);
						CloseAlertDialog();
					}
				});
				datepicker_cancel_button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						editText.setText("不限");
						CloseAlertDialog();
					}
				});
				//确定按钮
				datepicker_submit_button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clearing focus applies any value still being typed into the picker's
						// fields before it is read.
						datePicker.clearFocus();
						int year = datePicker.getYear();
						// getMonth is zero-based, hence the +1; the month and day are then padded
						// to two digits, so month 2 and day 5 become "03" and "05".
						int month = datePicker.getMonth();
						int day = datePicker.getDayOfMonth();
						String mon="";
						if((month+1)<10){
							mon="0"+(month+1);
						}else{
							mon=Integer.toString(month+1);
						}
						String dy="";
						if(day<10){
							dy="0"+day;
						}else{
							dy=day+"";
						}
						timevalue=year+"-"+mon+"-"+dy;
						editText.setText(timevalue);
						CloseAlertDialog();
					}
				});
				// Not cancelable, so a touch outside the dialog cannot dismiss it without
				// resetting status; the back key is routed to CloseAlertDialog instead.
				customdialog=new AlertDialog.Builder(this).setTitle(title).setView(ll).setCancelable(false).create();
				customdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
						boolean result = false;
						// The listener can fire for both key down and key up; the second
						// CloseAlertDialog call finds customdialog null and only clears status
						// again.
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							CloseAlertDialog();
							result = true;
						}
						return result;
					}
				});
			}
			customdialog.show();
	}
	
	/**
	 * Closes the date picker; closeAlertDialog, which differs only in case, closes the waiting
	 * dialog instead.
	 */
	public void CloseAlertDialog(){
		status=false;
		if(customdialog!=null){
			customdialog.cancel();
			customdialog=null;
		}
	}
	
	/**
	 * 加载 listview 适配器
	 * @param ll
	 */
	public void addOrderPriceView(LinearLayout ll,String[] strings,int[] ints) {
		if (ll != null) {
			ll.removeAllViews();
		}
		// The list is rebuilt from the two parallel arrays; ints must be at least as long as
		// strings, or the loop throws.
		dataPricelist=new ArrayList<Card>();
		for(int i=0;i<strings.length;i++){
			Card card=new Card();
			card.setCardAlias(strings[i]);
			card.setCardNumber(Integer.toString(ints[i]));
			dataPricelist.add(card);
		}
	    ListView activity_forwardmain_pay_listview=new  ListView(this);
		baPriceAdapter=new MyBaseAdapter(dataPricelist);
		activity_forwardmain_pay_listview.setAdapter(baPriceAdapter);
		activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The position indexes the same list the adapter shows; tapping the third row, for
				// example, stores "2" and shows its label.
				Card card=dataPricelist.get(position);
				ordersearchValue=card.getCardNumber();
				ordersearch_orderprice_spinner_textview.setText(card.getCardAlias());
				if(orderPriceDialog!=null){
					orderPriceDialog.cancel();
				}
			}
		});
		activity_forwardmain_pay_listview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		ll.addView(activity_forwardmain_pay_listview);
	}
	
	/**
	 * 加载 listview 适配器
	 * @param ll
	 */
	public void addOrderStatusView(LinearLayout ll,String[] strings,int[] ints) {
		if (ll != null) {
			ll.removeAllViews();
		}
		// Same construction as the amount list, kept in its own list and adapter.
		dataStatuslist=new ArrayList<Card>();
		for(int i=0;i<strings.length;i++){
			Card card=new Card();
			card.setCardAlias(strings[i]);
			card.setCardNumber(Integer.toString(ints[i]));
			dataStatuslist.add(card);
		}
	    ListView activity_forwardmain_pay_listview=new  ListView(this);
		baOrderAdapter=new MyBaseAdapter(dataStatuslist);
		activity_forwardmain_pay_listview.setAdapter(baOrderAdapter);
		activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Tapping the fourth row, for example, stores "1", the cancelled-order code, and
				// shows its label.
				Card card=dataStatuslist.get(position);
				orderstatusValue=card.getCardNumber();
				ordersearch_orderstatus_spinner_TextView.setText(card.getCardAlias());
				if(orderStatusDialog!=null){
					orderStatusDialog.cancel();
				}
			}
		});
		activity_forwardmain_pay_listview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		ll.addView(activity_forwardmain_pay_listview);
	}
	
	/**
	 * Inflates a new row and fills the holder passed in, which acts as an output parameter.
	 */
	public View getListViewItem(Holder holder){
		RelativeLayout ll=(RelativeLayout) RelativeLayout.inflate(this,R.layout.activity_forwardmain_pay_list_item, null);
		holder.pay_item_checkbox=(RadioButton)ll.findViewById(R.id.pay_item_checkbox);
		holder.pay_cardno_item_textview=(TextView)ll.findViewById(R.id.pay_cardno_item_textview);
		return ll;
	}
	
	//listview 数据
	public class Holder {
		RadioButton pay_item_checkbox;
		TextView pay_cardno_item_textview;
	}
	/**
	 * Builds a new row and holder for every position and binds it through setOrderValue;
	 * convertView is not used.
	 */
	public class MyBaseAdapter extends BaseAdapter {
		Holder holder;
		List<Card> datalist=new ArrayList<Card>();
		public MyBaseAdapter(List datalist) {
			this.datalist=datalist;
		}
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
            // The item listeners use the position, not this id.
            return 0;
        }
        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            holder = new Holder();
            final View listViewItem = getListViewItem(holder);
            listViewItem.setTag(holder);
            setOrderValue(holder,position,datalist);
            return listViewItem;
        }
	 }
	
	public void setOrderValue(Holder holder,int position,List<Card> datalist){
		final Card card=datalist.get(position);
		// The radio state comes from the card itself, and the card is kept as the tag for lookup.
		holder.pay_item_checkbox.setChecked(card.isIschecked());
		holder.pay_cardno_item_textview.setText(card.getCardAlias());
		holder.pay_item_checkbox.setTag(card);	
	}
	
    /**
     * 开启线程
     */
    public void startThreadZhuce(final String orderid,final String orderprice,final String orderstatus,final String orderstarttime,final String orderendtime){
    	// A click is ignored while the date picker is open or a previous search is still waiting
    	// for its message.
    	if(!status){
    		status=true;
    		// closeAlertDialog nulls the waiting dialog, so it is made again for each search and
    		// this activity registers again for its callbacks.
    		if(alertDialog==null){
    			alertDialog=customAlertDialog.getCustomAlertDialog(OrderSearchActivity.this,"正在按条件查询订单");
    			customAlertDialog.setCustomAlertDilaogInterface(OrderSearchActivity.this);
    		}
    		alertDialog.show();
    		new Thread(){
    			@Override
    			public void run() {
    				// The handler was created on the main thread, so results posted to it are
    				// handled there, where touching views is allowed.
    				HttpWebServices ws=new HttpWebServices(handler);
       				try {
       					sleep(1000);
       					String minorderprice="";
       					String manorderprice="";
       					// Maps the amount code to bounds, where an empty string means no bound:
       					// code "2" gives 10000 to 49999, and code "4" gives a minimum of 100000
       					// with no maximum.
       					if(orderprice.equals("0")){
       						minorderprice="";
       						manorderprice="";
       					}else if(orderprice.equals("1")){
       						minorderprice="";
       						manorderprice="9999";
       					}else if(orderprice.equals("2")){
       						minorderprice="10000";
       						manorderprice="49999";
       					}else if(orderprice.equals("3")){
       						minorderprice="50000";
       						manorderprice="99999";
       					}else if(orderprice.equals("4")){
       						minorderprice="100000";
       						manorderprice="";
       					}
	    				// If ValidateLogin returns false, the activity is finished and no search
	    				// is sent.
	    				if(ws.ValidateLogin(OrderSearchActivity.this)){
		    				// The request is filled here on the worker thread; forwardActivity
		    				// reads it later on the main thread.
		    				request.setCurrPage(currPage);
		    				request.setPageSize(pageSize);
		    				request.setOrderId(orderid);
		    				request.setPaymentAmount(minorderprice);
		    				request.setPaymentAmountEnd(manorderprice);
		    				request.setCreateDate(orderstarttime);
		    				request.setCreateDateEnd(orderendtime);
		    				request.setOrderStatus(orderstatus);
	    					ws.mobileOrderSearchList(request);
	    				}else{
	    					finish();
	    				}
					} catch (Exception e) {
						e.printStackTrace();
					}
    			}
    		}.start();
    	}
    }
    
	/**
	 * 关闭 alertDialog
	 */
	public void closeAlertDialog(){
		status=false;
		if(alertDialog!=null){
			alertDialog.cancel();
			alertDialog=null;
		}
	}
	
	/**
	 * 跳转到 订单列表
	 */
	public void forwardActivity(OrderSearchResponse response){
		 // The request and the response travel as one Parcelable list under "customsearch_order",
		 // with the request at index 0 and the response at index 1.
		 Intent intent = new Intent(this,ShowDataActivity.class);
       	 List<Parcelable> list=new ArrayList<Parcelable>();
       	 list.add(request);
       	 list.add(response);
         intent.putParcelableArrayListExtra("customsearch_order", (ArrayList<? extends Parcelable>) list);
		 startActivity(intent);
	}
	
	//处理接收到的消息
	private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
        	// Starts empty, so case 2000 still forwards a response object when the message holds
        	// fewer than two elements.
        	OrderSearchResponse response=new OrderSearchResponse();
        	String statusname="";
        	String errorCode="";
        	// Cleared for every message code, the default case included, so a new search or date
        	// pick is allowed again.
        	status=false;
        	switch (msg.what) {
				case 505:
					// The 505 payload is a list: element 0 is a control name turned into text by
					// requestConTrolValue, and an optional element 1 is the error code. An
					// exception here only closes the waiting dialog.
					try {
				    if(msg.obj!=null){
					    List<String> list=(List<String>) msg.obj;
					    String controlname=list.get(0);
					    statusname=HttpWebServices.requestConTrolValue(controlname);
					    if(list.size()==2){
					    	errorCode=list.get(1);
					    }
				    }
					} catch (Exception e) {
						closeAlertDialog();
					}
				    // With no error code, a fixed failure label is shown after the control text.
				    if(errorCode.equals("")){
				    	errorCode="失败";
				    }
				    if(!returnstatus){
				    	 Toast.makeText(OrderSearchActivity.this, statusname+"  "+errorCode, Toast.LENGTH_LONG).show();
				    	 closeAlertDialog();
				    }
					break;
				case 2000://处理返回的信息
					List<String> receive=new ArrayList<String>();
					// The 2000 payload holds the JSON text at index 0 and the parsed
					// OrderSearchResponse at index 1.
					List getlist=(List) msg.obj;
					if(getlist.size()>1){
						String json=(String)getlist.get(0);
						response=(OrderSearchResponse)getlist.get(1);
						// Both branches forward; only the toast differs, depending on whether any
						// orders came back.
						if(response.getOrders().size()==0){
							// After ControlActivity, break skips the toast, the forward and
							// closeAlertDialog.
							if(returnstatus){
								break;
							}
							Toast.makeText(OrderSearchActivity.this,"没有符合条件的信息", Toast.LENGTH_LONG).show();
						}else{
							if(returnstatus){
								break;
							}
							Toast.makeText(OrderSearchActivity.this,"订单查询成功", Toast.LENGTH_LONG).show();
						}
					}else{
						if(returnstatus){
							break;
						}
						Toast.makeText(OrderSearchActivity.this,"没有符合条件的信息", Toast.LENGTH_LONG).show();
					}
					forwardActivity(response);
					closeAlertDialog();
					break;
				case -1017:
					// The dialog is closed before keyFials, which is given the raw message object.
					closeAlertDialog();
					keyFials(msg.obj);
					break;
			    default:
					break;
			}
        }
   };
   
  @Override
	public void onCsutomDialogInterfaceclick() {  
	}
   /**
    * 关闭等待框并结束页面
    */
	@Override
	public void ControlActivity() {
	   // closeAlertDialog runs first and returnstatus is set next, so results that arrive
	   // afterwards bring no toast and no navigation. The callback is then unregistered before the
	   // activity finishes.
	   closeAlertDialog();
	   returnstatus=true;
	   customAlertDialog.setCustomAlertDilaogInterface(null);
	   finish();
	}
	
}
