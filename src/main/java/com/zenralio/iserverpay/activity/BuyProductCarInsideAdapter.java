/*
 * Lists the line items of one cart group (the entry at myPosition in orders) inside a nested
 * ListView, and keeps their quantities and prices in step with user edits. getView binds each row
 * and then calls setListener, which attaches a delete confirmation, a quantity picker popup
 * (AlertDlalog) and a TextWatcher that clamps typed counts. Each of these writes back into the
 * shared OrderForm and OrderMcForm objects and then calls sendMsg, which posts the whole orders
 * list to the handler given at construction. The orders list is the same one the outer adapter
 * holds, so a deletion here changes what both adapters show.
 */
package com.zenralio.iserverpay.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.daltafen.wheeldemo.activity.CitiesActivity;
import com.daltafen.wheeldemo.activity.CitiesActivity.ReturnCount;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON;
import com.zenralio.iserverpay.data.DataManager;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.form.payform.OrderMcForm;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.DownImage.ImageCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 里层
 */
public class BuyProductCarInsideAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	DownImage downImage;
	private int myPosition;
	Dialog deleteDialog;
	/**
	 * Shared with the outer adapter and with whoever receives the handler's messages. Only the
	 * group at myPosition is shown, but deleting that group's last item removes the group from
	 * this list.
	 */
	private  ArrayList<OrderMcForm> orders ;
	private android.os.Handler handler;
	/**
	 * Created on the first quantity pick and then reused, with its content view swapped for each
	 * item.
	 */
	PopupWindow pop;
	private Context context;
	ListView listView;
	@SuppressWarnings("unchecked")
	public BuyProductCarInsideAdapter(ArrayList<OrderMcForm> orders,
			Context context,android.os.Handler handler,int myPosition,DownImage downImage,ListView listView) {
		this.orders = orders;
		this.myPosition=myPosition;
		this.context=context;
		this.handler=handler;
		this.downImage=downImage;
		this.listView=listView;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Reads the group at myPosition on every call, so items removed by the delete handler are
		// gone on the next layout pass.
		return orders.get(myPosition).getOrderFormlist().size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(myPosition).getOrderFormlist().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		//商品信息
		BuyViewHolder viewHolder=new BuyViewHolder();//内层
		if (convertView == null) {
			viewHolder = new BuyViewHolder();
			convertView = inflater.inflate(R.layout.buyproductcar_item_item, null);
			viewHolder.et_buyproductcar_item_item_product_num=(TextView) convertView.findViewById(R.id.et_buyproductcar_item_item_product_num);
			viewHolder.iv_buyproductcar_item_item_delete= (ImageView) convertView.findViewById(R.id.iv_buyproductcar_item_item_delete);
			viewHolder.iv_buyproductcar_item_item_image=(ImageView) convertView.findViewById(R.id.iv_buyproductcar_item_item_image);
			viewHolder.tv_buyproductcar_item_item_price=(TextView) convertView.findViewById(R.id.tv_buyproductcar_item_item_price2);
			viewHolder.tv_buyproductcar_item_item_product_name=(TextView) convertView.findViewById(R.id.tv_buyproductcar_item_item_product_name);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row brings back its old holder, including a watcher bound to a different
			// item.
			viewHolder = (BuyViewHolder) convertView.getTag();
		}
		viewHolder.iv_buyproductcar_item_item_delete.setEnabled(true);
		// The old watcher must be detached before the setText calls below. Otherwise filling in
		// this item's count would fire the previous item's watcher, which would clamp and reprice
		// the wrong OrderForm.
		if (viewHolder.countWatcher != null) {
			viewHolder.et_buyproductcar_item_item_product_num.removeTextChangedListener(viewHolder.countWatcher);
		}
		viewHolder.tv_buyproductcar_item_item_product_name.setText(orders.get(myPosition).getOrderFormlist().get(position).getCm_name());
		viewHolder.et_buyproductcar_item_item_product_num.setText(orders.get(myPosition).getOrderFormlist().get(position).getCm_count());
		
		final OrderMcForm orderMcForm=orders.get(myPosition);
		final OrderForm sub_orderForm=orderMcForm.getOrderFormlist().get(position);
		
		// Tapping the image opens ProductInfo2Activity for this item, identified by its cm id and
		// app id wrapped in a CmInfo extra.
		viewHolder.iv_buyproductcar_item_item_image.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				CmInfo cmInfo= new  CmInfo();
				cmInfo.setCmId(sub_orderForm.getCm_id());
				cmInfo.setAppId(sub_orderForm.getApp_id());
				Intent specialIntent=new Intent(context,ProductInfo2Activity.class);
				specialIntent.putExtra("CmInfo", (java.io.Serializable) cmInfo);
				specialIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(specialIntent);
			}
		});
		
		
		/*********下载图片************/
		String uri = sub_orderForm.getCm_mianpic();//根据uri下载图标
		// The URL is stored as the view's tag so the asynchronous callback can find the row by tag
		// in listView. If the row has since been recycled for another URL, findViewWithTag returns
		// null and the late image is dropped.
		viewHolder.iv_buyproductcar_item_item_image.setTag(uri);
		try {
			// Before the first layout, getWidth and getHeight return 0, so the requested size
			// depends on whether this row has already been measured.
			downImage.setWidth(viewHolder.iv_buyproductcar_item_item_image.getWidth());//设置下载图片的大小
	        downImage.setHeight(viewHolder.iv_buyproductcar_item_item_image.getHeight());//设置下载图片的大小
			// A non-null return is shown at once. On null the all_background placeholder is set,
			// and the callback replaces it later if a view tagged with this URL is still in
			// listView.
			Bitmap Drawable = downImage.loadDrawable(uri, new ImageCallback() {
	            public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
	                try {
	                	ImageView imageViewByTag = (ImageView) listView.findViewWithTag(imageUrl);
	                	if (imageViewByTag != null) {
	                		if(imageDrawable!=null)
	                			imageViewByTag.setImageBitmap(imageDrawable);
	                		else
	                			imageViewByTag.setImageResource(R.drawable.all_background);
	                	}
					} catch (Exception e) {
						e.printStackTrace();
					}
	            }
	        });
	        if (Drawable == null) {      
	        	viewHolder.iv_buyproductcar_item_item_image.setImageResource(R.drawable.all_background);  
	        } else  
	        	viewHolder.iv_buyproductcar_item_item_image.setImageBitmap(Drawable);  
		} catch (Exception e) {
			Log.i("TAGS","Drawable="+(Object) null+"----------------------------");
		}
        /*********下载图片************/
        
		//数量     
		int buyNum=sub_orderForm.getCm_count().equals("")?0:Integer.parseInt(sub_orderForm.getCm_count());
		// An empty count is taken as 0. Otherwise count and price must be numeric; a malformed value throws out of getView.
		double price=Double.parseDouble(sub_orderForm.getCm_price());
		
		// Called after the count text has been set, so the newly added watcher does not fire for
		// this binding.
		setListener(viewHolder,sub_orderForm,orderMcForm);
		//价格
		String showPrice=cloudServiceInfo.getDoubeFormat((buyNum*price)+"");
		//设置
		sub_orderForm.setSub_TotalPrice(showPrice);
		// Example: count "3" and price "12.5" give 37.5. getDoubeFormat formats that value, and
		// the result is both stored in the item and shown after the currency sign.
		viewHolder.tv_buyproductcar_item_item_price.setText("￥"+showPrice.trim());
		
		return convertView;
	}

	/**
	 * Wires a row's controls to one item. It runs on every bind, so each call replaces the earlier
	 * click and focus listeners and creates a fresh countWatcher, which getView detaches on the
	 * next bind.
	 */
	void setListener(final BuyViewHolder holder,final OrderForm sub_orderForm,final OrderMcForm orderMcForm){
		holder.iv_buyproductcar_item_item_delete.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				NewCustomAlertDialogToYON alertDialog=new NewCustomAlertDialogToYON(context);
				alertDialog.customDialog("是否从购物车中删除该商品", "删除", "取消", true, 
						new NewCustomAlertDialogToYON.CallMethod() {
					@Override
					public void callMethod() {
						// The button is disabled while the delete runs and re-enabled only on
						// failure; getView re-enables it on the next bind.
						holder.iv_buyproductcar_item_item_delete.setEnabled(false);
						//删除订单
						DataManager datam = new DataManager(context);
						List<String> list=new ArrayList<String>();
						list.add(sub_orderForm.get_id());
						// A negative return from deleteData is treated as failure; any other
						// value, including 0, counts as success.
						int value = datam.deleteData(list, cloudServiceInfo.loginUserId);
						if(value<0){
							Toast.makeText(context, "删除失败,请稍后重试", Toast.LENGTH_SHORT)
							.show();
							holder.iv_buyproductcar_item_item_delete.setEnabled(true);
						}else{
							Toast.makeText(context, "已成功删除", Toast.LENGTH_SHORT)
							.show();
							//更新list数据源
							orderMcForm.getOrderFormlist().remove(sub_orderForm);
							if(orderMcForm.getOrderFormlist().size()<1){
								if(orders!=null){
									orders.remove(orderMcForm);
								}
							}
							//更新数据
							sendMsg();
						}
					}
				});
			}
		});
		
		//点击商品数量
		holder.et_buyproductcar_item_item_product_num.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the count opens the wheel picker as an alternative to typing.
				AlertDlalog(sub_orderForm);
			}
		});
		holder.countWatcher=new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Clamps typed values to the item's limits. With a total count of "20", "25" is
				// replaced by "20" and "0" by "1"; empty text is left for the focus listener to
				// handle. Each replacement re-enters this watcher with an in-range value, which
				// then falls through.
				if(!s.toString().trim().equals("")){
					if(Integer.parseInt(s.toString().trim())>Integer.parseInt(sub_orderForm.getCm_totalcount())){
						holder.et_buyproductcar_item_item_product_num.setText(sub_orderForm.getCm_totalcount());
					}else if(Integer.parseInt(s.toString().trim())<1){
						holder.et_buyproductcar_item_item_product_num.setText("1");
					}
				}
				 // The cursor is moved to the end after every change, so text replaced here does
				 // not leave it in the middle of the number.
				 CharSequence text = holder.et_buyproductcar_item_item_product_num.getText();  
		         if (text instanceof Spannable) {   
		        	 Spannable spanText = (Spannable) text;  
		             Selection.setSelection(spanText, text.length());  
		         }  //设置EditText光标控制
				// Every change reprices the item and its group, and then notifies the handler.
				setPriceValues(holder,sub_orderForm,orderMcForm);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				 CharSequence text = holder.et_buyproductcar_item_item_product_num.getText();  
		         if (text instanceof Spannable) {   
		        	 Spannable spanText = (Spannable) text;  
		             Selection.setSelection(spanText, text.length());  
		         } //设置EditText光标控制
			}
			@Override
			public void afterTextChanged(Editable s) {
				 CharSequence text = holder.et_buyproductcar_item_item_product_num.getText();  
		         if (text instanceof Spannable) {   
		        	 Spannable spanText = (Spannable) text;  
		             Selection.setSelection(spanText, text.length());  
		         } //设置EditText光标控制
			}
		};
		holder.et_buyproductcar_item_item_product_num.addTextChangedListener(holder.countWatcher);
		holder.et_buyproductcar_item_item_product_num.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			    //判断是否是失去焦点  
			    if (!hasFocus) {  
			    	// Empty text on focus loss becomes "1", which passes through the watcher and
			    	// reprices the item.
			    	if(holder.et_buyproductcar_item_item_product_num.getText().toString().trim().equals("")){
			    		holder.et_buyproductcar_item_item_product_num.setText("1");
			    		Log.i("TAG","[文本失去焦点]");
			    	}
			     }  
			}});
		
	}
	/**
	 * Copies the displayed count into the item, recomputes the item's subtotal, then rebuilds the
	 * group total from all items. Any parse failure leaves the item subtotal as "".
	 */
	void setPriceValues(BuyViewHolder holder,OrderForm sub_orderForm,OrderMcForm orderMcForm){
		//数量值
		sub_orderForm.setCm_count(holder.et_buyproductcar_item_item_product_num.getText().toString().trim());
		//最新总价
		String totalprice="";
		//显示小计
		String mc_count=sub_orderForm.getCm_count();
		try {
			if(mc_count.equals("")){
				sub_orderForm.setSub_TotalPrice("");//存入数据
			}else{
				totalprice=cloudServiceInfo.getDoubeFormat(Double.toString((Integer.parseInt(mc_count)*Double.parseDouble(sub_orderForm.getCm_price()))));
				sub_orderForm.setSub_TotalPrice(totalprice);//存入数据
			}
		} catch (Exception e) {
			sub_orderForm.setSub_TotalPrice("");//存入数据
		}
		// The group total is recomputed from every item rather than adjusted by a difference, so
		// clamps and deletions cannot leave it stale.
		totalprice=otherTotalPrice(orderMcForm.getOrderFormlist());
		orderMcForm.setTotalPrice(totalprice);//存入数据
		//设置总额
		sendMsg();//更新数据
	}
	
	/**
	 * Message code 10203 carries the whole orders list; nothing is sent when no handler was
	 * passed.
	 */
	void sendMsg(){
		if(handler!=null){
			Message msg=new Message();
			msg.what=10203;
			msg.obj=orders;
			handler.sendMessage(msg);
		}
	}
	
	
	/**
	 * Cached on each row view. countWatcher is kept here so the next bind can remove it.
	 */
	class BuyViewHolder {
		ImageView iv_buyproductcar_item_item_image;
		TextView et_buyproductcar_item_item_product_num;//数量
		TextView tv_buyproductcar_item_item_price;//价格
		TextView tv_buyproductcar_item_item_product_name;//名称
		ImageView iv_buyproductcar_item_item_delete;
		TextWatcher countWatcher;
	}
	
	class Holder {
		TextView contenttext;
	}
	

	/**
	 * Sums count × price over the items, skipping any item with an empty count or price. A parse
	 * error anywhere discards the whole sum and returns "". Example: items (2, "5.0") and (1,
	 * "3.5") give 10.0 and then 13.5. Each running total is formatted by getDoubeFormat and parsed
	 * again, so a formatted total that does not parse back also yields "".
	 */
	String otherTotalPrice(List<OrderForm> orderform){
		String otherprice="";
		try {
			if(orderform!=null){
				for (int i = 0; i < orderform.size(); i++) {
					OrderForm sub_orderForm = orderform.get(i);//遍历每个OrderForm对象
					String cm_count=sub_orderForm.getCm_count();
					String cm_price=sub_orderForm.getCm_price();
					if (cm_count.equals("")||cm_price.equals("")) {
						continue;
					} else {
						double tempprice=Integer.parseInt(cm_count)*Double.parseDouble(cm_price);
						if(!otherprice.equals("")){
							otherprice=cloudServiceInfo.getDoubeFormat(Double.toString(Double.parseDouble(otherprice)+tempprice));
						}else{
							otherprice=cloudServiceInfo.getDoubeFormat(Double.toString(tempprice));
						}
					}
				}
			}
		} catch (Exception e) {
			otherprice="";
		}
		return otherprice;
	}
	
	@SuppressLint("ResourceAsColor") 
	void AlertDlalog(final OrderForm sub_orderForm){
		List<String> cmcountlist=new ArrayList<String>();
		//初始化列表值
		int itemvalue = 0;
		// Builds the choices "1" up to the item's total count, capped at "999"; a total of 5 gives
		// "1" to "5". A non-numeric total leaves the list empty.
		try {
			int totalCount=Integer.parseInt(sub_orderForm.getCm_totalcount());
			for (int i = 1; i <= totalCount; i++) {
					if(i<1000){
						cmcountlist.add(Integer.toString(i));
					}
			}
		} catch (Exception e) {
			cmcountlist.clear();
		}
		//初始化选择值
		for (int i = 0; i < cmcountlist.size(); i++) {
			// Preselects the current count: count "3" matches index 2. If there is no match, or
			// the count is empty, index 0 is used.
			if (!sub_orderForm.getCm_count().equals("") && Integer.parseInt(cmcountlist.get(i)) == Integer.parseInt(sub_orderForm.getCm_count())) {
				itemvalue=i;
				break;
			}
		}
		
		LinearLayout contentView=new LinearLayout(context);
		contentView.setBackgroundColor(context.getResources().getColor(R.color.text_color_touming)); 
		contentView.setLayoutParams(new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		contentView.setGravity(Gravity.CENTER);
		// The wheel row height is 50, or 100 on displays taller than 800 pixels.
		int systemheight2=((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
		int hight=50;
		if(systemheight2>800){
			hight=100;
		}
		// The picker reports the chosen count. A value of 0 or less leaves the item unchanged, but
		// the handler is still notified and the popup is still dismissed.
		View view=new CitiesActivity(context,cmcountlist,itemvalue,hight).getCustomView(new ReturnCount() {
			@Override
			public void returnCount(int s) {
				if(s>0){
					sub_orderForm.setCm_count(Integer.toString(s));//设置数值
				}
				sendMsg();//更新适配器
				if(pop!=null){
					pop.dismiss();
				}
			}
		});
		contentView.addView(view);
		// The size is set only when the popup is first created: the display width less 20 and the
		// display height less 50.
		if(pop==null){
			//动态计算大小
			int sysytemwidth=((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
			int systemheight=((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
			int width=sysytemwidth-20;
			int height=systemheight-50;
			Log.i("TAG","[width=]"+width+" [height=]"+height);
			pop= new PopupWindow(contentView,width,height, true);
		}else{
			// 复用弹窗时换成本次商品的选择器
			pop.setContentView(contentView);
		}
		pop.setOutsideTouchable(false);
		pop.setFocusable(true);
		ColorDrawable cd = new ColorDrawable(context.getResources().getColor(R.color.text_color_touming)); 
		pop.setBackgroundDrawable(cd);  
		// Shown centered over the activity's decor view. Context must be an Activity, as the casts
		// above require.
		pop.showAtLocation(((Activity)context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
}
