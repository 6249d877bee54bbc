/*
 * Handler that wraps results in Messages and dispatches them on its looper to a CallBackMthod.
 * Code 200 carries a result object, 505 carries a CustomErrorManager, and any other code is passed
 * through unchanged.
 */
package com.zenralio.iserverpay.basehandler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zenralio.iserverpay.error.CustomErrorManager;

/**
 * handler管理
 * 
 */
public class BaseHandler extends Handler {
	/**
	 * Only gates the toast for 505 errors; when it is false, the callback is still notified.
	 */
	boolean status = true;
	CallBackMthod callBackMthod = null;
	private Context context;
	public BaseHandler(Context _context, CallBackMthod _callBackMthod) {
		this.context = _context;
		callBackMthod = _callBackMthod;
	}
	public boolean isStatus() {
		return status;
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
	/**
	 * 发送消息
	 * @param msgcode
	 * @param obj
	 */
	public void sendMsg(int msgcode,Object obj)
	{
		Message msg=new Message();
		msg.what=msgcode;
		msg.obj=obj;
		sendMessage(msg);
	}


	/**
	 * 错误通知
	 * @param errcode
	 * @param errmsg
	 */
	public void sendErrorMsg(String errcode,String errmsg)
	{
		// The known codes 1001 to 1004 get fixed messages and errmsg is ignored. Any other code is
		// reported as 1005 with errmsg; for example, "2000" arrives as code 1005.
		Message msg=new Message();
		msg.what=505;
		CustomErrorManager em=new CustomErrorManager();
		if (errcode.equals("1003")) {
			em.setErrorCode("1003");
			em.setErrorMsg("连接超时");
		}else if(errcode.equals("1004")){
			em.setErrorCode("1004");
			em.setErrorMsg("返回信息为空");
		}else if(errcode.equals("1001")){
			em.setErrorCode("1001");
			em.setErrorMsg("序列化错误");
		}else if(errcode.equals("1002")){
			em.setErrorCode("1002");
			em.setErrorMsg("反序列化错误");
		}else{
			em.setErrorCode("1005");
			em.setErrorMsg(errmsg);
		}
		msg.obj= em;
		sendMessage(msg);
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg != null) {
			switch (msg.what) {
			case 200:
				// A 200 message whose obj is null is dropped without notifying the callback.
				if (msg.obj != null && callBackMthod != null) {
					callBackMthod.runCallBack(msg.obj);
				}
				break;
			case 505:					
				if(msg.obj!=null){
					CustomErrorManager em=(CustomErrorManager) msg.obj;
					// The toast depends on status, but getMessgeInfo below runs either way
					// whenever obj is non-null.
					if (status && em!=null) {
						Toast.makeText(context, em.getAlertMsg(), Toast.LENGTH_SHORT).show();
					}
					
					if (callBackMthod != null) {
						callBackMthod.getMessgeInfo(msg);
					}
				}
				break;
			default:
				if (callBackMthod != null) {
					callBackMthod.getMessgeInfo(msg);
				}
				break;
			}
		}
	}

	public interface CallBackMthod {
		public void getMessgeInfo(Message msg);

		public void runCallBack(Object obj);
	}

}
