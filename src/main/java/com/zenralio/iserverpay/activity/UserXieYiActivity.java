/*
 * Shows the user agreement and returns the user's choice to the calling activity. Both choice
 * buttons set result code 0, so the caller must read the "IsTongYiXieYi" extra to tell them apart:
 * "yes" comes from the agree button and "no" from the other. Closing through the exit button sets
 * no result.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * 用户协议
 */
public class UserXieYiActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow();
		// Called before super.onCreate and setContentView, where the window feature must be
		// requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xieyi);
		// 退出界面
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UserXieYiActivity.this.finish();
			}
		});
		TextView titleName = (TextView) findViewById(R.id.title_name_textview);
		titleName.setText("用户协议");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		// The home shortcut is hidden, so the only ways out return to the caller.
		loginsuccess_returnhome_button.setVisibility(View.GONE);
		Button resertbtn=(Button)findViewById(R.id.resertbtn);
		Button changepwd_submit_button=(Button)findViewById(R.id.changepwd_submit_button);
		resertbtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent data =new Intent();
				data.putExtra("IsTongYiXieYi", "no");
				UserXieYiActivity.this.setResult(0,data);
				UserXieYiActivity.this.finish();
			}});
		changepwd_submit_button.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent data =new Intent();
				data.putExtra("IsTongYiXieYi", "yes");
				UserXieYiActivity.this.setResult(0,data);
				UserXieYiActivity.this.finish();
			}});
	}

}
