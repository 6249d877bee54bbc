/*
 * A screen where the logged-in user either changes the login password by entering the old and new
 * one, or resets it with an SMS code; a radio group switches between the two layouts. Submit and
 * SMS clicks validate input on the main thread, then start a background thread that checks the
 * login through HttpWebServices and sends the request. Results come back as handler messages (200,
 * 505, 2000, -1017), which show toasts, close the progress dialog or move to the login screen. A
 * shared status flag is set while a request is in flight and blocks repeat clicks. After an SMS
 * code is sent, a Timer counts the static cloudServiceInfo.countDown up to 80 and drives the SMS
 * button label through messages 2001 and 2002.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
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

/**
 * Implements OnClickListener only for the SMS button, which initPayView registers with this
 * activity.
 */
public class ChangeLoginPwdActivity extends BaseActivity implements OnClickListener{

	/**
	 * The one progress dialog; showAlertDialog replaces it and closeAlertDialog cancels it and
	 * sets it to null.
	 */
	private Dialog alertDialog; 
	/**
	 * True while a request is pending; onClick and startThreadChangeLoginPWD do nothing while it
	 * is set.
	 */
	private boolean status=false;
	//登录密码修改/重置选项
	RadioGroup changepwd_radiogroup;
	RadioButton changepwd_radiogroup_radiobutton1,changepwd_radiogroup_radiobutton2;
	//登录密码修改3个输入框
	EditText changepwd_oldpwd_edittext,changepwd_newpwd_edittext,changepwd_newpwdagain_edittext;
	//登陆密码修改2个按钮
	Button changepwd_submit_button,changepwd_return_button;
	//页面标题
	private TextView title_name_textview;
	
	//controltype="0" 是修改 controltype="1" 是重置
	private String controltype="0";
	
	//修改界面和重置界面的布局
	private LinearLayout changecpaypwd_linearlayout,resertpaypwd_linearlayout;
	
	//重置密码的3个输入框
	private EditText userresertpwd_zhanghao_edittext,userresertpwd_newpwd_edittext,userresertpwd_newpwdagain_edittext;
	
	//短信验证码输入框 和短信验证码发送按钮
	private EditText userresertpwd_sms_edittext;
	private Button userresertpwd_sms_button;

	private Button userresertpwd_submit_button;
	
	/**
	 * Non-null while a countdown runs; setResert_sendmsg_btn_Uenable only schedules a new timer
	 * when this is null, so repeated SMS results don't stack countdowns.
	 */
	private  java.util.Timer timer = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// The no-title feature has to be requested before setContentView, or the window keeps its
		// title bar.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_changeloginpwd);
		// initPayView finds the layouts and input fields that the listeners attached in
		// initLoginView read later.
		initPayView();
		initLoginView();
	}
	
	public void initLoginView(){
		//页面标题
		title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("登录密码");

		//返回首页
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(ChangeLoginPwdActivity.this, ForwardMain2Activity.class);
				// CLEAR_TOP clears the activities above ForwardMain2Activity if it is already in
				// the back stack, this screen included.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		//销毁自己
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		changepwd_radiogroup = (RadioGroup) findViewById(R.id.changepwd_radiogroup);
		changepwd_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Sets controltype to match the visible layout, so the submit button knows which
				// branch of checks to run.
				switch (checkedId) {
				case (R.id.changepwd_radiogroup_radiobutton1):
					controltype="0";
					changecpaypwd_linearlayout.setVisibility(LinearLayout.VISIBLE);
					resertpaypwd_linearlayout.setVisibility(LinearLayout.GONE);
					break;
				case (R.id.changepwd_radiogroup_radiobutton2): 
					controltype="1";
					resertpaypwd_linearlayout.setVisibility(LinearLayout.VISIBLE);
					changecpaypwd_linearlayout.setVisibility(LinearLayout.GONE);
					break;
				}
			}
		});

		changepwd_radiogroup_radiobutton1 = (RadioButton) findViewById(R.id.changepwd_radiogroup_radiobutton1);
		changepwd_radiogroup_radiobutton2 = (RadioButton) findViewById(R.id.changepwd_radiogroup_radiobutton2);
		
		changepwd_submit_button = (Button) findViewById(R.id.changepwd_submit_button);
		changepwd_submit_button.setOnClickListener(new OnClickListener() {
			
			// Does nothing when getNetStatus() returns false. In change mode the checks run in
			// order and only the first failure is shown: old password blank or shorter than 6
			// after trimming, the same for the new password, confirmation blank, confirmation
			// differing. For example, "abc12" is 5 characters and is rejected. Only the lower
			// length bound is checked here.
			public void onClick(View v) {
				//判断网络是否连接
				if(getNetStatus()){
					//如果是修改登录密码选项提交
					if(controltype.equals("0")){
						//判断输入的信息是否合法
						if(changepwd_oldpwd_edittext.getText().toString().trim().equals("")||changepwd_oldpwd_edittext.getText().toString().trim().length()<6){
							Toast.makeText(ChangeLoginPwdActivity.this, "旧登录密码不能为空  ,并且必须是6~20位数字或字母", Toast.LENGTH_LONG).show();		
						}else if(changepwd_newpwd_edittext.getText().toString().trim().equals("")||changepwd_newpwd_edittext.getText().toString().trim().length()<6){
							Toast.makeText(ChangeLoginPwdActivity.this, "新登录密码不能为空 ,并且必须是6~20位数字或字母", Toast.LENGTH_LONG).show();			
						}else if(changepwd_newpwdagain_edittext.getText().toString().trim().equals("")){
							Toast.makeText(ChangeLoginPwdActivity.this, "确认密码不能为空,并且必须是6~20位数字或字母", Toast.LENGTH_LONG).show();			
						}else if(!changepwd_newpwdagain_edittext.getText().toString().trim().equals(changepwd_newpwd_edittext.getText().toString().trim())){
							Toast.makeText(ChangeLoginPwdActivity.this, "两次密码输入不一致", Toast.LENGTH_LONG).show();	
						}else{
							//开启线程修改登录密码
							String misn = cloudServiceInfo.loginPhoneNo;
							// The account sent with the change is cloudServiceInfo.loginPhoneNo,
							// not a value typed on this screen.
							String oldpwd = changepwd_oldpwd_edittext.getText().toString().trim();
							String newpwd = changepwd_newpwd_edittext.getText().toString().trim();
							startThreadChangeLoginPWD(misn,oldpwd,newpwd);
						}
					}//---------------------------------------------提交修改登陆密码END				
					//如果是重置密码选项提交--------------------------------------------------
					else if(controltype.equals("1")){
						
						// Reset mode does its own validation in resertPayPwdOnclick.
						resertPayPwdOnclick();
						
					}//---------------------------------------------提交重置密码END				
				}
			}
		});
		
	}

	
			
	//--------------------------------------重置密码开始-----------------------		
	public void resertPayPwdOnclick(){
		// The phone field was filled with loginPhoneNo and disabled in initPayView, so this is
		// normally that number.
		String phone = userresertpwd_zhanghao_edittext.getText().toString().trim();
		String smsno = userresertpwd_sms_edittext.getText().toString().trim();
		String newpwd = userresertpwd_newpwd_edittext.getText().toString().trim();
		String againnewpwd = userresertpwd_newpwdagain_edittext.getText().toString().trim();		

		// The checks stop at the first failure, in this order: phone, SMS code, new password
		// blank, new password under 6 characters, confirmation blank, mismatch.
		if (phone.equals("")) {
			Toast.makeText(ChangeLoginPwdActivity.this, "手机号不能为空", Toast.LENGTH_LONG).show();
		}else if (smsno.equals("")) { 
			Toast.makeText(ChangeLoginPwdActivity.this, "短信码不能为空", Toast.LENGTH_LONG).show();
		}else if (newpwd.equals("")) {
			Toast.makeText(ChangeLoginPwdActivity.this, "新密码不能为空", Toast.LENGTH_LONG).show();
		}else if (newpwd.length()<6) {
			Toast.makeText(ChangeLoginPwdActivity.this, "新密码长度必须是6~20位数字或字母", Toast.LENGTH_LONG).show();
		}else if (againnewpwd.equals("")) {
			Toast.makeText(ChangeLoginPwdActivity.this, "确认密码不能为空", Toast.LENGTH_LONG).show();
		}else if (!newpwd.equals(againnewpwd)) {
			Toast.makeText(ChangeLoginPwdActivity.this, "两次密码输入不一致", 5).show();
		}else{
			resertPwdByNet(phone,smsno ,newpwd);
		}
	}

	/**
	 * Shows the dialog, which sets status, then sends the reset on a worker thread. The outcome
	 * reaches the handler through messages posted by HttpWebServices. If the login check fails,
	 * the activity finishes instead of sending.
	 */
	public void resertPwdByNet(final String phone,final String smsCode,final String newPwd) {
		
		this.showAlertDialog("正在请求重置密码");
		new Thread(){
			public void run(){
				HttpWebServices httpws =new HttpWebServices(handler);  
				try {
					if (httpws.ValidateLogin(ChangeLoginPwdActivity.this)) {
						httpws.mobileResertPwd(phone,smsCode ,newPwd );
					}else{
						finish();
					}
				} catch (Exception e) {
					status =false;
					// This 505 carries no obj, so the handler shows an empty label followed by the
					// default "失败".
					handler.sendEmptyMessage(505);
				}
			}
		}.start();
	}
	
	//--------------------------------------重置密码结束-----------------------
	
	public void onClick(View v) {
		// Clicks are ignored until the handler or closeAlertDialog clears status after the
		// previous request.
		if(status==false){
			switch(v.getId()){
			case R.id.userresertpwd_sms_button:
				// The account is the disabled, prefilled phone field, so it is empty only if
				// loginPhoneNo was empty.
				String account = userresertpwd_zhanghao_edittext.getText().toString().trim();
				if(account.equals("")){
					Toast.makeText(ChangeLoginPwdActivity.this, "账号必须填写", Toast.LENGTH_LONG).show();
				}else{
					sendValidateLoginpwdMessage(account);		
				}
				break;
			default:
				break;
			}
		}
	}
	
	
	
	/** 发给登陆密码短信验证码代码
	 */
	public void sendValidateLoginpwdMessage(final String account){
		// Same pattern as resertPwdByNet. A 2000 reply makes the handler enable the SMS input and
		// start the 80-second countdown.
		this.showAlertDialog("正在请求发送验证码信息");
		new Thread(){
			public void run(){
				HttpWebServices httpws =new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(ChangeLoginPwdActivity.this)) {
						//发送验证码
						httpws.mobileGetValidateMessage(account);	
					}else{
						finish();
					}
				} catch (Exception e) { 
					status=false;
					handler.sendEmptyMessage(505);
				}
			}
		}.start();	
	}

	/** 发给支付密码短信验证码代码
	 */
	public void sendValidatePayPwdMessage(final String account){
		// Same pattern as sendValidateLoginpwdMessage, but for the pay-password code. On an
		// exception only status is reset; no message is sent to the handler.
		this.showAlertDialog("正在请求发送验证码信息");
		new Thread(){
			public void run(){
				HttpWebServices httpws =new HttpWebServices(handler);
				try {
					if (httpws.ValidateLogin(ChangeLoginPwdActivity.this)) {
						//发送验证码
						httpws.mobileGetValidateMessagepaypwd(account);	
					}else{
						finish();
					}
				} catch (Exception e) { 
					status=false;
				}
			}
		}.start();	
	}
	
	/**
	 * Sets status before showing the dialog, so the SMS button and change-password submit are
	 * blocked as soon as a request starts.
	 */
	public void showAlertDialog(String messgage){
		status=true;
		alertDialog = customAlertDialog.getCustomAlertDialog(ChangeLoginPwdActivity.this,messgage);
		alertDialog.show();
	}
	/**
	 * A second call finds alertDialog null and only resets status. The handler relies on this when
	 * it calls it both in a catch block and after it.
	 */
	public void closeAlertDialog(){
		status=false;
		if(alertDialog!=null){
			alertDialog.cancel();
			alertDialog=null;
		}
	}
	
	public boolean validateLength(String val,String reg){
		boolean flag=true;
		return flag;
	}
	
	/**
	 * The change layout is shown by default, which matches the initial controltype of "0".
	 */
	public void initPayView(){
		changecpaypwd_linearlayout = (LinearLayout) findViewById(R.id.changecpaypwd_linearlayout);
		resertpaypwd_linearlayout = (LinearLayout) findViewById(R.id.resertpaypwd_linearlayout);
		
		//默认显示修改界面
		changecpaypwd_linearlayout.setVisibility(LinearLayout.VISIBLE);
		resertpaypwd_linearlayout.setVisibility(LinearLayout.GONE);
		
		changepwd_newpwdagain_edittext=(EditText) findViewById(R.id.changepwd_newpwdagain_edittext);
		changepwd_newpwd_edittext = (EditText) findViewById(R.id.changepwd_newpwd_edittext);
		changepwd_oldpwd_edittext = (EditText) findViewById(R.id.changepwd_oldpwd_edittext);
		
		userresertpwd_zhanghao_edittext=  (EditText) findViewById(R.id.userresertpwd_zhanghao_edittext);
		userresertpwd_zhanghao_edittext.setText(cloudServiceInfo.loginPhoneNo);
		// The account is fixed to the logged-in number and can't be edited.
		userresertpwd_zhanghao_edittext.setEnabled(false);
		userresertpwd_sms_edittext=  (EditText) findViewById(R.id.userresertpwd_sms_edittext);
		userresertpwd_newpwd_edittext=  (EditText) findViewById(R.id.userresertpwd_newpwd_edittext);
		userresertpwd_newpwdagain_edittext=  (EditText) findViewById(R.id.userresertpwd_newpwdagain_edittext);
		
		userresertpwd_sms_button= (Button) findViewById(R.id.userresertpwd_sms_button);
		userresertpwd_sms_button.setOnClickListener(this);

	}
	


	/**
	 * Skips the request while another is pending. The worker waits one second before checking the
	 * login. On an exception it closes the dialog directly instead of posting a message.
	 */
	public void startThreadChangeLoginPWD(final String phoneno,final String oldpwd,final  String newpwd ){
		if(status==false){
			status=true;
			alertDialog = customAlertDialog.getCustomAlertDialog(ChangeLoginPwdActivity.this,"正在更改登录密码");
			alertDialog.show();

			new Thread(){ 
				public void run(){ 
					HttpWebServices ws = new HttpWebServices(handler);
					try { 
						sleep(1000); 
						if (ws.ValidateLogin(ChangeLoginPwdActivity.this)) {
							ws.mobileUpdateLoginPwd(phoneno,oldpwd , newpwd);
						}else{
							finish();
						}
					} catch (Exception e) { 
						e.printStackTrace(); 
						closeAlertDialog();
					} 
				} 
			}.start();
		}
	}
	
	/**
	 * The pay-password counterpart of startThreadChangeLoginPWD: the same guard, delay and error
	 * handling, calling mobileUpdatePayPwd instead.
	 */
	public void startThreadChangePayPWD(final String phoneno,final String oldpwd,final String newpwd ){
		if(status==false){
			status=true;
			alertDialog = customAlertDialog.getCustomAlertDialog(ChangeLoginPwdActivity.this,"正在更改支付密码");
			alertDialog.show();
			
			new Thread(){ 
				public void run(){ 
					HttpWebServices ws = new HttpWebServices(handler);	
					try { 
						sleep(1000); 
						if (ws.ValidateLogin(ChangeLoginPwdActivity.this)) {
							ws.mobileUpdatePayPwd(phoneno,oldpwd , newpwd);
						}else{
							finish();
						}
					} catch (Exception e) { 
						e.printStackTrace(); 
						closeAlertDialog();
					} 
				} 
			}.start(); 
		}
	}
	
	
	/**
	 * Runs on the main thread, so views can be touched here. Every reply clears status and so
	 * re-enables the SMS button click; countdown ticks (2001/2002) leave it set.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// 关闭对话框
			if(msg.what!=2001 && msg.what!=2002){
				status=false;
			}
			super.handleMessage(msg);
			String controlname="";;
			switch(msg.what){
			case 200://密码修改成功
				try{			
					if(msg.obj!=null){
						// obj is a List whose first element is passed to requestConTrolValue to
						// get the label that starts the toast.
						List li = (List)msg.obj;
						controlname = (String)li.get(0);
						controlname=HttpWebServices.requestConTrolValue(controlname);
						//跳转到登录界面
						Intent intent = new Intent(ChangeLoginPwdActivity.this,LoginActivity.class);
						intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
						ChangeLoginPwdActivity.this.startActivity(intent);
						Toast.makeText(ChangeLoginPwdActivity.this,controlname+"成功,请用新密码登录", Toast.LENGTH_LONG).show();
						//设置不自动登录
						SharedPreferences sharep = getSharedPreferences("iserverpay", Activity.MODE_PRIVATE);
						// Turns off auto-login in the "iserverpay" preferences, so the next login
						// has to be entered by hand with the new password.
						sharep.edit().putBoolean("autouserlogin", false).commit(); 
						ChangeLoginPwdActivity.this.finish();
					}
				}catch(Exception e){
					closeAlertDialog();
				}
				// Runs whether or not obj was null, so the dialog closes even for a reply without
				// data.
				closeAlertDialog();
				break;
			case 505://密码修改失败
				try{	
					String errorCode="";
					if(msg.obj!=null){
						List li = (List)msg.obj;
						controlname = (String)li.get(0);
						controlname=HttpWebServices.requestConTrolValue(controlname);
						// A second list element is taken as the error text. For example, a
						// one-element list gives the label followed by "失败".
						if(li.size()==2){
							errorCode=(String)li.get(1);
						}
					}
					if(errorCode.equals("")){
						errorCode="失败";
					}
					Toast.makeText(ChangeLoginPwdActivity.this,controlname+errorCode,Toast.LENGTH_LONG).show();
				}catch(Exception e){
					closeAlertDialog();
				}
				closeAlertDialog();
				break;			
			case 2000://登录密码验证码获取结果
				try{			
					if(msg.obj!=null){
						List li = (List)msg.obj;
						controlname = (String)li.get(0);
						controlname=HttpWebServices.requestConTrolValue(controlname);
						String toastmsg = controlname+"成功,请注意查看短信";
						Toast toast =Toast.makeText(ChangeLoginPwdActivity.this, toastmsg,Toast.LENGTH_LONG);
						toast.setDuration(10);
						toast.show();
						// The SMS code field becomes editable once a code has been sent.
						userresertpwd_sms_edittext.setEnabled(true);
					}
					}catch(Exception e){
						closeAlertDialog();
					}
					closeAlertDialog();
				//获得短信验证码后禁用其按钮80秒
				setResert_sendmsg_btn_Uenable();
				break;
			case 2001://倒计时显示
				// Each tick disables the button and shows "(N)秒". A null obj shows 0.
				userresertpwd_sms_button.setEnabled(false);  
				userresertpwd_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background_b);
				String values = (String)msg.obj;
				if(values==null){
					values="0";
				}
				userresertpwd_sms_button.setText("("+values+")秒");
				break;
			case 2002://倒计时时间结束，原先按钮还原
				// End of the countdown: the button is enabled again and its text cleared.
				userresertpwd_sms_button.setEnabled(true);
				userresertpwd_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
				userresertpwd_sms_button.setText("");
				break;
			case -1017:
				//取消对话框并交由keyFials处理
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			}
		}
	};
	
	
	
	
	//当程序销毁时中止计时器
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//中止短信验证倒计时
		cloudServiceInfo.countDown = 0; //重置倒计时计数
		// Cancelling stops the timer thread from posting more ticks to the handler.
		if(timer!=null)
			timer.cancel();
	}
	//1--------------------------------------设置短信验证码获取按钮是否可用START  	
	public void setResert_sendmsg_btn_Uenable() {
		try {
			if(timer==null){
				timer = new java.util.Timer();
				// Runs right away and then every 1000 ms on the timer thread; it only posts
				// messages, and the handler changes the views.
				timer.schedule(new TimerTask() {
					public void run() {
						int i = cloudServiceInfo.countDown;
						// From countDown 1, the ticks show 79, 78 … 1; the tick that reads 80
						// resets countDown to 1 and sends 2002 instead.
						if (i >= 80) {
							cloudServiceInfo.countDown = 1; //重置倒计时计数
							handler.sendEmptyMessage(2002);
							timer.purge();
							timer.cancel();
							// Set to null so the next 2000 reply can start a new timer.
							timer = null;
						} else {
							cloudServiceInfo.countDown++;
							int time = 80-i;
							// Clamped so a count above 80 never shows a negative number.
							time = (time<0?0:time);
							Message msg = handler.obtainMessage(2001);
							msg.obj = Integer.toString(time);
							handler.sendMessage(msg);
						}
					}
				}, 0, 1000);
			}
		} catch (Exception e) {
			// If scheduling throws, the button goes back to its enabled, idle look so another code
			// can be requested.
			timer =null;
			userresertpwd_sms_button.setBackgroundResource(R.drawable.huodesmsyanzhengma_background);
			userresertpwd_sms_button.setEnabled(true);
			userresertpwd_sms_button.setText("");
		}
	}
	
}
