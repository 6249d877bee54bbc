/*
 * Builds the same wheel picker layout from a list of strings and passes the chosen text, unparsed,
 * to a GetNumber callback. getWheelView stores the callback, copies the list into an array,
 * inflates the layout, fills the wheel at position 0 and attaches the listeners. A wheel listener
 * keeps the current text in a field, and OK sends that field. Cancel sends the literal
 * "finish_activity", which callers must tell apart from entry text.
 */
package com.daltafen.wheeldemo.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;

import java.util.List;

/**
 * Each instance holds its own view fields, and each getWheelView call rebinds them to a new
 * layout.
 */
public class GetWheelView {
	private WheelView country;
	private TextView btn_ok;
	private TextView btn_cancle;
	private String[] countries;
	private String str;
	private LayoutInflater inflater;
	private LinearLayout ll_layout;
	private GetNumber gNum;
	
	public GetWheelView() {
	}
	
	public View getWheelView(final Context context, List<String> strs, final GetNumber gNum) {
		this.gNum = gNum;
		// The array is sized here and filled in initView, so an empty list makes the read of
		// countries[0] there throw.
		countries = new String[strs.size()];
		initView(context, strs);
		setListener();
		
		// The whole picker is returned: the wheel with its OK and cancel buttons.
		return ll_layout;
	}

	private void initView(Context context, List<String> strs) {
		inflater = LayoutInflater.from(context);
		ll_layout = (LinearLayout) inflater.inflate(R.layout.cities_layout, null);
		
		btn_ok = (TextView)ll_layout.findViewById(R.id.btn_ok);
		btn_cancle = (TextView)ll_layout.findViewById(R.id.btn_cancle);
		country = (WheelView)ll_layout.findViewById(R.id.country);
		country.setVisibleItems(3);
		for(int i=0;i<countries.length;i++){
			countries[i] = strs.get(i);
		}
		// The selection starts at index 0 to match setCurrentItem below, so OK without scrolling
		// sends the first entry.
		str = countries[0];
		country.setAdapter(new ArrayWheelAdapter<String>(countries));
		country.setCurrentItem(0);
	}

	private void setListener() {
		country.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				str = countries[newValue];
			}
		});	
		
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gNum.getNumber(str);
			}
		});
		
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gNum.getNumber("finish_activity");
			}
		});
		
	}
	
	/**
	 * Package-private, so callback implementations can only be written inside this package.
	 */
	interface GetNumber{
		public void getNumber(String number);
	}

}
