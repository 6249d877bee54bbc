/*
 * Shows a full-screen upgrade prompt for the version described by a VersionForm, then downloads
 * the new package on a background thread and opens the system installer on it. The constructor
 * calls showAlertDilaog, which fills in the texts and calls InitLinearLayoutValue to look up the
 * widgets and attach the button listeners. Pressing OK swaps the prompt panel for the progress
 * panel and runs HttpWebServices.downNewAppFile on a new thread. The download reports back only
 * through the handler, which updates the progress views, launches the installer or offers a retry.
 * The dialog sits in a static field shared by all instances, and the status flag keeps the retry
 * button from starting overlapping downloads.
 */
package com.zenralio.iserverpay.alertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.VersionForm;

import java.io.File;

/**
 * 更新Alert
 * 
 */
public class customUpgradeAlertDialog {
    /**
     * Static, so only one upgrade dialog is held app-wide: closeAlertDialog dismisses it and nulls
     * the field, and showAlertDilaog builds a new one only when the field is null.
     */
    public static Dialog customalertdialog = null;

    /**
     * Set to true by a retry download thread; the retry button ignores clicks while it is true,
     * and the finish and failure messages reset it to false.
     */
    private boolean status = false;

    /**
     * Implemented by the caller to learn that the user declined the update through either cancel
     * button.
     */
    public interface CancellOnClick {
        public void cancellCallBack();

    }

    private String customTitleView = "";

    private VersionForm vf;

    public LinearLayout pay_upgrade_linealayout_alerttitle;

    public Button pay_upgrade_linealayout_alerttitle_ok;

    public Button pay_upgrade_linealayout_alerttitle_cancel;

    public LinearLayout pay_upgrade_linealayout_loadingtitle;

    public ProgressBar pay_upgrade_linealayout_loadingtitle_pb1;

    private TextView pay_upgrade_linealayout_loadingtitle_baifenbi;

    private TextView pay_upgrade_linealayout_loadingtitle_successcount;

    public TextView pay_upgrade_linealayout_loadingtitle_allcount;

    public Button pay_upgrade_linealayout_loadingtitle_resert;

    public Button pay_upgrade_linealayout_loadingtitle_cancle;

    public TextView pay_upgrade_linealayout_loadingtitle_textview;

    /**
     * Built without a Looper argument, so it runs on the thread that constructs this object; the
     * download thread posts its messages here, and every view change happens here rather than on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // download progress updates
            case -8005:
                // msg.obj is a VersionForm carrying the current and total byte counts as strings.
                setValueByHandler(msg.obj);
                break;
            case 8885:
                setValueByHandler(msg.obj);
                break;
            // download finished: install the downloaded apk
            case 8886:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The installer is started only if a file exists at this fixed path on external
                // storage; otherwise the retry button is shown.
                String filePath = Environment.getExternalStorageDirectory() + "/icloudpay/app/icloudPay.apk";
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                File file = new File(filePath);
                if (file.exists()) {
                    activity.startActivityForResult(intent, 0);
                    closeAlertDialog();
                } else {
                    pay_upgrade_linealayout_loadingtitle_textview.setText("下载失败请点击重试");
                    pay_upgrade_linealayout_loadingtitle_resert.setVisibility(View.VISIBLE);
                }
                // Clearing status lets the retry button start another download.
                status = false;
                break;
            // download failed
            case -8888:
                pay_upgrade_linealayout_loadingtitle_resert.setVisibility(View.VISIBLE);
                pay_upgrade_linealayout_loadingtitle_textview.setText("下载失败请点击重试");
                status = false;
                break;
            default:
                break;
            }
        };
    };

    private Activity activity;

    /**
     * myvf must not be null, because showAlertDilaog reads its description, new version and
     * must-update flag; the dialog is shown as soon as it is built.
     */
    public customUpgradeAlertDialog(Activity activity, String customTitleView, VersionForm myvf,
            CancellOnClick callOnClick, String title, String vername, String content, String btn1name) {
        super();
        this.activity = activity;
        this.vf = myvf;
        showAlertDilaog(activity, customTitleView, callOnClick, title, vername, content, btn1name);
        if (customalertdialog != null)
            customalertdialog.show();
    }

    public void showAlertDilaog(Activity activity, String customTitleView, CancellOnClick callOnClick, String title,
            String vername, String content, String btn1name) {
        // Inflated without a parent, so the dialog window sets its size.
        LinearLayout ll = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.activity_upgrader_pay, null);
        TextView activity_upgrader_title_textview = (TextView) ll.findViewById(R.id.activity_upgrader_title_textview);
        activity_upgrader_title_textview.setText(title);
        TextView activity_upgrader_content_textview = (TextView) ll
                .findViewById(R.id.activity_upgrader_content_textview);
        activity_upgrader_content_textview.setText(vername);

        TextView activity_upgrader_content2_textview = (TextView) ll
                .findViewById(R.id.activity_upgrader_content2_textview);
        activity_upgrader_content2_textview.setText(content);

        TextView updatecontext = (TextView) ll.findViewById(R.id.updatecontext);

        String updatestr = vf.getVerDescription();
        // The two-character sequences backslash-r backslash-n, not real line breaks, become <br>
        // for Html.fromHtml, so a description like "Fix A\r\nFix B" shows as two lines.
        updatecontext.append(Html.fromHtml(""+updatestr.replace("\\r\\n", "<br>")));
        
        // The display width is passed so the progress panel spans the whole screen.
        InitLinearLayoutValue(btn1name, ll, callOnClick, activity.getWindowManager().getDefaultDisplay().getWidth());

        TextView updateVersion_textview = (TextView) ll.findViewById(R.id.updateVersion_textview);

        updateVersion_textview.setText(vf.getNewVer());
        // Dismisses any dialog left by an earlier instance, so the null check below always builds
        // a new dialog around this layout.
        closeAlertDialog();
        if (customalertdialog == null) {
            // Not cancelable, so Back and touches outside do not close it; only the buttons do.
            // The window is sized to the full display width and height.
            customalertdialog = new AlertDialog.Builder(activity).setCancelable(false).setView(ll).create();
            customalertdialog.getWindow().setLayout(activity.getWindowManager().getDefaultDisplay().getWidth(),
                    activity.getWindowManager().getDefaultDisplay().getHeight());
        }
    }

    /**
     * Keeps the widgets in fields so the handler and listeners can reach them later, then starts
     * in the prompt state with the progress panel hidden.
     */
    public void InitLinearLayoutValue(String btn1name, LinearLayout ll, CancellOnClick callOnClick, int width) {
        pay_upgrade_linealayout_alerttitle = (LinearLayout) ll.findViewById(R.id.pay_upgrade_linealayout_alerttitle);

        pay_upgrade_linealayout_alerttitle_ok = (Button) ll
                .findViewById(R.id.pay_upgrade_linealayout_alerttitle_ok);
        pay_upgrade_linealayout_alerttitle_ok.setText(btn1name);
        pay_upgrade_linealayout_alerttitle_cancel = (Button) ll
                .findViewById(R.id.pay_upgrade_linealayout_alerttitle_cancel);

        pay_upgrade_linealayout_loadingtitle = (LinearLayout) ll.findViewById(R.id.pay_upgrade_linealayout_loadingtitle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        pay_upgrade_linealayout_loadingtitle.setLayoutParams(params);
        pay_upgrade_linealayout_loadingtitle_pb1 = (ProgressBar) ll.findViewById(R.id.pay_upgrade_linealayout_loadingtitle_pb1);
        pay_upgrade_linealayout_loadingtitle_baifenbi = (TextView) ll.findViewById(R.id.pay_upgrade_linealayout_loadingtitle_baifenbi);
        pay_upgrade_linealayout_loadingtitle_successcount = (TextView) ll
                .findViewById(R.id.pay_upgrade_linealayout_loadingtitle_successcount);
        pay_upgrade_linealayout_loadingtitle_allcount = (TextView) ll.findViewById(R.id.pay_upgrade_linealayout_loadingtitle_allcount);

        pay_upgrade_linealayout_loadingtitle_resert = (Button) ll
                .findViewById(R.id.pay_upgrade_linealayout_loadingtitle_resert);
        pay_upgrade_linealayout_loadingtitle_cancle = (Button) ll
                .findViewById(R.id.pay_upgrade_linealayout_loadingtitle_cancle);
        pay_upgrade_linealayout_loadingtitle_textview = (TextView) ll
                .findViewById(R.id.pay_upgrade_linealayout_loadingtitle_textview);
        
        // A must-update value of "1" hides the decline button, which leaves only the upgrade
        // button.
        if(vf.getMustUpdate().equals("1"))
            pay_upgrade_linealayout_alerttitle_cancel.setVisibility(View.GONE);

        pay_upgrade_linealayout_alerttitle.setVisibility(View.VISIBLE);
        pay_upgrade_linealayout_loadingtitle.setVisibility(View.GONE);

        setOnclickLinstener(callOnClick);
    }

    /**
     * The byte counts are parsed as decimal ints, so "512000" of "1024000" fills half the bar. A
     * failed cast or parse, or a count above Integer.MAX_VALUE, is swallowed and the views stay
     * unchanged.
     */
    public void setValueByHandler(Object obj) {
        try {
            // This local form from the message shadows the field, so the numbers come from the
            // download's report and not from the dialog's form.
            VersionForm vf = (VersionForm) obj;
            pay_upgrade_linealayout_loadingtitle_pb1.setProgress(Integer.parseInt(vf.getCurrentDownByte()));
            pay_upgrade_linealayout_loadingtitle_pb1.setMax(Integer.parseInt(vf.getCountByte()));

            pay_upgrade_linealayout_loadingtitle_baifenbi.setText(vf.getCurrentDownStatus());
            pay_upgrade_linealayout_loadingtitle_successcount.setText(vf.getCurrentDownByte());

            pay_upgrade_linealayout_loadingtitle_allcount.setText(vf.getCountByte());

            // A progress message means the download is running, so the retry button is hidden
            // again.
            pay_upgrade_linealayout_loadingtitle_resert.setVisibility(View.GONE);

            if (vf.isIsloading())
                pay_upgrade_linealayout_loadingtitle_textview.setText("正在下载最新应用程序");
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when no dialog is held; nulling the field lets the next showAlertDilaog create
     * a fresh dialog.
     */
    public void closeAlertDialog() {
        if (customalertdialog != null) {
            customalertdialog.dismiss();
            customalertdialog = null;
        }
    }

    /**
     * Wires all four buttons; it must run after InitLinearLayoutValue has filled the button
     * fields.
     */
    public void setOnclickLinstener(final CancellOnClick callOnClick) {
        pay_upgrade_linealayout_alerttitle_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views switch to the progress panel before the download thread starts, so the
                // first progress message lands on visible views.
                pay_upgrade_linealayout_loadingtitle.setVisibility(View.VISIBLE);
                pay_upgrade_linealayout_alerttitle.setVisibility(View.GONE);
                final HttpWebServices ws = new HttpWebServices(handler);
                // The network work stays off the UI thread; its results arrive only as handler
                // messages.
                new Thread() {
                    public void run() {
                        ws.downNewAppFile(vf);
                    };
                }.start();

            }
        });

        pay_upgrade_linealayout_alerttitle_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAlertDialog();
                if (callOnClick != null)
                    callOnClick.cancellCallBack();
            }
        });

        pay_upgrade_linealayout_loadingtitle_resert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a retry download is running, further clicks do nothing.
                if (!status) {
                    pay_upgrade_linealayout_loadingtitle_resert.setVisibility(View.GONE);
                    pay_upgrade_linealayout_loadingtitle_textview.setText("正在连接服务器，请稍等");
                    final HttpWebServices ws = new HttpWebServices(handler);
                    new Thread() {
                        public void run() {
                            // The flag is set on the worker thread just before the download
                            // begins.
                            status = true;
                            ws.downNewAppFile(vf);
                        };
                    }.start();

                }
            }
        });

        pay_upgrade_linealayout_loadingtitle_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the shared form as no longer loading before the dialog closes.
                if (vf != null)
                    vf.setIsloading(false);
                
                // For a mandatory update the callback is skipped, so the dialog closes without
                // telling the caller that the user declined.
                if(!vf.getMustUpdate().equals("1"))
                if (callOnClick != null)
                    callOnClick.cancellCallBack();
                closeAlertDialog();
            }
        });
    }

}
