/*
 * Runs a domestic flight search screen. initView binds the views and fills the shared
 * AirSearchInfoForm with default cities and codes, today's date and cabin type "0", and
 * setListener then wires the controls, so onCreate must call them in that order. City picks come
 * back through onActivityResult, the swap icon exchanges names and codes, and the date and cabin
 * dialogs write their choices into the same form. Submitting shows a progress dialog and starts
 * getDataByThread, whose web call reports to handler. A Res21 result is passed with the form to
 * AirTicketsListActivity, and ControlActivity mutes any later results.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.AirSearchInfoForm;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.Res21;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements CustomAlertDilaogInterface so the progress dialog helper can call ControlActivity;
 * getDataByThread registers this activity before each search.
 */
public class AirTicketActivity extends BaseActivity implements CustomAlertDilaogInterface {
	private TextView btn_airticket_single_way;
	private TextView btn_airticket_go_and_return_way;
	private TextView tv_airticket_dept_city;
	private TextView tv_airticket_arri_city;
	private ImageView iv_airticket_change_way;
	private TextView tv_airticket_show_dept_date;
	private Dialog customdialog;
	private DatePicker datePicker;
	private Button btn_airticket_submit;
	private String timevalue;
	private TextView tv_airticket_cabinLevel;
	private RelativeLayout sp_airticket;
	/**
	 * arr and checked_air_cangweitype are parallel arrays: choosing index i in the cabin dialog
	 * shows arr[i] and stores checked_air_cangweitype[i], so picking index 2 stores "8". Both must
	 * keep the same length.
	 */
	private static String arr[] = { "经济舱", "头等舱", "公务舱" };
	private static int[] checked_air_cangweitype = { 0, 7, 8 };
	/**
	 * Request codes for CityActivity; onActivityResult compares the returned result code against
	 * these values.
	 */
	public static final int DEPTCITY = 1;
	public static final int ARRICITY = 2;
	/**
	 * Set by ControlActivity; once true, the handler shows no toasts and opens no result list.
	 */
	private boolean returnstatus = false;
	/**
	 * Must run after setContentView and before setListener, because the listeners use the views
	 * found here. The form takes the city names from the layout's default text and pairs them with
	 * dept_Code and arri_Code.
	 */
	private void initView() {
		TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("国内机票");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(AirTicketActivity.this,
								ForwardMain2Activity.class);
						// FLAG_ACTIVITY_CLEAR_TOP closes the activities above ForwardMain2Activity
						// when it is already in the task, instead of stacking a new copy.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		tv_airticket_cabinLevel = (TextView) findViewById(R.id.tv_airticket_cabinLevel);
		// The cabin type starts as "0", matching index 0 of the cabin list and the cabatinLeavel
		// default.
		airSearchInfoForm.setCangweiType("0");
		btn_airticket_single_way = (TextView) findViewById(R.id.btn_airticket_single_way);
		btn_airticket_go_and_return_way = (TextView) findViewById(R.id.btn_airticket_go_and_return_way);
		tv_airticket_dept_city = (TextView) findViewById(R.id.tv_airticket_dept_city);
		tv_airticket_arri_city = (TextView) findViewById(R.id.tv_airticket_arri_city);
		iv_airticket_change_way = (ImageView) findViewById(R.id.iv_airticket_change_way);
		tv_airticket_show_dept_date = (TextView) findViewById(R.id.tv_airticket_show_dept_date);
		airSearchInfoForm.setStartCity(tv_airticket_dept_city.getText().toString());
		airSearchInfoForm.setStartcode(dept_Code);
		airSearchInfoForm.setEndCity(tv_airticket_arri_city.getText().toString());
		airSearchInfoForm.setEndcode(arri_Code);
		// The picker's submit button builds the same yyyy-MM-dd layout by hand, so the form's date
		// has one format on every path.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		timevalue = sf.format(new Date());
		tv_airticket_show_dept_date.setText(timevalue);
		airSearchInfoForm.setDate(timevalue);
		btn_airticket_submit = (Button) findViewById(R.id.btn_airticket_submit);
		sp_airticket = (RelativeLayout) findViewById(R.id.sp_airticket);
		
	}

	/**
	 * Builds the date dialog once and reuses it until CloseAlertDialog drops it. The submit and
	 * today buttons also store the date in airSearchInfoForm.
	 */
	public void getAlertDialog(final TextView textView, String title) {
		// The listeners capture textView only when the dialog is first built. A later call with
		// another view reuses them until CloseAlertDialog clears customdialog.
		if (customdialog == null) {

			LinearLayout ll = (LinearLayout) LinearLayout.inflate(this,
					R.layout.activity_datepicker, null);
			datePicker = (DatePicker) ll.findViewById(R.id.datePicker1);
			final Button datepicker_submit_button = (Button) ll
					.findViewById(R.id.datepicker_submit_button);
			datepicker_submit_button.setBackgroundColor(getResources()
					.getColor(android.R.color.white));
			datepicker_submit_button.setTextColor(getResources().getColor(
					android.R.color.black));
			Button datepicker_cancel_button = (Button) ll
					.findViewById(R.id.datepicker_cancel_button);
			// The cancel button is hidden, so its listener runs only if the button is made visible
			// again. Unlike the today button, it updates the view but not the form.
			datepicker_cancel_button.setVisibility(View.GONE);
			datepicker_cancel_button.setBackgroundColor(getResources()
					.getColor(android.R.color.white));
			datepicker_cancel_button.setTextColor(getResources().getColor(
					android.R.color.black));
			Button datepicker_nowtime_button = (Button) ll
					.findViewById(R.id.datepicker_nowtime_button);
			datepicker_nowtime_button.setBackgroundColor(getResources()
					.getColor(android.R.color.white));
			datepicker_nowtime_button.setTextColor(getResources().getColor(
					android.R.color.black));
			datepicker_nowtime_button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
					timevalue = sf.format(new Date());
					textView.setText(timevalue);
					airSearchInfoForm.setDate(timevalue);
					CloseAlertDialog();

				}
			});
			datepicker_cancel_button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
					timevalue = sf.format(new Date());
					textView.setText(timevalue);
					CloseAlertDialog();

				}
			});

			// Making the button focusable on touch, together with clearFocus below, takes focus
			// off the picker so a value still being typed is committed before it is read.
			// Returning false lets the click go on.
			datepicker_submit_button.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					datepicker_submit_button.setFocusable(true);

					return false;
				}
			});
			datepicker_submit_button.setOnClickListener(new OnClickListener() {

				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					datePicker.clearFocus();
					int year = datePicker.getYear();
					// getMonth is zero-based, hence month + 1. Month 0 with day 7 becomes "01" and
					// "07", giving year-01-07.
					int month = datePicker.getMonth();
					int day = datePicker.getDayOfMonth();
					String mon;
					if (month + 1 < 10) {
						mon = "0" + (month + 1);
					} else {
						mon = Integer.toString(month + 1);
					}
					String dy;
					if (day < 10) {
						dy = "0" + day;
					} else {
						dy = "" + day;
					}
					timevalue = new StringBuilder().append(year).append("-")
							.append(mon).append("-").append(dy).toString();
					textView.setText(timevalue);
					airSearchInfoForm.setDate(timevalue);
					CloseAlertDialog();
				}
			});

			customdialog = new AlertDialog.Builder(this).setTitle(title)
					.setView(ll).create();
			customdialog.setOnKeyListener(new OnKeyListener() {

				// 覆写dialog的返回按钮,点击back关闭dialog
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					// Returning true consumes the back key, so the dialog closes through
					// CloseAlertDialog, which also drops the cached reference.
					boolean flag = false;
					if (keyCode == KeyEvent.KEYCODE_BACK) {

						CloseAlertDialog();
						flag = true;
					}
					return flag;
				}
			});
		}
		customdialog.show();

	}

	/**
	 * Cancels and forgets the date dialog, so the next getAlertDialog builds a fresh one for the
	 * requested view. When no dialog exists it does nothing.
	 */
	public void CloseAlertDialog() {
		if (customdialog != null) {
			customdialog.cancel();
			customdialog = null;
		}
	}

	private void setListener() {

		btn_airticket_go_and_return_way.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The return-trip option only shows a toast and leaves the form unchanged.
				Toast.makeText(AirTicketActivity.this, "功能暂未开通", 2000)
						.show();
			}
		});
		tv_airticket_dept_city.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AirTicketActivity.this,
						CityActivity.class);
				// The two city pickers differ only in this extra ("F" here, "T" for arrival) and
				// in the request code.
				intent.putExtra("TrainActivity", "F");
				startActivityForResult(intent, DEPTCITY);
			}
		});
		tv_airticket_arri_city.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AirTicketActivity.this,
						CityActivity.class);
				intent.putExtra("TrainActivity", "T");
				startActivityForResult(intent, ARRICITY);
			}
		});
		iv_airticket_change_way.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Swaps names and codes together and rewrites all four form fields, so the form
				// stays paired with the shown cities. PEK to PVG becomes PVG to PEK.
				String dept = tv_airticket_dept_city.getText().toString();
				tv_airticket_dept_city.setText(tv_airticket_arri_city.getText()
						.toString());
				tv_airticket_arri_city.setText(dept);
				String tempCode = arri_Code;
				arri_Code = dept_Code;
				dept_Code = tempCode;
				airSearchInfoForm.setStartCity(tv_airticket_dept_city.getText()
						.toString());
				airSearchInfoForm.setStartcode(dept_Code);
				airSearchInfoForm.setEndCity(tv_airticket_arri_city.getText()
						.toString());
				airSearchInfoForm.setEndcode(arri_Code);

			}
		});
		tv_airticket_show_dept_date.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				getAlertDialog(tv_airticket_show_dept_date, "请选择出发日期");

			}
		});
		sp_airticket.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The list always opens with index 0 checked, whatever cabin was chosen before.
				new AlertDialog.Builder(AirTicketActivity.this)
						.setTitle("选择舱位")
						.setSingleChoiceItems(arr, 0,
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										tv_airticket_cabinLevel
												.setText(arr[which]);
										// cabatinLeavel feeds the web query, while the form's copy
										// travels to the results list.
										cabatinLeavel = "" + checked_air_cangweitype[which];
										airSearchInfoForm.setCangweiType(cabatinLeavel);
										dialog.dismiss();
									}
								}).show();

			}
		});

		btn_airticket_submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {


				// status is true while the progress dialog is up, so repeated taps during a search
				// start no second request. Nothing happens when getNetStatus returns false.
				if(!status){
					if(getNetStatus()){
						showDialog();
						getDataByThread();

					}

				}

			}
		});

	}

	/**
	 * Runs the login check and the flight query off the UI thread. HttpWebServices gets handler
	 * and posts its results there. The arguments are the two codes, the shown date text and
	 * cabatinLeavel.
	 */
	public void getDataByThread() {
		// Registers this activity so the progress dialog helper can call ControlActivity during
		// the search.
		customAlertDialog.setCustomAlertDilaogInterface(AirTicketActivity.this);
		new Thread() {
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(AirTicketActivity.this)) {
						httpws.getAirTickets(dept_Code,arri_Code,tv_airticket_show_dept_date
								.getText().toString(),cabatinLeavel);
					} else {
						// A failed login check finishes the activity without querying flights.
						finish();
					}
				} catch (Exception e) {
					// Any exception becomes message -1111 with no obj, so the handler falls back
					// to its default text.
					handler.sendEmptyMessage(-1111);
				}

			};

		}.start();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The branch is picked by resultCode compared with DEPTCITY and ARRICITY. Both branches
		// read data without a null check, and any other code leaves the screen unchanged.
		switch (resultCode) {
		case DEPTCITY:
			tv_airticket_dept_city.setText(data.getStringExtra("cityName"));
			dept_Code = data.getStringExtra("cityCode");
			airSearchInfoForm.setStartCity(data.getStringExtra("cityName"));
			airSearchInfoForm.setStartcode(dept_Code);
			break;
		case ARRICITY:
			tv_airticket_arri_city.setText(data.getStringExtra("cityName"));
			arri_Code = data.getStringExtra("cityCode");
			airSearchInfoForm.setEndCity(data.getStringExtra("cityName"));
			airSearchInfoForm.setEndcode(arri_Code);
			break;
		default:
			break;
		}

	}

	private boolean flag = false;
	/**
	 * The default cities' codes; initView puts them in the search form with the cities' names.
	 */
	private String dept_Code = "PEK";
	private String arri_Code = "PVG";
	/**
	 * Cabin type sent with the query; the cabin dialog keeps it equal to the form's cangweiType.
	 */
	private String cabatinLeavel="0";
	Res21 response = null;
	private AirSearchInfoForm airSearchInfoForm = new AirSearchInfoForm();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Window window = getWindow();
		// requestWindowFeature must run before setContentView, or the title bar cannot be removed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_airticket);
		initView();
		setListener();
	}
	/**
	 * The handler is created on the UI thread, so handleMessage runs there and may touch views and
	 * dialogs. Each handled code closes the progress dialog, which also clears status so the
	 * submit button works again.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case 1111:

				closeAlertDialog();
				// A 1111 message whose obj is not a Res21 only closes the dialog. Otherwise the
				// form and response go as a two-item Parcelable list under "ReturnInfo", with the
				// form first.
				if (msg.obj instanceof Res21) {
					if (!returnstatus) {
						Toast.makeText(AirTicketActivity.this, "机票查询成功",
								3000).show();
						response = (Res21) msg.obj;
						List<Parcelable> forwardlist = new ArrayList<Parcelable>();
						forwardlist.add(airSearchInfoForm);
						forwardlist.add((Res21) msg.obj);
						Intent intent = new Intent(AirTicketActivity.this,
								AirTicketsListActivity.class);
						intent.putParcelableArrayListExtra("ReturnInfo",
								(ArrayList<? extends Parcelable>) forwardlist);
						startActivity(intent);

					}

				}

				break;
			case -1111:
				// Falls back to the default text when obj is null or empty. A non-null obj must be
				// a String, or the cast throws.
				String returnstr = "失败";
				closeAlertDialog();
				if (msg.obj != null) {
					returnstr = (String) msg.obj;
				}
				if (returnstr == null || returnstr.equals("")) {
					returnstr = "失败";
				}
				if (!returnstatus) {
					Toast.makeText(AirTicketActivity.this, "" + returnstr, 3000)
							.show();
				}
				closeAlertDialog();
				break;
			case -1112:
				if (!returnstatus) {
					Toast.makeText(AirTicketActivity.this, "没有您所要查询的航班信息", 3000)
							.show();
				}
				closeAlertDialog();
				break;
			}
		}
		;
	};

	private Dialog alertDialog = null;
	private boolean status = false;

	/**
	 * Sets status before showing the cached progress dialog, which blocks the submit listener
	 * until closeAlertDialog runs.
	 */
	public void showDialog() {
		status = true;
		if (alertDialog == null) {
			alertDialog = customAlertDialog.getCustomAlertDialog(
					AirTicketActivity.this, "正在查询机票信息...");
		}
		alertDialog.show();

	}

	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	@Override
	public void ControlActivity() {
		customAlertDialog.setCustomAlertDilaogInterface(null);
		finish();
		returnstatus=true;
		closeAlertDialog();
		
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
	}

}
