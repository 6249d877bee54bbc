/*
 * Shows a full-screen list of StorageInfo entries passed in the starting Intent under
 * "storageResponseList". ProductTypeAdapter draws the list and ends this screen with the entry the
 * user taps.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.zenralio.iserverpay.form.c4if5.StorageInfo;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeTypeActivity extends Activity {

	ListView lv;
	ArrayList<StorageInfo> types;
	ProductTypeAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Like the window feature request, this flag is set before setContentView.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 去掉信息栏
		setContentView(R.layout.product_type_type);
		lv = (ListView) findViewById(R.id.product_categry_type_content);
		@SuppressWarnings("unchecked")
		List<StorageInfo> storageResponselist = getIntent().getParcelableArrayListExtra("storageResponseList");
		
		// A missing extra yields null, which the adapter turns into an empty list.
		types = (ArrayList<StorageInfo>) storageResponselist;
		if(adapter==null){
			adapter = new ProductTypeAdapter(this, types, lv, this);
		}
		lv.setAdapter(adapter);
	}

}
