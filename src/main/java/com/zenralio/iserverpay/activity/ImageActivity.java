/*
 * Shows one image, given by the "imagedownurl" intent extra, in a TouchImageView under a title bar
 * with a close button. onCreate checks the extra and then hands the view and URL to
 * downImageByUrl. That method asks DownImage for the bitmap and shows the app background drawable
 * whenever no bitmap is available.
 */
package com.zenralio.iserverpay.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.form.TouchImageView;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.DownImage.ImageCallback;

public class ImageActivity extends BaseActivity {

	TouchImageView iv = null;
	/**
	 * Starts empty and is replaced by the intent extra in onCreate.
	 */
	String imagedownurl = "";
	LinearLayout imagedownurl_ll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		
		/*去除标题栏*/
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		/*设置显示布局*/
		setContentView(R.layout.imagedownurl);
		imagedownurl_ll = (LinearLayout) findViewById(R.id.imagedownurl_ll);
		
		TextView tv = (TextView) findViewById(R.id.title_name_textview);
		tv.setText("图片预览");
		
        Button loginsuccess_returnhome_button = (Button)findViewById(R.id.loginsuccess_returnhome_button);
        // The return-home button is hidden, so its listener cannot be reached while it stays GONE.
        loginsuccess_returnhome_button.setVisibility(View.GONE);
        loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ImageActivity.this, ForwardMain2Activity.class);
				/* 清除栈中位于主页之上的Activity，回到主页 */
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
        
        Button loginsuccess_destroy_button = (Button)findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		/*通过getIntent()方法获得intent对象，getXXXExtra()方法提取附加信息*/
		Intent intent = getIntent();
		// A missing intent and an absent or empty URL both lead to the same toast and finish.
		if (intent == null) {
			/*显示数据加载错误，请重试*/
			Toast.makeText(this, "数据加载错误，请重试", Toast.LENGTH_LONG).show();
			finish();
		} else {
			imagedownurl = intent.getStringExtra("imagedownurl");
			if (imagedownurl == null || imagedownurl.equals("")) {
				/*显示数据加载错误，请重试*/
				Toast.makeText(this, "数据加载错误，请重试", Toast.LENGTH_LONG).show();
				finish();
			}
		}
		/*获得自定义图片控件*/
		iv = (TouchImageView) findViewById(R.id.imagedownurl_imageview);
		/*通过downImageByUrl()方法显示图片*/
		downImageByUrl(iv, imagedownurl);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * 根据imagedownurl地址下载图片
	 * @param iv 显示图片的ImageView
	 * @param uris 图片地址
	 * */
	public void downImageByUrl(final ImageView iv, final String uris) {
		Log.i("TAG","[主页面下载图片]");
		
		/*DownImage图片下载类，下载完成后通过回调返回图片*/
		DownImage downImage = DownImage.getDownImage(iv.getWidth(), iv.getHeight(),
				"", 0, 0, 0, 0, 0);
		/*调用下载图片函数*/
		Bitmap imageDrawable = downImage.loadDrawable(uris,
				new ImageCallback() {
					public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
						Log.i("TAG","[主页面下载图片异步下载成功]");
						if (imageDrawable != null) {
							/*加载图片imageview*/
							iv.setImageBitmap(imageDrawable);
						} else {
							iv.setImageResource(R.drawable.all_background);
						}
					}
				});
		// A non-null return is shown at once; otherwise the background drawable fills the view
		// until the callback runs with the loaded bitmap or, on a null result, the same
		// background.
		if (imageDrawable == null) {
			iv.setVisibility(View.VISIBLE);
			iv.setImageResource(R.drawable.all_background);
		} else {
			iv.setImageBitmap(imageDrawable);
		}
	}
}
