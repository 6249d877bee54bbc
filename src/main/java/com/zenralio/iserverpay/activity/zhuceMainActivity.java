/*
 * Runs the registration screen. InitView wires the buttons; onClick checks the fields in order
 * and, when the network check passes, starts a worker thread. On that thread an HttpWebServices
 * reports back through a handler that runs on the UI thread. Each reply first closes the progress
 * dialog opened by showAlertDialog, which clears status so clicks work again. A sent SMS code
 * starts a Timer countdown that shares cloudServiceInfo.countDown with other screens and posts
 * 2001 and 2002 to relabel the button. Agreement to the terms can come from the checkbox or from
 * the result of the agreement screen.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.UserCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 用户注册：手机号、短信验证码、用户名、密码及确认密码、推荐人手机号（可选），须同意用户协议。
 * Requests run on background threads and report back through handler: 2000 SMS code sent,
 * -200 registered (HttpWebServices.register has already filled cloudServiceInfo and set
 * loginStatus), 505 failure with [control name, optional error text], -1017 key failure.
 * status blocks further clicks while a request dialog is up.
 */
public class zhuceMainActivity extends BaseActivity implements OnClickListener {

	private EditText zhuce_phone_edittext;
	private EditText userzhuce_smscode_edittext;
	private Button userzhuce_sendsms_button;
	private EditText zhuceusername;
	private EditText zhuceuserpwd;
	private EditText zhuceuserpwdagain;
	private EditText zhuceuserreferrerMobliePhone;
	private CheckBox tongyicheckbox;
	private Button zhucebtn;

	// 是否同意用户协议
	private boolean xiyistatus = false;
	/**
	 * True from showAlertDialog until closeAlertDialog; onClick ignores every click in between.
	 */
	private boolean status = false;
	/**
	 * Non-null only while a countdown runs; setSendSmsButtonUnable returns early while it is set.
	 */
	private Timer timer = null;
	/**
	 * The dialog opened by showAlertDialog; closeAlertDialog cancels it and drops it.
	 */
	private Dialog alertDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		// requestWindowFeature must come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zhucec);
		InitView();
	}

	public void InitView() {
		TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("用户注册");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(zhuceMainActivity.this, ForwardMain2Activity.class);
				// CLEAR_TOP removes the activities above an existing ForwardMain2Activity instead
				// of stacking a new one; this screen is not finished here.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		Button userreturnbtn = (Button) findViewById(R.id.loginsuccess_destroy_button);
		userreturnbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				zhuceMainActivity.this.finish();
			}
		});

		// 手机号输入框沿用登录页的id
		zhuce_phone_edittext = (EditText) findViewById(R.id.userlogin_zhanghao_edittext);
		userzhuce_smscode_edittext = (EditText) findViewById(R.id.userzhuce_smscode_edittext);
		userzhuce_sendsms_button = (Button) findViewById(R.id.userzhuce_sendsms_button);
		userzhuce_sendsms_button.setOnClickListener(this);

		zhuceusername = (EditText) findViewById(R.id.zhuceusername);
		zhuceuserpwd = (EditText) findViewById(R.id.zhuceuserpwd);
		zhuceuserpwdagain = (EditText) findViewById(R.id.zhuceuserpwdagain);
		zhuceuserpwd.setHint("请输入6~20位数字或字母");
		zhuceuserpwdagain.setHint("请输入6~20位数字或字母");
		zhuceuserreferrerMobliePhone = (EditText) findViewById(R.id.zhuceuserreferrerMobliePhone);

		tongyicheckbox = (CheckBox) findViewById(R.id.tongyicheckbox);
		tongyicheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Unchecking clears the agreement too, so the flag always follows the box.
				xiyistatus = isChecked;
			}
		});
		Button useryueduxieyi_btn = (Button) findViewById(R.id.useryueduxieyi_btn);
		useryueduxieyi_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 阅读用户协议，结果在onActivityResult中返回
				Intent intent = new Intent(zhuceMainActivity.this, UserXieYiActivity.class);
				// NO_HISTORY keeps the agreement screen off the back stack once the user leaves
				// it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				// Request code 0 is matched in onActivityResult.
				zhuceMainActivity.this.startActivityForResult(intent, 0);
			}
		});

		zhucebtn = (Button) findViewById(R.id.zhucebtn);
		zhucebtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A click while a request dialog is up is dropped, so one request cannot start a second.
		if (status)
			return;
		switch (v.getId()) {
		case R.id.userzhuce_sendsms_button:
			// 获取验证码
			String account = zhuce_phone_edittext.getText().toString().trim();
			if (account.equals("")) {
				Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
			} else if (!isPhoneNo(account)) {
				Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_LONG).show();
			} else if (getNetStatus()) {
				// The request is sent only when getNetStatus() returns true.
				sendValidateMessage(account);
			}
			break;
		case R.id.zhucebtn:
			String phone = zhuce_phone_edittext.getText().toString().trim();
			String smsno = userzhuce_smscode_edittext.getText().toString().trim();
			String username = zhuceusername.getText().toString().trim();
			String pwd = zhuceuserpwd.getText().toString().trim();
			String againpwd = zhuceuserpwdagain.getText().toString().trim();
			String referrer = zhuceuserreferrerMobliePhone.getText().toString().trim();
			// Checks stop at the first failure. The referrer phone is optional.
			if (phone.equals("")) {
				Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
			} else if (!isPhoneNo(phone)) {
				Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_LONG).show();
			} else if (smsno.equals("")) {
				Toast.makeText(this, "短信码不能为空", Toast.LENGTH_LONG).show();
			} else if (username.equals("")) {
				Toast.makeText(this, "用户名不能为空", Toast.LENGTH_LONG).show();
			} else if (pwd.equals("")) {
				Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
			} else if (pwd.length() < 6) {
				Toast.makeText(this, "密码长度不能小于6位数", Toast.LENGTH_LONG).show();
			} else if (againpwd.equals("")) {
				Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_LONG).show();
			} else if (!pwd.equals(againpwd)) {
				Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
			} else if (!referrer.equals("") && !isPhoneNo(referrer)) {
				Toast.makeText(this, "请正确填写推荐人手机号", Toast.LENGTH_LONG).show();
			} else if (!xiyistatus) {
				Toast.makeText(this, "请阅读并同意用户协议", Toast.LENGTH_LONG).show();
			} else if (getNetStatus()) {
				// Only reached when every earlier check passed, in the order listed.
				registerByNet(phone, username, pwd, smsno, referrer);
			}
			break;
		}
	}

	// 11位数字的手机号
	private boolean isPhoneNo(String phone) {
		if (phone.length() != 11) {
			return false;
		}
		try {
			// Eleven characters that Long.parseLong cannot read, such as letters or spaces, fail
			// here before UserCheck.checkUser is asked.
			Long.parseLong(phone);
		} catch (Exception e) {
			return false;
		}
		return UserCheck.checkUser(phone);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 0 is the request code used for UserXieYiActivity. Only "yes" checks the box.
		if (requestCode == 0 && data != null
				&& "yes".equals(data.getStringExtra("IsTongYiXieYi"))) {
			xiyistatus = true;
			// setChecked fires the checkbox listener, which sets the same flag again.
			tongyicheckbox.setChecked(true);
		}
	}

	public void showAlertDialog(String customTitleView) {
		// status is raised before the dialog shows, so onClick is already blocked while the worker
		// starts.
		status = true;
		alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
		alertDialog.show();
	}

	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * The no-argument Handler binds to the UI thread that builds the activity, so messages from
	 * the worker threads and the Timer run there and may update views.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String statusname = "";
			switch (msg.what) {
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case -200:
				// 注册成功：已登录，记住手机号后进入主页
				closeAlertDialog();
				// msg.obj is null when a worker caught an exception. A malformed obj is ignored.
				// In both cases statusname stays empty and the toast reads just 成功.
				try {
					if (msg.obj != null) {
						List<String> list = (List<String>) msg.obj;
						statusname = HttpWebServices.requestConTrolValue(list.get(0));
					}
				} catch (Exception e) {
				}
				Toast.makeText(zhuceMainActivity.this, statusname + "成功", Toast.LENGTH_LONG).show();
				SharedPreferences sharep = getSharedPreferences("iserverpay", MODE_PRIVATE);
				// Remembers the registered phone under loginPhoneNo in the private iserverpay
				// preferences; commit writes it before returning.
				sharep.edit().putString("loginPhoneNo", cloudServiceInfo.loginPhoneNo).commit();
				Intent intent = new Intent(zhuceMainActivity.this, ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// Finishing here keeps Back from returning to the registration form.
				zhuceMainActivity.this.finish();
				break;
			case 2000:
				// 验证码已发送，开始倒计时
				closeAlertDialog();
				try {
					if (msg.obj != null) {
						List<String> list = (List<String>) msg.obj;
						statusname = HttpWebServices.requestConTrolValue(list.get(0));
					}
				} catch (Exception e) {
				}
				Toast.makeText(zhuceMainActivity.this, statusname + "成功,请注意查看短信",
						Toast.LENGTH_LONG).show();
				// The countdown starts only after the server confirmed the code was sent.
				setSendSmsButtonUnable();
				break;
			case 505:
				closeAlertDialog();
				String errorCode = "";
				try {
					if (msg.obj != null) {
						List<String> list = (List<String>) msg.obj;
						statusname = HttpWebServices.requestConTrolValue(list.get(0));
						// A second entry, when present, is the server's error text, e.g.
						// "用户名已存在" or "手机号已存在".
						if (list.size() == 2) {
							errorCode = list.get(1);
						}
					}
				} catch (Exception e) {
				}
				// Without server text, e.g. after a worker exception, the toast ends with 失败.
				if (errorCode.equals("")) {
					errorCode = "失败";
				}
				Toast.makeText(zhuceMainActivity.this, statusname + errorCode, Toast.LENGTH_LONG).show();
				break;
			case 2001:
				userzhuce_sendsms_button.setEnabled(false);
				String values = (String) msg.obj;
				// A null obj shows (0)秒.
				if (values == null) {
					values = "0";
				}
				userzhuce_sendsms_button.setText("(" + values + ")秒");
				break;
			case 2002:
				// End of the countdown: the button can request a new code.
				userzhuce_sendsms_button.setEnabled(true);
				userzhuce_sendsms_button.setText("获取验证码");
				break;
			}
		}
	};

	public void sendValidateMessage(final String account) {
		showAlertDialog("正在请求发送验证码信息");
		new Thread() {
			public void run() {
				// Each request gets its own HttpWebServices bound to this handler, which receives
				// its result message.
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					httpws.mobileGetValidateMessage(account);
				} catch (Exception e) {
					// Any exception becomes a bare 505, so the dialog still closes and status
					// clears.
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}

	// 注册
	public void registerByNet(final String phone, final String username, final String pwd,
			final String smsCode, final String referrer) {
		showAlertDialog("正在注册");
		new Thread() {
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					httpws.register(phone, username, pwd, smsCode, referrer);
				} catch (Exception e) {
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}

	/**
	 * Disables the SMS button for 80 seconds, showing the seconds left (2001 ticks, 2002 at the
	 * end). Only one countdown runs at a time.
	 */
	public void setSendSmsButtonUnable() {
		if (this.timer != null) {
			return;
		}
		timer = new Timer();
		// The first tick runs at once, then every 1000 ms on the Timer's own thread.
		timer.schedule(new TimerTask() {
			public void run() {
				// Starting from 0, the ticks show 80, 79 … 1 while countDown climbs to 80. The
				// 81st tick, about 80 seconds in, resets the counter and re-enables the button. A
				// counter left above 0 by another screen shortens the countdown.
				int countDown = cloudServiceInfo.countDown;
				if (countDown >= 80) {
					cloudServiceInfo.countDown = 0;
					handler.sendEmptyMessage(2002);
					// Cancelling from inside the task stops any later runs; clearing timer lets a
					// later send start a new countdown.
					timer.cancel();
					timer = null;
				} else {
					cloudServiceInfo.countDown++;
					Message msg = handler.obtainMessage(2001);
					// Math.max keeps the shown seconds from going below 0.
					msg.obj = Integer.toString(Math.max(0, 80 - countDown));
					handler.sendMessage(msg);
				}
			}
		}, 0, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// countDown is shared with the other screens, so it is reset for the next one.
		cloudServiceInfo.countDown = 0;
		if (timer != null) {
			// Stops further ticks once the screen is gone, so no more 2001 or 2002 messages are
			// posted.
			timer.cancel();
		}
	}
}
