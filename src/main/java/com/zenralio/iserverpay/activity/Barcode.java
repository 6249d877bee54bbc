/*
 * Turns a text into a barcode Bitmap with ZXing. encode runs the writer and copies its BitMatrix
 * into black and white ARGB pixels. createBarcode checks the input and reserves room for the text
 * under the bars when displayCode is set. It then draws the bars at the top of a white bitmap of
 * the full size, with the text centred below them.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

/**
 * 条形码生成
 */
public class Barcode {

	// 条码下方文字大小(sp)
	private static final float TEXT_SIZE_SP = 16f;

	/**
	 * 生成条形码图片
	 * @param context
	 * @param contents 条码内容
	 * @param desiredWidth 图片宽度
	 * @param desiredHeight 图片高度(含下方文字)
	 * @param displayCode 是否在条码下方显示内容
	 * @param format 条码格式,如CODE_128
	 * @return 条码图片
	 * @throws BarcodeException 内容为空、尺寸无效或无法编码时
	 */
	public static Bitmap createBarcode(Context context, String contents, int desiredWidth, int desiredHeight,
			boolean displayCode, BarcodeFormat format) throws BarcodeException {
		if (contents == null || contents.equals("")) {
			throw new BarcodeException("条码内容为空");
		}
		if (desiredWidth <= 0 || desiredHeight <= 0) {
			throw new BarcodeException("条码尺寸无效");
		}
		Paint textPaint = null;
		int textHeight = 0;
		if (displayCode) {
			textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setColor(Color.BLACK);
			textPaint.setTextAlign(Paint.Align.CENTER);
			textPaint.setTextSize(TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity);
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			// The line height runs from ascent, which is negative, to descent; for example ascent
			// -30 and descent 8 reserve 38 px under the bars.
			textHeight = (int) Math.ceil(fm.descent - fm.ascent);
		}
		// The bars get what the text leaves, so a small desiredHeight with displayCode can leave
		// no room for them, which the next check rejects.
		int barHeight = desiredHeight - textHeight;
		if (barHeight <= 0) {
			throw new BarcodeException("条码尺寸无效");
		}
		Bitmap barBitmap = encode(contents, desiredWidth, barHeight, format);
		if (!displayCode) {
			return barBitmap;
		}
		// 条码在上,内容文字在下
		Bitmap bitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		// The bars start at the top-left corner; the strip below barHeight keeps the white fill
		// for the text.
		canvas.drawBitmap(barBitmap, 0, 0, null);
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// A baseline at barHeight - ascent puts the top of the text exactly at the bottom edge of
		// the bars.
		canvas.drawText(contents, desiredWidth / 2f, barHeight - fm.ascent, textPaint);
		// Its pixels are already drawn into the composed bitmap, so it is recycled here and only
		// the composed one is returned.
		barBitmap.recycle();
		return bitmap;
	}

	private static Bitmap encode(String contents, int width, int height, BarcodeFormat format)
			throws BarcodeException {
		BitMatrix result;
		try {
			result = new MultiFormatWriter().encode(contents, format, width, height);
		} catch (Exception e) {
			// Any writer failure, such as characters the format cannot encode, is rethrown as
			// BarcodeException with the writer's message.
			throw new BarcodeException(e.getMessage());
		}
		// The bitmap takes the matrix's own width and height, read back here, rather than the
		// requested ones.
		int w = result.getWidth();
		int h = result.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			// Row-major layout: pixel (x, y) sits at y * w + x, which is the stride setPixels gets
			// below.
			int offset = y * w;
			for (int x = 0; x < w; x++) {
				pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}
}
