/*
 * Collects user feedback: a topic picked from a fixed list and free text of 10 to 2000 characters,
 * sent by HttpWebServices on a background thread. The handler receives the outcome by message code
 * and dismisses the progress dialog in each handled case. Code 84000 finishes the screen after a
 * success toast, and 85000 shows the server's text or a default failure message. onCreate sets the
 * no-title window feature before the layout, then initView binds the views and listeners.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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

import com.zenralio.iserverpay.dao.HttpWebServices;

/**
 * 用户 反馈页面
 */
public class SuggestActivity extends BaseActivity {
	private Button btn_suggest_submit;//用户反馈 提交按钮
	private TextView tv_suggest_maintip;//用户反馈主题
	private EditText et_suggest_content;//用户反馈内容
	private TextView tv_suggest_tip;//用户反馈页顶部显示信息
	/**
	 * Created on the first submit and reused afterwards; the handler dismisses it, so each handled
	 * code relies on a submit having created it.
	 */
	private ProgressDialog dialog=null;
	/**
	 * Topic choices for the list dialog; the chosen entry is written into tv_suggest_maintip and
	 * later sent as the feedback subject.
	 */
	private String[] title={"申请预付卡","预付卡充值","绑定预付卡","绑定银行卡","订单支付","版本升级","扫码订购","积分兑换","云端旅游"};
	//用户反馈-提交消息接收处理
	private Handler handler= new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what){
			case 84000:
				dialog.dismiss();
				Toast.makeText(SuggestActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
			case 85000:
				dialog.dismiss();
				// Shows the server's failure text when it is supplied, otherwise the default.
				String str = msg.obj!=null? msg.obj.toString():"提交失败";
				System.out.println(str);
				Toast.makeText(SuggestActivity.this, str, Toast.LENGTH_SHORT).show();
				break;
			case -1017:
				//  异常终止
				dialog.dismiss();
				keyFials(msg.obj);
			break;
			}
		

		};

	};
	
	/** 
	 * 初始化界面UI控件并注册相关事件
	 */
	public void initView(){
		tv_suggest_maintip = (TextView) findViewById(R.id.tv_suggest_maintip);
		btn_suggest_submit = (Button) findViewById(R.id.btn_suggest_submit);
		et_suggest_content = (EditText) findViewById(R.id.et_suggest_content);
		tv_suggest_tip = (TextView) findViewById(R.id.tv_suggest_tip);
		tv_suggest_tip.setText("尊敬的用户您好："+"\n"+"      请把您的宝贵意见或建议发送给我们，我们会及时修正问题，并在新的版本中参考您的建议。非常感谢您的支持！"+"             (示例公司)");
		
		//设置  用户反馈 标题 等
		TextView  titleName=(TextView)findViewById(R.id.title_name_textview);
		titleName.setText("意见反馈");
		Button loginsuccess_returnhome_button = (Button)findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener(){
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(SuggestActivity.this,ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}});
		//设置 用户反馈标题  返回
		Button loginsuccess_destroy_button = (Button)findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
	
				finish();
			
	
			}});
		//用户反馈提交内容
		btn_suggest_submit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CharSequence ch =et_suggest_content.getText().toString();
				// Length counts the characters of the raw text: 9 characters are rejected, 10 and
				// 2000 are accepted, and 2001 is rejected.
				if(ch.equals("") || ch.length()<10||ch==null){
					Toast.makeText(SuggestActivity.this, "请输入至少10个字", Toast.LENGTH_SHORT).show();
				}else if(ch.length()>2000){
					Toast.makeText(SuggestActivity.this, "您输入字数超过限制", Toast.LENGTH_SHORT).show();
				}else{
					if(dialog==null){
						dialog=ProgressDialog.show(SuggestActivity.this, "", "正在提交，请稍后...", true);
					}
					dialog.show(); 
					new Thread(new Runnable() {
						
						@Override
						public void run() {
							// The subject is whatever tv_suggest_maintip shows at submit time, and
							// the content is read again from the field on this thread.
							HttpWebServices hs = new HttpWebServices(handler);
							hs.suggestSubmit(tv_suggest_maintip.getText().toString(), et_suggest_content.getText().toString());
							
						}
					}).start();
				}
				
			}
		});
		/**用户反馈主题选择分类**/
		tv_suggest_maintip.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 new AlertDialog.Builder(SuggestActivity.this)
		          .setTitle("列表框")
		          .setItems(title, new DialogInterface.OnClickListener() {
		           
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		             
		        	   tv_suggest_maintip.setText(title[which]);  
		           }
		          })
		          .show();
			}
		});
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_suggest);
		initView();
	}
}
