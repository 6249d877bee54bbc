/*
 * Builds the Android views for a hotel room product: a hidden basic-info panel, a hidden
 * room-details panel, and an order form where the user enters contact data, guest count, arrival
 * slot and check-in/check-out dates. getHotleOrderView must run before setValueExtr, setValues,
 * Hotel_Submit or Hotel_Submit_Update, because it fills the instance and static view fields those
 * methods read and write. Date fields open a shared date-picker dialog and the arrival field opens
 * a list dialog; both write their choice back into the form. Submission checks the form, reports
 * the first failure to a Handler as message 9997, and on success passes the trimmed values to a
 * HotelCallBack.
 */
package com.zenralio.iserverpay.customView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.c4if5.CmInfoResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotelCustomView {
	/**
	 * Reassigned by every builder method; it holds the inflater of the most recent Context passed
	 * in.
	 */
	private static LayoutInflater inflater;
	Dialog customdialog;
	DatePicker datePicker;
	/**
	 * Last date string chosen in the picker, always in yyyy-MM-dd form.
	 */
	String timevalue;
	ListView activity_forwardmain_pay_listview;
	/**
	 * The four contact and guest fields are static so that the static setValues can refill them;
	 * they point to the views of the order form built last.
	 */
	static EditText tv_product_hotel_lineman;
	static EditText tv_product_hotel_lineman_phone;
	static EditText tv_product_hotel_mobile;
	EditText hotel_et_viewpager_buynum;
	TextView hotel_productinfo_unaddcount_textview;
	TextView hotel_productinfo_addcount_textview;
	static EditText tv_product_hotel_ruzhuman;
	TextView arrviedtime;
	TextView ruzhutime;
	TextView tuifangtime;
	/**
	 * Arrival-slot list dialog, built on the first click and then reused, because choosing an item
	 * only cancels it and leaves this field set.
	 */
	Dialog orderStatusDialog;
	/**
	 * Arrival-slot labels; each label's index matches the code at the same index in
	 * orderstatusint, so code 2 is shown as the third label.
	 */
	private final String[] orderstatusstr={"12点之前","12-14点","14-16点","16-18点","18点以后"};
	private final int[] orderstatusint={0,1,2,3,4};
	/**
	 * Returns the basic-info panel with visibility GONE, so the caller must show it. With a null
	 * response the text views keep their layout defaults.
	 */
	public View getHotelCustomView(Context context,CmInfoResponse response){
		inflater=LayoutInflater.from(context);
		LinearLayout ll_basic=(LinearLayout)inflater.inflate(R.layout.product_basic_info, null);
		ll_basic.setVisibility(View.GONE);
		
		TextView tv_merchant_name=(TextView) ll_basic.findViewById(R.id.tv_product_basic_info_merchant_name);
		TextView tv_is_tuijian=(TextView) ll_basic.findViewById(R.id.tv_product_basic_info_is_tuijian);
		TextView tv_product_basic_info_product_name=(TextView) ll_basic.findViewById(R.id.tv_product_basic_info_product_name);
		if(response!=null){
			if(response.getCmInfo().getCmName()!=null){
				tv_merchant_name.setText(response.getCmInfo().getMcName());
			}
			// SetState "1" shows "是" in red and any other value shows "否"; a null state leaves the
			// view untouched.
			if(response.getCmInfo().getSetState()!=null){
				if(response.getCmInfo().getSetState().equals("1")){
					tv_is_tuijian.setTextColor((context.getResources().getColor(R.color.text_color_red)));
					tv_is_tuijian.setText("是");
				}else{
					tv_is_tuijian.setText("否");
				}
			}
			tv_product_basic_info_product_name.setText(response.getCmInfo().getCmName());
		}
		return ll_basic;
	}
	
	/***
	 * 获取额外信息 设置 
	 * @param context
	 * @param response
	 * @return
	 */
	public View getHotelCustomExtra(Context context,CmInfoResponse response){
		inflater=LayoutInflater.from(context);
		LinearLayout ll_basic=(LinearLayout)inflater.inflate(R.layout.product_hotel_layout, null);
		ll_basic.setVisibility(View.GONE);
        TextView tv_product_hotel_room_type=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_room_type);
		TextView tv_product_hotel_room_area=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_room_area);
		TextView tv_product_hotel_room_hight=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_room_hight);
		TextView tv_product_hotel_room_bedtype=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_room_bedtype);
		TextView tv_product_hotel_bed_desc=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_bed_desc);
		TextView tv_product_hotel_breakfast=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_breakfast);
		TextView tv_product_hotel_internet=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_internet);
		TextView tv_product_hotel_unline=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_unline);
	    TextView tv_product_hotel_smoke=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_smoke);
		TextView tv_product_hotel_addbed=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_addbed);
		TextView tv_product_hotel_peoplenum=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_peoplenum);
		TextView tv_product_hotel_addbed_price=(TextView) ll_basic.findViewById(R.id.tv_product_hotel_addbed_price);
		tv_product_hotel_room_type.setText("");
		// getValues turns null into "", so the equals checks below never see null; a missing area
		// still prints the unit alone, as "㎡".
		String is_cm_area=getValues(response.getCmInfo().getExtInfo().getIs_Cm_Area());
		tv_product_hotel_room_area.setText((is_cm_area)+"㎡");
		tv_product_hotel_room_hight.setText(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Floor()));
		String room_bedtype="";
		// Bed code "0" gives "大床" and "1" gives "双床"; any other value shows an empty label.
		if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Bed()).equals("0")){
			room_bedtype="大床";
		}else if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Bed()).equals("1")){
			room_bedtype="双床";
		}
		tv_product_hotel_room_bedtype.setText(room_bedtype);
		tv_product_hotel_bed_desc.setText(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Bed_Desc()));
		String room_breakfast="";
		// Breakfast codes 0, 1 and 2 map to none, single and double breakfast.
		if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Breakfast()).equals("0")){
			room_breakfast="无";
		}else if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Breakfast()).equals("1")){
			room_breakfast="单早";
		}else if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Breakfast()).equals("2")){
			room_breakfast="双早";
		}
		tv_product_hotel_breakfast.setText(room_breakfast);
		String room_internet="";
		if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Internet()).equals("0")){
			room_internet="无";
		}else if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Internet()).equals("1")){
			room_internet="免费";
		}else if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Internet()).equals("2")){
			room_internet="付费";
		}
		tv_product_hotel_internet.setText(room_internet);
		String room_unline="";
		if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Wifi()).equals("0")){
			room_unline="无";
		}else if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Wifi()).equals("1")){
			room_unline="有";
		}
		tv_product_hotel_unline.setText(room_unline);
		String room_timetype="";
		if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Smoke()).equals("0")){
			room_timetype="禁烟";
		}else if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Smoke()).equals("1")){
			room_timetype="非禁烟";
		}
		tv_product_hotel_smoke.setText(room_timetype);
		String room_addbed="";
		if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Bed_Inc()).equals("0")){
			room_addbed="不可加床";
		}else if(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Bed_Inc()).equals("1")){
			room_addbed="可加床";
		}
		tv_product_hotel_addbed.setText(room_addbed);
		tv_product_hotel_addbed_price.setText("￥"+getValues(response.getCmInfo().getExtInfo().getIs_Cm_Bed_Inc_Price()));
		tv_product_hotel_peoplenum.setText(getValues(response.getCmInfo().getExtInfo().getIs_Cm_Person_Cnt()));
		return ll_basic;
	}
	
	/**
	 * Prefills the order form from an existing order and, when status is false, disables the
	 * editable controls so the order is read-only. Needs getHotleOrderView first, since every
	 * field used here is set there.
	 */
	public void setValueExtr(String arriveCode,String checkinDate,String checkoutDate,String peopleCount,String guestName,boolean status){
        // An empty arrival code leaves the arrival field as it is. For "2" the loop finds index 2,
        // shows "14-16点" and stores the int 2 as tag; for "7" nothing matches and the field is
        // left unchanged.
        if(!arriveCode.equals("")){
     	   try {
				int arriveType=Integer.parseInt(arriveCode);
				for(int i=0;i<orderstatusint.length;i++){
					if(arriveType==orderstatusint[i]){
						arrviedtime.setText(orderstatusstr[i]);
						arrviedtime.setTag(arriveType);
						break;
					}
				}
			} catch (Exception e) {
                  // A code that is not a number, such as "abc", clears the shown text but keeps
                  // any earlier tag.
                  arrviedtime.setText("");
			}
        }
        tv_product_hotel_ruzhuman.setText(guestName);
        try {
        	// Parsing rewrites the count in canonical form; a non-numeric count such as "x" falls
        	// back to "1".
        	int ruzhupeoplecount=Integer.parseInt(peopleCount);
            hotel_et_viewpager_buynum.setText(ruzhupeoplecount+"");
		} catch (Exception e) {
			hotel_et_viewpager_buynum.setText("1");
		}
        
        // Order dates arrive with a time part; getSimpleDate keeps only the date so the fields
        // match what the picker and the validators expect.
        ruzhutime.setText(getSimpleDate(checkinDate));
        tuifangtime.setText(getSimpleDate(checkoutDate));
        if(!status){
        	   hotel_productinfo_addcount_textview.setEnabled(false);
               hotel_productinfo_unaddcount_textview.setEnabled(false);
               arrviedtime.setEnabled(false);
               tv_product_hotel_ruzhuman.setEnabled(false);

               hotel_et_viewpager_buynum.setEnabled(false);
               ruzhutime.setEnabled(false);
               tuifangtime.setEnabled(false);
               
               hotel_et_viewpager_buynum.setEnabled(false);
        }
	}
	/**
	 * Turns a "yyyy-MM-dd HH:mm:ss" string into its "yyyy-MM-dd" part. Null, empty, or any input
	 * that fails to parse with the time part (for example a plain date) gives "".
	 */
	public String getSimpleDate(String datevalue){
		if(datevalue==null||datevalue.equals("")){
			return "";
		}
		SimpleDateFormat sf1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sf2=new SimpleDateFormat("yyyy-MM-dd");
		String timezz="";
		try {
			Date nowdate= sf1.parse(datevalue);
			timezz=sf2.format(nowdate);
		} catch (Exception e) {
			
		}
		return timezz;
	}
	/**
	 * Inflates the order form, stores its fields for later calls, prefills the contact data and
	 * wires the arrival, date and count controls. The handler is only passed on to the date
	 * picker, which notifies it after a date is set.
	 */
	public View getHotleOrderView(final Handler hanlder,final Context context,CmInfoResponse response,AccountInfo accountInfo){
		inflater=LayoutInflater.from(context);
		LinearLayout ll=(LinearLayout)inflater.inflate(R.layout.product_hotel_layout_order, null);
		tv_product_hotel_lineman=(EditText) ll.findViewById(R.id.tv_product_hotel_lineman);
		tv_product_hotel_lineman_phone=(EditText) ll.findViewById(R.id.tv_product_hotel_lineman_phone);
		tv_product_hotel_mobile=(EditText) ll.findViewById(R.id.tv_product_hotel_mobile);
		tv_product_hotel_ruzhuman=(EditText) ll.findViewById(R.id.tv_product_hotel_ruzhuman);
		// Contact phone falls back in order: the account phone, then its mobile phone, then the
		// login number. The mobile field always shows the login number.
		if(accountInfo!=null){
		   tv_product_hotel_lineman.setText(accountInfo.getUserName());
		   if(accountInfo.getPhone()!=null&&!accountInfo.getPhone().trim().equals("")){
			   tv_product_hotel_lineman_phone.setText(accountInfo.getPhone());
		   }else if(accountInfo.getMobilePhone()!=null&&!accountInfo.getMobilePhone().trim().equals("")){
			   tv_product_hotel_lineman_phone.setText(accountInfo.getMobilePhone());
		   }else{
			   tv_product_hotel_lineman_phone.setText(cloudServiceInfo.loginPhoneNo);
		   }
		    tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
		    tv_product_hotel_ruzhuman.setText(accountInfo.getUserName());
		}else{
			tv_product_hotel_lineman.setText("");
			 tv_product_hotel_lineman_phone.setText(cloudServiceInfo.loginPhoneNo);
			 tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
			 tv_product_hotel_ruzhuman.setText("");
		}
		
		arrviedtime=(TextView) ll.findViewById(R.id.arrviedtime);
		arrviedtime.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// addOrderStatusView clears and refills the list container, so building it once
				// here is enough for all later clicks.
				if(orderStatusDialog==null){
					LinearLayout ll=new LinearLayout(context);
					ll.setBackgroundColor(context.getResources().getColor(android.R.color.white));
					ll.setOrientation(LinearLayout.VERTICAL);
					ll.setPadding(10, 2, 5, 2);
					addOrderStatusView(ll,orderstatusstr,orderstatusint,context);
					ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
					orderStatusDialog=new AlertDialog.Builder(context)
				               .setTitle("请选择到店时间").setView(ll).create();
				}
				orderStatusDialog.show();
			}
		});
		ruzhutime=(TextView) ll.findViewById(R.id.ruzhutime);
		ruzhutime.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both date fields share one picker; the target TextView tells the picker where to
				// write the chosen date.
				getAlertDialog(hanlder,ruzhutime,"请选择开始日期",context);
			}
		});
		tuifangtime=(TextView) ll.findViewById(R.id.tuifangtime);
		tuifangtime.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getAlertDialog(hanlder,tuifangtime,"请选择开始日期",context);
			}
		});
		hotel_productinfo_unaddcount_textview=(TextView) ll.findViewById(R.id.productinfo_unaddcount_textview);
		hotel_productinfo_addcount_textview=(TextView) ll.findViewById(R.id.productinfo_addcount_textview);
		hotel_et_viewpager_buynum=(EditText) ll.findViewById(R.id.et_viewpager_buynum);
		hotel_productinfo_unaddcount_textview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The minus button lowers the count but never below 1: "1" becomes 0 and is
				// clamped back to "1". Text that is not an integer resets to "1" and shows a
				// toast.
				String str=hotel_et_viewpager_buynum.getText().toString().trim();
				if(str!=null){
					try {
						int count=Integer.parseInt(str);
						   count--;
						   if(count<1){
							  count=1;
						   }
						   hotel_et_viewpager_buynum.setText(Integer.toString(count));
					} catch (Exception e) {
						hotel_et_viewpager_buynum.setText("1");
						Toast.makeText(context, "数量必须是整数,且大于0", Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		
		hotel_productinfo_addcount_textview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The plus button raises the count with an upper limit of 50: "50" becomes 51 and
				// is clamped to "50".
				String str=hotel_et_viewpager_buynum.getText().toString().trim();
				if(str!=null){
					try {
						int count=Integer.parseInt(str);
						   count++;
						   if(count>50){
							  count=50;
						   }
						   hotel_et_viewpager_buynum.setText(Integer.toString(count));
					} catch (Exception e) {
						hotel_et_viewpager_buynum.setText("1");
						Toast.makeText(context, "数量必须是整数", Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		return ll;
	}
	/***
	 * null 转为空字符串
	 */
	private static int parseCount(String content){
		try {
			return Integer.parseInt(content);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	/**
	 * Null becomes the empty string; any other value is returned as it is.
	 */
	private static String getValues(String content){
		String str="";
		if(content==null){
			return str;
		}else{
			return content;
		}
	}
	/***
	 * 提交信息回调函数
	 */
	public interface HotelCallBack{
		public void submitInfo(String linkman,String linkphone,String mobile,String ruzhucount,String arrivetime,String ruzhutimes,String tuifangtimes,String ruzhumans);
	}
	/**
	 * 入住信息提交
	 * @param hanlder
	 * @param hotelCustomView
	 * @return
	 */
	public boolean Hotel_Submit_Update(final Handler hanlder,HotelCallBack hotelCustomView){
		boolean state=false;
     	Message message=new Message();
 		message.what=9997;
 		String linkman=null;
 		String linkphone=null;
 		String mobile=null;
 		String ruzhucount=null;
 		String arrivetime = null;
 		String ruzhutimes=null;
 		String ruzhumans=null;
 		String tuifangtimes=null;
		if(tv_product_hotel_lineman.getText().toString().trim().equals("")){
			message.obj="联系人不能为空";
			hanlder.sendMessage(message);
 	 	}else if(tv_product_hotel_mobile.getText().toString().trim().equals("")){
 	 		message.obj="手机号码不能为空";
 			hanlder.sendMessage(message);
 	 	}else{
 	 		state=true;
 	 		mobile=tv_product_hotel_mobile.getText().toString().trim();
 	 		linkman=tv_product_hotel_lineman.getText().toString().trim();
 	 		linkphone=tv_product_hotel_lineman_phone.getText().toString().trim();
 	 		ruzhucount=hotel_et_viewpager_buynum.getText().toString().trim();
 	 		arrivetime=arrviedtime.getTag()!=null?arrviedtime.getTag().toString().trim():"";
 	 		ruzhutimes=ruzhutime.getText().toString().trim();
 	 		ruzhumans=tv_product_hotel_ruzhuman.getText().toString().trim();
 	 		tuifangtimes=tuifangtime.getText().toString().trim();
 	 		hotelCustomView.submitInfo(linkman, linkphone, mobile, ruzhucount, arrivetime,  ruzhutimes, tuifangtimes, ruzhumans);
 	 	}
		return state;
	}
	
	/**
	 * 入住信息提交
	 * @param hanlder
	 * @param hotelCustomView
	 * @return
	 */
	public boolean Hotel_Submit(final Handler hanlder,HotelCallBack hotelCustomView){
		boolean state=false;
     	Message message=new Message();
 		message.what=9997;
 		String linkman=null;
 		String linkphone=null;
 		String mobile=null;
 		String ruzhucount=null;
 		String arrivetime = null;
 		String ruzhutimes=null;
 		String ruzhumans=null;
 		String tuifangtimes=null;
		if(tv_product_hotel_lineman.getText().toString().trim().equals("")){
			message.obj="联系人不能为空";
			hanlder.sendMessage(message);
 	 	}else if(tv_product_hotel_lineman_phone.getText().toString().trim().equals("")){
 	 		message.obj="联系电话不能为空";
 			hanlder.sendMessage(message);
 	 	 }else if(tv_product_hotel_ruzhuman.getText().toString().trim().equals("")){
 	 		 message.obj="入住顾客不能为空";
 	 		 hanlder.sendMessage(message);
 	 	 }else  if(!hotel_et_viewpager_buynum.getText().toString().trim().equals("")&&parseCount(hotel_et_viewpager_buynum.getText().toString().trim())>=1){
 	 		  // The arrival text must be neither empty nor the placeholder prompt, so the user has
 	 		  // actually picked a slot.
 	 		  if(!"".equals(arrviedtime.getText().toString().trim())&&arrviedtime.getText().toString()!=null&&!"请选择到店时间".equals(arrviedtime.getText().toString())){
 	 			   // validateDate with one argument rejects a check-in date before today; today
 	 			   // itself passes.
 	 			   if(!ruzhutime.getText().toString().trim().equals("")&&ruzhutime.getText().toString()!=null&&!"请选择入住时间".equals(ruzhutime.getText().toString())&&validateDate(ruzhutime.getText().toString().trim())){
 	 				   if(!tuifangtime.getText().toString().trim().equals("")&&tuifangtime.getText().toString()!=null&&!"请选择退房时间".equals(tuifangtime.getText().toString())){
 	 					  	// Argument order matters: this checks that check-out is on or after
 	 					  	// check-in, so a same-day check-out passes.
 	 					  	if(!validateDate(tuifangtime.getText().toString().trim(),ruzhutime.getText().toString().trim())){
 	 					  		message.obj="退房日期不能小于入住日期";
 	 					  		hanlder.sendMessage(message);
 	 					  	}else{
 	 					  		state=true;
 	 	 					  mobile=tv_product_hotel_mobile.getText().toString().trim();
 	 	 	 	 		      linkman=tv_product_hotel_lineman.getText().toString().trim();
 	 	 	 	 		      linkphone=tv_product_hotel_lineman_phone.getText().toString().trim();
 	 	 	 	 		      ruzhucount=hotel_et_viewpager_buynum.getText().toString().trim();
 	 	 	 	 		      arrivetime=arrviedtime.getTag().toString().trim();
 	 	 	 	 		      ruzhutimes=ruzhutime.getText().toString().trim();
 	 	 	 	 		      ruzhumans=tv_product_hotel_ruzhuman.getText().toString().trim();
 	 	 	 	 		      tuifangtimes=tuifangtime.getText().toString().trim();
 	 	 	 	 		      hotelCustomView.submitInfo(linkman, linkphone, mobile, ruzhucount, arrivetime,  ruzhutimes, tuifangtimes, ruzhumans);
 	 					  	}
 	 				   }else{
 	 					   message.obj="退房日期不能为空";
 	 					   hanlder.sendMessage(message);
 	 				   }
 	 			   }else{
 	 				   message.obj="入住日期不能为空,并且不能小于当前日期";
 	 				   hanlder.sendMessage(message);
 	 			   }
 	 		  }else{
 	 			  message.obj="到店时间不能为空";
					hanlder.sendMessage(message);
 	 		  }
 	 	  }else{
 	 		 message.obj="入住人数不能为空且必须大于0";
			 hanlder.sendMessage(message);
 	 	  }
		return state;
	}
	
	/**
	 * 检查退房日期 与入住日期
	 * @param firstdate
	 * @param twodate
	 * @return
	 */
    boolean validateDate(String firstdate,String twodate){
    	   boolean state=false;
    	   try {
    		   if(!firstdate.equals("")&&!twodate.equals("")){
    			   SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
    			   Date date1=sf.parse(firstdate);
    			   Date date2=sf.parse(twodate);
    			   long num1=date1.getTime();
    			   long num2=date2.getTime();
    			   if(num1>=num2){
    				   state=true;
    			   }
    		   }
		} catch (Exception e) {
		}
    	  
    	 return state;
     }
    /**
     * True when the date is today or later. Today is formatted and parsed again so its time of day
     * drops to midnight; without that, a date equal to today would compare as earlier and fail.
     */
    boolean validateDate(String time){
    	boolean state=false;
    	try {
    		if(!time.equals("")){
    			   SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
        		    Date date1=sf.parse(time);
        		    Date nowdate=new Date();
        		    SimpleDateFormat now_sf=new SimpleDateFormat("yyyy-MM-dd");
        		    Date date2=now_sf.parse(sf.format(nowdate));
        		    long num1=date1.getTime();
        		    long num2=date2.getTime();
        		    if(num1>=num2){
        		    	state=true;
        		    }
    		}
		} catch (Exception e) {
		}
	  
	 return state;
    }
    
	/***
	 * 获取日期监听
	 * @param textView
	 * @param title
	 * @param context
	 */
	public void getAlertDialog(final Handler hanlder,final TextView textView,String title,final Context context){
		   if(customdialog==null){
			   inflater=LayoutInflater.from(context);
			   LinearLayout ll=(LinearLayout)inflater.inflate(R.layout.activity_datepicker, null);
			   datePicker =(DatePicker)ll.findViewById(R.id.datePicker1); 
			   final Button datepicker_submit_button = (Button)ll.findViewById(R.id.datepicker_submit_button);
			   datepicker_submit_button.setBackgroundColor(context.getResources().getColor(android.R.color.white));
			   datepicker_submit_button.setTextColor(context.getResources().getColor(android.R.color.black));
			   Button datepicker_cancel_button = (Button)ll.findViewById(R.id.datepicker_cancel_button);
			   datepicker_cancel_button.setVisibility(View.GONE);
			   datepicker_cancel_button.setBackgroundColor(context.getResources().getColor(android.R.color.white));
			   datepicker_cancel_button.setTextColor(context.getResources().getColor(android.R.color.black));
			   Button datepicker_nowtime_button = (Button)ll.findViewById(R.id.datepicker_nowtime_button);
			   datepicker_nowtime_button.setBackgroundColor(context.getResources().getColor(android.R.color.white));
			   datepicker_nowtime_button.setTextColor(context.getResources().getColor(android.R.color.black));
			   // The "now" button writes today's date, closes the dialog, and sends 1001001 to the
			   // handler if one was given.
			   datepicker_nowtime_button.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
						timevalue=sf.format(new Date());
						textView.setText(timevalue);
						if(hanlder!=null){
				        	hanlder.sendEmptyMessage(1001001);
				        }
						CloseAlertDialog();
					}
				});
			   // The cancel button is hidden, but if it is shown its handler also sets today, like
			   // the "now" button.
			   datepicker_cancel_button.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
						timevalue=sf.format(new Date());
						textView.setText(timevalue);
						CloseAlertDialog();
						if(hanlder!=null){
				        	hanlder.sendEmptyMessage(1001001);
				        }
					}
				});
			   datepicker_submit_button.setOnTouchListener(new OnTouchListener() {
					
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Making the button focusable on touch moves focus off the picker; returning
					// false lets the click still go through to onClick.
					datepicker_submit_button.setFocusable(true);
					return false;
				}
			    });
			   datepicker_submit_button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clearing focus makes the picker commit any value still being typed into
						// its fields before it is read.
						datePicker.clearFocus();
						int year=datePicker.getYear();
						int month=datePicker.getMonth();
						int day=datePicker.getDayOfMonth();
						String mon="";
						String dy="";
						// getMonth is zero-based, so 1 is added. Month index 0 with day 5 gives
						// "-01-05"; month index 11 with day 25 gives "-12-25".
						if((month+1)<10){
							mon="0"+(month+1);
						}else{
							mon=Integer.toString(month+1);
						}
						if(day<10){
							dy="0"+day;
						}else{
							dy=""+day;
						}
						timevalue=year+"-"+mon+"-"+dy;
						// 早于今天的日期改为今天
						try {
							SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
							Date date1=sf.parse(timevalue);
							if(date1!=null){
								Date nowdate= sf.parse(sf.format(new Date()));
								// A chosen date before today is replaced by today. If parsing
								// fails, today is used as well, so the field always ends up with a
								// valid date.
								if(date1.getTime()<nowdate.getTime()){
									timevalue=sf.format(new Date());
								}
							}
						} catch (Exception e) {
							SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
							timevalue=sf.format(new Date());
						}
						textView.setText(timevalue);
						CloseAlertDialog();
						if(hanlder!=null){
				        	hanlder.sendEmptyMessage(1001001);
				        }
					}
				});
			   customdialog=new AlertDialog.Builder(context)
			               .setTitle(title).setView(ll).create();
			   customdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				   @Override
				   public void onDismiss(DialogInterface dialog) {
					   // Clears the field only when the dismissed dialog is the one it holds, so
					   // it cannot null out a newer dialog.
					   if(customdialog==dialog){
						   customdialog=null;
					   }
				   }
			   });
			   customdialog.setOnKeyListener(new OnKeyListener(){  
		            @Override
		            public boolean onKey(DialogInterface dialog,  
		                    int keyCode, KeyEvent event) { 
		            	boolean state=false;
		            	// Back closes the picker and consumes the key; other keys are not handled
		            	// here.
		            	if(keyCode == KeyEvent.KEYCODE_BACK){ 
		            		CloseAlertDialog();
		            		state=true;
		            	}
		            	return state;
		             }  
			    });  
		   }
		   customdialog.show();
	}
	/**
	 * cancel also fires the dismiss listener; the field is set to null here as well, so the next
	 * getAlertDialog call builds a fresh dialog.
	 */
	public void CloseAlertDialog(){
		if(customdialog!=null){
			customdialog.cancel();
			customdialog=null;
		}
	}
	/**
	 * 添加控件
	 */
	public void addOrderStatusView(LinearLayout ll,String datalabelValue[],int datalabelStatus[],Context context){
		if (null != ll) {
			ll.removeAllViews();
		}
		final List<Card> dataStatuslist=new ArrayList<Card>();
		for(int i=0;i<datalabelValue.length;i++){
			Card card=new Card();
			card.setCardAlias(datalabelValue[i]);
			card.setCardNumber(Integer.toString(datalabelStatus[i]));
			dataStatuslist.add(card);
		}
		 ListView activity_forwardmain_pay_listview=new ListView(context);
	     MyBaseAdapter baOrderAdapter=new MyBaseAdapter(dataStatuslist,context);
	     activity_forwardmain_pay_listview.setAdapter(baOrderAdapter);
	     activity_forwardmain_pay_listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adpter, View view, int index,
					long arg3) {
				Card card=dataStatuslist.get(index);
				String orderstatusValue=card.getCardNumber();
				// The tag becomes the code string, such as "3"; setValueExtr stores an int
				// instead, and the submit methods read the tag through toString, so both forms
				// give the same text.
				arrviedtime.setText(card.getCardAlias());
				arrviedtime.setTag(orderstatusValue);
				if(orderStatusDialog!=null){
					orderStatusDialog.cancel();
				}
			}
		});
	     activity_forwardmain_pay_listview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
	     ll.addView(activity_forwardmain_pay_listview);
	}
	
	
	/**
	 * Adapter for the arrival-slot list; its rows come from getListViewItem and setOrderValue in
	 * the outer class.
	 */
	public class MyBaseAdapter extends BaseAdapter{
		Holder holder;
		List<Card> datalist=new ArrayList<Card>();
		Context context;
        /**
         * The list passed in is used directly, not copied, so rows read the same Card objects the
         * item-click handler reads.
         */
        public MyBaseAdapter(List dataStatuslist,Context context) {
        	this.datalist=dataStatuslist;
        	this.context=context;
		}
		@Override
		public int getCount() {
			return this.datalist.size();
		}

		@Override
		public Object getItem(int position) {
			return this.datalist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every call inflates a new row instead of reusing convertView, and the holder field
			// keeps only the last row's holder.
			holder=new Holder();
			View listViewItem=getListViewItem(holder, context);
			listViewItem.setTag(holder);
			setOrderValue(holder, position,this.datalist);
			return listViewItem;
		}
		
	}
	/**
	 * Keeps the radio button and label of one list row so setOrderValue can fill them without
	 * searching the view again.
	 */
	public class Holder{
		TextView pay_cardno_item_textview;
		RadioButton pay_item_checkbox;
	}
	
	public View getListViewItem(Holder holder,Context context){
		inflater=LayoutInflater.from(context);
		RelativeLayout ll=(RelativeLayout) inflater.inflate(R.layout.activity_forwardmain_pay_list_item, null);
		holder.pay_item_checkbox=(RadioButton)ll.findViewById(R.id.pay_item_checkbox);
		holder.pay_cardno_item_textview=(TextView) ll.findViewById(R.id.pay_cardno_item_textview);
		return ll;
	}
	/**
	 * Fills a row from the Card at position: checked state, label, and the Card itself as the
	 * radio button's tag.
	 */
	public void setOrderValue(Holder holder,int position,final List<Card> datalist){
        Card card=datalist.get(position);
        holder.pay_item_checkbox.setChecked(card.isIschecked());
        holder.pay_cardno_item_textview.setText(card.getCardAlias());
        holder.pay_item_checkbox.setTag(card);
	}
	
	/**
	 * Counts nights between two yyyy-MM-dd dates by whole days. Check-out two days after check-in
	 * gives 2, the same day gives 1, and an earlier check-out or a parse failure gives 0.
	 */
	public static int getInroomDay(String ruzhudate,String tuifangdate){
		int inRoomDay=0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");    
        try {    
            Date date1 = sdf.parse(ruzhudate);    
            Date date2 = sdf.parse(tuifangdate);    
           // Integer division drops any part of a day that is left over.
           Long day=(date2.getTime()-date1.getTime())/(24*60*60*1000);    
           if(day==0){
        	   inRoomDay=1;
           }else if(day>0){
        	   Log.i("TAG", "day="+day);
        	   inRoomDay=day.intValue();
           }
        } catch(Exception ex) {  }
		return inRoomDay;
	}
    /**
     * Refills the contact and guest fields of the order form built last, using the same phone
     * fallback as getHotleOrderView. Called before any order form exists, the static fields are
     * still null.
     */
    public static void setValues(AccountInfo accountInfo){
    	if(accountInfo!=null){
			   tv_product_hotel_lineman.setText(accountInfo.getUserName());
			   if(accountInfo.getPhone()!=null&&!accountInfo.getPhone().trim().equals("")){
				   tv_product_hotel_lineman_phone.setText(accountInfo.getPhone());
			   }else if(accountInfo.getMobilePhone()!=null&&!accountInfo.getMobilePhone().trim().equals("")){
				   tv_product_hotel_lineman_phone.setText(accountInfo.getMobilePhone());
			   }else{
				   tv_product_hotel_lineman_phone.setText(cloudServiceInfo.loginPhoneNo);
			   }
			    tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
			    tv_product_hotel_ruzhuman.setText(accountInfo.getUserName());
			}else{
				tv_product_hotel_lineman.setText("");
				 tv_product_hotel_lineman_phone.setText(cloudServiceInfo.loginPhoneNo);
				 tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
				 tv_product_hotel_ruzhuman.setText("");
			}
    }
}
