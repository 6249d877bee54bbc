/*
 * Feeds a list view with one row per LeftSystemListEntity, showing its icon resource and title.
 * Rows are recycled: when a row view is first built, its two child views are looked up once and
 * stored as the view's tag, so later binds skip findViewById.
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

import com.zenralio.iserverpay.dao.LeftSystemListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧系统菜单列表适配器：每行显示图标和标题
 */
public class MainleftSystemListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<LeftSystemListEntity> list;

	/**
	 * A null list becomes an empty one. The list is kept by reference, not copied. The list view
	 * is not used.
	 */
	public MainleftSystemListAdapter(Context context, List<LeftSystemListEntity> list,
			ListView listView) {
		inflater = LayoutInflater.from(context);
		if (list == null) {
			this.list = new ArrayList<LeftSystemListEntity>();
		} else {
			this.list = list;
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to getCount()-1.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when the list's contents shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItem item;
		// A null convertView means there is no row to reuse; otherwise its tag is the ListItem set
		// below when that row was built.
		if (convertView == null) {
			item = new ListItem();
			convertView = inflater.inflate(R.layout.activity_left_systemlist_item, null);
			item.iv = (ImageView) convertView
					.findViewById(R.id.main_activity_left_shoucang_imageview);
			item.tv = (TextView) convertView
					.findViewById(R.id.main_activity_left_shoucang_textview);
			convertView.setTag(item);
		} else {
			item = (ListItem) convertView.getTag();
		}
		LeftSystemListEntity entity = list.get(position);
		item.iv.setImageResource(entity.getIcon());
		item.tv.setText(entity.getTitle());
		return convertView;
	}

	/**
	 * Holds the two child views found once per row view, so rebinding a recycled row only sets its
	 * image and text.
	 */
	class ListItem {
		ImageView iv;
		TextView tv;
	}
}
