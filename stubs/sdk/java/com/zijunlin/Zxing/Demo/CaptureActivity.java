/*
 * Stand-in for the camera QR scanner screen (an outside zxing-based scanner activity, not served by
 * any registry; the camera is a device). Main_Gridview_Activity opens it with
 * forwardActivity(CaptureActivity.class).
 */
package com.zijunlin.Zxing.Demo;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
