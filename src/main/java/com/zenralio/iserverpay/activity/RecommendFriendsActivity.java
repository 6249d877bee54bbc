/*
 * Lets the user recommend the app to friends by phone number. Submit checks that the field is not
 * empty, shows a progress dialog and, on a worker thread, joins the non-empty comma-separated
 * numbers and calls recommendFriends. HttpWebServices answers through the handler: 86000 shows
 * success and closes the screen, 87000 shows the server's message or a default, and -1017 goes to
 * keyFials. The dialog is dismissed in all three cases.
 */
package com.zenralio.iserverpay.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.dao.HttpWebServices;

/**
 * 推荐好友
 */
public class RecommendFriendsActivity extends BaseActivity {
	private EditText et_recommend_friends_tel;
	private Button btn_recommend_friends_submit;

	/**
	 * Must run after setContentView, since every lookup here depends on the inflated layout.
	 */
	public void initView() {
		et_recommend_friends_tel = (EditText) this
				.findViewById(R.id.et_recommend_friends_tel);
		btn_recommend_friends_submit = (Button) this
				.findViewById(R.id.btn_recommend_friends_submit);
		TextView tv_title = (TextView) this
				.findViewById(R.id.title_name_textview);
		tv_title.setText("推荐/分享");
		Button loginsuccess_returnhome_button = (Button) this
				.findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(
								RecommendFriendsActivity.this,
								ForwardMain2Activity.class);
						// Goes back to the main screen and clears the activities above it, but
						// this listener does not call finish itself.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);

					}
				});
		Button loginsuccess_destroy_button = (Button) this
				.findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btn_recommend_friends_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (et_recommend_friends_tel.getText().toString().equals("")
						|| et_recommend_friends_tel.getText() == null) {
					Toast.makeText(RecommendFriendsActivity.this, "请输入好友手机号码", Toast.LENGTH_SHORT)
							.show();
				} else {
					// The dialog is built on the first submit and reused for later ones.
					if (dialog == null) {
						dialog = ProgressDialog.show(
								RecommendFriendsActivity.this, "",
								"正在向您好友推荐，请稍后...", true);
					}
					dialog.show();
					new Thread(new Runnable() {
						@Override
						public void run() {
							// The field may hold several numbers separated by commas, and empty
							// pieces are dropped. Example: "138,,139" splits to ["138","","139"],
							// builds ",138,139", and substring(1) sends "138,139". Commas alone
							// send nothing, which the server refuses.
							String phones = "";
							String[] arr = et_recommend_friends_tel.getText().toString().split(",");
							// 去掉空号码，以逗号拼接
							for(int i = 0;i<arr.length;i++){
								if(!"".equals(arr[i])){
									phones += ","+arr[i];
								}
							}
							// Passing the handler lets the web call post its outcome back to the
							// UI thread.
							HttpWebServices hs = new HttpWebServices(handler);
							hs.recommendFriends(phones.length() > 0 ? phones.substring(1) : "");
						}
					}).start();
				}
			}
		});
	}

	/**
	 * Stays null until the first submit; the handler only receives messages from the call started
	 * there, so it never sees a null dialog.
	 */
	private ProgressDialog dialog = null;

	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs on the
	 * UI thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 86000:
				dialog.dismiss();
				Toast.makeText(RecommendFriendsActivity.this, "推荐成功", Toast.LENGTH_SHORT).show();
				 finish();
				break;
			case 87000:
				dialog.dismiss();
				String message = "推荐失败";
				// A failure without an object keeps the default failure text.
				if (msg.obj != null) {
					message = msg.obj.toString();
				}
				Toast.makeText(RecommendFriendsActivity.this, message, Toast.LENGTH_SHORT)
						.show();
				break;
			case -1017:
				dialog.dismiss();
				keyFials(msg.obj);
				
				
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_recommend_friends);
		initView();
	}

}
