/*
 * Shows a list of McInfo service products, each row holding the product name, a favourite button,
 * a map button and a rounded picture. Taps are not handled here: they are posted to the Handler
 * given to the constructor, with what=2 plus the position and item for the map, and what=4 plus
 * the position for the favourite button. Pictures are not fetched by getView; a caller passes each
 * image view and URL to addImageToListStop or downImageByUrl. The download callback finds its view
 * through the tag that getView sets, so the tag and the URL must be built the same way. Every
 * bitmap that is shown is kept in bitmaplist so that recoverImageView can later recycle it.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商品的adapter
 *
 */
public class ItravelProductAdapter extends BaseAdapter {
	
	/**
	 * Rows read from this list by position. The constructor never leaves it null, but setList
	 * stores whatever it is given.
	 */
	private List<McInfo> list;
	private LayoutInflater inflater;

	/**
	 * 异步加载图片
	 */
	DownImage downImageLoader = null;

	/**
	 * 所有图片的列表
	 */
	List<Bitmap> bitmaplist = new ArrayList<Bitmap>();

	/**
	 * 商品列表
	 */
	private ListView listView;
	/**
	 * Placeholder picture for rows whose image is not loaded yet. When it is null, the
	 * product_cm_info_background drawable is set directly instead.
	 */
	Bitmap defultbitmap;// 默认的bitmap

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param list
	 */
	public ItravelProductAdapter(Context context, List<McInfo> list,
			ListView listView, Handler handler) {
		// The context must be a BaseActivity, or this cast throws ClassCastException.
		defultbitmap = ((BaseActivity) context).getBitMap(
				R.drawable.product_cm_info_background, 2);
		inflater = LayoutInflater.from(context);
		if (list == null) {
			this.list = new ArrayList<McInfo>();
		} else {
			this.list = list;
		}
		this.handler = handler;
		this.listView = listView;
		downImageLoader = DownImage.getDownImage(0, 0, "", 0, 0.0F, 0, 0, 0);
		downImageLoader.stopRunThread();
	}
	

	public List<McInfo> getList() {
		return list;
	}

	public void setList(List<McInfo> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Receives the click messages built in getView; the constructor sets it.
	 */
	private Handler handler;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A new row inflates the layout once and caches its views in a Holder stored as the row's
		// tag.
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.iservertravelitem, null);

			holder.btnStore = (Button) convertView
					.findViewById(R.id.itravelsave);
			holder.btnToMap = (ImageView) convertView
					.findViewById(R.id.itraveltomap);
			holder.ivPhoto = (RoundCornerImageView) convertView
					.findViewById(R.id.itravelImage);
			holder.tvName = (TextView) convertView
					.findViewById(R.id.itravelproductname);
			convertView.setTag(holder);
			// A missing or empty appId falls back to a fixed app id, so the image URL always has a
			// platform prefix.
			String appid = list.get(position).getAppId();
			if (appid == null || appid.equals("")) {
				appid = "00000584ER20130300";
			}

			holder.ivPhoto.setTag(cloudServiceInfo.getPlatURL(appid)
					+ list.get(position).getMain_Pic_Small_80_60());
		} else {
			// A recycled row still shows the picture of its old position, so it is reset to the
			// placeholder until the new image arrives.
			holder = (Holder) convertView.getTag();
			if (defultbitmap != null) {
				holder.ivPhoto.setImageBitmap(defultbitmap);
			} else {
				holder.ivPhoto
						.setImageResource(R.drawable.product_cm_info_background);
			}

		}

		// An is_recommend value of "0" shows the filled, selected favourite icon; any other value
		// shows the grey, unselected one.
		if (list.get(position).getIs_recommend().equals("0")) {
			holder.btnStore.setBackgroundResource(R.drawable.storeed);
			holder.btnStore.setSelected(true);
		} else {
			holder.btnStore.setBackgroundResource(R.drawable.storee_gray);
			holder.btnStore.setSelected(false);
		}

		holder.tvName.setText(list.get(position).getMcName());
		String appid = list.get(position).getAppId();
		if (appid == null || appid.equals("")) {
			appid = "00000584ER20130300";
		}
		// The tag is set again for every row, recycled ones too, because the download callback
		// finds its view with findViewWithTag(imageUrl). The tag is the platform URL for the appId
		// followed by the small 80x60 picture path, and it must equal the URL given to
		// downImageByUrl.
		holder.ivPhoto.setTag(cloudServiceInfo.getPlatURL(appid)
				+ list.get(position).getMain_Pic_Small_80_60());
		/**
		 * 跳转到地图
		 */
		holder.btnToMap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("TAG",
						"---------------------1111111111------------------------------------------");
				// Map tap: what=2, arg1 is the position and obj is the McInfo itself.
				Message m = new Message();
				m.what = 2;
				m.arg1 = position;
				m.obj = list.get(position);

				Log.i("TAG",
						"-------------+++++++++++2222222222++++++++++++-------------------");
				handler.sendMessage(m);

				Log.i("TAG",
						"------------------------33333333---------------------------------------");
			}
		});

		/**
		 * 点击收藏 直接发送数据收藏
		 */
		holder.btnStore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Favourite tap: what=4, and obj is the position boxed as an Integer, with no item
				// attached.
				Message m = new Message();
				m.what = 4;
				m.obj = position;
				handler.sendMessage(m);
			}
		});

		// Rows alternate background colour: position 0 is white, 1 is grey, 2 is white, and so on.
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.color.text_color_white);
		} else {
			convertView.setBackgroundResource(R.color.text_huise);
		}
		return convertView;
	}

	class Holder {
		Button btnStore;
		ImageView btnToMap;
		RoundCornerImageView ivPhoto;
		TextView tvName;
	}
	
	/*
	 * 下载图片 通过url
	 */
	public void downImageByUrl(final RoundCornerImageView iv, String downurl) {
		// loadDrawable either returns a bitmap at once or returns null and calls the callback
		// later. In the null case the placeholder is shown until then.
		Log.i("TAG", "[主页面下载图片]");

		Bitmap bitmap = downImageLoader.loadDrawable(downurl,
				new DownImage.ImageCallback() {
					public void imageLoaded(Bitmap imageDrawable, String imageUrl) {

						Log.i("TAG", "[主页面下载图片异步下载成功]");
						// If the row was recycled to another URL in the meantime, no view carries
						// this tag any more, and the loaded bitmap is not shown.
						if (listView != null) {
							RoundCornerImageView imageview = (RoundCornerImageView) (listView
									.findViewWithTag(imageUrl));
							if (imageview != null) {
								if (imageDrawable != null) {
									imageview.setImageBitmap(imageDrawable);
									bitmaplist.add(imageDrawable);
								} else {
									if (defultbitmap != null) {
										imageview
												.setImageBitmap(defultbitmap);
									} else {
										imageview
												.setImageResource(R.drawable.product_cm_info_background);
									}
								}
							}

						}

					}
				});
		if (bitmap == null) {

			if (defultbitmap != null) {
				iv.setImageBitmap(defultbitmap);
			} else {
				iv.setImageResource(R.drawable.product_cm_info_background);
			}
		} else {
			bitmaplist.add(bitmap);
			iv.setImageBitmap(bitmap);
		}
	}
	
	/**
	 * Passes straight through to downImageByUrl.
	 */
	public void addImageToListStop(RoundCornerImageView iv, String downurl) {
		downImageByUrl(iv, downurl);
	}
	
	/**
	 * 图片回收
	 * @param bit
	 */
	public void recoverImageView(Bitmap bit) {
		// Only bitmaps this adapter recorded in bitmaplist are recycled and then removed from it.
		// Any exception is swallowed, so a failed recycle never reaches the caller.
		try {
			Log.i("TAG", "[销毁图片开始]");
			if (bitmaplist.contains(bit)) {
				Log.i("TAG", "[销毁图片开始---列表中存在此图片]");
				if (bit != null && !bit.isRecycled()) {
					bit.recycle();
					Log.i("TAG", "[图片回收]" + bit);
					bitmaplist.remove(bit);
				}
			}

			Log.i("TAG", "[销毁图片结束]");
		} catch (Exception e) {
		}
	}
}
