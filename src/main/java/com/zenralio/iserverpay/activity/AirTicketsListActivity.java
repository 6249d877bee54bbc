/*
 * Shows the flight search results passed in by the previous screen as a list. The user can re-run
 * the search for one of five nearby dates, expand a row to fetch more cabins, and open the
 * purchase screen for a flight or for one cabin. Calls to HttpWebServices run on plain background
 * threads that are given the handler below, and the UI is updated only inside that handler, by
 * message code. Several pieces of state are shared across rows and callbacks: response holds the
 * current result, checkedposition the one expanded row, and holder the ViewHolder of the row bound
 * or clicked last. onCreate must fill airSearchInfoForm and response before initView and
 * setListener read them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.AirSearchInfoForm;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.FtLeg;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.Res21;
import com.pritefen.c4if5.airticket.vo.ticket21.Cabin;
import com.pritefen.c4if5.airticket.vo.ticket21.FlightDataVo;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJson;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJsonDatas;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AirTicketsListActivity extends BaseActivity {
	/**
	 * Current search result. It starts empty, is replaced in onCreate from the intent and again by
	 * each successful date query, and every adapter reads flights from it by position.
	 */
	public Res21 response = new Res21();

	/**
	 * Shared by all rows: getView overwrites it on every bind, so after a redraw it points at the
	 * last row bound. The arrow clicks and the handler's cabin cases act on whatever row that is.
	 */
	ViewHolder holder; // 机票列表里面的holder
	private TextView airticket_data_textview1, airticket_data_textview2,
			airticket_data_textview3, airticket_data_textview4,
			airticket_data_textview5, tv_airticket_list_title;

	/**
	 * Replaced with a new instance for each row getView binds, so it refers to the grid adapter of
	 * the last bound row; the handler and the arrow click notify only that one.
	 */
	private CanngweimoreAdapter canngweimoreadapter;// 机票舱位列表
	private MyListAdapter adapter;// 机票列表适配器
	/**
	 * Overwritten with each row's flight as getView binds it, then read to fill that row's texts.
	 */
	private FtLeg checkedftLeg = new FtLeg();// 当前绑定的机票对象
	/**
	 * -1 means no row is expanded; otherwise it holds the list position whose cabin panel is open.
	 * A click on another row replaces the value, so at most one position is recorded. showDialog,
	 * collapse clicks and failed cabin loads reset it to -1.
	 */
	private int checkedposition = -1;// 展开舱位的机票位置
	private AirSearchInfoForm airSearchInfoForm = new AirSearchInfoForm();// 机票查询条件
	/**
	 * True from showDialog until closeAlertDialog. The date labels ignore taps while it is set, so
	 * they cannot start a second ticket query while one is pending.
	 */
	private boolean status = false;
	/**
	 * Filled by HttpWebServices.getDates from the search date. initDate and the five date clicks
	 * read indexes 0 to 4, so it needs at least five entries.
	 */
	private String[] dates; // 5个可选日期
	private ListView lv_airticket_list;// 机票列表ListView
	/**
	 * Created lazily by showDialog and set to null by closeAlertDialog, so each query gets a new
	 * dialog.
	 */
	private Dialog alertDialog = null; // 提示框

	/**
	 * 初始化界面
	 */

	private void initView() {
		// 返回主界面按钮
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(AirTicketsListActivity.this,
								ForwardMain2Activity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});
		// 关闭当前界面的返回键
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		// Must run before initDate below, which reads dates.
		dates = HttpWebServices.getDates(airSearchInfoForm.getDate());
		// 设置title标题 例如 “北京到济南”
		tv_airticket_list_title = (TextView) findViewById(R.id.title_name_textview);
		tv_airticket_list_title.setText(airSearchInfoForm.getStartCity() + "到"
				+ airSearchInfoForm.getEndCity());

		airticket_data_textview1 = (TextView) findViewById(R.id.airticket_data_textview1);
		airticket_data_textview2 = (TextView) findViewById(R.id.airticket_data_textview2);
		airticket_data_textview3 = (TextView) findViewById(R.id.airticket_data_textview3);
		airticket_data_textview4 = (TextView) findViewById(R.id.airticket_data_textview4);
		airticket_data_textview5 = (TextView) findViewById(R.id.airticket_data_textview5);

		initDate();// 设置日期

		lv_airticket_list = (ListView) findViewById(R.id.lv_airticket_list);
		// A zero cache colour hint is transparent, so the row backgrounds set in getView stay
		// visible while scrolling.
		lv_airticket_list.setCacheColorHint(0);

		// The adapter reads response live, so it shows whatever result onCreate stored.
		adapter = new MyListAdapter();
		lv_airticket_list.setAdapter(adapter);
	}

	/**
	 * Shows each of the five dates without the part up to and including its first dash; a value
	 * shaped like yyyy-MM-dd shows as MM-dd. If a value has no dash, indexOf returns -1, the
	 * substring starts at 0 and the whole string shows.
	 */
	private void initDate() {
		airticket_data_textview1.setText(dates[0].substring(dates[0]
				.indexOf("-") + 1));
		airticket_data_textview2.setText(dates[1].substring(dates[1]
				.indexOf("-") + 1));
		airticket_data_textview3.setText(dates[2].substring(dates[2]
				.indexOf("-") + 1));
		airticket_data_textview4.setText(dates[3].substring(dates[3]
				.indexOf("-") + 1));
		airticket_data_textview5.setText(dates[4].substring(dates[4]
				.indexOf("-") + 1));
	}
	/**
	 *设置选项日期的监听器 
	 */
	private void setListener() {
		// 设置ListView的监听事件
		lv_airticket_list
				.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// A row tap opens the product screen with the flight and all its cabins
						// (getResJsonTuiJian). A grid cell tap instead passes a single cabin.
						FtLeg ftLeg = response.getDatas().getFlightDatas()
								.get(position);
						forwardTuiJianActivitry(ftLeg, position);
					}
				});

		// 选择日期方法事件

		// 1
		airticket_data_textview1
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Each of the five date labels re-queries for its own entry in dates.
						// showDialog runs before the thread starts, so status is already set and
						// the expanded row already reset when the reply is handled.
						if (status || !getNetStatus()) // 正在查询或没有网络
							return;
						showDialog();
						// The date goes into the form before the thread starts, because
						// getDataByThread reads it from the form. The handler also rebuilds dates
						// from it on success.
						airSearchInfoForm.setDate(dates[0]);
						getDataByThread();
					}
				});

		// 2
		airticket_data_textview2
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (status || !getNetStatus()) // 正在查询或没有网络
							return;
						showDialog();
						airSearchInfoForm.setDate(dates[1]);
						getDataByThread();
					}
				});

		// 3
		airticket_data_textview3
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (status || !getNetStatus()) // 正在查询或没有网络
							return;
						showDialog();
						airSearchInfoForm.setDate(dates[2]);
						getDataByThread();
					}
				});

		// 4
		airticket_data_textview4
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (status || !getNetStatus()) // 正在查询或没有网络
							return;
						showDialog();
						airSearchInfoForm.setDate(dates[3]);
						getDataByThread();
					}
				});
		// 5
		airticket_data_textview5
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (status || !getNetStatus()) // 正在查询或没有网络
							return;
						showDialog();
						airSearchInfoForm.setDate(dates[4]);
						getDataByThread();
					}
				});
	}
	/**
	 * 查询机票数据
	 */

	public void getDataByThread() {

		// Runs the login check and the ticket query off the UI thread. The service is built with
		// handler, which is how this thread hands results back to the UI.
		new Thread() {
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					boolean loginflag = httpws
							.ValidateLogin(AirTicketsListActivity.this);
					if (loginflag) {
						httpws.getAirTickets(airSearchInfoForm.getStartcode(),
								airSearchInfoForm.getEndcode(),
								airSearchInfoForm.getDate(),
								airSearchInfoForm.getCangweiType());
					} else {
						// If login validation fails, the screen closes instead of querying.
						finish();
					}
				} catch (Exception e) {
					// Any exception becomes a -1111 with no obj. The handler shows it with the
					// default failure text, clears status and closes the dialog.
					handler.sendEmptyMessage(-1111);
					return;
				}
			}
		}.start();

	}
	
	
	
	/**
	 * 机票列表的Adapter
	 * 
	 *
	 */
	class MyListAdapter extends BaseAdapter {

		RelativeLayout inflater;

		@Override
		public int getCount() {
			// A null flight list counts as zero rows; response.getDatas() itself must not be null.
			return response.getDatas().getFlightDatas() != null ? response
					.getDatas().getFlightDatas().size() : 0;

		}

		@Override
		public Object getItem(int position) {
			return response.getDatas().getFlightDatas().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			try {
				// Holder reuse: a row's views are looked up once when it is inflated and cached in
				// its tag. The holder is stored in the shared field, not in a local.
				if (convertView == null) {
					convertView = RelativeLayout.inflate(
							AirTicketsListActivity.this,
							R.layout.airticket_list_item, null);
					holder = new ViewHolder();
					holder.tv_airticket_list_item_alltime = (TextView) convertView
							.findViewById(R.id.tv_airticket_list_item_alltime);
					holder.tv_airticket_list_item_cangpatten = (TextView) convertView
							.findViewById(R.id.tv_airticket_list_item_cangpatten);
					holder.tv_airticket_list_item_time = (TextView) convertView
							.findViewById(R.id.tv_airticket_list_item_time);
					holder.tv_airticket_list_item_money = (TextView) convertView
							.findViewById(R.id.tv_airticket_list_item_money);
					holder.tv_airticket_list_item_tickets_num = (TextView) convertView
							.findViewById(R.id.tv_airticket_list_item_tickets_num);
					holder.tv_airticket_list_item_plane_patten = (TextView) convertView
							.findViewById(R.id.tv_airticket_list_item_plane_patten);
					holder.iv_airticket_list_item_more = (ImageView) convertView
							.findViewById(R.id.iv_airticket_list_item_more);
					holder.rl_airticket_list_item_more = (LinearLayout) convertView
							.findViewById(R.id.rl_airticket_list_item_more);
					// Must follow the assignment of rl_airticket_list_item_more, because
					// initCangweiView looks the panel's views up inside it.
					initCangweiView(holder);// 初始化 舱位多布局
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				// A new grid adapter bound to this row's flight. Its count comes from that
				// flight's moreCabins, so the grid stays empty until cabins have been loaded into
				// it.
				canngweimoreadapter = new CanngweimoreAdapter();

				final FtLeg customFtLeg = response.getDatas().getFlightDatas()
						.get(position);
				canngweimoreadapter.setCustomFtLeg(customFtLeg);
				holder.myGridView.setAdapter(canngweimoreadapter);

				holder.myGridView
						.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int itemPosition, long id) {
								// customFtLeg is captured for each bind, so a grid tap uses the
								// flight of the row it belongs to, not the shared fields.
								forwardActivitry(customFtLeg, itemPosition);
							}
						});

				checkedftLeg = response.getDatas().getFlightDatas()
						.get(position);
				// 处理时区问题,正常 00:00-00:00 不正常：20:00-02:00+0900
				String arrtime = checkedftLeg.getArrTime();// 00:45+0900
				// Arrival times may carry a zone suffix: "02:00+0900" is cut at the last '+' to
				// "02:00", so with a departure of "20:00" the row shows "20:00-02:00". Times
				// without '+' are used whole.
				int isAdd = arrtime.lastIndexOf("+");
				if (isAdd != -1) {
					arrtime = arrtime.substring(0, arrtime.lastIndexOf("+"));
				}

				String s_t_time = checkedftLeg.getDepTime() + "-" + arrtime;

				// 舱位
				String cangpatten = checkedftLeg.getCabins().get(0).getCabType();
				cangpatten = HttpWebServices.getCangWuType(cangpatten);
				String discount = checkedftLeg.getCabins().get(0)
						.getDiscount();
				// The discount fraction becomes a whole number: "0.75" moves two places to 75 and
				// shows "75折", and "1" shows "100折". intValue drops any remainder, so "0.755" also
				// gives 75. trim allows surrounding spaces.
				discount = new BigDecimal(discount.trim()).movePointRight(2).intValue() + "折";
				holder.tv_airticket_list_item_cangpatten.setText(cangpatten
						+ discount);

				String s_t_tiem_count = checkedftLeg.getFlyTime();
				holder.tv_airticket_list_item_time.setText(s_t_time);
				holder.tv_airticket_list_item_alltime.setText("历时"
						+ s_t_tiem_count + "小时");

				// 价格信息
				String prices = checkedftLeg.getCabins().get(0).getPrice();
				holder.tv_airticket_list_item_money.setText("￥" + prices + "元");

				// 剩余机票数
				String countpiao = checkedftLeg.getCabins().get(0)
						.getSeatNum();
				// A seat count of "A" is shown as ">9"; other values are shown as given.
				if (countpiao.equals("A"))
					countpiao = ">9";
				holder.tv_airticket_list_item_tickets_num.setText("剩余"
						+ countpiao + "张");

				// 飞机类型
				String airname = "";
				// The airline name comes from the first two characters of the flight number:
				// "XY123" looks up "XY". Numbers of two characters or fewer leave the name empty.
				String airNo = checkedftLeg.getFlightNo();
				if (airNo == null)
					airname = "";
				else if (airNo.length() > 2)
					airname = HttpWebServices.getAirName(airNo.substring(0, 2));

				String airType = checkedftLeg.getFlightMod();
				holder.tv_airticket_list_item_plane_patten.setText(airname
						+ " " + airNo + " " + "(" + airType + ")");

				//如果处于折叠状态
				if (checkedposition == -1) {
					holder.rl_airticket_list_item_more
							.setVisibility(View.GONE);
					showCangWeiErrorResert(holder, "");
				} else {
					//如果条目等于被选中的条目位置
					if (checkedposition == position) {
						holder.rl_airticket_list_item_more
								.setVisibility(View.VISIBLE);
						Log.i("TAG", "checkedftLeg====="+String.valueOf(checkedftLeg));
						// checkedftLeg is this row's flight here, since it was set from position
						// above.
						List<Cabin> morelistcabin = checkedftLeg.getMoreCabins();
						if (morelistcabin == null) { //如果为空
							showCangWeiLoading(holder);//显示加载界面
						} else if (morelistcabin.size() > 0) { //如果舱位信息存在
							Log.i("TAG", "size====="+checkedftLeg.getCabins().size());
							showCangWeiSuccessList(holder); //显示舱位列表信息
							adapter.notifyDataSetChanged();	//适配器刷新
						} else { //如果舱位信息为0
							showCangWeiLoading(holder);	//显示加载界面
						}

					} else {
						//如果条目不等于当前被选中的条目
						holder.rl_airticket_list_item_more
								.setVisibility(View.GONE);
					}
				}

				// The row position travels in the arrow's tag, so the shared click logic knows
				// which flight was tapped.
				holder.iv_airticket_list_item_more.setTag(position);
				//点击箭头弹出仓位的方法
				holder.iv_airticket_list_item_more
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								// Inside this click, holder is the shared field, i.e. the
								// ViewHolder of the last row bound, not necessarily the row whose
								// arrow was tapped.
								adapter.notifyDataSetChanged();// 刷新当前ListView
								int positionfinal = (Integer) v.getTag();

								Log.i("TAG", "checkedposition===="
										+ checkedposition + "    positionfinal==="
										+ positionfinal);

								// 隐藏当前布局
								if (checkedposition == positionfinal) {
									holder.rl_airticket_list_item_more
											.setVisibility(View.GONE);
									showCangWeiErrorResert(holder, "");
									checkedposition =-1;
								} else {// 显示布局，获取更多舱位信息
									checkedposition = positionfinal;
									List<Cabin> morelistcabin = response
											.getDatas().getFlightDatas()
											.get(positionfinal).getMoreCabins();
									if (morelistcabin == null) {
										showCangWeiLoading(holder);
										GetAirCangWeiInfo(response.getDatas()
												.getFlightDatas()
												.get(positionfinal));
										// Returns before the grid adapter refresh below; the
										// handler notifies both adapters when it processes a
										// message.
										return;
									}
									if (morelistcabin.size() > 0) {
										showCangWeiSuccessList(holder);
										adapter.notifyDataSetChanged();
									} else {
										showCangWeiLoading(holder);
										GetAirCangWeiInfo(response.getDatas()
												.getFlightDatas()
												.get(positionfinal));
									}
								}

								if (canngweimoreadapter != null)
									canngweimoreadapter.notifyDataSetChanged();

							}
						});

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Alternating backgrounds: even positions white, odd positions the text_huise colour.
			// This runs after the try block, including when binding threw.
			if (position % 2 == 0) {
				convertView.setBackgroundResource(R.color.text_color_white);
			} else {
				convertView.setBackgroundResource(R.color.text_huise);
			}

			return convertView;
		}

	}

	
	/**
	 * handler方法
	 * 用于处理 回调的消息 
	 */
	private Handler handler = new Handler() {
		// Created with no Looper argument as a field of the activity, so messages are handled on
		// the UI thread. It dispatches on msg.what; after any case, including an unknown code or a
		// caught exception, both adapters are notified.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				switch (msg.what) {
				case 1111:
					closeAlertDialog();
					// A 1111 whose obj is not a Res21 only closes the dialog. On success, response
					// is replaced, a new adapter is built and dates are recomputed from the form's
					// date, so the five labels follow the chosen day.
					if (msg.obj instanceof Res21) {
						Toast.makeText(AirTicketsListActivity.this, "机票查询成功", 3000)
								.show();

						response = (Res21) msg.obj;
						adapter = new MyListAdapter();
						lv_airticket_list.setAdapter(adapter);

						dates = HttpWebServices.getDates(airSearchInfoForm
								.getDate());
						initDate();
					}

					break;
				
				
				case -1111:
							//错误信息
							String error = "失败";
							closeAlertDialog();
							if (msg.obj != null) {
								error = (String) msg.obj;
							}
							if (error == null || error.equals("")) {
								error = "失败";
							}
							Toast.makeText(AirTicketsListActivity.this,
									"机票查询  " + error, 3000).show();
							closeAlertDialog();

					break;
				case -1112:
					closeAlertDialog();
					Toast.makeText(AirTicketsListActivity.this, "没有您所要查询的航班信息", 3000).show();
					break;
				case -1017:
					closeAlertDialog();
					// Passed unchanged to the inherited keyFials.
					keyFials(msg.obj);
					break;
				
				
				// For 2222, -2222 and -2223, msg.obj is a List whose index 0 holds the flight the
				// request was sent for and index 1 the payload, a Res21 or an error String. These
				// cases use the shared holder, which is the holder of the row bound or clicked most
				// recently.
				case 2222:
					// 加载舱位信息
					List<Object> listres2 = (List<Object>) msg.obj;
					Res21 res21 = (Res21) listres2.get(1);

					// Only the first flight in the cabin response is read, and its cabins become
					// the moreCabins of the flight the request was sent for.
					List<Cabin> morelistcabin = res21.getDatas()
							.getFlightDatas().get(0).getCabins();

					// An empty cabin list collapses the expansion and shows a toast; the flight
					// keeps its previous moreCabins.
					if (morelistcabin.size() < 1) {
						checkedposition = -1;

						Toast.makeText(AirTicketsListActivity.this, "该航班暂无舱位信息",
								Toast.LENGTH_LONG).show();
						break;
					} else {
						// 把舱位信息保存到当前展开的机票
						if (checkedposition > -1) {
							Log.i("TAG", "checkedposition==="+checkedposition);
							((FtLeg) listres2.get(0)).setMoreCabins(morelistcabin);
						}

						if (adapter != null)
							adapter.notifyDataSetChanged();
						// Applies to the shared holder, i.e. the row bound or clicked last.
						showCangWeiSuccessList(holder);

					}
					
			break;
				case -2222:
					// 获取舱位信息 异常
					List<Object> listres22 = (List<Object>) msg.obj;
					String error22 = (String) listres22.get(1);
					Toast.makeText(AirTicketsListActivity.this,
							"获取舱位信息 异常： " + error22, Toast.LENGTH_LONG).show();
					// A failure collapses the expansion. moreCabins stays unchanged, so the next
					// click on that row starts from loading and fetches again.
					checkedposition = -1;
					holder.rl_airticket_list_item_more.setVisibility(View.GONE);

					break;
				case -2223:
					Toast.makeText(AirTicketsListActivity.this, "没有更多的舱位信息",
							Toast.LENGTH_LONG).show();
					// Same collapse as a failure, and also resets the shared holder's panel areas
					// to hidden.
					checkedposition = -1;
					holder.rl_airticket_list_item_more.setVisibility(View.GONE);
					showCangWeiErrorResert(holder, "");
				
				break;
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			// Runs after every message, so the list reflects the new response, checkedposition and
			// any saved cabins.
			if (adapter != null)
				adapter.notifyDataSetChanged();
			if (canngweimoreadapter != null)
				canngweimoreadapter.notifyDataSetChanged();
		};
	};
	
	
	
	/**
	 * 加载弹出框
	 */

	public void showDialog() {
		// 重置展开的机票位置
		checkedposition = -1;
		// Set before the dialog is built, so date taps are refused even if creating or showing the
		// dialog throws.
		status = true;
		try {
			if (alertDialog == null) {
				alertDialog = customAlertDialog.getCustomAlertDialog(
						AirTicketsListActivity.this, "正在查询机票信息...");
			}
			alertDialog.show();// 显示
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 关闭弹出框
	 */
	public void closeAlertDialog() {
		// Clearing status re-enables the date labels. Setting alertDialog to null makes the next
		// showDialog build a new dialog, so the second call in the -1111 case only clears status.
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}
	
	
	
	/**
	 * 跳转到选购界面
	 * 
	 * @param ftLeg 选择的机票对象
	 * @param checkedposition_final 点击舱位的位置
	 */
	public void forwardActivitry(FtLeg ftLeg, int checkedposition_final) {
		// Grid cell tap: sends a ResJson built around one cabin under the "ResJson" extra.
		Intent intent = new Intent(AirTicketsListActivity.this,
				AirProductInfoActivity.class);
		ResJson resJson = new ResJson();
		resJson = getResJson(ftLeg, checkedposition_final); // 获取机票信息
		intent.putExtra("ResJson", resJson);
		startActivity(intent);
	}

	public void forwardTuiJianActivitry(FtLeg ftLeg, int checkedposition_final) {
		// Row tap: same target screen and extra as forwardActivitry, but the ResJson carries all
		// of the flight's cabins.
		Intent intent = new Intent(AirTicketsListActivity.this,
				AirProductInfoActivity.class);
		ResJson resJson = new ResJson();
		resJson = getResJsonTuiJian(ftLeg, checkedposition_final); // 获取显示信息
		intent.putExtra("ResJson", resJson);
		startActivity(intent);
	}
	
	/**
	 * 获取选中航班的更多舱位信息
	 * 
	 * @param checkedftLegfinal 选中的航班
	 */
	public void GetAirCangWeiInfo(final FtLeg checkedftLegfinal) {//FtLeg对象
		// Login check and cabin query off the UI thread, with the service built around handler.
		// The handler's 2222, -2222 and -2223 cases are the ones written for cabin replies. If
		// login fails, the screen closes.
		new Thread() {
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				boolean loginflag = httpws.ValidateLogin(AirTicketsListActivity.this);
				if (loginflag) {
					httpws.getAirCabinInfo(checkedftLegfinal);
				} else {
					finish();
				}
			}
		}.start();
	}

	/**
	 * 更多舱位网格的adapter
	 */
	class CanngweimoreAdapter extends BaseAdapter {

		/**
		 * The flight whose moreCabins the grid shows; setCustomFtLeg replaces it for each row
		 * bound.
		 */
		FtLeg customFtLeg = new FtLeg();

		public FtLeg getCustomFtLeg() {
			return customFtLeg;
		}

		public void setCustomFtLeg(FtLeg customFtLeg) {
			this.customFtLeg = customFtLeg;
		}

		@Override
		public int getCount() {
			int size = 0;
			// No loaded cabins gives an empty grid rather than an error.
			if (customFtLeg.getMoreCabins()  != null) {
				Log.i("TAG", "Cabins==="+customFtLeg.getMoreCabins().size());
				size = customFtLeg.getMoreCabins().size();
			}
			return size;
		}

		@Override
		public Object getItem(int position) {
			// Items are not exposed here; the grid click handler passes the position, and
			// getResJson reads the cabin from the flight.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
					// Inflates a new cell on every call and ignores convertView. Each cell is
					// filled from moreCabins at position, with the same ">9" and discount rules as
					// the list rows.
					convertView = (RelativeLayout) RelativeLayout.inflate(
							AirTicketsListActivity.this,
							R.layout.airticket_list_item_more_item, null);
					 TextView tv_airticket_list_item_more_item_remain_ticket = (TextView) convertView
						.findViewById(R.id.tv_airticket_list_item_more_item_remain_ticket);
					String countvalue = customFtLeg.getMoreCabins()
							.get(position).getSeatNum();
					if (countvalue.equals("A"))
						countvalue = ">9";
					tv_airticket_list_item_more_item_remain_ticket.setText("剩余"
							+ countvalue + "张");

					TextView tv_airticket_list_item_more_item_cang_patten = (TextView) convertView
							.findViewById(R.id.tv_airticket_list_item_more_item_cang_patten);

					String cabtype = customFtLeg.getMoreCabins().get(position)
							.getCabType();
					cabtype = HttpWebServices.getCangWuType(cabtype);
					String discount = customFtLeg.getMoreCabins().get(position)
							.getDiscount();
					discount = new BigDecimal(discount.trim()).movePointRight(2).intValue() + "折";
					tv_airticket_list_item_more_item_cang_patten
							.setText(cabtype + discount);

					TextView tv_airticket_list_item_more_item_remain_ticket_price = (TextView) convertView
							.findViewById(R.id.tv_airticket_list_item_more_item_remain_ticket_price);
					tv_airticket_list_item_more_item_remain_ticket_price
							.setText("￥"
									+ customFtLeg.getMoreCabins().get(position)
											.getPrice());
					
					// The tag holds the flight, not the cabin.
					convertView.setTag(customFtLeg);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return convertView;
		}
	}

	// 本页面的生命周期方法，创建的时候，初始化当前页面
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_airticket_list);

		// ReturnInfo must be a List holding the search form at index 0 and the result at index 1;
		// anything else calls finish.
		Serializable obj = getIntent().getSerializableExtra("ReturnInfo");
		if (obj != null && obj instanceof List) {
			List<Object> returnInfo = (List<Object>) obj;
			airSearchInfoForm = (AirSearchInfoForm) returnInfo.get(0);
			response = (Res21) returnInfo.get(1);
		} else
			finish();
		// initView reads airSearchInfoForm and response, so it must follow the lines above;
		// setListener needs the views initView found.
		initView();
		setListener();
	}

	/**
	 * Looks up the panel's grid, the ll2 and ll3 areas, and ll3's text and button, all inside
	 * rl_airticket_list_item_more. A null holder is ignored.
	 */
	public void initCangweiView(ViewHolder holder_more) {
		if (holder_more != null) {
			holder_more.myGridView = (MyGridView) holder_more.rl_airticket_list_item_more
					.findViewById(R.id.airticket_cangwei_gridview);
			holder_more.ll2 = (LinearLayout) holder_more.rl_airticket_list_item_more
					.findViewById(R.id.ll2);
			holder_more.ll3 = (LinearLayout) holder_more.rl_airticket_list_item_more
					.findViewById(R.id.ll3);
			holder_more.ll3_error_textview = (TextView) holder_more.rl_airticket_list_item_more
					.findViewById(R.id.ll3_error_textview);
			holder_more.air_camhwei_resert_button = (Button) holder_more.rl_airticket_list_item_more
					.findViewById(R.id.air_camhwei_resert_button);
		}

	}

	/**
	 * Loading state: only ll2 is visible inside the panel; the panel's own visibility is left to
	 * the caller.
	 */
	public void showCangWeiLoading(ViewHolder holder_more) {
		if (holder_more != null) {
			holder_more.ll2.setVisibility(View.VISIBLE);
			holder_more.myGridView.setVisibility(View.GONE);
			holder_more.ll3.setVisibility(View.GONE);
		} 
	}

	/**
	 * Hides the whole panel and every area in it.
	 */
	public void showCangWeiErrorResert(ViewHolder holder_more, String errorinfo) {
		if (holder_more != null) {
			holder_more.rl_airticket_list_item_more
					.setVisibility(View.GONE);
			holder_more.ll2.setVisibility(View.GONE);
			holder_more.myGridView.setVisibility(View.GONE);
			holder_more.ll3.setVisibility(View.GONE);
		}
	}

	/**
	 * Grid state: only the grid is visible inside the panel; the panel's own visibility is left to
	 * the caller.
	 */
	public void showCangWeiSuccessList(ViewHolder holder_more) {
		if (holder_more != null) {
			holder_more.ll2.setVisibility(View.GONE);
			holder_more.myGridView.setVisibility(View.VISIBLE);
			holder_more.ll3.setVisibility(View.GONE);
		}
	}

	// 生成推荐输入界面所需的机票信息
	public ResJson getResJsonTuiJian(FtLeg ftLeg, int checkedposition_final) {
		// Copies the flight's fields one by one into a FlightDataVo and keeps its full cabins
		// list. getDepDate is formatted as a yyyy-MM-dd string, and the result is wrapped in
		// ResJsonDatas with status 0.
		ResJson resJson = new ResJson();
		FlightDataVo flightDataVo = new FlightDataVo();
		flightDataVo.setAirConFee(ftLeg.getAirConFee());
		flightDataVo.setAirways(ftLeg.getAirways());
		flightDataVo.setAirwayShortName(ftLeg.getAirwayShortName());
		flightDataVo.setArrCity(ftLeg.getArrCity());
		flightDataVo.setArrTerm(ftLeg.getArrTerm());
		flightDataVo.setArrTime(ftLeg.getArrTime());
		flightDataVo.setCabin(ftLeg.getCabin());
		flightDataVo.setCabins(ftLeg.getCabins());
		flightDataVo.setCarrierFlightNo(ftLeg.getCarrierFlightNo());
		flightDataVo.setCashBack(ftLeg.getCashBack());
		flightDataVo.setDepCity(ftLeg.getDepCity());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dates = sdf.format(ftLeg.getDepDate());
		flightDataVo.setDepDate(dates);
		flightDataVo.setDepTerm(ftLeg.getDepTerm());
		flightDataVo.setDepTime(ftLeg.getDepTime());
		flightDataVo.setDiscount(ftLeg.getDiscount());
		flightDataVo.seteTicket(ftLeg.geteTicket());
		flightDataVo.setFlightMod(ftLeg.getFlightMod());
		flightDataVo.setFlightNo(ftLeg.getFlightNo());
		flightDataVo.setFlyTime(ftLeg.getFlyTime());
		flightDataVo.setForeignRemark(ftLeg.getForeignRemark());
		flightDataVo.setFtFlightNo(ftLeg.getFtFlightNo());
		flightDataVo.setFueTax(ftLeg.getFueTax());
		flightDataVo.setIfNoSeat(ftLeg.getIfNoSeat());
		flightDataVo.setIsSpecialPolicy(ftLeg.getIsSpecialPolicy());
		flightDataVo.setLegId(ftLeg.getLegId());
		flightDataVo.setLegNo(ftLeg.getLegNo());
		flightDataVo.setMeal(ftLeg.getMeal());
		flightDataVo.setNote(ftLeg.getNote());
		flightDataVo.setOrderId(ftLeg.getOrderId());
		flightDataVo.setOtherCabin(ftLeg.getOtherCabin());
		flightDataVo.setPlatPolicyId(ftLeg.getPlatPolicyId());
		flightDataVo.setPlatPolicyRemark(ftLeg.getPlatPolicyRemark());
		flightDataVo.setPlatPolicyRewardRates(ftLeg.getPlatPolicyRewardRates());
		flightDataVo.setPlatPolicyType(ftLeg.getPlatPolicyType());
		flightDataVo.setPlatStayMoney(ftLeg.getPlatStayMoney());
		flightDataVo.setPolicyId(ftLeg.getPolicyId());
		flightDataVo.setPrice(ftLeg.getPrice());
		flightDataVo.setProtNum(ftLeg.getProtNum());
		flightDataVo.setRewardRates(ftLeg.getRewardRates());
		flightDataVo.setStandPrice(ftLeg.getStandPrice());
		flightDataVo.setStopOver(ftLeg.getStopOver());
		flightDataVo.setTerm(ftLeg.getTerm());

		ResJsonDatas resJsonDatas = new ResJsonDatas();
		resJsonDatas.setStatus(0);
		resJsonDatas.setFlightDataVo(flightDataVo);

		resJson.setDatas(resJsonDatas);
		return resJson;
	}

	// 获得 保存在ResJson 里面的舱位信息

	public ResJson getResJson(FtLeg ftLeg, int checkedposition_final) {
		ResJson resJson = new ResJson();
		FlightDataVo flightDataVo = new FlightDataVo();
		flightDataVo.setAirConFee(ftLeg.getAirConFee());
		flightDataVo.setAirways(ftLeg.getAirways());
		flightDataVo.setAirwayShortName(ftLeg.getAirwayShortName());
		flightDataVo.setArrCity(ftLeg.getArrCity());
		flightDataVo.setArrTerm(ftLeg.getArrTerm());
		flightDataVo.setArrTime(ftLeg.getArrTime());
		flightDataVo.setCabin(ftLeg.getCabin());

		// The only difference from getResJsonTuiJian: cabins holds just the moreCabins entry at
		// the index tapped in the grid, so tapping the third cell sends moreCabins.get(2).
		// moreCabins must be loaded, which holds whenever the grid has cells.
		List<Cabin> cabins = new ArrayList<Cabin>();
		cabins.add(ftLeg.getMoreCabins().get(checkedposition_final));

		flightDataVo.setCabins(cabins);
		flightDataVo.setCarrierFlightNo(ftLeg.getCarrierFlightNo());
		flightDataVo.setCashBack(ftLeg.getCashBack());
		flightDataVo.setDepCity(ftLeg.getDepCity());
		// Same yyyy-MM-dd string form of the departure date as in getResJsonTuiJian.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dates = sdf.format(ftLeg.getDepDate());
		flightDataVo.setDepDate(dates);
		flightDataVo.setDepTerm(ftLeg.getDepTerm());
		flightDataVo.setDepTime(ftLeg.getDepTime());
		flightDataVo.setDiscount(ftLeg.getDiscount());
		flightDataVo.seteTicket(ftLeg.geteTicket());
		flightDataVo.setFlightMod(ftLeg.getFlightMod());
		flightDataVo.setFlightNo(ftLeg.getFlightNo());
		flightDataVo.setFlyTime(ftLeg.getFlyTime());
		flightDataVo.setForeignRemark(ftLeg.getForeignRemark());
		flightDataVo.setFtFlightNo(ftLeg.getFtFlightNo());
		flightDataVo.setFueTax(ftLeg.getFueTax());
		flightDataVo.setIfNoSeat(ftLeg.getIfNoSeat());
		flightDataVo.setIsSpecialPolicy(ftLeg.getIsSpecialPolicy());
		flightDataVo.setLegId(ftLeg.getLegId());
		flightDataVo.setLegNo(ftLeg.getLegNo());
		flightDataVo.setMeal(ftLeg.getMeal());
		flightDataVo.setNote(ftLeg.getNote());
		flightDataVo.setOrderId(ftLeg.getOrderId());
		flightDataVo.setOtherCabin(ftLeg.getOtherCabin());
		flightDataVo.setPlatPolicyId(ftLeg.getPlatPolicyId());
		flightDataVo.setPlatPolicyRemark(ftLeg.getPlatPolicyRemark());
		flightDataVo.setPlatPolicyRewardRates(ftLeg.getPlatPolicyRewardRates());
		flightDataVo.setPlatPolicyType(ftLeg.getPlatPolicyType());
		flightDataVo.setPlatStayMoney(ftLeg.getPlatStayMoney());
		flightDataVo.setPolicyId(ftLeg.getPolicyId());
		flightDataVo.setPrice(ftLeg.getPrice());
		flightDataVo.setProtNum(ftLeg.getProtNum());
		flightDataVo.setRewardRates(ftLeg.getRewardRates());
		flightDataVo.setStandPrice(ftLeg.getStandPrice());
		flightDataVo.setStopOver(ftLeg.getStopOver());
		flightDataVo.setTerm(ftLeg.getTerm());

		ResJsonDatas resJsonDatas = new ResJsonDatas();
		resJsonDatas.setStatus(0);
		resJsonDatas.setFlightDataVo(flightDataVo);

		resJson.setDatas(resJsonDatas);
		return resJson;
	}
	
	/**
	 *机票条目的控件以及更多舱位布局里面的控件 
	 *
	 */
	class ViewHolder {

		/**
		 * Row texts, filled in getView for each bind.
		 */
		TextView tv_airticket_list_item_cangpatten, tv_airticket_list_item_time,
				tv_airticket_list_item_money, tv_airticket_list_item_alltime,
				tv_airticket_list_item_tickets_num,
				tv_airticket_list_item_plane_patten;
		ImageView iv_airticket_list_item_more;

		/**
		 * Panel views, filled by initCangweiView. The visibility of rl_airticket_list_item_more
		 * shows whether a row is expanded.
		 */
		MyGridView myGridView;
		Button air_camhwei_resert_button;

		TextView ll3_error_textview;
		LinearLayout rl_airticket_list_item_more, ll2, ll3;
	}

}
