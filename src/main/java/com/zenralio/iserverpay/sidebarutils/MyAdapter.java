/*
 * Feeds a ListView with Content rows grouped under letter headers, and answers SectionIndexer
 * queries so SideBar can jump to a letter. A row's section comes from
 * PinyinComparator.getSortLetter, with A to Z mapped to 0 to 25 and # to 26. Header display and
 * getPositionForSection both assume the list is already sorted by that comparator. Row views are
 * built in code and reused through a ViewHolder tag.
 */
package com.zenralio.iserverpay.sidebarutils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带字母分组的列表适配器
 * 列表需已用PinyinComparator排序;每组第一项上方显示分组字母。
 * 实现SectionIndexer,供SideBar按字母定位。
 */
public class MyAdapter extends BaseAdapter implements SectionIndexer {

	// 分组字母,与SideBar显示的一致
	private static final String[] SECTIONS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
	private Context context;
	private List<Content> list;

	public MyAdapter(Context context, List<Content> list) {
		this.context = context;
		// A null list becomes an empty one, so getCount and the lookups never dereference null.
		this.list = list == null ? new ArrayList<Content>() : list;
	}

	/**
	 * 当前显示的数据
	 */
	public List<Content> getAdapterList() {
		// Returns the adapter's own list object, not a copy, so edits to it are edits to the
		// adapter's data.
		return list;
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = createItemView(holder);
			// The holder is stored as the tag so a recycled convertView gives back its two
			// TextViews without building them again.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Content content = list.get(position);
		// The header shows when this row's section differs from the previous row's; in a sorted
		// list A, A, C it appears on rows 0 and 2 only.
		int section = getSectionForPosition(position);
		// 每组的第一项显示分组字母
		if (position == 0 || getSectionForPosition(position - 1) != section) {
			holder.catalog.setVisibility(View.VISIBLE);
			holder.catalog.setText(SECTIONS[section]);
		} else {
			// GONE rather than INVISIBLE, so rows inside a group take no space for the header.
			holder.catalog.setVisibility(View.GONE);
		}
		holder.title.setText(content.getName());
		return convertView;
	}

	private View createItemView(ViewHolder holder) {
		// Paddings are given in dp and scaled by density; 10 dp at density 2 becomes 20 px.
		float density = context.getResources().getDisplayMetrics().density;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		holder.catalog = new TextView(context);
		holder.catalog.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
		holder.catalog.setTextColor(Color.DKGRAY);
		holder.catalog.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		holder.catalog.setPadding((int) (10 * density), (int) (2 * density), 0, (int) (2 * density));
		layout.addView(holder.catalog, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		holder.title = new TextView(context);
		holder.title.setTextColor(Color.BLACK);
		holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		holder.title.setPadding((int) (10 * density), (int) (10 * density), 0, (int) (10 * density));
		layout.addView(holder.title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return layout;
	}

	@Override
	public Object[] getSections() {
		return SECTIONS;
	}

	/**
	 * 分组的第一项位置;该字母没有数据时为其后第一个有数据分组的位置,都没有时为-1
	 */
	@Override
	public int getPositionForSection(int section) {
		// Finds the first row whose section is at or past the requested one; with rows A, A, C,
		// section 1 (B) returns 2, and section 26 with no # rows returns -1.
		for (int i = 0; i < list.size(); i++) {
			if (getSectionForPosition(i) >= section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		String letter = PinyinComparator.getSortLetter(list.get(position));
		if (letter.equals("#")) {
			return SECTIONS.length - 1;
		}
		// The letter is already uppercase A to Z here, so 'C' - 'A' gives section 2.
		return letter.charAt(0) - 'A';
	}

	static class ViewHolder {
		TextView catalog;
		TextView title;
	}
}
