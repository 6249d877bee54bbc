/*
 * Builds the outer cart list, one row per OrderMcForm group. Each row hosts its own ListView,
 * driven by a new BuyProductCarInsideAdapter over the same orders list and handler. A row shows
 * the group name (tapping it opens MyCollectionInfoActivity) and a subtotal computed from the
 * group's items. Its buy button stores the group total and starts PuTongContactActivity for result
 * with request code 101. Because each inner ListView sits inside an outer row,
 * setListViewHeightBasedOnChildren sets its height to fit all items, so it does not need to
 * scroll.
 */
package com.zenralio.iserverpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.form.payform.OrderMcForm;
import com.zenralio.iserverpay.utils.DownImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//外层
public class BuyProductCarOutsideAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<OrderForm> eachList;
	private  ArrayList<OrderMcForm> orders ;
	/**
	 * Passed through to every inner adapter, which posts code 10203 with orders after quantity
	 * changes and deletions.
	 */
	private android.os.Handler handler;
	/**
	 * Holds only the most recently created inner adapter; getView makes a new one on each bind.
	 */
	private BuyProductCarInsideAdapter adapterInside;
	private Context context;
	DownImage downImage;
	@SuppressWarnings({ "unchecked" })
	public BuyProductCarOutsideAdapter(ArrayList<OrderMcForm> orders, Context context,android.os.Handler handler,DownImage downImage) {
        this.context=context;
		inflater = LayoutInflater.from(context);
		this.orders = orders;
		this.handler=handler;
		this.downImage=downImage;
	}

	@Override
	public int getCount() {
		Log.i("TAG", "orders.size()="+orders.size());
		// Reads orders.size() on every call, because inner adapters may have removed groups from
		// this same list.
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		//商品类型
		ViewHolder viewHlder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.buyproductcar_activity_item, null);
			viewHlder= new ViewHolder();
			viewHlder.tv_buyproduct_cmName= (TextView) convertView.findViewById(R.id.tv_buyproduct_cmName);
			viewHlder.tv_buyproductcar_activity_buy=(TextView) convertView.findViewById(R.id.tv_buyproductcar_activity_buy);
			viewHlder.tv_buyproductcar_item_price_title=(TextView) convertView.findViewById(R.id.tv_buyproductcar_item_price_title);
			viewHlder.tv_buyproductcar_item_price=(TextView) convertView.findViewById(R.id.tv_buyproductcar_item_price);
			viewHlder.lv_buyproduct_activity_item_inside=(ListView)convertView.findViewById(R.id.lv_buyproduct_activity_item_inside);
			convertView.setTag(viewHlder);
		} else {
			viewHlder = (ViewHolder) convertView.getTag();
		}
		final OrderMcForm ordermcform=orders.get(position);
		viewHlder.tv_buyproduct_cmName.setText(orders.get(position).getMc_name());
		viewHlder.tv_buyproduct_cmName.setFocusable(true);
		viewHlder.tv_buyproduct_cmName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,MyCollectionInfoActivity.class);
				intent.putExtra("collectId", ordermcform.getMc_id());
				context.startActivity(intent);
			}
		});
			
		
		
		//商品下的总价显示
		String _totalprice="";
		viewHlder.tv_buyproductcar_item_price.setText(_totalprice);
		
		//结算跳转
		viewHlder.tv_buyproductcar_activity_buy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    // cmtype must parse as an int, otherwise the tap throws. Types 1001001, 1005005
			    // and 1006006 pass their own code as the "type" extra; any other value sends
			    // "1006001".
			    int key=Integer.parseInt(orders.get(position).getCmtype());
			    
			    // The group total is stored on the form before the form is sent as the "goods"
			    // extra, so the next screen receives the current figure.
			    orders.get(position).setTotalPrice(getOrderCMFormTotalPrice(ordermcform));
			    
			    
			    
				switch (key) {
				case 1001001:
					Intent intent = new Intent(context, PuTongContactActivity.class);
					intent.putExtra("goods", (Serializable) orders.get(position));
					intent.putExtra("type", "1001001");
					((Activity) context).startActivityForResult(intent, 101);
					break;
				case 1005005:
					Intent intent3 = new Intent(context, PuTongContactActivity.class);
					intent3.putExtra("goods", (Serializable) orders.get(position));
					intent3.putExtra("type", "1005005");
					((Activity) context).startActivityForResult(intent3, 101);
					break;
				case 1006006:
					Intent intent2 = new Intent(context, PuTongContactActivity.class);
					intent2.putExtra("goods", (Serializable) orders.get(position));
					intent2.putExtra("type", "1006006");
					((Activity) context).startActivityForResult(intent2, 101);
					break;
				default:
					Intent intent4 = new Intent(context, PuTongContactActivity.class);
					intent4.putExtra("goods", (Serializable) orders.get(position));
					intent4.putExtra("type", "1006001");
					((Activity) context).startActivityForResult(intent4, 101);
					break;
				}
			}
		});
		
		//内层适配器
		adapterInside=new  BuyProductCarInsideAdapter(orders,context,handler,position,downImage,viewHlder.lv_buyproduct_activity_item_inside);
		//绑定适配器和数据源
		viewHlder.lv_buyproduct_activity_item_inside.setAdapter(adapterInside);
		//setListViewHeightBasedOnChildren
		BuyProductCarOutsideAdapter.setListViewHeightBasedOnChildren(viewHlder.lv_buyproduct_activity_item_inside);
		getOrderCMFormTotalPrice(ordermcform);
		/**重新计算小计的合价**/
		String ordercmformlist_totalprice=getOrderCMFormTotalPrice(ordermcform);
		viewHlder.tv_buyproductcar_item_price_title.setText("小计：￥"+ordercmformlist_totalprice);
		/**重新计算小计的合价*******/
		return convertView;
	}

	/**
	 * Sums count × price over the group's items, formatting each running total. An item whose
	 * count or price fails to parse, including an empty count, is skipped without stopping the
	 * sum. For items (2, "5.0") and ("", "8"), the result is 10.0 formatted. Returns "" for a null
	 * group, a null item list or no valid items.
	 */
	String getOrderCMFormTotalPrice(OrderMcForm ordermcform){
		String totalprice="";
		if(ordermcform!=null){
			List<OrderForm> sub_orderformlist=ordermcform.getOrderFormlist();
			if(sub_orderformlist!=null){
				for (int i = 0; i < sub_orderformlist.size(); i++) {
					OrderForm sub_orderform=sub_orderformlist.get(i);
					String cm_count=sub_orderform.getCm_count();
					String cm_price=sub_orderform.getCm_price();
					try {
						int cm_count_int=Integer.parseInt(cm_count);
						double cm_price_d=Double.parseDouble(cm_price);
						if(totalprice.equals("")){
							totalprice=cloudServiceInfo.getDoubeFormat(Double.toString((cm_count_int*cm_price_d)));
						}else{
							totalprice=cloudServiceInfo.getDoubeFormat(Double.toString((Double.parseDouble(totalprice)+(cm_count_int*cm_price_d))));
						}
					} catch (Exception e) {
					}
				}
			}
		}
		return totalprice;
	}
	
	class ViewHolder {
		TextView tv_buyproduct_cmName;//商品名称
		TextView tv_buyproduct_cmAll;
		TextView tv_buyproductcar_activity_buy;//结算
		TextView tv_buyproductcar_item_price_title;//小计
		TextView tv_buyproductcar_item_price;
		ListView lv_buyproduct_activity_item_inside;//显示商品内容
	}
	
	/**
	 * Gives a ListView a fixed height equal to all of its rows stacked. It inflates every row
	 * through the adapter, so the cost grows with the number of items.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {  
       // 获取ListView对应的Adapter  
       ListAdapter listAdapter = listView.getAdapter();   
       if (listAdapter == null) {  
            return;  
       }  

       int totalHeight = 0;  
       for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目  
            View listItem = listAdapter.getView(i, null, listView);  
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height
            // regardless of the list's width.
            listItem.measure(0, 0); // 计算子项View 的宽高  
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度  
       }  

       ViewGroup.LayoutParams params = listView.getLayoutParams();  
       // Example: three rows of 120 px with a 2 px divider give 360 + 2 × 2 = 364.
       params.height = totalHeight  
            + (listView.getDividerHeight() * (listAdapter.getCount() - 1));  
                      
       listView.setLayoutParams(params);  
   } 
	
}
