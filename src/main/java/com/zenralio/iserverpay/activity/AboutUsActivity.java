/*
 * Shows the about-us screen with the app version and a contact phone number. It wires three taps:
 * home returns to ForwardMain2Activity, back closes this screen, and tapping the phone row places
 * a call to the number on screen.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;

public class AboutUsActivity extends Activity {

	/**
	 * Kept as fields so the call listener can read the number text at the moment it fires.
	 */
	TextView callphone_textview;
	RelativeLayout rl_call_tel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_aboutus);
		
		
		TextView title = (TextView) findViewById(R.id.title_name_textview);
		title.setText("关于我们");
		Button loginsuccess_returnhome_button=(Button)findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent(AboutUsActivity.this,ForwardMain2Activity.class);
				 // Reuses an existing ForwardMain2Activity in the task and closes the activities
				 // above it.
				 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
			        startActivity(intent);
			}
		});		
		TextView aboutactivity_tv1=(TextView)findViewById(R.id.aboutactivity_tv1);
		// The label is followed by "V" and the value from cloudServiceInfo.getAppVersion, so a
		// value of 1.2 shows as 软件版本：V1.2.
		aboutactivity_tv1.setText("软件版本："+"V"+cloudServiceInfo.getAppVersion(this));
		Button loginsuccess_destroy_button=(Button)AboutUsActivity.this.findViewById(R.id.loginsuccess_destroy_button);//返回按钮
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				AboutUsActivity.this.finish();//关闭按钮
			}
		});
		callphone_textview=(TextView)findViewById(R.id.callphone_tel);
		rl_call_tel=(RelativeLayout)findViewById(R.id.rl_call_tel);
		rl_call_tel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The number is read from the view's text at tap time, trimmed and put in a tel:
				// URI. ACTION_CALL dials at once rather than opening the dialer, and on Android
				// that needs the CALL_PHONE permission.
				Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+callphone_textview.getText().toString().trim()));
				AboutUsActivity.this.startActivity(intent);
			}
		});
	}
}
