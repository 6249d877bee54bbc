/*
 * Drives a two-level category filter: first-level ItravelData rows show a check mark and line on
 * the selected one, and a tap makes a new selection. Tapping the first row sends message 33 and
 * builds no second list. Any other row builds a ListViewSecondAdapter from that category's
 * SubClassLvInfo list, shows it in list2, refreshes the popup and sends message 3 with the tapped
 * position. The handler, popup and filter TextView come from the caller and are shared with it.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenralio.iserverpay.dao.ItravelData;
import com.zenralio.iserverpay.form.vo.SubClassLvInfo;

import java.util.ArrayList;

/**
 * ListView 一级目录适配器
 *
 */
public class ListViewFirstAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<ItravelData> categrys;
	private ListView listview;
	ArrayList<String> ss2;
	private Handler handler;
	private Context context;
	private ListViewSecondAdapter secondAdapter;
	private ListView list2;
	TextView shaixuan;
	PopupWindow popu;

	// 构造
	public ListViewFirstAdapter(Handler handler,
			Context context, ArrayList<ItravelData> categtys,
			ListView listview, ListView list2, ListViewSecondAdapter second, // 二级目录适配器
			ArrayList<String> ss2,
			// PopupWindow 位置
			PopupWindow popu,
			// 筛选
			TextView shaixuan) {
		this.handler = handler;
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.listview = listview;
		this.shaixuan = shaixuan;
		this.secondAdapter = second;
		this.ss2 = ss2;
		this.list2 = list2;
		this.popu = popu;
		// A null category list is replaced with an empty one, so getCount returns 0.
		if (categtys == null) {
			this.categrys = new ArrayList<ItravelData>();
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
			convertView = inflater.inflate(R.layout.listviewfirstitem, null);
			holder = new Holder();
			holder.name = (TextView) convertView
					.findViewById(R.id.listviewfirstname);
			holder.checked = (ImageView) convertView
					.findViewById(R.id.liebiaobaoji);
			holder.checkedLine = (ImageView) convertView
					.findViewById(R.id.checkedline);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		ItravelData name = categrys.get(position);
		holder.name.setText(name.getNames());
		// Both marks follow the item's checked flag; INVISIBLE keeps the row's layout the same
		// size either way.
		if (name.isChecked()) {
			holder.checked.setVisibility(View.VISIBLE);
			holder.checkedLine.setVisibility(View.VISIBLE);
		} else {
			holder.checked.setVisibility(View.INVISIBLE);
			holder.checkedLine.setVisibility(View.INVISIBLE);
		}

		// Each getView call installs a fresh listener on the whole list; each new one replaces the
		// last, and all act the same.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				ItravelData data = categrys.get(arg2);
				data.setChecked(true);
				shaixuan.setText(data.getNames());
				// 取消其他项的选中状态
				for (int i = 0; i < categrys.size(); i++) {
					// Others are unchecked by name, so an item sharing the tapped name stays
					// checked; with 全部, A, B, tapping A checks A, unchecks 全部 and B, and puts "A"
					// in the filter text.
					if (!categrys.get(i).getNames()
							.equals(data.getNames())) {
						categrys.get(i).setChecked(false);
						ListViewFirstAdapter.this.notifyDataSetChanged();
					}
				}
				// 根据二级目录的不同而去添加分类
				// 二级目录为空的时候 表示点击的是全部
				// 此时不创建二级数据适配器
				// 所以不产生二级ListView

				if (arg2 == 0) { // 二级目录为空(点击 "全部")
					handler.sendEmptyMessage(33);
					popu.update();
				} else {
					// 对二级目录的数据的获取
					@SuppressWarnings("unchecked")
					ArrayList<SubClassLvInfo> subclasslvinfos = (ArrayList<SubClassLvInfo>) data
							.getSubClassInfoList();

					secondAdapter = new ListViewSecondAdapter(context,
							subclasslvinfos);
					list2.setAdapter(secondAdapter);
					secondAdapter.notifyDataSetChanged();
					popu.update();

					// 向Activity传参
					Message m = new Message();
					// For that tap on A, message 3 carries the boxed position 1.
					m.what = 3;
					m.obj = arg2; // 传点击的位置
					handler.sendMessage(m);
				}

			}
		});

		return convertView;
	}

	class Holder {
		TextView name;
		ImageView checked;
		ImageView checkedLine;
	}

}
