/*
 * Shows each OrderForm in a ListView row with its count, name, unit price and line total. Tapping
 * the count opens a popup over the whole window. The popup holds a wheel view from CitiesActivity
 * that lists the counts from 1 up to the order's total count, capped at 999. Picking a count
 * writes it into the OrderForm, which is the same object the caller's list holds. It then sends
 * message 10203 to the given handler so the owner can refresh the list. The context is cast to
 * Activity for window size and placement, so it must be one.
 */
package com.zenralio.iserverpay.orderManager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltafen.wheeldemo.activity.CitiesActivity;
import com.zenralio.iserverpay.activity.MyTextView;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;
import java.util.List;

public class UpdateAdapter extends BaseAdapter {

	private ArrayList<OrderForm> orderForms;
	private LayoutInflater inflater;

	Context context;
	DownImage imageLoader;
	ListView listView;
	Handler handler;

	public UpdateAdapter(ArrayList<OrderForm> orderForms, Context context,
			DownImage imageLoader, ListView listView, Handler handler) {
		this.orderForms = orderForms;
		this.imageLoader = imageLoader;
		this.listView = listView;
		this.handler = handler;
		this.context = context;
		inflater = LayoutInflater.from(context);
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.buycarorderaffirm, null);
			holder.et_buyproductcar_item_item_product_num = (TextView) convertView
					.findViewById(R.id.et_buyproductcar_item_item_product_num);
			holder.et_buyproductcar_item_item_product_num.setEnabled(false);
			holder.et_buyproductcar_item_item_product_num.setGravity(Gravity.LEFT
					| Gravity.CENTER_VERTICAL);
			holder.et_buyproductcar_item_item_product_num
					.setBackgroundColor(context.getResources().getColor(
							(R.color.text_color_touming)));
			holder.tv_buyproductcar_item_item_product_name = (TextView) convertView
					.findViewById(R.id.tv_buyproductcar_item_item_product_name);
			holder.iv_buyproductcar_item_item_image = (ImageView) convertView
					.findViewById(R.id.iv_buyproductcar_item_item_image);
			holder.iv_buyproductcar_item_item_image.setVisibility(View.GONE);
			holder.tv_buyproductcar_item_item_price = (TextView) convertView
					.findViewById(R.id.tv_buyproductcar_item_item_price);
			holder.et_buyproductcar_item_item_product_buyprice = (MyTextView) convertView
					.findViewById(R.id.et_buyproductcar_item_item_product_buyprice);
			// The holder is kept in the view's tag so recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The listener is set again on every bind so it uses this row's position, not the position
		// the recycled view was first built for.
		holder.et_buyproductcar_item_item_product_num
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDlalog(orderForms.get(position));
					}
				});
		// Every bind sets CENTER gravity, which replaces the LEFT | CENTER_VERTICAL set when the
		// row was created.
		holder.et_buyproductcar_item_item_product_num.setGravity(Gravity.CENTER);
		int num = Integer.parseInt((orderForms.get(position).getCm_count()));
		double price = Double.parseDouble((orderForms.get(position).getCm_price()));
		holder.et_buyproductcar_item_item_product_num
			.setText(orderForms.get(position).getCm_count());
		holder.tv_buyproductcar_item_item_product_name
				.setText("商品名称：" + orderForms.get(position).getCm_name());
		// The line total is count times unit price, both parsed from strings. For example, count
		// "3" and price "2.5" give 7.5, which getDoubeFormat then formats.
		holder.tv_buyproductcar_item_item_price.setText(cloudServiceInfo
				.getDoubeFormat(new StringBuilder(String.valueOf(num * price))
						.toString())
		);
		holder.et_buyproductcar_item_item_product_buyprice
				.setText("￥" + orderForms.get(position).getCm_price());
		return convertView;
	}

	class ViewHolder {
		TextView et_buyproductcar_item_item_product_num;

		TextView tv_buyproductcar_item_item_product_name;
		ImageView iv_buyproductcar_item_item_image;
		TextView tv_buyproductcar_item_item_price;
		MyTextView et_buyproductcar_item_item_product_buyprice;
	}

	/**
	 * Holds the popup shared by all rows; it is set back to null after a count is picked.
	 */
	PopupWindow pop;

	@SuppressLint("ResourceAsColor")
	void AlertDlalog(final OrderForm sub_orderForm) {
		// Builds the choices "1" to "n", where n is the total count, but never past "999". For
		// example, a total of 5 gives "1" to "5". A total that is not a number leaves the list
		// empty.
		List<String> cmcountlist = new ArrayList<String>();
		try {
			int cmtotalcount = Integer.parseInt(sub_orderForm.getCm_totalcount());
			for (int i = 1; i <= cmtotalcount; i++) {
				if (i < 1000) {
					cmcountlist.add(Integer.toString(i));
				}
			}
		} catch (Exception e) {
			cmcountlist.clear();
		}
		// 计算数量值所在的位置下标
		int itemvalue = 0;
		// Finds the index of the current count so the wheel starts on it. For example, count 3 in
		// "1" to "5" gives index 2. If the count is not found, the index stays 0.
		for (int i = 0; i < cmcountlist.size(); i++) {
			if (Integer.parseInt(cmcountlist.get(i)) == Integer
					.parseInt(sub_orderForm.getCm_count())) {
				itemvalue = i;
				break;
			}
		}
		LinearLayout contentView = new LinearLayout(context);
		contentView.setBackgroundColor(context.getResources().getColor(
				R.color.text_color_touming));
		contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		contentView.setGravity(Gravity.CENTER);
		// 根据屏幕的高度确定二级菜单的显示大小
		int systemheight2 = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getHeight();
		// The wheel's row height is 50, or 100 when the display is taller than 800 pixels.
		int hight = 50;
		if (systemheight2 > 800) {
			hight = 100;
		}
		View view = new CitiesActivity(context, cmcountlist, itemvalue, hight)
				.getCustomView(new CitiesActivity.ReturnCount() {
					@Override
					public void returnCount(int s) {
						// A value of 0 or less leaves the count as it was, but the refresh message
						// is still sent and the popup still closes.
						if (s > 0) {
							sub_orderForm.setCm_count(Integer.toString(s));
						}
						// 更新数据集
						sendMsg();
						if (pop != null) {
							pop.dismiss();
							pop = null;
						}
					}
				});
		contentView.addView(view);
		// A new popup is built only when none is showing. It is the screen width minus 20 by the
		// height minus 50, so 1080×1920 gives 1060×1870.
		if (pop == null || !pop.isShowing()) {
			int sysytemwidth = ((Activity) context).getWindowManager()
					.getDefaultDisplay().getWidth();
			int systemheight = ((Activity) context).getWindowManager()
					.getDefaultDisplay().getHeight();
			int width = sysytemwidth - 20, height = systemheight - 50;
			Log.i("TAG", "[width=]" + width + " " + "[height=]" + height);
			pop = new PopupWindow(contentView, width, height, true);
		}
		pop.setOutsideTouchable(false);
		pop.setFocusable(true);
		ColorDrawable cd = new ColorDrawable(context.getResources().getColor(
				R.color.text_color_touming));
		pop.setBackgroundDrawable(cd);
		pop.showAtLocation(((Activity) context).getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
	}

	/**
	 * Tells the handler, through what = 10203, that a count changed. It does nothing when no
	 * handler was given.
	 */
	void sendMsg() {
		if (handler != null) {
			Message msg = new Message();
			msg.what = 10203;
			handler.sendMessage(msg);
		}
	}
}
