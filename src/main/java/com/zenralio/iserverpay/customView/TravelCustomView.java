/*
 * Builds the views for a travel product page: basic product info, route details, service-support
 * text and an order form. It also validates and submits that form. orderView stores the form's
 * inputs in static fields, so setValues and Travel_Submit act on the form from the latest
 * orderView call and need one to have run first. A cached date dialog writes the chosen date to
 * the tapped TextView and to timevalue, which Travel_Submit sends as the travel time. Validation
 * errors go to the caller's Handler as message 9997, and a valid form goes to a TravelCallBack.
 */
package com.zenralio.iserverpay.customView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.c4if5.CmInfoResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 旅游类
 *
 */
public class TravelCustomView {
	/**
	 * Shared by every instance and reassigned by each builder; it is only used right after being
	 * assigned.
	 */
	static LayoutInflater inflater; //载入器
	//下订单
	DatePicker datePicker; //日期控件
	TextView traveltime_textview;
	/**
	 * Empty until a date is chosen in the dialog, so Travel_Submit sends an empty travel time if
	 * the dialog was never used. Once set, it is always in yyyy-MM-dd form.
	 */
	String timevalue = "";
	Dialog customdialog; //定制对话框
	/**
	 * These form fields are static, so the last orderView call on any instance decides which
	 * widgets setValues and Travel_Submit read.
	 */
	static EditText productinfo_showhuoaddress_edittext; //寄送地点
	static EditText tv_product_hotel_lineman;
	static EditText tv_product_hotel_lineman_phone;
	static EditText tv_product_hotel_mobile;
	static RadioButton checktakebyself; //自取
	static RadioButton checktakebypost; //邮寄
	static LinearLayout tutechan_youbian_ll;
	static EditText tv_product_hotel_code;
	static RadioGroup rg_normal_product_post;

	/**
	 * description: 描述,设置团队的基础信息
	 * @param context
	 * @param cmInfoResponse
	 * @return
	 */
	public static View getTravelView(Context context,
									 CmInfoResponse cmInfoResponse) {
		inflater = LayoutInflater.from(context);
		LinearLayout ll_basic = (LinearLayout) inflater.inflate(
				R.layout.product_basic_info,
				null);
		// Returned hidden; the caller has to make it visible.
		ll_basic.setVisibility(View.GONE);
		TextView tv_merchant_name = (TextView) ll_basic
				.findViewById(R.id.tv_product_basic_info_merchant_name); //商户名称
		TextView tv_is_tuijian = (TextView) ll_basic
				.findViewById(R.id.tv_product_basic_info_is_tuijian); //是否推荐
		TextView tv_product_basic_info_product_name = (TextView) ll_basic
				.findViewById(R.id.tv_product_basic_info_product_name);

		// A null response leaves the layout's own texts in place. A non-null response requires
		// getCmInfo() to be non-null.
		if (cmInfoResponse != null) {
			if (cmInfoResponse.getCmInfo().getMcName() != null) {
				tv_merchant_name
						.setText(cmInfoResponse.getCmInfo().getMcName());
			}

			if (cmInfoResponse.getCmInfo().getSetState() != null) {
				// Only the exact string "1" counts as recommended and is shown in red. Any other
				// non-null value shows the plain "no" text, and null leaves the field unchanged.
				if (cmInfoResponse.getCmInfo().getSetState().equals("1")) {
					tv_is_tuijian.setTextColor(context.getResources().getColor(
							R.color.text_color_red));
					tv_is_tuijian.setText("是");
				} else {
					tv_is_tuijian.setText("否");
				}
			}
			if (cmInfoResponse.getCmInfo().getCmName() != null) {
				tv_product_basic_info_product_name.setText(cmInfoResponse.getCmInfo().getCmName());
			} else {
				tv_product_basic_info_product_name.setText("");
			}
		}

		return ll_basic;
	}

	/**
	 * 显示团队的主预览界面显示
	 *
	 * @param context
	 * @return
	 */
	public View getTravelCustomView(Context context,
									CmInfoResponse cmInfoResponse) {
		inflater = LayoutInflater.from(context);
		View travelCustomView = inflater.inflate(R.layout.travel_info, null);
		TextView tv_travel_info_daynum = (TextView) travelCustomView
				.findViewById(R.id.tv_travel_info_daynum);
		TextView tv_travel_info_way = (TextView) travelCustomView
				.findViewById(R.id.tv_travel_info_way);
		TextView tv_travel_info_money = (TextView) travelCustomView
				.findViewById(R.id.tv_travel_info_money);
		TextView tv_travel_info_tip = (TextView) travelCustomView
				.findViewById(R.id.tv_travel_info_tip);
		TextView tv_travel_info_need_know = (TextView) travelCustomView
				.findViewById(R.id.tv_travel_info_need_know);

		// Requires cmInfoResponse and its getCmInfo() to be non-null. Each of the five fields
		// shows its label followed by the value, or the label alone when the value is null.
		if (cmInfoResponse.getCmInfo().getExt1() != null) {
			tv_travel_info_daynum.setText("行程天数: "
					+ cmInfoResponse.getCmInfo().getExt1());
		} else {
			tv_travel_info_daynum.setText("行程天数: ");
		}

		if (cmInfoResponse.getCmInfo().getIs_Cm_Intro_Detail() != null) {
			tv_travel_info_way.setText("线路介绍: "
					+ cmInfoResponse.getCmInfo().getIs_Cm_Intro_Detail());
		} else {
			tv_travel_info_way.setText("线路介绍: ");
		}

		if (cmInfoResponse.getCmInfo().getIs_Cm_Parameters() != null) {
			tv_travel_info_money.setText("费用说明: "
					+ cmInfoResponse.getCmInfo().getIs_Cm_Parameters());
		} else {
			tv_travel_info_money.setText("费用说明: ");
		}

		if (cmInfoResponse.getCmInfo().getIs_Cm_Reminder() != null) {
			tv_travel_info_tip.setText("温馨提示: "
					+ cmInfoResponse.getCmInfo().getIs_Cm_Reminder());
		} else {
			tv_travel_info_tip.setText("温馨提示: ");
		}

		if (cmInfoResponse.getCmInfo().getIs_Cm_Packing_List() != null) {
			tv_travel_info_need_know.setText("参团需知: "
					+ cmInfoResponse.getCmInfo().getIs_Cm_Packing_List());
		} else {
			tv_travel_info_need_know.setText("参团需知: ");
		}
		return travelCustomView;

	}

	/**
	 * 下订单页面（邮编，邮寄地址）
	 *
	 * @param context
	 * @return
	 */
	public View orderView(final Context context,
						  final AccountInfo accountInfo) {
		inflater = LayoutInflater.from(context);
		LinearLayout ll = (LinearLayout) inflater.inflate(
				R.layout.travel_layout_order,
				null);
		traveltime_textview = (TextView) ll
				.findViewById(R.id.traveltime_textview); //打团时间
		// Tapping the date text opens the shared date dialog with this TextView as its target.
		traveltime_textview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAlertDialog(traveltime_textview, "请选择开始日期", context);
			}
		});

		inflater = LayoutInflater.from(context);
		productinfo_showhuoaddress_edittext = (EditText) ll
				.findViewById(R.id.productinfo_showhuoaddress_edittext);
		tv_product_hotel_lineman = (EditText) ll
				.findViewById(R.id.tv_product_hotel_lineman);
		tv_product_hotel_lineman_phone = (EditText) ll
				.findViewById(R.id.tv_product_hotel_lineman_phone);
		tv_product_hotel_mobile = (EditText) ll
				.findViewById(R.id.tv_product_hotel_mobile);

		if (accountInfo != null) {
			productinfo_showhuoaddress_edittext.setText(accountInfo
					.getAddress());
			tv_product_hotel_lineman.setText(accountInfo.getUserName());
			// The contact phone falls back in order: account phone, then mobile phone, each used
			// only if non-blank after trimming, then the login phone number. For example, a blank
			// phone with a non-blank mobile uses the mobile.
			if (accountInfo.getPhone() != null
					&& !accountInfo.getPhone().trim().equals("")) {
				tv_product_hotel_lineman_phone.setText(accountInfo.getPhone());
			} else if (accountInfo.getMobilePhone() != null
					&& !accountInfo.getMobilePhone().trim().equals("")) {
				tv_product_hotel_lineman_phone.setText(accountInfo
						.getMobilePhone());
			} else {
				tv_product_hotel_lineman_phone
						.setText(cloudServiceInfo.loginPhoneNo);
			}

			// The mobile field always shows the login phone number, whatever the account holds.
			// The post code is not filled here, only in setValues.
			tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);

		} else {
			productinfo_showhuoaddress_edittext.setText("");
			tv_product_hotel_lineman.setText("");
			tv_product_hotel_lineman_phone
					.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
		}

		checktakebyself = (RadioButton) ll.findViewById(R.id.checkbox_takebyself);
		checktakebypost = (RadioButton) ll.findViewById(R.id.checkbox_takebypost);
		tutechan_youbian_ll = (LinearLayout) ll.findViewById(R.id.tutechan_youbian_ll);

		tv_product_hotel_code = (EditText) ll.findViewById(R.id.tv_product_hotel_code);

		rg_normal_product_post = (RadioGroup) ll
				.findViewById(R.id.rg_normal_product_post);
		rg_normal_product_post
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Self pickup hides the postal-code row and post shows it. The row's state
						// before any change comes from the layout.
						switch (checkedId) {
							case R.id.checkbox_takebyself:
								tutechan_youbian_ll.setVisibility(View.GONE);
								break;
							case R.id.checkbox_takebypost:
								tutechan_youbian_ll.setVisibility(View.VISIBLE);
								break;
						}
					}
				});
		return ll;
	}

	/*
	 * @Function 创建自定义对话框，用于选择日期
	 *
	 * @Param textView 日期所在的textView, title 对话框标题
	 */
	public void getAlertDialog(final TextView textView, String title,
							   final Context context) {
		// The dialog is built once and reused until CloseAlertDialog clears it. The listeners
		// capture textView and context from the call that built it, so a new target takes effect
		// only after a close.
		if (customdialog == null) {
			inflater = LayoutInflater.from(context);
			LinearLayout ll = (LinearLayout) inflater.inflate(
					R.layout.activity_datepicker, null);
			datePicker = (DatePicker) ll.findViewById(R.id.datePicker1);
			final Button datepicker_submit_button = (Button) ll
					.findViewById(R.id.datepicker_submit_button);
			datepicker_submit_button.setBackgroundColor(context.getResources()
					.getColor(android.R.color.white));
			datepicker_submit_button.setTextColor(context.getResources()
					.getColor(android.R.color.black));

			Button datepicker_cancel_button = (Button) ll
					.findViewById(R.id.datepicker_cancel_button);
			// The cancel button is hidden; its listener, like the today button's, would write
			// today's date.
			datepicker_cancel_button.setVisibility(View.GONE);
			datepicker_cancel_button.setBackgroundColor(context.getResources()
					.getColor(android.R.color.white));
			datepicker_cancel_button.setTextColor(context.getResources()
					.getColor(android.R.color.black));

			Button datepicker_nowtime_button = (Button) ll
					.findViewById(R.id.datepicker_nowtime_button);
			datepicker_nowtime_button.setBackgroundColor(context.getResources()
					.getColor(android.R.color.white));
			datepicker_nowtime_button.setTextColor(context.getResources()
					.getColor(android.R.color.black));

			datepicker_nowtime_button
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// do ok
							SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
							// Bypasses the picker and writes today's date both to timevalue and to
							// the target view.
							timevalue = sf.format(new Date());
							textView.setText(timevalue); //设置日期
							CloseAlertDialog();
						}
					});

			datepicker_cancel_button
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// do cancel
							SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
							timevalue = sf.format(new Date());
							textView.setText(timevalue);
							CloseAlertDialog();
						}
					});

			datepicker_submit_button
					.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							// Returning false lets the touch continue on to the click listener
							// below.
							datepicker_submit_button.setFocusable(true);
							return false;
						}
					});

			datepicker_submit_button
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// do ok
							datePicker.clearFocus();
							//获得日期控件的内容并且拼成日历中的格式
							int year = datePicker.getYear();
							// DatePicker months are zero-based, hence the +1 and the zero padding;
							// for example, month index 2 and day 7 become "03" and "07".
							int month = datePicker.getMonth();
							int day = datePicker.getDayOfMonth();
							String mon = "";
							String dy = "";
							if ((month + 1) < 10) {
								mon = "0" + (month + 1);
							} else {
								mon = Integer.toString(month + 1);
							}
							if (day < 10) {
								dy = "0" + day;
							} else {
								dy = "" + day;
							}
							timevalue = year + "-" + mon + "-" + dy;// 拼出时间控件选择的时间
							try {
								SimpleDateFormat sf = new SimpleDateFormat(
										"yyyy-MM-dd");
								Date date = sf.parse(timevalue);
								if (date != null) {
									// Formatting and then parsing the current time drops the time
									// of day. A date equal to today is therefore kept, and only
									// earlier days are replaced with today.
									Date nowdate = sf.parse(sf
											.format(new Date()));
									if (date.getTime() < nowdate.getTime()) {
										timevalue = sf.format(new Date());
									}
								}
							} catch (Exception e) {
								// A parse failure also falls back to today, so timevalue always
								// ends up as a yyyy-MM-dd string.
								SimpleDateFormat sf = new SimpleDateFormat(
										"yyyy-MM-dd");
								timevalue = sf.format(new Date());
							}
							textView.setText(timevalue);
							CloseAlertDialog();
						}
					});
			customdialog = new AlertDialog.Builder(context).setTitle(title)
					.setView(ll).create();
			// Back closes the dialog through CloseAlertDialog and consumes the key, so the cached
			// dialog is cleared rather than only hidden.
			customdialog.setOnKeyListener(new Dialog.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
									 KeyEvent event) {
					boolean status = false;
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						CloseAlertDialog();
						status = true;
					}
					return status;
				}
			});
		}
		customdialog.show();
	}

	public void CloseAlertDialog() {
		if (customdialog != null) {
			// Nulling the field makes the next getAlertDialog call rebuild the dialog with the new
			// target view and title.
			customdialog.cancel();
			customdialog = null;
		}
	}

	/*
         * @Function 订单提交时，判断信息是否填写，是否格式合法
         * @Param Handler 主界面中的handler, travelCallBack 回调函数
         */
	public boolean Travel_Submit(final Handler handler,
								 Context context, final TravelCallBack travelCallBack) {
		// Checks run in order and stop at the first failure, which sends one 9997 message with the
		// error text as obj and returns false. Postal code and address are required only when post
		// is chosen.
		boolean status = false;
		Message msg = new Message();
		msg.what = 9997;
		if (tv_product_hotel_lineman.getText().toString().trim().equals("")) //联系人
		{
			msg.obj = "联系人不能为空";
			handler.sendMessage(msg);
		} else if (tv_product_hotel_lineman_phone.getText().toString().trim()
				.equals("")) {
			msg.obj = "联系电话不能为空";
			handler.sendMessage(msg);
		} else if (checktakebypost.isChecked()
				&& tv_product_hotel_code.getText().toString().trim()
				.equals("")) {//邮寄
			msg.obj = "邮编不能为空";
			handler.sendMessage(msg);
		} else if (checktakebypost.isChecked()
				&& productinfo_showhuoaddress_edittext.getText().toString()
				.trim().equals("")) {
			msg.obj = "邮寄地址不能为空";
			handler.sendMessage(msg);
		} else {
			String mobile = tv_product_hotel_mobile.getText().toString().trim();
			String linkman = tv_product_hotel_lineman.getText().toString().trim();
			String linkphone = tv_product_hotel_lineman_phone.getText().toString().trim();
			String postcode = tv_product_hotel_code.getText().toString().trim();
			String postaddress = productinfo_showhuoaddress_edittext.getText().toString().trim();
			String posttype;
			// posttype is "0" for post and "1" otherwise, including when neither option is
			// checked. Postal code and address are passed even for self pickup.
			if (checktakebypost.isChecked()) {
				posttype = "0";
			} else {
				posttype = "1";
			}
			// timevalue is an instance field, so the date comes from a dialog opened through this
			// same object.
			String traveltime = timevalue;
			travelCallBack.submitInfo(linkman, linkphone, mobile, postcode,
					posttype, postaddress, traveltime);
			status = true;
		}
		return status;
	}

	/**
	 *
	 * 显示时间预览界面
	 *
	 * @param context
	 * @return
	 */
	public static View getTravelCustomTimeView(Context context,
											   CmInfoResponse cmInfoResponse) {
		// Requires cmInfoResponse and its getCmInfo() to be non-null; the service-support text is
		// shown without a label.
		inflater = LayoutInflater.from(context);
		View travelCustomView = inflater
				.inflate(R.layout.travel_time_info, null);
		TextView tv_travel_time = (TextView) travelCustomView
				.findViewById(R.id.tv_travel_info_time);
		tv_travel_time.setText(cmInfoResponse.getCmInfo()
				.getIs_Cm_Service_Support());
		return travelCustomView;

	}

	/*
         * @Function 设置订单的默认数据
         *
         * @Param accountInfo 会员信息
         */
	public static void setValues(AccountInfo accountInfo) {
		// Requires a prior orderView call. Unlike orderView, this also fills the post code, while
		// the null branch clears address and contact but leaves the post code as it was.
		if (accountInfo != null) {
			productinfo_showhuoaddress_edittext.setText(accountInfo
					.getAddress());
			tv_product_hotel_lineman.setText(accountInfo.getUserName());
			if (accountInfo.getPhone() != null
					&& !accountInfo.getPhone().trim().equals("")) {
				tv_product_hotel_lineman_phone.setText(accountInfo.getPhone());
			} else if (accountInfo.getMobilePhone() != null
					&& !accountInfo.getMobilePhone().trim().equals("")) {
				tv_product_hotel_lineman_phone.setText(accountInfo
						.getMobilePhone());
			} else {
				tv_product_hotel_lineman_phone
						.setText(cloudServiceInfo.loginPhoneNo);
			}
			tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_code.setText(accountInfo.getPostCode());
		} else {
			productinfo_showhuoaddress_edittext.setText("");
			tv_product_hotel_lineman.setText("");
			tv_product_hotel_lineman_phone
					.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
		}
	}

	/**
	 * 团队中下订单回调函数
	 *
	 */
	public interface TravelCallBack {
		/**
		 * Called by Travel_Submit only after validation passes, with posttype "0" for post and "1"
		 * otherwise.
		 */
		public void submitInfo(String linkman, String linkphone,
							   String mobile, String postcode, String posttype,
							   String postaddress, String traveltime);
	}

}
