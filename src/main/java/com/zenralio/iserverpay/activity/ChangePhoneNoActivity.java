/*
 * Lets a signed-in user replace the phone number held in cloudServiceInfo.loginPhoneNo. The old
 * number is filled in from that global, and the SMS button asks the server to send a code for it.
 * The submit button checks the form, then hands it to a worker thread that calls
 * HttpWebServices.ValidateLogin and then mobileChangePhoneNo. HttpWebServices reports back through
 * the handler with numeric codes, and the handler shows toasts, closes the progress dialog and,
 * once a code has been sent, starts an 80-tick Timer that keeps the SMS button disabled. The click
 * listeners, worker threads, timer and handler all share the status flag, alertDialog and the
 * static cloudServiceInfo.countDown.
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
import com.zenralio.iserverpay.utils.UserCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改手机号
 */
public class ChangePhoneNoActivity extends BaseActivity implements CustomAlertDilaogInterface{

	private Dialog alertDialog;  //自定义提示框
	EditText changepwd_newpwdagain_edittext;  //支付密码
	EditText changepwd_newphone_edittext;  // 新手机号
	EditText changephone_newphoneagain_edittext;   //确认手机号
	private EditText changephone_sms_edittext;  // 短信验证码
	EditText changephone_oldphone_edittext;  //原手机号
	Button changephone_sms_button;  //获取短信
	Button changephone_submit_button;  //提交
	Button changephone_return_button;  // 返回
	private LinearLayout ll4;
	
	private Timer timer = null;  //定时器
	/**
	 * True while a request dialog is showing; startThreadUpdatePhoneNo will not start another
	 * change request while it is set.
	 */
	private boolean status = false;  //同步标识值
	
	private boolean  returnstatus = false;   //是否正常退出Activity标识值
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除标题栏
		setContentView(R.layout.activity_forwardmain_changephoneno);
		
		initView();
	}
	

	
	/**
	 * 初始化组件
	 */
	public void initView(){
		TextView title_name_textview=(TextView)findViewById(R.id.title_name_textview);
		title_name_textview.setText("修改手机号");
		
		Button loginsuccess_returnhome_button=(Button)findViewById(R.id.loginsuccess_returnhome_button);  //设置返回功能
		//设置返回控件
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With FLAG_ACTIVITY_CLEAR_TOP, an existing ForwardMain2Activity in the back stack
				// is brought forward and the activities above it, this screen included, are
				// finished.
				Intent intent = new Intent(ChangePhoneNoActivity.this, ForwardMain2Activity.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		ll4 = (LinearLayout)findViewById(R.id.ll4);
		
		Button loginsuccess_destroy_button = (Button)findViewById(R.id.loginsuccess_destroy_button);   //设置销毁控件
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();   //销毁Activity
			}
		});
		
		changepwd_newpwdagain_edittext = (EditText)findViewById(R.id.changepwd_newpwdagain_edittext);
		// 已绑定时显示支付密码输入
		if(cloudServiceInfo.isbinder){
			ll4.setVisibility(View.VISIBLE);
		}else{
			ll4.setVisibility(View.GONE);
			changepwd_newpwdagain_edittext.setText("");
		}
		
		changepwd_newphone_edittext = (EditText) findViewById(R.id.changepwd_newphone_edittext);
		changephone_newphoneagain_edittext = (EditText) findViewById(R.id.changephone_newphoneagain_edittext);
		changephone_sms_edittext = (EditText) findViewById(R.id.changephone_sms_edittext);   
		
		// 获取云服务全局变量中的原手机号
		changephone_oldphone_edittext = (EditText) findViewById(R.id.changephone_oldphone_edittext);
		// This field supplies both the number the SMS is requested for and the old-number argument
		// of the change request.
		changephone_oldphone_edittext.setText(cloudServiceInfo.loginPhoneNo);
		
		// 设置获取短信按钮控件
		changephone_sms_button = (Button) findViewById(R.id.changephone_sms_button);
		changephone_sms_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					// Nothing happens unless the base class reports the network as usable; the
					// same gate guards submit.
					if (getNetStatus()) {
						// 获取短信验证码
						sendValidateMessage(changephone_oldphone_edittext.getText().toString().trim());
					}
				}
		});
		
		// 提交控件
		changephone_submit_button = (Button) findViewById(R.id.changephone_submit_button);
		changephone_submit_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (getNetStatus()) {

					// 短信验证码不能为空
					if(changephone_sms_edittext.getText().toString().trim().equals("")){
						Toast.makeText(ChangePhoneNoActivity.this, "短信码 不能为空", Toast.LENGTH_LONG).show();
						return;
					}
					// 新手机号 不能为空
					if (changepwd_newphone_edittext.getText().toString().trim().equals("")) {
						Toast.makeText(ChangePhoneNoActivity.this, "新手机号不能为空", Toast.LENGTH_LONG).show();
					} else if (!UserCheck.checkUser(changepwd_newphone_edittext.getText().toString().trim())) {   //手机号格式不正确
						Toast.makeText(ChangePhoneNoActivity.this, "新手机号输入不正确", Toast.LENGTH_LONG).show();
					} else if (changephone_newphoneagain_edittext.getText().toString().trim().equals("")) {   //第二次手机输入为空
						Toast.makeText(ChangePhoneNoActivity.this, "确认手机号不能为空", Toast.LENGTH_LONG).show();
					} else if (!UserCheck.checkUser(changephone_newphoneagain_edittext.getText().toString().trim())) {   //手机号输入错误
						Toast.makeText(ChangePhoneNoActivity.this, "确认手机号输入不正确", Toast.LENGTH_LONG).show();
					} else if (!changephone_newphoneagain_edittext.getText().toString().trim().equals(changepwd_newphone_edittext.getText().toString().trim())) {   //两次输入不一致
						Toast.makeText(ChangePhoneNoActivity.this, "两次手机号输入不一致", Toast.LENGTH_LONG).show();
					} else {
						if (cloudServiceInfo.isbinder) {
							// 判断支付密码是否为空
							if (changepwd_newpwdagain_edittext.getText().toString().trim().equals("")) {
								Toast.makeText(ChangePhoneNoActivity.this, "支付密码不能为空", Toast.LENGTH_LONG).show();
								return;
							}
							// Only passwords shorter than six characters are rejected here;
							// anything six or longer passes on.
							if (changepwd_newpwdagain_edittext.getText().toString().trim().length() < 6) {
								Toast.makeText(ChangePhoneNoActivity.this, "支付密码必须是6位", Toast.LENGTH_LONG).show();
								return;
							}
						}
						// 判断新手机号是否是数字
						if (changepwd_newphone_edittext.getText().toString().trim().length()==11) {
							String temp = null;
							try {
								temp = changepwd_newphone_edittext.getText().toString().trim();
								Long.parseLong(temp);
							} catch (Exception e) {
								Toast.makeText(ChangePhoneNoActivity.this, "新手机号输入不正确", Toast.LENGTH_LONG).show();
								return;
							}
						}
						
						String smscode=changephone_sms_edittext.getText().toString().trim();   // 短信验证码
						String oldsisdnvalue = changephone_oldphone_edittext.getText().toString().trim();   //原手机号
						String newmsisdnvalue = changepwd_newphone_edittext.getText().toString().trim();   //新手机号
						String pincodevalue = changepwd_newpwdagain_edittext.getText().toString().trim();   // 支付密码
						
						startThreadUpdatePhoneNo(oldsisdnvalue, newmsisdnvalue, pincodevalue, smscode);
					}
				}
			}
		});
		
		//设置返回
		changephone_return_button = (Button) findViewById(R.id.changephone_return_button);
		changephone_return_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * 修改手机号
	 * @param oldsisdnvalue  原手机号
	 * @param newmsisdnvalue  新手机号
	 * @param pincodevalue  支付密码
	 * @param smscode  短信验证码
	 */
	public void startThreadUpdatePhoneNo(final String oldsisdnvalue, final String newmsisdnvalue, final String pincodevalue, final String smscode){
		// The status flag blocks a second submit while a change request is running; the handler
		// clears it on any reply (countdown ticks leave it set), and closeAlertDialog clears it too.
		if(!status){
			status = true;
			// Unlike showAlertDialog, this path does not call setCustomAlertDilaogInterface(this).
			alertDialog = customAlertDialog.getCustomAlertDialog(this, "正在更改手机号");
			alertDialog.show();
			
			new Thread(){
				public void run() {
					HttpWebServices ws = new HttpWebServices(handler);
					try {
						// The worker waits one second, with the dialog already on screen, before
						// contacting the server.
						sleep(1000);
						// When the login check fails, the activity is finished from this worker
						// thread and no change request is sent.
						if(ws.ValidateLogin(ChangePhoneNoActivity.this)){
							// 修改手机号
							ws.mobileChangePhoneNo(oldsisdnvalue, newmsisdnvalue, pincodevalue,smscode);
						}else {
							ChangePhoneNoActivity.this.finish();
						}
					} catch (Exception e) {
						e.printStackTrace();
						// An exception sends 505 with no payload; the handler shows this as the
						// bare text "失败" and then closes the dialog.
						handler.sendEmptyMessage(505);
					}
				};
			}.start();
		}
	}
	
	/**
	 * 关闭自定义提示框
	 */
	public void closeAlertDialog(){
		// Clearing status and nulling the dialog lets the next showAlertDialog build a fresh
		// dialog with its own title. Calling this twice does no harm, because the second call
		// finds the dialog already null.
		status = false;
		if(alertDialog != null){
			alertDialog.cancel();
			alertDialog = null;
		}
		customAlertDialog.setCustomAlertDilaogInterface(null);
	};
	
	/**
	 * 向服务器请求验证短信
	 */
	public void sendValidateMessage(final String phoneNo){
		//显示自定义提示框
		showAlertDialog("正在请求发送验证码信息");
		new Thread(){
			public void run() {
				HttpWebServices httpws = new HttpWebServices(handler);
				try {
					if(httpws.ValidateLogin(ChangePhoneNoActivity.this)){
						// 请求发送验证码短信
						httpws.mobileGetValidateMessage(phoneNo);
					}else {
						ChangePhoneNoActivity.this.finish();
					}
				} catch (Exception e) {
					// On failure the status flag is reset and a failure message is sent, which
					// closes the progress dialog.
					status = false;
					handler.sendEmptyMessage(505);
				}
			};
		}.start();
	}
	
	/**
	 * 显示自定义提示框
	 */
	public void showAlertDialog(String customTitleView){
		status = true;
		// An existing dialog is reused as it is, so a title passed while one is still open is not
		// shown.
		if(alertDialog == null){ 
			alertDialog = customAlertDialog.getCustomAlertDialog(this, customTitleView);
			// 注册该监听进行判断是否销毁Threadalertdialog
			customAlertDialog.setCustomAlertDilaogInterface(this);
		}
		// 显示自定义提示框
		alertDialog.show();
		
	};
	
	/**
	 * 重置发送提示报文按钮
	 */
	public void setResert_sendmsg_btn_Uenable(){
		try {
			// 这个主要用来循环使用定时器，如果定时器不为空就不会反复调用
			if (timer == null) {

				timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						// Each tick reads the shared static count, so a new timer carries on from
						// wherever the count was left.
						int countDown = cloudServiceInfo.countDown;
						// 如果计时大于等于80秒   则停止Timer的进行
						if (countDown >= 80) {

							// 计时结束就停止
							cloudServiceInfo.countDown = 1;
							// 通知handler已经完成，进行回复按钮
							handler.sendEmptyMessage(2002);
							// This runs on the Timer's thread; clearing the field lets a later
							// call to this method create a new timer.
							timer.purge();
							timer.cancel();
							timer = null;
						} else {

							cloudServiceInfo.countDown++;
							// Worked example: with countDown at 1, the button shows 79. The count
							// then climbs by one each second until, at 79, the button shows 1. The
							// next tick finds 80, resets the count and sends 2002. After onDestroy
							// has zeroed the count, the first tick shows 80.
							int count = 80 - countDown;
							if (count < 0) {
								count = 0;
							}
							// 更新当前请求时间
							Message msg = handler.obtainMessage(2001);
							msg.obj = Integer.toString(count);
							handler.sendMessage(msg);
						}
					}
				}, 0, 1000);

			}
		} catch (Exception e) {
			// 回复定时器请求按钮
			timer = null;
			// 回复按钮控件
			changephone_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
			// If scheduling throws, the button gets back its enabled idle background and empty
			// text, the same as when a countdown ends.
			changephone_sms_button.setEnabled(true);
			changephone_sms_button.setText("");
		}

	};
	
	/**
	 * 消息处理者
	 */
	private Handler handler = new Handler(){
		// The handler is created during construction on the main thread with no looper argument,
		// so this runs on the UI thread even for messages posted by the workers and the timer.
		public void handleMessage(Message msg) {
			// Any reply ends the request in flight, so the status flag is cleared before
			// dispatching on the code. Countdown ticks are not replies and leave it set.
			if (msg.what != 2001 && msg.what != 2002) {
				status = false;
			}
			super.handleMessage(msg);
			switch (msg.what) {

			// 倒计时中，禁用获取短信按钮
			case 2001: {
										
				// 设置获取短信按钮控件上面字体
				changephone_sms_button.setEnabled(false);
				changephone_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background_b);
				String values = (String) msg.obj;
				// A missing payload shows as "(0)秒".
				if (values == null) {
					values = "0";
				}
				changephone_sms_button.setText("(" + values + ")秒");
			}
				break;

			// 倒计时结束，恢复获取短信按钮
			case 2002: {
									
				changephone_sms_button.setEnabled(true);
				changephone_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
				changephone_sms_button.setText("");
			}
				break;

			// 请求失败
			case 505: {

				String value = "";
				String control = "";
				String errorCode = "";
				
				try {
					if (msg.obj != null) {
						// The payload is a list. Its first entry is a control code that
						// requestConTrolValue turns into display text, and an optional second
						// entry is an error code. A two-entry list shows that text followed by the
						// error code; a one-entry list shows the text followed by "失败".
						List resultList = (List) msg.obj;
						// 获取第一个控件结果
						control = (String) resultList.get(0);
						value = HttpWebServices.requestConTrolValue(control);
						if (resultList.size() == 2) {
							errorCode = (String) resultList.get(1);
						}
					}

					if (errorCode.equals("")) {
						errorCode = "失败";
					}
					Toast.makeText(ChangePhoneNoActivity.this,value + errorCode, Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					closeAlertDialog();
				}

				// 关闭自定义提示框 
				closeAlertDialog();
			}
				break;

			// 验证码短信发送成功
			case 2000: {
				try {
					if (msg.obj != null) {

						List resultList = (List) msg.obj;
						// 获取第一个控件结果
						String control = (String) resultList.get(0);
						
						String value = HttpWebServices.requestConTrolValue(control);

						// 获取短信验证码回复结果
						Toast.makeText(ChangePhoneNoActivity.this,value + "成功,请注意查看短信", Toast.LENGTH_LONG).show();
						// The code field is enabled only after a successful send. The dialog is
						// then closed and the countdown started even when the payload is null.
						changephone_sms_edittext.setEnabled(true);
					}
				} catch (Exception e) {
					closeAlertDialog();
				}

				// 关闭自定义提示框  
				closeAlertDialog();
				// 设置重置Btn中
				setResert_sendmsg_btn_Uenable();

			}
				break;

			// 修改手机号成功
			case 200: {

				String value = "";
				try {
					if (msg.obj != null) {
						List resultList = (List) msg.obj;
						// 获取第一个控件结果
						String control = (String) resultList.get(0);
						value = HttpWebServices.requestConTrolValue(control);

						Toast.makeText(ChangePhoneNoActivity.this, value + "成功", Toast.LENGTH_LONG).show();
						// Auto-login signs in with the saved phone, which is now the new one.
						getSharedPreferences("iserverpay", MODE_PRIVATE).edit()
								.putString("loginPhoneNo", cloudServiceInfo.loginPhoneNo).commit();
						// The screen closes only when a payload came back; with a null payload the
						// dialog is closed and the user stays here.
						ChangePhoneNoActivity.this.finish();
					}
				} catch (Exception e) {
					closeAlertDialog();
				}

				// 关闭自定义提示框
				closeAlertDialog();

			}
				break;

			case -1017: {
				// 关闭自定义提示框 
				closeAlertDialog();
				// The dialog is closed before keyFials gets the raw payload.
				keyFials(msg.obj);
			}
				break;

			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 重置倒计时并停止定时器
		cloudServiceInfo.countDown = 0;
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public void ControlActivity() {
		// Reached through CustomAlertDilaogInterface once showAlertDialog has registered this
		// activity. It unregisters, finishes the activity, then closes the dialog, which also
		// clears status.
		returnstatus = true;
		customAlertDialog.setCustomAlertDilaogInterface(null);
		finish();
		closeAlertDialog();   //关闭自定义提示框
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
	}
}
