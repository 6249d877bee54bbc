/*
 * Builds a one-column wheel picker from a list of strings and reports the chosen entry to a
 * callback as an integer. The constructor inflates the layout and wires the listeners.
 * getCustomView then stores the callback and returns the view. A wheel listener keeps the selected
 * text in a field. The OK button parses that field, while cancel reports -1.
 */
package com.daltafen.wheeldemo.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltafen.wheeldemo.widget.ArrayWheelAdapter;
import com.daltafen.wheeldemo.widget.OnWheelChangedListener;
import com.daltafen.wheeldemo.widget.WheelView;
import com.zenralio.iserverpay.activity.R;

import java.util.ArrayList;
import java.util.List;

public class CitiesActivity {
	private WheelView country;
	private TextView btn_ok;
	private TextView btn_cancle;
	private String str = "";
	private String[] countries = new String[]{};
	List<String> cmcountlist = new ArrayList<String>();
	int itemvalue = 0;
	Context context;
	LinearLayout ll;
	ReturnCount returnCount;
	private int hight;
	/**
	 * itemvalue must be a valid index into cmcountlist, because initView reads
	 * countries[itemvalue] directly; an empty list or an out-of-range index throws during
	 * construction.
	 */
	public CitiesActivity(Context context,List<String> cmcountlist,int itemvalue,int hight){
		this.context = context;
		this.cmcountlist = cmcountlist;
		this.itemvalue = itemvalue;
		this.hight = hight;
		initView();
		setListener();
	}
	
	/**
	 * Both buttons call the callback stored here, so this must run before either button can be
	 * clicked.
	 */
	public View getCustomView(ReturnCount returnCount){
		this.returnCount = returnCount;
		return ll;
	}
	
	private void initView() {
		ll = (LinearLayout)LinearLayout.inflate(context, R.layout.cities_layout, null);
		countries = cmcountlist.toArray(new String[cmcountlist.size()]);
		btn_ok = (TextView)ll.findViewById(R.id.btn_ok);
		btn_cancle = (TextView)ll.findViewById(R.id.btn_cancle);
		country = (WheelView)ll.findViewById(R.id.country);
		country.setVisibleItems(3);
		country.setAdapter(new ArrayWheelAdapter<String>(countries));
		country.setCurrentItem(itemvalue);
		country.setItemHeight(hight);
		// Seeds the selection so that pressing OK without scrolling reports the initial entry.
		str = countries[itemvalue];
	}

	private void setListener() {
		country.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				str = countries[newValue];
			}
		});	
		
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 returnCount.returnCount(-1);
			}
		});
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(null!=str){
					// Parsing falls back to 1: a selected "12" reports 12, while non-numeric text
					// such as "abc" is caught and 1 is reported instead.
					int a = 1;
					try{
						a = Integer.parseInt(str);
					}catch(Exception e){}
					returnCount.returnCount(a);
				}
			}
		});
	}
	
	public interface ReturnCount{
		 public void returnCount(int count);
	}
}
