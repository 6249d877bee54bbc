/*
 * Binds each ListviewEntity's name and jifen text into a row holding an image and two text views,
 * reusing rows through the GridItem tag. A null list becomes an empty one, and changeAdapter swaps
 * in new data and redraws.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.dao.ListviewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView适配器
 *
 */
public class ListViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<ListviewEntity> list;
	private ListView gridView;

	public ListViewAdapter(Context context, ArrayList<ListviewEntity> list,
			ListView gridView) {
		inflater = LayoutInflater.from(context);
		if (list == null) {
			this.list = new ArrayList<ListviewEntity>();
		} else {
			this.list = list;
		}
		this.gridView = gridView;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItem item;
		if (convertView == null) {
			item = new GridItem();
			convertView = inflater.inflate(
					R.layout.main_activity_xml_listview_item, null);
			item.iv = (ImageView) convertView
					.findViewById(R.id.listview_item_image);
			item.tv = (TextView) convertView
					.findViewById(R.id.listview_item_text);
			// New rows start with blank text until bound below.
			item.tv.setText("");
			item.tv2 = (TextView) convertView
					.findViewById(R.id.listview_item_text2);
			item.tv2.setText("");
			convertView.setTag(item);
		} else {
			item = (GridItem) convertView.getTag();
		}
		// With no data the given ListView is made invisible instead of binding a row.
		if (list.size() == 0) {
			gridView.setVisibility(View.INVISIBLE);
		} else {
			ListviewEntity entity = list.get(position);
			item.tv.setText(entity.getName());
			item.tv2.setText(entity.getJifen());
		}
		return convertView;
	}

	public void changeAdapter(List<ListviewEntity> list) {
		// The argument must really be an ArrayList or this cast throws ClassCastException; the
		// list is kept by reference.
		this.list = (ArrayList<ListviewEntity>) list;
		notifyDataSetChanged();
	}

	class GridItem {
		ImageView iv;
		TextView tv;
		TextView tv2;
	}

}
