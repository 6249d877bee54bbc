/*
 * Stand-in for the camera QR scanner screen (an outside zxing-based scanner activity, not served by
 * any registry; the camera is a device). Main_Gridview_Activity opens it with
 * forwardActivity(CaptureActivity.class). There is no camera here: the picture the camera would see
 * is the image file that the JVM property "capture.image" (the setting a run names) points at, and
 * its QR code is decoded with zxing core.
 *
 * The text is a 10-digit code type (cloudServiceInfo's codes), then the fields of the app's
 * twodimensioncode form for that type, separated by "|":
 *   order code  0110000001|orderId (also 0111100001, 0112200001, 0113300001: ORDER_*) runs
 *               OrderTwoDcForm (queryNoMainOrder), and the order found opens PayActivity with
 *               paydatatype BINDERORDER, where the user confirms it (checkPosBandInfo);
 *   air code    0122300005|departCity|arrivalCity|departDate|flightNo|cabinType (EWM_AIR_PRODUCTINFO;
 *               cabinType is the cabin code) runs AirTwoDcForm (mobileSearchTicket), and the flight
 *               opens AirProductInfoActivity, which takes the ResJson reply.
 * Any other text is refused with a toast. The screen closes once the code is handed on.
 */
package com.zijunlin.Zxing.Demo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.pritefen.c4if5.airticket.vo.ticket21.ResJson;
import com.zenralio.iserverpay.activity.AirProductInfoActivity;
import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.PayActivity;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.twodimensioncode.form.AirTwoDcForm;
import com.zenralio.iserverpay.twodimensioncode.form.OrderTwoDcForm;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

public class CaptureActivity extends BaseActivity {

	/** The JVM property naming the image file the camera sees. */
	public static final String IMAGE_PROPERTY = "capture.image";

	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2000: {
				List<?> list = (List<?>) msg.obj;
				OrderSearchResponse response = list.size() > 1 ? (OrderSearchResponse) list.get(1) : null;
				if (response == null || response.getOrders().isEmpty()) {
					refuse("未找到该订单");
				} else {
					Intent intent = new Intent(CaptureActivity.this, PayActivity.class);
					intent.putExtra("paydata", response.getOrders().get(0));
					intent.putExtra("paydatatype", OrderTwoDcForm.BINDERORDER);
					startActivity(intent);
					finish();
				}
				break;
			}
			case -505:
				refuse("订单查询失败");
				break;
			case 1000: {
				Intent intent = new Intent(CaptureActivity.this, AirProductInfoActivity.class);
				intent.putExtra("ResJson", (ResJson) msg.obj);
				startActivity(intent);
				finish();
				break;
			}
			case -1000: {
				List<?> list = msg.obj instanceof List ? (List<?>) msg.obj : null;
				refuse(list != null && list.size() > 1 ? "获取航班信息失败 " + list.get(1) : "无法识别的二维码");
				break;
			}
			case -1017:
				keyFials(msg.obj);
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView view = new TextView(this);
		view.setText("正在识别二维码");
		setContentView(view);
		String[] parts = decode(System.getProperty(IMAGE_PROPERTY, "")).trim().split("\\|", -1);
		if (parts[0].equals(cloudServiceInfo.EWM_AIR_PRODUCTINFO) && parts.length == 6) {
			AirTwoDcForm form = new AirTwoDcForm();
			form.setDepartCity(parts[1]);
			form.setArrivalCity(parts[2]);
			form.setDepartDate(parts[3]);
			form.setFlightNo(parts[4]);
			form.setCabinType(parts[5]);
			form.excetMethod(handler);
		} else if (parts[0].startsWith("011") && parts.length == 2 && parts[1].length() > 0) {
			OrderTwoDcForm form = new OrderTwoDcForm();
			form.setOrderType(parts[0]);
			form.setOrderId(parts[1]);
			form.excetMethod(handler);
		} else {
			refuse("无法识别的二维码");
		}
	}

	/** The text of the QR code in the image file, or "" when there is none. */
	private static String decode(String path) {
		try {
			BufferedImage image = ImageIO.read(new File(path));
			int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
			RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
		} catch (Exception e) {
			return "";
		}
	}

	private void refuse(String text) {
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
		finish();
	}
}
