/*
 * Runs the screen for applying for a new prepaid card: account details are loaded in the
 * background to prefill the name and ID number, then the user picks a card type and a face value
 * fetched from the server, enters a card password and submits. Every server call runs on a worker
 * thread through HttpWebServices, which is given the activity's handler, and each result comes
 * back as a Message code that the handler turns into UI changes. Codes chain the steps: type list
 * (200) opens the type picker, price list (2001) opens the face value picker, and a successful
 * apply (2002) stores the order id and asks whether to buy. Confirming searches for that order,
 * and 2000 opens PayActivity with the first order found. The selected type code and document code
 * travel in view tags, and the two cached lists are replaced, never edited in place.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.CustomAlertDialogToYON;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.c4if5.CardParValueInfo;
import com.zenralio.iserverpay.form.c4if5.CardPriceResponse;
import com.zenralio.iserverpay.form.c4if5.CardTypeInfo;
import com.zenralio.iserverpay.form.c4if5.CardTypeResponse;
import com.zenralio.iserverpay.form.order;

import java.util.ArrayList;
import java.util.List;

public class NewCardActivity extends BaseActivity implements CustomAlertDilaogInterface{
	/**
	 * Set true by showAlertDialog and false by closeAlertDialog, so it mirrors whether the
	 * progress dialog was last shown or closed.
	 */
	private boolean status = false;
	Dialog alertDialog = null;
	/**
	 * Shared by both the card type picker and the face value picker; an item click cancels and
	 * nulls it, and handler cases -505 and 2000 dismiss it as well.
	 */
	Dialog cardtypeDialog = null;
	
	/**
	 * Document types offered by the picker; choosing one changes only the shown text, while the
	 * code sent stays the tag "01".
	 */
	private String[] zhengjianstr={"身份证"};
	
	MyBaseAdapter bacardtypeAdapter = null;
	EditText newcard_username_textview = null;
	TextView newcard_zhengjiantype_textview = null;
	EditText newcard_zhengjiannumber_textview = null;
	EditText newcard_cardpwd_textview = null;
	/**
	 * Emptied when a price fetch starts and replaced by the 2001 response; while it is empty,
	 * tapping the face value row only shows a toast.
	 */
	private List<CardParValueInfo> cardpriceinfolist = new ArrayList<CardParValueInfo>();
	/**
	 * Filled from the 2002 message and used as the filter of the order search after the user
	 * confirms buying.
	 */
	String orderID = "";
	private AccountInfo accountInfo = new AccountInfo();
	private MyTextView sendcardcompany_textview = null;
	private MyTextView proxycardcompany_textview = null;
	private MyTextView cardprice_textview = null;
	private MyTextView changecardtype_textview = null;
	private TextView cardtypedesc_textview = null;
	/**
	 * Empty until a 200 response arrives; tapping the card type row fetches from the server
	 * whenever it is empty and reuses it otherwise.
	 */
	private List<CardTypeInfo> cardypeinfolist = new ArrayList<CardTypeInfo>();
	ImageView productinfo_desc_imageview = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initView must run before InitUserData, because the 20000 case of the handler writes into
		// the edit texts that initView looks up.
		super.onCreate(savedInstanceState);
		this.getWindow();
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_newcard);
		initView();
		//获取新的帐户信息
        InitUserData();
	}
	/**
     * 初始化View
     */
    private void initView() {
    	//设置标题
    	TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
    	title_name_textview.setText("申请新卡");
    	//返回按钮
    	Button loginsuccess_destroy_button=(Button)findViewById(R.id.loginsuccess_destroy_button);
    	loginsuccess_destroy_button.setOnClickListener(new OnClickListener()
    	{
			@Override
			public void onClick(View paramView) {
					finish();
			}
    	});
    	//主页
    	Button loginsuccess_returnhome_button=(Button)findViewById(R.id.loginsuccess_returnhome_button);
    	loginsuccess_returnhome_button.setOnClickListener(new OnClickListener()
    	{
			@Override
			public void onClick(View paramView) {
				Intent intent = new Intent(NewCardActivity.this,ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
    	});
    	//改卡类型
    	changecardtype_textview = (MyTextView)findViewById(R.id.changecardtype_textview);
    	cardtypedesc_textview = (TextView)findViewById(R.id.cardtypedesc_textview);
    	changecardtype_textview.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// An empty cache means no successful fetch yet, so a fetch starts and the 200 case
				// opens the picker; without network nothing further happens in this listener.
				if(cardypeinfolist.size() < 1){
					if(getNetStatus()){
						showAlertDialog("正在获取卡类型信息");
						getCardTypeByThread();
					}
				}else{
					cardTypeCustomAlertDialog();
				}
			}
		});
    	//卡描述
    	productinfo_desc_imageview = (ImageView) findViewById(R.id.productinfo_desc_imageview);
    	// Tag "0" marks the description as collapsed and "1" as expanded; each tap flips between
    	// the two and swaps the arrow image.
    	productinfo_desc_imageview.setTag("0");
    	productinfo_desc_imageview.setOnClickListener(new OnClickListener()
    	{
			@Override
			public void onClick(View paramView) {
				if (((String)paramView.getTag()).equals("0"))
			    {
			      productinfo_desc_imageview.setImageResource(R.drawable.pressup);
			      cardtypedesc_textview.setSingleLine(false); 
			      cardtypedesc_textview.setEllipsize(null); 
			      productinfo_desc_imageview.setTag("1");
			    }
			    else
			    {
			      if (((String)paramView.getTag()).equals("1"))
			      {
			        productinfo_desc_imageview.setImageResource(R.drawable.pressdown);
			        // Collapsing limits the description to at most three lines again.
			        cardtypedesc_textview.setMaxLines(3);
			        productinfo_desc_imageview.setTag("0");
			      }
			    }
			}
    	});
    	TextView ll123_textview =(TextView)findViewById(R.id.ll123_textview);
    	ll123_textview.append("关于密码：\r\n 1、如果您的手机号已绑定过新疆旅游卡或瑞通卡，请输入原有设置的支付密码；\r\n 2、如果您的手机号从未绑定过新疆旅游卡或瑞通卡，请在此设置新的支付密码。");
    	//发卡机构
    	sendcardcompany_textview = (MyTextView)findViewById(R.id.sendcardcompany_textview);
    	//代理发卡机构
    	proxycardcompany_textview = (MyTextView)findViewById(R.id.proxycardcompany_textview);
    	//卡面值
    	cardprice_textview = (MyTextView)findViewById(R.id.cardprice_textview);
    	cardprice_textview.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Face values only exist after a card type was picked and its prices loaded, so
				// the price picker needs a non-empty list.
				if(cardpriceinfolist.size() < 1){
					Toast.makeText(NewCardActivity.this, "请先选择卡类型", Toast.LENGTH_LONG).show();
				}else{
					cardPicesCustomAlertDialog();
				}
			}
		});
    	//用户信息
    	newcard_username_textview = (EditText)findViewById(R.id.newcard_username_textview);
    	newcard_zhengjiantype_textview = (TextView)findViewById(R.id.newcard_zhengjiantype_textview);
    	// The tag "01" is the document code sent with the application, while the text is only what
    	// is shown.
    	newcard_zhengjiantype_textview.setTag("01");
    	newcard_zhengjiantype_textview.setOnClickListener(new OnClickListener()
    	{
			@Override
			public void onClick(View paramView) {
				new AlertDialog.Builder(NewCardActivity.this)
				.setTitle("列表框")
				.setItems(zhengjianstr, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which) {
						newcard_zhengjiantype_textview.setText(zhengjianstr[which]);
					}
				}
				)
				.setNegativeButton("确定", null)
				.show();
			}
    	});
    	newcard_zhengjiannumber_textview = (EditText)findViewById(R.id.newcard_zhengjiannumber_textview);
    	//卡密码
    	newcard_cardpwd_textview = (EditText)findViewById(R.id.newcard_cardpwd_textview);
    	//申请新卡
    	Button newcardbtn1 = (Button)findViewById(R.id.newcardbtn1);
    	newcardbtn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(getNetStatus())
				{
					//卡类型
					String cardtype =(String) changecardtype_textview.getTag();
					//发卡发构
					String cardTanstatition = sendcardcompany_textview.getText().toString().trim();
					//代理发卡机构
					String agencardInstatution = proxycardcompany_textview.getText().toString().trim();
					//金额
					String cardPrice = cardprice_textview.getText().toString().trim();
					// The displayed face value name is parsed, not the id kept in the tag.
					// Math.round guards against binary rounding, e.g. "19.99" times 100 gives
					// 1998.9999… and rounds to 1999. Empty or non-numeric text throws and ends up
					// as "".
					try {
						// The shown face value is sent in hundredths as a whole number, e.g. "50"
						// becomes "5000".
						cardPrice = Integer.toString((int) Math.round(Double.parseDouble(cardPrice)*100));
					} catch (Exception e) {
						//未选择卡面值
						cardPrice = "";
					}
					
					// Checks run in a fixed order and the first missing field shows its toast and
					// stops; only when all pass is the progress dialog shown and the request
					// started.
					if(!(cardtype != null && (!cardtype.equals("")))){
						Toast.makeText(NewCardActivity.this, "请选择卡类型", Toast.LENGTH_LONG).show();
					}else{
						if(cardPrice.equals("") ){
							Toast.makeText(NewCardActivity.this, "请选择卡面值", Toast.LENGTH_LONG).show();
						}else{
							if(newcard_username_textview.getText().toString().trim().equals("")){
								Toast.makeText(NewCardActivity.this, "请输入用户姓名", Toast.LENGTH_LONG).show();
							}else{
								if(newcard_zhengjiantype_textview.getText().toString().trim().equals("")){
									Toast.makeText(NewCardActivity.this, "请选择证件类型", Toast.LENGTH_LONG).show();
								}else{
									if(newcard_zhengjiannumber_textview.getText().toString().trim().equals("")){
										Toast.makeText(NewCardActivity.this, "请输入证件号码", Toast.LENGTH_LONG).show();
									}else{
										
										if(newcard_cardpwd_textview.getText().toString().trim().equals("")){
											Toast.makeText(NewCardActivity.this, "请输入卡密码", Toast.LENGTH_LONG).show();
										}else{
											showAlertDialog("正在申请，请稍后");
											String username = newcard_username_textview.getText().toString().trim();
											// The document type is sent as its tag code, not the
											// Chinese label shown.
											String zhengjiantype = (String)newcard_zhengjiantype_textview.getTag();
											String zhengjiannumber = newcard_zhengjiannumber_textview.getText().toString().trim();
											String cardpwd = newcard_cardpwd_textview.getText().toString().trim();
											applyNewCardByThread(cardtype, cardTanstatition,agencardInstatution,cardPrice,username,zhengjiantype,zhengjiannumber,cardpwd);
										}
									}
								}
							}
						}	
					}
				}
			}
		});
    	//取消
    	Button newcardbtn2 = (Button)findViewById(R.id.newcardbtn2);
    	newcardbtn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Any progress dialog is closed before the screen is finished.
				closeAlertDialog();
		        finish();
			}
		});
    	
    }
    /**
     * 申请新卡
     */
    public void applyNewCardByThread(final String cardtype,final String cardTanstatition,final String agencardInstatution,
    			final String cardPrice,final String username,final String zhengjiantype,final String zhengjiannumber,final String cardpwd){
		// The request runs off the main thread; if login validation fails the activity is finished
		// from this worker thread.
		new Thread(){
			@Override
			public void run() {
				// The handler treats 5052 as a failed application with an optional reason text and
				// 2002 as success carrying the order id.
				HttpWebServices ws = new HttpWebServices(handler);
				if(ws.ValidateLogin(NewCardActivity.this)){
					 ws.applyNewCard(cardtype, cardTanstatition, agencardInstatution, cardPrice, username, zhengjiantype, zhengjiannumber, cardpwd);
				}else{
					finish();
				}
			}
		}.start();
    }
    /**
     * 添加卡面值
     */
    public void addCardPricesView(LinearLayout ll)
	  {
	    if (ll != null) {
	      ll.removeAllViews();
	    }
	    
	    ListView activity_forwardmain_pay_listview = new ListView(this);
	    // The adapter wraps the list object present now; since the list is later replaced rather
	    // than changed, the picker is rebuilt each time it opens.
	    bacardtypeAdapter = new MyBaseAdapter(cardpriceinfolist);
    	  
	    activity_forwardmain_pay_listview.setAdapter(bacardtypeAdapter);
	    //add Listener
	    activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener()
	    {
	      public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	      {
	    	  if(cardtypeDialog != null){
	    		  cardtypeDialog.cancel();
	    		  cardtypeDialog = null;
	    	  }
	    	  // The row's name becomes the visible text that submit later parses, and its id is
	    	  // kept only in the tag.
	    	  cardprice_textview.setText(cardpriceinfolist.get(arg2).getCardParValueName());
	    	  String cardprice = cardpriceinfolist.get(arg2).getCardParValueId();
	    	  cardprice_textview.setTag(cardprice);
	      }
	    });
	    activity_forwardmain_pay_listview.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
	    ll.addView(activity_forwardmain_pay_listview);
	  }
    /**
     * 选择卡面额  dialog
     */
    public void cardPicesCustomAlertDialog()
	  {
	    // Clearing the reference first means the check below always builds a fresh dialog from the
	    // current list.
	    this.cardtypeDialog = null; 
	    
	    if (this.cardtypeDialog == null)
	    {
		  LinearLayout ll = new LinearLayout(this);
		  ll.setBackgroundColor(getResources().getColor(android.R.color.white));
		  ll.setOrientation(1);
		  ll.setPadding(10, 2, 5, 2);
		  addCardPricesView(ll);
		  ll.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		  this.cardtypeDialog = new AlertDialog.Builder(this)
	      .setTitle("请选择卡面额")
	      .setView(ll)
	      .setCancelable(false)
	      .create();
	    }
	    this.cardtypeDialog.show();
	  }
    /**
     * 获取卡类型信息
     */
    public void getCardTypeByThread(){
    	// The cache is emptied before the fetch, so another tap during the fetch starts a further
    	// request.
    	cardypeinfolist = new ArrayList<CardTypeInfo>();
    	new Thread(){
			@Override
			public void run() {
				try {
					// Waits one second before calling the server; an interrupt only prints the
					// stack trace and the call still runs.
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				HttpWebServices ws = new HttpWebServices(handler);
				if(ws.ValidateLogin(NewCardActivity.this)){
					ws.GetCardTypeList("0");
				}else{
					finish();
				}
			}
		}.start();
    }
    public void showAlertDialog(String customTitleView)
	{
	  this.status = true;
	  // Each call replaces the held progress dialog reference with a new dialog.
	  this.alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
	  if (this.alertDialog != null) {
	    this.alertDialog.show();
	  }
	}
	
	public void closeAlertDialog()
	{
	  this.status = false;
	  // Does nothing when no progress dialog is held, so handler cases can call it
	  // unconditionally.
	  if (this.alertDialog != null)
	  {
	    this.alertDialog.cancel();
	    this.alertDialog = null;
	  }
	}
    /**
     *  选择卡类型
     */
    public void cardTypeCustomAlertDialog()
  	{
  	  this.cardtypeDialog = null; 

  	  if (this.cardtypeDialog == null)
  	  {
  		  LinearLayout ll = new LinearLayout(this);
  		  ll.setBackgroundColor(getResources().getColor(android.R.color.white));
  		  ll.setOrientation(1);
  		  ll.setPadding(10, 2, 5, 2);
  		  addCardTypeView(ll);
  		  ll.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
  		  this.cardtypeDialog = new AlertDialog.Builder(this)
  		  .setTitle("请选择预付卡类型")
  	      .setView(ll)
  		  .setCancelable(true)
  		  .create();
  	  }
  	  this.cardtypeDialog.show();
  	}
    /**
     * 添加卡类型
     */
    public void addCardTypeView(LinearLayout ll)
	  {
	    if (ll != null) {
	      ll.removeAllViews();
	    }
	    
	    ListView activity_forwardmain_pay_listview = new ListView(this);
	    bacardtypeAdapter = new MyBaseAdapter(cardypeinfolist);
      	  
	    activity_forwardmain_pay_listview.setAdapter(bacardtypeAdapter);
	    //add Listener
	    activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener()
	    {
	      public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	      {
	    	  // The picker closes first, then the screen is updated from the chosen row.
	    	  if(cardtypeDialog != null){
		    		  cardtypeDialog.cancel();
		    		  cardtypeDialog = null;
		    	  }
		    	  // The old description is cleared on every pick; a new one is appended only when
		    	  // the chosen type has a non-empty text.
		    	  cardtypedesc_textview.setText("");
		    	  if(cardypeinfolist.size() > 0){
		    		  if(!cardypeinfolist.get(arg2).getCardTypeDesc().equals("")){
		    			  cardtypedesc_textview.append(cardypeinfolist.get(arg2).getCardTypeDesc());  
		    		  }
		    		  changecardtype_textview.setText(cardypeinfolist.get(arg2).getCardTypeName());
		    		  // The old face value belonged to the previous type, so its text and tag are
		    		  // cleared; submit then reports a missing face value until a new one is
		    		  // chosen.
		    		  cardprice_textview.setText("");
		    		  cardprice_textview.setTag(null);
		    		  // This tag is the type code that submit sends with the application.
		    		  changecardtype_textview.setTag(cardypeinfolist.get(arg2).getCardType());
		    		  sendcardcompany_textview.setText(cardypeinfolist.get(arg2).getCardInstatution());
		    		  proxycardcompany_textview.setText(cardypeinfolist.get(arg2).getAgentCardInstatution());
		    		  //发送给服务器，取卡面值
		    		  if(getNetStatus()){
		    			  showAlertDialog("正在加载卡面额");
		    			  // Prices are fetched for the chosen type; the 2001 case opens the face
		    			  // value picker when the list is non-empty.
		    			  addCardProcesByThread(cardypeinfolist.get(arg2).getCardType());
		    		  }
		    	  }
	      }
	    });
	    activity_forwardmain_pay_listview.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
	    ll.addView(activity_forwardmain_pay_listview);
	  }
    /**
     * 设置卡面值
     */
    public void addCardProcesByThread(final String cardType){
    	// Emptied first so the face value row refuses to open until the new prices arrive.
    	cardpriceinfolist = new ArrayList<CardParValueInfo>();
    	new Thread(){
			@Override
			public void run() {
				try {
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				HttpWebServices ws = new HttpWebServices(handler);
				if(ws.ValidateLogin(NewCardActivity.this)){
					ws.GetCardTypePricesList(cardType);
				}else{
					finish();
				}
			}
		}.start();
    }
    /**
     * Holds the two views of one picker row so setOrderValue can fill them.
     */
    public class Holder
	  {
	    TextView pay_cardno_item_textview;
	    RadioButton pay_item_checkbox;
	    
	    public Holder()
	    {
	    }
	  }
	  public View getListViewItem(Holder holder)
	  {
	    // A new row is inflated on every call; getView passes in no recycled view.
	    RelativeLayout ll = (RelativeLayout)LinearLayout.inflate(this, R.layout.activity_forwardmain_pay_list_item, null);
	    holder.pay_item_checkbox =(RadioButton)ll.findViewById(R.id.pay_item_checkbox);
	    holder.pay_cardno_item_textview = (TextView)ll.findViewById(R.id.pay_cardno_item_textview);
	    return ll;
	  }
	  public class MyBaseAdapter extends BaseAdapter
	  {
	    Holder holder;
	    /**
	     * Raw list that holds either CardTypeInfo or CardParValueInfo elements, depending on which
	     * picker built the adapter.
	     */
	    List datalist = new ArrayList();
	    
	    public MyBaseAdapter(List datalist)
	    {
	      this.datalist = datalist;
	    }
	    
	    public int getCount()
	    {
	      return this.datalist.size();
	    }
	    
	    /**
	     * No item or id is exposed here; the click listeners read the cached lists by position
	     * instead.
	     */
	    public Object getItem(int position)
	    {
	      return null;
	    }
	    
	    public long getItemId(int position)
	    {
	      return 0L;
	    }
	    
	    public View getView(int position, View convertView, ViewGroup parent)
	    {
	      // A new holder and row are made for each position, ignoring convertView.
	      this.holder = new Holder();
	      View listViewItem = NewCardActivity.this.getListViewItem(this.holder);
	      listViewItem.setTag(this.holder);
	      NewCardActivity.this.setOrderValue(this.holder, position, this.datalist);
	      return listViewItem;
	    }
	  }
	  
	  public void setOrderValue(Holder holder, int position, List datalist)
	  {
		// The element's class decides which name is shown; an element of any other class leaves
		// the row text unset.
		Object obj = datalist.get(position);
		if(obj instanceof CardTypeInfo){
			CardTypeInfo card = (CardTypeInfo) datalist.get(position);
			holder.pay_cardno_item_textview.setText(card.getCardTypeName());
			// The whole info object is stored on the radio button as its tag.
			holder.pay_item_checkbox.setTag(card);
		}
		if(obj instanceof CardParValueInfo){
			CardParValueInfo card = (CardParValueInfo) datalist.get(position);
			holder.pay_cardno_item_textview.setText(card.getCardParValueName());
			holder.pay_item_checkbox.setTag(card);
		}
	   
	  }
	  
	
	  /**
	   * Created with the activity on the main thread, so every worker result below is handled on
	   * the UI thread, and every case closes the progress dialog.
	   */
	  private Handler handler = new Handler()
	  {
	    public void handleMessage(Message msg)
	    {
	      super.handleMessage(msg);
	      switch (msg.what)
	      {
	      case -1017:     
	    	closeAlertDialog();
	        // msg.obj is passed to keyFials from BaseActivity after the progress dialog is closed.
	        keyFials(msg.obj);
	      	break;
	      case 200:
	    	//取卡类型成功
	    	CardTypeResponse cardTypeResponse = (CardTypeResponse) msg.obj;
	        // An empty list keeps the cache empty, so the next tap on the type row fetches again.
	        if (cardTypeResponse.getCardTypeInfoList().size() < 1) {
	          Toast.makeText(NewCardActivity.this, "暂无卡类别信息", Toast.LENGTH_LONG).show();
	        }else{
	        	Toast.makeText(NewCardActivity.this, "卡类别信息获取成功，请点击选择", 5).show();
	        	// The cache is replaced before the picker is built, because the picker reads
	        	// cardypeinfolist.
	        	cardypeinfolist = cardTypeResponse.getCardTypeInfoList();
	        	cardTypeCustomAlertDialog();
	        }
	        closeAlertDialog();
	      	break;
	      case 505:
	    	Toast.makeText(NewCardActivity.this, "获取卡类别信息失败，请重试", Toast.LENGTH_LONG).show();
		    closeAlertDialog();
	    	break;
	      case 5052:
	    	//申请卡失败
	    	String strfails = "";
	    	// The failure text is optional; without it the toast shows only the fixed message.
	    	if(msg.obj != null){
	    		strfails = (String)msg.obj;
	    	}
		    Toast.makeText(NewCardActivity.this, "申请卡失败   "+strfails+"，请重试", Toast.LENGTH_LONG).show();
		    closeAlertDialog();
	      	break;
	      case -505:
	    	//获取订单信息失败
	    	Toast.makeText(NewCardActivity.this, "获取订单信息失败，请到待支付列表页查看", Toast.LENGTH_LONG).show();
	    	closeAlertDialog();
	    	// Any open picker is closed, and an exception while dismissing is ignored.
	    	try {
			    if(cardtypeDialog != null){
			    	cardtypeDialog.dismiss();
			    	cardtypeDialog = null;
			    }
			  } catch (Exception e) {
			  }
	      	break;
	      case 50000://异常
	    	closeAlertDialog();
		    break;
	      case 2000:
	        // msg.obj is a List whose element at index 1 is the OrderSearchResponse; index 0 is
	        // not read here.
	        List orderlist1 = (List) msg.obj;
	        OrderSearchResponse orderSearchResponse1 = (OrderSearchResponse) orderlist1.get(1);
	        if (orderSearchResponse1.getOrders().size() < 1) {
	        	Toast.makeText(NewCardActivity.this, "未查询到订单信息，请到待支付页面查看", Toast.LENGTH_LONG).show();
	          } else {
	        	  // Only the first order of the result page is passed to the payment screen under
	        	  // the "paydata" extra.
	        	  order order_send = orderSearchResponse1.getOrders().get(0);
        		  //支付界面
					Intent intent = new Intent(NewCardActivity.this,PayActivity.class);
					intent.putExtra("paydata", order_send);
					startActivity(intent);
	          }
	        closeAlertDialog();
	        try {
			    if(cardtypeDialog != null){
			    	cardtypeDialog.dismiss();
			    	cardtypeDialog = null;
			    }
			  } catch (Exception e) {
			  }
	        break;
	      case 5051:
	    	Toast.makeText(NewCardActivity.this, "获取卡面值信息失败，请重试", Toast.LENGTH_LONG).show();
		    closeAlertDialog();
	    	break;
	      case 2001:
	    	//取卡面值成功
	    	CardPriceResponse cardPriceResponse = (CardPriceResponse) msg.obj;
	    	if (cardPriceResponse.getCardParValueInfoList().size() < 1) {
		          Toast.makeText(NewCardActivity.this, "暂无卡面值信息", Toast.LENGTH_LONG).show();
		        }else{
		        	Toast.makeText(NewCardActivity.this, "卡面值信息获取成功，请点击选择", 5).show();
		        	cardpriceinfolist = cardPriceResponse.getCardParValueInfoList();
		        	cardPicesCustomAlertDialog();
		        }
		        closeAlertDialog();
	    	break;
	      case 2002:
	    	//弹出窗口，是否购买
	    	closeAlertDialog();
	    	// The order id is kept for the search, and this activity is registered so that
	    	// confirming the yes/no dialog calls onCsutomDialogInterfaceclick.
	    	orderID = (String) msg.obj;
	    	CustomAlertDialogToYON.setCustomAlertDilaogInterface(NewCardActivity.this);
	    	CustomAlertDialogToYON.customDialog(NewCardActivity.this, "是否购买", "购买", "取消", true);
	    	break;
	      case 20000:	
	        closeAlertDialog();
	        if (msg.obj != null) {
	          try {
	        	// If msg.obj is not an AccountInfo the cast throws and is ignored, leaving the
	        	// form fields as they were.
	        	accountInfo = (AccountInfo) msg.obj;
	        	setUserDataValue();
	          }
	          catch (Exception localException)
	          {
	          }
	        }
	    	break;
	      }
	    }
	  };
	  /**
	   * Fills the name and ID number from accountInfo and fixes the document type to ID card with
	   * code "01", matching the only choice offered.
	   */
	  public void setUserDataValue()
	  {
		  
		  newcard_username_textview.setText(accountInfo.getUserName());
		  newcard_zhengjiantype_textview.setText("身份证");
		  newcard_zhengjiantype_textview.setTag("01");
		  newcard_zhengjiannumber_textview.setText(accountInfo.getCertificateNumber());
	  }

	@Override
	public void ControlActivity() {
		
	}
	@Override
	public void onCsutomDialogInterfaceclick() {
		showAlertDialog("正在获取订单信息。。。");
		final HttpWebServices ws = new HttpWebServices(handler);
	    if (ws.ValidateLogin(NewCardActivity.this)) {
	      new Thread()
	      {
	        public void run()
	        {
	          OrderSearchRequest request = new OrderSearchRequest();
	          request.setCurrPage("1");
	          request.setPageSize("10");
	          request.setOrderId(orderID);
	          request.setPaymentAmount("");
	          request.setPaymentAmountEnd("");
	          request.setCreateDate("");
	          request.setCreateDateEnd("");
	          request.setOrderStatus("0");
	          try
	          {
	            ws.mobileOrderSearch(request);
	          }
	          catch (Exception e)
	          {
	            e.printStackTrace();
	          }
	        }
	      }
	      .start();
	    }
	    else
	    {
	      finish();
	    }
	}
	/**
	   * 初始化用户信息
	   */
	  private void InitUserData()
	  {
	    // The account request starts without a login check, and its result arrives as case 20000
	    // of the handler.
	    showAlertDialog("正在加载用户信息请稍后。。。");
	    new Thread()
	    {
	      public void run()
	      {
	        HttpWebServices ws = new HttpWebServices(NewCardActivity.this.handler);
	        ws.getAccountInfo();
	      }
	    }.start();
	  }
}
