/*
 * Loads the current account holder's details, lets the user edit them, and sends the changes back
 * to the server. onCreate builds the views, wires the listeners, then calls getAccount, which
 * fetches on a background thread through HttpWebServices. Results come back to the handler: a
 * successful load stores the record in info and fills the form through addData. On submit, the
 * form is validated and an AlterAccount is built from the edited fields plus values copied from
 * info, then sent on another thread. One progress dialog is shared by the load and the save, and
 * usersex and zhengjiancode track the current selections.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.AlterAccount;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlterAccountInfoActivity extends BaseActivity {
	private Dialog customdialog;
	private DatePicker datePicker;
	/**
	 * Labels for the certificate-type picker; it has a single entry, so index 0 is the only valid
	 * choice.
	 */
	private String[] zhengjianstr = {"身份证"};
	private EditText et_alter_accountname, et_alter_account_info_name, et_alter_account_info_age, et_alter_account_info_cardnum, et_alter_account_info_contactnum,
			et_alter_account_info_other_contact, et_alter_account_info_email, et_alter_account_info_code, et_alter_account_info_address;
	private Date date;
	private RadioButton male, female;
	private TextView et_alter_account_info_type;
	private TextView et_alter_account_info_cardtype;
	private TextView tv_alter_account_info_birthday;
	private Button btn_alter_account_info_submit;
	/**
	 * Index into zhengjianstr, kept as text because it is sent that way in setCertificateType.
	 */
	private String zhengjiancode = "0";
	private String timevalue;
	/**
	 * Null until the handler receives code 20000; the submit handler reads it without a null
	 * check, so it depends on the load having finished.
	 */
	private AccountInfo info = null;

	private String message = "";

	private ProgressDialog dialog = null;
	/**
	 * Sex code sent to the server: "0" for male, "1" for female; kept in step by the RadioGroup
	 * listener and by addData.
	 */
	private String usersex = "0";

	/**
	 * Copies the loaded record into the form. It also sets usersex directly, so the value is right
	 * even before the user touches the radio buttons.
	 */
	private void addData(AccountInfo info) {
		et_alter_accountname.setText(info.getAccountName());
		et_alter_account_info_name.setText(info.getUserName());
		et_alter_account_info_age.setText(info.getAge());
		et_alter_account_info_contactnum.setText(info.getPhone());
		et_alter_account_info_other_contact.setText(info.getOther());
		et_alter_account_info_email.setText(info.getEmail());
		et_alter_account_info_code.setText(info.getPostCode());
		et_alter_account_info_address.setText(info.getAddress());
		et_alter_account_info_type.setText(info.getType());
		// An empty or missing birth date shows today's date as yyyy-MM-dd, so the birthday field
		// always holds a date string that submit can send.
		if (info.getDateBirth() == null || "".equals(info.getDateBirth())) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String now = format.format(new Date());
			tv_alter_account_info_birthday.setText(now);
		} else {
			tv_alter_account_info_birthday.setText(info.getDateBirth().toString());
		}

		// 证件类型目前只有身份证一种
		info.getCertificateType();
		// The index is fixed at 0, so the label is always the first entry whatever certificate
		// type was loaded.
		int zhengjianType = 0;
		et_alter_account_info_cardtype.setText(zhengjianstr[zhengjianType]);

		et_alter_account_info_cardnum.setText(info.getCertificateNumber());
		// Only "1" selects female; any other value, including "0" or an unknown code, selects
		// male.
		if (info.getSex().equals("1")) {
			usersex = "1";
			female.setChecked(true);
		} else {
			usersex = "0";
			male.setChecked(true);
		}
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity (the
	 * main thread), so these cases may safely touch views when worker threads post results.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Load succeeded: msg.obj is expected to be an AccountInfo, and it becomes the base
			// for later submits.
			case 20000:
				dialog.dismiss();
				Toast.makeText(AlterAccountInfoActivity.this, "获取账户信息成功", Toast.LENGTH_SHORT).show();
				info = (AccountInfo) msg.obj;
				addData(info);
				break;
			// Load failed: the server text is shown if present, otherwise a default. The screen
			// then closes, because there is nothing to edit.
			case 50000:
				dialog.dismiss();
				if (msg.obj == null || "".equals(msg.obj.toString())) {
					message = "获取账户信息失败";
				} else {
					message = msg.obj.toString();
				}
				Toast.makeText(AlterAccountInfoActivity.this, message, Toast.LENGTH_SHORT).show();
				AlterAccountInfoActivity.this.finish();
				break;

			// This code is passed on to keyFials in the base class with the message payload.
			case -1017:
				dialog.dismiss();
				keyFials(msg.obj);
				break;
			case 2001:
				dialog.dismiss();
				Toast.makeText(AlterAccountInfoActivity.this, "修改账户信息成功", Toast.LENGTH_SHORT).show();
				AlterAccountInfoActivity.this.finish();
				break;
			// Save failed: unlike a load failure, the activity stays open so the user can correct
			// the form and submit again.
			case 5001:
				dialog.dismiss();
				if (msg.obj == null || "".equals(msg.obj.toString())) {
					message = "修改账户信息失败";
				} else {
					message = msg.obj.toString();
				}
				Toast.makeText(AlterAccountInfoActivity.this, message, Toast.LENGTH_SHORT).show();
				break;
			}
		};
	};

	/**
	 * Must run before setListener, which registers listeners on the views looked up here.
	 */
	private void initView() {
		et_alter_accountname = (EditText) findViewById(R.id.et_alter_accountname);// 帐户名称
		et_alter_account_info_name = (EditText) findViewById(R.id.et_alter_account_info_name);// 使用人
		et_alter_account_info_age = (EditText) findViewById(R.id.et_alter_account_info_age);// 年龄
		et_alter_account_info_cardnum = (EditText) findViewById(R.id.et_alter_account_info_cardnum);// 证件号码
		et_alter_account_info_contactnum = (EditText) findViewById(R.id.et_alter_account_info_contactnum);// 联系电话
		et_alter_account_info_other_contact = (EditText) findViewById(R.id.et_alter_account_info_other_contact);// 其它联系方式
		et_alter_account_info_email = (EditText) findViewById(R.id.et_alter_account_info_email);// 邮箱
		et_alter_account_info_code = (EditText) findViewById(R.id.et_alter_account_info_code);// 邮编
		et_alter_account_info_address = (EditText) findViewById(R.id.et_alter_account_info_address);// 联系地址
		RadioGroup sex = (RadioGroup) findViewById(R.id.sex);
		// Keeps usersex in sync with the radio choice; the setChecked calls in addData trigger
		// this listener as well.
		sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.male: // 用户选择了男性
					usersex = "0";
					break;
				case R.id.female: // 用户选择了女性
					usersex = "1";
					break;
				}
			}
		});
		male = (RadioButton) findViewById(R.id.male);
		female = (RadioButton) findViewById(R.id.female);
		female.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			}
		});
		et_alter_account_info_type = (TextView) findViewById(R.id.et_alter_account_info_type);// 账户类型

		tv_alter_account_info_birthday = (TextView) findViewById(R.id.tv_alter_account_info_birthday);// 出生日期
		et_alter_account_info_cardtype = (TextView) findViewById(R.id.et_alter_account_info_cardtype);// 证件类型
		btn_alter_account_info_submit = (Button) findViewById(R.id.btn_alter_account_info_submit);// 提交
		((TextView) findViewById(R.id.title_name_textview)).setText("用户信息修改");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(AlterAccountInfoActivity.this, ForwardMain2Activity.class);
				// CLEAR_TOP removes any activities above ForwardMain2Activity if it is already in
				// the back stack, instead of stacking a new copy on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AlterAccountInfoActivity.this.finish();
			}
		});
	}

	/**
	 * 设置监听器
	 */
	private void setListener() {
		tv_alter_account_info_birthday.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getAlertDialog(tv_alter_account_info_birthday, "请选择出生日期");
			}
		});
		et_alter_account_info_cardtype.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Choosing item which writes both the label and its index, so zhengjiancode always
				// matches the text shown.
				new AlertDialog.Builder(AlterAccountInfoActivity.this).setTitle("列表框").setItems(zhengjianstr, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						et_alter_account_info_cardtype.setText(zhengjianstr[which]);
						zhengjiancode = which + "";
					}
				}).setNegativeButton("确定", null).show();
			}
		});
		btn_alter_account_info_submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An empty age is allowed. Non-numeric text falls to 0 and fails the range check:
				// "abc" gives 0 and is rejected, "25" passes, and "201" is rejected.
				if (!et_alter_account_info_age.getText().toString().trim().equals("")) {
					int agevalue = 1;
					try {
						agevalue = Integer.parseInt(et_alter_account_info_age.getText().toString().trim());
					} catch (Exception e) {
						agevalue = 0;
					}
					if (agevalue <= 0 || agevalue > 200) {
						Toast.makeText(AlterAccountInfoActivity.this, "年龄：请输入1~200 之间的数字", Toast.LENGTH_LONG).show();
						return;
					}
				}
				String cardnum = et_alter_account_info_cardnum.getText().toString().trim();
				if (!cardnum.equals("")) {
					// A non-empty number must pass cloudServiceInfo.validateIsCard; an empty one
					// is sent as a single space, like the other optional fields below.
					boolean ok = cloudServiceInfo.validateIsCard(cardnum);
					if (!ok) {
						Toast.makeText(AlterAccountInfoActivity.this, "请输入正确的身份证号码", Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					cardnum = " ";
				}
				String sysnum1 = et_alter_account_info_contactnum.getText().toString().trim();
				if (!sysnum1.equals("")) {
					// Length only, counted after trimming: "1234" (4 characters) is rejected, and
					// 5 to 15 characters are accepted.
					if (sysnum1.length() < 5 || sysnum1.length() > 15)
					{
						Toast.makeText(AlterAccountInfoActivity.this, "请输正确输入联系电话1", Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					sysnum1 = " ";
				}
				String sysnum2 = et_alter_account_info_other_contact.getText().toString().trim();
				if (!sysnum2.equals("")) {
					if (sysnum2.length() < 5 || sysnum2.length() > 15)
					{
						Toast.makeText(AlterAccountInfoActivity.this, "请输正确输入联系电话2", Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					sysnum2 = " ";
				}

				String email = et_alter_account_info_email.getText().toString().trim();
				if (email.equals("")){
					email = " ";
				}
				String postno = et_alter_account_info_code.getText().toString().trim();
				if (postno.equals("")){
					postno = " ";
				}else{
					// A non-empty post code must be exactly 6 characters; content is not checked,
					// so "abcdef" passes.
					if (postno.length() != 6) {
						Toast.makeText(AlterAccountInfoActivity.this, "请输正确输入6位邮政编码", Toast.LENGTH_LONG).show();
						return;
					}
				}
				
				// The dialog left over from getAccount is reused if it still exists, and is only
				// created here when it is null.
				if (dialog == null) {
					dialog = ProgressDialog.show(AlterAccountInfoActivity.this, "", "正在修改，请稍后...", true);
				}
				dialog.show();

				final AlterAccount account = new AlterAccount();
				account.setAddress(et_alter_account_info_address.getText().toString().trim());
				// Normalises the age through int: "025" becomes "25", and an empty field fails to
				// parse and stays as a single space.
				String ageString = " ";
				try{
					ageString = Integer.toString(Integer.parseInt(et_alter_account_info_age.getText().toString().trim()));
				}catch(Exception e){}
				account.setAge(ageString);
				// The card number, card status, equipment serial, remark, status and type come
				// unchanged from the loaded info, not from the form. Note that the card number is
				// taken from the loaded certificate number.
				account.setCardNumber(info.getCertificateNumber());
				account.setCardStatus(info.getCardStatus());
				account.setCertificateNumber(cardnum);
				account.setCertificateType(zhengjiancode);
				account.setDateBirth(tv_alter_account_info_birthday.getText().toString().trim());
				account.setEquipmentSn(info.getEauipmentSn());
				account.setEmail(email);
				account.setOther(sysnum2);
				account.setPhone(sysnum1);
				account.setPostCode(postno);
				account.setRemark(info.getRemark());
				account.setSex(usersex);
				account.setStatus(info.getStatus());
				account.setType(info.getType());
				account.setUserName(et_alter_account_info_name.getText().toString().trim());
				// The request runs off the main thread, and HttpWebServices is given the handler,
				// whose 2001 and 5001 cases handle the outcome.
				new Thread(new Runnable() {

					public void run() {
						HttpWebServices hs = new HttpWebServices(handler);
						hs.alterAccountInfo(account);
					}
				}).start();
			}
		});
	}

	/**
	 * The dialog is built once and cached in customdialog. CloseAlertDialog sets it back to null,
	 * so the next call rebuilds it and its listeners capture the new textView and title.
	 */
	public void getAlertDialog(final TextView textView, String title) {
		if (null == customdialog) {
			LinearLayout ll = (LinearLayout) LinearLayout.inflate(this, R.layout.activity_datepicker, null);
			datePicker = (DatePicker) ll.findViewById(R.id.datePicker1);

			final Button datepicker_submit_button = (Button) ll.findViewById(R.id.datepicker_submit_button);
			datepicker_submit_button.setBackgroundColor(getResources().getColor(android.R.color.white));
			datepicker_submit_button.setTextColor(getResources().getColor(android.R.color.black));

			Button datepicker_cancel_button = (Button) ll.findViewById(R.id.datepicker_cancel_button);
			// The cancel button is hidden, but it is still wired below to the same "today"
			// behaviour as the now button.
			datepicker_cancel_button.setVisibility(View.GONE);
			datepicker_cancel_button.setBackgroundColor(getResources().getColor(android.R.color.white));
			datepicker_cancel_button.setTextColor(getResources().getColor(android.R.color.black));

			Button datepicker_nowtime_button = (Button) ll.findViewById(R.id.datepicker_nowtime_button);
			datepicker_nowtime_button.setBackgroundColor(getResources().getColor(android.R.color.white));
			datepicker_nowtime_button.setTextColor(getResources().getColor(android.R.color.black));

			// Writes today's date as yyyy-MM-dd into the target field and closes the picker.
			datepicker_nowtime_button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
					timevalue = sf.format(new Date());
					textView.setText(timevalue);
					CloseAlertDialog();
				}
			});

			datepicker_cancel_button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
					timevalue = sf.format(new Date());
					textView.setText(timevalue);
					CloseAlertDialog();
				}
			});

			// Returns false so the touch is not consumed and the click listener below still fires.
			datepicker_submit_button.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					datepicker_submit_button.setFocusable(true);
					return false;
				}
			});
			datepicker_submit_button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					datePicker.clearFocus();
					int year = datePicker.getYear();// 得到年
					// DatePicker months are 0-based, so one is added. For example, year 1990,
					// month 2 and day 5 become "1990-03-05" after zero-padding month and day to
					// two digits.
					int month = datePicker.getMonth();// 得到月
					int day = datePicker.getDayOfMonth();// 得到日
					String mon = "";
					if (month + 1 < 10) {
						mon = "0" + (month + 1);
					} else {
						mon = Integer.toString(month + 1);
					}
					String dy = "";
					if (day < 10) {
						dy = "0" + day;
					} else {
						dy = day + "";
					}
					timevalue = year + "-" + mon + "-" + dy;
					textView.setText(timevalue);
					CloseAlertDialog();
				}
			});
			customdialog = new AlertDialog.Builder(this).setTitle(title).setView(ll).create();
			// Back is routed through CloseAlertDialog and consumed, so the cached dialog is also
			// reset to null instead of only being hidden.
			customdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					boolean returnvalue = false;
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						CloseAlertDialog();
						returnvalue = true;
					}
					return returnvalue;
				}
			});
		}
		customdialog.show();
	}

	/**
	 * Cancels the dialog and drops the reference, forcing a fresh build on the next getAlertDialog
	 * call.
	 */
	public void CloseAlertDialog() {
		if (customdialog != null) {
			customdialog.cancel();
			customdialog = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_alter_account_info);
		initView();
		setListener();
		getAccount();
	}

	/**
	 * ProgressDialog.show already displays the dialog. The worker thread then asks HttpWebServices
	 * for the account, and the result arrives in the handler as 20000, 50000 or -1017.
	 */
	private void getAccount() {
		if (dialog == null) {
			dialog = ProgressDialog.show(AlterAccountInfoActivity.this, "", "正在加载，请稍后...", true);
			dialog.show();
		}
		new Thread(new Runnable() {
			public void run() {
				HttpWebServices hs = new HttpWebServices(handler);
				hs.getAccountInfo();
			}
		}).start();
	}
}
