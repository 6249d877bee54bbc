/*
 * Acts both as the base of the payment forms and as a dispatcher. A plain PayBaseForm holds
 * another form via setObj, and its startPay forwards to that form's own startPay when obj is a
 * BankPayForm, AMOSPayForm or JiFenPayForm. Each subclass overrides startPay, so calling it on a
 * subclass runs that subclass directly, and obj is consulted only by this base version.
 */
package com.zenralio.iserverpay.form.payform;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

public class PayBaseForm {
    private Object obj;
    private String paycancel = "";

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getPaycancel() {
        return paycancel;
    }

    public void setPaycancel(String paycancel) {
        this.paycancel = paycancel;
    }

    public void startPay(Activity activity, Handler handler) {
        // The three form classes are separate subclasses, so the order of these tests does not
        // change which branch runs. A null obj matches none of them and falls to the else branch.
        if (obj instanceof BankPayForm) {
            ((BankPayForm) obj).startPay(activity, handler);
        } else if (obj instanceof AMOSPayForm) {
            ((AMOSPayForm) obj).startPay(activity, handler);
        } else if (obj instanceof JiFenPayForm) {
            ((JiFenPayForm) obj).startPay(activity, handler);
        } else {
            // The handler is told -50505 before the toast is shown. Toast.makeText needs a thread
            // with a Looper, so this branch expects to be called from the UI thread.
            handler.sendEmptyMessage(-50505);
            Toast.makeText(activity, "未知错误，不能支付", Toast.LENGTH_SHORT).show();
        }
    }


}
