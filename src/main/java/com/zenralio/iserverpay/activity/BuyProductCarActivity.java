/*
 * Shows the logged-in user's shopping cart as a list of orders, each holding order lines, and the
 * cart's total price. Loading and clearing run on background threads that call DataManager and
 * report back by message code to one Handler. That Handler closes the progress dialog, refreshes
 * the adapter and recomputes the total. The list orders_OrderMcForm is shared by the adapter, the
 * loader, the total calculation and onPause, which writes it back through DataManager. The
 * activity appends to and clears that list on the UI thread.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.data.DataManager;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.form.payform.OrderMcForm;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;
import java.util.List;

public class BuyProductCarActivity extends Activity {

	private Button loginsuccess_returnhome_button;
	private Button loginsuccess_destroy_button;
	private TextView title_name_textview;
	private ListView lv_buyproductcar_activity_outside;
	private BuyProductCarOutsideAdapter adapter;

	/**
	 * The adapter is given this same list object in onCreate, so rows change only when the list is
	 * mutated and the adapter is notified. Reassigning the field would leave the adapter showing
	 * the old list.
	 */
	private ArrayList<OrderMcForm> orders_OrderMcForm = new ArrayList<OrderMcForm>();

	private TextView tv_buyproductcar_price, tv_buyproductcar_ishave_good,
			 tv_buyproductcar_activity_up_clear,
			tv_buyproductcar_activity_down_clear;

	Dialog alertDialog;
	/**
	 * True from showAlertDialog until closeAlertDialog, or until showing the dialog fails.
	 */
	boolean status = false;
	DownImage downImage = null;
	List<String> detelList = null;
	/**
	 * Message codes: 10203 means load done, 1111 is a plain refresh, 1000 and -1000 are clear
	 * success and failure, and -10203 is load failure. Messages are handled on the thread that
	 * created the activity.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 10203:
				closeAlertDialog();
				if (adapter != null) {
					try {
						// An empty cart shows the empty text and 0.00. The break here leaves the
						// whole switch, so the notify after the try does not run again.
						if (orders_OrderMcForm.size() == 0) {
							tv_buyproductcar_ishave_good.setText("您的购物车里目前还没有商品");
							tv_buyproductcar_price.setText("0.00");
							adapter.notifyDataSetChanged();
							break;
						} else {
							addBuyProductTotalPrice();
							adapter.notifyDataSetChanged();
						}

					} catch (Exception e) {

					}
					adapter.notifyDataSetChanged();
				}
				break;
			case 1111:
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;

			case 1000:
				Toast.makeText(BuyProductCarActivity.this, "清空成功", Toast.LENGTH_LONG).show();
				orders_OrderMcForm.clear();
				// Posting 10203 instead of refreshing here reuses its path, which closes the
				// dialog and shows 0.00 for the now-empty list.
				Message msgs = new Message();
				msgs.what = 10203;
				handler.sendMessage(msgs);
				break;
			case -1000:
				Toast.makeText(BuyProductCarActivity.this, "清空失败请稍后重试", Toast.LENGTH_LONG).show();
				closeAlertDialog();
				// After a failed clear, a new progress dialog is opened and the cart is loaded
				// again from DataManager.
				showAlertDialog("正在重新加载商品信息请稍后");
				addBuyCarData();
				break;
			case -10203:
				Toast.makeText(BuyProductCarActivity.this, "数据加载失败,请重试", Toast.LENGTH_SHORT)
						.show();
				// A failed load closes the screen instead of showing a partial cart.
				finish();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.buyproductcar_activity);
		// The same DownImage instance is passed to the adapter below; its thread is stopped here
		// before any rows are built.
		downImage =DownImage.getDownImage(0, 0, "", 0, 0.0F, 0, 0, 0);
		downImage.stopRunThread();
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initView();
		setListener();
		// 加入数据
		showAlertDialog("正在加载商品信息请稍后");
		addBuyCarData();
		
	 // The adapter is created after the loader thread starts. This is harmless because the 10203
	 // case does nothing while adapter is null, and the thread sleeps one second before fetching.
	 adapter = new BuyProductCarOutsideAdapter(orders_OrderMcForm,this, handler,downImage);
		lv_buyproductcar_activity_outside.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	public void showAlertDialog(String customTitleView) {
		try {
			// Set before building the dialog so the flag is already true if show() succeeds. The
			// catch resets it and drops a half-built dialog.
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

	public void addBuyCarData() {
		new Thread() {
			public void run() {
				try {
					// Runs off the UI thread; results reach the UI only through messages posted to it.
					sleep(1000);
					DataManager dataManager = new DataManager(
							BuyProductCarActivity.this);
					final List<OrderMcForm> obj = dataManager
							.getOrderData(cloudServiceInfo.loginUserId);
					// A null result from getOrderData is treated as a load failure.
					if (obj == null) {
						handler.sendEmptyMessage(-10203);
					} else {
						// Appends to the shared list on the UI thread, ahead of the 10203 below. Reloads
						// in onActivityResult clear the list first so rows are not doubled.
						runOnUiThread(new Runnable() {
							public void run() {
								setAddData(obj);
								Log.i("TAG", "orders="+orders_OrderMcForm.size());
							}
						});
					}
					handler.sendEmptyMessage(10203);
				} catch (Exception e) {
					handler.sendEmptyMessage(-10203);
				}
			}
		}.start();

	}

	/**
	 * Appends each order without clearing the list, so callers that reload must clear first.
	 */
	void setAddData(List<OrderMcForm> form) {
		for (int i = 0; i < form.size(); i++) {
			orders_OrderMcForm.add(form.get(i));
		}
	}

	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			// Nulling the field keeps a later close call from cancelling the same dialog twice.
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * 初始化组件
	 */
	private void initView() {

		/** title上置/下置 **/
		loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("购物车");

		tv_buyproductcar_ishave_good = (TextView) findViewById(R.id.tv_buyproductcar_ishave_good);
		tv_buyproductcar_price = (TextView) findViewById(R.id.tv_buyproductcar_price);
		tv_buyproductcar_activity_up_clear = (TextView) findViewById(R.id.tv_buyproductcar_activity_up_clear);
		tv_buyproductcar_activity_down_clear = (TextView) findViewById(R.id.tv_buyproductcar_activity_down_clear);
		lv_buyproductcar_activity_outside = (ListView) findViewById(R.id.lv_buyproductcar_activity_outside);

	}

	private void setListener() {
		loginsuccess_returnhome_button
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(BuyProductCarActivity.this,
								ForwardMain2Activity.class);
						// CLEAR_TOP lets an existing ForwardMain2Activity come forward, removing
						// activities stacked above it.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);

					}
				});

		loginsuccess_destroy_button
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finish();
					}
				});

		tv_buyproductcar_activity_up_clear
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {

					}
				});

		tv_buyproductcar_activity_down_clear
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						AlertChangeDialog("确认清空购物车内的商品吗？", "清空", "取消");
					}
				});

	}

	void AlertChangeDialog(final String title, final String confirmText,
			final String cancelText) {
		NewCustomAlertDialogToYON alert = new NewCustomAlertDialogToYON(BuyProductCarActivity.this);
		alert.customDialog(title, confirmText, cancelText, true,
				new NewCustomAlertDialogToYON.CallMethod() {

					@Override
					public void callMethod() {
						// Runs only when the user confirms; the progress dialog stays open until
						// the delete thread posts 1000 or -1000.
						showAlertDialog("正在删除数据,请稍后");
						clearBuyOrderData(detelList);
					}
				});
	}

	/**
	 * 删除数据,
	 */
	void clearBuyOrderData(final List<String> detlist) {
		new Thread() {
			public void run() {
				try {
					DataManager dm = new DataManager(BuyProductCarActivity.this);
					int result = dm.deleteData(detlist,
							cloudServiceInfo.loginUserId);
					// A negative count from deleteData, or any exception, leads to -1000. Zero or
					// more leads to 1000.
					if (result < 0) {
						handler.sendEmptyMessage(-1000);
					} else {
						handler.sendEmptyMessage(1000);
					}

				} catch (Exception e) {
					handler.sendEmptyMessage(-1000);
				}

			}
		}.start();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		// Clearing and notifying at once empties the visible list while the new data loads.
		case 101:
			if (orders_OrderMcForm != null) {
				orders_OrderMcForm.clear();
				adapter.notifyDataSetChanged();
			}
			showAlertDialog("正在加载商品信息请稍后");
			addBuyCarData();
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Writes the current cart, including in-memory edits, back through DataManager each time
		// the screen pauses.
		DataManager dm = new DataManager(this);
		dm.updateData(orders_OrderMcForm,
				cloudServiceInfo.loginUserId);
	}

	void addBuyProductTotalPrice() {
		// An order whose subtotal string is empty or unparsable adds 0. For example, subtotals
		// "7.00" and "" give 7.0.
		double totalProce =0; 
		for (int i = 0; i < orders_OrderMcForm.size(); i++) {
			String s = otherTotalPrice(orders_OrderMcForm.get(i).getOrderFormlist());
			double price_d =0;
			try{
				price_d = Double.parseDouble(s);
			}
			catch(Exception e){
				
			}
			totalProce = totalProce + price_d;
		}
		// The sum is formatted once more for display through getDoubeFormat.
		tv_buyproductcar_price.setText(cloudServiceInfo.getDoubeFormat(Double.toString(totalProce)));
	}

	String otherTotalPrice(List<OrderForm> orderform) {
		String otherprice = "";
		try {
			if (orderform != null) {
				for (int i = 0; i < orderform.size(); i++) {
					OrderForm sub_orderForm = orderform.get(i);

					String cm_count = sub_orderForm.getCm_count();// 得到数量
					String cm_price = sub_orderForm.getCm_price();// 得到价格

					// Lines with an empty count or price are skipped. A null count or price throws
					// and is caught below.
					if ((!cm_count.equals("")) && (!cm_price.equals(""))) {

						// Count "2" and price "3.5" give 7.0. The count must be a whole number, so
						// "2.5" throws and the whole order yields "".
						double d = (Integer.parseInt(cm_count) * Double
								.parseDouble(cm_price));
						if (!otherprice.equals("")) {

							// The running sum is kept as the formatted string and parsed back
							// before each addition.
							otherprice = cloudServiceInfo.getDoubeFormat(Double.toString(
									Double.parseDouble(otherprice) + d));
						} else {
							otherprice = cloudServiceInfo.getDoubeFormat(Double
									.toString(d));
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure on any line discards the subtotal for the whole order, not just that
			// line.
			otherprice = "";
		}
		return otherprice;
	}
}
