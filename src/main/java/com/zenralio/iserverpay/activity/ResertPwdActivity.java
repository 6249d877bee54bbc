/*
 * Runs the password-reset screen for either the login password or the payment password, chosen by
 * the "forwardtype" extra, and finishes at once when that extra is absent. Button clicks validate
 * the form and start background threads that call HttpWebServices with the shared handler. Each
 * network result comes back to that handler as a message code, which closes the progress dialog
 * and shows the outcome. The status flag is set by showAlertDialog and cleared by most handler
 * messages, and it blocks further clicks while a request is in flight. After a code is sent, a
 * Timer drives an 80-second countdown on the SMS button through the shared
 * cloudServiceInfo.countDown counter.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ResertPwdActivity extends BaseActivity implements
		OnClickListener {
	private Button userresertpwd_return_button;
	private Button userresertpwd_submit_button;
	private Button userresertpwd_sms_button;
	// 重置类型 重置登录密码 RESERTLOGINPWD /重置支付密码 RESERTPAYPWD
	private String reserttype;
	/**
	 * Phone number passed in by the caller; it is only used to prefill the account field for a
	 * login-password reset, and only after passing the 11-digit check in InitView.
	 */
	private String moblephone;

	private EditText userresertpwd_zhanghao_edittext;
	private EditText userresertpwd_sms_edittext;
	private EditText userresertpwd_newpwd_edittext;
	private EditText userresertpwd_newpwdagain_edittext;
	private TextView title_name_textview;

	/**
	 * True while a progress dialog is up; onClick ignores every click while it is set.
	 */
	private boolean status = false;
	/**
	 * Countdown timer for the SMS button; it is null when no countdown is running, and only then
	 * can setResert_sendmsg_btn_Uenable start a new one.
	 */
	private Timer timer = null;
	private Dialog alertDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		// Must come before setContentView, which is why the layout is set only afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_resert);
		reserttype = this.getIntent().getStringExtra("forwardtype");
		moblephone = this.getIntent().getStringExtra("moblephone");
		// Without a reset type the screen cannot choose its requests, so it closes before any view
		// is touched.
		if (reserttype == null) {
			this.finish();
			return;
		}
		InitView();
	}

	public void InitView() {
		TextView titleletf_text = (TextView) findViewById(R.id.title_name_textview);
		titleletf_text.setText("密码重置");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(ResertPwdActivity.this,
								ForwardMain2Activity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});
		Button userreturnbtn = (Button) findViewById(R.id.loginsuccess_destroy_button);
		userreturnbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ResertPwdActivity.this.finish();
			}
		});
		userresertpwd_zhanghao_edittext = (EditText) findViewById(R.id.userresertpwd_zhanghao_edittext);
		
		title_name_textview = (TextView) findViewById(R.id.title_name_textview);

		if (reserttype.equals("RESERTLOGINPWD")) {
			title_name_textview.setText("重置登录密码");
			// 是手机号码
			if (moblephone != null && !moblephone.equals("")
					&& moblephone.length() == 11) {
				// Keeps the number only if it is 11 characters long and parses as a long:
				// "12345678901" is kept, while "1234567890a" or a 10-digit value leaves the field
				// blank.
				try {
					Long.parseLong(moblephone);
				} catch (Exception e) {
					moblephone = "";
				}
			}else{
				moblephone = "";
			}
			userresertpwd_zhanghao_edittext.setText(moblephone);
		} else if (reserttype.equals("RESERTPAYPWD")) {
			userresertpwd_zhanghao_edittext
					.setText(cloudServiceInfo.loginPhoneNo);
			title_name_textview.setText("重置支付密码");
		}
		// A payment-password reset is for the logged-in account, so its number cannot be edited.
		if (reserttype.equals("RESERTPAYPWD")) {
			userresertpwd_zhanghao_edittext.setEnabled(false);
		}
		userresertpwd_sms_edittext = (EditText) this
				.findViewById(R.id.userresertpwd_sms_edittext);
		userresertpwd_newpwd_edittext = (EditText) this
				.findViewById(R.id.userresertpwd_newpwd_edittext);
		userresertpwd_newpwdagain_edittext = (EditText) this
				.findViewById(R.id.userresertpwd_newpwdagain_edittext);

		userresertpwd_sms_button = (Button) findViewById(R.id.userresertpwd_sms_button);
		userresertpwd_sms_button.setOnClickListener(this);

		userresertpwd_submit_button = (Button) findViewById(R.id.userresertpwd_submit_button);
		userresertpwd_submit_button.setOnClickListener(this);

		userresertpwd_return_button = (Button) findViewById(R.id.userresertpwd_return_button);
		userresertpwd_return_button.setOnClickListener(this);

		if (reserttype.equals("RESERTLOGINPWD")) {
			userresertpwd_newpwd_edittext.setHint("请输入6~20位数字或字母");
			userresertpwd_newpwdagain_edittext.setHint("请输入6~20位数字或字母");
		} else if (reserttype.equals("RESERTPAYPWD")) {
			userresertpwd_newpwd_edittext.setHint("请输入6位数字");
			userresertpwd_newpwdagain_edittext.setHint("请输入6位数字");
		}
	}

	@Override
	public void onClick(View v) {
		// Drops every click, including return, while a request's dialog is open.
		if (status)
			return;
		switch (v.getId()) {
		case R.id.userresertpwd_sms_button:
			// 获取验证码

			String account = this.userresertpwd_zhanghao_edittext.getText()
					.toString().trim();
			if (account.equals("")) {
				Toast.makeText(this, "账号必须填写", Toast.LENGTH_LONG).show();
			} else {
				// 重置支付密码
				if (reserttype.equals("RESERTPAYPWD")) {
					if (getNetStatus()) {
						sendValidatePayPwdMessage(account);
					}
				} else if (reserttype.equals("RESERTLOGINPWD")) {
					if (getNetStatus()) {
						// 获取验证码
						sendValidateLoginpwdMessage(account);
					}
				}
			}
			break;
		case R.id.userresertpwd_submit_button:

			String phone = this.userresertpwd_zhanghao_edittext.getText()
					.toString().trim();
			String smsno = this.userresertpwd_sms_edittext.getText().toString()
					.trim();

			String newpwd = this.userresertpwd_newpwd_edittext.getText()
					.toString().trim();
			String againnewpwd = this.userresertpwd_newpwdagain_edittext
					.getText().toString().trim();
			// Checks run in this order and only the first failing one is reported; the only length
			// rule enforced here is the 6-character minimum, shared by both reset types.
			if (phone.equals("")) {
				Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
			} else if (smsno.equals("")) {
				Toast.makeText(this, "短信码不能为空", Toast.LENGTH_LONG).show();
			} else if (newpwd.equals("")) {
				Toast.makeText(this, "新密码不能为空", Toast.LENGTH_LONG).show();
			} else if (newpwd.length() < 6) {
				Toast.makeText(this, "新密码长度不能小于6位数", Toast.LENGTH_LONG).show();
			} else if (againnewpwd.equals("")) {
				Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_LONG).show();
			} else if (!newpwd.equals(againnewpwd)) {
				Toast.makeText(this, "两次密码输入不一致", 5).show();
			} else {
				this.resertPwdByNet(phone, smsno, newpwd);
			}
			break;
		case R.id.userresertpwd_return_button:

			this.finish();
			break;

		}

	}

	/**
	 * Sets status before showing the dialog so a second tap cannot start another request.
	 */
	public void showAlertDialog(String customTitleView) {
		status = true;
		alertDialog = customAlertDialog.getCustomAlertDialog(this,
				customTitleView);
		alertDialog.show();

	}

	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			// Nulling the reference makes repeated calls harmless.
			alertDialog.cancel();alertDialog=null;
		}
	}

	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			// Every reply clears status; the countdown ticks 2001 and 2002 leave it set.
			if (msg.what != 2001 && msg.what != 2002) {
				status = false;
			}

			super.handleMessage(msg);
			String statusname = "";
			String controlname = "";
			switch (msg.what) {

			case -1017:
				// 关闭弹框
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case 200:
				// 重置密码
				try {
					if (msg.obj != null) {
						// The reply list holds a control name at index 0, which
						// requestConTrolValue turns into the label shown before the result text.
						List<String> list = (List<String>) msg.obj;
						controlname = list.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);
						// A login reset returns to LoginActivity, clearing the activities above
						// it, so the user signs in with the new password; a payment reset only
						// reports success. Either way this screen then finishes.
						if (reserttype.equals("RESERTLOGINPWD")) {
							Intent intent = new Intent(ResertPwdActivity.this,
									LoginActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							Toast.makeText(ResertPwdActivity.this,
									statusname + "成功,请用新密码登录",
									Toast.LENGTH_LONG).show();
						} else if (reserttype.equals("RESERTPAYPWD")) {
							// 已登录重置密码
							Toast.makeText(ResertPwdActivity.this,
									statusname + "成功", Toast.LENGTH_LONG)
									.show();
						}
						ResertPwdActivity.this.finish();
					}
				} catch (Exception e) {
					
					closeAlertDialog();
				}
				closeAlertDialog();
				break;
			// 获取短信验证码
			case 2000:

				try {
					if (msg.obj != null) {
						List<String> list = (List<String>) msg.obj;
						controlname = list.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);

						Toast.makeText(ResertPwdActivity.this,
								statusname + "成功,请注意查看短信",
								Toast.LENGTH_LONG).show();
						// Enables entry of the SMS code once the send has succeeded.
						userresertpwd_sms_edittext.setEnabled(true);
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				closeAlertDialog();
				// Starts the resend countdown only after a successful send; a failure (505) leaves
				// the button usable.
				setResert_sendmsg_btn_Uenable();

				break;
			case 505:

				try {
					String errorCode = "";
					if (msg.obj != null) {
						List<String> list = (List<String>) msg.obj;
						controlname = list.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);
						// An optional second element is the error text; with none, or with no
						// reply list at all, the toast ends in "失败" after the resolved label or an
						// empty one.
						if (list.size() == 2) {
							errorCode = list.get(1);
						}
					}
					if (errorCode.equals("")) {
						errorCode = "失败";
					}
					Toast.makeText(ResertPwdActivity.this,
							statusname + errorCode, Toast.LENGTH_LONG).show();

				} catch (Exception e) {
					closeAlertDialog();
				}
				closeAlertDialog();
				break;
			case 2001:
				ResertPwdActivity.this.userresertpwd_sms_button
						.setEnabled(false);
				ResertPwdActivity.this.userresertpwd_sms_button
						.setBackgroundResource(R.drawable.huodesmsyanzhengma_background_b);
				// A missing value shows as 0 seconds.
				String values = (String) msg.obj;
				if (values == null) {
					values = "0";
				}
				ResertPwdActivity.this.userresertpwd_sms_button.setText("("
						+ values + ")秒");
				break;
			case 2002:
				ResertPwdActivity.this.userresertpwd_sms_button.setEnabled(true);
				ResertPwdActivity.this.userresertpwd_sms_button
						.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
				ResertPwdActivity.this.userresertpwd_sms_button.setText("");
				break;
			}
		}
	};

	/**
	 * Runs the request off the main thread; results reach the screen only through messages that
	 * HttpWebServices posts to the handler.
	 */
	public void sendValidateLoginpwdMessage(final String account) {
		showAlertDialog("正在请求发送验证码信息");

		new Thread() {
			public void run() {
				final HttpWebServices httpws = new HttpWebServices(handler);
				try {
					// 发送短信验证码给用户
					httpws.mobileGetValidateMessage(account);
				} catch (Exception e) {
					// Clearing status lets clicks through again after a request throws, and 505
					// closes the dialog.
					status = false;
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}

	/**
	 * Payment-password codes are requested only after ValidateLogin confirms the session;
	 * otherwise the screen finishes.
	 */
	public void sendValidatePayPwdMessage(final String account) {
		showAlertDialog("正在请求发送验证码信息");

		new Thread() {
			public void run() {
				final HttpWebServices httpws = new HttpWebServices(handler);
				try {
					// 验证登陆
					if (httpws.ValidateLogin(ResertPwdActivity.this)) {
						// 发送验证码给用户
						httpws.mobileGetValidateMessagepaypwd(account);
					} else {
						ResertPwdActivity.this.finish();
					}
				} catch (Exception e) {
					status = false;
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}

	/**
	 * Starts a once-per-second countdown that disables the SMS button, unless one is already
	 * running. Each tick reads the shared counter: below 80 it posts 2001 with 80 minus the
	 * counter and increments it; at 80 it posts 2002, resets the counter to 1 and stops the timer.
	 * Starting from 0, the first tick fires immediately and shows 80, the ticks count down to 1,
	 * and the 81st tick restores the button; starting from 1, the first tick shows 79.
	 */
	public void setResert_sendmsg_btn_Uenable() {
		try {
			if (this.timer == null) {
				timer = new Timer();
				// 每秒刷新一次倒计时，满80秒后恢复按钮
				timer.schedule(new TimerTask() {
					public void run() {
						int countDown = cloudServiceInfo.countDown;
						if (countDown >= 80) {
							cloudServiceInfo.countDown = 1;
							handler.sendEmptyMessage(2002);
							timer.purge();
							timer.cancel();
							timer = null;
						} else {
							cloudServiceInfo.countDown++;
							int value = 80 - countDown;
							if (value < 0) {
								value = 0;
							}
							Message msg = handler
									.obtainMessage(2001);
							msg.obj = Integer.toString(value);
							handler.sendMessage(msg);
						}
					}
				}, 0, 1000);
			}
		} catch (Exception e) {
			// If scheduling throws, the button is put back in its enabled idle state so the user
			// can request a code again.
			timer = null;
			userresertpwd_sms_button
					.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
			userresertpwd_sms_button.setEnabled(true);
			userresertpwd_sms_button.setText("");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resetting the shared counter makes the next screen's countdown start from a full 80.
		cloudServiceInfo.countDown = 0;
		if (timer != null) {
			timer.cancel();
		}
	}

	// 重置密码
	public void resertPwdByNet(final String phone, final String smsCode,
			final String newPwd) {
		// The thread dispatches on reserttype: a login reset goes straight to the server, while a
		// payment reset first confirms the session with ValidateLogin and makes no reset request
		// when that returns false.
		this.showAlertDialog("正在请求重置密码");

		new Thread() {
			public void run() {
				final HttpWebServices httpws = new HttpWebServices(handler);
				try {

					if (reserttype.equals("RESERTLOGINPWD")) {
						// 重置登录密码
						httpws.mobileResertPwd(phone, smsCode, newPwd);
					} else if (reserttype.equals("RESERTPAYPWD")) {
						// 验证登陆
						if (httpws.ValidateLogin(ResertPwdActivity.this)) {
							// 已登录重置支付密码
							httpws.mobileResertPayPwd(phone, smsCode, newPwd);
						}
					} else {
						ResertPwdActivity.this.finish();
					}
				} catch (Exception e) {
					status = false;
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}
}
