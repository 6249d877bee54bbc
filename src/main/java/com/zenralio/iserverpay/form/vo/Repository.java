package com.zenralio.iserverpay.form.vo;

import android.util.Log;

import org.apache.commons.lang.StringUtils;

public class Repository {
	
	// 错误提示
	public static final String itravel_Conn_Error = "与电商连接异常";
	
	public static final String itravel_Format_Error = "序列化异常";
	
	public static final String itravel_Parse_Error = "反序列化异常";
	
	/**
	 * 请求action类型定义
	 */
	public enum Action_Type{
		
		/***
		 * 订单信息提交
		 */
		ACTION_SUBMITORDERINFO,
		/***
		 * 订单信息修改
		 */
		ACTION_UPDATEORDERINFO,
		/***
		 * 订单信息查询
		 */
		ACTION_QUERYORDERINFO,
		/***
		 * 更新订单状态
		 */
		ACTION_UPDATEORDERSTATUS,
		/***
		 * 查询订单状态
		 */
		ACTION_QUERYORDERSTATUS,
		/***
		 * 同步订单信息版本号
		 */
		ACTION_SYNORDERVERSION,
		/***
		 * 套餐图片发起更新
		 */
		ACTION_PKGUPLOADCONFIRM,
		/***
		 * 套餐图片检查
		 */
		ACTION_PKGVERIFYCHECK
		
	}
	
	/**
	 * Defaults used until itcommSup supplies a non-empty value; the getters below overwrite these
	 * public fields, so code reading them directly sees whatever the last getter call left there.
	 */
	public static String ITConn_IP = "127.0.0.1";
	public static String ITConn_Port = "8089";
	public static String ITConn_Path = "";
	
	/**
	 * One shared instance, asked again on every getter call; only the fallback fields above keep
	 * earlier answers.
	 */
	public static ITcommSupport itcommSup = new ITcommSupport();
	
	/**
	 * Returns the IP from itcommSup when it is neither null nor empty and stores it in ITConn_IP;
	 * otherwise returns the last stored value, which starts as 127.0.0.1.
	 */
	public static String getITConn_IP(){
		String conn_ItravelerIP = itcommSup.getITConn_IP();
		if(StringUtils.isNotEmpty(conn_ItravelerIP)){
			ITConn_IP = conn_ItravelerIP;
		}
		
		return ITConn_IP;
	}
	
	/**
	 * Same rule as the IP: a null or empty port from itcommSup keeps the previous value, 8089 at
	 * first.
	 */
	public static String getITConn_Port(){
		String conn_ItravelerPort = itcommSup.getITConn_PORT();
		if(StringUtils.isNotEmpty(conn_ItravelerPort)){
			ITConn_Port = conn_ItravelerPort;
		}
		
		return ITConn_Port;
	}
	
	/**
	 * The path starts empty, so with nothing configured the base URL ends right after the port.
	 */
	public static String getITConn_Path(){
		String conn_Path = itcommSup.getITConn_Path();
		if(StringUtils.isNotEmpty(conn_Path)){
			ITConn_Path = conn_Path;
		}
		
		return ITConn_Path;
	}
	
	public static String getComm_Conn(){
		String conn_Url = "http://" + getITConn_IP() + ":" + getITConn_Port() + getITConn_Path();
		
		return conn_Url;
	}
	
	public static String getComm_Ext(){
		// Values are joined exactly as itcommSup returns them, with no URL encoding, so a value
		// holding & or = adds extra parameters, and a null value appears as the text null.
		String connExt = "?app_id=" + itcommSup.getApp_id() + "&ownbiz_id=" + itcommSup.getOwner_id() + "&orderType=" + itcommSup.getOrderType();
		return connExt;
	}
	
	/**
	 * 订购下单Url
	 * @return
	 */
	public static String getItravelSubmitorderbill(){

		// Every URL getter builds this same string, and the action name from getActionType is not
		// part of it; only this getter also writes the full URL, query included, to the log at
		// info level under the tag info.
		String connUrl = getComm_Conn() + getComm_Ext();
		Log.i("info", "订购商品URL**********************************************************" + connUrl);
		return connUrl;
	}
	
	/**
	 * 下载订单信息Url
	 * @return
	 */
	public static String getItravelSynorderbillinfo(){
		// Same result as getItravelSubmitorderbill, without the log line.
		String connUrl = getComm_Conn() + getComm_Ext();
		return connUrl;
	}
	
	/**
	 * 修改订单状态url
	 * @return
	 */
	public static String getItravelModorderstatus(){
		String connUrl = getComm_Conn() + getComm_Ext();
		return connUrl;
	}	
	
	/**
	 * 订单状态同步url
	 * @return
	 */
	public static String getItravelSynorderbillstatus(){
		String connUrl = getComm_Conn() + getComm_Ext();
		return connUrl;
	}	
	
	/**
	 * 订单版本同步url
	 * @return
	 */
	public static String getItravelSynorderbillversion(){
		String connUrl = getComm_Conn() + getComm_Ext();
		return connUrl;
	}
	
    /**
	 * 发起更新图片url
	 * @return
	 */
	public static String getItravelPkgUploadConfirm(){
		String connUrl = getComm_Conn() + getComm_Ext();
		return connUrl;
	}
	
	/**
	 * 检查图片版本url
	 * @return
	 */
	public static String getItravelPkgVerifyCheck(){
		String connUrl = getComm_Conn() + getComm_Ext();
		return connUrl;
	}
	
	/***
	 * 获取请求类型
	 * @param actionType
	 * @return
	 */
	public static String getActionType(Action_Type actionType){
		
		// An empty string comes back only if a constant has no case below; a null actionType
		// throws NullPointerException at the switch, as any Java switch on an enum does.
		String returnValue = "";
		
		switch (actionType) {
		case ACTION_SUBMITORDERINFO:
			returnValue =  "insertOrderInfo";
			break;
		case ACTION_UPDATEORDERINFO:
			returnValue =  "updateOrderInfo";
			break;
		case ACTION_QUERYORDERINFO:
			returnValue =  "queryOrderInfo";
			break;
		case ACTION_UPDATEORDERSTATUS:
			returnValue =  "updateOrderStatus";
			break;
		case ACTION_QUERYORDERSTATUS:
			returnValue =  "queryOrderStatus";
			break;
		case ACTION_SYNORDERVERSION:
			returnValue =  "synOrderVersion";
			break;
		case ACTION_PKGUPLOADCONFIRM:
			// These two names begin with a capital letter, unlike the others, and are returned
			// exactly as written.
			returnValue =  "PkgUploadConfirm";
			break;
		case ACTION_PKGVERIFYCHECK:
			returnValue =  "PkgVerifyCheck";
			break;
			

		default:
			break;
		}
			
		return returnValue;
	}
	

}
