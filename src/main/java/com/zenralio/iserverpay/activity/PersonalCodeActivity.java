/*
 * Shows the signed-in user's personal QR code image. onCreate binds the views and listeners, then
 * getCode runs a login check and the QR code request on a worker thread through HttpWebServices,
 * which reports back through the shared handler. On success the handler passes the returned URL to
 * downImageByUrl, which fills the ImageView and hides the progress bar; on failure it shows a
 * toast and the retry button. Retry swaps in the placeholder image and calls getCode again, so
 * init must run before any request because the handler and listeners use the views it binds.
 */
package com.zenralio.iserverpay.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.c4if5.UserQrCodeRequest;
import com.zenralio.iserverpay.utils.DownImage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 个人二维码
 */
public class PersonalCodeActivity extends BaseActivity {
	/**
	 * 上方左右按钮及重试按钮
	 */
	private Button top_left, top_right, again;
	/**
	 * 中间标题TextView
	 */
	private MyTextView top_center;

	private ImageView personal_code_iv;
	// 异步加载图片类
	private DownImage imageLoader = null;
	// 页面加载的过程转
	private ProgressBar personalcode_progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_persenalcode);
		// init binds the buttons that onclickMethod attaches listeners to, and getCode comes last
		// because its progress bar and later handler messages use those views.
		init();
		onclickMethod();
		getCode();
	}

	/**
	 * Holds the image URL from the latest 1000 message; it stays empty until a request succeeds.
	 */
	private String path="";
	/**
	 * Created on the main thread, so handleMessage runs on the UI thread. Code 1000 carries the
	 * image URL as a String in obj, and -1000 means the request failed. Both cases show and
	 * re-enable the retry button. -1017 (stale session) goes back to log in.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1000:
				
				path = (String) msg.obj;
				// The progress bar is not hidden in this case; downImageByUrl hides it whichever
				// way the load goes.
				personal_code_iv.setVisibility(View.VISIBLE);
				downImageByUrl(personal_code_iv,path);

				again.setVisibility(View.VISIBLE);
				again.setEnabled(true);
				break;
			case -1000:
				personalcode_progressBar.setVisibility(View.INVISIBLE);
				personal_code_iv.setVisibility(View.INVISIBLE);
				Toast.makeText(PersonalCodeActivity.this, "获取失败  请重试", 100)
						.show();
				again.setVisibility(View.VISIBLE);
				again.setEnabled(true);
				break;
			case -1017:
				keyFials(msg.obj);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Connects with a 3-second connect timeout, and getResponseCode forces the POST to be sent
	 * before the body is read. BitmapFactory.decodeStream returns null when the body is not a
	 * decodable image, and connection failures surface as IOException.
	 */
	public  static  Bitmap getResult(String path) throws IOException{
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(3000);
		conn.setRequestMethod("POST");
		 conn.setDoInput(true);
		 conn.getResponseCode();
		return BitmapFactory.decodeStream(conn.getInputStream());
	}
	
	// 异步下载图片
	public void downImageByUrl(ImageView iv, String uris) {
		Log.i("TAG", "[主页面下载图片]");
		Bitmap bitmap = null;
		// loadDrawable returns a bitmap right away when it has one; otherwise it returns null and
		// delivers the image later through the callback.
		bitmap = imageLoader.loadDrawable(uris,
				new DownImage.ImageCallback() {

					@Override
					public void imageLoaded(Bitmap imageDrawable,
							String imageUrl) {
						Log.i("TAG", "[主页面下载图片异步下载成功]");
						if (imageDrawable != null) {
							iv.setImageBitmap(imageDrawable);
						} else {
							// A null result in the callback leaves the qrcode2 placeholder in
							// place rather than an empty view.
							iv.setImageResource(R.drawable.qrcode2);
						}
					}
				});
		// Both branches hide the progress bar, so a pending asynchronous load runs without it.
		if (bitmap == null) {
			iv.setImageResource(R.drawable.qrcode2);
			personalcode_progressBar.setVisibility(View.INVISIBLE);
		} else {
			iv.setImageBitmap(bitmap);
			personalcode_progressBar.setVisibility(View.INVISIBLE);
		}
	}

	private void getCode() {
		// The bar is shown here and hidden either by the -1000 case or by downImageByUrl after a
		// 1000 message.
		personalcode_progressBar.setVisibility(View.VISIBLE);
		// Android forbids network calls on the main thread, so the login check and request run
		// here and only talk to the UI through handler messages.
		new Thread() {
			@Override
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					if (ws.ValidateLogin(PersonalCodeActivity.this)) {
						UserQrCodeRequest request = new UserQrCodeRequest();
						request.setQrCodeDesc("个人信息二维码");
						request.setQrCodeType("03");
						ws.getUserQrCode(request);
					} else {
						finish();
					}

				} catch (Exception e) {
					e.printStackTrace();
					// Any exception from the check or the request becomes a -1000 message, which
					// brings back the retry button.
					handler.sendEmptyMessage(-1000);
				}
			};
		}.start();

	}

	private void onclickMethod() {
		top_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		top_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PersonalCodeActivity.this,
						ForwardMain2Activity.class);
				// With CLEAR_TOP, an existing ForwardMain2Activity in the task has the activities
				// above it removed; this screen then finishes itself as well.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personal_code_iv.setImageResource(R.drawable.qrcode2);
				// Hiding retry keeps it from being pressed again until the handler shows it with
				// the next result.
				again.setVisibility(View.GONE);
				getCode();

			}
		});
		top_center.setText("个人信息二维码");
	}

	private void init() {
		top_left = (Button) findViewById(R.id.loginsuccess_destroy_button);
		top_right = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		again = (Button) findViewById(R.id.personalcode_again);
		// Retry stays hidden and disabled until the first result arrives.
		again.setVisibility(View.GONE);
		again.setEnabled(false);
		top_center = (MyTextView) findViewById(R.id.title_name_textview);
		personal_code_iv = (ImageView) findViewById(R.id.personalcod_iv);
		// 二维码 页面加载过程中转动的圈圈
		personalcode_progressBar = (ProgressBar) findViewById(R.id.personalcode_progressBar);
		// 下载图片
		imageLoader = DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
		imageLoader.stopRunThread();//停止岔线程

	}
}
