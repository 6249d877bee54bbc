/*
 * Order-management handler that adds nothing to BaseHandler, passing the context and callback
 * straight to its constructor.
 */
package com.zenralio.iserverpay.orderManager.handler;

import android.content.Context;

import com.zenralio.iserverpay.basehandler.BaseHandler;

public class OrderHandler extends BaseHandler {

	public OrderHandler(Context _context, CallBackMthod callBackMthod) {
		super(_context, callBackMthod);
	}
	
}
