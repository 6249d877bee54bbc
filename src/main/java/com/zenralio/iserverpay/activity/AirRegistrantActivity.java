/*
 * Lets the user pick ticket passengers from the account's saved registrants, add new ones and
 * delete selected ones on the server, then returns the choice to the caller. Each server call runs
 * on a new thread through HttpWebServices, which is given the handler. Results come back as
 * message codes that the handler uses to refresh the list, re-fetch or show a toast. Selection is
 * kept on each item as a string flag: "0" is selected and "1" is not.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.DeleteRegistrantRequset;
import com.zenralio.iserverpay.form.RegistrantRequest;
import com.zenralio.iserverpay.form.SearchRegistrantRequest;
import com.zenralio.iserverpay.form.SearchRegistrantResponseItem;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.pritefen.c4if5.airticket.vo.ticket21.Passenger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 多个乘机人选择与添加界面，包括对服务器上注册乘机人的添加和删除，并把选中的乘机人信息返回给调用界面
 * 
 */
public class AirRegistrantActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	/**
	 * Progress overlay: shown when each request starts and hidden on codes 1000, 4000 and -1000.
	 */
	private RelativeLayout bar;
	private ListView lv;
	private Button all, delete;
	private RegistarntAdapter adapter;
	private RelativeLayout add_registrant;
	/**
	 * Registrants loaded from the server for this account and shown by the adapter. Being static,
	 * the list outlives this activity instance.
	 */
	private static List<SearchRegistrantResponseItem> passengers = new ArrayList<SearchRegistrantResponseItem>();
	/**
	 * Working list shared with the adapter. It is filled with the selected items before a delete
	 * request, and cleared on reloads, on select-all and after a delete.
	 */
	private static List<SearchRegistrantResponseItem> passengers2 = new ArrayList<SearchRegistrantResponseItem>();
	private SearchRegistrantResponseItem passenger;
	/**
	 * Set once a modify succeeds (code 3000). It makes the finish button return only the current
	 * selection instead of merging it into passengerlist.
	 */
	private boolean isReset = false;
	/**
	 * Select-all toggle: 0 means the next tap selects everything, 1 means it clears everything.
	 */
	private int flag = 0;
	/**
	 * Passengers the caller passed in; the finish button merges new picks into this list and
	 * returns it.
	 */
	private static List<Passenger> passengerlist = new ArrayList<Passenger>();
	private Dialog delairmandialog;

	/**
	 * Created on the main thread, so replies posted from the worker threads are handled there by
	 * msg.what.
	 */
	private Handler handler = new Handler() {

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Code 0 carries a list in obj and an index in arg1. The item at that index is sent as
			// a modify request.
			case 0:
				passengers2.clear();
				passengers2 = (List<SearchRegistrantResponseItem>) msg.obj;
				RegistrantRequest request = new RegistrantRequest();
				request.setFreqFlyer(passengers2.get(msg.arg1));
				resetDataByThread(request);
				break;
			// Code 3 replaces the loaded list with obj and refreshes the adapter with an empty
			// working list.
			case 3:
				passengers = (List<SearchRegistrantResponseItem>) msg.obj;
				passengers2.clear();
				adapter.notifyDataSetChanged(passengers, passengers2);
				break;
			// Code 1000 delivers the fetched list. Every item starts unselected ("1") and a new
			// adapter is built over it.
			case 1000:
				bar.setVisibility(View.GONE);
				passengers = (ArrayList<SearchRegistrantResponseItem>) (msg.obj);
				for (SearchRegistrantResponseItem i : passengers) {
					i.setChecked("1");
				}
				adapter = new RegistarntAdapter(passengers,
						AirRegistrantActivity.this, lv, handler, passengers2);
				lv.setAdapter(adapter);
				break;

			// A successful add (2000) or modify (3000) re-fetches the whole list, so the overlay
			// stays up until code 1000 arrives.
			case 2000:
				SearchRegistrantRequest requ = new SearchRegistrantRequest();
				requ.setAccountId(cloudServiceInfo.loginUserId);
				getDataByThread(requ);
				Toast.makeText(AirRegistrantActivity.this, "添加成功",
						Toast.LENGTH_LONG).show();
				break;
			case 3000:
				SearchRegistrantRequest r = new SearchRegistrantRequest();
				r.setAccountId(cloudServiceInfo.loginUserId);
				getDataByThread(r);
				isReset = true;
				Toast.makeText(AirRegistrantActivity.this, "修改成功",
						Toast.LENGTH_LONG).show();
				break;
			// Code 4000 mirrors a delete locally by removing the items still flagged "0" from the
			// loaded list, with no re-fetch. With A, B and C loaded and only B selected, the list
			// becomes A, C.
			case 4000:
				bar.setVisibility(View.GONE);
				if (passengers.size() < 1) {
					all.setText("全选");
				} else {

					passengers2.clear();
					for (int i = 0; i < passengers.size(); i++) {
						if ("0".equals(passengers.get(i).isChecked())) {
							passengers2.add(passengers.get(i));
						}
					}
					passengers.removeAll(passengers2);
					passengers2.clear();
					adapter = new RegistarntAdapter(passengers,
							AirRegistrantActivity.this, lv, handler,
							passengers2);
					lv.setAdapter(adapter);
					if (passengers.size() < 1) {
						all.setText("全选");
					}
					Toast.makeText(AirRegistrantActivity.this, "删除成功",
							Toast.LENGTH_LONG).show();
				}
				break;
			// Any failed operation ends here, and both lists are left as they were.
			case -1000:
				bar.setVisibility(View.GONE);
				Toast.makeText(AirRegistrantActivity.this, "操作失败",
						Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
		}

	};

	/**
	 * The launching intent must carry a "registrant" bundle, because getSerializable is called on
	 * it directly; if "registrantlist" is missing from it, an empty list is used. The views are
	 * set up before the first fetch, so the overlay and adapter exist when results arrive.
	 */
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_airregistrant);
		initView();
		Bundle bundle = getIntent().getBundleExtra("registrant");
		passengerlist = (List<Passenger>) bundle.getSerializable("registrantlist");
		if (passengerlist == null) {
			passengerlist = new ArrayList<Passenger>();
		}
		SearchRegistrantRequest request =new SearchRegistrantRequest();
		request.setAccountId(cloudServiceInfo.loginUserId);
		getDataByThread(request);

	}

	/**
	 * Shows the overlay, then on a new thread checks the login and fetches this account's
	 * registrants; if the login check fails, the activity is closed instead. The delete, add and
	 * modify methods below follow the same pattern with a different service call.
	 */
	public void getDataByThread(final SearchRegistrantRequest request) {
		bar.setVisibility(View.VISIBLE);
		new Thread() {

			public void run() {

				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if(httpws.ValidateLogin(AirRegistrantActivity.this)){
					httpws.searchRegistrant(request);
					}
					else{
						AirRegistrantActivity.this.finish();
					}

				} catch (Exception e) {

				}
			}
		}.start();

	}

	public void deleteDataByThread(final DeleteRegistrantRequset request) {
		 bar.setVisibility(View.VISIBLE);
		new Thread() {

			public void run() {

				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if(httpws.ValidateLogin(AirRegistrantActivity.this)){
					httpws.deleteRegistrant(request);
					}
					else{
						AirRegistrantActivity.this.finish();
					}
				} catch (Exception e) {

				}
			}
		}.start();

	}

	public void addDataByThread(final RegistrantRequest request) {
		 bar.setVisibility(View.VISIBLE);
		new Thread() {

			public void run() {

				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if(httpws.ValidateLogin(AirRegistrantActivity.this)){
					httpws.addRegistrant(request);
					}
					else{
						AirRegistrantActivity.this.finish();
					}
				} catch (Exception e) {

				}
			}
		}.start();

	}

	/**
	 * Started by handler code 0 with the item chosen in the adapter.
	 */
	public void resetDataByThread(final RegistrantRequest request) {
		bar.setVisibility(View.VISIBLE);
		new Thread() {

			public void run() {

				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if(httpws.ValidateLogin(AirRegistrantActivity.this)){
					httpws.resetRegistrant(request);
					}
					else{
						AirRegistrantActivity.this.finish();
					}
				} catch (Exception e) {

				}
			}
		}.start();

	}

	/**
	 * Finds the views and wires every button. The adapter is created over the static lists right
	 * away, so the list view has an adapter before the first fetch returns.
	 */
	private void initView() {
		bar = (RelativeLayout) findViewById(R.id.air_registrant_progressbar);
		TextView title = (TextView) findViewById(R.id.tv_traveltop_title);
		title.setText("选择登机人");
		Button returnhome_button = (Button) AirRegistrantActivity.this
				.findViewById(R.id.top_menu_left_button);
		returnhome_button.setOnClickListener(new OnClickListener() {

			public void onClick(View paramView) {
				AirRegistrantActivity.this.finish();
			}
		});
		Button finish_button = (Button) AirRegistrantActivity.this
				.findViewById(R.id.top_menu_right_button);
		finish_button.setText("完成");
		finish_button.setOnClickListener(new OnClickListener() {

			public void onClick(View paramView) {
				// Every path below finishes with result code 521 and puts the list under
				// "registrantlist" in a "registrant" bundle, the same keys that onCreate reads.
				if (passengers.size() >= 1) {
					// Each selected item becomes a ticket passenger with ID type "NI".
					List<Passenger> dlist = new ArrayList<Passenger>();
					for (int i = 0; i < passengers.size(); i++) {

						if ("0".equals(passengers.get(i).isChecked())) {
							Passenger p = new Passenger();
							p.setMobile(passengers.get(i).getMobile());
							p.setPname(passengers.get(i).getName());
							p.setIdno(passengers.get(i).getIdentCode());
							p.setIdtype("NI");
							dlist.add(p);
						}
					}
					// After a modify, the current selection replaces the caller's list outright,
					// so earlier picks that are not selected now are dropped.
					if (isReset) {
						Intent intent = new Intent();
						Bundle b = new Bundle();
						b.putSerializable("registrantlist",
								(Serializable) dlist);
						intent.putExtra("registrant", b);
						setResult(521, intent);
						finish();
					} else {
						// With nothing selected, the caller's list goes back unchanged.
						if (dlist.size() < 1) {
							Intent intent = new Intent();
							Bundle b = new Bundle();
							b.putSerializable("registrantlist",
									(Serializable) passengerlist);
							intent.putExtra("registrant", b);
							setResult(521, intent);
							finish();
						} else {
							// Picks whose ID number is already in passengerlist are dropped, and
							// the rest are appended. For a caller list [A] and picks [A, B], A is
							// removed from the picks and the result is [A, B].
							for (int i = 0; i < passengerlist.size(); i++) {
								for (int j = 0; j < dlist.size(); j++) {
									if (passengerlist.get(i).getIdno()
											.equals(dlist.get(j).getIdno())) {
										dlist.remove(j);
									}
								}
							}
							passengerlist.addAll(dlist);
							Intent intent = new Intent();
							Bundle b = new Bundle();
							b.putSerializable("registrantlist",
									(Serializable) passengerlist);
							intent.putExtra("registrant", b);
							setResult(521, intent);
							finish();
						}
					}

				} else {
					Intent intent = new Intent();
					Bundle b = new Bundle();
					b.putSerializable("registrantlist",
							(Serializable) passengerlist);
					intent.putExtra("registrant", b);
					setResult(521, intent);
					finish();
				}
			}
		});
		add_registrant = (RelativeLayout) findViewById(R.id.new_registrant);
		add_registrant.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Calling onCreateDialog directly builds a fresh dialog with empty fields on every
				// tap, instead of using the activity's managed dialogs.
				onCreateDialog(1).show();//添加乘机人

			}
		});
		all = (Button) findViewById(R.id.registrant_all);
		all.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// With nothing loaded the tap is ignored, so flag does not change.
				if (passengers.size() >= 1) {
					allSelect();
				}
			}
		});
		delete = (Button) findViewById(R.id.registrant_delete);
		delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(passengers.size()<1){
					Toast.makeText(AirRegistrantActivity.this, "当前无乘客信息",
							Toast.LENGTH_LONG).show();
				}
				else{
				showDelAirManDialog();
				}

			}
		});
		lv = (ListView) findViewById(R.id.registrant_lv);
		adapter = new RegistarntAdapter(passengers, this, lv, handler,
				passengers2);
		lv.setAdapter(adapter);
	}

	/**
	 * Gives every item the same flag, then flips the button label and the toggle. A new adapter is
	 * built rather than notifying the old one, and the working list is cleared each time.
	 */
	private void allSelect() {
		
		switch (flag) {
		case 0:
			for (SearchRegistrantResponseItem p : passengers) {
				p.setChecked("0");
			}
			passengers2.clear();
			adapter = new RegistarntAdapter(passengers, this, lv, handler,
					passengers2);
			lv.setAdapter(adapter);
			all.setText("反选");
			flag = 1;
			break;
		case 1:
			for (SearchRegistrantResponseItem p : passengers) {
				p.setChecked("1");
			}
			passengers2.clear();
			adapter = new RegistarntAdapter(passengers, this, lv, handler,
					passengers2);
			lv.setAdapter(adapter);
			all.setText("全选");
			flag = 0;
			break;
		default:
			break;
		}
		

	}

	/**
	 * Builds the add-passenger dialog; id is not read. On 添加 the input is checked in order and
	 * stops at the first failure: name not blank, ID not blank, ID not already used by a loaded
	 * registrant, then cloudServiceInfo.validateIsCard. A toast names the failed check, and an add
	 * request is sent only when all checks pass.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		final LinearLayout ll = (LinearLayout) LinearLayout.inflate(
				AirRegistrantActivity.this,
				R.layout.activity_addairman_alertdialog, null);
		android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(
				AirRegistrantActivity.this);
		b.setTitle("添加乘客");
		b.setView(ll);
		b.setPositiveButton("添加", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				EditText air_productinfo_clientname_edittext = (EditText) ll
						.findViewById(R.id.air_productinfo_clientname_edittext);
				EditText air_productinfo_clientno_edittext = (EditText) ll
						.findViewById(R.id.air_productinfo_clientno_edittext);
				if (air_productinfo_clientname_edittext.getText().toString()
						.trim().equals("")) {
					Toast.makeText(AirRegistrantActivity.this, "乘客名称不能为空",
							Toast.LENGTH_LONG).show();
				} else {
					if (air_productinfo_clientno_edittext.getText().toString()
							.trim().equals("")) {
						Toast.makeText(AirRegistrantActivity.this, "证件号码不能为空",
								Toast.LENGTH_LONG).show();
					} else {
						// The trimmed input is compared with each loaded item's identCode by exact
						// string match.
						for (int i = 0; i < passengers.size(); i++) {
							if (air_productinfo_clientno_edittext.getText()
									.toString().trim()
									.equals(passengers.get(i).getIdentCode())) {
								Toast.makeText(AirRegistrantActivity.this,
										"证件号码不能重复", Toast.LENGTH_LONG)
										.show();
								return;
							}
						}
						if (!cloudServiceInfo
								.validateIsCard(air_productinfo_clientno_edittext
										.getText().toString().trim())) {
							Toast.makeText(AirRegistrantActivity.this,
									"证件号不合法", Toast.LENGTH_LONG).show();
						} else {
							// The new item takes the logged-in account ID and phone number, not
							// anything typed into the dialog.
							passenger = new SearchRegistrantResponseItem();
							passenger.setAccountId(cloudServiceInfo.loginUserId);
							passenger.setMobile(cloudServiceInfo.loginPhoneNo);
							passenger.setName(air_productinfo_clientname_edittext
									.getText().toString().trim());
							passenger.setIdentType("NI");
							passenger.setIdentCode(air_productinfo_clientno_edittext.getText().toString().trim());
							// Any result from cloudServiceInfo.getSex other than 0 or -1 gives
							// gender "F"; 0 and -1 give "M".
							int sex=cloudServiceInfo.getSex(air_productinfo_clientno_edittext.getText().toString().trim());
							if(sex!=0 && sex!=-1){
								passenger.setGender("F");
							}
							else {
								passenger.setGender("M");
							}
							air_productinfo_clientname_edittext.setText("");
							air_productinfo_clientno_edittext.setText("");
							RegistrantRequest request=new RegistrantRequest();
			                request.setFreqFlyer(passenger);
			                addDataByThread(request);
							}

					}
				}
			}
		});
		b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog ad = b.create();

		return ad;

	}

	public void ControlActivity() {

	}

	public void onCsutomDialogInterfaceclick() {

	}

	// 删除选中乘客前的确认对话框
	public void showDelAirManDialog() {
		// Built only on the first call. Later calls show the same dialog, whose listener reads the
		// current lists when tapped.
		if (delairmandialog == null) {
			delairmandialog = new android.app.AlertDialog.Builder(this)
					.setTitle("是否删除")
					.setMessage("是否删除当前指定的乘客信息")
					.setCancelable(false)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Copies of the selected items, holding only account ID,
									// mobile, name, ID number and frequent-flyer ID, go into the
									// working list, which becomes the delete request.
									if (passengers.size() >= 1) {
										passengers2.clear();
										
										for (int i = 0; i < passengers.size(); i++) {
											if ("0".equals(passengers.get(i).isChecked())) {
												SearchRegistrantResponseItem p = new SearchRegistrantResponseItem();
												p.setAccountId(passengers.get(i).getAccountId());
												p.setMobile(passengers.get(i).getMobile());
												p.setName(passengers.get(i)
														.getName());
												p.setIdentCode(passengers.get(i).getIdentCode());
												p.setFreqFlyerId(passengers
														.get(i)
														.getFreqFlyerId());
												passengers2.add(p);
											}
										}
										DeleteRegistrantRequset request=new DeleteRegistrantRequset();
										request.setFreqFlyerList(passengers2);
										deleteDataByThread(request);
										
									}
									else {
										// With nothing loaded, only the select-all label is reset.
										all.setText("全选");
									}
								}
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).create();

			// Sizes the dialog window to the full display width and height.
			delairmandialog
					.getWindow()
					.setLayout(
							getWindowManager().getDefaultDisplay().getWidth(),
							getWindowManager().getDefaultDisplay().getHeight());
		}
		delairmandialog.show();
	}

}
