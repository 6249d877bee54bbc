/*
 * Fills order-confirmation rows from a list of OrderForm entries, one row per entry, showing
 * count, name, unit price, line total and a product image. getView reuses rows through ViewHolder
 * and loads images through DownImage. Because rows are recycled, each image view is tagged with
 * its URL, and the load callback finds the view by that tag in lv rather than holding a reference
 * to it. After a callback places an image, it sends 1111 to handler when a handler was given.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;

public class BuyCarContactAdapter extends BaseAdapter {
	private ArrayList<OrderForm> orderForms;
	private LayoutInflater inflater;
	DownImage downImage;
	ListView lv;
	/**
	 * Optional receiver of 1111 after an image is placed; it may be null.
	 */
	Handler handler;

	public BuyCarContactAdapter(ArrayList<OrderForm> orderForms,
			Context context, DownImage downImage, ListView lv, Handler handler) {
		this.orderForms = orderForms;
		this.downImage = downImage;
		this.lv = lv;
		this.handler = handler;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return orderForms.size();
	}

	@Override
	public Object getItem(int position) {
		return orderForms.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, so they change when entries are added or removed.
		return position;
	}

	class ViewHolder {
		TextView et_buyproductcar_item_item_product_num;
		TextView tv_buyproductcar_item_item_product_name;
		ImageView iv_buyproductcar_item_item_image;
		TextView tv_buyproductcar_item_item_price;
		MyTextView et_buyproductcar_item_item_product_buyprice;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// Rows are inflated once and then recycled; the holder kept in the tag saves the
		// findViewById lookups when a row is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.buycarorderaffirm, null);
			holder.et_buyproductcar_item_item_product_num = (TextView) convertView
					.findViewById(R.id.et_buyproductcar_item_item_product_num);
			holder.tv_buyproductcar_item_item_product_name = (TextView) convertView
					.findViewById(R.id.tv_buyproductcar_item_item_product_name);
			holder.iv_buyproductcar_item_item_image = (ImageView) convertView
					.findViewById(R.id.iv_buyproductcar_item_item_image);
			holder.tv_buyproductcar_item_item_price = (TextView) convertView
					.findViewById(R.id.tv_buyproductcar_item_item_price);
			holder.et_buyproductcar_item_item_product_buyprice = (MyTextView) convertView
					.findViewById(R.id.et_buyproductcar_item_item_product_buyprice);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String uri = orderForms.get(position).getCm_mianpic();
		// The tag must be set before loading. A recycled view gets a new tag, so a callback for
		// its old URL no longer finds it, and a late image does not land in the wrong row.
		holder.iv_buyproductcar_item_item_image.setTag(uri);

		try {
			// Passes the view's current size to downImage before the load.
			downImage.setWidth(holder.iv_buyproductcar_item_item_image
					.getWidth());
			downImage.setHeight(holder.iv_buyproductcar_item_item_image
					.getHeight());
			Bitmap drawable = downImage.loadDrawable(uri,
					new DownImage.ImageCallback() {
						@Override
						public void imageLoaded(Bitmap imageDrawable,
								String imageUrl) {
							try {
								// If no view carries this URL as its tag any more, nothing is
								// drawn and no 1111 is sent; a null image shows the all_background
								// placeholder.
								ImageView imageViewByTag = (ImageView) lv
										.findViewWithTag(imageUrl);
								if (imageViewByTag != null) {
									if (imageDrawable != null) {
										imageViewByTag
												.setImageBitmap(imageDrawable);
									} else {
										imageViewByTag
												.setImageResource(R.drawable.all_background);
									}
									if (handler != null) {
										handler.sendEmptyMessage(1111);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
			// A non-null return is shown at once. Null shows the all_background placeholder, which
			// the callback may replace later.
			if (drawable == null) {
				holder.iv_buyproductcar_item_item_image
						.setImageResource(R.drawable.all_background);
			} else {
				holder.iv_buyproductcar_item_item_image
						.setImageBitmap(drawable);
			}
		} catch (Exception e) {
			// Any exception from image loading is only logged, and the text fields below are still
			// filled.
			Log.i("TAGS", "Drawable=" + (null) + "----------------------------");
		}

		// The line total is count times unit price: count "3" and price "12.5" give 37.5, which is
		// formatted by cloudServiceInfo.getDoubeFormat. The unit price below is shown as its raw
		// string after "￥".
		int buynum = Integer.parseInt(orderForms.get(position).getCm_count());
		double price = Double.parseDouble(orderForms.get(position)
				.getCm_price());
		// Removing the background makes the count field look like plain text.
		holder.et_buyproductcar_item_item_product_num
				.setBackgroundDrawable(null);
		holder.et_buyproductcar_item_item_product_num.setText(orderForms.get(
				position).getCm_count());
		holder.tv_buyproductcar_item_item_product_name.setText(orderForms.get(
				position).getCm_name());
		holder.tv_buyproductcar_item_item_price.setText(cloudServiceInfo
				.getDoubeFormat((buynum * price) + ""));
		holder.et_buyproductcar_item_item_product_buyprice.setText("￥"
				+ orderForms.get(position).getCm_price());
		return convertView;
	}
}
