/*
 * Helpers shared by the app's screens: a network check, navigation to the image viewer, the cart
 * and the main screen, bitmap recycling and raw-resource decoding. Login state lives in the static
 * cloudServiceInfo.loginStatus and in the "autouserlogin" flag of the "iserverpay" preferences.
 * keyFials clears both, and forwardBuyCar reads loginStatus.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.io.InputStream;

public class BaseActivity extends Activity {

	/**
	 * Returns false and shows a toast when there is no active network or its state is DISCONNECTED
	 * or DISCONNECTING. Any other state, such as CONNECTING, counts as connected, and so does any
	 * exception thrown during the check.
	 */
	public boolean getNetStatus() {
		boolean result = true;
		try {
			Context context = this.getBaseContext();
			ConnectivityManager connmanager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkinfo = connmanager.getActiveNetworkInfo();
			if (networkinfo != null) {
				if (networkinfo.getState() == NetworkInfo.State.DISCONNECTED
						|| networkinfo.getState() == NetworkInfo.State.DISCONNECTING) {
					Toast.makeText(context, "请先连接网络", 2000).show();
					result = false;
				}
			} else {
				Toast.makeText(context, "请先连接网络", 2000).show();
				result = false;
			}

		} catch (Exception e) {
			result = true;
		}
		return result;
	}

	/**
	 * Only a String is passed to ImageActivity, as the "imagedownurl" extra; null or any other
	 * type shows the path-error toast instead.
	 */
	public void forward_ImageActivity(Object url_str) {
		Context context = this.getBaseContext();
		if (url_str == null) {
			Toast.makeText(context, "图片路径错误，请重试", 2000).show();
			return;
		} else {
			if (url_str instanceof String) {
				String url_s = (String) url_str;
				Intent intent = new Intent(context, ImageActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("imagedownurl", url_s);
				this.startActivity(intent);
			} else {
				Toast.makeText(context, "图片路径错误，请重试", 2000).show();
			}
		}
	}

	/**
	 * Recycles the bitmap only when the drawable is a BitmapDrawable whose bitmap is not yet
	 * recycled, and ignores anything else. The view still holds the recycled bitmap, so it must
	 * get a new image or not be drawn again. Errors are only logged.
	 */
	public void reclyImage(Object iv) {
		Log.i("TAG", "回收图片中...");
		if (iv == null) {
			return;
		}
		try {
			if (iv instanceof ImageView) {
				ImageView imageview = (ImageView) iv;
				Drawable d = imageview.getDrawable();
				if (d != null && d instanceof BitmapDrawable) {
					BitmapDrawable bd = (BitmapDrawable) d;
					Bitmap bitmap = bd.getBitmap();
					if (bitmap != null && !bitmap.isRecycled()) {
						Log.i("TAG", "回收图片完成");
						bitmap.recycle();
					}
				}
			}
		} catch (Exception e) {
			Log.i("TAG", "回收图片异常" + e.getMessage());
		}
	}

	/**
	 * Uses obj as the message when it is a String, and the title_key_fails resource otherwise. It
	 * then turns off auto-login in preferences, marks the session logged out, returns to
	 * ForwardMain2Activity with CLEAR_TOP and finishes this screen.
	 */
	public void keyFials(Object obj) {
		String errormsg = getResources().getString(R.string.title_key_fails);
		if (obj != null) {
			if (obj instanceof String) {
				errormsg = (String) obj;
			}
		}
		Toast.makeText(this, errormsg, Toast.LENGTH_LONG).show();
		SharedPreferences sharep = this.getSharedPreferences("iserverpay",
				MODE_PRIVATE);
		sharep.edit().putBoolean("autouserlogin", false).commit();
		cloudServiceInfo.loginStatus = false;
		Intent intent = new Intent(this, ForwardMain2Activity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/**
	 * Users who are logged out get a toast and LoginActivity, without CLEAR_TOP; users who are
	 * logged in go to BuyProductCarActivity with CLEAR_TOP.
	 */
	public void forwardBuyCar() {
		if (!cloudServiceInfo.loginStatus) {
			Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
			Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
			BaseActivity.this.startActivity(intent);
		} else {
			Intent intent = new Intent(BaseActivity.this,
					BuyProductCarActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			BaseActivity.this.startActivity(intent);
		}
	}

	public void sendToastMsg(String str, int showTime) {
		Context context = this.getBaseContext();
		Toast.makeText(context, str, showTime).show();
	}

	/**
	 * Decodes a raw resource downsampled by inSampeSize; for example, 2 gives half the width and
	 * half the height. Returns null if opening or decoding fails, and the finally block always
	 * closes the stream.
	 */
	Bitmap getBitMap(int rawimga_id, int inSampeSize) {
		Bitmap bitmap = null;
		InputStream is = null;
		try {
			is = this.getResources().openRawResource(rawimga_id);
			if (is != null) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				options.inSampleSize = inSampeSize;
				bitmap = BitmapFactory.decodeStream(is, null, options);
			}
		} catch (Exception e) {

		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
				}
			}
		}
		return bitmap;
	}
}
