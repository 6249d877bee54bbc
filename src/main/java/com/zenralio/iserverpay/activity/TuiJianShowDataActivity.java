/*
 * Shows a paged, searchable product list for one merchant, with a price-order toggle, a shelf
 * filter and a cart button on each row. firstGetData resets to page 1 and getDataByThread sends a
 * CmRequest on a background thread, built from the shared fields mc_id, storageId, cmName,
 * current1_checked and currentpage. HttpWebServices posts the reply to handler, which replaces or
 * appends datalist, updates the "(page/total)" footer and moves currentpage on. The same handler
 * also takes load-more and scroll messages through the list view, and the result of the shelf
 * picker. The picker is opened from handler case 200 and answers in onActivityResult as request
 * 101.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AbsListView;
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

import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.data.DataManager;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.c4if5.CmRequest;
import com.zenralio.iserverpay.form.c4if5.CmResponse;
import com.zenralio.iserverpay.form.c4if5.StorageInfo;
import com.zenralio.iserverpay.form.c4if5.StorageRequest;
import com.zenralio.iserverpay.form.c4if5.StorageResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CustomAlertDilaogInterface so that the progress dialog shown by showAlertDialog can
 * call back into ControlActivity.
 */
public class TuiJianShowDataActivity extends BaseActivity implements CustomAlertDilaogInterface {
	private ItravelScrollOverListView activity_forwardmain_waitlistview=null;
	private MyBaseAdapter baAdapter=null;
	private EditText et2=null;
	private MyTextView  title_name_textview=null;
private CustomMyBaseAdapter myAdapter=null;
	/**
	 * Rows shown by MyBaseAdapter. Handler case 1000 replaces it for page 1 and appends to it for
	 * later pages, and the item click reads it by position.
	 */
	private List<CmInfo> datalist=new ArrayList<CmInfo>();
	private Button btn1=null;
	order order_send;
	/**
	 * Busy flag. showAlertDialog and addBuyCar set it, and closeAlertDialog or the end of
	 * addBuyCar clear it. The search button does nothing while it is true.
	 */
	private boolean status=false;
	private boolean returnstatus=false;
	private ImageView  iv_activity_product_list_type,iv_activity_product_list_price;
	private LinearLayout  rl_activity_product_list_type;
	private TextView tv_activity_product_list_type;
	private RoundCornerImageView tuijian_img_imageview;
	private TextView  searchsaixuan_btn_textview;
	private String storageId="";
	/**
	 * Number of the next page to request. firstGetData resets it to 1, and handler case 1000
	 * raises it only while it is below totalpage.
	 */
	private int currentpage=1;
	/**
	 * Kept as text from the last CmResponse. Case 1000 sets it to "5" when the response leaves it
	 * empty, then parses it for every page comparison.
	 */
	String totalpage="1";
	private String pageSize="10";
		private LinearLayout footerview=null;
	private TextView textview_more=null;
	private LinearLayout activity_more_ll=null;
	/**
	 * True while a page request is running or once the last page has loaded. While it is true,
	 * message 1314 only ends the refresh animation and does not fetch.
	 */
	private boolean loadingstatuc=false;
private String mc_id="";
private String cmName="";
private RelativeLayout  integralshopping_et1_edittext_relativelayout=null;
private EditText integralshopping_et1_edittext=null;
List<StorageInfo> storageInfoList=new ArrayList<StorageInfo>();
Dialog storageCustonDialog=null;
private Dialog alertDialog;
/**
 * setOrderValue downloads row images only while this is true. Message 6666 sets it and message
 * 7777 clears it.
 */
boolean srcollstopstatus=false;
Bitmap defultbitmap;
DownImage imageLoader=null;
/**
 * Sent as the price order in each CmRequest. It starts as "" and the sort button then switches it
 * between "0" and "1".
 */
String current1_checked="";
String appid="";
/**
 * Becomes false when the mc_type extra is "0". setOrderValue then hides the add-to-cart icon on
 * every row.
 */
boolean buyimagestatus=true;
	Dialog dialog;
	
	
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
requestWindowFeature(Window.FEATURE_NO_TITLE);
setContentView(R.layout.activity_forwardmain_waitpaylist2);
// Fallback image shown while a row image is missing or still downloading.
defultbitmap = getBitMap(R.drawable.product_cm_info_background,2);
rl_activity_product_list_type=(LinearLayout)findViewById(R.id.rl_activity_product_list_type);

// InitView has to run before the extras are read, because the branch below writes to
// title_name_textview and tv_activity_product_list_type, which InitView assigns.
InitView();
// The shelf selector is enabled only when a merchant id arrives. Otherwise it stays disabled as
// InitView left it.
if(getIntent().getStringExtra("mc_id")!=null){
tv_activity_product_list_type.setEnabled(true);

try{
	mc_id=getIntent().getStringExtra("mc_id");
	String name=getIntent().getStringExtra("mc_name");
	if (name==null||name.endsWith("推荐商品")) {
		
		title_name_textview.setText("推荐商品");
	}else {
		title_name_textview.setText(name);
	}


// mc_type is read as a Serializable and cast to String. If the cast throws, the catch below clears
// mc_id, resets the title and disables the shelf selector again.
if(getIntent().getSerializableExtra("mc_type")!=null){
	if(((String)getIntent().getSerializableExtra("mc_type")).equals("0")){
		buyimagestatus=false;
	}
}
appid=getIntent().getStringExtra("appid");

}catch(Exception e){
mc_id="";
title_name_textview.setText("推荐商品");
tv_activity_product_list_type.setEnabled(false);
}
}
imageLoader = DownImage.getDownImage(0, 0, "", 0,0, 0, 0, 0);
imageLoader.stopRunThread();

// Without an appid extra, or when the extra is empty, requests go to the default app id from
// cloudServiceInfo.
if(appid==null||appid.equals("")){
	appid=cloudServiceInfo.IServerPay_XJ_WD_APPID;
}
// Starts the first page load; its result arrives as handler message 1000 or -1000.
firstGetData();
}
	public void InitView(){
		
		ImageView top_gouwucard_imageview=(ImageView)findViewById(R.id.top_gouwucard_imageview);
		top_gouwucard_imageview.setVisibility(View.VISIBLE);
		top_gouwucard_imageview.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(TuiJianShowDataActivity.this, BuyProductCarActivity.class);
				startActivity(intent);
				
				
			}
		});
		
		tv_activity_product_list_type=(TextView)findViewById(R.id.tv_activity_product_list_type);
		tv_activity_product_list_type.setEnabled(false);
		
		iv_activity_product_list_type=(ImageView) findViewById(R.id.iv_activity_product_list_type);
		iv_activity_product_list_price=(ImageView) findViewById(R.id.iv_activity_product_list_price);
		rl_activity_product_list_type=(LinearLayout)findViewById(R.id.rl_activity_product_list_type);
		searchsaixuan_btn_textview=(TextView)findViewById(R.id.searchsaixuan_btn_textview);
		searchsaixuan_btn_textview.setCompoundDrawables(null, null, null, null);
		searchsaixuan_btn_textview.setOnClickListener(new OnClickListener() {
			
			

			@Override
			public void onClick(View v) {
				 // Click cycle: "" goes to "0" (not selected), "0" goes to "1" (selected, price
				 // icon shown), and "1" goes back to "0". After the first click the state never
				 // returns to "". Every click reloads from page 1 with the new order.
				 if(current1_checked.equals("")) {
					 Drawable idrawbleright=getResources().getDrawable(R.drawable.pricepaixu_background);
 					 idrawbleright.setBounds(0, 0, idrawbleright.getMinimumWidth(), idrawbleright.getMinimumHeight());
 					 searchsaixuan_btn_textview.setCompoundDrawables(null, null, idrawbleright, null);
 					 searchsaixuan_btn_textview.setSelected(false);
 					 current1_checked="0";
				} else   if(current1_checked.equals("0")) {
						 Drawable idrawbleright=getResources().getDrawable(R.drawable.pricepaixu_background);
	 					 idrawbleright.setBounds(0, 0, idrawbleright.getMinimumWidth(), idrawbleright.getMinimumHeight());
	 					 searchsaixuan_btn_textview.setCompoundDrawables(null, null, idrawbleright, null);
	 					 searchsaixuan_btn_textview.setSelected(true);
	 					current1_checked="1";
	 					iv_activity_product_list_price.setVisibility(View.VISIBLE);
	 					iv_activity_product_list_type.setVisibility(View.GONE);
				} else  if(current1_checked.equals("1")) {
					current1_checked="0";
					 Drawable idrawbleright=getResources().getDrawable(R.drawable.pricepaixu_background);
					 idrawbleright.setBounds(0, 0, idrawbleright.getMinimumWidth(), idrawbleright.getMinimumHeight());
					 searchsaixuan_btn_textview.setCompoundDrawables(null, null, idrawbleright, null);
					 searchsaixuan_btn_textview.setSelected(false);
					 iv_activity_product_list_price.setVisibility(View.VISIBLE);
	 				 iv_activity_product_list_type.setVisibility(View.GONE);
				}

				currentpage=1;
				firstGetData();
				
			}
		});
		
		
		
		tv_activity_product_list_type.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tv_activity_product_list_type.setFocusable(true);
				iv_activity_product_list_price.setVisibility(View.GONE);
				iv_activity_product_list_type.setVisibility(View.VISIBLE);
				Log.i("TAG", "storageInfoList.size()="+storageInfoList.size());
				
				// Shelves can be fetched only for a known merchant, because the StorageRequest
				// carries mc_id. Without network the click does nothing beyond switching the
				// icons.
				if(getNetStatus()){
				if(mc_id!=null&&!mc_id.equals("")){
					showAlertDialog("正在获取货架列表");
					getStorageResponseListByThread();
				
				}else{
					Toast.makeText(TuiJianShowDataActivity.this, "未知 商户 无法获取货架，请重新进入页面", Toast.LENGTH_LONG).show();
				}
				}
			}
		});
		et2=(EditText)findViewById(R.id.integralshopping_et2_edittext);
		btn1=(Button)findViewById(R.id.integralshopping_btn1_button);
		btn1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Ignored while a dialog or a cart add is in progress. The trimmed search text
				// stays in cmName, so later page loads keep the same filter.
				if(status==false){
				currentpage=1;
				cmName=et2.getText().toString().trim();
				firstGetData();
				}
			}
		});
		
		Button loginsuccess_returnhome_button=(Button)findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				Intent intent=new Intent(TuiJianShowDataActivity.this, ForwardMain2Activity.class);
				// CLEAR_TOP returns to an existing ForwardMain2Activity, removing the activities
				// above it, instead of stacking a new copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
			}
		});
		
		
		Button loginsuccess_destroy_button=(Button)findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
				
			}
		});

		
	
		
	
		title_name_textview=(MyTextView)findViewById(R.id.title_name_textview);
	
		
		activity_forwardmain_waitlistview=(ItravelScrollOverListView)findViewById(R.id.activity_forwardmain_waitlistview);
		
		// The page counter text lives inside the list view and is reused as the "(page/total)"
		// footer by setShowFooter and the hide methods.
		textview_more=(TextView)activity_forwardmain_waitlistview.findViewById(R.id.head_lastUpdatedTextView);
		
		// Giving the list view this handler is what lets it post the load-more (1314) and scroll
		// (6666, 7777) messages handled below.
		activity_forwardmain_waitlistview.setHandler(handler);
		baAdapter=new MyBaseAdapter();
		
		
		
		footerview = (LinearLayout) LinearLayout.inflate(this,R.layout.activity_moreview, null);
		
		
		// activity_more_ll is the loading row that setHiddenFooter shows while a later page is
		// fetched and setHiddenFooterAll hides.
		activity_more_ll=(LinearLayout) footerview.findViewById(R.id.activity_more_ll);
		activity_more_ll.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("TAG", "DDD");
				
			}
		});
		textview_more.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		activity_forwardmain_waitlistview.setAdapter(baAdapter);
		 
		activity_forwardmain_waitlistview.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				
				// The click position is used directly as the index into datalist.
				CmInfo cmInfo=datalist.get(arg2);
				Intent intent=new Intent(TuiJianShowDataActivity.this, ProductInfo2Activity.class);
				intent.putExtra("CmInfo", (java.io.Serializable) cmInfo);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
			}
		});
		
		
		
		
	}


	

	




	/**
	 * Fetches the shelf list off the UI thread. The handler then handles the reply, opening the
	 * picker in case 200 or showing the failure toast in case 505. If login validation fails, the
	 * activity finishes from this thread.
	 */
	public void getStorageResponseListByThread(){
		new Thread(){
			public void run() {
				HttpWebServices ws=new HttpWebServices(handler);
				StorageRequest cr=new StorageRequest();
				cr.setMcId(mc_id);
				if(ws.ValidateLogin(TuiJianShowDataActivity.this)){
					ws.getStorageResponseList(cr,appid);
				}else{
					finish();
				}
				};
			}.start();
	}


	





/**
 * Builds the dialog only once and then shows the cached one. The adapter inside keeps the list
 * object it was built with, so a later reassignment of storageInfoList does not reach it.
 */
public void showCustomViewAlertDialog(){
	if(storageCustonDialog==null){
	LinearLayout ll=new LinearLayout(this);
	ll.setBackgroundColor(getResources().getColor(android.R.color.white));
ll.setOrientation(LinearLayout.VERTICAL);
ll.setPadding(10, 2, 5, 2);

addStorageCustomView(ll);

ll.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
storageCustonDialog=new AlertDialog.Builder(this).setTitle("请选择货架").setView(ll).create();
	}
storageCustonDialog.show();
}
public void addStorageCustomView(LinearLayout ll){
	if(ll!=null){
		ll.removeAllViews();
	}
	ListView activity_forwardmain_pay_listview=new ListView(this);
	myAdapter=new   CustomMyBaseAdapter(storageInfoList);
	activity_forwardmain_pay_listview.setAdapter(myAdapter);
	activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			
			try {
				
			
				
				// Choosing a shelf puts its name and id into the text field and sets storageId,
				// which the next CmRequest sends. An exception is swallowed and the dialog then
				// stays open.
				String  sr_id=storageInfoList.get(arg2).getIs_Sr_Id();
				String  sr_name=storageInfoList.get(arg2).getIs_Sr_Name();
				
					
				
				integralshopping_et1_edittext.setText(sr_name);
				integralshopping_et1_edittext.setTag(sr_id);
				storageId=sr_id;
				
				
				if(storageCustonDialog!=null){
					storageCustonDialog.cancel();					
				}
				

			
			} catch (Exception e) {
			}
		}
	});
	activity_forwardmain_pay_listview.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
	ll.addView(activity_forwardmain_pay_listview);
}



/**
 * Binds a shelf row. Row 0 shows the bare name, and every other row adds its product count, with
 * null or empty shown as 0. For example, a shelf with no count reads "Name(0)". The radio button's
 * tag keeps the StorageInfo.
 */
public void setOrderValue(Holder holder,int position,List<StorageInfo> datalist){
	
		StorageInfo  card=datalist.get(position);
		String count=card.getCmCount();
		if(position==0){
			holder.pay_cardno_item_textview.setText(card.getIs_Sr_Name());				
		}else{
			if(count==null||count.equals("")){
				count="0";
			}
			holder.pay_cardno_item_textview.setText(card.getIs_Sr_Name()+"("+count+")");			
		}
		holder.pay_item_checkbox.setTag(card);
	
}

/**
 * Inflates a product row and fills the matching Holder fields. The caller stores the holder as the
 * row's tag for reuse.
 */
public View getListViewItem(Holder holder){
	RelativeLayout ll=(RelativeLayout) LinearLayout.inflate(this,R.layout.product_list_item,null);
	 holder.tuijian_name_textview=(TextView)ll.findViewById(R.id.tuijian_name_textview);
	 holder.tuijian_memberprice_textview=(TextView)ll.findViewById(R.id.tuijian_memberprice_textview);
	 holder.tuijian_price_textview=(TextView)ll.findViewById(R.id.tuijian_price_textview);
	 holder.tuijian_img_imageview=(RoundCornerImageView)ll.findViewById(R.id.tuijian_img_imageview);
	 holder.iv_product_list_item_next=(ImageView)ll.findViewById(R.id.iv_product_list_item_next);
	 
	 holder.tuijian_memberprice_textview_danwei=(TextView)ll.findViewById(R.id.tuijian_memberprice_textview_danwei);
	
	 return ll;
	
}

/**
 * Inflates a shelf row and fills only the radio button and label fields of the Holder.
 */
public View getListViewItem_huojia(Holder holder){
	RelativeLayout ll=(RelativeLayout) LinearLayout.inflate(this,R.layout.activity_forwardmain_pay_list_item,null);
	 holder.pay_item_checkbox=(RadioButton)ll.findViewById(R.id.pay_item_checkbox);
	
	 holder.pay_cardno_item_textview=(TextView)ll.findViewById(R.id.pay_cardno_item_textview);
	return ll;
	
}


/**
 * Adds one unit of the product to the local cart. The status flag stops a second tap from adding
 * it again while the first add is still running. The work runs on the UI thread, and a return
 * value above 0 from addOrderData counts as success.
 */
void addBuyCar(CmInfo cminfo){


	if(!status){
	status=true;
	DataManager dataManager=new DataManager(this);
	OrderForm orderForm=new OrderForm();
	orderForm.setApp_id(cminfo.getAppId());
	int count_int=1;
	try{
		// Parses a constant, so the count is always 1 and the catch never runs.
		count_int=Integer.parseInt("1");
	}catch(Exception e){
		
	}
	orderForm.setCm_count(Integer.toString(count_int));
	orderForm.setCm_id(cminfo.getCmId());
	// The cart image URL is the platform URL for the product's app id followed by the product's
	// small image path, the same URL the list row uses.
	String imageurl=cloudServiceInfo.getPlatURL(cminfo.getAppId())+cminfo.getMain_Pic_Small_80_60();
	orderForm.setCm_mianpic(imageurl);
	orderForm.setCm_name(cminfo.getCmName());
	
	orderForm.setCm_price(cminfo.getMemberPrice());
	orderForm.setCm_totalcount("100");
	orderForm.setCm_type(cminfo.getIs_Mc_Class_Lv2());
	orderForm.setMc_id(cminfo.getMcId());
	orderForm.setMc_name(cminfo.getMcName());
	orderForm.setBo_id(cminfo.getBo_Id());
	int returnint=dataManager.addOrderData(orderForm,cloudServiceInfo.loginUserId);
	if(returnint>0){
	Toast.makeText(TuiJianShowDataActivity.this, "加入购物车成功", Toast.LENGTH_SHORT).show();
	}else{
	Toast.makeText(TuiJianShowDataActivity.this, "加入购物车失败,请稍后重试", Toast.LENGTH_SHORT).show();
	}
	
	
	
	
	
	status=false;
	}
	
	
}




/**
 * Binds a product row. A new click listener is attached on every bind, so a recycled row always
 * adds the product it currently shows.
 */
public void setOrderValue(Holder holder,int position){
	final CmInfo cmInfo=datalist.get(position);
	
	if(!buyimagestatus){
		holder.iv_product_list_item_next.setVisibility(View.GONE);
	}else{
		holder.iv_product_list_item_next.setVisibility(View.VISIBLE);
	}
	
	holder.iv_product_list_item_next.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			addBuyCar(cmInfo);
			
		}
	});
	 holder.tuijian_name_textview.setText(cmInfo.getCmName());
	// The parsed value is discarded. Only a parse failure is caught, and the price text below
	// comes from getDoubeFormat.
	try{
		if(!cmInfo.getMemberPrice().equals("")){
	     Double.parseDouble(cmInfo.getMemberPrice());			
		}
	 }catch(Exception e){
		 
	 }
	 
	// The unit suffix comes from ext3: for example, "kg" becomes "/kg", and an empty or blank ext3
	// gives no suffix.
	String priceunit="";
	if(cmInfo.getExt3()!=null&&!cmInfo.getExt3().trim().equals("")){
		priceunit="/"+cmInfo.getExt3().trim();
	}	 
	holder.tuijian_memberprice_textview.setText("￥"+cloudServiceInfo.getDoubeFormat(cmInfo.getMemberPrice()));
	holder.tuijian_memberprice_textview_danwei.setText(priceunit);
	holder.tuijian_memberprice_textview.setSingleLine(true);
	
	try{
		if(!cmInfo.getMarketPrice().equals("")){
	        Double.parseDouble(cmInfo.getMarketPrice());
		}
	 }catch(Exception e){
		 
	 }

	holder.tuijian_price_textview.setSingleLine(true);
	holder.tuijian_price_textview.setText("￥"+cloudServiceInfo.getDoubeFormat(cmInfo.getMarketPrice()));
	// setFlags replaces all of the paint's flags with strike-through alone, so the market price is
	// shown crossed out.
	holder.tuijian_price_textview.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	 String uri= cloudServiceInfo.getPlatURL(cmInfo.getAppId())+cmInfo.getMain_Pic_Small_80_60();
	 
	 
	 // The URL is stored as the image view's tag so that the download callback can find this view
	 // by tag later.
	 holder.tuijian_img_imageview.setTag(uri);
	// While scrolling, rows only get the tag and keep the default image set by MyBaseAdapter. The
	// download starts once message 6666 turns the flag on.
	if(srcollstopstatus){
	 	 downImageByUrl(holder.tuijian_img_imageview,uri);	 
	 }
	
	
}


/**
 * A non-null bitmap returned at once is shown directly; otherwise the default image is shown until
 * the callback fires.
 */
public void downImageByUrl(ImageView iv,String uris){

	Log.i("TAG", "[主页面下载图片]");
	Bitmap bitmap = imageLoader.loadDrawable(uris,new DownImage.ImageCallback() {
		public void imageLoaded(Bitmap imageDrawable,String imageUrl) {

			Log.i("TAG", "[主页面下载图片异步下载成功]");
			
			if(activity_forwardmain_waitlistview!=null){
				
				// The callback looks the view up by URL tag rather than using iv. A row recycled
				// for another product in the meantime carries a different tag, so it does not
				// receive this image.
				ImageView imageview = (ImageView)activity_forwardmain_waitlistview.findViewWithTag(imageUrl);
				if(imageview != null) {
					if(imageDrawable != null) {
						imageview.setImageBitmap(imageDrawable);
					}else {
						if(defultbitmap!=null){
							imageview.setImageBitmap(defultbitmap);							
						}else{
							imageview.setImageResource(R.drawable.product_cm_info_background);
						}
					}
				}						
				
			}
			
		}
	});

	if(bitmap == null) {
		
		if(defultbitmap!=null){
			iv.setImageBitmap(defultbitmap);							
		}else{
			iv.setImageResource(R.drawable.product_cm_info_background);
		}
	}else{
		iv.setImageBitmap(bitmap);
	}
	}




// Handles web service results and list refresh/scroll events
private Handler handler=new Handler(){
	
	public void handleMessage(Message msg) {
	switch(msg.what){
	// Shelf request failed: shows the failure toast and closes the progress dialog.
	case 505:
		Toast.makeText(TuiJianShowDataActivity.this, "获取货架列表失败，请重试", Toast.LENGTH_LONG).show();
		closeAlertDialog();
		break;	
		
	// Refreshes the shelf dialog's list, if that dialog has been built.
	case 1111:
		if(myAdapter!=null){
			myAdapter.notifyDataSetChanged();
		}
		break;
	// A page request failed. On a later page the footer falls back to the last page that loaded.
	// For example, after page 2 of 5 loaded, currentpage is 3, so the footer shows "(2/5)" and
	// loading is unblocked for a retry. A failure on page 1 closes the activity.
	case -1000:
		Toast.makeText(TuiJianShowDataActivity.this, "获取推荐商品失败，请重试", Toast.LENGTH_LONG).show();
		closeAlertDialog();
		if(currentpage>1){
		loadingstatuc=false;
		int _currpage=currentpage-1;
		if(_currpage<1){
			_currpage= 1;
		}
		
		setShowFooter(Integer.toString(_currpage),totalpage);

		}else{
		finish();	
		}
		activity_forwardmain_waitlistview.onRefreshComplete();
		break;
	// Copies the shelves into a new list and opens ProductTypeTypeActivity with request code 101.
	// The cast to a Parcelable list requires StorageInfo to be Parcelable. An empty list only
	// shows a toast.
	case 200:
		closeAlertDialog();
		StorageResponse storageResponse=(StorageResponse)msg.obj;
		if (storageResponse.getStorageInfoList().size()>0) {
			Log.i("TAG", "response.getStorageInfoList()="+storageResponse.getStorageInfoList());
			storageInfoList=new ArrayList<StorageInfo>();
			for (int i = 0; i < storageResponse.getStorageInfoList().size(); i++) {
				storageInfoList.add(storageResponse.getStorageInfoList().get(i));
			}
			Log.i("TAG", "storageInfoList.size()="+storageInfoList.size());
			startActivityForResult(new Intent(TuiJianShowDataActivity.this,ProductTypeTypeActivity.class).putParcelableArrayListExtra("storageResponseList",(ArrayList<? extends Parcelable>) storageInfoList),101);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}else {
			Toast.makeText(TuiJianShowDataActivity.this, "暂无货架列表", Toast.LENGTH_LONG).show();
		}
		break;
	// Page result. For example, with totalpage "3": page 1 shows "(1/3)" and moves currentpage to
	// 2. Page 3 shows "(3/3)" with the last-page toast and leaves loadingstatuc true, so further
	// load-more messages fetch nothing.
	case 1000:
		CmResponse response=	(CmResponse) msg.obj;
		List<CmInfo> list=response.getCmInfoList();
		totalpage=response.getTotalPage();
		
		if(totalpage==null||totalpage.equals("")){
			totalpage="5";
		}
		if(currentpage==1){
			datalist=list;
		}else{
			setCollectionInfoValue(list);
		}
		
		// nothing found on the first page
		if((currentpage==1)&(list.size()==0)){
			Toast.makeText(TuiJianShowDataActivity.this, "未查到任何商品信息", Toast.LENGTH_LONG).show();
			datalist=list;
			setHiddenFooterAll();
			closeAlertDialog();
			activity_forwardmain_waitlistview.onRefreshComplete();
			activity_forwardmain_waitlistview.setShowRefresh(false);
			
			baAdapter.notifyDataSetChanged();
			break;
		}
		if((currentpage==Integer.parseInt(totalpage))&(currentpage!=1)){
			setShowFooter(Integer.toString(currentpage),totalpage);
			Toast.makeText(TuiJianShowDataActivity.this, "已经最后一页", Toast.LENGTH_LONG).show();
			activity_forwardmain_waitlistview.setShowRefresh(false);
		} else if(Integer.parseInt(totalpage)==1){
			setShowFooter(Integer.toString(currentpage),totalpage);
			activity_forwardmain_waitlistview.setShowRefresh(false);
		}else {
			setShowFooter(Integer.toString(currentpage),totalpage);
			activity_forwardmain_waitlistview.setShowRefresh(true);
		}
		
		// Only this branch clears loadingstatuc, which is what allows message 1314 to fetch the
		// next page.
		if(currentpage<Integer.parseInt(totalpage)){
			loadingstatuc=false;
			currentpage+=1;
			activity_forwardmain_waitlistview.setShowRefresh(true);
		}else{
			loadingstatuc=true;
			activity_forwardmain_waitlistview.setShowRefresh(false);
		}
	    activity_forwardmain_waitlistview.onRefreshComplete();
		
	
		baAdapter.notifyDataSetChanged();
		closeAlertDialog();
		
		break;
	case -1017:
		closeAlertDialog();
		
		keyFials(msg.obj);
		break;
		
	// Load-more request. It is skipped while a fetch is running or after the last page, and
	// without network the refresh animation simply ends.
	case 1314:

		if(loadingstatuc){
			
			activity_forwardmain_waitlistview.onRefreshComplete();
			break;
		}
			
			if(getNetStatus()){
				getDataByThread();				
			}else{
				activity_forwardmain_waitlistview.onRefreshComplete();
				}
			break;
	// obj is a row view whose image is loaded now. The flag then lets later binds download their
	// own images.
	case 6666:
		try{
			if(msg.obj!=null){
				View view=(View)msg.obj;
				
				RoundCornerImageView iv=(RoundCornerImageView)view.findViewById(R.id.tuijian_img_imageview);
				String downurl=(String)iv.getTag();
				downImageByUrl(iv, downurl);
				
			}
			
		}catch(Exception e){
			
		}
		srcollstopstatus=true;
		
		break;
	case 7777:
		
		// Turning the flag off makes setOrderValue skip downloads while the list moves.
		srcollstopstatus=false;
		break;
	}
	};
};


/**
 * Marks the screen busy and registers this activity, so the dialog can call ControlActivity on it.
 */
public void showAlertDialog(String customTitleView){
	status=true;
	alertDialog=customAlertDialog.getCustomAlertDialog(TuiJianShowDataActivity.this,customTitleView);
alertDialog.show();
customAlertDialog.setCustomAlertDilaogInterface(this);
}




/**
 * Sets loadingstatuc before starting the thread, so load-more messages that arrive in the meantime
 * are ignored. The thread reads the shared filter fields when it runs, not when it is started.
 */
public void getDataByThread(){
	loadingstatuc=true;
	if(currentpage>1){
	setHiddenFooter();	
	}

	new Thread(){
	public void run() {

	HttpWebServices httpws=new HttpWebServices(handler);
	try{
				if(httpws.ValidateLogin(TuiJianShowDataActivity.this)){
				CmRequest cr=new CmRequest();
				cr.setMcId(mc_id);
			
				cr.setStorageId(storageId);
				cr.setCurrPage(Integer.toString(currentpage));
				cr.setPageSize(pageSize);
				cr.setCmName(cmName);
				cr.setPriceOrder(current1_checked);
				// A request with no merchant id asks for top products ("1"); a request with a
				// merchant id sends "0".
				if (!mc_id.equals("")) {
					cr.setIsTop("0");
				}else {
					cr.setIsTop("1");
				}
				
				httpws.getTuiJianProductInfo(cr,appid);
				}else{
					finish();
				}
				}catch(Exception e){
					
				}
	};
	}.start();

}




/**
 * Clears the busy flag even when no dialog is open, and drops the dialog so the next
 * showAlertDialog creates a new one.
 */
public void closeAlertDialog(){
	status=false;
	if(alertDialog!=null){
	alertDialog.cancel();
	alertDialog=null;
	}
}

/**
 * Every fresh search, sort change or shelf choice goes through here, so the next result replaces
 * datalist instead of appending to it.
 */
public void firstGetData(){
	currentpage=1;
	showAlertDialog("正在查询商品...");
	getDataByThread();
}






/**
 * Adds up the shelf counts. An unparseable count resets the running total to 0, and the adding
 * then continues. For example, counts "3", "x", "2" give 0 after "x" and return "2".
 */
String getStorageCount(StorageResponse storageResponse){
	Long count=0l;
	if(storageResponse!=null&&storageResponse.getStorageInfoList()!=null&&storageResponse.getStorageInfoList().size()>0){
		for(int i=0;i<storageResponse.getStorageInfoList().size();i++){
			StorageInfo  storageInfo=storageResponse.getStorageInfoList().get(i);
			try{
		       count=count+Long.parseLong(storageInfo.getCmCount());
		}catch(Exception e){
			count=0l;
		}	
		}
	}
	return Long.toString(count);
}




/**
 * Appends a later page to datalist in order. Page 1 replaces the list instead, in handler case
 * 1000.
 */
public void setCollectionInfoValue(List<CmInfo> response_collecinfolist){
	
	
	for(int i=0;i<response_collecinfolist.size();i++){
		datalist.add(response_collecinfolist.get(i));
	}
	
	
}





/**
 * One view holder shared by the three adapters. Each adapter fills and reads only its own fields,
 * and leaves the others null.
 */
public class  Holder{
	TextView tuijian_name_textview,tuijian_memberprice_textview,tuijian_price_textview;
	ImageView tuijian_img_imageview,iv_product_list_item_next;
	
	
		TextView pay_cardno_item_textview;
		RadioButton pay_item_checkbox;
		TextView  popu_item_textview;
		TextView tuijian_memberprice_textview_danwei;
	
	
	
}




/**
 * Lists shelves from the list reference passed in. getView inflates a new row on every call and
 * ignores convertView, and every item id is 0.
 */
public class CustomMyBaseAdapter extends BaseAdapter{

	List<StorageInfo> datalist=new ArrayList<StorageInfo>();
	Holder holder;
	public CustomMyBaseAdapter(List datalist){
		super();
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
		return 0l;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 holder=new Holder();
		
		
		View listViewItem_huojia=getListViewItem_huojia(holder);
		listViewItem_huojia.setTag(holder);
		setOrderValue(holder,position,datalist);		
		
		return listViewItem_huojia;
	}
}
	
/**
 * Reuses row views. A recycled row first gets the default image, so it does not show the previous
 * product's picture before its own download finishes. Even positions get the white background and
 * odd positions the grey one.
 */
public class MyBaseAdapter extends BaseAdapter{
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
		return position;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			holder=new Holder();
			
			convertView=getListViewItem(holder);
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
			if(defultbitmap!=null){
				holder.tuijian_img_imageview.setImageBitmap(defultbitmap);							
			}else{
				holder.tuijian_img_imageview.setImageResource(R.drawable.product_cm_info_background);
			}
		}
		setOrderValue(holder,position);
		if(position%2==0){
			convertView.setBackgroundResource(R.color.text_color_white);
		}else{
			convertView.setBackgroundResource(R.color.text_huise);
		}
		return convertView;
	}
}






/**
 * Every entry in _list must be a String, because getView casts each item to String. getItem always
 * returns null.
 */
class CustomPopupWidownAdpter extends BaseAdapter{
	private List _list=new ArrayList();
	
	
	

	public void set_list(List _list) {
		this._list = _list;
	}
	public List get_list() {
		return _list;
	}
	@Override
	public int getCount() {
		return _list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder=null;
		if(convertView==null){
			holder=new Holder();
			holder.popu_item_textview=new TextView(TuiJianShowDataActivity.this);
			holder.popu_item_textview.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
			holder.popu_item_textview.setSingleLine(true);
			convertView=holder.popu_item_textview;
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
		}
		String starvalue=(String) _list.get(position);
		holder.popu_item_textview.setText(starvalue);
		return convertView;
	}
	
}



/**
 * Called through the dialog callback registered in showAlertDialog. It closes the dialog,
 * unregisters this activity and finishes it.
 */
@Override
public void ControlActivity() {
	closeAlertDialog();
	returnstatus=true;
	customAlertDialog.setCustomAlertDilaogInterface(null);
	this.finish();
	
	
}

@Override
public void onCsutomDialogInterfaceclick() {
	
}







/**
 * For example, ("2", "5") shows "(2/5)".
 */
void setShowFooter(String _currentpage,String _totalpage){
	textview_more.setText("("+   _currentpage+"/"+_totalpage+")");
	textview_more.setVisibility(View.VISIBLE);
}



/**
 * Used while a later page loads: it hides the page counter and shows the loading row.
 */
void setHiddenFooter(){
textview_more.setVisibility(View.GONE);
activity_more_ll.setVisibility(View.VISIBLE);
}

/**
 * Used when the first page is empty: hides the counter and the loading row.
 */
void setHiddenFooterAll(){
	textview_more.setVisibility(View.GONE);
	activity_more_ll.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Result of the shelf picker launched from message 200: the list reloads from page 1 with
		// the chosen shelf.
		case 101:
			if (data!=null) {
				try {
					// A missing extra leads to a null StorageInfo. The NullPointerException is
					// swallowed, and the current list and shelf filter stay unchanged.
					StorageInfo storageInfo=(StorageInfo)data.getSerializableExtra("storageInfo");
					tv_activity_product_list_type.setText(storageInfo.getIs_Sr_Name());
					storageId=storageInfo.getIs_Sr_Id();
					firstGetData();
				} catch (Exception e) {
				}
			}
			break;

		}
	}
	
	
	
	
}
