/*
 * Loads images for callers: a hit in the SdManager cache returns the Bitmap at once; otherwise a
 * Request is queued and run on a free ThreadPollManager thread. Each finished download comes back
 * on the main thread through DownHandler, which frees the thread, saves the image if asked, calls
 * the ImageCallback and starts the next queued request. The pending queue is static, so every
 * DownImage instance shares it, and stopRunThread drops the waiting requests of all of them.
 */
package com.zenralio.iserverpay.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.LinkedList;

/**
 * 图片异步下载
 * 下载在ThreadPollManager的线程中进行(没有空闲线程时排队等待),结果通过主线程回调ImageCallback;
 * 下载成功的图片按地址保存到SD卡(SdManager),再次加载时直接从SD卡读取并同步返回。
 */
public class DownImage {

	// 目标宽度,0时按300处理
	private int width = 0;
	// 目标高度,0时按300处理
	private int height = 0;
	// 是否把下载的图片保存到SD卡
	private boolean savefilestatuc = true;
	/**
	 * Set only by getDownImage; the private constructor leaves both null.
	 */
	private ThreadPollManager threadPollManager = null;
	private SdManager sdManager = null;
	// 等待空闲线程的下载请求
	private static final LinkedList<Request> pending = new LinkedList<Request>();

	private DownImage(int _width, int _height) {
		width = _width;
		height = _height;
	}

	/**
	 * 获取图片下载对象
	 * @param _width 目标宽度
	 * @param _height 目标高度
	 * @param _saveurl SD卡保存路径,null或""时使用默认路径
	 * @param _size SD卡缓存大小(M),0为默认
	 * @param _udo 缓存使用比例(0.1 - 1)
	 * @param _initcount 初始线程个数
	 * @param _addcount 每次扩张线程个数
	 * @param _maxcount 最大线程个数
	 * @return
	 */
	public static DownImage getDownImage(int _width, int _height, String _saveurl, int _size, float _udo,
			int _initcount, int _addcount, int _maxcount) {
		DownImage downImage = new DownImage(_width, _height);
		downImage.threadPollManager = ThreadPollManager.getThreadFromThreadPollManager(_initcount, _addcount, _maxcount);
		downImage.sdManager = SdManager.getSdManager(_saveurl, _size, _udo);
		return downImage;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setSavefilestatuc(boolean savefilestatuc) {
		this.savefilestatuc = savefilestatuc;
	}

	/**
	 * 停止正在下载的线程
	 */
	public void stopRunThread() {
		synchronized (pending) {
			pending.clear();
		}
		if (threadPollManager != null) {
			threadPollManager.stopRunThread();
		}
	}

	/**
	 * 加载图片
	 * @param imageUrl 图片地址
	 * @param imageCallback 异步下载完成后在主线程回调(失败时图片为null)
	 * @return SD卡中已有时直接返回图片;否则返回null,结果由回调给出
	 */
	public Bitmap loadDrawable(final String imageUrl, final ImageCallback imageCallback) {
		if (imageUrl == null || imageUrl.equals("")) {
			return null;
		}
		if (savefilestatuc && sdManager != null) {
			Bitmap bitmap = sdManager.gerImageBySd(imageUrl, width, height);
			if (bitmap != null) {
				return bitmap;
			}
		}
		// The request copies width, height, save flag and SdManager now, so later setters don't
		// change a load that is already queued.
		Request request = new Request();
		request.imageUrl = imageUrl;
		request.imageCallback = imageCallback;
		request.width = width;
		request.height = height;
		request.save = savefilestatuc;
		request.sdManager = sdManager;
		synchronized (pending) {
			pending.add(request);
		}
		startNext();
		return null;
	}

	/**
	 * 有空闲线程时开始下一个等待中的下载
	 */
	private static void startNext() {
		// Loops, so one call hands out as many queued requests as there are free threads, stopping
		// at an empty queue or when no thread is free.
		while (true) {
			Request request;
			Thread thread;
			synchronized (pending) {
				if (pending.isEmpty()) {
					return;
				}
				// Thread lookup and removeFirst share one lock, so two callers cannot take the
				// same request or drop one.
				thread = ThreadPollManager.getCustonThread();
				if (!(thread instanceof ThreadPollManager.CustomThread)) {
					// 没有空闲线程,等正在下载的线程结束后再开始
					return;
				}
				request = pending.removeFirst();
			}
			((ThreadPollManager.CustomThread) thread).startRun(new DownHandler(request, thread),
					request.imageUrl, request.width, request.height);
		}
	}

	/**
	 * 一次下载请求
	 */
	private static class Request {
		String imageUrl;
		ImageCallback imageCallback;
		int width;
		int height;
		boolean save;
		SdManager sdManager;
	}

	/**
	 * 在主线程接收下载结果:保存到SD卡,回调,释放线程并开始下一个下载
	 */
	private static class DownHandler extends Handler {
		private final Request request;
		private final Thread thread;

		DownHandler(Request _request, Thread _thread) {
			// Bound to the main looper, so saving, the callback and startNext run on the UI thread
			// whatever thread posts the result.
			super(Looper.getMainLooper());
			request = _request;
			thread = _thread;
		}

		@Override
		public void handleMessage(Message msg) {
			Bitmap bitmap = (Bitmap) msg.obj;
			// 被stopRunThread停止的线程已经移除,这里按id查找不到时不做处理
			ThreadPollManager.removeThread(thread);
			try {
				if (request.save && bitmap != null && request.sdManager != null) {
					request.sdManager.saveFile(bitmap, request.imageUrl);
				}
				if (request.imageCallback != null) {
					request.imageCallback.imageLoaded(bitmap, request.imageUrl);
				}
			} finally {
				// In finally, so a throwing callback still lets queued requests start.
				startNext();
			}
		}
	}

	/**
	 * 图片下载完成回调
	 */
	public interface ImageCallback {
		public void imageLoaded(Bitmap imageDrawable, String imageUrl);
	}
}
