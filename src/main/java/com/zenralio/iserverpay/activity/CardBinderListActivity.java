/*
 * Shows the bound cards and fetches their balances without blocking the UI thread. onCreate builds
 * the views and starts GetCardListData. That method and getCardBalance each run HttpWebServices on
 * a new thread and get their answer back as a Message on handler. handleMessage, on the main
 * thread, swaps in the card list, closes the progress dialog and refreshes the adapter. The status
 * flag, set by showAlertDialog and cleared by closeAlertDialog, makes row taps do nothing while a
 * request is pending.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 已绑卡：lists the prepaid cards bound to the account (HttpWebServices.getCardList, reply 5000 /
 * 5005). Each row shows the card, its balance and expiry date, with links to recharge
 * (ChongzhiActivity) and to the pay password (ChangePayPwdActivity). Tapping a row queries that
 * card's current balance (HttpWebServices.getOrderYue, reply 200 / 505). With no bound card the
 * screen offers CardBinderActivity.
 */
public class CardBinderListActivity extends BaseActivity {

	private ItravelScrollOverListView cardbinder_list_listview;
	private MyBaseAdapter baAdapter;
	// 绑定卡列表
	private List<Card> cardlistadapter = new ArrayList<Card>();
	private Dialog alertDialog;
	/**
	 * True from showAlertDialog until closeAlertDialog, that is, while a request started here is
	 * still waiting for its reply message.
	 */
	private boolean status = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Window features must be requested before setContentView, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_cardbinder_list);
		initView();
		// Called after initView because the reply handler calls baAdapter.notifyDataSetChanged.
		GetCardListData();
	}

	public void initView() {
		TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("已绑卡");

		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CardBinderListActivity.this, ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CardBinderListActivity.this.finish();
			}
		});

		cardbinder_list_listview = (ItravelScrollOverListView) findViewById(R.id.cardbinder_list_listview);
		// 卡列表一次取完，关闭上拉加载
		cardbinder_list_listview.setShowRefresh(false);
		baAdapter = new MyBaseAdapter();
		cardbinder_list_listview.setAdapter(baAdapter);
		cardbinder_list_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// 查询该卡余额
				if (!status && getNetStatus()) {
					// The Card held by the list itself is passed, so anything the query stores on
					// it appears when case 200 refreshes the rows.
					getCardBalance(cardlistadapter.get(arg2));
				}
			}
		});
	}

	public class MyBaseAdapter extends BaseAdapter {
		/**
		 * Only a scratch slot for the current getView call; each row keeps its own Holder in its
		 * tag.
		 */
		Holder holder;

		@Override
		public int getCount() {
			return cardlistadapter.size();
		}

		@Override
		public Object getItem(int position) {
			return cardlistadapter.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are inflated only when the list has none to recycle; a recycled row brings its
			// Holder back through the tag.
			if (convertView == null) {
				holder = new Holder();
				convertView = getListViewItem(holder);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			// Always refilled, because a recycled row may still show the values of another card.
			setCardValue(holder, position);
			return convertView;
		}
	}

	public class Holder {
		// 卡号
		TextView activity_forwardmain_cardbinder_list_cardno_textview;
		// 余额
		TextView activity_forwardmain_cardbinder_list_cardprice_textview;
		// 有效期
		TextView activity_forwardmain_cardbinder_list_cardbindertime_textview;
		// 充值
		View activity_forwardmain_cardbinder_list_cardchongzhi_textview;
		// 修改支付密码
		View activity_forwardmain_cardbinder_list_cardupdatepwd_textview;
	}

	/**
	 * Labels and the two links are the same for every card, so they are set once per inflated
	 * row; setCardValue fills the per-card values.
	 */
	public View getListViewItem(Holder holder) {
		LinearLayout ll = (LinearLayout) LinearLayout.inflate(this,
				R.layout.activity_forwardmain_cardbinder_list_item, null);

		((TextView) ll.findViewById(R.id.cardjifentv0)).setText("卡号:");
		((TextView) ll.findViewById(R.id.cardjifentv1)).setText("余额:");
		((TextView) ll.findViewById(R.id.cardjifentv2)).setText("有效期:");

		holder.activity_forwardmain_cardbinder_list_cardno_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardno_textview);
		holder.activity_forwardmain_cardbinder_list_cardprice_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardprice_textview);
		holder.activity_forwardmain_cardbinder_list_cardbindertime_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardbindertime_textview);

		holder.activity_forwardmain_cardbinder_list_cardchongzhi_textview = ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardchongzhi_textview);
		// These links carry no card data, so every row opens the same screen whichever card it
		// shows.
		holder.activity_forwardmain_cardbinder_list_cardchongzhi_textview
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(CardBinderListActivity.this, ChongzhiActivity.class));
					}
				});
		holder.activity_forwardmain_cardbinder_list_cardupdatepwd_textview = ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardupdatepwd_textview);
		holder.activity_forwardmain_cardbinder_list_cardupdatepwd_textview
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(CardBinderListActivity.this, ChangePayPwdActivity.class));
					}
				});
		return ll;
	}

	public void setCardValue(Holder holder, int position) {
		Card card = cardlistadapter.get(position);
		holder.activity_forwardmain_cardbinder_list_cardno_textview
				.setText(card.getCardAlias() + "(" + card.getCardNumber() + ")");
		// loadingyue "1": the balance was fetched by getOrderYue in this visit
		if ("1".equals(card.getLoadingyue())) {
			holder.activity_forwardmain_cardbinder_list_cardprice_textview.setText(card.getBalance());
		} else {
			holder.activity_forwardmain_cardbinder_list_cardprice_textview.setText("点击查询");
		}
		holder.activity_forwardmain_cardbinder_list_cardbindertime_textview
				.setText(card.getExpiryDate());
	}

	@SuppressWarnings("unchecked")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String statusname = "";
			switch (msg.what) {
			// Card list reply: msg.obj is a list of a control name and, when the account has
			// cards, a List<Card>.
			case 5000:
				closeAlertDialog();
				try {
					if (msg.obj != null) {
						// [control name, List<Card>]; without the list the account has no card
						List<Object> cardlist = (List<Object>) msg.obj;
						statusname = HttpWebServices.requestConTrolValue((String) cardlist.get(0));
						if (cardlist.size() == 2) {
							// The adapter reads the cardlistadapter field on every call, so
							// swapping the reference is enough for notifyDataSetChanged.
							cardlistadapter = (List<Card>) cardlist.get(1);
						} else {
							cardlistadapter = new ArrayList<Card>();
						}
					}
				} catch (Exception e) {
				}
				// A failed cast is swallowed and the previous list is kept (empty on first load),
				// so the empty case below still offers binding.
				baAdapter.notifyDataSetChanged();
				if (cardlistadapter.size() == 0) {
					showNoCardDialog();
				} else {
					Toast.makeText(CardBinderListActivity.this, statusname + "成功", Toast.LENGTH_LONG).show();
				}
				break;
			// Also sent with no obj when the list request throws; statusname then stays "" and the
			// toast reads just "失败".
			case 5005:
				closeAlertDialog();
				String errorCode5005 = "";
				try {
					if (msg.obj != null) {
						List<String> returnStatus = (List<String>) msg.obj;
						statusname = HttpWebServices.requestConTrolValue(returnStatus.get(0));
						if (returnStatus.size() == 2) {
							errorCode5005 = returnStatus.get(1);
						}
					}
				} catch (Exception e) {
				}
				// No error text from the reply falls back to "失败".
				if (errorCode5005.equals("")) {
					errorCode5005 = "失败";
				}
				Toast.makeText(CardBinderListActivity.this, statusname + errorCode5005, Toast.LENGTH_LONG).show();
				break;
			case 200:
				// 余额查询成功，余额已写入该卡
				closeAlertDialog();
				// Redrawing lets setCardValue show the balance in place of the "点击查询" prompt.
				baAdapter.notifyDataSetChanged();
				break;
			case 505:
				closeAlertDialog();
				Toast.makeText(CardBinderListActivity.this, "查询余额失败", Toast.LENGTH_LONG).show();
				break;
			case -1017:
				closeAlertDialog();
				// msg.obj is passed on to keyFials unchanged.
				keyFials(msg.obj);
				break;
			default:
				break;
			}
		}
	};

	// 没有绑定卡时提示去绑卡
	private void showNoCardDialog() {
		// "去绑卡" opens the binding screen and closes this one; "关闭" only dismisses the dialog and
		// leaves the empty list.
		new AlertDialog.Builder(this).setTitle("暂无绑定卡").setMessage("您还没有绑定过卡，是否现在绑卡？")
				.setPositiveButton("去绑卡", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(CardBinderListActivity.this, CardBinderActivity.class));
						CardBinderListActivity.this.finish();
					}
				}).setNegativeButton("关闭", null).create().show();
	}

	/**
	 * 业务层访问入口
	 */
	public void GetCardListData() {
		// Without a network nothing is requested and no progress dialog is shown.
		if (getNetStatus()) {
			showAlertDialog("正在请求绑定卡列表...");
			new Thread() {
				@Override
				public void run() {
					// The handler is given to HttpWebServices so its replies arrive as the
					// messages handled above.
					HttpWebServices httpws = new HttpWebServices(handler);
					try {
						// 重新登录身份验证，失败时关闭页面
						if (httpws.ValidateLogin(CardBinderListActivity.this)) {
							httpws.getCardList(cloudServiceInfo.loginUserId, cloudServiceInfo.loginUserKey);
						} else {
							// When the login check fails, the screen is closed instead of sending
							// the request.
							finish();
						}
					} catch (Exception e) {
						// Any exception ends in the 5005 branch with no obj, shown as "失败".
						handler.sendEmptyMessage(5005);
					}
				}
			}.start();
		}
	}

	// 查询一张卡的余额
	public void getCardBalance(final Card card) {
		// Unlike GetCardListData there is no network check here; the row click listener checks it
		// before calling.
		showAlertDialog("正在查询卡余额...");
		new Thread() {
			@Override
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(CardBinderListActivity.this)) {
						httpws.getOrderYue(card);
					} else {
						finish();
					}
				} catch (Exception e) {
					// Any exception is reported through the 505 branch as "查询余额失败".
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}

	public void showAlertDialog(String message) {
		// Set before the dialog shows, so a quick second tap is already ignored.
		status = true;
		alertDialog = customAlertDialog.getCustomAlertDialog(this, message);
		alertDialog.show();
	}

	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			// Clearing the reference makes a second close call a no-op.
			alertDialog.cancel();
			alertDialog = null;
		}
	}
}
