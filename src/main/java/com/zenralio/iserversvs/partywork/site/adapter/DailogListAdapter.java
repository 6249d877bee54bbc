/*
 * Shows area components as single-line rows for a picker dialog: getView inflates the
 * dailoglistview layout only when no recycled row is passed in, keeps that row's TextView in a
 * ViewHolder set as the row's tag, and fills it with the item's district name. The adapter holds
 * the caller's List reference, not a copy, so changes to that list reach the rows the next time
 * they are drawn.
 */
package com.zenralio.iserversvs.partywork.site.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;
import com.zenralio.iserverpay.activity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市县选择对话框的列表适配器：每行显示一个地区名称，顺序与list相同，
 * so a click position indexes the caller's list directly.
 */
public class DailogListAdapter extends BaseAdapter {
	private List<IServerAreaComponents> list = new ArrayList<IServerAreaComponents>();
	private Context context;

	public DailogListAdapter(Context context, List<IServerAreaComponents> list) {
		this.context = context;
		this.list = list;
	}

	public List<IServerAreaComponents> getList() {
		return list;
	}

	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged for the rows to redraw.
	 */
	public void setList(List<IServerAreaComponents> list) {
		this.list = list;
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
		// Row ids are positions, so an id names a row only within the current list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.dailoglistview, null);
			holder.name = (TextView) convertView.findViewById(R.id.dailoglistviewitem);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 名称为空时显示一个空格，保持行高
		String name = list.get(position).getDistrictName();
		if (name != null && !name.equals("")) {
			holder.name.setText(name);
		} else {
			holder.name.setText(" ");
		}
		return convertView;
	}

	class ViewHolder {
		TextView name;
	}
}
