/*
 * Shows one product's details and lets the user change the quantity, add the product to a local
 * cart, or submit an order and then go on to payment. Product and account data are loaded on
 * worker threads through HttpWebServices, which is built with the activity's handler. The
 * handler's messages then drive setvalues, which fills the text, the image pager and a section
 * chosen by the product's second-level class id. Submitting also runs on a worker thread: the
 * class-specific helper kept in objs gathers the form data, getContent_Product builds the content
 * list, and submitOrderInfo sends it and reports back through handler messages 200 or 500. The
 * status flag blocks repeated submits and cart additions until closeDialog clears it, and the
 * static appid is shared by every instance and read by the static request builders.
 */
package com.zenralio.iserverpay.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.daltafen.wheeldemo.activity.CitiesActivity;
import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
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
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.c4if5.CmInfoResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.form.payform.OrderForm;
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
import com.zenralio.iserverpay.form.vo.pritefen.air.form.AirSearchInfoForm;
import com.zenralio.iserverpay.message.MessageForward;
import com.zenralio.iserverpay.utils.DownImage;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * 商品信息页面
 */
public class ProductInfo2Activity extends BaseActivity implements CustomAlertDilaogInterface {

	Dialog dialog;// 对话框
	private Dialog dialogs;
	private Dialog customdialog;
	private DatePicker datePicker;
	private String timevalue;
	private AirSearchInfoForm airSearchInfoForm = new AirSearchInfoForm();
	private static String need_contact_flag = "";
	
	private TextView productinfo_name_textview;// 商品名称(解决滑动)
	private TextView productinfo_price_textview;// 商品网预价
	private TextView productinfo_addcount_textview;// 加
	private TextView productinfo_unaddcount_textview;// 减
	private TextView productinfo_count_editview;// 数量输入框
	private TextView productinfo_count_textview;
	private TextView productinfo_desc_textview;// 商品描述(解决滑动)
	private ImageView productinfo_desc_imageview;// 商品描述显示按钮
	private Button productinfo_submit_button;// 提交
	private TextView productinfo_addgouwucar_button;
	private TextView productinfo_showhuoaddress_edittext_btn;
	
	 private ImageView iv_viewpager_leftpic;
	 private ImageView iv_viewpager_rightpic;
	 private RadioGroup rg_normal_product_post;
	 private TextView tv_product_info_extra;
	 private TextView tv_product_info_extra_b;
	 private LinearLayout ll_other;
	 private LinearLayout ll_extra;
	 private LinearLayout ll_guigecanshuproductinfo_extra;
	 ImageView ll_guigecanshuproductinfo_extra_imageview;

	private LinearLayout ll_productinfo_extra_b;
	private LinearLayout ll_productinfo_extra_contactway;
	
	
	private View line8;
	private View line9;
	private View line15;

	TextView productinfo_price_textview2;
	/**
	 * Index of the page the image pager shows; onPageSelected updates it, and the left and right
	 * arrows step it by one within 0 to mListViews.size()-1.
	 */
	private int position;
	// 从前一页面获取的cmid(解决滑动)
	public CmInfo cmInfo = new CmInfo();
	
	/**
	 * Order source codes copied into each OrderInfo by getContent_Product; onCreate switches them
	 * to 4 and 41 when the product arrives as a full CmInfoResponse.
	 */
	String orderForm = "1";// 订单来源
	String orderFormExplain = "11";// 订单来源说明
	/**
	 * Set while a cart addition or an order submit is in progress. addBuyCar and the submit button
	 * do nothing while it is true, and after a submit only closeDialog clears it.
	 */
	private boolean status = false;
	/**
	 * ControlActivity sets this, after which handler cases 2000, 500 and -1000 no longer show
	 * their toasts.
	 */
	private boolean returnstatus = false;// 是否是退出而关闭
	/**
	 * Order list built by getContent_Product and sent by submitOrderInfo. It is set back to null
	 * when the hotel dates fail validation, and SuccessSubmitOrder reads its first entry for the
	 * order description.
	 */
	List<OrderInfo> content = null;
	/**
	 * Product data read by setvalues, the cart, the quantity checks and the submit path; it starts
	 * empty and is replaced from the intent extra or from handler message 1000.
	 */
	private CmInfoResponse response = new CmInfoResponse();
	/**
	 * Replaced by handler message 20000. If message 50000 arrives instead, this default instance
	 * is what the order and contact views and the postcode fallback in getContent_Product see.
	 */
	private AccountInfo accountInfo = new AccountInfo();
	/**
	 * Expanded state of the collapsible sections: other_flag for ll_other, extra_flag for ll_extra
	 * and extra_flag1 for the specification parameters. Each tap flips the flag and swaps the
	 * arrow icon.
	 */
	private boolean other_flag = false; 
	private boolean extra_flag = false; 
	private boolean extra_flag1 = false; 
	private boolean address_flag = false;
	
	ScrollView scrollview ;
	
	private TextView tuijian_price_textview = null;
	private TextView productinfo_goodsinfo_textview = null;// 查看商品按钮
	/**
	 * Holds the product's stock quantity once setvalues has run; setvalues also shows that value
	 * in productinfo_count_textview.
	 */
	private String jifen_produce_count = "10";
	private RelativeLayout tv_receiveproductaddress;
	/**
	 * Class-specific view helper created in addLinearlayout. setContext and submitOrder check its
	 * type to pick the submit method that gathers the contact data, so it stays null until
	 * setvalues has added a section.
	 */
	Object objs;
	/**
	 * Read from the intent at the end of onCreate; the close button uses it to decide whether to
	 * reopen the main screen before finishing.
	 */
	String forward_Type = "";
	/**
	 * Labels of the two popup rows. getPopuView's click handler compares the tapped text with
	 * these strings, so changing a label changes which action runs.
	 */
	String[] popustr = {"加入购物车", "进入购物车"};
	
	/**
	 * Finds the cart, price, pager and extra-section views. It must run before setvalues, which
	 * adds child views into these containers and fills the pager list created here.
	 */
	private void initView(){
		 ll_guigecanshuproductinfo_extra =(LinearLayout)findViewById(R.id.ll_guigecanshuproductinfo_extra);
		 ll_guigecanshuproductinfo_extra_imageview =(ImageView)findViewById(R.id.ll_guigecanshuproductinfo_extra_imageview);
		
		 productinfo_price_textview2 =(TextView)findViewById(R.id.productinfo_price_textview2);
		  ImageView top_gouwucard_imageview =(ImageView)findViewById(R.id.top_gouwucard_imageview);
		  top_gouwucard_imageview.setVisibility(View.VISIBLE);
		  top_gouwucard_imageview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				forwardBuyCar();
			}
		});
		  
		productinfo_addgouwucar_button =(TextView)findViewById(R.id.productinfo_addgouwucar_button);
		productinfo_addgouwucar_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addBuyCar();
			}
		});
		
		 tuijian_price_textview =(TextView)findViewById(R.id.tuijian_price_textview);
		 tv_product_info_extra_b =(TextView)findViewById(R.id.tv_product_info_extra_b);
		 line8 =findViewById(R.id.line8);
		 line9 =findViewById(R.id.line9);
		 line15 =findViewById(R.id.line15);
		 ll_productinfo_extra_b =(LinearLayout)findViewById(R.id.ll_productinfo_extra_b);
		 ll_other =(LinearLayout)findViewById(R.id.ll_productinfo_other);
		 ll_extra =(LinearLayout)findViewById(R.id.ll_productinfo_extra);
		 tv_product_info_extra =(TextView)findViewById(R.id.tv_product_info_extra);
		 //初始化viewpager相关
		 iv_viewpager_leftpic=(ImageView)findViewById(R.id.iv_viewpager_leftpic);
		 iv_viewpager_rightpic =(ImageView)findViewById(R.id.iv_viewpager_rightpic);
		 // setvalues fills mListViews, created just below, and then calls notifyDataSetChanged on
		 // this adapter so the pager picks up the pages.
		 myAdapter = new MyPagerAdapter();
		 viewpagerLayout =(ViewPager)findViewById(R.id.viewpagerLayout);
		 viewpagerLayout.setAdapter(myAdapter);
		 
		 mListViews = new ArrayList<View>();
		 ll_productinfo_extra_contactway =(LinearLayout)findViewById(R.id.ll_productinfo_extra_contactway);
		 
		 tv_receiveproductaddress =(RelativeLayout)findViewById(R.id.tv_receiveproductaddress);
	}
	/**
	 * Builds a popup row whose text decides the action on tap. The first popustr label adds the
	 * product to the cart and then dismisses pop; the second dismisses pop and then calls
	 * forwardBuyCar. Only the TextView goes into the returned layout, full width and the given
	 * height.
	 */
	View getPopuView(String msg,int backbmp,int height){
		final LinearLayout contentView = new LinearLayout(this);
		ImageView iv =new ImageView(this);
		iv.setBackgroundColor(getResources().getColor(R.color.text_hint_color));
		iv.setBackgroundResource(backbmp);
		TextView tv = new TextView(this);
		tv.setTextColor(getResources().getColor(R.color.text_color_white));
		tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String text =((TextView) arg0).getText().toString().trim();
				if(text.equals(popustr[0])){
					addBuyCar();
					if(pop!=null){
						pop.dismiss();
					}
				}else if(text.equals(popustr[1])){
					if(pop!=null){
						pop.dismiss();
					}
					forwardBuyCar();
				}
			}
		});
		ViewGroup.LayoutParams params =new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				height);
		tv.setLayoutParams(params);
		tv.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		tv.setText(msg);
		contentView.addView(tv);
		return contentView;
	}
	
	/**
	 * Copies the product and the typed quantity into an OrderForm and stores it for the logged-in
	 * user through DataManager, where a positive return from addOrderData counts as success. The
	 * status flag guards against re-entry and is reset here because the work runs synchronously.
	 */
	void addBuyCar(){
		if (status == false) {
			status = true;// 防止重复提交
			DataManager dataManager = new DataManager(ProductInfo2Activity.this);
			OrderForm orderForm = new OrderForm();
			orderForm.setApp_id(response.getCmInfo().getAppId());
			String s =productinfo_count_editview.getText().toString().trim();
			// Falls back to 1 when the quantity text is not an integer, for example when the field
			// is empty.
			int count_int = 1;
			try{
				count_int =Integer.parseInt(s);
			}catch(Exception e){
				
			}
			orderForm.setCm_count(Integer.toString(count_int));
			orderForm.setCm_id(response.getCmInfo().getCmId());
			// The cart image URL is the platform base for the current appid plus the product's
			// small picture path.
			String imageurl =cloudServiceInfo.getPlatURL(appid)+response.getCmInfo().getMain_Pic_Small_80_60();
			orderForm.setCm_mianpic(imageurl);
			orderForm.setCm_name(response.getCmInfo().getCmName());
			orderForm.setCm_price(response.getCmInfo().getMemberPrice());
			orderForm.setCm_totalcount(response.getCmInfo().getCmQuantity());
			orderForm.setCm_type(response.getCmInfo().getIs_Mc_Class_Lv2());
			orderForm.setMc_id(response.getCmInfo().getMcId());
			orderForm.setMc_name(response.getCmInfo().getMcName());
			orderForm.setBo_id(response.getCmInfo().getBo_Id());
			int returnint =dataManager.addOrderData(orderForm, cloudServiceInfo.loginUserId);
			if(returnint>0){
				Toast.makeText(ProductInfo2Activity.this, "加入购物车成功", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(ProductInfo2Activity.this, "加入购物车失败,请稍后重试", Toast.LENGTH_SHORT).show();
			}
			status = false;
		}
		
	}
	
	/**
	 * Lays out the screen, then takes one of two entry paths from the intent. A bare CmInfo extra
	 * needs the product fetched by firstData; a full CmInfoResponse only needs the account loaded.
	 * Missing data or any exception during this step ends the activity with a toast.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		getWindow();
		// Android throws if a window feature is requested after content has been set, so this call
		// must precede setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_productinfo_layout);
		// Order matters: setOnClickListerner uses the count and submit views that inItView looks
		// up.
		initView();
		inItView();
		setOnClickListerner();
		try {
			if (getIntent().getSerializableExtra("CmInfo") != null) {
				cmInfo = (CmInfo) getIntent().getSerializableExtra("CmInfo");
				// appid is the static field the request builders read, and firstData refuses to
				// load without it, so it is set first.
				appid =cmInfo.getAppId();
				firstData();
			} else if (getIntent().getSerializableExtra("CmInfoResponse") != null) {
				response = (CmInfoResponse) getIntent().getSerializableExtra("CmInfoResponse");
				if (response.getCmInfo() == null) {
					Toast.makeText(ProductInfo2Activity.this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
					finish();
				} else {
					// An empty cmId is treated the same as missing product data.
					if(response.getCmInfo().getCmId().equals("")) {
						Toast.makeText(ProductInfo2Activity.this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
						finish();
						return;
					}
					if(productinfo_addgouwucar_button!=null){
						productinfo_addgouwucar_button.setVisibility(View.GONE);
					}
					orderForm = "4";// 订单来源反馈平台
					orderFormExplain = "41";// 订单来源反馈平台
					// The loading dialog stays up until the handler receives the account result
					// and calls closeDialog.
					showDialog("正在加载商品信息");
					getUserInfo();										
				}
			} else {
				Toast.makeText(ProductInfo2Activity.this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
				finish();
				return;
			}
		} catch (Exception e) {
			Toast.makeText(ProductInfo2Activity.this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
			finish();
		}
		// forward_Type is read after loading has started; the close button only reads it on a
		// later tap.
		if(getIntent().getStringExtra("forward_Type")!=null){
			forward_Type = getIntent().getStringExtra("forward_Type");
		}		
	}
	public void setValueAddress(){
	}
	/**
	 * Wires the title bar, the description toggle, navigation and the quantity controls. It runs
	 * before onCreate reads the intent, so cmInfo is still the freshly constructed object here;
	 * setvalues writes the real name and price later.
	 */
	public void inItView() {
		scrollview =(ScrollView)findViewById(R.id.content);
		productinfo_desc_imageview = (ImageView) findViewById(R.id.productinfo_desc_imageview);
		// The tag holds the description state: 0 means collapsed to three ellipsized lines and 1
		// means expanded. Each tap switches the state and the arrow icon.
		productinfo_desc_imageview.setTag("0");
		productinfo_desc_imageview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String opentag = (String) arg0.getTag();
				if(opentag.equals("0")) {// 打开
					productinfo_desc_imageview.setImageResource(R.drawable.pressup);
					productinfo_desc_textview.setSingleLine(false);
					productinfo_desc_textview.setEllipsize(null);
					productinfo_desc_imageview.setTag("1");
				}else if(opentag.equals("1")) {// 关闭
					productinfo_desc_imageview.setImageResource(R.drawable.pressdown);
					productinfo_desc_textview.setMaxLines(3);
					productinfo_desc_textview.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
					productinfo_desc_imageview.setTag("0");
				}
			}
		});
		
		productinfo_showhuoaddress_edittext_btn =(TextView)findViewById(R.id.productinfo_showhuoaddress_edittext_btn);
		((TextView) findViewById(R.id.title_name_textview)).setText("商品信息");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);

		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent= new Intent(ProductInfo2Activity.this,ForwardMain2Activity.class);
				// FLAG_ACTIVITY_CLEAR_TOP returns to an existing main screen by removing the
				// activities above it, instead of stacking a new copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});

		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When the page was opened from a message, the main screen is started first so
				// that it is what remains after this activity finishes.
				if(MessageForward.isFromMsg(forward_Type)){
					Intent intent= new Intent(ProductInfo2Activity.this,ForwardMain2Activity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				finish();
			}
		});

		productinfo_goodsinfo_textview = (TextView) findViewById(R.id.productinfo_goodsinfo_textview);
		productinfo_goodsinfo_textview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The tag is the merchant id that setvalues stores; a tap before setvalues
						// has run passes a null collectId.
						String mcid =(String)v.getTag();
						Intent intentObject = new Intent(ProductInfo2Activity.this,MyCollectionInfoActivity.class);
						intentObject.putExtra("collectId", mcid);
						intentObject.putExtra("appid", response.getCmInfo().getAppId());
						intentObject.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intentObject);
					}
				});

		productinfo_addcount_textview = (TextView) findViewById(R.id.productinfo_addcount_textview);
		productinfo_unaddcount_textview = (TextView) findViewById(R.id.productinfo_unaddcount_textview);
		productinfo_count_editview = (TextView) findViewById(R.id.et_viewpager_buynum);
		// Tapping the count opens the wheel picker built by AlertDlalog, with the stock quantity
		// as the upper bound.
		productinfo_count_editview.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				AlertDlalog(response.getCmInfo().getCmQuantity());
			}});
		// Clamps typed counts to the range 1 to stock: with stock 5, entering 7 becomes 5 and
		// entering 0 becomes 1. setText re-enters this watcher, which then finds the value in
		// range and leaves it.
		productinfo_count_editview.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!s.toString().trim().equals("")) {
					if(Integer.parseInt(s.toString().trim())>Integer.parseInt(response.getCmInfo().getCmQuantity())) {
						productinfo_count_editview.setText(response.getCmInfo().getCmQuantity());
					}else if(Integer.parseInt(s.toString().trim())<1) {
						productinfo_count_editview.setText("1");
					}
				}
				//光标移到最后
				CharSequence text = productinfo_count_editview.getText();
				// Each callback moves the cursor to the end, so further typing appends after the
				// value the watcher may have replaced.
				if (text instanceof Spannable) {
					Spannable spanText = (Spannable) text;
					Selection.setSelection(spanText, text.length());
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				//光标移到最后
				CharSequence text = productinfo_count_editview.getText();
				if (text instanceof Spannable) {
					Spannable spanText = (Spannable) text;
					Selection.setSelection(spanText, text.length());
				}
			}
			@Override
			public void afterTextChanged(Editable s) {
				//光标移到最后
				CharSequence text = productinfo_count_editview.getText();
				if (text instanceof Spannable) {
					Spannable spanText = (Spannable) text;
					Selection.setSelection(spanText, text.length());
				}
			}
		});

		productinfo_name_textview = (TextView) findViewById(R.id.productinfo_name_textview);
		productinfo_name_textview.setSingleLine(true);
		productinfo_name_textview.setText(cmInfo.getCmName());
		productinfo_price_textview = (TextView) findViewById(R.id.productinfo_price_textview);
		// The formatted value is not kept; the price text stays empty until setvalues writes the
		// real price.
		if(!cmInfo.getMemberPrice().equals("")) {
			cloudServiceInfo.getDoubeFormat(cmInfo.getMemberPrice());
		}
		productinfo_price_textview.setText("");
		productinfo_count_textview = (TextView) findViewById(R.id.productinfo_count_textview);
		productinfo_desc_textview = (TextView) findViewById(R.id.productinfo_desc_textview);
		String v_cm_class = cmInfo.getIs_Cm_Class_Lv1();
		StringBuffer vtags = new StringBuffer();
		productinfo_submit_button = (Button) findViewById(R.id.productinfo_submit_button);
		productinfo_submit_button.setTextSize(18);
		// Starts at 1, the smallest count that the watcher and the submit check accept.
		productinfo_count_editview.setText("1");
	}
	
	/**
	 * Fetches the account on a worker thread. The handler expects message 20000 carrying an
	 * AccountInfo, or 50000 without one, and both lead to setvalues and closeDialog.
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
	/**
	 * Fills the screen from response once the account step is done: specification parameters,
	 * prices, stock, description, the image pager and the class-specific section. Each call
	 * appends another set of views and pages.
	 */
	private void setvalues(){
		//添加规格参数
		
		LinearLayout.LayoutParams params3 =new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params3.leftMargin =40;
		params3.rightMargin =40;
		Log.i("TAGS", "[-****---------Is_Cm_Parameters]"+response.getCmInfo().getIs_Cm_Parameters().toString());
		// The specification view starts hidden and extra_flag1 starts false, so the first tap on
		// its arrow shows it.
		final LinearLayout ll_hotel_extra3 = (LinearLayout)TutechanView.getGuigecanshuView(this, response);
		ll_hotel_extra3.setVisibility(View.GONE);
		ll_guigecanshuproductinfo_extra.addView(ll_hotel_extra3, params3);
		ll_guigecanshuproductinfo_extra.setVisibility(View.VISIBLE);
		ll_guigecanshuproductinfo_extra_imageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(extra_flag1) {
					ll_hotel_extra3.setVisibility(View.GONE);
					extra_flag1 = false;
					ll_guigecanshuproductinfo_extra_imageview.setImageResource(R.drawable.pressdown);
				}else {
					ll_hotel_extra3.setVisibility(View.VISIBLE);
					extra_flag1 = true;
					ll_guigecanshuproductinfo_extra_imageview.setImageResource(R.drawable.pressup);
				}
			}
		});
		//tuijian_price_textview
		tuijian_price_textview.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
		// The market price is drawn struck through beside the member price.
		tuijian_price_textview.setText("￥"+cloudServiceInfo.getDoubeFormat(response.getCmInfo().getMarketPrice()));
		
		
		// Refreshing the static appid here keeps the image URLs, the cart entry and the order
		// request builders on this product's platform.
		appid =response.getCmInfo().getAppId();
		productinfo_goodsinfo_textview.setTag(response.getCmInfo().getMcId());
		String count = "1";
		
		// Stock is shown in productinfo_count_textview, and the submit check compares the entered
		// count against that text.
		jifen_produce_count = response.getCmInfo().getCmQuantity();
	
		productinfo_count_textview.setText(count);
		productinfo_name_textview.setText(response.getCmInfo().getCmName());
		String prices="";
		prices=cloudServiceInfo.getDoubeFormat(response.getCmInfo().getMemberPrice());
		String ext3 ="";
		// A non-blank ext3 is shown after the price with a slash, so ext3 "box" gives "/box"; null
		// or blank shows nothing.
		if(response.getCmInfo().getExt3()!=null&&!response.getCmInfo().getExt3().trim().equals("")){
			ext3 ="/"+response.getCmInfo().getExt3();
		}
		productinfo_price_textview.setText("￥"+prices);
		productinfo_price_textview2.setText(ext3+"");
		productinfo_count_textview.setText(jifen_produce_count);

		response.getCmInfo().getExtInfo();
		
		productinfo_desc_textview.setText("商品详情:" + response.getCmInfo().getCmContent());
		
		
		//viewpage 数据初始化
		int picNum =response.getCmInfo().getCmImageList().size()+1;//第一个是主图片
		// One page per picture: with three extra images picNum is 4, page 0 shows the main picture
		// and page i uses list entry i-1. Each view's tag holds the full image URL opened on tap,
		// while the 480x360 picture is the one loaded into the pager.
		for(int i=0;i<picNum;i++){
			ImageView imageView = new ImageView(this);
			imageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					try{
					// Exceptions from opening the full image are dropped, so a failed tap leaves
					// the page as it is.
					forward_ImageActivity(arg0.getTag());
					}catch(Exception e){
						
					}
				}
			});
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 150));
			if(i==0){
				String imageurl =cloudServiceInfo.getPlatURL(appid)+response.getCmInfo().getIs_Cm_MainImg();
				String simageurl =cloudServiceInfo.getPlatURL(appid)+response.getCmInfo().getMain_Pic_Small_480_360();
				imageView.setTag(imageurl);
				downImageByUrl(imageView,simageurl);
			}else{
				String simageurl =cloudServiceInfo.getPlatURL(appid)+response.getCmInfo().getCmImageList().get(i-1).getMain_Pic_Small_480_360();
				String imageurl =cloudServiceInfo.getPlatURL(appid)+response.getCmInfo().getCmImageList().get(i-1).getIs_Image_Name();
				imageView.setTag(imageurl);
				downImageByUrl(imageView,simageurl);
			}
			mListViews.add(imageView);
		}
		myAdapter.notifyDataSetChanged();
		viewpagerLayout.setCurrentItem(0);
		setViewPagerListener();

		//根据扩展属性加上相关模块
		if(response.getCmInfo().getIs_Mc_Class_Lv2()!=null&&!"".equals(response.getCmInfo().getIs_Mc_Class_Lv2())){
			// A non-numeric class id is only logged; no class-specific section is added and objs
			// stays null.
			try{
				int classId = Integer.parseInt(response.getCmInfo().getIs_Mc_Class_Lv2());
				addLinearlayout(classId);
			}catch(Exception e){
				Log.i("TAG","error="+e.getMessage());
			}
		}
		
	}
	/**
	 * Adds the section for the product's second-level class. 1001001 gets hotel basic, facility
	 * and ordering views; 1005005 gets TutechanView plus contact details; 1006006 gets travel
	 * views; any other id gets the normal product and contact views. Each case stores its helper
	 * in objs, which setContext later type-checks so that it submits the form shown here.
	 */
	private void addLinearlayout(int classId){
		LinearLayout ll_hotel_extra=null;
		LinearLayout.LayoutParams params4 =new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		// params4 indents the ordering and contact blocks on the left only, while params3 indents
		// both sides.
		params4.leftMargin =40;
		LinearLayout.LayoutParams params3 =new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params3.leftMargin =40;
		params3.rightMargin =40;
		switch(classId){
		case 1001001: {//酒店
			View viewblock = findViewById(R.id.line81);
			viewblock.setVisibility(View.VISIBLE);
			
			ll_other.setVisibility(View.VISIBLE);
			ll_extra.setVisibility(View.VISIBLE);
			line8.setVisibility(View.VISIBLE);
			tv_product_info_extra.setText("设施信息");
			HotelCustomView hotelCustomView = new HotelCustomView();
			objs = hotelCustomView;
			final LinearLayout ll_hotel_basic = (LinearLayout)hotelCustomView.getHotelCustomView(this, response);
			ll_other.addView(ll_hotel_basic, params3);
			ll_hotel_extra = (LinearLayout)hotelCustomView.getHotelCustomExtra(this, response);
			ll_extra.addView(ll_hotel_extra, params3);
			//订购信息
			LinearLayout ll_hotel_extra2 = (LinearLayout)hotelCustomView.getHotleOrderView(null,this, response,accountInfo);
			line9.setVisibility(View.VISIBLE);
			tv_product_info_extra_b.setText("订购信息");
			ll_productinfo_extra_b.setVisibility(View.VISIBLE);
			ll_productinfo_extra_b.addView(ll_hotel_extra2, params4);
			//--------------添加控制显示与隐藏函数----------------------------------------------
			final ImageView productinfo_other_imageview = (ImageView)findViewById(R.id.productinfo_other_imageview);
			final ImageView productinfo_extra_imageview = (ImageView)findViewById(R.id.productinfo_extra_imageview);
			// The anonymous listener can only capture effectively final locals, and ll_hotel_extra
			// is assigned twice, so a final copy is taken.
			final LinearLayout ll_hotel_extraf = ll_hotel_extra;
			productinfo_other_imageview.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(other_flag) {
						ll_hotel_basic.setVisibility(View.GONE);
						other_flag = false;
						productinfo_other_imageview.setImageResource(R.drawable.pressdown);
					}else {
						ll_hotel_basic.setVisibility(View.VISIBLE);
						other_flag = true;
						productinfo_other_imageview.setImageResource(R.drawable.pressup); 
					}
				}
			});
			productinfo_extra_imageview.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(extra_flag) {
						ll_hotel_extraf.setVisibility(View.GONE);
						extra_flag = false;
						productinfo_extra_imageview.setImageResource(R.drawable.pressdown);
					}else {
						ll_hotel_extraf.setVisibility(View.VISIBLE);
						extra_flag = true;
						productinfo_extra_imageview.setImageResource(R.drawable.pressup);
					}
				}
			});
			ll_guigecanshuproductinfo_extra.setVisibility(View.VISIBLE);
			break;
		}
		// This case adds no ll_extra block, and the productinfo_extra_imageview looked up below
		// gets no listener.
		case 1005005: {
			ll_other.setVisibility(View.VISIBLE);
			line8.setVisibility(View.VISIBLE);
			line15.setVisibility(View.VISIBLE);
			TutechanView tutechanCustomView = new TutechanView();
			objs =tutechanCustomView;
			final LinearLayout ll_hotel_basic2 = (LinearLayout)TutechanView.getTutechanView(this, response);
			ll_other.addView(ll_hotel_basic2, params3);
			//添加控制显示与隐藏函数
			final ImageView productinfo_other_imageview2 = (ImageView)findViewById(R.id.productinfo_other_imageview);
			final ImageView productinfo_extra_imageview = (ImageView)findViewById(R.id.productinfo_extra_imageview);
			productinfo_other_imageview2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(other_flag) {
						ll_hotel_basic2.setVisibility(View.GONE);
						other_flag = false;
						productinfo_other_imageview2.setImageResource(R.drawable.pressdown);
					}else {
						ll_hotel_basic2.setVisibility(View.VISIBLE);
						other_flag = true;
						productinfo_other_imageview2.setImageResource(R.drawable.pressup); 
					}
				}
			});
			//------------------------------联系方式----------------------------------------------
			ll_productinfo_extra_contactway.setVisibility(View.VISIBLE);
			// Contact details come from accountInfo, so they reflect the default AccountInfo when
			// the account load ended with message 50000.
			final LinearLayout ll_hotel_basic4 = (LinearLayout)TutechanView.getLianxifangshiView(this,accountInfo);
			ll_productinfo_extra_contactway.addView(ll_hotel_basic4, params4);
			//------------------------------联系方式 over----------------------------------------------
			break;
		}
		case 1006006: {//旅行项目
			View view1 = findViewById(R.id.line81);
			view1.setVisibility(View.VISIBLE);
			ll_other.setVisibility(View.VISIBLE);
			ll_extra.setVisibility(View.VISIBLE);
			line8.setVisibility(View.VISIBLE);
			tv_product_info_extra.setText("旅行信息");
			TravelCustomView travelCustomView = new TravelCustomView();
			objs = travelCustomView;
			final LinearLayout ll_hotel_basic1 = (LinearLayout)TravelCustomView.getTravelView(this, response);
			// Both travel blocks start hidden, so here the first tap on each arrow shows its
			// block.
			ll_hotel_basic1.setVisibility(View.GONE);
			ll_other.addView(ll_hotel_basic1, params3);
			final LinearLayout ll_hotel_extra1 = (LinearLayout)travelCustomView.getTravelCustomView(this,response);
			ll_hotel_extra1.setVisibility(View.GONE);
			ll_extra.addView(ll_hotel_extra1, params3);
			LinearLayout ll_travel_basic1=	(LinearLayout)travelCustomView.orderView(this, accountInfo);
			line9.setVisibility(View.VISIBLE);
			tv_product_info_extra_b.setText("订购信息");
			ll_productinfo_extra_b.setVisibility(View.VISIBLE);
			ll_productinfo_extra_b.addView(ll_travel_basic1, params4);
			//-------------------旅行时间项-----------------------
			LinearLayout ll_hotel_time1 = (LinearLayout)TravelCustomView.getTravelCustomTimeView(this,response);
			ll_extra.addView(ll_hotel_time1, params3);
			final ImageView productinfo_other_imageview1 = (ImageView)findViewById(R.id.productinfo_other_imageview);
			final ImageView productinfo_extra_imageview1 = (ImageView)findViewById(R.id.productinfo_extra_imageview);
			final LinearLayout ll_hotel_extraf1 = ll_hotel_extra1;
			productinfo_other_imageview1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(other_flag) {
						ll_hotel_basic1.setVisibility(View.GONE);
						other_flag = false;
						productinfo_other_imageview1.setImageResource(R.drawable.pressdown);
					}else {
						ll_hotel_basic1.setVisibility(View.VISIBLE);
						other_flag = true;
						productinfo_other_imageview1.setImageResource(R.drawable.pressup); 
					}
				}
			});
			productinfo_extra_imageview1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(extra_flag) {
						ll_hotel_extraf1.setVisibility(View.GONE);
						extra_flag = false;
						productinfo_extra_imageview1.setImageResource(R.drawable.pressdown);
					}else {
						ll_hotel_extraf1.setVisibility(View.VISIBLE);
						extra_flag = true;
						productinfo_extra_imageview1.setImageResource(R.drawable.pressup);
					}
				}
			});
			break;
		}
		// Any id other than the three above, including unknown ones, lands here and gets the
		// normal product form and contact details.
		default: {//普通商品
			View viewblock1 = findViewById(R.id.line81);
			viewblock1.setVisibility(View.VISIBLE);
			ll_other.setVisibility(View.VISIBLE);
			line15.setVisibility(View.VISIBLE);
			final LinearLayout ll_hotel_basic3 = (LinearLayout)normalProductView.getNormalProductView(this,response);
			ll_other.addView(ll_hotel_basic3, params3);
			
			normalProductView normalview = new normalProductView();
			objs =normalview;
			//------------------------------联系方式----------------------------------------------
			ll_productinfo_extra_contactway.setVisibility(View.VISIBLE);
			final LinearLayout ll_hotel_basic6 = (LinearLayout)normalProductView.getLianxifangshiView(this,accountInfo);
			ll_productinfo_extra_contactway.addView(ll_hotel_basic6, params4);
			//------------------------------联系方式 over----------------------------------------------
			
			final ImageView productinfo_other_imageview3 = (ImageView)findViewById(R.id.productinfo_other_imageview);
			productinfo_other_imageview3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(other_flag) {
						ll_hotel_basic3.setVisibility(View.GONE);
						other_flag = false;
						productinfo_other_imageview3.setImageResource(R.drawable.pressdown);
					}else {
						ll_hotel_basic3.setVisibility(View.VISIBLE);
						other_flag = true;
						productinfo_other_imageview3.setImageResource(R.drawable.pressup); 
					}
				}
			});
			break;
		}
		}
	}
	
	private List<View> mListViews;
	 private MyPagerAdapter myAdapter;
	 private ViewPager viewpagerLayout;
	/**
	 * Serves the prebuilt image views in mListViews by position. isViewFromObject compares by
	 * identity because instantiateItem returns the view itself, and saveState returns null, so the
	 * pager keeps no adapter state.
	 */
	private class MyPagerAdapter extends PagerAdapter {  
		  
	       @Override  
	       public void destroyItem(View container, int position, Object object) {
	    	 Log.d("k", "destroyItem");
	         ((ViewPager) container).removeView(mListViews.get(position));
	       }

	       @Override  
	       public void finishUpdate(View container) {  
	    	   Log.d("k", "finishUpdate");
	       }  
	   
	       @Override  
	       public int getCount() {  
	    	  Log.d("k", "getCount");
	           return mListViews.size();  
	       }  
	   
	       @Override  
	       public Object instantiateItem(View container, int position) {  
	    	  Log.d("k", "instantiateItem");
	           ((ViewPager) container).addView(mListViews.get(position), 0);  
	           return mListViews.get(position);  
	       }  
	   
	       @Override  
	       public boolean isViewFromObject(View arg0, Object arg1) {
	    	   Log.d("k", "isViewFromObject");
	           return arg0 == arg1;  
	       }  
	   
	       @Override  
	       public void restoreState(Parcelable arg0, ClassLoader arg1) {  
	    	   Log.d("k", "restoreState");
	       }  
	   
	       @Override  
	       public Parcelable saveState() {
	    	   Log.d("k", "saveState");
	           return null;  
	       }  
	   
	       @Override  
	       public void startUpdate(View arg0) {  
	    	   Log.d("k", "startUpdate");
	       }  
	   
	}
	 /**
	  * Connects the arrows and swipes to the shared position field: onPageSelected records the
	  * page and reloads its picture, and the arrows move one page from there. With four pages the
	  * right arrow stops at 3 and the left arrow at 0.
	  */
	 private void setViewPagerListener(){
		 iv_viewpager_leftpic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(position>=1){
					// The pre-decrement updates position before the pager is told, and
					// onPageSelected then writes the same value back.
					viewpagerLayout.setCurrentItem(--position);
				}
			}
		});
		 iv_viewpager_rightpic.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(position<(mListViews.size()-1)){
						viewpagerLayout.setCurrentItem(++position);
					}
				}
			});
		 viewpagerLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int arg0) {
					Log.d("k", "onPageSelected - " + arg0); 
					ProductInfo2Activity.this.position =arg0;
					int pageIndex = arg0;
					 try{
						 if(mListViews.get(arg0) instanceof ImageView){
					 ImageView imageView =(ImageView)mListViews.get(arg0);
					String simageurl = "";
					// Page 0 maps to the main picture and page n to image list entry n-1, the same
					// mapping setvalues used to build the pages.
					if(pageIndex==0){
						simageurl =cloudServiceInfo.getPlatURL(appid)+response.getCmInfo().getMain_Pic_Small_480_360();
					}else{
						simageurl =cloudServiceInfo.getPlatURL(appid)+response.getCmInfo().getCmImageList().get(pageIndex-1).getMain_Pic_Small_480_360();
					}
					if(simageurl!=null&&!simageurl.equals("")){
						downImageByUrl(imageView,simageurl);
					}
					 }
					}catch(Exception e){}
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
					Log.d("k", "onPageScrolled - " + arg0);
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
					Log.d("k", "onPageScrollStateChanged - " + arg0);
				}
			});
	 }
	/**
	 * Wires plus, minus and submit. Plus and minus parse the current count and reset it to 1 with
	 * a toast when the text is not an integer.
	 */
	public void setOnClickListerner() {
		productinfo_addcount_textview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = productinfo_count_editview.getText().toString().trim();
				if(str != null) {
					try {
						// The new count is capped first by stock and then by 999: with stock 5 and
						// count 5, plus gives 6, which is capped back to 5.
						int a = Integer.parseInt(str);
						a+=1;
						// 与产品库存比较
						if(a>Integer.parseInt(response.getCmInfo().getCmQuantity())) {
							a = Integer.parseInt(response.getCmInfo().getCmQuantity());
						}

						// 最多999
						if(a > 999) {
							a = 999;
						}
						productinfo_count_editview.setText(Integer.toString(a));
					}catch(Exception e) {
						// 输入非法时重置为1
						productinfo_count_editview.setText("1");
						Toast.makeText(ProductInfo2Activity.this, "数量必须是整数", Toast.LENGTH_LONG).show();
					}
					
				}
			}
		});

		productinfo_unaddcount_textview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = productinfo_count_editview.getText().toString().trim();
				if(str != null) {
					try {
						// Minus never goes below 1, so a count of 1 stays 1.
						int a = Integer.parseInt(str);
						a-=1;
						// 小于1为1
						if(a < 1) {
							a = 1;
						}
						productinfo_count_editview.setText(Integer.toString(a));
					}catch(Exception e) {
						// 输入非法时重置为1
						productinfo_count_editview.setText("1");
						Toast.makeText(ProductInfo2Activity.this, "数量必须是整数,且大于0", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		/**
		 * 提交
		 */
		productinfo_submit_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order. The empty case comes first, so the parseInt calls below
				// never see an empty string. The count is then compared with the stock text in
				// productinfo_count_textview, and only after both checks pass is the network state
				// checked.
				if(status == false) {
					if(productinfo_count_editview.getText().toString().trim().equals("")){
						Toast.makeText(ProductInfo2Activity.this, "请正确输入购买数量", Toast.LENGTH_LONG).show();
						productinfo_count_editview.setText("1");
					}else if(Integer.parseInt(productinfo_count_editview.getText().toString().trim()) > Integer.parseInt(productinfo_count_textview.getText().toString().trim())
							|| Integer.parseInt(productinfo_count_editview.getText().toString().trim())<1) {
						Toast.makeText(ProductInfo2Activity.this, "请正确输入购买数量", Toast.LENGTH_LONG).show();
					}else{// 提交
						// When getNetStatus returns false, this handler does nothing further.
						if(getNetStatus()) {
							submitOrder();// 网络连达
						}
					}	
				}
			}
		});
	}
	/**
	 * 提交订单
	 */
	public void submitOrderInfo(final List<OrderInfo> content, final ITMOrderBillForm orderBillForm) {
		// Runs on the submit worker thread. The reply must pass each check in turn: not null,
		// non-empty OperFlag, OperFlag equal to 0, then non-null and non-empty content. Any
		// failure posts message 500 with a text, and success hands the content to
		// SuccessSubmitOrder.
		ITcommSupport commSupport = getCommParam(response.getCmInfo().getBo_Id());
		if (commSupport != null) {
			// A null content list makes this request null as well.
			Request_SubmitOrderBill submitOrder = getRequest_SubmitOrderBill(content);
			Response_SubmitOrderBill responseSubmitOrder = SubmitOrderBillSupport.submitOrderBill(commSupport, submitOrder);
			if (responseSubmitOrder == null) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			String operFlag = responseSubmitOrder.getOperFlag();
			if (StringUtils.isEmpty(operFlag)) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			if (!operFlag.equals("0")) {
				// 提示
				FailsSubmitOrder("提交订单失败  " + responseSubmitOrder.getOperDesc() + "，请重试");
				return;
			}
			List orderInfoList = responseSubmitOrder.getContent();
			if (orderInfoList == null) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			if (orderInfoList.size() <= 0) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			SuccessSubmitOrder(orderInfoList);
		}
	}
	
	/**
	 * Static, so every instance and the static builders share the app id last set by onCreate,
	 * setvalues or handler message 1000.
	 */
	private static String appid ="";
	/**
	 * Builds the submit connection from the platform host and port registered for the current
	 * appid. It posts to the SubmitOrderBill path with the given bo_id as owner.
	 */
	public static ITcommSupport getCommParam(String bo_id) {
		ITcommSupport itCommSupport = new ITcommSupport();
		itCommSupport.setApp_id(appid);
		String http =cloudServiceInfo.getPlatURL_Http(appid);
		String port =cloudServiceInfo.getPlatURL_HttpPort(appid);
		itCommSupport.setITConn_IP(http);
		itCommSupport.setITConn_PORT(port);
		itCommSupport.setITConn_Path("/ics-mweb/SubmitOrderBill");
		itCommSupport.setOrderType("");
		itCommSupport.setOwner_id(bo_id);
		return itCommSupport;
	}
	
	/**
	 * Stamps the common request fields, then attaches content; a null content yields a null
	 * request rather than one with empty content.
	 */
	public static Request_SubmitOrderBill getRequest_SubmitOrderBill(List<OrderInfo> content) {
		Request_SubmitOrderBill submitRequestOrderInfo = new Request_SubmitOrderBill();
		submitRequestOrderInfo = (Request_SubmitOrderBill) getRequestParam(submitRequestOrderInfo,
				Repository.Action_Type.ACTION_SUBMITORDERINFO);
		submitRequestOrderInfo.getContentType();
		if(content==null)
		{
			submitRequestOrderInfo = null;
		}else{
			submitRequestOrderInfo.setContent(content);
		}
		return submitRequestOrderInfo;
	}
	/**
	 * Fills the shared header fields. terminalId is never set from anything else, so the fixed
	 * serial below is always sent, and the token, versions and timestamp are fixed values as well.
	 */
	public static RequestBase getRequestParam(RequestBase requestParam, Repository.Action_Type action) {
		String terminalId = "";
		if (StringUtils.isEmpty(terminalId)) {
			terminalId = "TEST000000000000";
		}
		requestParam.setEquipSn(terminalId);
		requestParam.setToken("0");
		requestParam.setAppId(appid);
		requestParam.setAppVer("0");
		requestParam.setVer("0");
		requestParam.setAction(Repository.getActionType(action));
		requestParam.setReturnDataType("1");
		requestParam.setContentType("1");
		requestParam.setTimeStamp("");
		return requestParam;
	}
	/**
	 * Turns the first reply entry into an order for the handler. The order id comes from
	 * getIs_C4if5_OrderId, the name from the reply's getOrderId, and the description from the
	 * first entry of content. Order_State goes into arg1; if it does not parse, arg1 keeps
	 * obtainMessage's 0, which IsPayOrder treats as an order awaiting shop confirmation.
	 */
	public void SuccessSubmitOrder(List orderInfoList) {
		if (handler != null) {
			OrderSubmitResponse orderSubmitResponse = (OrderSubmitResponse) orderInfoList.get(0);
			if (orderSubmitResponse == null) {
				FailsSubmitOrder("获取订单信息失败");
				return;
			}
			order order = new order();
			String createtime = orderSubmitResponse.getIs_Order_Version();
			if(orderSubmitResponse.getIs_Order_Version()!=null)
			{
				// A version with exactly four colon-separated parts keeps only the first three, so
				// "a:b:c:d" becomes "a:b:c"; any other shape is used unchanged.
				String[] timestr =orderSubmitResponse.getIs_Order_Version().split(":");
				if(timestr.length==4)
				{
					 createtime = timestr[0]+":"+timestr[1]+":"+timestr[2];
				}
			}
			order.setCreateDate(createtime);
			order.setOrderId(orderSubmitResponse.getIs_C4if5_OrderId());
			order.setOrderName(orderSubmitResponse.getOrderId());
			order.setOrderStatus("0");
			OrderInfo orderInfo =content.get(0);
			if(orderInfo!=null)
			{
				order.setOrderDes(orderInfo.getIs_Order_Desc());
			}
			order.setSourceName("android");
			Message msg = handler.obtainMessage(200);
			msg.obj = order;
			try {
				msg.arg1 =Integer.parseInt(orderSubmitResponse.getOrder_State());
			}catch(Exception e) {
				
			}
			handler.sendMessage(msg);
		}
	}
	/**
	 * Posts message 500. Its handler closes the loading dialog, which clears status, and shows the
	 * text unless returnstatus is set.
	 */
	public void FailsSubmitOrder(String str) {
		if (handler != null) {
			Message msg = handler.obtainMessage(500);
			msg.obj = str;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * pop is dismissed by the rows built in getPopuView. pop_price is the quantity picker popup,
	 * created when none is held and dropped once a count is picked.
	 */
	PopupWindow pop; 
	PopupWindow pop_price;
	/**
	 * Reuses an existing loading dialog, so a second call while one is held keeps the first
	 * message. If show throws, the reference is dropped so the next call builds a new dialog.
	 */
	public void showDialog(String msg){
		try{
	  	  if(dialog==null){
	  		   dialog=customAlertDialog.getCustomAlertDialog(ProductInfo2Activity.this, msg);
	  		   customAlertDialog.customalertdialog =null;
	  	  }
	  	  dialog.show();
		}catch(Exception e){
			dialog =null;
		}
     }
    /**
     * Also clears status, so every path that closes the loading dialog re-enables the submit
     * button and cart addition.
     */
    public void closeDialog() {
		status = false;
    	if(dialog!=null) {
    		dialog.dismiss();
    		dialog = null;
    	}
    }
	/**
	 * Sets status and shows the dialog on the UI thread. A worker thread then lets the
	 * class-specific helper validate its form and, through its callback, fill content via
	 * getContent_Product before submitOrderInfo sends it. A helper that returns false closes the
	 * dialog without sending.
	 */
	public void submitOrder(){
		showDialog("正在提交订单，请稍等");
		status = true;
		
		try{
		 new Thread(){
	            public void run(){
		//如果数据支持扩展属性则相应的处理
		if(response.getCmInfo().getIs_Mc_Class_Lv2()!=null){
			// An empty class id skips the helper step, and the request goes out with whatever
			// content already holds.
			if(!"".equals(response.getCmInfo().getIs_Mc_Class_Lv2())){
				//扩展信息的处理
				try{				
					if(setContext(response.getCmInfo().getIs_Mc_Class_Lv2())==false){
						closeDialog();
						return;
					}
				}catch(Exception e){
					e.printStackTrace();
					FailsSubmitOrder("提交订单失败，请重试");
					return;
				}
			}
		}else{
			if(objs instanceof normalProductView){
				if(((normalProductView) objs).Normal_Submit(handler,new normalProductView.NormalCallBack() {
					@Override
					public void submitInfo(String linkman, String linkphone,
							String mobile, String postcode, String posttype,
							String postaddress) {
						getContent_Product(mobile, linkphone, linkman,"", "", "",
								"", "", postcode, posttype, postaddress);
					}
				})==false){
					closeDialog();
					return;
				}
				 
			}
		}
		
		   // content here is whatever the last getContent_Product call left, or null if none ran
		   // or the hotel dates failed; a null content makes the request null.
		   submitOrderInfo(content, null);
	     }
        }.start();
		}catch(Exception e){
			// Only failures while creating or starting the thread land here; errors inside run are
			// handled there.
			closeDialog();
		}
	}
	
	/**
	 * Dispatches by class id string to the matching helper's submit method. Each passes a callback
	 * that maps that form's fields onto getContent_Product's parameters: hotel fields fill the
	 * check-in, check-out, count, names and arrival slots, while the others pass postcode, post
	 * type and address. It returns false when objs is not the expected helper type.
	 */
	public boolean setContext(String classId){
		boolean result =false;
		if(classId.equals("1001001")){
			if(objs instanceof HotelCustomView){
				result = ((HotelCustomView) objs).Hotel_Submit(handler,new HotelCustomView.HotelCallBack() {
					
					@Override
					public void submitInfo(String linkman, String linkphone,
							String mobile, String ruzhucount,
							String arrivetime, String ruzhutime,
							String tuifangtime,String ruzhuman) {
						getContent_Product(mobile, linkphone, linkman, ruzhutime, tuifangtime, ruzhucount,
								ruzhuman, arrivetime, "", "", "");
					}
				});
			}
			
		}else if(classId.equals("1006006")){
			if(objs instanceof TravelCustomView){
				result =((TravelCustomView) objs).Travel_Submit(handler,this,new TravelCustomView.TravelCallBack() {
					
					@Override
					public void submitInfo(String linkman, String linkphone,
							String mobile, String postcode, String posttype,
							String postaddress, String traveltime) {
						getContent_Product(mobile, linkphone, linkman, traveltime, "", "","", "", postcode, posttype, postaddress);
					}
				});
			}
			
		}else if(classId.equals("1005005")){
			if(objs instanceof TutechanView){
				result =((TutechanView) objs).Tutechan_Submit(handler,new TutechanView.TutechanCallBack() {
					
					@Override
					public void submitInfo(String linkman, String linkphone,
							String mobile, String postcode, String posttype,
							String postaddress) {
						getContent_Product(mobile,linkphone, linkman,"", "", "", 
								"", "", postcode, posttype, postaddress);
					}
				});
			}
			
		}else{
			if(objs instanceof normalProductView){
				result = ((normalProductView) objs).Normal_Submit(handler,new normalProductView.NormalCallBack() {
					
					@Override
					public void submitInfo(String linkman, String linkphone,
							String mobile, String postcode, String posttype,
							String postaddress) {
						getContent_Product(mobile,linkphone, linkman,"", "", "", 
								"", "", postcode, posttype, postaddress);
					}
				});
			}
		}
		return result ;
	}
	/**
	 * Builds one OrderInfo with one OrderDetailInfo and replaces content with a list holding it.
	 * Empty contact fields fall back to the logged-in phone and name. The amount is count times
	 * member price, and for class 1001001 it is also multiplied by the number of nights.
	 */
	public void getContent_Product(String linkmobile,String phone,String linkmain,String is_CheckIn_Time,String is_CheckOut_Time,
			String is_Person_Count,String is_Person_Names,String is_Arrive_Time,String zipcode,String posttype,String orderaddress){//关于订单的扩展信息从这里也添加进去
		Request_SubmitOrderBill requestobj =new Request_SubmitOrderBill();
		content =new ArrayList<OrderInfo>();
		OrderInfo orderinfo =new OrderInfo();
		
		String s = linkmobile.equals("")?cloudServiceInfo.loginPhoneNo:linkmobile;
		String s1 = phone.equals("")?cloudServiceInfo.loginPhoneNo:phone;
		orderinfo.setMobile(s);
		orderinfo.setPhone(s1);
		orderinfo.setRecipient(linkmain.equals("")?cloudServiceInfo.loginUserName:linkmain);
		String postcodevalue ="";
		// Postcode preference: the form's zip code first, then the account's, otherwise empty.
		if(!zipcode.equals(""))
		{
			postcodevalue =zipcode;
		}else if(!accountInfo.getPostCode().equals(""))
		{
			postcodevalue = accountInfo.getPostCode();
		}
		orderinfo.setZipCode(postcodevalue);
		orderinfo.setIs_Receipt_Recv(posttype);
		// An empty address is replaced by a note with the user's name and phone, and post type 1
		// replaces any address with the self-pickup marker.
		String s2= orderaddress.equals("")?"暂无地址信息：请联系："+cloudServiceInfo.loginUserName+"  电话："+cloudServiceInfo.loginPhoneNo:orderaddress;
		if(posttype.equals("1"))
		{
			s2="自取";
		}
		orderinfo.setAddress(s2);
		
		response.getCmInfo().getIs_Cm_Class_Lv1();
		// Set empty here and overwritten a few lines below with the second-level class id.
		orderinfo.setIs_Order_Type("");
		orderinfo.setIs_Mc_Id(response.getCmInfo().getMcId());
		orderinfo.setIs_User_Id(cloudServiceInfo.loginUserId);
		orderinfo.setIs_Order_From(orderForm);// 订单来源
		orderinfo.setIs_Order_From_Explain(orderFormExplain);// 订单来源说明
		orderinfo.setIs_Mc_Sn("");
		 orderinfo.setIs_App_Id(response.getCmInfo().getAppId());
		 orderinfo.setIs_BoId(response.getCmInfo().getBo_Id());
		 orderinfo.setOrderId("0");
		 orderinfo.setIs_Order_Type(response.getCmInfo().getIs_Mc_Class_Lv2());
		 orderinfo.setOrder_State("1");
		 double count =Double.parseDouble(productinfo_count_editview.getText().toString().trim());
		 double price =Double.parseDouble(response.getCmInfo().getMemberPrice());
		 // Two fixed decimals: count 2 and price 99.5 give "199.00".
		 DecimalFormat df = new DecimalFormat("0.00");
		orderinfo.setIs_Price_Additional("0");
		orderinfo.setIs_Order_Commit_Flag("0");		
		
		//orderdetaillist
		orderinfo.getOrderDetailList();
		OrderDetailInfo orderDetail =new OrderDetailInfo();
		orderDetail.setCmName(response.getCmInfo().getCmName());
		orderDetail.setCmId(response.getCmInfo().getCmId());
		orderDetail.setBuyPrice(response.getCmInfo().getMemberPrice());
		orderDetail.setBuy_Quantity(productinfo_count_editview.getText().toString().trim());
		orderDetail.getIs_Order_Detail_Id();
		//获取uuid
		UUID uuid =UUID.randomUUID();
		orderDetail.setIs_Order_Detail_Id(uuid.toString());
		//专用字段
		orderDetail.setIs_CheckIn_Time(is_CheckIn_Time);//入住时间
		orderDetail.setIs_CheckOut_Time(is_CheckOut_Time);//退房时间
		orderDetail.setIs_Person_Count(is_Person_Count);//房间数
		orderDetail.setIs_Person_Names(is_Person_Names);//入住人
		orderDetail.setIs_Arrive_Time(is_Arrive_Time);//预抵达时间
		
		// The MD5 covers labelled detail fields in this fixed order, so changing the order or a
		// label changes the digest. The order id and sequence fields are not set in this method
		// and enter as OrderDetailInfo holds them.
		String strMD5 ="IS_ORDER_DETAIL_ID"+orderDetail.getIs_Order_Detail_Id()+
		"IS_ORDERID"+orderDetail.getIs_OrderId()+
		"CMID"+orderDetail.getCmId()+
		"CMSEQ"+orderDetail.getCmSeq()+
		"ORDERSEQ"+orderDetail.getOrderSeq()+
		"BUY_QUANTITY"+orderDetail.getBuy_Quantity()+
		"BUYPRICE"+orderDetail.getBuyPrice()+
		"IS_CHECKIN_TIME"+orderDetail.getIs_CheckIn_Time()+
		"IS_CHECKOUT_TIME"+orderDetail.getIs_CheckOut_Time()+
		"IS_PERSON_COUNT"+orderDetail.getIs_Person_Count()+
		"IS_PERSON_NAMES"+orderDetail.getIs_Person_Names()+
		"IS_ARRIVE_TIME"+orderDetail.getIs_Arrive_Time();
		List<OrderDetailInfo> orderDetailList1 =new ArrayList();
		orderDetailList1.add(orderDetail);
		ISMD5 md5 = new ISMD5();
		String orderMD5=md5.getMD5ofStr(strMD5);
		orderinfo.setIs_OrderDetail_Md5(orderMD5);
		orderinfo.setOrderDetailList(orderDetailList1);
		// Hotel products need both dates, and the nights from HotelCustomView.getInroomDay must be
		// at least 1; for example, 2 rooms at 99.5 for 3 nights give "597.00". On failure, content
		// is nulled so that no order list is left for submitOrderInfo.
		if(response.getCmInfo().getIs_Mc_Class_Lv2()!=null){
			if(response.getCmInfo().getIs_Mc_Class_Lv2().equals("1001001")){//价格乘以天数
				//获取天数
				if(is_CheckIn_Time.equals("") ||is_CheckOut_Time.equals("") ){
					FailsSubmitOrder("入住时间与退房时间都不能为空");
					content = null;
					closeDialog();
					return;
				}
				int in_day =HotelCustomView.getInroomDay(is_CheckIn_Time, is_CheckOut_Time);
				if(in_day>=1){
					orderinfo.setIs_Order_Desc("【商品："+response.getCmInfo().getCmName()+" * 数量："+orderDetail.getBuy_Quantity()+"】  "+"*入住天数"+in_day+"");
				}else{
					FailsSubmitOrder("入住天数计算错误，无法提交订单，请重新填写数据");
					content = null;
					closeDialog();
					return;
				}
				Log.i("TAG", "in_day="+in_day+"");
				orderinfo.setOrderAmount(df.format(count*price*in_day));
				orderinfo.setCm_Bill(df.format(count*price*in_day));
				Log.i("TAG", "OrderAmount="+orderinfo.getOrderAmount());
			}else{
				orderinfo.setIs_Order_Desc("【商品："+response.getCmInfo().getCmName()+" * 数量："+orderDetail.getBuy_Quantity()+"】  ");
				orderinfo.setCm_Bill(df.format(count*price));
				orderinfo.setOrderAmount(df.format(count*price));
			}
		}else{
			orderinfo.setIs_Order_Desc("【商品："+response.getCmInfo().getCmName()+" * 数量："+orderDetail.getBuy_Quantity()+"】  ");
			orderinfo.setOrderAmount(df.format(count*price));
			orderinfo.setCm_Bill(df.format(count*price));
		}
		content.add(orderinfo);
		Looper.prepare();
		
	}
	
	/*
	 *查询接口返回
	 */
	private Handler handler = new Handler() {
		// Handles results from the worker threads on the main thread. 20000 and 50000 end the
		// loading step, and only 20000 carries an AccountInfo. 1000 delivers the product and
		// starts the account load, 200 and 500 report a submit, 2000 carries the order search, and
		// -1000, -505 and -1017 are failure paths.
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch(msg.what) {
				case 20000:
					accountInfo = (AccountInfo)msg.obj;	
					setvalues();
					closeDialog();
					break;
				case 50000:
					setvalues();
					closeDialog();
					break;
				case 2000: {
					// The search result is a list whose second element is the OrderSearchResponse;
					// the activity finishes after this case whether or not an order was found.
					List<Object> output2 = (List<Object>) msg.obj;
					OrderSearchResponse orderSearchResponse = (OrderSearchResponse) output2.get(1);
					if(orderSearchResponse.getOrders().size() < 1) {
						if(!returnstatus) {
							Toast.makeText(ProductInfo2Activity.this, "未查询到订单信息，请到待支付页面查看", Toast.LENGTH_LONG).show();
						}
					}else {
						order order_send = orderSearchResponse.getOrders().get(0);
						Intent startpayintent = new Intent(ProductInfo2Activity.this, PayActivity.class);
						startpayintent.putExtra("paydata", order_send);
							startActivity(startpayintent);
					}
					closeDialog();
					finish();
					break;
				}
				case 200: {
					closeDialog();
					order order_send = (order) msg.obj;
					// arg1 carries the parsed order state, which decides the wording of the pay
					// prompt.
					IsPayOrder(order_send.getOrderId(),msg.arg1);
					break;
				}
				case 500: {
					closeDialog();
					String str =(String)msg.obj;
					if(!returnstatus) {
						Toast.makeText(ProductInfo2Activity.this, str, Toast.LENGTH_LONG).show();
					}
					break;
				}
				case -1000:
					if(!returnstatus) {
						Toast.makeText(ProductInfo2Activity.this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
					}
					closeDialog();
					finish();
					break;
				case -1017:
					closeDialog();
					keyFials(msg.obj);
					break;
				case -505:
					Toast.makeText(ProductInfo2Activity.this, "获取订单信息失败，请到待支付列表页查看", Toast.LENGTH_LONG).show();
					closeDialog();
					finish();
					break;
				// Product result of getProductInfo. The static appid is refreshed before the
				// account load that leads to setvalues.
				case 1000:
						response = (CmInfoResponse) msg.obj;
						appid =response.getCmInfo().getAppId();
						getUserInfo();
						break;
					case 9997:
						Toast.makeText(ProductInfo2Activity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
						break;
				}
			}
		};
	/**
	 * Asks DownImage for the picture at the view's current size. A bitmap returned at once is
	 * shown immediately, and the callback sets the image when it arrives later; in both places a
	 * null bitmap clears the view rather than leaving an old picture.
	 */
	public void downImageByUrl(final ImageView iv,String uris){
		Log.i("TAG", "[主页面下载图片]");
		DownImage downImage = DownImage.getDownImage(iv.getWidth(), iv.getHeight(), "", 
				0, 0, 0, 0,0);
		downImage.stopRunThread();
		Bitmap bitmap = downImage.loadDrawable(uris, new DownImage.ImageCallback() {
			@Override
			public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
				Log.i("TAG", "[主页面下载图片异步下载成功]");
				if(imageDrawable!=null) {
					iv.setImageBitmap(imageDrawable);
				}else {
					iv.setImageBitmap(null);
				}
			}
		});
		if(bitmap == null) {
			iv.setImageBitmap(null);
		}else {
			iv.setImageBitmap(bitmap);
		}
	}
	/**
	 * Needs the appid set by onCreate and finishes without one. Otherwise it shows the loading
	 * dialog, registers this activity as customAlertDialog's interface, and on a worker thread
	 * checks the login before fetching the product by cmId. It finishes if the login check fails.
	 */
	public void firstData() {
		if(appid == null || appid.trim().equals("")) {
			 Toast.makeText(this, "商品信息错误，请重试", Toast.LENGTH_SHORT).show();
			 finish();
			return;
		}
			showDialog("正在加载商品信息");
			customAlertDialog.setCustomAlertDilaogInterface(this);
			new Thread() {
				public void run() {
					HttpWebServices ws = new HttpWebServices(handler);
					if(ws.ValidateLogin(ProductInfo2Activity.this)) {
						ws.getProductInfo(cmInfo.getCmId(), appid);
					}else {
						finish();
					}
				}
			}.start();
	}
	/**
	 * Opens payment with the first order of a search result, so the result must hold at least one
	 * order.
	 */
	public void forwardActivity(OrderSearchResponse response) {
		Intent startpayintent = new Intent(ProductInfo2Activity.this, PayActivity.class);
		order order_send = response.getOrders().get(0);
		startpayintent.putExtra("paydata", order_send);
		startActivity(startpayintent);
	}
	/**
	 * Runs the order search on a worker thread after a login check. Handler case 2000 deals with
	 * the result, and exceptions are only printed.
	 */
	public void searchOrder(final OrderSearchRequest request) {
		new Thread(){
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					if(ws.ValidateLogin(ProductInfo2Activity.this)) {
						ws.mobileOrderSearch(request);
					}else {
						finish();
					}
				}catch(Exception e) {
					e.printStackTrace();
				}
				
			}
		}.start();
		
	}
	/**
	 * 支付或者查看订单
	 */
	public void IsPayOrder(final String orderId,int statue){
		// A state of 0 switches the prompt to asking whether to view an order the shop must
		// confirm before payment; any other state asks whether to pay now.
		String str = "订单提交成功是否支付";
		if(statue==0){
			str = "此订单需要商铺确认后，才可支付，是否查看订单详细";
		}
		// Any earlier prompt is dismissed and dropped, so the null check below always builds a new
		// dialog.
		if(dialogs!=null){
			dialogs.dismiss();
			dialogs = null;
		}
		if(dialogs==null){
			dialogs = new AlertDialog.Builder(ProductInfo2Activity.this).setTitle("请选择").setMessage(str)
					.setPositiveButton("是", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int type) {
							dialogs.dismiss();
							dialogs.cancel();
							dialogs = null;
							// Searches for exactly this order: page 1, size 1, order status -1,
							// with the amount and date filters empty. Handler case 2000 then opens
							// payment or reports that nothing was found.
							OrderSearchRequest request =new OrderSearchRequest();
							request.setCurrPage("1");
							request.setPageSize("1");
							request.setOrderId(orderId);
							request.setPaymentAmount("");
							request.setPaymentAmountEnd("");
							request.setCreateDate("");
							request.setCreateDateEnd("");
							request.setOrderStatus("-1");
							showDialog("正在获取订单信息");
							searchOrder(request);
						}
					}).setNegativeButton("否", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int type) {
							// Declining ends the activity; the dialog is dismissed after finish
							// has been requested.
							finish();
							try{
								if(dialogs!=null){
								dialogs.dismiss();
								dialogs = null;
								}
							}catch(Exception e){
								dialogs =null;
							}
						}
					}).create();
		}
			dialogs.show();
	}
	/**
	 * Callback from the custom alert dialog. It unregisters this activity, finishes, and sets
	 * returnstatus so that later results from worker threads skip their toasts.
	 */
	@Override
	public void ControlActivity() {
		// 点击确定继续
		customAlertDialog.setCustomAlertDilaogInterface(null);
		finish();
		returnstatus = true;
		closeDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * 日期选择对话框
	 */
	public void getAlertDialog(final TextView textView,String str){
		// The dialog is built only when none is cached, and its listeners capture the textView of
		// that call. CloseAlertDialog nulls the cache after each pick, so the next call rebuilds
		// the dialog for its own target.
		if(customdialog==null){
			LinearLayout ll =(LinearLayout)LinearLayout.inflate(this, R.layout.activity_datepicker, null);
			datePicker =(DatePicker)ll.findViewById(R.id.datePicker1);
			final Button datepicker_submit_button =(Button)ll.findViewById(R.id.datepicker_submit_button);
			datepicker_submit_button.setBackgroundColor(getResources().getColor(android.R.color.white));
			datepicker_submit_button.setTextColor(getResources().getColor(android.R.color.black));
			Button datepicker_cancel_button =(Button)ll.findViewById(R.id.datepicker_cancel_button);
			datepicker_cancel_button.setVisibility(View.GONE);
			datepicker_cancel_button.setBackgroundColor(getResources().getColor(android.R.color.white));
			datepicker_cancel_button.setTextColor(getResources().getColor(android.R.color.black));
			Button datepicker_nowtime_button =(Button)ll.findViewById(R.id.datepicker_nowtime_button);
			datepicker_nowtime_button.setBackgroundColor(getResources().getColor(android.R.color.white));
			datepicker_nowtime_button.setTextColor(getResources().getColor(android.R.color.black));
			datepicker_nowtime_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
					timevalue = sf.format(new Date());
					textView.setText(timevalue);
					CloseAlertDialog();
				}
			});
			datepicker_cancel_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
					timevalue = sf.format(new Date());
					textView.setText(timevalue);
					CloseAlertDialog();
				}
			});
			datepicker_submit_button.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					datepicker_submit_button.setFocusable(true);
					return false;
				}
			});
			datepicker_submit_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clearing focus makes the picker end any text edit before its year, month and
					// day are read.
					datePicker.clearFocus();
					int year = datePicker.getYear();
					int month = datePicker.getMonth();
					int day = datePicker.getDayOfMonth();
					String mon;
					// getMonth is zero-based, so 1 is added, and month and day are padded to two
					// digits: month 2 and day 5 become "03" and "05".
					if(month+1<10){
						mon = "0"+(month+1);
					}else{
						mon = Integer.toString(month+1);
					}
					String dy;
					if(day<10){
						dy = "0"+day;
					}else{
						dy = ""+day;
					}
					timevalue = year+"-"+mon+"-"+dy;
					textView.setText(timevalue);
					// The picked date is stored in airSearchInfoForm as well as shown in the
					// target view.
					airSearchInfoForm.setDate(timevalue);
					CloseAlertDialog();
				}
			});
			customdialog = new AlertDialog.Builder(this).setTitle(str).setView(ll).create();
			customdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Back goes through CloseAlertDialog, so the dialog is cancelled and the cache
					// cleared rather than the dialog only being hidden.
					if(keyCode == KeyEvent.KEYCODE_BACK){
						CloseAlertDialog();
						return true;
					}
					return false;
				}
			});
		}
		customdialog.show();
	}
	/**
	 * Cancelling and then clearing the field means the next getAlertDialog call builds a fresh
	 * dialog.
	 */
	public void CloseAlertDialog(){
		if(customdialog!=null){
			customdialog.cancel();
			customdialog = null;
		}
	}
	/**
	 * 选择购买数量
	 */
	@SuppressLint("ResourceAsColor")
	void AlertDlalog(String totalcount){
		// Offers counts from 1 to stock, capped at 999: stock 1500 gives 999 entries, stock 0
		// gives none, and a non-numeric stock clears the list.
		List<String> cmcountlist = new ArrayList<String>();
		int i;
		try{
			int total = Integer.parseInt(totalcount);
			for(i=1;i<=total;i++){
				if(i<1000){
					cmcountlist.add(Integer.toString(i));
				}
			}
		}catch(Exception e){
			cmcountlist.clear();
		}
		// Preselects the current count, so text "3" selects index 2; a count not in the list keeps
		// index 0.
		int itemvalue = 0;
		for(i=0;i<cmcountlist.size();i++){
			if(Integer.parseInt(cmcountlist.get(i))==Integer.parseInt(productinfo_count_editview.getText().toString().trim())){
				itemvalue = i;
				break;
			}
		}
		LinearLayout contentView = new LinearLayout(this);
		contentView.setBackgroundColor(getResources().getColor(R.color.text_color_touming));
		contentView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		contentView.setGravity(Gravity.CENTER);
		int systemheight2 = getWindowManager().getDefaultDisplay().getHeight();
		int hight = 50;
		// Rows are 100 pixels tall on displays taller than 800 pixels, and 50 otherwise.
		if(systemheight2>800){
			hight = 100;
		}
		View view = new CitiesActivity(this, cmcountlist, itemvalue, hight).getCustomView(new CitiesActivity.ReturnCount() {
			@Override
			public void returnCount(int s) {
				// Only a positive pick is written to the count field; the popup is dismissed and
				// dropped either way.
				if(s>0&&productinfo_count_editview!=null){
					productinfo_count_editview.setText(Integer.toString(s));
				}
				if(pop_price!=null){
					pop_price.dismiss();
					pop_price = null;
				}
			}
		});
		contentView.addView(view);
		// A popup is created only when none is held. Its size is the display minus 20 in width and
		// minus 50 in height, so a 1080 by 1920 display gives 1060 by 1870.
		if(pop_price==null){
			int sysytemwidth = getWindowManager().getDefaultDisplay().getWidth();
			int systemheight = getWindowManager().getDefaultDisplay().getHeight();
			int width = sysytemwidth-20;
			int height = systemheight-50;
			Log.i("TAG", "[width=]"+width+" [height=]"+height);
			pop_price = new PopupWindow(contentView, width, height, true);
		}
		pop_price.setOutsideTouchable(false);
		pop_price.setFocusable(true);
		ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.text_color_touming));
		pop_price.setBackgroundDrawable(cd);
		pop_price.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
}
