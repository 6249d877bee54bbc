/*
 * Shows the signed-in user's points cards with their balance and expiry date. onCreate builds the
 * views and then calls GetCardListData. If the network is available, that method shows a progress
 * dialog and starts a worker thread. The thread checks the login and asks HttpWebServices, built
 * with this screen's handler, to fetch the balances. Replies come back on the handler: 5000
 * replaces datalist and refreshes MyBaseAdapter, 505 shows an error text, and -1017 is passed to
 * keyFials. Every one of these paths closes the dialog. The adapter reads datalist directly, and
 * datalist is replaced only inside the handler, not on the worker thread.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.CardListResponse;

import java.util.ArrayList;
import java.util.List;

public class JiFenCardSearch extends BaseActivity {
	
	TextView title_name_textview;
	ItravelScrollOverListView cardbinder_list_listview;
	private MyBaseAdapter baAdapter;
	/**
	 * 用来存储卡信息
	 */
	private List<Card> cardlistadapter=new ArrayList<Card>();
	/**
	 * Data source for MyBaseAdapter; the 5000 reply swaps in a new list object.
	 */
	private List<Card> datalist=new ArrayList<Card>();
	private Dialog alertDialog;
	/**
	 * True while the progress dialog is shown; showAlertDialog and closeAlertDialog set it.
	 */
	private boolean status=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Android requires window features to be requested before content is added, so this must
		// come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_cardbinder_list);
		initView();
		GetCardListData();//请求卡列表信息
	}
	
	public void initView()
	{
		Button loginsuccess_returnhome_button=(Button)findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(JiFenCardSearch.this,ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		Button loginsuccess_destroy_button=(Button)findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				JiFenCardSearch.this.finish();
			}
		});
		
		title_name_textview=(TextView)findViewById(R.id.title_name_textview);
		title_name_textview.setText("积分余额查询");
		
		cardbinder_list_listview=(ItravelScrollOverListView)findViewById(R.id.cardbinder_list_listview);
		// Pull-to-refresh is turned off, so the list is loaded only once, from onCreate.
		cardbinder_list_listview.setShowRefresh(false);//关闭刷新
		baAdapter = new MyBaseAdapter();
		cardbinder_list_listview.setAdapter(baAdapter);
		cardbinder_list_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Card card=datalist.get(arg2);
			}
		});
	}
	
	public class MyBaseAdapter extends BaseAdapter{
		/**
		 * A single shared holder field, reassigned on every getView call before it is used.
		 */
		Holder holder;

		@Override
		public int getCount() {
			return datalist.size();
		}

		@Override
		public Object getItem(int position) {
			// Rows take their Card straight from datalist in setOrderValue, so getItem and
			// getItemId are not relied on here.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The row is inflated only when there is no recycled view; afterwards the cached
			// Holder comes back from the tag.
			if (convertView == null) 
			{
				holder = new Holder();
				convertView = getListViewItem(holder);
				convertView.setTag(holder);
			}
			else 
			{
				holder = (Holder) convertView.getTag();
			}
			// 为ListView中的每一项设置值
			setOrderValue(holder, position);
			return convertView;
		}
	}
	
	public class Holder {
		//卡号
		TextView activity_forwardmain_cardbinder_list_cardno_textview;
		//面值
		TextView activity_forwardmain_cardbinder_list_cardprice_textview;
		//绑定时间
		TextView activity_forwardmain_cardbinder_list_cardbindertime_textview;
		ImageView activity_forwardmain_cardbinder_list_cardchongzhi_textview;
		
		TextView cardjifentv0;
		TextView cardjifentv1;
		TextView cardjifentv2;
	}
	
	/**
	 * Inflates one row and fills in its fixed labels: points card number, balance and balance
	 * expiry. Per-card values are filled later by setOrderValue.
	 */
	public View getListViewItem(Holder holder) {
		LinearLayout ll = (LinearLayout) LinearLayout.inflate(this,
				R.layout.activity_forwardmain_jifenbinder_list_item, null);
		
		//字段名称
		holder.cardjifentv0=(TextView)ll.findViewById(R.id.cardjifentv0);
		holder.cardjifentv0.setText("积分卡号:");
		holder.cardjifentv1=(TextView)ll.findViewById(R.id.cardjifentv1);
		holder.cardjifentv1.setText("余额:");
		holder.cardjifentv2=(TextView)ll.findViewById(R.id.cardjifentv2);
		holder.cardjifentv2.setText("余额有效期:");
		//卡号
		holder.activity_forwardmain_cardbinder_list_cardno_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardno_textview);
		//面值
		holder.activity_forwardmain_cardbinder_list_cardprice_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardprice_textview);
		//绑定时间
		holder.activity_forwardmain_cardbinder_list_cardbindertime_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardbindertime_textview);
		//充值卡按钮
		holder.activity_forwardmain_cardbinder_list_cardchongzhi_textview = (ImageView) ll
				.findViewById(R.id.activity_forwardmain_cardbinder_list_cardchongzhi_textview);
		
		// The recharge image is hidden on every row of this screen.
		holder.activity_forwardmain_cardbinder_list_cardchongzhi_textview.setVisibility(View.GONE);
		
		return ll;
	}

	/**
	 * Puts the card at this position into the row: card number, balance, and expiry date in the
	 * third field.
	 */
	public void setOrderValue(Holder holder, int position) {
		Card card = datalist.get(position);
		//卡号
		holder.activity_forwardmain_cardbinder_list_cardno_textview
				.setText(card.getCardNumber());
		//卡余额
		holder.activity_forwardmain_cardbinder_list_cardprice_textview
		.setText(card.getBalance());
		//有效期
		holder.activity_forwardmain_cardbinder_list_cardbindertime_textview
		.setText(card.getExpiryDate());
		
	}
	
	/**
	 * 各activity监听请求服务返回事件
	 */

	private Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			String statusname = "";
			switch (msg.what) {
			case 5000:
				try {
					if (msg.obj != null) {
						// A 5000 message carries a list: item 0 is the platform status string,
						// turned into display text by requestConTrolValue, and item 1 is the
						// CardListResponse.
						List<Object> cardlist = (List<Object>) msg.obj;
						String platStatus = (String) cardlist.get(0); //任务执行结果
						statusname = HttpWebServices.requestConTrolValue(platStatus);
						CardListResponse ctr = (CardListResponse) cardlist
								.get(1);
						
						datalist = ctr.getCards();
						// An empty card list shows a no-points-card notice; otherwise the status
						// text is shown followed by "成功".
						if(datalist.size()==0)
						{
							Toast.makeText(JiFenCardSearch.this, "该用户没有积分卡信息", Toast.LENGTH_LONG).show();
						}
						else
						{
							Toast.makeText(JiFenCardSearch.this, statusname + "成功", Toast.LENGTH_LONG).show();
						}
						baAdapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				// Runs on success and after an exception alike. A second call after the one in
				// catch does nothing, because alertDialog is already null.
				closeAlertDialog();
				break;
			case 505:
			{
				String errorcode = "";
				try {
					if (msg.obj != null) {
						// Item 0 is the status string, and an optional item 1 is an error text
						// shown after it. If the error text is absent or empty, "失败" is used. The
						// worker thread's own 505 has no obj, so in that case the toast shows only
						// "失败".
						List<String> errorlist = (List<String>) msg.obj;
						String platStatus = errorlist.get(0); //任务执行结果
						statusname = HttpWebServices.requestConTrolValue(platStatus);
						
						if (errorlist.size() == 2) {
							errorcode = errorlist.get(1);
						}
					}
				} catch (Exception e) {
					closeAlertDialog();
				} 
				if(errorcode.equals("")){
					errorcode = "失败";
				}
				Toast.makeText(JiFenCardSearch.this, statusname + errorcode, Toast.LENGTH_LONG).show();
				closeAlertDialog();
				break;
			}
			case -1017:
			{
				// A -1017 reply closes the dialog and passes its payload on to keyFials.
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			}

			}
		}
	};
	
	/**
	 * 业务层访问入口
	 */
	public void GetCardListData() {
		// With no network, no dialog is shown and no request is made.
		if (getNetStatus()) {
			showAlertDialog("正在请求积分卡余额信息...");
			getCardDataByThread();
		}
	}

	/**
	 * 用线程的方式访问服务
	 */
	public void getCardDataByThread() {
		// The request runs on its own thread; results reach the screen only through the handler
		// passed to HttpWebServices.
		Thread searchcardthread = new Thread() {
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				boolean login = false;
				try{
					// Login is checked on this worker thread because it goes over the network. On
					// failure the activity finishes. An exception sends a 505 message so the
					// dialog closes and an error is shown.
					login = httpws.ValidateLogin(JiFenCardSearch.this);
					if (login) 
					{
						httpws.searchJiFenYuE();
					}
					else
					{
						JiFenCardSearch.this.finish();
					}
				}catch(Exception e){
					handler.sendEmptyMessage(505);
				}
			}
		};
		searchcardthread.start();
	}
	
	/**
	 * 显示取消Alert框
	 */
	public void showAlertDialog(String message) {
		// Replaces alertDialog with a new dialog, so closeAlertDialog cancels only the latest one
		// shown.
		status=true;
		alertDialog = customAlertDialog.getCustomAlertDialog(this, message);
		alertDialog.show();
	}

	/**
	 * 关闭alert框
	 */
	public void closeAlertDialog() {
		// Clears the reference after cancelling, so calling this method again does nothing.
		status=false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog=null;
		}
	}

}
