/*
 * Shows a server-issued CODE_128 barcode with a seconds countdown, and fetches a new code when the
 * countdown runs out or the user taps again. onCreate binds the views and listeners, then getCode
 * checks the login and requests a code on a background thread. HttpWebServices reports back
 * through handler: 1000 carries a BarCodeInfo, -1000 a failure and -1017 a key failure. makeCode
 * draws the code and starts a Timer whose ticks arrive as 10102 with the seconds left. The static
 * cloudServiceInfo.BARCODE flag is set in the handler and the click listener, and getCode reads it
 * to pick the refresh type of the next request.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.BarCodeInfo;
import com.zenralio.iserverpay.form.BarCodeRequest;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.google.zxing.BarcodeFormat;

import java.util.Timer;
import java.util.TimerTask;

public class BarCodeActivity extends BaseActivity {

    private Button top_left, top_right, again;
    private MyTextView top_center;
    private ImageView personal_code_iv;
    private TextView barcode_tv;
    private ProgressBar personalcode_progressBar;
    private BarCodeInfo barCodeInfo;
    /**
     * Set by makeCode, and cancelled and cleared in the handler when the countdown reaches zero.
     */
    private Timer timer;
    /**
     * Seconds left for the shown code. It starts from the server's refresh time and is decremented
     * on the Timer thread, while the handler reads it on the main thread.
     */
    private int nowTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        // requestWindowFeature has to come before setContentView, because Android throws once the
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_barcode);

        init();
        onclickMethod();
        getCode();
    }

    /**
     * Starts one barcode request; the result comes back only through handler, never as a return
     * value.
     */
    private void getCode() {
        // Shows progress and hides the countdown and the retry button while the request runs, so
        // the hidden button cannot start a second request.
        personalcode_progressBar.setVisibility(View.VISIBLE);
        barcode_tv.setVisibility(View.INVISIBLE);
        again.setVisibility(View.INVISIBLE);
        new Thread() {
            @Override
            public void run() {
                HttpWebServices ws = new HttpWebServices(handler);
                try {
                    // If the login check fails, the screen finishes without a request. Otherwise
                    // BARCODE picks refresh type "01" (set after an expiry or a retry tap) or
                    // "02".
                    if (ws.ValidateLogin(BarCodeActivity.this)) {
                        if (cloudServiceInfo.BARCODE) {
                            BarCodeRequest req = new BarCodeRequest();
                            req.setBarCodeDesc("动态识别码");
                            req.setBarCodeType("01");
                            req.setBarCodeRefreshTpye("01");
                            ws.getBarCode(req);
                        } else {
                            BarCodeRequest req = new BarCodeRequest();
                            req.setBarCodeDesc("动态识别码");
                            req.setBarCodeType("01");
                            req.setBarCodeRefreshTpye("02");
                            ws.getBarCode(req);
                        }
                    } else {
                        BarCodeActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the request, from the network or elsewhere, becomes -1000,
                    // which shows the retry button.
                    handler.sendEmptyMessage(-1000);
                }
            }
        }.start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply or tick that arrives after the screen closed must not start a new countdown.
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 1000:
                    barCodeInfo = (BarCodeInfo) msg.obj;
                    personalcode_progressBar.setVisibility(View.INVISIBLE);
                    personal_code_iv.setVisibility(View.VISIBLE);
                    again.setVisibility(View.VISIBLE);
                    again.setEnabled(true);
                    // The countdown start comes from the server's refresh time; for example "60"
                    // makes it start at 60.
                    nowTime = Integer.parseInt(barCodeInfo.getBarCodeRefreshTime());
                    makeCode(barCodeInfo.getBarCodeValue());
                    break;
                case 10102:
                    // At zero or below the old timer must be cancelled before getCode. The next
                    // success starts a fresh timer in makeCode, and two timers would decrement
                    // nowTime twice per second. Ticks still queued from the stopped timer are
                    // dropped, so only one new code is fetched.
                    if (timer == null) {
                        break;
                    }
                    if (nowTime <= 0) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                        cloudServiceInfo.BARCODE = true;
                        personal_code_iv.setImageResource(R.drawable.qrcode2);
                        getCode();
                    } else {
                        // While seconds remain, the flag is cleared and the label shows the value
                        // carried in msg.obj.
                        cloudServiceInfo.BARCODE = false;
                        barcode_tv.setText(msg.obj + "");
                    }
                    break;
                case -1000:
                    personalcode_progressBar.setVisibility(View.INVISIBLE);
                    personal_code_iv.setVisibility(View.INVISIBLE);
                    again.setVisibility(View.VISIBLE);
                    again.setEnabled(true);
                    break;
                case -1017:
                    // keyFials in BaseActivity turns off auto-login and returns to the main
                    // screen.
                    keyFials(msg.obj);
                    break;
            }
        }
    };

    /**
     * Renders PaymentContent as a CODE_128 bitmap at full screen width and a third of the screen
     * height, shows the start value and starts the countdown. If rendering throws, the exception
     * is only printed and the image view keeps its previous picture, but the countdown still
     * starts.
     */
    private void makeCode(String PaymentContent) {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() / 3;
        try {
            personal_code_iv.setImageBitmap(Barcode.createBarcode(this, PaymentContent, width, height, true, BarcodeFormat.CODE_128));
        } catch (BarcodeException e) {
            e.printStackTrace();
        }
        barcode_tv.setText(nowTime + "");
        barcode_tv.setVisibility(View.VISIBLE);
        again.setVisibility(View.VISIBLE);
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs off the main thread. msg.obj takes the value at this moment, so the
                // handler shows the seconds as of this tick.
                BarCodeActivity.this.nowTime -= 1;
                Message msg = new Message();
                msg.what = 10102;
                msg.obj = nowTime;
                handler.sendMessage(msg);
            }
        };
        // A delay of 0 runs the first tick at once. With 60 seconds the label shows 60 and then 59
        // almost at once, and the tick that reaches 0 and triggers a refresh comes about 59
        // seconds later.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown stops with the screen, so no refresh is fetched after it closed.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void onclickMethod() {
        top_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // CLEAR_TOP returns to an existing ForwardMain2Activity in the task and removes
                // the screens above it; this screen also finishes.
                Intent intent = new Intent(BarCodeActivity.this, ForwardMain2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Manual refresh: shows the placeholder image, stops the running countdown and
                // requests refresh type "01", the same as an expiry.
                personal_code_iv.setImageResource(R.drawable.qrcode2);
                if (timer != null) {
                    timer.purge();
                    timer.cancel();
                }
                cloudServiceInfo.BARCODE = true;
                getCode();
            }
        });
        top_center.setText("动态识别码");
    }

    /**
     * Binds the view fields from activity_barcode. It must run before onclickMethod and getCode,
     * which use these fields.
     */
    private void init() {
        top_left = (Button) this.findViewById(R.id.loginsuccess_destroy_button);
        top_right = (Button) this.findViewById(R.id.loginsuccess_returnhome_button);
        again = (Button) this.findViewById(R.id.barcode_again);
        top_center = (MyTextView) this.findViewById(R.id.title_name_textview);
        personal_code_iv = (ImageView) this.findViewById(R.id.barcode_iv);
        personalcode_progressBar = (ProgressBar) this.findViewById(R.id.barcode_progressBar);
        barcode_tv = (TextView) this.findViewById(R.id.barcode_tv);

    }
}
