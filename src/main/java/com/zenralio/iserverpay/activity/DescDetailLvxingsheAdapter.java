/*
 * Adapts a list of travel-agency order lines to rows showing name, bought quantity and unit price,
 * the price rounded to two decimals by changePriceType. A Holder kept in each row's tag lets
 * recycled rows skip the view lookups. The row layout is the same one the specialty-product
 * adapter uses, but only these three views are filled here.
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
 * 旅行社 订单
 */
public class DescDetailLvxingsheAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<OrderDesc> list;
	private ListView listView;

	/**
	 * The caller's list is kept as the same object, not copied; a null list is replaced by an
	 * empty one so getCount returns 0.
	 */
	public DescDetailLvxingsheAdapter(Context context, List<OrderDesc> list,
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

			holder.tv_product_Name = (TextView) convertView
					.findViewById(R.id.tv_product_Name);
			holder.tv_ordercount = (TextView) convertView
					.findViewById(R.id.tv_ordercount);
			holder.tv_singleprice = (TextView) convertView
					.findViewById(R.id.tv_singleprice);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// With a null entry nothing is set, so a reused row shows the text of whichever position
		// it last displayed.
		OrderDesc order = list.get(position);

		if (order != null) {

			holder.tv_product_Name.setText(order.getCmName());
			holder.tv_ordercount.setText(order.getBuy_Quantity());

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
		// 单价
		TextView tv_singleprice;
	}
}
