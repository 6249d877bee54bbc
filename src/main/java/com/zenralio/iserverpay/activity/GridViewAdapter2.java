/*
 * Supplies one grid cell per list entry; a new cell is inflated only when no recycled view is
 * passed in, and its tag keeps the image and text views for later reuse.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenralio.iserversvs.main.GridVIewEntity2;

import java.util.ArrayList;

/**
 * Grid adapter over GridVIewEntity2 items: image resource and name per cell. Unlike
 * GridViewAdapter it works with any Context, not only a BaseActivity. The grid is not used.
 */
public class GridViewAdapter2 extends BaseAdapter {
	private ArrayList<GridVIewEntity2> list;
	private LayoutInflater inflater;

	/**
	 * Holds the looked-up child views so a recycled cell skips findViewById.
	 */
	class GridItem {
		ImageView iv;
		TextView tv;
	}

	public GridViewAdapter2(Context context, ArrayList<GridVIewEntity2> list, GridView gridView) {
		inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		if (list == null) {
			this.list = new ArrayList<GridVIewEntity2>();
		} else {
			this.list = list;
		}
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * The position doubles as the id, so an id follows its row only while the list order stays the
	 * same.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		GridItem gi;
		if (convertView == null) {
			gi = new GridItem();
			convertView = inflater.inflate(R.layout.main_activity_xml_gridview_item, null);
			gi.iv = (ImageView) convertView.findViewById(R.id.forwardmian_gridviewitem_imageview);
			gi.tv = (TextView) convertView.findViewById(R.id.forwardmian_gridviewitem_textview);
			convertView.setTag(gi);
		} else {
			// The recycled view must come from this adapter, or the tag cast throws.
			gi = (GridItem) convertView.getTag();
		}
		GridVIewEntity2 m = list.get(position);
		// getImage must return a drawable resource id.
		gi.iv.setImageResource(m.getImage());
		gi.tv.setText(m.getName());
		return convertView;
	}
}
