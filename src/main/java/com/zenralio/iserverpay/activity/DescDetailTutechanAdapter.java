/*
 * Adapts a list of specialty-product order lines to numbered rows showing name, bought quantity,
 * line subtotal and unit price. Rows are recycled through a Holder in the view's tag, so the five
 * TextView lookups run once per inflated view. Both money fields pass through changePriceType,
 * which rounds them to two decimals.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.form.c4if5.OrderDesc;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 土特产 订单
 */
public class DescDetailTutechanAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<OrderDesc> list;
	private ListView listView;

	/**
	 * A null list is swapped for an empty one so the list shows no rows; a non-null list is held
	 * as the same object, not a copy.
	 */
	public DescDetailTutechanAdapter(Context context, List<OrderDesc> list,
			ListView listView) {
		this.inflater = LayoutInflater.from(context);
		if (list == null) {
			this.list = new ArrayList<OrderDesc>();
		} else {
			this.list = (ArrayList<OrderDesc>) list;
		}
		this.listView = listView;
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();

			convertView = inflater.inflate(
					R.layout.descdetail_productmessage_tutechan_listitem, null);
			// 序号
			holder.tv_number = (TextView) convertView
					.findViewById(R.id.tv_number);
			// 商品描述
			holder.tv_product_Name = (TextView) convertView
					.findViewById(R.id.tv_product_Name);
			// 数量
			holder.tv_ordercount = (TextView) convertView
					.findViewById(R.id.tv_ordercount);
			// 小计&单价
			holder.tv_sxiaojiprice = (TextView) convertView
					.findViewById(R.id.tv_sxiaojiprice);
			holder.tv_singleprice = (TextView) convertView
					.findViewById(R.id.tv_singleprice);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		OrderDesc order = list.get(position);

		// A null entry leaves a recycled row with the previous position's number, text and prices.
		if (order != null) {
			// Numbers are one-based and follow the list position, so position 0 shows "NO.1" and
			// position 4 shows "NO.5".
			holder.tv_number.setText("NO." + (position + 1));
			holder.tv_product_Name.setText(order.getCmName());
			holder.tv_ordercount.setText(order.getBuy_Quantity());

			// 小计&单价( 支持 小数点后面2位数字)
			holder.tv_sxiaojiprice.setText("￥"+ this.changePriceType(order.getSubTotal()));
			holder.tv_singleprice.setText("￥"+ this.changePriceType(order.getBuyPrice()));
		}
		return convertView;
	}

	/**
	 * 
	 * @param price
	 * @return 取小数后2位 double 取小数后2位
	 */
	public String changePriceType(String price) {
		if (price != null) {
			try {
				DecimalFormat df = new DecimalFormat("0.00");
				price = df.format(Double.parseDouble(price));
			} catch (Exception e) {
				price = "0.0";
			}
		}
		return price;
	}

	class Holder {
		// 商品名称
		TextView tv_product_Name;
		// 商品数量
		TextView tv_ordercount;
		//顺序号
		TextView tv_number;
		// 单价
		TextView tv_singleprice;
		// 小计价格
		TextView tv_sxiaojiprice;
	}
}
