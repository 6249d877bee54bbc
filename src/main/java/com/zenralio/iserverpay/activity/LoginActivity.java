/*
 * Runs the login screen: it restores the saved account and password from the "iserverpay"
 * preferences, checks the input, then drives a two-stage background exchange through one Handler.
 * loginValiate shows a progress dialog and starts validateUpgrade. The handler's 88888 case passes
 * a VersionForm to showUpgradeDialog, which either offers an upgrade or calls startThreadZhuce to
 * send the login. Login outcomes arrive as 200, 505 or -1. On 200, forwarMain stores the
 * credentials and opens either the main page or the intent carried by a MessageForward extra. The
 * status and exitstatus flags block repeated submits and cancelled logins.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.ExitAlertDialog;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.alertDialog.customUpgradeAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.VersionForm;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.message.MessageForward;
import com.zenralio.iserverpay.utils.UserCheck;

import java.util.List;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private Button userlogin_submit_btn, userzhuce_btn, userzhuce_btn2; // 提交按钮
	private EditText userlogin_zhanghao_edittext, userlogoinpwd;// 账号输入框||密码输入框
	private TextView userwangjipwd_btn;// 忘记密码
	private CheckBox autouserlogin, jizhuloginpwd;// 自动登录||记住密码
	private Dialog alertDialog = null;// 弹出框
	/**
	 * True from showAlertDialog until closeAlertDialog; while it is true, clicks on the login
	 * button are ignored.
	 */
	private boolean status = false;// 判断是否关闭倍入框
	/**
	 * Set true by message -1 and reset when the progress dialog reopens; while true, a 200 clears
	 * loginStatus instead of navigating, and a 505 shows no toast.
	 */
	private boolean exitstatus = false;
	private ExitAlertDialog exitAlertDialog = null;// 点击返回按钮，出现提示框
	private SharedPreferences sharep = null;
	private boolean jizhumimachecked = false;// 判断记住密码是否选中
	private boolean autouserloginchecked = false;// 判断自动登录是否选中
	private RelativeLayout friendMsg;// 好友信息布局
	private boolean friendMsgisShowing = false;// 好友信息布局是否显示
	private LinearLayout ll4;
	/**
	 * Set in onCreate from the FORWARD_INTENT extra; when non-null, forwarMain may open its intent
	 * instead of the main page.
	 */
	MessageForward mf = null;// 跳转到登录页面过渡类
	Intent forward_Intent;// 登录成功之后的跳转intent

	/**
	 * 处理服务请求结果
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String statusname = "";

			// For 200 and 505, msg.obj is a List whose element 0 is a control name that
			// requestConTrolValue maps to a display name; for 505, an optional element 1 carries
			// the error text.
			switch (msg.what) {
			case -1:// 异常抛出
				exitstatus = true;
				closeAlertDialog();
				break;
			case 200:// 服务请求成功
				try {
					if (msg.obj != null) {
						@SuppressWarnings("unchecked")
						List<Object> list = (List<Object>) msg.obj;
						String controlname = (String) list.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				// If reading the list failed above, statusname stays empty, so the toast shows
				// only 成功 and the login still proceeds to forwarMain.
				if (!exitstatus) {
					Toast.makeText(LoginActivity.this, statusname + "成功", Toast.LENGTH_LONG)
							.show();
					closeAlertDialog();
					forwarMain();
				} else {
					cloudServiceInfo.loginStatus = false;// 登录已取消
				}
				break;
			case 505:// 服务器抛出异常
				String errorCode = "";

				try {
					if (msg.obj != null) {
						@SuppressWarnings("unchecked")
						List<Object> list = (List<Object>) msg.obj;
						String controlname = (String) list.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);
						if (list.size() == 2) {
							errorCode = (String) list.get(1);
						}
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				if (!exitstatus) {
					// Example: a list of one element gives statusname followed by 失败, while a list
					// of two elements appends element 1 instead.
					if (errorCode.equals("")) {
						errorCode = "失败";
					}
					Toast.makeText(LoginActivity.this,
							statusname + errorCode, Toast.LENGTH_LONG).show();
					closeAlertDialog();
				}
				break;
			// Restarts the login request when the network is up, without reopening the progress
			// dialog.
			case 88881:
				if (getNetStatus()) {
					startThreadZhuce();// 登录线程
				}
				break;
			case 88888:
				showUpgradeDialog(msg.obj);
				break;

			default:
				break;
			}

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.logo_activity);
		initView();
		if (getIntent().getSerializableExtra("FORWARD_INTENT") != null) {
			// Only a MessageForward is kept; any other serializable under this key leaves mf null,
			// so forwarMain opens the main page.
			if (getIntent().getSerializableExtra("FORWARD_INTENT") instanceof MessageForward) {
				Log.i("TAG", "[LoginActivity]获取到intent ");
				mf = (MessageForward) getIntent().getSerializableExtra(
						"FORWARD_INTENT");

			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

	/**
	 * 页面加载初始化
	 */
	public void initView() {
		// 实例化控件
		jizhuloginpwd = (CheckBox) findViewById(R.id.autouserlogin_pas);// 记住密码CHECKBOX
		TextView tv_title = (TextView) findViewById(R.id.tv_traveltop_title);// 标题名称
		tv_title.setText("用户登录");// 设置标题名称
		Button userreturnbtn_right = (Button) findViewById(R.id.top_menu_right_button);
		userreturnbtn_right.setVisibility(View.INVISIBLE);
		Button userreturnbtn = (Button) findViewById(R.id.top_menu_left_button);
		userreturnbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});// 标题左侧按钮
		userlogin_submit_btn = (Button) findViewById(R.id.userlogin_submit_btn);// 登录按钮
		userlogin_submit_btn.setOnClickListener(this);
		userlogin_zhanghao_edittext = (EditText) findViewById(R.id.userlogin_zhanghao_edittext);// 账号
		userlogoinpwd = (EditText) findViewById(R.id.userlogoinpwd);// 密码
		userzhuce_btn2 = (Button) findViewById(R.id.logo_activity_xml_zhuce);// 注册按钮
		userzhuce_btn2.setOnClickListener(this);
		userwangjipwd_btn = (TextView) findViewById(R.id.userwangjipwd_btn);// 忘记密码
		userwangjipwd_btn.setOnClickListener(this);
		autouserlogin = (CheckBox) findViewById(R.id.autouserlogin);// 自动登录CHECKBOX
		// Checking auto-login also turns remember-password on and saves both flags; unchecking it
		// only clears the auto-login flag.
		autouserlogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				sharep.edit().putBoolean("autouserlogin", isChecked).commit();
				if (isChecked) {
					sharep.edit().putBoolean("jizhumimachecked", isChecked)
							.commit();
					jizhuloginpwd.setChecked(isChecked);
				}
			}
		});
		// While auto-login is stored as true, this box is re-checked at once, so remember-password
		// cannot be turned off; otherwise the choice is saved.
		jizhuloginpwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				boolean autouserlogin = sharep.getBoolean("autouserlogin",
						false);
				if (autouserlogin) {
					jizhuloginpwd.setChecked(true);
				} else {
					sharep.edit().putBoolean("jizhumimachecked", isChecked)
							.commit();
				}
			}
		});
		String loginPhoneNo = "";
		String userloginpwd = "";
		// sharep must be assigned before the setChecked call below, because that call fires the
		// listener above, which writes to sharep.
		sharep = getSharedPreferences("iserverpay", MODE_PRIVATE);
		if (sharep != null) {
			// 判断缓存信息并付值
			loginPhoneNo = sharep.getString("loginPhoneNo", "");// 手机号码
			jizhumimachecked = sharep.getBoolean("jizhumimachecked", false);// 判断记住密码是否选中
			autouserloginchecked = sharep.getBoolean("autouserlogin", false);// 判断自动登录是否选中
			userloginpwd = sharep.getString("userloginpwd", "");// 用户密码
		}
		userlogin_zhanghao_edittext.setText(loginPhoneNo);
		autouserlogin.setChecked(autouserloginchecked);

		if (jizhumimachecked)
			// 记住密码选中
			userlogoinpwd.setText(userloginpwd);
		// With auto-login saved, the login starts straight from onCreate using the restored
		// account and password.
		if (autouserloginchecked) {
			// 判断是否选中才可自动登录
			loginValiate();// 进入登录判断
		}
		friendMsg = (RelativeLayout) findViewById(R.id.logo_activity_xml__bottom_text);// 布局好友信息

		ll4 = (LinearLayout) findViewById(R.id.ll4);
		ll4.setVisibility(View.VISIBLE);
		friendMsg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ll4 is already made visible above, so a click here only sets friendMsgisShowing;
				// nothing hides ll4 again.
				if (!friendMsgisShowing) {
					ll4.setVisibility(View.VISIBLE);
					friendMsgisShowing = true;
				}

			}
		});
		ll4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 屏蔽点击消失
			}
		});
	}

	/**
	 * 按钮单击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.userlogin_submit_btn:// 登录按钮点击
			if (!status) {
				loginValiate();
			}
			break;
		case R.id.userwangjipwd_btn:// 忘记密码点击
			Intent intent = new Intent(LoginActivity.this,
					ResertPwdActivity.class);
			// The trimmed account goes to the reset screen as moblephone only when it is not
			// empty.
			if (!userlogin_zhanghao_edittext.getText().toString().trim()
					.equals("")) {
				intent.putExtra("moblephone", userlogin_zhanghao_edittext
						.getText().toString().trim());
			}
			intent.putExtra("forwardtype", "RESERTLOGINPWD");
			startActivity(intent);
			break;
		case R.id.logo_activity_xml_zhuce:// 注册点击
			forwardZhuce();
			break;
		}

	}

	public void forwarMain() {
		try {
			Log.i("TAG", "【进入到 页面跳转】");
			// 存储首选项
			if (sharep == null)
				sharep = getSharedPreferences("iserverpay", MODE_PRIVATE);
			// The password goes into cloudServiceInfo whether or not it is remembered; only the
			// preference copy depends on the checkbox.
			cloudServiceInfo.loginUserPwd = userlogoinpwd.getText().toString()
					.trim();// 存储用户密码
			// The saved account comes from cloudServiceInfo.loginPhoneNo, not from the edit text.
			sharep.edit()
					.putString("loginPhoneNo", cloudServiceInfo.loginPhoneNo)
					.commit();
			// The flag is re-read from the preferences because the checkbox listeners write it
			// there.
			jizhumimachecked = sharep.getBoolean("jizhumimachecked", false);// 判断记住密码是否选中
			if (jizhumimachecked) {
				String pwd = userlogoinpwd.getText().toString().trim();
				sharep.edit().putString("userloginpwd", pwd).commit();
			} else {
				sharep.edit().putString("userloginpwd", "").commit();
			}
			cloudServiceInfo.loginStatus = true;// 登录跳转
			// forward Activity
			Intent intent = new Intent(this, ForwardMain2Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// 判断是否有跳转的intent，如果有跳转，则执行跳转，而不跳转到MAIN主页面
			if (mf != null) {
				forward_Intent = mf.getForwardIntent(this);
				if (forward_Intent != null) {
					Log.i("TAGS", "forward_Intent!=null " + forward_Intent);
					intent = forward_Intent;
				} else {
					Log.i("TAGS", "forward_Intent=null");

					// 如果跳转到此去，则需要执行正常的加载数据（在进入到ForwardMain2Activity 页面判断）
					intent = new Intent(this, ForwardMain2Activity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			}
			// Cleared so that a later call has to ask mf again.
			forward_Intent = null;

			startActivity(intent);
			finish();
		} catch (Exception e) {

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		sharep = getSharedPreferences("iserverpay", MODE_PRIVATE);
		if (sharep != null) {
			// 判断缓存信息并付值
			sharep.getString("phoneNo", "");// 手机号码
			// Runs on every return to the screen, for example after the reset-password screen. It
			// refills the password only when remember-password is saved and leaves the field as it
			// is otherwise.
			String userloginpwd = sharep.getString("userloginpwd", "");// 用户密码
			boolean jizhumimachecked = sharep.getBoolean("jizhumimachecked",
					false);// 判断记住密码是否选中
			if (jizhumimachecked) {
				userlogoinpwd.setText(userloginpwd);
				jizhuloginpwd.setChecked(true);
			}
		}
	}

	/**
	 * 进入注册页面
	 */
	public void forwardZhuce() {
		Intent intent = new Intent(this, zhuceMainActivity.class);
		startActivity(intent);
	}

	/**
	 * 弹出提示框
	 * 
	 * @param customTitleView
	 */
	public void showAlertDialog(String customTitleView) {
		// Opening the progress dialog marks a login as in progress and clears any earlier cancel.
		status = true;
		exitstatus = false;
		alertDialog = customAlertDialog.getCustomAlertDialog(this,
				customTitleView);
		if (alertDialog != null) {
			alertDialog.show();
			// Back while the progress dialog shows opens an ExitAlertDialog, created once and
			// given the handler. Returning false leaves the key unconsumed.
			alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if (exitAlertDialog == null) {
							exitAlertDialog = new ExitAlertDialog(
									LoginActivity.this, handler);
							exitstatus = false;
						}
						exitAlertDialog.exitShowDialog();
					}
					return false;
				}
			});
		}
	}

	/**
	 * 关闭提示框
	 */
	public void closeAlertDialog() {
		status = false;
		// Each dialog field is set to null after closing, so a repeated call does nothing.
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
		if (exitAlertDialog != null) {
			exitAlertDialog.closeExitDialog();
			exitAlertDialog = null;
		}
	}

	/**
	 * 登录系统连接服务器
	 */
	public boolean loginValiate() {
		try {
			String phoneno = userlogin_zhanghao_edittext.getText().toString()
					.trim();// 账号
			String userpwd = userlogoinpwd.getText().toString().trim();// 密码
			if (phoneno.equals("")) {
				Toast.makeText(this, "账户不能为空 ", Toast.LENGTH_LONG).show();
				return false;
			} else if (userpwd.equals("")) {
				Toast.makeText(this, "密码不能为空 ", Toast.LENGTH_LONG).show();
				return false;
			} else {
				// 判断电话框
				if (phoneno.length() == 11) {
					try {
						Long.parseLong(phoneno);
						if (!UserCheck.checkUser(phoneno)) {
							Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_LONG).show();
							return false;
						}
					} catch (Exception e) {
					}
				}
				// When getNetStatus returns false, no dialog or request is started, yet the method
				// still returns true.
				if (getNetStatus()) {
					showAlertDialog("正在登录");
					validateUpgrade();
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "程序异常 ，请重新启动程序", Toast.LENGTH_LONG).show();
			return false;
		}

		return true;
	}

	/**
	 * 验证升级
	 */
	public void validateUpgrade() {
		// The version check runs on a background thread; its result reaches the UI through the
		// handler passed to HttpWebServices.
		new Thread() {
			public void run() {
				super.run();
				HttpWebServices ws = new HttpWebServices(handler);
				VersionForm vf = new VersionForm();
				vf.setAppid("YOUR_APP_ID");
				vf.setOsVer(android.os.Build.VERSION.RELEASE);
				vf.setVer(cloudServiceInfo.getAppVersion(LoginActivity.this));// 当前app版本
				// For example, model X1 on release 10 gives X1-10-.
				vf.setHw(android.os.Build.MODEL + "-"
						+ android.os.Build.VERSION.RELEASE + "-");
				vf.setPlatform("2");
				ws.ValidateVersion(vf);
			};
		}.start();
	}

	/**
	 * 进入登录线程
	 */
	public void startThreadZhuce() {
		if (!getNetStatus()) {
			// 判断网络是否连接
			closeAlertDialog();
		} else {

			final String phoneno = userlogin_zhanghao_edittext.getText()
					.toString().trim();// 账号
			final String userpwd = userlogoinpwd.getText().toString().trim();// 密码
			new Thread() {
				public void run() {
					super.run();
					HttpWebServices ws = new HttpWebServices(handler);
					try {
						// Waits one second before sending. Exceptions, including an interrupted
						// sleep, are swallowed, so nothing on this thread reports them.
						sleep(1000);
						ws.login(phoneno, userpwd);
					} catch (Exception e) {

					}
				};
			}.start();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Clearing auto-login means MainLoadingActivity will not route here for an automatic
			// login on the next launch.
			sharep.edit().putBoolean("autouserlogin", false).commit();// 取消自动登录
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	/**
	 * 判断是否升级
	 * 
	 * @param obj
	 */
	public void showUpgradeDialog(Object obj) {
		try {
			if (obj != null) {
				VersionForm vf = (VersionForm) obj;

				// A mustUpdate of 0 means no upgrade is required. A null obj, or any failure in
				// casting or comparing, also falls through to the login.
				if (vf.getMustUpdate().equals("0")) {
					// 没有版本更新，升级成功直接登录
					startThreadZhuce();
				} else {

					closeAlertDialog();// 关闭当前对话框
					// The upgrade dialog's cancel callback resumes the login through
					// sendLoginActivity.
					new customUpgradeAlertDialog(
							this, "检测到更新版本应用", vf,
							new customUpgradeAlertDialog.CancellOnClick() {

								@Override
								public void cancellCallBack() {
									sendLoginActivity();
								}
							}, "版本更新信息", "最新版本", "更新内容", "升级");

				}
			} else {
				startThreadZhuce();
			}

		} catch (Exception e) {
			startThreadZhuce();
		}
	}

	public void sendLoginActivity() {
		closeAlertDialog();
		// Reopening the progress dialog sets status again, so the login button stays blocked
		// during this request.
		showAlertDialog("正在登陆");// 防止重复登录
		startThreadZhuce();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The upgrade dialog is held in a static field, so it is dismissed and cleared here
		// together with the progress dialog.
		if (customUpgradeAlertDialog.customalertdialog != null) {
			customUpgradeAlertDialog.customalertdialog.dismiss();
			customUpgradeAlertDialog.customalertdialog = null;
		}
		if (alertDialog != null) {
			alertDialog.dismiss();
			alertDialog = null;
		}
	}
}
