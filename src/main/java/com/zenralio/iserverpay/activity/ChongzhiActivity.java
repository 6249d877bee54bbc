/*
 * Android screen for topping up a bound card. The user picks a card from a list fetched on a
 * worker thread, then picks or types an amount and submits it. Every network call runs on its own
 * thread with an `HttpWebServices` built around `handler`, and its result comes back as a
 * `Message` whose `what` code selects the branch. A successful recharge asks whether to pay now;
 * "yes" searches for that single order and opens `PayActivity` with it. Shared state is
 * `carddatalist`, the `status` flag that keeps the progress dialog single, and the Card stored in
 * the card field's tag, which must be set before a submit can go through.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.c4if5.CardParValueInfo;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.order;

import java.util.ArrayList;
import java.util.List;

public class ChongzhiActivity extends BaseActivity implements View.OnClickListener {
	private Dialog dialog;
	private Button changepwd_submit_button;
	private TextView chongzhi_type_textview;
	private EditText chongzhi_price_textview;
	private Dialog cardtypeDialog;
	private Button loginsuccess_destroy_button;
	private MyGridView chongzhi_price_checked_gridview;
	private Dialog alertDialog;
	/**
	 * True while the progress dialog is showing, so that nested `showAlertDialog` calls are
	 * ignored until `closeAlertDialog` resets it.
	 */
	private boolean status = false;
	/**
	 * Empty until a 5000 message replaces it. Its size decides whether tapping the card field
	 * fetches the list or only reopens the chooser.
	 */
	private List<Card> carddatalist = new ArrayList<Card>();
	private MyBaseAdapter bacardtypeAdapter;
	IServerResponse response = new IServerResponse();
	private Dialog dialogs;
	OrderSearchRequest request = new OrderSearchRequest();// 获取订单信息数据请求
	private List<CardParValueInfo> cardpriceinfolist = new ArrayList<CardParValueInfo>();
	/**
	 * Holds each checkbox the amount grid creates, so that checking one can uncheck all the
	 * others. It grows only when a fresh row view is built.
	 */
	List<CheckBox> checkboxlist = new ArrayList<CheckBox>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forward_chongzhi);
		// The presets must be in `cardpriceinfolist` before `initView` attaches the grid adapter,
		// and their call order is the display order. The id is the name times 100, for example
		// "100" with "10000".
		initPriceValue("100", "10000");
		initPriceValue("200", "20000");
		initPriceValue("500", "50000");
		initPriceValue("1000", "100000");
		initPriceValue("2000", "200000");
		initPriceValue("3000", "300000");
		initView();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.changepwd_submit_button:
			if (getNetStatus()) {
				String chongzhi_price = "";
				try {
					// Turns the typed amount into hundredths, for example "50" into "5000". Empty
					// or non-numeric text throws, leaving "" for the check below. The text watcher
					// has already capped the input at 5000, so the largest value is "500000".
					chongzhi_price = Integer.toString(Integer.parseInt(chongzhi_price_textview.getText().toString().trim()) * 100);
				} catch (Exception e) {
				}
				// The card list click sets this text and the Card tag together, so non-empty text
				// means the tag cast below finds a Card.
				if (chongzhi_type_textview.getText().toString().trim().equals("")) {
					Toast.makeText(this, "请选择充值卡号", Toast.LENGTH_LONG).show();
				} else if (chongzhi_price.equals("")) {
					Toast.makeText(this, "请输入充值金额，最多5000元", Toast.LENGTH_LONG).show();
				} else if (chongzhi_price.equals("0")) {
					// An input of "0" becomes "0" after multiplying, so a zero amount is caught
					// here.
					Toast.makeText(this, "充值金额必须大于0", Toast.LENGTH_LONG).show();
				} else {
					showAlertDialog("正在创建充值订单");
					Card card = (Card) chongzhi_type_textview.getTag();
					applyForTUR(card.getCardAllNumber(), card.getCardType(), chongzhi_price);

				}
			}
			break;
		// The first tap with an empty list starts a fetch; once cards are loaded, later taps reuse
		// the cached list.
		case R.id.chongzhi_type_textview:
			if (carddatalist.size() < 1) {
				if (getNetStatus()) {
					showAlertDialog("正在获取绑定卡列表...");
					addBanderCard();
				}
			} else {
				cardTypeCustomAlertDialog();
			}
			break;
		case R.id.loginsuccess_destroy_button:
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * Receives results from the worker threads. Each branch ends by closing the progress dialog
	 * that was opened before the request.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			String controlname = "";
			String statusname = "";
			switch (msg.what) {
			// Request failure: `obj` is a list holding a control name, mapped to display text by
			// `requestConTrolValue`, plus an optional error code. When the code is missing, "失败"
			// is shown instead.
			case 505:
				String errorCode = "";
				try {
					if (msg.obj != null) {
						List<String> errorlist = (List<String>) msg.obj;
						controlname = errorlist.get(0);
						statusname = HttpWebServices.requestConTrolValue(controlname);
						if (errorlist.size() == 2) {
							errorCode = errorlist.get(1);
						}
					}
				} catch (Exception e) {
					// A cast or index failure only closes the dialog; the toast below still shows
					// whatever `statusname` was reached.
					closeAlertDialog();
				}
				if (errorCode.equals("")) {
					errorCode = "失败";
				}
				Toast.makeText(ChongzhiActivity.this, statusname + "  " + errorCode, Toast.LENGTH_LONG).show();
				closeAlertDialog();
				break;
			// Recharge accepted: `getExta` carries the order id that the pay prompt uses.
			case 200:
				response = (IServerResponse) msg.obj;
				String orderId = response.getExta();
				closeAlertDialog();
				IsPayOrder(orderId);
				break;
			// The message object is handed to `keyFials` after the dialog closes.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			// `obj` is a list whose element at index 1 is the search result. An empty result shows
			// a hint; otherwise the first order goes to `PayActivity` as "paydata".
			case 2000:// 获取订单
				List<Object> order = (List<Object>) msg.obj;
				OrderSearchResponse orderresponse = (OrderSearchResponse) order.get(1);
				if (orderresponse.getOrders().size() < 1) {
					Toast.makeText(ChongzhiActivity.this, "未查询到订单信息，请到待支付页面查看", Toast.LENGTH_LONG).show();
				} else {
					order order_send = orderresponse.getOrders().get(0);
					Intent intent = new Intent(ChongzhiActivity.this, PayActivity.class);
					intent.putExtra("paydata", order_send);
					startActivity(intent);
				}
				closeAlertDialog();
				break;
			// Also sent by `searchOrder` itself when the search throws, so the dialog still
			// closes.
			case -505:
				Toast.makeText(ChongzhiActivity.this, "获取订单信息失败，请到待支付列表页查看", Toast.LENGTH_LONG).show();
				closeAlertDialog();
				break;
			// 获取绑定卡
			case 5000:
				try {
					if (msg.obj != null) {
						List<Object> cardlist = (List<Object>) msg.obj;
						controlname = (String) cardlist.get(0);
						statusname = HttpWebServices.requestConTrolValue(controlname);
						carddatalist = (List<Card>) cardlist.get(1);
						if (carddatalist.size() == 0) {
							Toast.makeText(ChongzhiActivity.this, "该用户没有绑定卡", Toast.LENGTH_LONG).show();
						} else {
							Log.i("TAG", "carddatalist.size()=" + carddatalist.size());
							Toast.makeText(ChongzhiActivity.this, statusname + "成功", Toast.LENGTH_LONG).show();
							cardTypeCustomAlertDialog();
						}
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				closeAlertDialog();
				break;
			// 获取绑定卡失败
			case 5005:
				String anothererrorCode = "";
				try {
					if (msg.obj != null) {
						List<String> errorlist = (List<String>) msg.obj;
						controlname = errorlist.get(0);
						statusname = HttpWebServices.requestConTrolValue(controlname);
						if (errorlist.size() == 2) {
							anothererrorCode = errorlist.get(1);
						}
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				if (anothererrorCode.equals("")) {
					anothererrorCode = "失败";
				}
				Toast.makeText(ChongzhiActivity.this, statusname + anothererrorCode, Toast.LENGTH_LONG).show();
				closeAlertDialog();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * While a dialog is shown, later calls do nothing, including ones with a new title. After a
	 * close, the next call builds a new dialog with its own title.
	 */
	public void showAlertDialog(String customTitleView) {
		if (!status) {
			status = true;

			if (alertDialog == null) {
				alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
			}
			alertDialog.show();
		}

	}

	/**
	 * 关闭对话框
	 */
	public void closeAlertDialog() {
		// Dropping the instance forces the next `showAlertDialog` to build a dialog with the new
		// title.
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
		customAlertDialog.setCustomAlertDilaogInterface(null);
	}

	/**
	 * Shared by both lists: the amount grid uses only `checkbox`, and the card list uses the radio
	 * button and the text view.
	 */
	public class Holder {
		TextView pay_cardno_item_textview;
		RadioButton pay_item_checkbox;
		CheckBox checkbox;
	}

	/**
	 * 初始化界面
	 */
	public void initView() {
		chongzhi_price_checked_gridview = (MyGridView) findViewById(R.id.chongzhi_price_checked_gridview);
		// Row views are built in code rather than inflated; a recycled view brings its `Holder`
		// back through the tag.
		chongzhi_price_checked_gridview.setAdapter(new BaseAdapter() {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				Holder holder;
				if (convertView == null) {
					LinearLayout ll = new LinearLayout(ChongzhiActivity.this);
					holder = new Holder();
					holder.checkbox = new CheckBox(ChongzhiActivity.this);
					holder.checkbox.setTextSize(12);
					ll.addView(holder.checkbox);
					// A tap on a box that is already checked would toggle it off; forcing it back
					// on means a chosen amount cannot be cleared by tapping it.
					holder.checkbox.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							((CheckBox) v).setChecked(true);
						}
					});
					holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							if (isChecked) {
								// 只保留当前选中的面额，其余取消选中
								for (int i = 0; i < checkboxlist.size(); i++) {
									// The tapped box is found among all boxes by `hashCode`. Every
									// other box is set unchecked, which fires this listener with
									// `isChecked` false and has no effect.
									if (checkboxlist.get(i).hashCode() == buttonView.hashCode()) {
										// Setting the text fires the text watcher. The tag
										// receives the hundredths id, but submit reads the text.
										chongzhi_price_textview.setText(((CardParValueInfo) buttonView.getTag()).getCardParValueName());
										chongzhi_price_textview.setTag(((CardParValueInfo) buttonView.getTag()).getCardParValueId());
									} else {
										checkboxlist.get(i).setChecked(false);
									}
								}

							}
						}
					});
					holder.checkbox.setButtonDrawable(R.drawable.checkbox_selector);
					ll.setTag(holder);
					// Only new views are added, so each distinct checkbox appears once however
					// often rows are rebound.
					checkboxlist.add(holder.checkbox);
					convertView = ll;
				} else {
					holder = (Holder) convertView.getTag();
				}
				// A recycled box gets its label and tag rebound to the current position.
				holder.checkbox.setText(cardpriceinfolist.get(position).getCardParValueName() + "元");
				holder.checkbox.setTag(cardpriceinfolist.get(position));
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
				return cardpriceinfolist.size();
			}
		});

		TextView ll123_textview = (TextView) findViewById(R.id.ll123_textview);
		// `append` keeps any text the layout already holds and adds the notes after it.
		ll123_textview.append(" 充值说明：\r\n" + "\r\n" + " 1、充值金额将在24小时内到账，请您及时查询卡余额；\r\n" + "  2、如24小时后充值金额仍未到帐，请致电12301或950000进行反馈和查询！\r\n" + "\r\n" + " 关于新疆旅游卡充值赠送规则：\r\n" + "  1、充值500元，  赠送50元；\r\n" + "  2、充值1000元，赠送100元；\r\n" + "  3、充值2000元，赠送300元；\r\n" + "  4、充值3000元，赠送500元；\r\n" + "  5、旅游卡累计赠送赠送金额最高500元；\r\n" + "  6、赠送金额必须在2014年4月30日之前消费完毕；\r\n"
				+ "  7、充值赠送活动时间：2013年11月10日 至 2014年4月30日；\r\n" + "  8、目前一次最多充值5000元。");

		TextView titleTextview = (TextView) findViewById(R.id.title_name_textview);
		titleTextview.setText("卡充值");
		Button apply_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		apply_returnhome_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChongzhiActivity.this, ForwardMain2Activity.class);
				// `CLEAR_TOP` returns to an existing main screen and removes the activities
				// stacked above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		changepwd_submit_button = (Button) findViewById(R.id.changepwd_submit_button);
		changepwd_submit_button.setOnClickListener(this);

		chongzhi_type_textview = (TextView) findViewById(R.id.chongzhi_type_textview);
		chongzhi_type_textview.setOnClickListener(this);

		chongzhi_price_textview = (EditText) findViewById(R.id.chongzhi_price_textview);
		chongzhi_price_textview.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Normalizes typing: "05" becomes "5", anything over 5000 becomes "5000", and
				// unparsable text, including numbers beyond int range, becomes "100". Each
				// `setText` re-enters this watcher with the new text, which then passes unchanged.
				if (!s.toString().trim().equals("")) {
					try {
						if (s.length() > 1 && s.toString().trim().indexOf("0") == 0) {
							int value = Integer.parseInt(s.toString().trim());
							chongzhi_price_textview.setText(Integer.toString(value));
						}
						if (Integer.parseInt(s.toString().trim()) > 5000) {
							chongzhi_price_textview.setText("5000");
						}
					} catch (Exception e) {
						chongzhi_price_textview.setText("100");
					}

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(this);
	}

	/** 获取绑定卡数据 **/
	public void addBanderCard() {
		// Clears the old list at once; the 5000 branch installs the fetched one.
		carddatalist = new ArrayList<Card>();
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				// When `ValidateLogin` fails, the activity finishes instead of fetching.
				if (ws.ValidateLogin(ChongzhiActivity.this))
					ws.getCardList(cloudServiceInfo.loginUserId, cloudServiceInfo.loginUserKey);
				else
					finish();
			}
		}.start();
	}

	/***
	 * 跳转到支付页面
	 * 
	 * @param response
	 */
	public void forwardActivity(OrderSearchResponse response) {
		Intent intent = new Intent(this, PayActivity.class);
		order orders = response.getOrders().get(0);
		intent.putExtra("paydata", orders);
		startActivity(intent);
	}

	/**
	 * 卡类别显示框
	 */
	public void cardTypeCustomAlertDialog() {
		// Because the field is cleared first, the branch always runs, so each call builds a new
		// dialog from the current `carddatalist`.
		cardtypeDialog = null;
		if (cardtypeDialog == null) {
			LinearLayout ll = new LinearLayout(this);
			ll.setBackgroundColor(getResources().getColor(android.R.color.white));
			ll.setOrientation(LinearLayout.VERTICAL);
			ll.setPadding(10, 2, 5, 2);
			addCardTypeView(ll);
			ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			cardtypeDialog = new AlertDialog.Builder(this).setTitle("请选择预付卡类型").setView(ll).setCancelable(true).create();

		}

		cardtypeDialog.show();

	}

	/**
	 * 添加卡类别列表
	 * 
	 * @param ll
	 */
	public void addCardTypeView(LinearLayout ll) {
		// Removes any earlier list before a new one is added.
		if (ll != null) {
			ll.removeAllViews();
		}
		ListView activity_forwardmain_pay_listview = new ListView(this);
		// The adapter gets the `carddatalist` reference current at this moment; a later
		// replacement of the field does not reach this adapter.
		bacardtypeAdapter = new MyBaseAdapter(carddatalist);
		activity_forwardmain_pay_listview.setAdapter(bacardtypeAdapter);
		// 点击事件
		activity_forwardmain_pay_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 关闭窗口
				if (cardtypeDialog != null) {
					cardtypeDialog.cancel();
					cardtypeDialog = null;
				}
				// Shows the card number with its alias in parentheses when the alias is not empty,
				// and stores the Card in the tag for submit.
				if (carddatalist.size() > 0) {
					String str = carddatalist.get(position).getCardNumber();
					if (!carddatalist.get(position).getCardAlias().equals(""))
						str += "(" + carddatalist.get(position).getCardAlias() + ")";
					chongzhi_type_textview.setText(str);
					chongzhi_type_textview.setTag(carddatalist.get(position));
				}
			}
		});
		activity_forwardmain_pay_listview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		ll.addView(activity_forwardmain_pay_listview);
	}

	/**
	 * 创建列表项视图
	 * 
	 * @param holder
	 * @return
	 */
	public View getListViewItem(Holder holder) {
		// Inflates a new row on every call and fills the holder's two views from it.
		RelativeLayout ll = (RelativeLayout) LinearLayout.inflate(this, R.layout.activity_forwardmain_pay_list_item, null);
		holder.pay_item_checkbox = (RadioButton) ll.findViewById(R.id.pay_item_checkbox);
		holder.pay_cardno_item_textview = (TextView) ll.findViewById(R.id.pay_cardno_item_textview);
		return ll;
	}

	/**
	 * card适配器
	 */
	public class MyBaseAdapter extends BaseAdapter {

		/**
		 * Raw list, so rows can be Card or CardParValueInfo; `setOrderValue` branches on the
		 * element type.
		 */
		List datalist = new ArrayList();

		Holder holder;

		public MyBaseAdapter(List datalist) {
			this.datalist = datalist;
		}

		@Override
		public int getCount() {
			return datalist.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// `convertView` is ignored, so every bind inflates a new row, and the shared `holder`
			// field is overwritten each time.
			holder = new Holder();
			View listViewItem = getListViewItem(holder);
			listViewItem.setTag(holder);
			setOrderValue(holder, position, datalist);
			return listViewItem;
		}
	}

	/**
	 * 设置订单值
	 * 
	 * @param holder
	 * @param position
	 * @param datalist
	 */
	public void setOrderValue(Holder holder, int position, List datalist) {
		// An element of any other type leaves the row's views unset.
		Object obj = datalist.get(position);
		if (obj instanceof Card) {
			Card card = (Card) datalist.get(position);
			String str = card.getCardNumber();
			if (!card.getCardAlias().equals("")) {
				str += "(" + card.getCardAlias() + ")";
			}
			holder.pay_cardno_item_textview.setText(str);
			holder.pay_item_checkbox.setTag(card);
		} else if (obj instanceof CardParValueInfo) {
			CardParValueInfo card = (CardParValueInfo) datalist.get(position);
			holder.pay_cardno_item_textview.setText(card.getCardParValueName());
			holder.pay_item_checkbox.setTag(card);
		}

	}

	public void initPriceValue(String cardParValueName, String cardParValueId) {
		CardParValueInfo priceValue = new CardParValueInfo();
		priceValue.setCardParValueName(cardParValueName);
		priceValue.setCardParValueId(cardParValueId);
		cardpriceinfolist.add(priceValue);
	}

	/**
	 * 卡充值申请
	 */
	public void applyForTUR(final String cardNo, final String cardType, final String rechargePrice) {
		// The outcome arrives on `handler` as a 505 or 200 message, or, on a failed login check,
		// the activity finishes.
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				if (ws.ValidateLogin(ChongzhiActivity.this))
					ws.applyForTUR(cardNo, cardType, rechargePrice);
				else
					finish();
			}
		}.start();
	}

	/**
	 * 提示是否立即支付对话框
	 */
	public void IsPayOrder(final String orderId) {
		if (dialogs == null) {
			// The dialog is built once and reused while it is not null. Both buttons and a cancel
			// null it so that the next call builds a new one.
			dialogs = new AlertDialog.Builder(this).setTitle("请选择").setMessage("订单提交成功是否支付").setPositiveButton("是", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialogs.dismiss();
					dialogs = null;
					showAlertDialog("正在获取订单信息");
					// Page 1 with page size 1 plus the order id and status "0" asks for just this
					// order; the 2000 branch reads index 0. The other filters are sent empty.
					request = new OrderSearchRequest();// 获取订单信息数据请求
					request.setCurrPage("1");
					request.setPageSize("1");
					request.setOrderId(orderId);
					request.setPaymentAmount("");
					request.setPaymentAmountEnd("");
					request.setCreateDate("");
					request.setCreateDateEnd("");
					request.setOrderStatus("0");
					searchOrder(request);
				}
			}).setNegativeButton("否", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// "No" leaves the screen without searching for the order.
					finish();
					dialogs.dismiss();
					dialogs = null;
				}
			}).setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					dialogs = null;
				}
			}).create();
		}

		dialogs.show();
	}

	/*** 查询订单 ***/
	public void searchOrder(final OrderSearchRequest request) {
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				// Any exception from the login check or the search is turned into a -505 message,
				// so the progress dialog opened by "yes" still closes.
				try {
					if (ws.ValidateLogin(ChongzhiActivity.this))
						ws.mobileOrderSearch(request);
					else
						finish();
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-505);
				}
			}
		}.start();
	}

}
