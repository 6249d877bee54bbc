/*
 * Turns a message's forward type and payload string into an Intent for the activity that type
 * targets; the first field of the payload is passed on as an id. isFromMsg tells whether a value
 * is one of the five forward types. The object is Serializable so it can travel inside an Intent
 * or Bundle.
 */
package com.zenralio.iserverpay.message;

import android.content.Context;
import android.content.Intent;

import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.MyCollectionInfoActivity;
import com.zenralio.iserverpay.activity.ProductInfo2Activity;
import com.zenralio.iserverpay.activity.ShowDataActivity;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.mall.activity.MallProductInfoActivity;

import java.io.Serializable;

public class MessageForward implements Serializable {

	public static final String FORWARD_BOID = "FORWARD_BOID";//跳转到云端详情
	public static final String FORWARD_CMID = "FORWARD_CMID";//跳转到云端商品详情
	public static final String FORWARD_MAIN = "FORWARD_MAIN";//跳转到云端设置
	public static final String FORWARD_MCID = "FORWARD_MCID";//跳转到云端分组
	public static final String FORWARD_ORDER = "FORWARD_ORDER";//消息
	
	/**
	 * Chooses the branch in getForwardIntent; str is the payload whose first field becomes the id.
	 */
	String forwardType = "";//数据类型
	String str="";//数据
	
	public String getStr() {
		return str;
	}
	public void setStr(String str) {
		this.str = str;
	}
	public String getForwardType() {
		return forwardType;
	}
	public void setForwardType(String forwardType) {
		this.forwardType = forwardType;
	}
	
	public Intent getForwardIntent(Context context){
		Intent intent = null;
		try {
			// A null or empty type returns null; an unknown type matches no branch and also
			// returns null.
			if(forwardType==null||forwardType.equals("")){
				return null;
			}else if(forwardType.equals(FORWARD_ORDER)){
				//消息
				intent = new Intent(context, ShowDataActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if(str!=null){
					// Split on colon and trimmed: "123 :abc" gives MSGORDERID "123". split always
					// returns at least one element, so an empty str gives "".
					String [] str_array=str.split(":");
					if(str_array!=null&&str_array.length>0){
						intent.putExtra("MSGORDERID", str_array[0].trim());
						intent.putExtra("forward_Type", FORWARD_ORDER);
					}
				}
			}else if(forwardType.equals(FORWARD_MAIN)){
				//跳转云端设置
				intent = new Intent(context, ForwardMain2Activity.class);
				// This branch sets no NEW_TASK flag and ignores str.
				intent.putExtra("forward_Type", FORWARD_MAIN);
			}else if(forwardType.equals(FORWARD_BOID)){
				//跳转到云端详情
				intent = new Intent(context, MallProductInfoActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if(str!=null){
					// The pipe is escaped because split takes a regex in which | means
					// alternation; "45|x" gives collectId "45", untrimmed.
					String [] str_array=str.split("\\|");
					if(str_array!=null&&str_array.length>0){
						intent.putExtra("collectId", str_array[0]);
						intent.putExtra("appid", "YOUR_APP_ID");
						intent.putExtra("forward_Type", FORWARD_BOID);
					}
				}
			}else if(forwardType.equals(FORWARD_CMID)){
				//跳转到云端商品详情
				intent = new Intent(context, ProductInfo2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if(str!=null){
					String [] str_array=str.split("\\|");
					if(str_array!=null&&str_array.length>0){
						CmInfo cminfo =new CmInfo();
						cminfo.setAppId("YOUR_APP_ID");
						cminfo.setCmId(str_array[0]);
						// The cast picks the Serializable overload of putExtra.
						intent.putExtra("CmInfo", (Serializable) cminfo);
						intent.putExtra("forward_Type", FORWARD_CMID);
					}
				}
			}else if(forwardType.equals(FORWARD_MCID)){
				//跳转到云端分组
				intent = new Intent(context, MyCollectionInfoActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if(str!=null){
					String [] str_array=str.split("\\|");
					if(str_array!=null&&str_array.length>0){
						intent.putExtra("collectId", str_array[0]);
						intent.putExtra("appid", "YOUR_APP_ID");
						intent.putExtra("forward_Type", FORWARD_MCID);
					}
				}
			}
		} catch (Exception e) {
			// Any exception gives null, the same result as an unknown type.
			return null;
		}
		return intent;
	}
	
	
	/**
	 * True only for an exact match with one of the five FORWARD_* constants; null and "" give
	 * false.
	 */
	public static boolean isFromMsg(String value){
		boolean msgstatus = false;
		if(value==null||value.equals("")){
			return false;
		}else if(!value.equals(MessageForward.FORWARD_ORDER)
				&&!value.equals(MessageForward.FORWARD_MAIN)
				&&!value.equals(MessageForward.FORWARD_BOID)
				&&!value.equals(MessageForward.FORWARD_MCID)
				&&!value.equals(MessageForward.FORWARD_CMID)){
			msgstatus = false;
		}else{
			msgstatus = true;
		}
		return msgstatus;
	}
	
}
