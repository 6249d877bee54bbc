/*
 * Shows one points-transaction record, passed in through the "jifeninfo" intent extra, as a
 * one-row list. onCreate sets up the screen through initView, which attaches MyBaseAdapter to the
 * list, and then puts the received Card into datalist. The adapter reads datalist directly. It
 * takes the row count from there, builds each row view with getListViewItem and fills it with
 * setOrderValue. setOrderValue reformats the date, time, amount and type fields before display.
 * Two title-bar buttons either return to ForwardMain2Activity or close this screen.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.Card;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class JiFenInfoCardListInfoActivity extends Activity {
	
	private List<Card> cardlistadapter = new ArrayList<Card>();
	ItravelScrollOverListView cardbinder_list_listview;
	TextView title_name_textview;
	private Dialog alertDialog;
	/**
	 * Rows shown by MyBaseAdapter. getCount and setOrderValue read this list directly, so any Card
	 * added here becomes a row without copying.
	 */
	private List<Card> datalist = new ArrayList<Card>();
	private MyBaseAdapter baAdapter;
	private boolean status = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Android requires window features to be requested before content is added, so this must
		// come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_cardbinder_list);
		
		// initView looks up views from the layout, so it has to run after setContentView.
		initView();
		
		Intent intent = getIntent();
		Serializable obj = intent.getSerializableExtra("jifeninfo");
		if (obj == null) {
		    finish();
		}
		try {
		    // A missing extra, or an extra that is not a Card, leads to finish(); a failed cast
		    // lands in the catch block.
		    Card card = (Card) obj;
		    datalist.add(card);
		} catch (Exception e) {
		    finish();
		}
	}

	public void initView() {

		((TextView) findViewById(R.id.title_name_textview)).setText("积分明细");
		
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JiFenInfoCardListInfoActivity.this,ForwardMain2Activity.class);
				// With CLEAR_TOP, if ForwardMain2Activity is already in the back stack, the
				// activities above it, including this one, are finished.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("积分明细");
		cardbinder_list_listview = (ItravelScrollOverListView) findViewById(R.id.cardbinder_list_listview);
		cardbinder_list_listview.setShowRefresh(false);	
		// A transparent cache colour hint keeps the list from drawing a solid colour behind rows
		// while it scrolls.
		cardbinder_list_listview.setCacheColorHint(0);	
		baAdapter = new MyBaseAdapter();
		cardbinder_list_listview.setAdapter(baAdapter);
		cardbinder_list_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			    Card card = datalist.get(position);
				
			}
		});
		
	}
	
	/**
	 * Holds the TextViews of one row. It is stored as the row view's tag, so a recycled row can
	 * skip the findViewById lookups.
	 */
	public class Holder {
	    TextView jifeninfo_number_textview;
		TextView activity_forwardmain_paydate_textview;
		TextView activity_forwardmain_paytime_textview;
		TextView activity_forwardmain_payform_textview;
		TextView activity_forwardmain_payliushuihao_textview;
		TextView activity_forwardmain_paydaima_textview;
		TextView activity_forwardmain_payprice_textview;
		TextView activity_forwardmain_paypproducename_textview;
		TextView cardjifentv0;
		TextView cardjifentv1;
		TextView cardjifentv2;
		TextView activity_forwardmain_paypjifentype_textview;
		TextView activity_forwardmain_paypshangtiaojifen_textview;
		TextView activity_forwardmain_paypxiatiaojifen_textview;
		TextView activity_forwardmain_paypyue_textview;
		TextView activity_forwardmain_paypbak_textview;
	}
	public class MyBaseAdapter extends BaseAdapter {
		/**
		 * Reassigned on every getView call; it only refers to the row currently being bound.
		 */
		Holder holder;

		@Override
		public int getCount() {
			int i = datalist.size();
			return i;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0L;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		    // A new row is inflated only when the list has no recycled view to offer; otherwise
		    // the cached Holder is reused and only the values are rebound.
		    if (convertView == null) {
                holder = new Holder();
                convertView = getListViewItem(holder);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            // set value into textview
            setOrderValue(holder, position);
            return convertView;
		}
		
	}
	
	public View getListViewItem(final Holder holder) {
	    LinearLayout ll = (LinearLayout) LinearLayout.inflate(this, R.layout.activity_forwardmain_jifeninfo_item,null);
		holder.jifeninfo_number_textview = (TextView) ll.findViewById(R.id.jifeninfo_number_textview);
		holder.activity_forwardmain_paydate_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paydate_textview);
		holder.activity_forwardmain_paytime_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paytime_textview);
		holder.activity_forwardmain_payform_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_payform_textview);
		holder.activity_forwardmain_payliushuihao_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_payliushuihao_textview);
		// Lets a long serial number wrap onto several lines instead of being cut off.
		holder.activity_forwardmain_payliushuihao_textview.setSingleLine(false);
		holder.activity_forwardmain_paydaima_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paydaima_textview);
		holder.activity_forwardmain_payprice_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_payprice_textview);
		holder.activity_forwardmain_paypproducename_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paypproducename_textview);
		holder.activity_forwardmain_paypjifentype_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paypjifentype_textview);
		holder.activity_forwardmain_paypshangtiaojifen_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paypshangtiaojifen_textview);
		holder.activity_forwardmain_paypxiatiaojifen_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paypxiatiaojifen_textview);
		holder.activity_forwardmain_paypyue_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paypyue_textview);
		holder.activity_forwardmain_paypbak_textview = (TextView) ll.findViewById(R.id.activity_forwardmain_paypbak_textview);
		
		return ll;
	}

	public void setOrderValue(Holder holder, int position2) {
	    Card card = datalist.get(position2);
		
		// The label is 1-based, so position 0 shows "No1".
		holder.jifeninfo_number_textview.setText("No"+(position2+1));
		
		// getDate parses and re-formats with the same pattern, which normalises the text; a value
		// that does not match the pattern shows as an empty string.
		String trandate = getDate("yyyy-MM-dd", card.getTransDate());
		holder.activity_forwardmain_paydate_textview.setText(trandate);
		
		String transTime = getDate("yyyy-MM-dd HH:mm:ss", card.getTransTime());
		holder.activity_forwardmain_paytime_textview.setText(transTime);
		
		String transChannel = HttpWebServices.getTransChannel(card.getTransChannel());
		holder.activity_forwardmain_payform_textview.setText(transChannel);
		
		holder.activity_forwardmain_payliushuihao_textview.setText(card.getTransSn());
		
		holder.activity_forwardmain_paydaima_textview.setText(card.getTransCode());
		// The amount is taken to be in hundredths and shown with two decimals, e.g. "1234" becomes
		// 12.34 and "5" becomes 0.05. A blank or non-numeric amount leaves the placeholder "暂无".
		DecimalFormat df = new DecimalFormat("0.00");//格式化小数
		String orderprice = "暂无";
		if (StringUtils.isNotBlank(card.getTransAmt()) && StringUtils.isNotEmpty(card.getTransAmt())) {
			try {
				orderprice = df.format(Double.parseDouble(card.getTransAmt())/100 );
			} catch (Exception e) {
			}
		}
		holder.activity_forwardmain_payprice_textview.setText(orderprice);
		
		holder.activity_forwardmain_paypproducename_textview.setText(card.getMerchantName());
		
		// Maps type "0" to recharge (充值) and "1" to consumption (消费). A null value or any other
		// code shows as unknown (未知).
		String jifentype = card.getTransType();
		if (jifentype != null) {
			if (jifentype.equals("0")) {
				jifentype = "充值";
			}
			else if (jifentype.equals("1")) {
				jifentype = "消费";
			}
			else {
				jifentype = "未知"; 
			}
		}
		else {
			jifentype = "未知";
		}
		holder.activity_forwardmain_paypjifentype_textview.setText(jifentype);
		
		// The point fields, balance and remark are shown as the raw strings from the Card, with no
		// formatting.
		holder.activity_forwardmain_paypshangtiaojifen_textview.setText(card.getUpPoint());
		
		holder.activity_forwardmain_paypxiatiaojifen_textview.setText(card.getDownPoint()); 
		
		holder.activity_forwardmain_paypyue_textview.setText(card.getCurrentBalance());
		
		holder.activity_forwardmain_paypbak_textview.setText(card.getRemark());
	}
	
	/**
	 * Returns dateString re-formatted with the given pattern, or "" if it cannot be parsed. A null
	 * input also ends in the catch block, because SimpleDateFormat.parse throws on null. parse
	 * reads only a matching prefix, so trailing text is dropped. The default lenient parsing rolls
	 * out-of-range fields forward, e.g. month 13 becomes January of the next year.
	 */
	String getDate(String format, String dateString) {
		String resultDate = "";
		try {
			// A new formatter is created on each call because SimpleDateFormat instances are not
			// thread-safe and hold parse state.
			SimpleDateFormat dateFormat = new SimpleDateFormat(format); 
			Date date = dateFormat.parse(dateString);
			resultDate = dateFormat.format(date);
		}
		catch(Exception e) {  
		}
		return resultDate; 
	}

}
