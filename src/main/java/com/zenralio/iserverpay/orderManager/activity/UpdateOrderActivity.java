/*
 * Lets the user edit an existing order received in the "goods" extra and resubmit it. Only the
 * first OrderInfo is used: its detail lines become OrderForm rows for UpdateAdapter, and a contact
 * view chosen by the order type code is added below the list and kept in objs. Submitting first
 * asks OrderDao for the server's order version. A changed version reloads the order and refreshes
 * the screen; an unchanged one copies the view's input into the first OrderInfo and posts an
 * update request from a worker thread through SubmitOrderBillSupport. Results come back as handler
 * messages, which offer payment, search the order again and open PayActivity; the status flag
 * blocks repeated submits while the progress dialog is up.
 */
package com.zenralio.iserverpay.orderManager.activity;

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
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.PayActivity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.basehandler.BaseHandler;
import com.zenralio.iserverpay.customView.HotelCustomView;
import com.zenralio.iserverpay.customView.TravelCustomView;
import com.zenralio.iserverpay.customView.TutechanView;
import com.zenralio.iserverpay.customView.normalProductView;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.dao.SubmitOrderBillSupport;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.form.vo.ITMOrderBillForm;
import com.zenralio.iserverpay.form.vo.ITcommSupport;
import com.zenralio.iserverpay.form.vo.OrderDetailInfo;
import com.zenralio.iserverpay.form.vo.OrderInfo;
import com.zenralio.iserverpay.form.vo.OrderSubmitResponse;
import com.zenralio.iserverpay.form.vo.Repository;
import com.zenralio.iserverpay.form.vo.RequestBase;
import com.zenralio.iserverpay.form.vo.Request_SubmitOrderBill;
import com.zenralio.iserverpay.form.vo.Response_SubmitOrderBill;
import com.zenralio.iserverpay.orderManager.dao.OrderDao;
import com.zenralio.iserverpay.orderManager.form.OrderInfoHotel;
import com.zenralio.iserverpay.orderManager.form.OrderQueryResponseForm;
import com.zenralio.iserverpay.orderManager.form.OrderVersionResponseForm;
import com.zenralio.iserverpay.orderManager.handler.OrderHandler;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UpdateOrderActivity extends BaseActivity {
	private ListView lv_activity_buycar_contact;
	private UpdateAdapter adapter;
	private TextView tv_activity_buycar_contact_cmAll;// 购物车的价格
	private TextView tv_activity_buycar_contact_submit;// 提交订单
	private Button loginsuccess_destroy_button;
	private TextView title_name_textview;

	String ordertype_intent;
	private LinearLayout ll_activity_buycar_content;

	/**
	 * True while the progress dialog from showAlertDialog is showing and cleared by
	 * closeAlertDialog; the submit click does nothing while it is true, so one edit cannot be sent
	 * twice.
	 */
	boolean status = false;
	/**
	 * Payment prompt built by IsPayOrder; null means none exists, and both buttons and a cancel
	 * set it back to null so the next call builds a new one.
	 */
	Dialog dialogs;
	private Button loginsuccess_returnhome_button;
	private TextView tv_activity_buycar_contact;// 合计

	// 订单信息******************************
	private ArrayList<OrderForm> orderFormlist;
	/**
	 * Only element 0 is ever read or written; onCreate finishes the activity when the list is null
	 * or empty, so later code can index 0.
	 */
	List<OrderInfo> orderinfolist = null;
	/**
	 * Starts as an empty form so deleteBuyData never puts a null extra; replaced by the intent
	 * extra in onCreate and by the reloaded form in fuslhOrder.
	 */
	private OrderQueryResponseForm orderMcForm = new OrderQueryResponseForm();
	/**
	 * Static because the static getCommParam and getRequestParam read it; initView writes it, so
	 * the value is shared by every instance.
	 */
	static String appid = "";
	private String type;
	Dialog alertDialog;
	/**
	 * Holds whichever custom view addLinearLayout created; setContext and fuslhOrder pick their
	 * behaviour with instanceof checks on it.
	 */
	Object objs;
	DownImage imageDownloader;

	/**
	 * Sets result code 101 with the current orderMcForm under "returnMcForm" but does not finish;
	 * the caller still has to close the activity.
	 */
	void deleteBuyData() {
		Intent intent = new Intent();
		intent.putExtra("returnMcForm", orderMcForm);
		setResult(101, intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_putong_contact);

		// The extra must be present and be an OrderQueryResponseForm; anything else shows the
		// error toast and finishes without building the screen.
		if (getIntent().getSerializableExtra("goods") != null && getIntent().getSerializableExtra("goods") instanceof OrderQueryResponseForm) {
			orderMcForm = (OrderQueryResponseForm) getIntent()
					.getSerializableExtra("goods");
			ordertype_intent = getIntent().getStringExtra("ordertype");
			orderinfolist = orderMcForm.getContent();
			// finish only schedules closing, so the else branch is what keeps initView from
			// indexing an empty list.
			if (orderinfolist == null || orderinfolist.size() == 0) {
				Toast.makeText(UpdateOrderActivity.this, "订单信息错误，请重新获取", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				imageDownloader = DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
				// The adapter receives this DownImage with its run thread already stopped.
				imageDownloader.stopRunThread();

				initView();
				// Must run after initView, which sets type. A null type gets the normal product view.
				addLinearLayout(type);
				setListener();
			}

		} else {
			Toast.makeText(UpdateOrderActivity.this, "订单信息错误，请重新获取", Toast.LENGTH_SHORT)
					.show();
			finish();
		}

	}

	/**
	 * Fills the views from the first OrderInfo and sets appid and type, which later steps need.
	 * Each detail line becomes an OrderForm carrying appid, the order's bo_id, quantity, commodity
	 * id, name, price, the order type and a fixed total count of "999"; picture and id are left
	 * empty.
	 */
	private void initView() {
		RelativeLayout updateorderinfo_real = (RelativeLayout) findViewById(R.id.updateorderinfo_real);
		RelativeLayout updateorderinfo_real2 = (RelativeLayout) findViewById(R.id.updateorderinfo_real2);
		updateorderinfo_real.setVisibility(View.VISIBLE);
		updateorderinfo_real2.setVisibility(View.VISIBLE);

		tv_activity_buycar_contact_submit = (TextView) findViewById(R.id.tv_activity_buycar_contact_submit);
		title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("修改订单");
		loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setVisibility(View.INVISIBLE);

		loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);

		tv_activity_buycar_contact = (TextView) findViewById(R.id.tv_activity_buycar_contact);
		tv_activity_buycar_contact.setVisibility(View.INVISIBLE);
		tv_activity_buycar_contact_cmAll = (TextView) findViewById(R.id.tv_activity_buycar_contact_cmAll);
		tv_activity_buycar_contact_cmAll.setText("￥"
				+ orderinfolist.get(0).getOrderAmount());
		tv_activity_buycar_contact_cmAll.setVisibility(View.VISIBLE);

		appid = orderinfolist.get(0).getIs_App_Id();
		// A null or empty app id falls back to a fixed literal, so appid is never null for
		// getCommParam and getRequestParam.
		if (appid == null || appid.equals(""))
			appid = "YOUR_APP_ID";

		type = orderinfolist.get(0).getIs_Order_Type();
		Log.i("info", "*******************************************************"
				+ type);

		List<OrderDetailInfo> orderDetailInfoList = orderinfolist.get(0)
				.getOrderDetailList();
		// A null detail list is treated as empty, which yields no rows and an empty list view
		// rather than an exception.
		if (orderDetailInfoList == null)
			orderDetailInfoList = new ArrayList<OrderDetailInfo>();

		// 把订单明细转换成列表项
		orderFormlist = new ArrayList<OrderForm>();
		for (int i = 0; i < orderDetailInfoList.size(); i++) {
			OrderForm of = new OrderForm();
			of.set_id("");
			of.setApp_id(appid);
			of.setBo_id(orderinfolist.get(0).getIs_BoId());
			of.setCm_count(orderDetailInfoList.get(i).getBuy_Quantity());
			of.setCm_id(orderDetailInfoList.get(i).getCmId());
			of.setCm_mianpic("");
			of.setCm_name(orderDetailInfoList.get(i).getCmName());
			of.setCm_price(orderDetailInfoList.get(i).getBuyPrice());
			of.setCm_totalcount("999");
			of.setCm_type(orderinfolist.get(0).getIs_Order_Type());
			orderFormlist.add(of);
		}

		// Posted before the adapter exists; the message is handled only after onCreate returns, by
		// which time the adapter below is set, and the null check in the handler covers the gap.
		handler.sendEmptyMessage(10203);

		lv_activity_buycar_contact = (ListView) findViewById(R.id.lv_activity_buycar_contact);
		adapter = new UpdateAdapter(orderFormlist, this, imageDownloader,
				lv_activity_buycar_contact, handler);
		lv_activity_buycar_contact.setAdapter(adapter);
		lv_activity_buycar_contact.setPadding(30, 1, 1, 1);

		ll_activity_buycar_content = (LinearLayout) findViewById(R.id.ll_activity_buycar_content);

	}

	/**
	 * The destroy button only closes the screen; the submit text starts the version check, but
	 * only while no progress dialog is active.
	 */
	private void setListener() {
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		tv_activity_buycar_contact_submit
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (!status) {
							isOrderVersion();
						}
					}
				});

	}

	/**
	 * A statue of 0 means the shop must confirm before payment, so the prompt offers the order
	 * details instead. The dialog is built only when none exists (its buttons and a cancel clear
	 * it), and an existing one keeps the text it was created with.
	 */
	public void IsPayOrder(final String orderId, int statue) {
		// The message is fixed when the dialog is created; a later call with another statue reuses
		// the existing dialog and its old text.
		String str = "订单修改成功是否支付";
		if (statue == 0) {
			str = "此订单需要商铺确认后，才可支付，是否查看订单详细";
		}
		if (dialogs == null) {
			dialogs = new AlertDialog.Builder(UpdateOrderActivity.this)
					.setTitle("请选择")
					.setMessage(str)
					.setPositiveButton("是", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,	int which) {
							// Dismissing and nulling first lets a later IsPayOrder build a fresh
							// dialog while the order search runs.
							dialogs.dismiss();
							dialogs.cancel();
							dialogs = null;
							OrderSearchRequest osr = new OrderSearchRequest();
							OrderSearchRequest formSearch = new OrderSearchRequest();
							// Asks for one result on page one, filtered by order id only: amount
							// and date bounds stay empty and the status filter is "-1".
							formSearch.setCurrPage("1");
							formSearch.setPageSize("1");
							formSearch.setOrderId(orderId);
							formSearch.setPaymentAmount("");
							formSearch.setPaymentAmountEnd("");
							formSearch.setCreateDate("");
							formSearch.setCreateDateEnd("");
							formSearch.setOrderStatus("-1");
							// The progress dialog sets status to true, so submit stays blocked
							// until handler case 2000 or -505 closes it.
							showAlertDialog("正在获取订单信息");
							searchOrder(formSearch);
						}

					})
					.setNegativeButton("否", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
							try {
								if (dialogs != null) {
									dialogs.dismiss();
									dialogs = null;
								}
							} catch (Exception e) {
								dialogs = null;
							}
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							// Compares identity so only the dialog currently held is cleared, not
							// one that replaced it.
							if (dialogs == dialog) {
								dialogs = null;
							}
						}
					}).create();
		}
		dialogs.show();

	}

	/**
	 * The network call runs on a new thread. The HttpWebServices is built with the activity's
	 * handler, whose 2000 and -505 cases deal with order search results and failures. An exception
	 * is only printed, and the progress dialog from IsPayOrder stays open.
	 */
	public void searchOrder(final OrderSearchRequest request) {
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					if (ws.ValidateLogin(UpdateOrderActivity.this)) {
						ws.mobileOrderSearch(request);
					} else {
						// A failed login check closes the activity instead of searching.
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}.start();
	}

	/**
	 * Builds an AccountInfo from the first order's zip code, mobile, address, recipient and phone,
	 * and passes it to the chosen view. The LayoutParams (-1, -2) are MATCH_PARENT width and
	 * WRAP_CONTENT height with a 40 px left margin. Type 1006006 adds TravelCustomView, 1001001
	 * adds HotelCustomView, 1005005 adds TutechanView, and any other value, null included, adds
	 * normalProductView.
	 */
	private void addLinearLayout(String type) {
		AccountInfo accountInfo = new AccountInfo();
		accountInfo.setPostCode(orderinfolist.get(0).getZipCode());
		accountInfo.setMobilePhone(orderinfolist.get(0).getMobile());
		accountInfo.setAddress(orderinfolist.get(0).getAddress());
		accountInfo.setUserName(orderinfolist.get(0).getRecipient());
		accountInfo.setPhone(orderinfolist.get(0).getPhone());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
				-2);
		params.leftMargin = 40;
		if ("1006006".equals(type)) {
			TravelCustomView travelCustomView = new TravelCustomView();
			LinearLayout ll_travel_basic1 = (LinearLayout) travelCustomView
					.orderView(this, null);
			ll_activity_buycar_content.addView(ll_travel_basic1, params);
			objs = (Object) travelCustomView;
			travelCustomView.setValues(accountInfo);
		} else if ("1001001".equals(type)) {
			HotelCustomView hotelCustomView = new HotelCustomView();
			LinearLayout ll_hotel_extra2 = (LinearLayout) hotelCustomView
					.getHotleOrderView(handler, this, null, null);
			ll_activity_buycar_content.addView(ll_hotel_extra2, params);
			objs = (Object) hotelCustomView;

			List<OrderDetailInfo> orderDetailInfo_list = orderinfolist.get(0)
					.getOrderDetailList();
			// Hotel extras come from the first detail line only; with no lines every field is
			// empty.
			if (orderDetailInfo_list == null
					|| orderDetailInfo_list.size() < 1) {
				hotelCustomView.setValueExtr("", "", "", "", "", false);
			} else {
				OrderDetailInfo orderDetailInfo = orderDetailInfo_list.get(0);
				hotelCustomView.setValueExtr(
						orderDetailInfo.getIs_Arrive_Time(),
						orderDetailInfo.getIs_CheckIn_Time(),
						orderDetailInfo.getIs_CheckOut_Time(),
						orderDetailInfo.getIs_Person_Count(),
						orderDetailInfo.getIs_Person_Names(), false);
			}
			hotelCustomView.setValues(accountInfo);

		} else if ("1005005".equals(type)) {
			TutechanView tutechanView = new TutechanView();
			LinearLayout ll_hotel_basic4 = (LinearLayout) tutechanView
					.getLianxifangshiView(this, null);
			ll_activity_buycar_content.addView(ll_hotel_basic4, params);
			objs = (Object) tutechanView;
			tutechanView.setValues(accountInfo);
		} else {
			normalProductView normalProduct = new normalProductView();
			LinearLayout ll_hotel_basic5 = (LinearLayout) normalProduct
					.getLianxifangshiView(this, null);
			ll_activity_buycar_content.addView(ll_hotel_basic5, params);
			normalProduct.setValues(accountInfo);
			objs = (Object) normalProduct;
		}

	}

	/**
	 * Created on the main thread when the activity is constructed, so it runs on the main looper.
	 * Worker threads post here to touch the UI: 9997 toasts msg.obj, 10203 and 1111 refresh the
	 * list, 200 and 500 report the update result, and 2000 and -505 report the order search.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 9997:
				Toast.makeText(UpdateOrderActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT)
						.show();
				break;
			case 10203:
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}

				break;
			case 1111:
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;
			// Closes the progress dialog and passes msg.obj to keyFials.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// Sent by SuccessSubmitOrder: result 1001 tells the caller the order changed, and arg1
			// holds the order state that IsPayOrder checks against 0.
			case 200:
				closeAlertDialog();
				setResult(1001);
				order orders = (order) msg.obj;
				IsPayOrder(orders.getOrderId(),msg.arg1);
				break;
			case 500:// 提交订单失败
				closeAlertDialog();
				String str = (String) msg.obj;
				Toast.makeText(UpdateOrderActivity.this, str, Toast.LENGTH_LONG).show();
				break;
			// msg.obj must be a List whose element at index 1 is an OrderSearchResponse. With at
			// least one order, the first is sent to PayActivity as "paydata"; with none, only a
			// toast is shown. Either way the dialog closes and this screen finishes.
			case 2000: {// 订单信息
				List object = (List) msg.obj;
				OrderSearchResponse orderSearchResponse = (OrderSearchResponse) object
						.get(1);
				if (orderSearchResponse.getOrders().size() < 1) {
					Toast.makeText(UpdateOrderActivity.this, "未查询到订单信息，请到待支付页面查看",
							Toast.LENGTH_LONG).show();
				} else {
					order order_send = orderSearchResponse.getOrders()
							.get(0);
					Intent intent = new Intent(UpdateOrderActivity.this,PayActivity.class);
					intent.putExtra("paydata", order_send);
					startActivity(intent);
				}
				closeAlertDialog();
				finish();
			}
				break;
			// Order search failed; the user is directed to the pending-payment list and the screen
			// closes.
			case -505: {// 订单信息
				Toast.makeText(UpdateOrderActivity.this, "获取订单信息失败，请到待支付列表页查看",
						Toast.LENGTH_LONG).show();
				closeAlertDialog();
				finish();
			}
				break;

			}
		}
	};

	/**
	 * Runs getAccountInfo on a new thread with the activity's handler, so any reply arrives as a
	 * handler message.
	 */
	public void getUserInfo() {
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				ws.getAccountInfo();
			};
		}.start();

	}

	/**
	 * status is set before showing, so the submit guard holds even if show fails; a failure resets
	 * status and drops the dialog.
	 */
	public void showAlertDialog(String customTitleView) {
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this,
					customTitleView);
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
	 * Clears status even when no dialog exists, so this also reopens the submit button.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}

	}

	// 下单
	public void submitOrder() {
		try {
			new Thread() {
				public void run() {
					if (type != null) {
						if (type != "") {
							try {
								if (!setContext(type)) {
									closeAlertDialog();
									return;
								}
							} catch (Exception e) {
								e.printStackTrace();
								Log.i(
										"info",
										"eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeecccccccccccccccccccccccccccccccc");
							}
						}

					} else {
						if (objs instanceof normalProductView) {
							((normalProductView) objs).Normal_Submit(handler,
									new normalProductView.NormalCallBack() {

										@Override
										public void submitInfo(String linkman,
												String linkphone,
												String mobile,
												String postcode,
												String posttype,
												String postaddress) {
											getContent_Product(mobile,
													linkphone, linkman, "", "",
													"", "", "", postcode,
													posttype, postaddress);
										}
									});
						}
					}
					// By this point the view input has been written into the first OrderInfo,
					// which is what submitOrderInfo sends.
					submitOrderInfo(orderinfolist, null);
				}
			}.start();
		} catch (Exception e1) {
			closeAlertDialog();
		}

	}

	/**
	 * Chooses the submit call by type code, and only when objs is the matching view class; a
	 * mismatch returns false. Each view callback passes its fields on in getContent_Product's
	 * positional order. For example, a hotel passes ruzhutime and tuifangtime as check-in and
	 * check-out times, while a travel order passes traveltime in the check-in slot and empties the
	 * other stay fields.
	 */
	public boolean setContext(String productType) {
		boolean result = false;
		if (productType.equals("1001001")) {
			if (objs instanceof HotelCustomView) {
				result = ((HotelCustomView) objs).Hotel_Submit_Update(handler,
						new HotelCustomView.HotelCallBack() {

							@Override
							public void submitInfo(String linkman,
									String linkphone, String mobile,
									String ruzhucount, String arrivetime,
									String ruzhutime, String tuifangtime,
									String ruzhuman) {
								getContent_Product(mobile, linkphone, linkman,
										ruzhutime, tuifangtime, ruzhucount,
										ruzhuman, arrivetime, "", "", "");
							}
						});
			}
		} else if (productType.equals("1006006")) {
			if (objs instanceof TravelCustomView) {
				result = ((TravelCustomView) objs).Travel_Submit(handler, this,
						new TravelCustomView.TravelCallBack() {

							@Override
							public void submitInfo(String linkman,
									String linkphone, String mobile,
									String postcode, String posttype,
									String postaddress, String traveltime) {
								// Travel has no check-out or guest fields, so traveltime goes into
								// the check-in argument and the other stay arguments are empty.
								getContent_Product(mobile, linkphone, linkman,
										traveltime, "", "", "", "", postcode,
										posttype, postaddress);
							}
						});
			}
		} else if (productType.equals("1005005")) {
			if (objs instanceof TutechanView) {
				result = ((TutechanView) objs).Tutechan_Submit(handler,
						new TutechanView.TutechanCallBack() {

							@Override
							public void submitInfo(String linkman,
									String linkphone, String mobile,
									String postcode, String posttype,
									String postaddress) {
								getContent_Product(mobile, linkphone, linkman,
										"", "", "", "", "", postcode, posttype,
										postaddress);
							}
						});
			}
		} else {
			if (objs instanceof normalProductView) {
				result = ((normalProductView) objs).Normal_Submit(handler,
						new normalProductView.NormalCallBack() {

							@Override
							public void submitInfo(String linkman,
									String linkphone, String mobile,
									String postcode, String posttype,
									String postaddress) {
								getContent_Product(mobile, linkphone, linkman,
										"", "", "", "", "", postcode, posttype,
										postaddress);
							}
						});
			}
		}
		return result;
	}

	/**
	 * Writes contact data, the edited quantities and stay fields of the detail lines and the
	 * description they make, into the first OrderInfo in place, so the next request carries them. Empty
	 * mobile or phone falls back to the login phone number, and an empty recipient falls back to
	 * the login user name.
	 */
	public void getContent_Product(String linkmobile, String phone,
			String linkmain, String is_CheckIn_Time, String is_CheckOut_Time,
			String is_Person_Count, String is_Person_Names,
			String is_Arrive_Time, String zipcode, String posttype,
			String orderaddress) {
		Request_SubmitOrderBill requestSubmit = new Request_SubmitOrderBill();
		OrderInfo orderinfo = orderinfolist.get(0);
		String s = linkmobile.equals("") ? (cloudServiceInfo.loginPhoneNo)
				: linkmobile;// 手机
		String s1 = phone.equals("") ? (cloudServiceInfo.loginPhoneNo) : phone;// 电话
		orderinfo.setMobile(s);
		orderinfo.setPhone(s1);
		orderinfo.setRecipient(linkmain.equals("") ? cloudServiceInfo.loginUserName
				: linkmain);
		zipcode = zipcode.equals("") ? "" : zipcode;
		orderinfo.setZipCode(zipcode);
		orderinfo.setIs_Receipt_Recv(posttype);
		// An empty address becomes a fixed notice with the login user name and phone. Post type
		// "1" then replaces any address with a fixed literal.
		orderaddress = orderaddress.equals("") ? ("暂无地址信息：请联系："
				+ cloudServiceInfo.loginUserName + "  电话："
				+ cloudServiceInfo.loginPhoneNo) : orderaddress;
		orderaddress = posttype.equals("1") ? "自取" : orderaddress;
		orderinfo.setAddress(orderaddress);
		orderinfo.setIs_Receipt_Recv(posttype);
		// 修改后的数量和入住信息写回订单明细，订单描述随之更新
		StringBuffer order_Desc = new StringBuffer();
		// order_Desc is filled by getOrderDetailList; the second buffer collects the per-line
		// field string and is discarded here.
		orderinfo.setOrderDetailList(getOrderDetailList(order_Desc, new StringBuffer(), orderFormlist,
				is_CheckIn_Time, is_CheckOut_Time, is_Person_Count, is_Person_Names, is_Arrive_Time));
		orderinfo.setIs_Order_Desc(order_Desc.toString());
		Looper.prepare();
	}

	/**
	 * Adds count times price over all rows, skipping rows whose count or price is empty, and
	 * formats the running total with getDoubeFormat after each row. For example, rows (2, "10.5")
	 * and (1, "3") give 21.0 and then 24.0. Count is parsed as an integer, so "1.5" or a null
	 * field throws and the method returns "".
	 */
	String otherTotalPrice(List<OrderForm> orderform) {
		String otherprice;
		try {
			otherprice = "";
			if (orderform != null) {
				for (int i = 0; i < orderform.size(); i++) {
					OrderForm sub_orderForm = orderform.get(i);
					String cm_count = sub_orderForm.getCm_count();
					String cm_price = sub_orderForm.getCm_price();
					if (cm_count.equals("") || cm_price.equals(""))
						continue;
					double d = Integer.parseInt(cm_count)
							* Double.parseDouble(cm_price);
					if (!otherprice.equals("")) {
						otherprice = cloudServiceInfo.getDoubeFormat(Double
								.toString(Double.parseDouble(otherprice) + d));
					} else {
						otherprice = cloudServiceInfo.getDoubeFormat(Double
								.toString(d));
					}
				}
			}
		} catch (Exception e) {
			otherprice = "";
		}
		return otherprice;

	}

	/**
	 * Updates the first OrderInfo's existing detail objects in place, pairing row i with detail i,
	 * and returns those same objects. It sets price and quantity from the row and the same stay
	 * fields on every line. The description names the merchant and row 0, adds row 1, and adds a
	 * fixed trailing marker at row 2; later rows add nothing. For example, four rows list two
	 * items plus the marker. strMD5 gets " | " before every line after the first, then that line's
	 * field string.
	 */
	List<OrderDetailInfo> getOrderDetailList(StringBuffer order_Desc,
			StringBuffer strMD5, List<OrderForm> suborderlist,
			String is_CheckIn_Time, String is_CheckOut_Time,
			String is_Person_Count, String is_Person_Names,
			String is_Arrive_Time) {
		List<OrderDetailInfo> orderDetailList = new ArrayList<OrderDetailInfo>();
		if (suborderlist != null) {
			for (int i = 0; i < suborderlist.size(); i++) {
				OrderForm suborder = suborderlist.get(i);
				List<OrderDetailInfo> orderDetailInfoList = orderinfolist
						.get(0).getOrderDetailList();
				OrderDetailInfo orderDetail = orderDetailInfoList.get(i);
				orderDetail.setBuyPrice(suborder.getCm_price());
				orderDetail.setBuy_Quantity(suborder.getCm_count());
				orderDetail.setIs_CheckIn_Time(is_CheckIn_Time);
				orderDetail.setIs_CheckOut_Time(is_CheckOut_Time);
				orderDetail.setIs_Person_Count(is_Person_Count);
				orderDetail.setIs_Person_Names(is_Person_Names);
				orderDetail.setIs_Arrive_Time(is_Arrive_Time);

				// 描述
				if (i == 0) {
					order_Desc.append("商户：" + suborderlist.get(0).getMc_name()
							+ "  【商品：" + suborderlist.get(0).getCm_name()
							+ " * 数量：" + suborderlist.get(0).getCm_count() + "】  ");
				} else {
					strMD5.append(" | ");
					if (i < 2) {
						order_Desc.append(" 【商品："
								+ suborderlist.get(i).getCm_name() + " * 数量："
								+ suborderlist.get(i).getCm_count() + "】  ");
					} else if (i == 2) {
						order_Desc.append("  等  ");

					}
				}
				String strMD5str = "IS_ORDER_DETAIL_ID"
						+ orderDetail.getIs_Order_Detail_Id() + "IS_ORDERID"
						+ orderDetail.getIs_OrderId() + "CMID"
						+ orderDetail.getCmId() + "CMSEQ"
						+ orderDetail.getCmSeq() + "ORDERSEQ"
						+ orderDetail.getOrderSeq() + "BUY_QUANTITY"
						+ orderDetail.getBuy_Quantity() + "BUYPRICE"
						+ orderDetail.getBuyPrice() + "IS_CHECKIN_TIME"
						+ orderDetail.getIs_CheckIn_Time()
						+ "IS_CHECKOUT_TIME"
						+ orderDetail.getIs_CheckOut_Time()
						+ "IS_PERSON_COUNT"
						+ orderDetail.getIs_Person_Count()
						+ "IS_PERSON_NAMES"
						+ orderDetail.getIs_Person_Names()
						+ "IS_ARRIVE_TIME" + orderDetail.getIs_Arrive_Time();
				strMD5.append(strMD5str);
				orderDetailList.add(orderDetail);
			}

		}
		return orderDetailList;

	}

	/**
	 * 订单修改提交
	 * 
	 * @param content
	 * @param orderBillForm
	 */
	public void submitOrderInfo(
			List<OrderInfo> content,
			ITMOrderBillForm orderBillForm) {
		// Runs on submitOrder's worker thread and blocks on the network call. Every OrderInfo
		// needs a non-empty amount. The response must have operFlag "0" and non-empty content to
		// count as success; every other outcome posts a 500 message, with operDesc added when the
		// flag is non-zero.
		if (content != null) {
			for (int i = 0; i < content.size(); i++) {
				if (content.get(i).getOrderAmount().equals("")) {
					FailsSubmitOrder("提交订单失败，请重试,订单金额不正确");
					return;
				}
			}

			// 获取订单提交所需参数
			ITcommSupport itcommSupport = getCommParam(orderinfolist.get(0)
					.getIs_BoId());
			// Overwrites the bo_id that getCommParam just stored, so the request goes out with an
			// empty owner id.
			itcommSupport.setOwner_id("");
			if (itcommSupport != null) {
				// 订单提交
				Request_SubmitOrderBill request_SubmitOrderBill = getRequest_SubmitOrderBill(content);
				Response_SubmitOrderBill response_SubmitOrderBill = SubmitOrderBillSupport
						.submitOrderBill(itcommSupport,
								request_SubmitOrderBill);
				if (response_SubmitOrderBill != null) {
					String itfMsgCode = response_SubmitOrderBill.getOperFlag();
					if (StringUtils.isEmpty(itfMsgCode)) {
						FailsSubmitOrder("修改订单失败，请重试");
						return;
					}
					if (!itfMsgCode.equals("0")) {
						FailsSubmitOrder("修改订单失败  "
								+ response_SubmitOrderBill.getOperDesc() + "，请重试");
						return;
					} else {
						List list = response_SubmitOrderBill.getContent();
						if (list == null) {
							FailsSubmitOrder("修改订单失败，请重试");
							return;
						} else {
							if (list.size() <= 0) {
								FailsSubmitOrder("修改订单失败，请重试");
								return;
							} else {
								SuccessSubmitOrder(list);
							}
						}
					}
				} else {
					FailsSubmitOrder("修改订单失败，请重试");
				}
			}
		} else {
			FailsSubmitOrder("提交订单失败，请重试,订单信息有误，请重新下单");
		}
	}

	/** IT搜索公用的请求参数 **/
	public static ITcommSupport getCommParam(final String bo_id) {

		ITcommSupport commSupport = new ITcommSupport();
		commSupport.setApp_id(appid);
		String url_addr = cloudServiceInfo.getPlatURL_Http(appid);
		String url_port = cloudServiceInfo.getPlatURL_HttpPort(appid);
		commSupport.setITConn_IP(url_addr);
		commSupport.setITConn_PORT(url_port);
		commSupport.setITConn_Path("/ics-mweb/SubmitOrderBill");
		commSupport.setOrderType("");
		commSupport.setOwner_id(bo_id);// 商户的bo_id

		return commSupport;
	}

	/**
	 * 封装订单到请求结构
	 * 
	 * @param content
	 * @return
	 */
	public static Request_SubmitOrderBill getRequest_SubmitOrderBill(
			List<OrderInfo> content) {
		Request_SubmitOrderBill request = new Request_SubmitOrderBill();
		request = (Request_SubmitOrderBill) getRequestParam(request,
				Repository.Action_Type.ACTION_UPDATEORDERINFO);
		String ContentType = request.getContentType();

		if (content == null) {
			request = null;
			return request;
		}
		request.setContent(content);
		return request;
	}

	/**
	 * Writes fixed values: token, app version and version "0", return data type and content type
	 * "1", an empty timestamp and the static appid. The local equipSN starts empty, so the
	 * fallback serial is always used.
	 */
	public static RequestBase getRequestParam(RequestBase request,
			Repository.Action_Type action) {
		String equipSN = "";
		if (StringUtils.isEmpty(equipSN)) {
			equipSN = "TEST000000000000";
		}
		request.setEquipSn(equipSN);
		request.setToken("0");
		request.setAppId(appid);
		request.setAppVer("0");
		request.setVer("0");
		request.setAction(Repository.getActionType(action));
		request.setReturnDataType("1");
		request.setContentType("1");

		request.setTimeStamp("");

		return request;
	}

	/**
	 * Only the first element of the list is read, as an OrderSubmitResponse. A version string that
	 * splits into exactly four ":" parts keeps the first three, so "a:b:c:d" becomes "a:b:c",
	 * while any other count is kept whole. Its order state goes into arg1; if parsing fails, arg1
	 * keeps obtainMessage's default of 0, which IsPayOrder treats as needing shop confirmation.
	 */
	public void SuccessSubmitOrder(List list) {
		if (handler != null) {
			OrderSubmitResponse submitInfo = (OrderSubmitResponse) list.get(0);
			if (submitInfo == null) {
				FailsSubmitOrder("获取订单信息失败");
			} else {
				order order = new order();
				String createtime = submitInfo.getIs_Order_Version();
				if (submitInfo.getIs_Order_Version() != null) {
					String[] timestr = submitInfo.getIs_Order_Version()
							.split(":");
					if (timestr.length == 4) {
						createtime = timestr[0] + ":" + timestr[1] + ":"
								+ timestr[2];
					}
				}

				order.setCreateDate(createtime);
				order.setOrderId(submitInfo.getIs_C4if5_OrderId());
				order.setOrderName(submitInfo.getOrderId());
				order.setOrderStatus("0");
				OrderInfo info = orderinfolist.get(0);
				if (info != null) {
					order.setOrderDes(info.getIs_Order_Desc());
				}
				
				order.setSourceName("android");
				Message msg = handler.obtainMessage(200);
				msg.obj = order;
				try {
					msg.arg1 = Integer.parseInt(submitInfo.getOrder_State());
				} catch (Exception e) {
				}
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * Posts a 500 message so the toast and dialog cleanup run on the main thread.
	 */
	public void FailsSubmitOrder(String str) {
		if (handler != null) {
			Message msg = handler.obtainMessage(500);
			msg.obj = str;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Runs on the main thread from the submit click. setContext runs first so invalid input stops
	 * before any request, then the progress dialog blocks further clicks while OrderDao checks the
	 * stored version. A returned version that differs reloads the order through fuslhOrder; a
	 * matching one runs submitOrder, which collects the view input again. An empty or null reply
	 * closes the dialog with a toast.
	 */
	void isOrderVersion() {
		if (type != null) {
			if (type != "") {
				try {
					if (!setContext(type)) {
						closeAlertDialog();
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					Log.i("info",
							"eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeecccccccccccccccccccccccccccccccc");
				}
			}

		}
		// This local BaseHandler shadows the handler field, so the version reply goes to the
		// callback below and not to handleMessage.
		BaseHandler handler = new BaseHandler(this, new BaseHandler.CallBackMthod() {
			@Override
			public void runCallBack(Object obj) {
				if (obj != null) {
					OrderVersionResponseForm orderVersionResponseForm = (OrderVersionResponseForm) obj;
					List<OrderInfoHotel> orderlist = orderVersionResponseForm
							.getContent();
					if (orderlist.size() > 0) {
						String returnOrderVersion = orderlist.get(0)
								.getIs_Order_Version();

						// 订单版本有变化时重新获取订单，否则提交修改
						if (!returnOrderVersion.equals(orderinfolist.get(0)
								.getIs_Order_Version())) {

							closeAlertDialog();
							fuslhOrder();
						} else {
							submitOrder();
						}
					} else {
						Toast.makeText(UpdateOrderActivity.this,
								"验证订单信息失败，请重新提交", Toast.LENGTH_SHORT).show();
						closeAlertDialog();
					}
				} else {
					Toast.makeText(UpdateOrderActivity.this, "验证订单信息失败，请重新提交",
							Toast.LENGTH_SHORT).show();
					closeAlertDialog();
				}
			}

			@Override
			public void getMessgeInfo(Message msg) {
				closeAlertDialog();
			}

		});
		showAlertDialog("正在修改订单，请稍等");
		status = true;
		OrderDao orderdao = new OrderDao();
		try {
			orderdao.isOrderVersionInfo(orderinfolist.get(0).getOrderId(),
					handler, orderinfolist.get(0).getIs_App_Id(), orderinfolist
							.get(0).getIs_Order_Version());

		} catch (Exception e) {
			e.printStackTrace();
			closeAlertDialog();
		}
	}

	/**
	 * Sleeps two seconds on the calling thread before showing the reload dialog. The reply
	 * replaces orderMcForm and orderinfolist, rebuilds the rows in the shared list, refreshes the
	 * amount and adapter, and refills the contact view by its class. It does not resubmit, so the
	 * user must tap submit again.
	 */
	void fuslhOrder() {
		try {
			Thread.sleep(2 * 1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		showAlertDialog("订单信息已发生变更,正在重新获取订单信息");

		try {
			OrderDao orderDao = new OrderDao();
			OrderHandler handler2 = new OrderHandler(this,
					new BaseHandler.CallBackMthod() {

						@Override
						public void runCallBack(Object obj) {
							if (obj != null) {
								if (obj instanceof OrderQueryResponseForm) {
									OrderQueryResponseForm orderQueryResponseForm = (OrderQueryResponseForm) obj;
									if (orderQueryResponseForm.getContent()==null||orderQueryResponseForm.getContent().size()==0) {
										Toast.makeText(UpdateOrderActivity.this,
												"获取订单失败", Toast.LENGTH_SHORT).show();
										finish();
										return;
									}
									orderMcForm = orderQueryResponseForm;
									
									orderinfolist = orderMcForm
											.getContent();
									if (orderinfolist == null
											|| orderinfolist.size() < 1) {
										
										Toast.makeText(
												UpdateOrderActivity.this,
												"获取数据失败，请重试", Toast.LENGTH_SHORT).show();
										finish();
										return;
									}
									if (adapter != null) {

										AccountInfo accountInfo = new AccountInfo();
										accountInfo
												.setPostCode(orderinfolist.get(0)
														.getZipCode());
										accountInfo
												.setMobilePhone(orderinfolist.get(0)
														.getMobile());
										accountInfo.setAddress(orderinfolist.get(0)
												.getAddress());
										accountInfo.setUserName(orderinfolist.get(0)
												.getRecipient());
										accountInfo.setPhone(orderinfolist.get(0)
												.getPhone());

										orderFormlist.clear();
										OrderInfo orderInfoList = orderQueryResponseForm
												.getContent().get(0);
										List<OrderDetailInfo> orderdetailslist = orderInfoList
												.getOrderDetailList();
										if (orderdetailslist == null)
											orderdetailslist = new ArrayList<OrderDetailInfo>();
										for (int i = 0; i < orderdetailslist
												.size(); i++) {
											OrderForm of = new OrderForm();
											of.set_id("");
											of.setApp_id(appid);
											of.setBo_id(orderInfoList
													.getIs_BoId());

											of.setCm_count(orderdetailslist
													.get(i).getBuy_Quantity());
											of.setCm_id(orderdetailslist.get(i)
													.getCmId());
											of.setCm_mianpic("");
											of.setCm_name(orderdetailslist.get(i)
													.getCmName());
											of.setCm_price(orderdetailslist.get(i)
													.getBuyPrice());
											of.setCm_totalcount("999");
											of.setCm_type(orderInfoList
													.getIs_Order_Type());
											orderFormlist.add(of);
										}
										// Unlike initView, the amount is shown without the
										// currency prefix.
										tv_activity_buycar_contact_cmAll
												.setText(orderinfolist.get(0)
														.getOrderAmount());
										adapter.notifyDataSetChanged();
										if (objs instanceof TravelCustomView) {
											TravelCustomView view = (TravelCustomView) objs;
											view.setValues(accountInfo);
										} else if (objs instanceof HotelCustomView) {
											HotelCustomView view = (HotelCustomView) objs;
											view.setValues(accountInfo);
											if (orderdetailslist.size() < 1) {
												((HotelCustomView) objs)
														.setValueExtr("", "", "",
																"", "", false);
											} else {

												OrderDetailInfo orderDetailInfo = orderdetailslist
														.get(0);
												((HotelCustomView) objs)
														.setValueExtr(
																orderDetailInfo
																		.getIs_Arrive_Time(),
																orderDetailInfo
																		.getIs_CheckIn_Time(),
																orderDetailInfo
																		.getIs_CheckOut_Time(),
																orderDetailInfo
																		.getIs_Person_Count(),
																orderDetailInfo
																		.getIs_Person_Names(),
																false);
											}
										}
										// Separate ifs from the travel/hotel chain, but objs holds
										// only one view, so at most one branch applies.
										if (objs instanceof TutechanView) {
											TutechanView view = (TutechanView) objs;
											view.setValues(accountInfo);
										}
										if (objs instanceof normalProductView) {
											normalProductView view = (normalProductView) objs;
											view.setValues(accountInfo);
										}
									}

								}
								closeAlertDialog();
							} else {
								Toast.makeText(UpdateOrderActivity.this,
										"获取订单失败", Toast.LENGTH_SHORT).show();
								finish();
							}
						}

						@Override
						public void getMessgeInfo(Message msg) {
							closeAlertDialog();
						}

					});
			// Uses the order id and app id from the list held before the reload; the callback then
			// replaces that list.
			orderDao.queryOrderInfo(orderinfolist.get(0).getOrderId(), handler2,
					orderinfolist.get(0).getIs_App_Id());
		} catch (Exception e) {
			e.printStackTrace();
			closeAlertDialog();
		}
	}

}
