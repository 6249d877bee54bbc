/*
 * Shows the class name of each SubClassLvInfo as one row of the second-level list, caching the
 * row's text view in a Holder tag. A null list becomes an empty one, so the list shows no rows.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenralio.iserverpay.form.vo.SubClassLvInfo;

import java.util.ArrayList;

/**
 * ListView 二级目录适配器
 *
 */
public class ListViewSecondAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<SubClassLvInfo> categrys;

	public ListViewSecondAdapter(Context context,
			ArrayList<SubClassLvInfo> categtys) {
		inflater = LayoutInflater.from(context);
		if (categtys == null) {
			this.categrys = new ArrayList<SubClassLvInfo>();
		} else {
			this.categrys = categtys;
		}
	}

	@Override
	public int getCount() {
		return categrys.size();
	}

	@Override
	public Object getItem(int position) {
		return categrys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listviewseconditem, null);
			holder = new Holder();
			// The second-level row layout reuses the id listviewfirstname for its text view.
			holder.name = (TextView) convertView
					.findViewById(R.id.listviewfirstname);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		SubClassLvInfo name = categrys.get(position);
		holder.name.setText(name.getClassName());
		return convertView;
	}

	class Holder {
		TextView name;
	}

}
