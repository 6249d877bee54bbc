/*
 * Lists a user's points transactions page by page. onCreate shows a waiting dialog and starts a
 * background request for the current page. The shared handler receives the result on the main
 * thread, replaces or appends rows, updates the page footer and decides whether another page may
 * load. currentpage, totalpage and loadingstatuc carry paging state between requests and handler
 * messages; after each successful page, while pages remain, currentpage is advanced to name the
 * next page to fetch. MyBaseAdapter draws rows from datalist through getListViewItem and
 * setOrderValue, and tapping a row opens that Card's detail screen.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.zenralio.iserverpay.form.CardListResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 积分明细查询
 * 
 */
public class JiFenInfoCardSearch extends BaseActivity {
	private Dialog alertDialog;
	private MyBaseAdapter baAdapter;
	ItravelScrollOverListView cardbinder_list_listview;
	TextView title_name_textview;

	private List<Card> cardlistadapter = new ArrayList<Card>();
	/**
	 * Rows shown by the adapter; the first page's card list replaces it and later pages are
	 * appended to it.
	 */
	private List<Card> datalist = new ArrayList<Card>();
	private boolean status = false;
	/**
	 * Page number sent with the next request, starting at 1.
	 */
	private int currentpage = 1;
	private String pageSize = "10";
	/**
	 * Total page count as the server's string; a null or empty value is treated as "1".
	 */
	String totalpage = "1";

	private LinearLayout footerview = null;
	private TextView textview_more = null;
	private LinearLayout activity_more_ll = null;
	/**
	 * True while a request runs or once no pages remain, so a 1314 message cannot start another
	 * load then.
	 */
	boolean loadingstatuc = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Must be requested before setContentView, since Android throws when a window feature is
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏掉窗口标题
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_cardbinder_list);

		initView();
		showAlertDialog("正在查询积分卡明细...");
		GetCardListData();
	}

	public void initView() {
		((TextView) findViewById(R.id.title_name_textview)).setText("积分查询");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JiFenInfoCardSearch.this, ForwardMain2Activity.class);
				// CLEAR_TOP finishes the activities above an existing ForwardMain2Activity in the
				// task rather than stacking another copy on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JiFenInfoCardSearch.this.finish();
			}
		});

		title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("积分明细列表");

		cardbinder_list_listview = (ItravelScrollOverListView) findViewById(R.id.cardbinder_list_listview);
		// The list view gets the same handler that receives web results, so its messages and the
		// request results pass through one switch.
		cardbinder_list_listview.setHandler(handler);

		// The page label is found inside the list view's own layout, while the loading row belongs
		// to a separately inflated footer layout.
		textview_more = (TextView) cardbinder_list_listview.findViewById(R.id.head_lastUpdatedTextView);
		footerview = (LinearLayout) LinearLayout.inflate(this, R.layout.activity_moreview, null);

		textview_more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		activity_more_ll = (LinearLayout) footerview.findViewById(R.id.activity_more_ll);
		activity_more_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("TAG", "DDD");

			}

		});

		baAdapter = new MyBaseAdapter();
		cardbinder_list_listview.setAdapter(baAdapter);

		cardbinder_list_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The tap position indexes datalist directly; the Card travels as an intent extra,
				// so its type must be Serializable or Parcelable, and NO_HISTORY keeps the detail
				// screen off the back stack once left.
				Card card = datalist.get(arg2);
				Intent intent = new Intent(JiFenInfoCardSearch.this, JiFenInfoCardListInfoActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.putExtra("jifeninfo", card);
				startActivity(intent);
			}
		});
	}

	public class Holder {
		TextView jifeninfo_number_textview;

		TextView activity_forwardmain_paypjifentype_textview;
		TextView activity_forwardmain_paypyue_textview;
		TextView activity_forwardmain_paypbak_textview;
		
		TextView tv_jifen_fankui;
		TextView tv_jifen_fankui_num;
		TextView tv_jifen_zhekou_num;

		TextView cardjifentv0;
		TextView cardjifentv1;
		TextView cardjifentv2;

	}

	/**
	 * Inflates one row and stores its text views in the holder so rebinding skips findViewById;
	 * the reward label is set here once because it is the same on every row.
	 */
	public View getListViewItem(Holder holder) {
		LinearLayout ll = (LinearLayout) LinearLayout.inflate(this, R.layout.activity_forwardmain_jifeninfo_list_item,
				null);
		holder.jifeninfo_number_textview = (TextView) ll.findViewById(R.id.jifeninfo_number_textview);

		holder.activity_forwardmain_paypjifentype_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_paypjifentype_textview);
		holder.activity_forwardmain_paypyue_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_paypyue_textview);
		holder.activity_forwardmain_paypbak_textview = (TextView) ll
				.findViewById(R.id.activity_forwardmain_paypbak_textview);
		holder.tv_jifen_fankui_num = (TextView) ll.findViewById(R.id.tv_jifen_fankui_num);
		holder.tv_jifen_fankui = (TextView) ll.findViewById(R.id.tv_jifen_fankui);
		holder.tv_jifen_fankui.setText("奖励：");
		holder.tv_jifen_zhekou_num = (TextView) ll.findViewById(R.id.tv_jifen_zhekou_num);
		return ll;
	}

	public void setOrderValue(Holder holder, int position) {
		Card card = datalist.get(position);
		// Rows are numbered from 1, so position 0 shows "No1".
		holder.jifeninfo_number_textview.setText("No" + (position + 1));

		// Type code "0" becomes the recharge label, "1" the spend label, and null or any other
		// code the unknown label.
		String jifentype = card.getTransType() != null ? card.getTransType().toString() : null;
		if (jifentype != null) {
			if (jifentype.equals("0")) {
				jifentype = "充值";
			} else if (jifentype.equals("1")) {
				jifentype = "消费";
			} else {
				jifentype = "未知";
			}
		} else {
			jifentype = "未知";
		}

		holder.activity_forwardmain_paypjifentype_textview.setText(jifentype);
		holder.tv_jifen_fankui_num.setText(card.getUpPoint());
		holder.tv_jifen_zhekou_num.setText(card.getDownPoint());
		holder.activity_forwardmain_paypyue_textview.setText(card.getCurrentBalance());
		DecimalFormat df = new DecimalFormat("0.00");
		String orderprice = "暂无";
		// The amount stays "暂无" when blank or not a number; otherwise "1234" is divided by 100 and
		// formatted as "12.34".
		if (StringUtils.isNotBlank(card.getTransAmt()) && StringUtils.isNotEmpty(card.getTransAmt())) {
			try {
				// 金额以分为单位，转换为元
				orderprice = df.format(Double.parseDouble(card.getTransAmt()) / 100);
			} catch (Exception e) {
			}
		}
		holder.activity_forwardmain_paypbak_textview.setText(orderprice);
	}

	public class MyBaseAdapter extends BaseAdapter {

		Holder holder;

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
			// Recycled rows carry their Holder in the view tag, so only new rows are inflated, yet
			// every row is rebound from datalist.
			if (convertView == null) {
				holder = new Holder();
				convertView = getListViewItem(holder);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			setOrderValue(holder, position);
			return convertView;
		}
	}

	/**
	 * 弹出提示框
	 */
	public void showAlertDialog(String customTitleView) {
		this.status = true;
		alertDialog = customAlertDialog.getCustomAlertDialog(JiFenInfoCardSearch.this, customTitleView);
		alertDialog.show();
	}

	public void closeAlertDialog() {
		this.status = false;
		// Nulling the field lets this run more than once per message, as the success branch does
		// after a caught exception.
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	public void GetCardListData() {
		getCardDataByThread();
	}

	public void getCardDataByThread() {
		// Set before the thread starts so a 1314 message arriving meanwhile cannot start a second
		// request.
		loadingstatuc = true;
		if (currentpage > 1)
			setHiddenFooter(); // 隐藏footer
		// The network call runs off the main thread and reports back through the handler given to
		// HttpWebServices; if ValidateLogin fails the screen closes without a request.
		new Thread() {
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(JiFenInfoCardSearch.this)) {
						httpws.searchJiFenInFo(Integer.toString(currentpage), pageSize);
					} else {
						finish();
					}

				} catch (Exception e) {

				}
			}
		}.start();

	}

	/**
	 * 显示当前页/总页数
	 */
	void setShowFooter(String _currentpage, String _totalpage) {
		// For page 2 of 5 the label reads "(2/5)", and the loading row is hidden at the same time.
		textview_more.setText("(" + _currentpage + "/" + _totalpage + ")");
		textview_more.setVisibility(View.VISIBLE);
		activity_more_ll.setVisibility(View.GONE);
	}

	void setHiddenFooter() {
		// 隐藏页码文字，显示加载布局
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.VISIBLE);
	}

	void setHiddenFooterAll() {
		// 隐藏所有footer view
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.GONE);
	}

	/**
	 * Built on the main thread with no Looper argument, so every message, including those posted
	 * from the request thread, is handled on the UI thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			String statusname = "";
			switch (msg.what) {
			case 5000: // 成功
				try {

					if (msg.obj != null) {

						// A success message carries a list whose first item is a status code
						// string, mapped to a display name, and whose second item is the
						// CardListResponse.
						List cardlist = (List) msg.obj;
						String statusvalue = (String) cardlist.get(0);
						statusname = HttpWebServices.requestConTrolValue(statusvalue);
						CardListResponse cardlistres = (CardListResponse) cardlist.get(1);
						if (cardlistres.getCards().size() == 0) {
							Toast.makeText(JiFenInfoCardSearch.this, "该用户没有积分卡信息", Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(JiFenInfoCardSearch.this, statusname + "成功", Toast.LENGTH_LONG).show();
						}
						// 总页数
						totalpage = cardlistres.getTotalPage();
						// 如果页数为空，使页数为1
						if (totalpage == null || totalpage.equals("")) {
							totalpage = "1";
							cardbinder_list_listview.setShowRefresh(false);
						}
						// 如果当前显示页面为第一页
						if (currentpage == 1) {
							// The first page takes the response's list itself, and later pages are
							// appended to that same list.
							datalist = cardlistres.getCards();

						} else {
							// 把结果加到ArrayList里
							for (int i = 0; i < cardlistres.getCards().size(); i++) {
								datalist.add(cardlistres.getCards().get(i));
							}
						}

						// The last page of several hides the footer and says so; a single page
						// hides it too; otherwise the label shows the page just loaded, such as
						// "(1/3)".
						if (currentpage == Integer.parseInt(totalpage) & currentpage != 1) {
							setHiddenFooterAll();
							Toast.makeText(JiFenInfoCardSearch.this, "已经最后一页", Toast.LENGTH_LONG).show();
							cardbinder_list_listview.setShowRefresh(false);
						} else {
							if (Integer.parseInt(totalpage) == 1) {
								setHiddenFooterAll();
								cardbinder_list_listview.setShowRefresh(false);
							} else {
								setShowFooter(Integer.toString(currentpage), totalpage);
								cardbinder_list_listview.setShowRefresh(true);
							}

						}

						// With 3 pages: after page 1, currentpage becomes 2 and loading is allowed
						// again; after page 3, 3 < 3 fails, so loadingstatuc stays true and no
						// further page is fetched.
						if (currentpage < Integer.parseInt(totalpage)) {
							loadingstatuc = false;
							currentpage++;
							cardbinder_list_listview.setShowRefresh(true);
						} else {
							loadingstatuc = true;
							cardbinder_list_listview.setShowRefresh(false);
						}

						// 通知
						cardbinder_list_listview.onRefreshComplete();
						baAdapter.notifyDataSetChanged();
					}
				} catch (Exception ex) {
					closeAlertDialog();
				}
				closeAlertDialog();
				break;

			// A failure message carries an error code and, when the list has two items, a message
			// text; with no text the toast ends with the failure label.
			case 505:
				String backkeystr = "";
				try {
					if (msg.obj != null) {
						List errorlist = (List) msg.obj;
						String errorcode = (String) errorlist.get(0);
						statusname = HttpWebServices.requestConTrolValue(errorcode);

						if (errorlist.size() == 2) {
							backkeystr = (String) errorlist.get(1);
						}
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				if (backkeystr.equals(""))
					backkeystr = "失败";
				Toast.makeText(JiFenInfoCardSearch.this, statusname + backkeystr, Toast.LENGTH_LONG).show();
				closeAlertDialog();
				// Clearing the flag allows the same page to be requested again.
				loadingstatuc = false;
				if (currentpage > 1) {
					// currentpage already points past the last loaded page, so the label shows the
					// previous one: failing on page 3 after page 2 shows "(2/3)".
					int _currpage = currentpage - 1;
					if (_currpage < 1) {
						_currpage = 1;
					}
					setShowFooter(Integer.toString(_currpage), totalpage);
				}
				// 通知
				cardbinder_list_listview.onRefreshComplete();
				break;
			case 1314:
				// Starts the next page only when no request is running and pages remain; if
				// getNetStatus reports no network it just ends the list's refresh state.
				if (!loadingstatuc) {
					if (!getNetStatus()) {
						cardbinder_list_listview.onRefreshComplete();
					} else {
						GetCardListData();
					}
				}
				break;
			case -1017:
				// Closes the waiting dialog and hands the message object to keyFials.
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			default:
				break;
			}
		}
	};

}
