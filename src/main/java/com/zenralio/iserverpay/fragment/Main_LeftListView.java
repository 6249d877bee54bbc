/*
 * Builds a scrolling list from the fragmentlistview layout, fills it through
 * MainleftSystemListAdapter with the given entries, and passes item clicks up to the hosting
 * activity. The constructor only stores the list and context; onCreateView must then be called to
 * inflate and wire the view.
 */
package com.zenralio.iserverpay.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.zenralio.iserverpay.activity.MainleftSystemListAdapter;
import com.zenralio.iserverpay.activity.MyListView;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.dao.LeftSystemListEntity;

import java.util.ArrayList;

public class Main_LeftListView{

	ArrayList<LeftSystemListEntity> list=new  ArrayList<LeftSystemListEntity>();
	MyListView  lv;
	Context context;
	FragmentCallBack fragmentCallBack=null;
	public Main_LeftListView(ArrayList<LeftSystemListEntity> list,Context context){
		this.list=list;
		this.context=context;
	}
	
	public View onCreateView() {
		
		// The context is cast to Activity to reach its inflater, so it must be an Activity or this
		// throws ClassCastException.
		LinearLayout llMain = (LinearLayout) ((Activity)context).getLayoutInflater().inflate(R.layout.fragmentlistview, null);
		
		lv = (MyListView) llMain.findViewById(R.id.fragment_list);
		
		lv.setAdapter(new MainleftSystemListAdapter(context, list, lv));
		
		// Each click casts the activity to FragmentCallBack and passes it the clicked position and
		// the same list given to the constructor, so the activity must implement the interface.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				((FragmentCallBack)(Activity)context).fragmentCallBack(arg2, list);
			}
		});
		return llMain;
	}
	
	/**
	 * @Params arg2 position值
	 * @Params list 左边列表Item的值
	 */
	public interface FragmentCallBack{ 
		void fragmentCallBack (int arg2, ArrayList<LeftSystemListEntity>list); 
	}
}
