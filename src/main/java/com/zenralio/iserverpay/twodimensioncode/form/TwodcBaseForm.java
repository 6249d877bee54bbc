/*
 * Abstract base whose subclasses each start their own request in excetMethod, reporting to a
 * handler.
 */
package com.zenralio.iserverpay.twodimensioncode.form;

import android.os.Handler;

public abstract class TwodcBaseForm {
	public abstract void  excetMethod(Handler handler);
}
