/*
 * Runs the change-account-name screen: it shows the logged-in phone and current account name,
 * requests an SMS code, and submits a new name with that code. Both network calls run on
 * background threads through HttpWebServices, which report back by posting result codes to this
 * activity's handler. The handler then updates toasts, the progress dialog and the SMS button on
 * the UI thread. A Timer drives the resend countdown by posting ticks to the same handler, and
 * keeps its position in the shared static cloudServiceInfo.countDown.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChangeUserNameActivity extends BaseActivity implements
		CustomAlertDilaogInterface {

	Button changeUserName_return_button;
	Button changeUserName_submit_button;
	EditText changeUserName_newUserName_edittext;
	EditText changeUserName_oldUserName_edittext;
	EditText changeUserName_oldphone_edittext;
	Button changeUserName_sms_button;
	private EditText changeUserName_sms_edittext;

	/**
	 * Progress dialog for the current request; closeAlertDialog cancels it and sets it back to
	 * null, and showAlertDialog reuses it while it is non-null.
	 */
	private Dialog alertDialog;
	private LinearLayout ll4;
	/**
	 * Non-null only while a resend countdown is running; it stops a second countdown from being
	 * scheduled.
	 */
	private Timer timer = null;
	/**
	 * Busy flag: startThreadUpdatePhoneNo ignores submits while it is true, and handler replies or
	 * closeAlertDialog clear it.
	 */
	private boolean status = false;
	/**
	 * Set only by ControlActivity.
	 */
	private boolean returnstatus = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// 定义Windows窗口的外观和功能
		Window window = getWindow();
		// requestFeature must run before setContentView, or the window rejects it.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_forwardmain_changeusername);
		initView();
	}

	public void initView() {
		((TextView) findViewById(R.id.title_name_textview)).setText("修改账户名");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(ChangeUserNameActivity.this,
						ForwardMain2Activity.class);
				// CLEAR_TOP returns to an existing ForwardMain2Activity in the back stack and
				// finishes the activities above it, instead of stacking a new copy.
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
			}
		});

		ll4 = (LinearLayout) findViewById(R.id.ll4);

		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);

		loginsuccess_destroy_button
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						ChangeUserNameActivity.this.finish();
					}
				});

		changeUserName_newUserName_edittext = (EditText) findViewById(R.id.changeUserName_newusername_edittext); // 新账户
		changeUserName_sms_edittext = (EditText) findViewById(R.id.changeUserName_sms_edittext); // 短信验证码

		changeUserName_oldphone_edittext = (EditText) findViewById(R.id.changeUserName_oldphone_edittext); // 账户
		// Prefilled from the static login state; the SMS request reads this field, so the code
		// goes to the logged-in phone.
		changeUserName_oldphone_edittext
				.setText(cloudServiceInfo.loginPhoneNo);

		changeUserName_oldUserName_edittext = (EditText) findViewById(R.id.changeUserName_oldusername_edittext); // 原账户
		changeUserName_oldUserName_edittext
				.setText(cloudServiceInfo.loginacountName);

		changeUserName_sms_button = (Button) findViewById(R.id.changeUserName_sms_button); // 获取验证码
		changeUserName_sms_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (getNetStatus()) {
					sendValidateMessage(changeUserName_oldphone_edittext
							.getText().toString().trim());
				}
			}
		});

		changeUserName_submit_button = (Button) findViewById(R.id.changeUserName_submit_button); // 确定
		changeUserName_submit_button
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (getNetStatus()) {
							// Checks run in order: empty name, then an 11-digit name, then an
							// empty SMS code, and each stops with a toast; only input that passes
							// all three is submitted.
							if (changeUserName_newUserName_edittext.getText()
									.toString().trim().equals("")) {
								Toast.makeText(ChangeUserNameActivity.this,
										"新账户名 不能为空", Toast.LENGTH_LONG).show();
							} else if (isNumeric(changeUserName_newUserName_edittext
									.getText().toString().trim())) {
								Toast.makeText(ChangeUserNameActivity.this,
										"不可以为11位数字", Toast.LENGTH_LONG).show();
							} else {
								if (changeUserName_sms_edittext.getText()
										.toString().trim().equals("")) {
									Toast.makeText(ChangeUserNameActivity.this,
											"短信码 不能为空", Toast.LENGTH_LONG).show();
								} else {
									String smscode = changeUserName_sms_edittext
											.getText().toString().trim();
									String newmsisdnvalue = changeUserName_newUserName_edittext
											.getText().toString().trim();
									startThreadUpdatePhoneNo(newmsisdnvalue, smscode);
								}
							}
						}
					}
				});

		changeUserName_return_button = (Button) findViewById(R.id.changeUserName_return_button); // 返回
		changeUserName_return_button
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						ChangeUserNameActivity.this.finish();
					}
				});

	}
	
	/**
	 * 是否是11位数字
	 */
	public static boolean isNumeric(String s) {
		// Returns true only for exactly 11 digits: "13800000000" gives true, "1380000000" (10
		// digits) gives false, "abc" returns false at the first non-digit, and "" skips the loop
		// and fails the length test.
		boolean b = false;
		for (int i = s.length(); --i >= 0;) {
			if (!Character.isDigit(s.charAt(i))) {
				return b;
			}
		}
		if (s.length() == 11) {
			b = true;
		}
		return b;
	}

	public void startThreadUpdatePhoneNo(final String newmsisdnvalue, final String smscode) {
		// Drops a second tap while a change request is in flight; this dialog is not registered
		// with the dialog callback, unlike the one from showAlertDialog.
		if (!status) {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(
					ChangeUserNameActivity.this, "正在更改账户名");
			alertDialog.show();
			new Thread() {
				@Override
				public void run() {
					HttpWebServices ws = new HttpWebServices(handler);
					try {
						// Waits one second before the login check and the name-change call.
						sleep(1000);
						if (ws.ValidateLogin(ChangeUserNameActivity.this)) {
							ws.mobileChangeUserName(newmsisdnvalue, smscode);
						} else {
							// With a failed login check the activity simply finishes, and no
							// result code is posted.
							finish();
						}

					} catch (Exception e) {
						e.printStackTrace();
						// Sent with a null obj, so the 505 branch shows only the default failure
						// text.
						handler.sendEmptyMessage(505);
					}
				}

			}.start();
		}
	}
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Every reply clears the busy flag; countdown ticks (2001/2002) leave it set.
			if (msg.what != 2001 && msg.what != 2002) {
				status = false;
			}
			super.handleMessage(msg);
			String statusname = "", controlname;
			List<String> stringList = null;
			String errorname = "";
			// A list payload holds a control name in element 0, which requestConTrolValue maps to
			// the label shown in the toast.
			switch (msg.what) {
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case 200: // 成功
				try {
					if (msg.obj != null) {
						stringList = (List<String>) msg.obj;
						controlname = stringList.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);
						Toast.makeText(ChangeUserNameActivity.this, statusname + "成功", Toast.LENGTH_LONG).show();
						finish();
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				closeAlertDialog();
				break;
			case 505: // 失败
				try {
					if (msg.obj != null) {
						stringList = (List<String>) msg.obj;
						controlname = stringList.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);
						// A second list element, when present, replaces the default failure text;
						// with a null obj the toast shows only "失败".
						if (stringList.size() == 2) {
							errorname = stringList.get(1);
						}
					}
					if (errorname.equals("")) {
						errorname = "失败";
					}
					Toast.makeText(ChangeUserNameActivity.this, statusname + errorname, Toast.LENGTH_LONG).show();

				} catch (Exception e) {
					closeAlertDialog();
				}
				closeAlertDialog();
				break;
			case 2000:
				try {
					if (msg.obj != null) {
						stringList = (List<String>) msg.obj;
						controlname = stringList.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);
						Toast.makeText(ChangeUserNameActivity.this, statusname + "成功,请注意查看短信", Toast.LENGTH_LONG).show();
						// The code field is enabled only after the server confirms that the SMS
						// was sent.
						changeUserName_sms_edittext.setEnabled(true);
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				closeAlertDialog();
				// Starts the resend countdown after each successful SMS request.
				setResert_sendmsg_btn_Uenable();
				break;
			case 2001:
				changeUserName_sms_button.setEnabled(false);
				changeUserName_sms_button
						.setBackgroundResource(R.drawable.huodesmsyanzhengma_background_b);
				// The tick text comes from the timer as a string; null shows as 0.
				String timeout = (String) msg.obj;
				if (timeout == null) {
					timeout = "0";
				}
				changeUserName_sms_button.setText("(" + timeout + ")秒");
				break;

			case 2002:
				changeUserName_sms_button.setEnabled(true);
				changeUserName_sms_button
						.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
				changeUserName_sms_button.setText("");
				break;
			}
		}

	};

	/**
	 * 关闭提示框
	 */
	public void closeAlertDialog() {
		// Clearing the flag here lets a new submit start even when no handler reply arrived.
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
		customAlertDialog.setCustomAlertDilaogInterface(null);
	}

	@Override
	public void ControlActivity() {
		// Dialog callback: it unregisters itself before finishing, so no further callbacks reach
		// this activity.
		returnstatus = true;
		customAlertDialog.setCustomAlertDilaogInterface(null);
		finish();
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/**
	 * 发送短信验证码
	 */
	public void sendValidateMessage(final String phoneNo) {
		// Unlike a submit, this is not blocked by the busy flag; it only sets it through
		// showAlertDialog.
		showAlertDialog("正在请求发送验证码信息");
		new Thread() {

			@Override
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(ChangeUserNameActivity.this)) {
						httpws.mobileGetValidateMessage(phoneNo);
					} else {
						finish();
					}
				} catch (Exception e) {
					// The flag is cleared here as well as in the handler, which also clears it on
					// 505.
					status = false;
					handler.sendEmptyMessage(505);
				}
			}
		}.start();

	}

	/**
	 * 显示提示框
	 */
	public void showAlertDialog(String customTitleView) {
		status = true;
		// An open dialog is reused, so its title stays the title it was created with.
		if (alertDialog == null) {
			alertDialog = customAlertDialog.getCustomAlertDialog(
					ChangeUserNameActivity.this, customTitleView);
			customAlertDialog
					.setCustomAlertDilaogInterface(ChangeUserNameActivity.this);
		}
		alertDialog.show();
	}

	/**
	 * 刷新重发验证短信按钮，重发验证短信
	 */
	public void setResert_sendmsg_btn_Uenable() {
		try {
			if (timer == null) {
				timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						// Each tick reads the shared countdown. Starting from 0 it shows 80, 79 …
						// 1, one per second, and the tick that finds 80 resets it to 1 and
						// re-enables the button. Later runs therefore start at 79.
						final int msgcountdown = cloudServiceInfo.countDown;
						if (msgcountdown >= 80) {
							cloudServiceInfo.countDown = 1;
							handler.sendEmptyMessage(2002);
							timer.purge();
							timer.cancel();
							timer = null;
						} else {
							cloudServiceInfo.countDown = msgcountdown + 1;
							// While msgcountdown is below 80 this is positive; the clamp keeps the
							// shown number from going negative.
							int timeout = 80 - msgcountdown;
							if (timeout < 0) {
								timeout = 0;
							}
							Message msg = handler.obtainMessage(2001);
							msg.obj = Integer.toString(timeout);
							handler.sendMessage(msg);
						}
					}
				}, 0, 1000);
			}
		} catch (Exception e) {
			// If scheduling throws, the button is restored at once so the user can request a code
			// again.
			timer = null;
			changeUserName_sms_button
					.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
			changeUserName_sms_button.setEnabled(true);
			changeUserName_sms_button.setText("");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the shared countdown so the next visit starts from 80, and stops pending ticks
		// from posting to this handler.
		cloudServiceInfo.countDown = 0;
		if (timer != null) {
			timer.cancel();
		}
	}
}
