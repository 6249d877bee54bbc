/*
 * Lists StorageInfo entries as rows of name and count, and hands the tapped entry back to the
 * activity that started the hosting screen. A tap puts the entry into an Intent under
 * "storageInfo", sets result code 101 and finishes the hosting activity. A null list is swapped
 * for an empty one, so the list then shows no rows. Rows are recycled through a ViewHolder kept in
 * each view's tag.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.form.c4if5.StorageInfo;

import java.util.ArrayList;

public class ProductTypeAdapter extends BaseAdapter{

	private ArrayList<StorageInfo> types;
	private ListView lv;
	private LayoutInflater mInflater;
	private Context context;
	private Activity activity;
	
	public ProductTypeAdapter(Context context,ArrayList<StorageInfo> productTypes, ListView lv,
			 Activity activity) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.lv = lv;
		this.activity = activity;
		// With a null list getCount returns 0 instead of throwing.
		if(productTypes!=null){
			this.types = productTypes;
		}else{
			this.types = new ArrayList<StorageInfo>();
		}
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		return types.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 ViewHolder holder = null;
		// Inflates and looks up child views only for new rows; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.product_type_listitem, null);
			holder = new ViewHolder();
			holder.productTypeName = (TextView) convertView.findViewById(R.id.product_categry_name);
			holder.productTypeCount = (TextView) convertView.findViewById(R.id.product_categry_productcount);
			holder.checked = (ImageView)convertView.findViewById(R.id.liebiaobaoji);
			holder.tv_wan = (TextView)convertView.findViewById(R.id.tv_wan);
			// tv_wan is hidden once at inflation and nothing here shows it again, so recycled rows
			// keep it hidden.
			holder.tv_wan.setVisibility(View.GONE);
			holder.checkedLine = (ImageView)convertView.findViewById(R.id.checkedline);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		StorageInfo type =  types.get(position);
		holder.productTypeName.setText(type.getIs_Sr_Name());
		holder.productTypeCount.setText(type.getCmCount());
		// The listener belongs to the whole ListView, and each getView call replaces it; the
		// position it receives is the tapped row, not the row being drawn.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				StorageInfo type = types.get(position);
				StorageInfo type1 = types.get(position);
				Intent data=new Intent();
				// The cast needs StorageInfo to be Serializable, or it throws ClassCastException.
				data.putExtra("storageInfo",(java.io.Serializable) type1);
				((Activity) context).setResult(101,data);
				((Activity) context).finish();
			}
		});
		return convertView;
	}
	class ViewHolder {
		TextView productTypeName;
		TextView productTypeCount;
		ImageView checked;
		TextView tv_wan;
		ImageView checkedLine;
	}

}
