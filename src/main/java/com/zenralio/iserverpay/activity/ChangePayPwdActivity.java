/*
 * Lets the logged-in user either change the payment password using the old one or reset it with an
 * SMS code, toggled by the radio group through controltype ("0" change, "1" reset). The shared
 * submit button validates the visible form, then a background thread calls HttpWebServices, which
 * reports back to the main thread through handler messages: 200 success, 505 failure, 2000 SMS
 * sent, 2001/2002 countdown ticks, -1017. The status flag is set when the progress dialog opens
 * and cleared by the handler, so further requests are refused while one is pending. After an SMS
 * is sent, a Timer counts down using the shared cloudServiceInfo.countDown counter.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChangePayPwdActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Only one of the two form layouts is visible at a time; initPayView starts with this one
	 * shown and the radio listener swaps them.
	 */
	private LinearLayout changecpaypwd_linearlayout;// 修改支付密码布局

	private LinearLayout resertpaypwd_linearlayout;// 重置密码的布局

	private Dialog alertDialog;

	private TextView title_name_textview;// 标题

	RadioGroup changepwd_radiogroup;// 按钮组
	RadioButton changepwd_radiogroup_radiobutton1;
	RadioButton changepwd_radiogroup_radiobutton2;

	EditText changepwd_oldpwd_edittext;// 旧密码
	private EditText userresertpwd_zhanghao_edittext;// 重置密码-账号输入
	private EditText userresertpwd_sms_edittext;// 重置密码短信验证
	private EditText userresertpwd_newpwd_edittext;// 重置密码-密码输入
	private EditText userresertpwd_newpwdagain_edittext;// 重置密码-再次密码输入
	EditText changepwd_newpwd_edittext;// 新密码
	EditText changepwd_newpwdagain_edittext;// 新密码再次输入

	Button changepwd_return_button;// 返回按钮
	Button changepwd_submit_button;// 提交按钮

	private Button userresertpwd_sms_button;
	private Button userresertpwd_submit_button;// 提交按钮

	/**
	 * Busy flag: true from the moment the progress dialog opens until a non-countdown handler
	 * message or closeAlertDialog clears it.
	 */
	private boolean status = false;
	/**
	 * Selects which form the submit button validates: "0" for change, "1" for reset; it starts at
	 * "0" to match the layout initPayView shows first.
	 */
	private String controltype = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Must come before setContentView, because Android rejects window features requested after
		// the content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_changepwd);
		// Both init methods only look up views and attach listeners, and the listeners read the
		// fields lazily, so every field is assigned before any click can happen.
		initPayView(); // 初始化修改密码界面
		initLoginView(); // 初始化登录密码界面
	}

	/**
	 * 初始化登录密码布局
	 */
	public void initLoginView() {
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		changepwd_radiogroup = (RadioGroup) findViewById(R.id.changepwd_radiogroup);// 找到按钮组

		changepwd_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.changepwd_radiogroup_radiobutton1:
						controltype = "0";
						changecpaypwd_linearlayout.setVisibility(View.VISIBLE);
						resertpaypwd_linearlayout.setVisibility(View.GONE);
						break;
					case R.id.changepwd_radiogroup_radiobutton2:
						controltype = "1";
						resertpaypwd_linearlayout.setVisibility(View.VISIBLE);
						changecpaypwd_linearlayout.setVisibility(View.GONE);
						break;
				}
			}
		});
		// 第一个radiobutton
		changepwd_radiogroup_radiobutton1 = (RadioButton) findViewById(R.id.changepwd_radiogroup_radiobutton1);

		changepwd_radiogroup_radiobutton2 = (RadioButton) findViewById(R.id.changepwd_radiogroup_radiobutton2);
		// 找到提交按钮
		changepwd_submit_button = (Button) findViewById(R.id.changepwd_submit_button);
		changepwd_submit_button.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens unless the inherited getNetStatus() returns true.
				if (getNetStatus()) {
					if (controltype.equals("0")) {
						// 旧密码检查
						if (changepwd_oldpwd_edittext.getText().toString().trim().equals("")
								|| changepwd_oldpwd_edittext.getText().toString().trim().length() != 6) {
							Toast.makeText(ChangePayPwdActivity.this, "旧支付密码不能为空  ,并且必须是6位数字", Toast.LENGTH_LONG).show();
						} else if (changepwd_newpwd_edittext.getText().toString().trim().equals("")
								|| changepwd_newpwd_edittext.getText().toString().trim().length() != 6) {
							Toast.makeText(ChangePayPwdActivity.this, "新支付密码不能为空 ,并且必须是6位数字", Toast.LENGTH_LONG).show();
						} else if (changepwd_newpwdagain_edittext.getText().toString().trim().equals("")) {
							Toast.makeText(ChangePayPwdActivity.this, "确认密码不能为空,并且必须是6位数字", Toast.LENGTH_LONG).show();
						} else if (!changepwd_newpwdagain_edittext.getText().toString().trim()
								.equals(changepwd_newpwd_edittext.getText().toString().trim())) {
							Toast.makeText(ChangePayPwdActivity.this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
						} else {
							// The account sent to the server is the stored login phone number, not
							// anything typed on this screen.
							String misn = cloudServiceInfo.loginPhoneNo;
							String oldpwd = changepwd_oldpwd_edittext.getText().toString().trim();
							String newpwd = changepwd_newpwd_edittext.getText().toString().trim();
							startThreadChangePayPWD(misn, oldpwd, newpwd);
						}
					} else if (controltype.equals("1")) {
						resertPayPwdOnclick();
					}
				}
			}
		});

	}

	/**
	 * Checks run in order and only the first failure is shown; the phone field cannot be empty in
	 * normal use because initPayView fills it and disables it.
	 */
	public void resertPayPwdOnclick() {
		String phone = userresertpwd_zhanghao_edittext.getText().toString().trim();
		String smsno = userresertpwd_sms_edittext.getText().toString().trim();
		String newpwd = userresertpwd_newpwd_edittext.getText().toString().trim();
		String againnewpwd = userresertpwd_newpwdagain_edittext.getText().toString().trim();

		if (phone.equals("")) {
			Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
		} else if (smsno.equals("")) {
			Toast.makeText(this, "短信码不能为空", Toast.LENGTH_LONG).show();
		} else if (newpwd.equals("")) {
			Toast.makeText(this, "新密码不能为空", Toast.LENGTH_LONG).show();
		} else if (newpwd.length() != 6) {
			Toast.makeText(this, "新密码长度必须是6位数字", Toast.LENGTH_LONG).show();
		} else if (againnewpwd.equals("")) {
			Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_LONG).show();
		} else if (!newpwd.equals(againnewpwd)) {
			Toast.makeText(this, "两次密码输入不一致", 5).show();
		} else {
			resertPwdByNet(phone, smsno, newpwd);
		}
	}

	/**
	 * 重置支付密码方法
	 * 
	 * @param phone
	 *            手机号
	 * @param smsCode
	 *            短信验证码
	 * @param newPwd
	 *            新密码
	 */
	public void resertPwdByNet(final String phone, final String smsCode, final String newPwd) {
		// Showing the dialog sets status, which blocks the SMS button until the handler reports
		// back.
		showAlertDialog("正在请求重置密码");
		new Thread() {
			@Override
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					// The server call runs only if ValidateLogin succeeds; mobileResertPayPwd
					// answers through handler because the handler was passed into the constructor.
					if (httpws.ValidateLogin(ChangePayPwdActivity.this)) {
						httpws.mobileResertPayPwd(phone, smsCode, newPwd);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// An empty 505 carries no list, so the handler shows an empty label followed
					// by "失败" and closes the dialog.
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}

	/**
	 * click事件
	 */
	@Override
	public void onClick(View v) {
		// Ignores clicks while a request is in flight; only the SMS button is registered with this
		// listener.
		if (status) {
			return;
		}
		switch (v.getId()) {
			case R.id.userresertpwd_sms_button:

				String account = userresertpwd_zhanghao_edittext.getText().toString().trim();
				if (account.equals("")) {
					Toast.makeText(this, "账号必须填写", Toast.LENGTH_LONG).show();
					return;
				}
				sendValidatePayPwdMessage(account);
				break;
		}
	}

	/**
	 * 发送验证码
	 * 
	 * @param account
	 *            账号
	 */
	public void sendValidatePayPwdMessage(final String account) {
		showAlertDialog("正在请求发送验证码信息");
		new Thread() {
			@Override
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(ChangePayPwdActivity.this)) {
						httpws.mobileGetValidateMessagepaypwd(account);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}

	/**
	 * 显示dialog
	 * 
	 * @param customTitleView
	 */
	public void showAlertDialog(String customTitleView) {
		status = true;
		// The dialog is kept in a field so closeAlertDialog can cancel it later; a second call
		// replaces the reference.
		alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
		alertDialog.show();
	}

	/**
	 * 关闭dialog
	 */
	public void closeAlertDialog() {
		status = false;
		// The null check makes repeated closes harmless, because the handler's try and catch
		// blocks can each call this for the same message.
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * 校验长度
	 * 
	 * @param str
	 *            字符串
	 * @param patternStr
	 *            校验的长度
	 * @return 始终返回 true
	 */
	public boolean validateLength(String str, String patternStr) {
		return true;
	}

	public void initPayView() {

		((TextView) findViewById(R.id.title_name_textview)).setText("支付密码");// 标题显示：支付密码

		// 首页返回按钮事件
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// FLAG_ACTIVITY_CLEAR_TOP brings an existing ForwardMain2Activity to the front and
				// finishes the activities above it in the task.
				Intent intent = new Intent(ChangePayPwdActivity.this, ForwardMain2Activity.class);
				// 标识为了 return 到最初的activity
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		changecpaypwd_linearlayout = (LinearLayout) findViewById(R.id.changecpaypwd_linearlayout);
		resertpaypwd_linearlayout = (LinearLayout) findViewById(R.id.resertpaypwd_linearlayout);
		changecpaypwd_linearlayout.setVisibility(View.VISIBLE);
		resertpaypwd_linearlayout.setVisibility(View.GONE);

		changepwd_newpwdagain_edittext = (EditText) findViewById(R.id.changepwd_newpwdagain_edittext);// 找到确认密码
		changepwd_newpwd_edittext = (EditText) findViewById(R.id.changepwd_newpwd_edittext);// 找到 新密码输入框

		changepwd_oldpwd_edittext = (EditText) findViewById(R.id.changepwd_oldpwd_edittext);// 找到旧密码输入框

		// 初始化重置密码控件
		userresertpwd_zhanghao_edittext = (EditText) findViewById(R.id.userresertpwd_zhanghao_edittext);
		// The reset form always targets the logged-in number, and disabling the field stops the
		// user from editing it.
		userresertpwd_zhanghao_edittext.setText(cloudServiceInfo.loginPhoneNo);
		userresertpwd_zhanghao_edittext.setEnabled(false);
		userresertpwd_sms_edittext = (EditText) findViewById(R.id.userresertpwd_sms_edittext);
		userresertpwd_newpwd_edittext = (EditText) findViewById(R.id.userresertpwd_newpwd_edittext);

		userresertpwd_newpwdagain_edittext = (EditText) findViewById(R.id.userresertpwd_newpwdagain_edittext);
		userresertpwd_sms_button = (Button) findViewById(R.id.userresertpwd_sms_button);
		userresertpwd_sms_button.setOnClickListener(this);
	}

	/**
	 * 更改登录密码
	 * 
	 * @param phoneno
	 * @param oldpwd
	 * @param newpwd
	 */
	public void startThreadChangeLoginPWD(final String phoneno, final String oldpwd, final String newpwd) {
		// The busy check and the dialog setup are done inline here; if a request is already
		// pending the method returns without starting a thread.
		if (status == false) {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this, "正在更改登录密码");
			alertDialog.show();
		} else {
			return;
		}

		new Thread() {
			@Override
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					// Waits one second before contacting the server.
					sleep(1000);
					if (ws.ValidateLogin(ChangePayPwdActivity.this)) {
						ws.mobileUpdateLoginPwd(phoneno, oldpwd, newpwd);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// On an exception no 505 message is sent, so only the dialog closes and no
					// failure toast appears.
					closeAlertDialog();
				}
			}
		}.start();
	}

	/**
	 * 更改支付密码
	 * 
	 * @param phoneno
	 * @param oldpwd
	 * @param newpwd
	 */
	public void startThreadChangePayPWD(final String phoneno, final String oldpwd, final String newpwd) {
		// Same guard as the login-password variant: a second submit while busy is dropped.
		if (status == false) {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this, "正在更改支付密码");
			alertDialog.show();
		} else {
			return;
		}
		new Thread() {
			@Override
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					sleep(1000);
					if (ws.ValidateLogin(ChangePayPwdActivity.this)) {
						// The result arrives as a 200 or 505 message carrying the control name
						// used for the toast text.
						ws.mobileUpdatePayPwd(phoneno, oldpwd, newpwd);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					closeAlertDialog();
				}
			}
		}.start();
	}

	/**
	 * 销毁
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the shared counter so the next countdown starts from the full 80 seconds, and
		// cancelling the timer stops ticks from being posted after the screen is gone.
		cloudServiceInfo.countDown = 0;
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * 消息处理Handler
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Every request result clears the busy flag; the once-a-second countdown ticks
			// (2001/2002) leave it set.
			if (msg.what != 2001 && msg.what != 2002) {
				status = false;
			}
			super.handleMessage(msg);
			String statusname = "";
			List<String> msgDetail;
			String controlname;
			// msg.obj is a List<String> for 200, 505 and 2000 (element 0 is a control name that
			// requestConTrolValue turns into a label), a String for 2001, and is passed unchanged
			// to keyFials for -1017.
			switch (msg.what) {
				case 200: // 请求成功
					try {
						if (msg.obj != null) {
							msgDetail = (List<String>) msg.obj; // 得到正确消息内容
							controlname = msgDetail.get(0); // 获取正确消息描述
							statusname = HttpWebServices.requestConTrolValue(controlname);
							Toast.makeText(ChangePayPwdActivity.this, statusname + "成功", Toast.LENGTH_LONG).show();
							// A successful change or reset closes the screen right after the
							// toast.
							finish();
						}
					} catch (Exception e) {
						closeAlertDialog();
					}
					closeAlertDialog();
					break;
				case 505: // 请求失败
					List<String> errorCode;
					String error;
					try {
						error = "";
						if (msg.obj != null) {
							errorCode = (List<String>) msg.obj; // 得到错误代码
							controlname = errorCode.get(0); // 获取错误的消息描述
							statusname = HttpWebServices.requestConTrolValue(controlname);
							// A second list element replaces the default suffix; for example a
							// list of two items shows the label followed by the second item, while
							// a one-item list shows the label followed by "失败".
							if (errorCode.size() == 2) {
								error = errorCode.get(1); // 获取错误代码
							}
						}
						if (error.equals("")) {
							error = "失败";
						}
						Toast.makeText(ChangePayPwdActivity.this, statusname + error, Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						closeAlertDialog();
					}
					closeAlertDialog();
					break;
				case 2000: // 短信请求成功
					try {
						if (msg.obj != null) {
							msgDetail = (List<String>) msg.obj; // 得到正确消息内容
							controlname = msgDetail.get(0); // 获取正确消息描述
							statusname = HttpWebServices.requestConTrolValue(controlname);
							Toast.makeText(ChangePayPwdActivity.this, statusname + "成功,请注意查看短信", 10).show();
							// The code field can only be used once a code has actually been sent.
							userresertpwd_sms_edittext.setEnabled(true);
						}
					} catch (Exception e) {
						closeAlertDialog();
					}
					closeAlertDialog();
					// Starts the resend countdown; it runs even if obj was null.
					setResert_sendmsg_btn_Uenable();
					break;
				case 2001:
					userresertpwd_sms_button.setEnabled(false);
					userresertpwd_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background_b);
					// The countdown value arrives as text already computed by the timer task, and
					// a missing value is shown as 0.
					String values = (String) msg.obj;
					if (values == null) {
						values = "0";
					}
					userresertpwd_sms_button.setText("(" + values + ")秒");
					break;
				case 2002:
					userresertpwd_sms_button.setEnabled(true);
					userresertpwd_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
					userresertpwd_sms_button.setText("");
					break;
				case -1017:
					closeAlertDialog();
					// Closes the dialog first, then hands the raw payload to the inherited
					// keyFials.
					keyFials(msg.obj);
					break;
			}
		}
	};
	/**
	 * Non-null only while a countdown is running; the timer task sets it back to null when it
	 * finishes.
	 */
	private Timer timer = null;// 时间控制

	/**
	 * 重置验证码按钮是否可用
	 */
	public void setResert_sendmsg_btn_Uenable() {
		try {
			// Prevents a second timer if another SMS success arrives mid-countdown.
			if (timer == null) {
				timer = new Timer();// 新建时钟
				// Period 1000 ms with no initial delay, so the first tick fires immediately.
				// Starting from countDown 0, the ticks show 80, 79 … 1; the next tick reads 80 and
				// sends 2002.
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						int countDown = cloudServiceInfo.countDown;
						if (countDown >= 80) {
							// Sets the counter to 1 rather than 0, so the next countdown in this
							// screen starts at 79 unless onDestroy has reset it to 0.
							cloudServiceInfo.countDown = 1;
							handler.sendEmptyMessage(2002);// 发送 按钮使用 消息
							timer.purge();
							timer.cancel();// 结束time
							timer = null;
						} else {
							cloudServiceInfo.countDown++;
							// Uses the value read before the increment; for example a read of 5
							// shows 75 and stores 6.
							int count = 80 - countDown; // 计算剩余时间
							if (count < 0) {
								count = 0;
							}
							Message msg = handler.obtainMessage(2001);
							msg.obj = Integer.toString(count);
							handler.sendMessage(msg);
						}
					}
				}, 0, 1000);// 执行定时
			}
		} catch (Exception e1) {
			// If scheduling fails, the button is restored to its usable state so the user can
			// request a code again.
			timer = null;
			userresertpwd_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
			userresertpwd_sms_button.setEnabled(true);
			userresertpwd_sms_button.setText("");
		}
	}
}
