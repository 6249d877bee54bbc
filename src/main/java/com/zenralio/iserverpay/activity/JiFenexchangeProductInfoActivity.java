/*
 * Shows a points-exchange product page and places the exchange order. onCreate takes a CmInfo from
 * the intent and shows its name and small image. Background threads then load the full product,
 * the card balance and the account, one after another. Each result comes back through the shared
 * handler, which starts the next load and finally fills the views in setvalues. Submitting does
 * several things in turn: it clamps the quantity, checks the quantity times the integral price
 * against the first card's balance, builds one OrderInfo with an MD5 of its detail fields, and
 * posts it to SubmitOrderBill. A confirmation then leads to an order search and PayActivity. The
 * fields response, cardresponse, accountInfo, content, status, dialog and the static appid are
 * shared between the UI thread and these workers.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.customView.normalProductView;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.dao.SubmitOrderBillSupport;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.CardListResponse;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.c4if5.CmInfoResponse;
import com.zenralio.iserverpay.form.c4if5.ExtInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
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

import org.apache.commons.lang.StringUtils;

/**
 * Implements CustomAlertDilaogInterface so the progress dialog can call ControlActivity when the
 * user abandons the screen.
 */
public class JiFenexchangeProductInfoActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	private ImageView productinfo_img_imageview,productinfo_desc_imageview;
	private TextView productinfo_name_textview,productinfo_unaddcount_textview,productinfo_count_textview,productinfo_addcount_textview;
	Dialog dialog;
	private TextView productinfo_price_textview;
	private Button productinfo_submit_button;
	private TextView productinfo_desc_textview,productinfo_goodstel_textview;
	private EditText productinfo_showhuoaddress_edittext;
	/**
	 * Holds the stock quantity string once setvalues copies it from the loaded product; it is also
	 * what the count label shows, which the submit check reads back as the upper bound.
	 */
	private String jifen_produce_count = "10";
	private TextView productinfo_count_editview;
	/**
	 * Static so the static helpers getCommParam and getRequestParam can read it. firstData gives
	 * it a fixed fallback when it is blank, and handler case 1000 replaces it with the loaded
	 * product's app id.
	 */
	private static String appid = "";
	public CmInfo cmInfo = null;
	/**
	 * True from submitOrder until closeDialog. While it is true, submit taps are ignored, so one
	 * order is sent per tap sequence.
	 */
	private boolean status = false;
	/**
	 * Filled by getContent_Product on the submit worker thread; submitOrderInfo sends it and
	 * SuccessSubmitOrder reads its first entry for the order description.
	 */
	List<OrderInfo> content = null;
	/**
	 * These three start as empty objects and are replaced by handler cases 1000, 5000 and 20000 in
	 * that order.
	 */
	private CmInfoResponse response = new CmInfoResponse();
	private CardListResponse cardresponse = new CardListResponse();
	private AccountInfo accountInfo = new AccountInfo();
	private TextView jifenchangeproduct_into_merchant;
	/**
	 * Tracks the arrow state of the extra product panel added by addLinearlayout; each tap on the
	 * arrow flips it.
	 */
	private boolean other_flag = false;
	private TextView tv_product_info_extra_b = null;
	private LinearLayout ll_productinfo_extra_b;
	private TextView tv_product_info_extra;
	private LinearLayout ll_productinfo_extra_contactway;
	private boolean extra_flag = false;

	private LinearLayout ll_other;
	private View line15;
	private View line9;
	private TextView productinfo_user_jinfen_textview;
	/**
	 * Copied unchanged into every order built by getContent_Product.
	 */
	String orderForm="5";// 订单来源，1：Web,2:Wap,3:短信,4:客户端，5.ISERVERHttp外部终端接入',
	String orderFormExplain="51";// 来源说明：message:短信；wap:手机；web:浏览器;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the keyboard hidden when the screen opens and resizes the layout when it appears,
		// so the address field stays reachable.
		getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
								| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		getWindow();
		// requestWindowFeature has to run before setContentView, otherwise Android throws when the
		// feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_jifenchangeproduct_layout);
		try {
			// The CmInfo extra is required: inItView dereferences cmInfo straight away, so without
			// it the screen shows a toast and finishes before any view is touched.
			if (getIntent().getSerializableExtra("CmInfo") == null) {
				Toast.makeText(this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
				finish();
				return;
			} else {
				cmInfo = (CmInfo) getIntent().getSerializableExtra("CmInfo");
				appid = cmInfo.getAppId();
			}
		} catch (Exception e) {
			Toast.makeText(this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// inItView must run first because setOnClickListerner attaches to the views it looks up;
		// firstData then starts the loading chain.
		inItView();
		appid = "";
		setOnClickListerner();
		firstData();
	}

	/**
	 * Looks up every view and wires the header buttons, the description toggle and the quantity
	 * watcher. It shows the intent's CmInfo name and small image until the server copy arrives in
	 * setvalues.
	 */
	public void inItView() {
		ll_productinfo_extra_contactway = (LinearLayout) this
				.findViewById(R.id.ll_productinfo_extra_contactway);
		line15 = this.findViewById(R.id.line15);
		ll_other = (LinearLayout) this.findViewById(R.id.ll_productinfo_other);
		tv_product_info_extra = (TextView) this
				.findViewById(R.id.tv_product_info_extra);
		this.jifenchangeproduct_into_merchant = (TextView) this
				.findViewById(R.id.jifenchangeproduct_into_merchant);
		// The merchant id is read from the view's tag, which only setvalues stores, so the link
		// relies on loading having completed.
		this.jifenchangeproduct_into_merchant.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//商家详情跳转
				String mcid = (String) v.getTag();
				Intent i = new Intent(
						JiFenexchangeProductInfoActivity.this,
						JiFenMyCollectionInfoActivity.class);
				i.putExtra("collectId", mcid);
				i.putExtra("appid", response.getCmInfo().getAppId());
				i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
			}
		});

		productinfo_showhuoaddress_edittext = (EditText) this
				.findViewById(R.id.productinfo_showhuoaddress_edittext);
		
		productinfo_desc_imageview = (ImageView)this.findViewById(R.id.productinfo_desc_imageview);
		// The tag holds the description state: "0" means collapsed and "1" means expanded. A tap
		// on "0" shows all lines and switches to "1"; a tap on "1" limits the text to two lines
		// and switches back.
		productinfo_desc_imageview.setTag("0");
		productinfo_desc_imageview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String tag = (String) v.getTag();
				if(tag.equals("0")){
					productinfo_desc_imageview.setImageResource(R.drawable.pressup);
					productinfo_desc_textview.setSingleLine(false);
					productinfo_desc_textview.setEllipsize(null);
					productinfo_desc_imageview.setTag("1");
				}else if(tag.equals("1")){
					productinfo_desc_imageview.setImageResource(R.drawable.pressdown);
		            productinfo_desc_textview.setMaxLines(2);
		            productinfo_desc_imageview.setTag("0");
				}
				
			}
		});
		TextView title_name_textview = (TextView) this
				.findViewById(R.id.title_name_textview);
		title_name_textview.setText("商品信息");
		Button loginsuccess_returnhome_button = (Button) this
				.findViewById(R.id.loginsuccess_returnhome_button);
		// FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing ForwardMain2Activity
		// instead of stacking a new copy on top.
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(JiFenexchangeProductInfoActivity.this,
						ForwardMain2Activity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		Button loginsuccess_destroy_button = (Button) this
				.findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				JiFenexchangeProductInfoActivity.this.finish();
			}
		});
		productinfo_user_jinfen_textview = (TextView)this.findViewById(R.id.productinfo_user_jinfen_textview);//个人积分
		
		//设置商品详情
		productinfo_addcount_textview = (TextView) this
				.findViewById(R.id.productinfo_addcount_textview);
		productinfo_unaddcount_textview = (TextView) this
				.findViewById(R.id.productinfo_unaddcount_textview);
		productinfo_count_editview = (TextView) this
				.findViewById(R.id.productinfo_count_editview);
		// Clamps typed counts on every change: empty becomes "1", anything above the stock becomes
		// the stock, and anything below 1 becomes "1". With stock "5", typing 8 shows 5. The
		// setText here re-enters the watcher, but the clamped value passes every test unchanged,
		// so the recursion stops after one round.
		productinfo_count_editview
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						if (s.toString().trim().equals("")) {
							productinfo_count_editview.setText("1");
						} else if (Integer.parseInt(s.toString().trim()) > Integer
								.parseInt(response.getCmInfo()
										.getCmQuantity())) {
							productinfo_count_editview
									.setText(response.getCmInfo()
											.getCmQuantity());
						} else if (Integer.parseInt(s.toString().trim()) < 1) {
							productinfo_count_editview.setText("1");
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s,
							int start, int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});
		productinfo_img_imageview = (ImageView) this
				.findViewById(R.id.productinfo_img_imageview);
		productinfo_name_textview = (TextView) this
				.findViewById(R.id.productinfo_name_textview);
		productinfo_name_textview.setText(cmInfo.getCmName());
		productinfo_price_textview = (TextView) this
				.findViewById(R.id.productinfo_price_textview);
		Double cmprice = 0.0;
		if (!cmInfo.getMemberPrice().equals("")) {
			cmprice = Double.parseDouble(cmInfo.getMemberPrice());
		}
		// Price stays blank until setvalues writes the integral price from the server.
		productinfo_price_textview.setText("");
		productinfo_count_textview = (TextView) this
				.findViewById(R.id.productinfo_count_textview);
		String cmquan = "1";
		if (!cmInfo.getMarketPrice().equals(""))
			cmquan = cmInfo.getMemberPrice();
		// Placeholder text that setvalues overwrites with the server stock quantity.
		productinfo_count_textview.setText("库存" + cmquan);
		productinfo_desc_textview = (TextView) this
				.findViewById(R.id.productinfo_desc_textview);

		// 缩略图用于显示，大图地址作为点击查看的参数
		String simagedown = cloudServiceInfo.getPlatURL("JFSC")
				+ cmInfo.getMain_Pic_Small_480_360();
		String imagedown = cloudServiceInfo.getPlatURL("JFSC")
				+ cmInfo.getIs_Cm_MainImg();
		// The full-size image URL rides on the view tag and is handed to forward_ImageActivity on
		// tap, while only the small thumbnail is downloaded here.
		productinfo_img_imageview.setTag(imagedown);
		productinfo_img_imageview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			forward_ImageActivity(v.getTag());	
			}
		});
		
		downImageByUrl(productinfo_img_imageview, simagedown);

		cmInfo.getIs_Cm_Class_Lv1();

		StringBuffer sb = new StringBuffer();
		// Placeholder text; setvalues replaces the description once the product is loaded.
		productinfo_desc_textview.setText("商品详情：" + sb.toString());

		productinfo_goodstel_textview = (TextView) this
				.findViewById(R.id.productinfo_goodstel_textview);
		productinfo_submit_button = (Button) this
				.findViewById(R.id.productinfo_submit_button);
		
		// The count starts at 1, the lowest value the submit check accepts.
		productinfo_count_editview.setText("1");
	}

	/**
	 * Fills the page from the server's CmInfoResponse, writes the merchant id tag and copies the
	 * stock into both jifen_produce_count and the count label. It then appends the extra panels
	 * through addLinearlayout.
	 */
	private void setvalues() {
		jifenchangeproduct_into_merchant.setTag(response.getCmInfo().getMcId());//设置商家ID
		String cmquan = "1";
		jifen_produce_count = response.getCmInfo().getCmQuantity();
		productinfo_count_textview.setText(cmquan);
		productinfo_name_textview.setText(response.getCmInfo().getCmName());
		String prices = response.getCmInfo().getIntegralPrice();

		productinfo_price_textview.setText(prices);// 设置价格
		productinfo_count_textview.setText(jifen_produce_count);

		productinfo_desc_textview.setText("商品详情："
				+ response.getCmInfo().getCmContent());// 图文描述
		downImageByUrl(
				productinfo_img_imageview,
				cloudServiceInfo.getPlatURL("JFSC")
						+ response.getCmInfo().getIs_Cm_MainImg());// 设置图片


		StringBuffer sb = new StringBuffer();

		// With ExtInfo present, the description becomes the non-empty room fields; otherwise it is
		// CmContent. For example, area "30" and breakfast "1" give "房间面积：30\n是否含早：含早餐\n". A code
		// other than "0" or "1" leaves an empty label after the caption.
		ExtInfo extInfo = response.getCmInfo().getExtInfo();
		if (extInfo != null) {

			String roomArea = extInfo.getIs_Cm_Area();
			String roomFool = extInfo.getIs_Cm_Floor();
			String roomIsFoods = extInfo.getIs_Cm_Breakfast();
			String roomIsSmoke = extInfo.getIs_Cm_Smoke();

			if (!roomArea.equals(""))
				sb.append("房间面积：" + roomArea + "\n");
			if (!roomFool.equals(""))
				sb.append("房间楼层：" + roomFool + "\n");
			if (roomIsFoods != null && !roomIsFoods.equals("")) {
				String isbab = "";
				if (roomIsFoods.equals("0"))
					isbab = "不含早餐";
				else if (roomIsFoods.equals("1"))
					isbab = "含早餐";
				sb.append("是否含早：" + isbab + "\n");
			}
			if (!roomIsSmoke.equals("")) {
				String issmoke = "";
				if (roomIsSmoke.equals("0"))
					issmoke = "不能吸烟";
				else if (roomIsSmoke.equals("1"))
					issmoke = "可以吸烟";

				sb.append("可否吸烟：" + issmoke + "\n");
			}
			productinfo_desc_textview.setText("商品详情：" + sb.toString());
		} else
			productinfo_desc_textview.setText("商品详情："
					+ response.getCmInfo().getCmContent());// 图文描述

		// Each call appends another pair of views to ll_other and the contact-way layout; handler
		// cases 20000 and 50000 both reach it.
		addLinearlayout();
	}
	
	private void setValueAddress(){
		productinfo_showhuoaddress_edittext.setText(accountInfo.getAddress());
	}

	/**
	 * Builds the extra product view from response and the contact view from accountInfo and adds
	 * them with 40-pixel margins. It also stores the normalProductView instance that submitOrder
	 * checks for before building an order.
	 */
	private void addLinearlayout() {
		LinearLayout.LayoutParams params3, params4;
		params4 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params4.leftMargin = 40;
		
	
		params3 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params3.leftMargin = 40;
		params3.rightMargin = 40;
		
		ll_other.setVisibility(View.VISIBLE);
		line15.setVisibility(View.VISIBLE);
		final LinearLayout ll_hotel_basic3 = (LinearLayout) normalProductView
				.getNormalProductView(this, response);
		ll_other.addView(ll_hotel_basic3, params3);

		normalProductView normalview = new normalProductView();
		// submitOrder only builds and sends an order when objs is a normalProductView, so this
		// must have run, via setvalues, before a submit can succeed.
		objs = normalview;

		ll_productinfo_extra_contactway.setVisibility(View.VISIBLE);
		final LinearLayout ll_hotel_basic6 = (LinearLayout) normalProductView
				.getLianxifangshiView(this, accountInfo);
		ll_productinfo_extra_contactway.addView(ll_hotel_basic6, params4);

		final ImageView productinfo_other_imageview3 = (ImageView) this
				.findViewById(R.id.productinfo_other_imageview);
		// The arrow hides the panel and points down when other_flag is true; otherwise it shows
		// the panel and points up.
		productinfo_other_imageview3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (other_flag) {
					ll_hotel_basic3.setVisibility(View.GONE);
					other_flag = false;
					productinfo_other_imageview3
							.setImageResource(R.drawable.pressdown);
				} else {
					ll_hotel_basic3.setVisibility(View.VISIBLE);
					other_flag = true;
					productinfo_other_imageview3
							.setImageResource(R.drawable.pressup);
				}

			}
		});
				
	}

	/**
	 * Wires the plus and minus controls and the submit button; every one of them reads the count
	 * view as text and parses it each time.
	 */
	public void setOnClickListerner() {
		this.productinfo_addcount_textview
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String productstr = productinfo_count_editview
								.getText().toString().trim();
						if (productstr != null)
							try {
								// Plus adds one but never goes past the loaded stock; with stock 3
								// and count 3 the count stays 3. Text that does not parse resets
								// the count to 1 with a toast.
								int i = Integer.parseInt(productstr);
								i = i + 1;
								if (i > Integer.parseInt(response.getCmInfo()
										.getCmQuantity()))
									i = Integer.parseInt(response.getCmInfo()
											.getCmQuantity());
								productinfo_count_editview.setText(Integer
										.toString(i));
							} catch (Exception e) {
								productinfo_count_editview.setText("1");
								Toast.makeText(
										JiFenexchangeProductInfoActivity.this,
										"数量必须是整数", Toast.LENGTH_LONG).show();
							}
					}
				});
		this.productinfo_unaddcount_textview
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String productstr = productinfo_count_editview
								.getText().toString().trim();
						if (productstr != null)
							try {
								// Minus subtracts one and floors at 1, so 1 stays 1.
								int i = Integer.parseInt(productstr);
								i = i - 1;
								if (i < 1)
									i = 1;
								productinfo_count_editview.setText(Integer
										.toString(i));
							} catch (Exception e) {
								productinfo_count_editview.setText("1");
								Toast.makeText(
										JiFenexchangeProductInfoActivity.this,
										"数量必须是整数,且大于0", Toast.LENGTH_LONG).show();
							}

					}
				});
		this.productinfo_submit_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ignores taps while an earlier submission is still running; closeDialog clears
				// the flag.
				if (!status) {

					// The count must lie between 1 and the stock shown in the count label, which
					// setvalues filled.
					if (Integer.parseInt(productinfo_count_editview.getText()
							.toString().trim()) <= Integer
							.parseInt(productinfo_count_textview.getText()
									.toString().trim())
							&& Integer.parseInt(productinfo_count_editview
									.getText().toString().trim()) >= 1) {
						
						// Compares the cost with the first card's balance. For example, 2 items at
						// 150 points cost 300, which exceeds a balance of 250, so the exchange
						// stops with a toast. A missing card or any unparsable number shows the
						// recalculation toast instead.
						try{
							int userbalance=Integer.parseInt(cardresponse.getCards().get(0).getBalance());
							int paybalance=Integer.parseInt(productinfo_count_editview.getText().toString().trim())*Integer.parseInt(response.getCmInfo().getIntegralPrice());
							if(paybalance>userbalance){
								Toast.makeText(JiFenexchangeProductInfoActivity.this, "您的积分余额不足，无法兑换", Toast.LENGTH_SHORT).show();
								return;
							}
						}catch(Exception e){
							Toast.makeText(JiFenexchangeProductInfoActivity.this, "积分计算错误，请重新进入页面", Toast.LENGTH_SHORT).show();
							return;
						}
						
						// getNetStatus is inherited; the order is only sent when it reports true.
						if(getNetStatus())
						submitOrder();
					} else
						Toast.makeText(JiFenexchangeProductInfoActivity.this,
								"请正确填写购买数量", Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	/**
	 * Runs on worker threads, so it posts code 500 with the text and lets the handler close the
	 * dialog and show the toast on the main thread.
	 */
	public void FailsSubmitOrder(String info) {
		if (handler != null) {
			Message msg = handler.obtainMessage(500);
			msg.obj = info;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Set by ControlActivity once the user has left; handler cases check it so toasts from late
	 * replies are not shown.
	 */
	boolean returnstatus = false;

	/**
	 * Created with the field initialisers on the main thread, so every case below runs on the UI
	 * thread. Loading goes 1000, then 5000, then 20000: each case stores its result and starts the
	 * next request. 200 and 2000 carry the submit and order-search outcomes, and the negative
	 * codes end the screen.
	 */
	@SuppressWarnings("deprecation")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 1000:
				response = (CmInfoResponse) msg.obj;
				appid = response.getCmInfo().getAppId();
				getJifen();
				break;
			case 5000:
				// The balance reply is a list whose second element is the CardListResponse; the
				// order-search reply in case 2000 has the same shape.
				List jifenlist = (List) msg.obj;
				cardresponse = (CardListResponse) jifenlist.get(1);
				setJiFenValue(cardresponse);
				getUserInfo();
				break;
			case 20000:
				accountInfo = (AccountInfo) msg.obj;
				setvalues();
				closeDialog();
				break;
			case -1000:
				if (!returnstatus)
					Toast.makeText(JiFenexchangeProductInfoActivity.this,
							"获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
				closeDialog();
				finish();
				break;
			case 500:
				closeDialog();
				String str = (String) msg.obj;
				if (!returnstatus)
					Toast.makeText(JiFenexchangeProductInfoActivity.this, str,
							Toast.LENGTH_LONG).show();
				break;
			// The search result opens PayActivity with the first order found, or shows a toast
			// when the list is empty. The screen finishes in both cases.
			case 2000:
				// 选择跳转
				List list = (List) msg.obj;
				OrderSearchResponse orderSearchResponse = (OrderSearchResponse) list
						.get(1);
				if (orderSearchResponse.getOrders().size() < 1) {
					if (!returnstatus)
						Toast.makeText(JiFenexchangeProductInfoActivity.this,
								"未查询到订单信息，请到待支付页面查看", Toast.LENGTH_LONG).show();
				} else {
					order order_send = orderSearchResponse.getOrders().get(0);
					Intent i = new Intent(
							JiFenexchangeProductInfoActivity.this,
							PayActivity.class);
					i.putExtra("paydata", order_send);
					startActivity(i);
				}
				closeDialog();
				finish();
				break;
			// arg1 carries the order state from SuccessSubmitOrder. It stays 0 when that state did
			// not parse, which selects the "needs shop confirmation" prompt. closeDialog runs
			// first so IsPayOrder finds dialog null and builds its own.
			case 200:
				closeDialog();
				order orders = (order) msg.obj;
				IsPayOrder(orders.getOrderId(), msg.arg1);
				break;
			case 9997:
				Toast.makeText(JiFenexchangeProductInfoActivity.this,
						msg.obj.toString(), Toast.LENGTH_SHORT).show();
				break;
			case -505:
				Toast.makeText(JiFenexchangeProductInfoActivity.this,
						"获取订单信息失败，请到待支付列表页查看", Toast.LENGTH_LONG).show();
				closeDialog();
				finish();
				break;
			case -1017:
				closeDialog();
				keyFials(msg.obj);
				break;
			// Refreshes the page from the current response without new account data.
			case 50000:
				setvalues();
				closeDialog();
				break;
			case 505:
				if (!returnstatus)
					Toast.makeText(JiFenexchangeProductInfoActivity.this,
							"未获取到积分信息，不能兑换，请重试", Toast.LENGTH_LONG).show();
				closeDialog();
				finish();
				break;
			}
		};
	};

	/**
	 * 设置积分信息
	 * */
	public void setJiFenValue(CardListResponse response) {
		// An empty card list or a blank first balance ends the screen, since no exchange can be
		// priced against it.
		if (response.getCards().size() < 1) {
			Toast.makeText(JiFenexchangeProductInfoActivity.this, "未获取到积分信息，不能兑换，请重试",
					Toast.LENGTH_LONG).show();
			finish();
		} else if (response.getCards().get(0).getBalance().equals("")) {
			Toast.makeText(JiFenexchangeProductInfoActivity.this, "未获取到积分信息，不能兑换，请重试",
					Toast.LENGTH_LONG).show();
			finish();
		} else {
			productinfo_user_jinfen_textview.setText(response.getCards().get(0)
					.getBalance());
		}
	}

	/**
	 * 获取积分余额
	 * */
	public void getJifen() {
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				if (ws.ValidateLogin(JiFenexchangeProductInfoActivity.this)) {
					ws.searchJiFenYuE();
				} else {
					finish();
				}
			}
		}.start();
	}
	
	/**
	 * Requests account details on a worker thread; case 20000 stores them in accountInfo for the
	 * contact view and the post code fallback.
	 */
	private void getUserInfo(){
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				ws.getAccountInfo();
			}
		}.start();
	}

	/**
	 * Only creates a dialog when none exists, so the name is ignored if a dialog is already
	 * showing. The static customalertdialog is cleared after creation, so the next call builds a
	 * fresh one.
	 */
	public void showDialog(String dialogname) {
		if (dialog == null) {
			dialog = customAlertDialog.getCustomAlertDialog(
					JiFenexchangeProductInfoActivity.this, dialogname);
			customAlertDialog.customalertdialog = null;
		}
		dialog.show();
	}

	/**
	 * Besides dismissing, it resets status and nulls dialog. This is what re-enables submit and
	 * lets IsPayOrder and showDialog build new dialogs.
	 */
	public void closeDialog() {
		status = false;
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	Object objs;
	/**
	 * Shows progress and sets status, then on a worker thread asks the normalProductView to
	 * validate its form. A false result closes the dialog. Otherwise submitOrderInfo sends
	 * content, which only the callback's getContent_Product fills.
	 */
	public void submitOrder() {

		showDialog("正在兑换" + "，请稍后");
		status = true;

		try {
			new Thread() {
				public void run() {

					if (objs instanceof normalProductView
							&& !((normalProductView) objs).Normal_Submit(handler,
									new normalProductView.NormalCallBack() {

										@Override
										public void submitInfo(String linkman,
												String linkphone, String mobile,
												String postcode, String posttype,
												String postaddress) {
											// The callback's mobile goes into the phone parameter
											// and linkphone into linkmobile; the five check-in
											// fields are passed empty.
											getContent_Product(mobile, linkphone,
													linkman, "", "", "", "", "",
													postcode, posttype, postaddress);
										}
									})) {
						closeDialog();
					} else
						submitOrderInfo(content, null);
					
				}
			}.start();
		} catch (Exception e) {
			closeDialog();
		}
	}

	/**
	 * 封装订单--通用
	 */
	public void getContent_Product(String phone, String linkmobile,
			String linkmain, String is_CheckIn_Time, String is_CheckOut_Time,
			String is_Person_Count, String is_Person_Names,
			String is_Arrive_Time, String zipcode, String posttype,
			String orderaddress) {

		// Builds one OrderInfo with one OrderDetailInfo from the form values and the loaded
		// product, then stores it as the single entry of content.
		content = new ArrayList<OrderInfo>();

		Request_SubmitOrderBill requestinfo = new Request_SubmitOrderBill();
		OrderInfo orderinfo = new OrderInfo();

		// Blank contact fields fall back to the logged-in user's phone and name.
		orderinfo.setMobile(linkmobile.equals("") ? cloudServiceInfo.loginPhoneNo
				: linkmobile); // 移动电话
		orderinfo.setPhone(phone); // 联系电话；
		orderinfo.setRecipient(linkmain.equals("") ? cloudServiceInfo.loginUserName
				: linkmain);

		// Post code order: the form value, then the account's post code, then an empty string.
		if (!zipcode.equals(""))
			orderinfo.setZipCode(zipcode);
		else if (!accountInfo.getPostCode().equals(""))
			orderinfo.setZipCode(accountInfo.getPostCode());
		else
			orderinfo.setZipCode("");

		// 设置订单收货地址
		orderinfo.setIs_Receipt_Recv(posttype);
		// Posttype "1" always records "自取"; otherwise a blank address becomes a note naming the
		// logged-in user and phone.
		orderaddress = orderaddress.equals("") ? "暂无地址信息：请联系："
				+ cloudServiceInfo.loginUserName + "  电话："
				+ cloudServiceInfo.loginPhoneNo : orderaddress;
		orderinfo.setAddress(posttype.equals("1") ? "自取" : orderaddress);
		 String lv1 = response.getCmInfo().getIs_Cm_Class_Lv1(); 
		orderinfo.setIs_Order_Type("");
		orderinfo.setIs_Mc_Id(response.getCmInfo().getMcId());
		orderinfo.setIs_User_Id(cloudServiceInfo.loginUserId);
		orderinfo.setIs_Order_From(orderForm);
		orderinfo.setIs_Order_From_Explain(orderFormExplain);
		orderinfo.setIs_Mc_Sn("");
		orderinfo.setIs_App_Id("");
		orderinfo.setIs_BoId(response.getCmInfo().getBo_Id());

		// A new order goes out with id "0", state "1", no extra price and commit flag "0".
		orderinfo.setOrderId("0");
		orderinfo.setIs_Order_Type(response.getCmInfo().getIs_Mc_Class_Lv2());
		orderinfo.setOrder_State("1");

		orderinfo.setIs_Price_Additional("0");
		orderinfo.setIs_Order_Commit_Flag("0");
		orderinfo.getOrderDetailList();

		OrderDetailInfo detailinfo = new OrderDetailInfo();

		detailinfo.setCmName(response.getCmInfo().getCmName());
		detailinfo.setCmId(response.getCmInfo().getCmId());
		String a = response.getCmInfo().getMemberPrice();
		if(a==null||a.equals(""))a="0.00";
		detailinfo.setBuyPrice(a);// 购买单价
		detailinfo.setBuy_Quantity(productinfo_count_editview.getText()
				.toString().trim());

		detailinfo.getIs_Order_Detail_Id(); // 系统订单详情ID
		detailinfo.setIs_CheckIn_Time(is_CheckIn_Time);// 入住时间
		detailinfo.setIs_CheckOut_Time(is_CheckOut_Time);// 离店时间
		detailinfo.setIs_Person_Count(is_Person_Count);// 入住人数
		detailinfo.setIs_Person_Names(is_Person_Names); // 入住人姓名
		detailinfo.setIs_Arrive_Time(is_Arrive_Time); // 抵店时间
		

		// Each field is prefixed with its label and concatenated in a fixed order before hashing,
		// so reordering or renaming a field here changes the digest stored on the order.
		String sb = "IS_ORDER_DETAIL_ID"
				+ detailinfo.getIs_Order_Detail_Id() + "IS_ORDERID"
				+ detailinfo.getIs_OrderId() + "CMID"
				+ detailinfo.getCmId() + "CMSEQ"
				+ detailinfo.getCmSeq() + "ORDERSEQ"
				+ detailinfo.getOrderSeq() + "BUY_QUANTITY"
				+ detailinfo.getBuy_Quantity() + "BUYPRICE"
				+ detailinfo.getBuyPrice() + "IS_CHECKIN_TIME"
				+ detailinfo.getIs_CheckIn_Time() + "IS_CHECKOUT_TIME"
				+ detailinfo.getIs_CheckOut_Time() + "IS_PERSON_COUNT"
				+ detailinfo.getIs_Person_Count() + "IS_PERSON_NAMES"
				+ detailinfo.getIs_Person_Names() + "IS_ARRIVE_TIME"
				+ detailinfo.getIs_Arrive_Time();

		List<OrderDetailInfo> detailinfoList = new ArrayList<OrderDetailInfo>();
		detailinfoList.add(detailinfo);

		ISMD5 md5 = new ISMD5();
		String detailMD5 = md5.getMD5ofStr(sb);
		orderinfo.setIs_OrderDetail_Md5(detailMD5);
		orderinfo.setOrderDetailList(detailinfoList);

		orderinfo.setIs_Order_Desc(response.getCmInfo().getCmName()+"*"+detailinfo.getBuy_Quantity());// 对外描述
		// The integral total is count times the integral price, for example 3 × 100 gives "300".
		// Money amounts are fixed at "0.00" because the exchange is paid in points.
		int alljifen = Integer.parseInt(productinfo_count_editview.getText()
				.toString().trim())
				* Integer.parseInt(response.getCmInfo().getIntegralPrice());
		orderinfo.setIs_Price_Integral(alljifen + "");
		orderinfo.setOrderAmount("0.00");
		orderinfo.setCm_Bill("0.00");
		
		content.add(orderinfo);

		Looper.prepare();
	}

	/**
	 * 提交订单信息到服务器端
	 */
	public void submitOrderInfo(List<OrderInfo> content,
			ITMOrderBillForm odf) {
		ITcommSupport itComm = getCommParam(response.getCmInfo().getBo_Id());

		if (itComm != null) {
			// 组装请求参数
			Request_SubmitOrderBill reqInfo = getRequest_SubmitOrderBill(content);

			// 请求报文链接地址的值
			Response_SubmitOrderBill resInfo = SubmitOrderBillSupport
					.submitOrderBill(itComm, reqInfo);

			if (resInfo == null) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}

			String operFlag = resInfo.getOperFlag();
			if (StringUtils.isEmpty(operFlag)) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			if (!operFlag.equals("0")) {
				// The server's OperDesc is shown to the user inside the failure message.
				FailsSubmitOrder("提交订单失败  " + resInfo.getOperDesc() + "，请重试");
				return;
			}

			List maincontent = resInfo.getContent();
			if (maincontent == null) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}

			if (maincontent.size() <= 0) {
				FailsSubmitOrder("提交订单失败，请重试");
				return;
			}
			SuccessSubmitOrder(maincontent);
		}
	}

	/**
	 * Points the request at the host and port registered for "JFSC" and the SubmitOrderBill path,
	 * with the static appid and the given owner id.
	 */
	public static ITcommSupport getCommParam(String bo_id) {
		ITcommSupport itCommSupport = new ITcommSupport();
		itCommSupport.setApp_id(appid);
		itCommSupport.setITConn_IP(cloudServiceInfo.getPlatURL_Http("JFSC"));
		itCommSupport.setITConn_PORT(cloudServiceInfo
				.getPlatURL_HttpPort("JFSC"));
		itCommSupport.setITConn_Path("/ics-mweb/SubmitOrderBill");
		itCommSupport.setOrderType("");
		itCommSupport.setOwner_id(bo_id);

		return itCommSupport;
	}

	/**
	 * Fills the shared header through getRequestParam; a null content list yields a null request.
	 */
	public static Request_SubmitOrderBill getRequest_SubmitOrderBill(
			List<OrderInfo> content) {
		Request_SubmitOrderBill requestinfo = new Request_SubmitOrderBill();
		requestinfo = (Request_SubmitOrderBill) getRequestParam(requestinfo,
				Repository.Action_Type.ACTION_SUBMITORDERINFO);

		String ContentType = requestinfo.getContentType();
		if (null == content) {
			requestinfo = null;
		} else {
			requestinfo.setContent(content);
		}
		return requestinfo;
	}


	/**
	 * Converts the first OrderSubmitResponse into an order for the pay prompt and posts it as code
	 * 200, or posts failure code 500 when that entry is null.
	 */
	public void SuccessSubmitOrder(List info) {
		if (handler != null) {
			OrderSubmitResponse response = (OrderSubmitResponse) info.get(0);
			if (response == null) {
				FailsSubmitOrder("获取订单信息失败");
				return;
			}
			order order = new order();
			// 订单日期写进订单版本号里
			String createtime = response.getIs_Order_Version();
			if (response.getIs_Order_Version() != null) {
				// A version with exactly four colon parts keeps only the first three, so "a:b:c:d"
				// becomes "a:b:c"; any other value is used whole.
				String[] timestr = response.getIs_Order_Version().split(":");
				if (timestr.length == 4)
					createtime = timestr[0] + ":" + timestr[1] + ":"
							+ timestr[2];
			}
			order.setCreateDate(createtime);
			order.setOrderId(response.getIs_C4if5_OrderId());
			order.setOrderName(response.getOrderId());
			order.setOrderStatus("0");
			OrderInfo orderinfo = this.content.get(0);
			if (orderinfo != null)
				order.setOrderDes(orderinfo.getIs_Order_Desc());
			order.setSourceName("android");
			Message msg = handler
					.obtainMessage(200);
			msg.obj = order;
			// An unparsable state is swallowed, leaving arg1 at 0.
			try {
				msg.arg1 = Integer.parseInt(response.getOrder_State());
			} catch (Exception e) {
			}
			handler.sendMessage(msg);
		}
	}

	// -----------------------封装参数

	// 获取请求参数
	public static RequestBase getRequestParam(RequestBase requestinfo,
			Repository.Action_Type type) {
		String equipSn = "";
		// equipSn starts empty, so the fixed serial is the value that is always sent.
		if (StringUtils.isEmpty(equipSn)) {
			equipSn = "TEST000000000000";
		}
		/** 0.终端序列号 **/
		requestinfo.setEquipSn(equipSn);

		requestinfo.setToken("0");

		/** 1.应用编号 **/
		requestinfo.setAppId(appid);

		/** 2.应用版本 **/
		requestinfo.setAppVer("0");

		/** 3.接口版本 **/
		requestinfo.setVer("0");

		/** 4.接口动作 **/
		requestinfo.setAction(Repository.getActionType(type));

		/**
		 * 5.返回数据(0.字符类型，1.二进制类型)
		 **/
		requestinfo.setReturnDataType("1");

		/**
		 * 6.发送内容(1.XML，2.JSON，3.ZIP压缩)
		 **/
		requestinfo.setContentType("1");
		/** 7.时间戳 **/
		String timeStamp = "";
		requestinfo.setTimeStamp(timeStamp);

		return requestinfo;
	}

	// 下载图片
	public void downImageByUrl(ImageView iv, String uris) {
		Log.i("TAG", "[主页面下载图片]");
		// 异步加载图片
		DownImage ail = DownImage.getDownImage(iv.getWidth(), iv.getHeight(),
				"", 0, 0, 0, 0, 0);
		ail.stopRunThread();
		Bitmap bitmap = ail.loadDrawable(uris, new DownImage.ImageCallback() {
			@Override
			public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
				Log.i("TAG", "[主页面下载图片异步下载成功]");
				if (imageDrawable != null) {
					iv.setImageBitmap(imageDrawable);
				} else {
					iv.setImageBitmap(null);
				}
			}
		});

		if (bitmap == null) {
			iv.setImageBitmap(null);
		} else {
			iv.setImageBitmap(bitmap);
		}

	}

	/**
	 * Starts the loading chain: it shows progress, registers this activity for the dialog's
	 * ControlActivity callback, and on a worker thread checks the login before requesting the
	 * product by CmId.
	 */
	public void firstData() {
		if (appid == null || appid.trim().equals(""))
			appid = "00000584ER20130300";
		// 请求数据
		showDialog("正在获取商品信息");
		customAlertDialog
				.setCustomAlertDilaogInterface(JiFenexchangeProductInfoActivity.this);
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				if (ws.ValidateLogin(JiFenexchangeProductInfoActivity.this)) {
					ws.getProductInfo(cmInfo.getCmId(), "JFSC");
				} else {
					finish();
				}
			}
		}.start();

	}

	/**
	 * Unregisters from the dialog and finishes. It sets returnstatus so handler cases arriving
	 * afterwards skip their toasts.
	 */
	@Override
	public void ControlActivity() {
		customAlertDialog.setCustomAlertDilaogInterface(null);
		finish();
		returnstatus = true;
		closeDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	// 弹框提示是否跳转到订单页面
	public void IsPayOrder(final String orderId, int statue) {

		String ispay = "订单提交成功是否支付";
		if (statue == 0) {
			ispay = "此订单需要商铺确认后，才可支付，是否查看订单详细";
		}
		// Reuses an existing dialog if one is set; case 200 calls closeDialog first so this branch
		// builds the prompt.
		if (dialog == null) {
			dialog = new AlertDialog.Builder(JiFenexchangeProductInfoActivity.this)
					.setTitle("请选择")
					.setMessage(ispay)
					.setPositiveButton("是", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							dialog.cancel();
							OrderSearchRequest request = new OrderSearchRequest();
							request = new OrderSearchRequest();
							request.setCurrPage("1");
							request.setPageSize("1");
							request.setOrderId(orderId);
							request.setPaymentAmount("");
							request.setPaymentAmountEnd("");
							request.setCreateDate("");
							request.setCreateDateEnd("");
							// Page 1 with size 1 and status "-1" asks for just this order id;
							// empty amount and date bounds leave those filters open.
							request.setOrderStatus("-1");
							// The field is cleared so showDialog creates a new progress dialog
							// instead of reshowing this prompt.
							JiFenexchangeProductInfoActivity.this.dialog = null;
							showDialog("正在获取订单信息");
							searchOrder(request);
						}
					})
					.setNegativeButton("否", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
							if (dialog != null) {
								try {
									dialog.dismiss();
								} catch (Exception e) {
								}
							}
						}
					}).create();
		}
		dialog.show();
	}

	/**
	 * 查询订单信息
	 * 
	 * @param request
	 */
	public void searchOrder(final OrderSearchRequest request) {
		new Thread() {
			public void run() {
				// 对服务器的验证是否登录
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					if (ws.ValidateLogin(JiFenexchangeProductInfoActivity.this)) {
						ws.mobileOrderSearch(request);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();
	}
}
