/*
 * Builds a shop-list query for one mall floor and page, and runs it off the main thread. Mall id,
 * floor id, page number, page size and mcName are copied into a ProductListRequest, and every
 * other search filter is set to an empty string. MallHttpWebServices.searchProductList then runs
 * on a new thread and reports back through the given handler, using resultCode.
 */
package com.zenralio.iserverpay.mall.dao;

import android.os.Handler;
import android.util.Log;

import com.zenralio.iserverpay.mall.form.ProductListRequest;
import com.zenralio.iserverpay.mall.http.MallHttpWebServices;

public class ProductListDao {
	public void addProductList(final String floor_id,final String mall_id,int currentPage,
			String pageSize,String mcName,final int resultCode,final Handler handler){
		final ProductListRequest productListRequest = new ProductListRequest();
		productListRequest.setMall_id(mall_id);
		productListRequest.setFloor_id(floor_id);
		// The page number is sent as text, so currentPage 3 becomes "3".
		productListRequest.setCurrPage(Integer.toString(currentPage));
		productListRequest.setPageSize(pageSize);
		productListRequest.setMcName(mcName);
		
		//其余条件全使用空值
		productListRequest.setKeywords("");
		productListRequest.setIs_Mc_Class_Lv1("");
		productListRequest.setIs_Mc_Class_Lv2("");
		productListRequest.setIs_Mc_Class_Lv3("");
		
		productListRequest.setMinLongitude("");
		productListRequest.setMinAltitude("");
		productListRequest.setMinHeight("");
				
		productListRequest.setMaxLongitude("");
		productListRequest.setMaxAltitude("");
		productListRequest.setMaxHeight("");
		
		productListRequest.setIs_Mc_Province("");
		productListRequest.setIs_Mc_City("");
		
		// Only building the service and starting the thread are covered here, and a failure there
		// sends message what 500 to the handler; exceptions thrown inside run() on the worker
		// thread are not caught by this block.
		try{
			final MallHttpWebServices services = new MallHttpWebServices(handler);
			new Thread(new Runnable() {
		        public void run() {
		        	Log.i("TAG","获取商铺列表 连接网络");
		        	services.searchProductList(productListRequest,resultCode);
		        }
			}).start();
		}catch(Exception ex){
			handler.sendEmptyMessage(500);
		}
	}
}
