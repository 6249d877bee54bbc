/*
 * Shows the version-information screen: it hides the title bar and fills the header. It wires a
 * back button that closes this screen and a home button that returns to ForwardMain2Activity. It
 * also appends the update-notes string resource to a text view.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.R;

/**
 * 
 * 版本信息界面
 */

public class AboutActivity extends Activity {

	TextView callphone_textview;
	RelativeLayout rl_call_tel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Window features can only be requested before any content is set, so this call comes
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		Button loginsuccess_destroy_button = (Button) AboutActivity.this
				.findViewById(R.id.loginsuccess_destroy_button);// 返回按钮
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				AboutActivity.this.finish();// 关闭按钮
			}
		});
		TextView title = (TextView) findViewById(R.id.title_name_textview);
		title.setText("版本信息");

		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(AboutActivity.this,
						ForwardMain2Activity.class);
				// CLEAR_TOP closes any activities stacked above an existing ForwardMain2Activity
				// instead of pushing a second copy on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		TextView update_context = (TextView) findViewById(R.id.update_context);
		String updatecontext = getResources().getString(R.string.updatecontext);
		// append keeps whatever text the layout already gives this view and adds the notes after
		// it.
		update_context.append(updatecontext);

	}
}
