/*
 * Binds a list of GridVIewEntity items to grid cells that show each entity's image, looked up by
 * its resource id. getView reuses cells through a GridItem holder kept in the view tag, and it
 * tags each ImageView with that resource id. destroyImage later finds on-screen images by that tag
 * and recycles their bitmaps, and changeAdapter swaps the backing list and refreshes the grid.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenralio.iserverpay.dao.GridVIewEntity;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
	private ArrayList<GridVIewEntity> list;
	private Context context;
	private GridView gridView;
	private LayoutInflater inflater;
	
	/**
	 * Holder for a cell's child views, stored as the cell's tag so a recycled cell skips
	 * findViewById; this adapter never fills the three line views.
	 */
	class GridItem
	{
		ImageView  iv;
		TextView   tv;
		View	   rightLine;
		View	   leftLine;
		View       bottomLine;
	}


    public GridViewAdapter(Context context,ArrayList<GridVIewEntity>  list,GridView  gridView){
    	inflater = LayoutInflater.from(context);
    	
    	this.context = context;
    	// A null list becomes an empty one, so getCount returns 0 instead of throwing.
    	if (list == null)
		{
			this.list = new ArrayList<GridVIewEntity>();
		}
    	else
    		this.list = list;
    	
    	this.gridView = gridView;
    }

	public int getCount() {
		return list.size();
	}


	public Object getItem(int position) {
		return list.get(position);
	}


	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		GridItem gi;
		
		if (convertView == null)
		{
			gi = new GridItem();
			convertView = inflater.inflate(R.layout.main_activity_xml_gridview_item, null);
			gi.iv = (ImageView)convertView.findViewById(R.id.forwardmian_gridviewitem_imageview);
			gi.tv = (TextView)convertView.findViewById(R.id.forwardmian_gridviewitem_textview);
			// The label stays hidden, and size 17 is applied only when a cell is first inflated
			// for a position above 3, not when a recycled cell is rebound.
			gi.tv.setVisibility(View.GONE);
			if(position>3){
				gi.tv.setTextSize(17);
			}
			
			convertView.setTag(gi);
		}
		else 
		{
			gi = (GridItem)convertView.getTag();
		}

		
		Log.i("TAG","[GridItem position=]"+position);
		

		
		GridVIewEntity m = list.get(position);
		
		// The context must be a BaseActivity or this cast throws; when no bitmap comes back, the
		// resource id is loaded directly.
		Bitmap b = ((BaseActivity)context).getBitMap(m.getImage(), 1);
		if(b == null)
		{
			gi.iv.setImageResource(m.getImage());
		}
		else {
			gi.iv.setImageBitmap(b);
		}
		
		// 以图片资源id作为tag，供destroyImage()查找
		gi.iv.setTag(m.getImage());
		gi.tv.setText(m.getName());

		return convertView;
	}

	public void changeAdapter(List<GridVIewEntity> list)
	{
		// The argument must be an ArrayList, since it is cast, and it replaces the old list by
		// reference.
		this.list = (ArrayList<GridVIewEntity>)list;
		this.notifyDataSetChanged();
	}

	public void destroyImage()
	{
		try {
			if(list!=null){
				for (int i=0;i<list.size();i++) {
					// Only cells attached to the grid can be found by tag, so other entries are
					// skipped; a non-BitmapDrawable throws and ends the loop through the catch.
					if(gridView.findViewWithTag(list.get(i).getImage())!=null && gridView.findViewWithTag(list.get(i).getImage()) instanceof ImageView){
						ImageView imageview = (ImageView)gridView.findViewWithTag(list.get(i).getImage());
						if (imageview != null) {
							BitmapDrawable bitmapDrawable = (BitmapDrawable) imageview.getDrawable();
							Bitmap bitmap = bitmapDrawable.getBitmap();
							if (!bitmap.isRecycled()) {
								bitmap.recycle();
							}
						}
					}
				}
				System.gc();
			}
		} catch (Exception e) {
			Log.i("TAGS", "首页回收图片资源失败");
		}
	}
}
