/*
 * Keeps one shared pool of reusable worker threads, each of which downloads one image over HTTP,
 * scales it down and hands the resulting Bitmap to an Android Handler. The pool is created through
 * getThreadFromThreadPollManager, and getCustonThread then takes a thread by moving it from the
 * free list to the run list. A CustomThread runs its job through startRun. The free list grows in
 * steps of addcount until the number of threads created reaches maxcount. removeThread and
 * stopRunThread take threads off the run list and put fresh unstarted threads back on the free
 * list.
 */
package com.zenralio.iserverpay.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 线程管理
 */
public class ThreadPollManager {

	// 初始化线程的个数
	int initcount = 2;
	// 每次自动进行扩张线程的个数
	int addcount = 2;
	// 控制线程最大的个数
	int maxcount = 5;
	// 空闲线程集合
	List<Thread> freeThread = new ArrayList<Thread>();
	// 运行的线程集合
	List<Thread> runThread = new ArrayList<Thread>();
	// 总的线程集合
	List<Thread> allThread = new ArrayList<Thread>();
	// 唯一的管理实例
	private static ThreadPollManager threadPollManager = null;

	private ThreadPollManager() {
		Log.i("TAG", "[初始化线程--》]");
		// Runs with the field defaults, so the first instance always starts with two free threads;
		// the counts passed to the factory are applied only afterwards and affect later growth.
		initThread(initcount);
	}

	/**
	 * 单例实现线程
	 * 
	 * @param _initcount
	 * @param _addcount
	 * @param _maxcount
	 * @return
	 */
	public static ThreadPollManager getThreadFromThreadPollManager(int _initcount, int _addcount, int _maxcount) {

		try {
			if (threadPollManager == null) {
				Log.i("TAG", "[创建--》ThreadPollManager]");
				threadPollManager = new ThreadPollManager();
				// Negative counts become 1 and zero picks the default, e.g. arguments (-3, 0, 4)
				// give initcount 1, addcount 2 and maxcount 4; the arguments are ignored once the
				// instance exists.
				threadPollManager.initcount = _initcount < 0 ? 1 : _initcount == 0 ? 2 : _initcount;
				threadPollManager.addcount = _addcount < 0 ? 1 : _addcount == 0 ? 2 : _addcount;
				threadPollManager.maxcount = _maxcount < 0 ? 1 : _maxcount == 0 ? 5 : _maxcount;

				// Caps initcount at maxcount, e.g. arguments (8, 2, 3) leave initcount 3.
				if (threadPollManager.initcount > threadPollManager.maxcount) {
					threadPollManager.initcount = threadPollManager.maxcount;
				}

			}
		} catch (Exception e) {
			// Any failure during setup gives the caller null instead of the pool.
			return null;
		}

		return threadPollManager;
	}

	/**
	 * 获得当前线程
	 * 
	 * @return
	 */
	public static Thread getCustonThread() {
		Thread thread = null;

		try {
			// Throws, and the catch below returns null, if the pool was never created through the
			// factory; the result is also null when maxcount threads exist and none is free.
			thread = threadPollManager.getThead();
			if (thread != null) {
				// Moves the chosen thread to the run list so the next call picks a different one.
				threadPollManager.removeThreadToFree(thread);
			}
			Log.i("TAG", "[获得当前线程--》freeThread=" + threadPollManager.freeThread.size() + " runThread= " + threadPollManager.runThread.size());
		} catch (Exception e) {
			thread = null;
		}

		return thread;
	}

	/**
	 * 停止所有运行的线程
	 */
	public synchronized void stopRunThread() {

		try {

			Log.i("TAG", "[线程管理-->停止运行的线程 正在运行的线程个数]" + runThread.size());

			// 从后往前遍历，removeThread 会从 runThread 中移除元素
			for (int i = runThread.size() - 1; i >= 0; i--) {
				// The cast expects every running entry to be a CustomThread; any exception goes to
				// the catch block below.
				CustomThread customthread = (CustomThread) runThread.get(i);
				if (customthread != null) {
					// The flag makes run skip its remaining download attempts and getBytes stop
					// reading, but does not interrupt a read that is blocked.
					customthread.setThreadstatus(true);
					Log.i("TAG", "[线程管理-->停止运行的线程 id=]" + customthread.getId());
					removeThread(customthread);
				}
			}
		} catch (Exception e) {
			Log.i("TAG", "[线程管理-->停止所有运行的线程 异常重新创建线程管理]");
			// Recovery empties this instance's lists and replaces the shared instance with a new
			// one, which again starts with two free threads.
			freeThread = new ArrayList<Thread>();
			runThread = new ArrayList<Thread>();
			allThread = new ArrayList<Thread>();
			threadPollManager = new ThreadPollManager();
		}

	}

	/**
	 * Returns the first free thread without removing it, first creating up to addcount new ones
	 * when the free list is empty. Example: with maxcount 5, four threads created and addcount 2,
	 * count is 1, so one thread is added; with five created, count is 0 and null is returned.
	 */
	private synchronized Thread getThead() {

		Thread thead = null;
		Log.i("TAG", "[当前空闲线程个数--》" + freeThread.size());
		if (freeThread.size() == 0) {
			int count = maxcount - allThread.size();
			count = count > addcount ? addcount : count;
			if (count > 0) {
				initThread(count);
			}
		}

		if (freeThread.size() > 0) {
			Log.i("TAG", "[从空闲线程组中返回一个空闲线程--》" + String.valueOf(freeThread.get(0)) + "[空闲线程个数--》]" + freeThread.size());
			thead = freeThread.get(0);
		}
		if (thead != null) {
			if (thead.isAlive()) {
				thead.interrupt();
			}
		}

		return thead;

	}

	// 添加线程
	private void initThread(int count) {
		int i;

		Log.i("TAG", "[新创建线程--》" + count);
		for (i = 0; i < count; i++) {
			createThead();
		}
	}

	// 实例线程
	private Thread createThead() {
		Thread threads = new CustomThread();
		// allThread records every thread made here, and its size is what limits growth against
		// maxcount.
		allThread.add(threads);
		freeThread.add(threads);
		return threads;
	}

	/**
	 * 清除一个运行中的线程
	 * 
	 * @param thread
	 */
	public static synchronized void removeThread(Thread thread) {

		if (thread != null) {
			// Matches by thread id rather than by reference, and removes only the first match.
			for (int i = 0; i < threadPollManager.runThread.size(); i++) {
				if (threadPollManager.runThread.get(i).getId() == thread.getId()) {
					threadPollManager.runThread.remove(i);
					// A started Thread cannot be started again, so a new unstarted CustomThread
					// takes its place on the free list; it is not added to allThread and so does
					// not count toward maxcount.
					Thread thread1 = threadPollManager.new CustomThread();
					threadPollManager.freeThread.add(thread1);
					break;
				}
			}
		}

		Log.i("TAG", "[移除当前线程--》freeThread=" + threadPollManager.freeThread.size() + " runThread= " + threadPollManager.runThread.size());
	}

	/**
	 * Moves the thread only if it is still on the free list; otherwise both lists stay unchanged.
	 */
	private synchronized void removeThreadToFree(Thread thread) {
		for (int i = 0; i < freeThread.size(); i++) {
			if (freeThread.get(i).getId() == thread.getId()) {
				freeThread.remove(i);
				runThread.add(thread);
				break;
			}
		}
	}

	/**
	 * 图片压缩比例
	 * 
	 * @param opts
	 * @param reqwidth
	 * @param reqheight
	 * @return
	 */
	private int calculateInSampleSize(BitmapFactory.Options opts, int reqwidth, int reqheight) {

		final int height = opts.outHeight;
		final int width = opts.outWidth;
		int insampleSize = 1;

		// Uses the larger of the rounded height and width ratios, e.g. a 1200x800 image for
		// 300x300 gives ratios 3 and 4, so inSampleSize is 4; an image within both bounds keeps 1.
		if (height > reqheight || width > reqwidth) {
			final int heightradio = Math.round((float) height / (float) reqheight);
			final int widthradio = Math.round((float) width / (float) reqwidth);
			insampleSize = heightradio < widthradio ? widthradio : heightradio;

		}
		return insampleSize;

	}

	/**
	 * 线程类--进行线程的管理--（进行下载地址里面的图片到第一次加载的时候）
	 */
	class CustomThread extends Thread {

		/**
		 * Receives the result message when run finishes; while it is null the bitmap is decoded
		 * but not delivered.
		 */
		private Handler handler = null;

		// 下载地址
		private String url = "";
		// 目标宽度 外部进行设定
		private int fianl_width = 0;
		// 目标高度 外部进行设定
		private int fianl_heitht = 0;
		// 线程是否要终止
		public volatile boolean threadstatus = false;

		public CustomThread() {
			super();
		}

		public boolean isThreadstatus() {
			return threadstatus;
		}

		public void setThreadstatus(boolean threadstatus) {
			this.threadstatus = threadstatus;
		}

		public int getFianl_width() {
			return fianl_width;
		}

		public void setFianl_width(int fianl_width) {
			this.fianl_width = fianl_width;
		}

		public int getFianl_heitht() {
			return fianl_heitht;
		}

		public void setFianl_heitht(int fianl_heitht) {
			this.fianl_heitht = fianl_heitht;
		}

		public Handler getHandler() {
			return handler;
		}

		public void setHandler(Handler handler) {

			this.handler = handler;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		/**
		 * Stores the job and starts the thread, turning a width or height of 0 into 300. Because
		 * it calls start, each CustomThread runs only one job, and a second call throws
		 * IllegalThreadStateException.
		 */
		public void startRun(Handler _handler, String _url, int _fianl_width, int _fianl_heitht) {

			handler = _handler;
			url = _url;
			fianl_width = _fianl_width;
			fianl_width = fianl_width == 0 ? 300 : fianl_width;
			fianl_heitht = _fianl_heitht;
			fianl_heitht = fianl_heitht == 0 ? 300 : fianl_heitht;

			start();
		}

		@Override
		public void run() {
			super.run();

			try {

				Log.i("TAG", "[线程运行 id=] " + this.getId());
				Bitmap bitmap = null;
				// Tries the download up to three times, stopping early on success or once
				// threadstatus is set.
				loop: for (int i = 0; i < 3; i++) {
					if (threadstatus) {
						break loop;
					}
					Log.i("TAG", "[线程运行 id=] " + this.getId() + " i=" + Integer.toString(i));

					bitmap = getImage(url, fianl_width, fianl_heitht);

					if (bitmap != null) {
						break loop;
					}

				}

				if (handler != null)

				{
					// Sends what 0 with the Bitmap as obj, which is null when every attempt failed
					// or the thread was stopped before a success.
					Message msg = handler.obtainMessage(0, bitmap);
					handler.sendMessage(msg);
				}

				Log.i("TAG", "handler--Bitmap>=" + bitmap);
			} catch (Exception e) {
				Log.i("TAG", "handler--Bitmap>=" + e.getMessage());
			}

		}

		/**
		 * Returns a scaled Bitmap, or null on any failure, including a null result from getBytes
		 * or a body that cannot be decoded.
		 */
		private Bitmap getImage(String url, int fianl_width, int fianl_heitht) {
			try {
				URL u;
				ByteArrayOutputStream baos = null;
				HttpURLConnection conn = null;
				InputStream io = null;
				Log.i("TAG", "下载图片中。。。");
				try {
					u = new URL(url);
					conn = (HttpURLConnection) u.openConnection();
					// The connect may wait 2 seconds and each read 5 seconds before an exception
					// ends this attempt.
					conn.setReadTimeout(5000);
					conn.setConnectTimeout(2000);
					io = conn.getInputStream();
					byte[] bytes = getBytes(io);
					if (bytes != null) {

						BitmapFactory.Options opts = new BitmapFactory.Options();
						// The first decode only reads the image size into opts, so the sample
						// factor is chosen before any pixels are allocated.
						opts.inJustDecodeBounds = true;
						BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
						opts.inSampleSize = calculateInSampleSize(opts, fianl_width, fianl_heitht);
						opts.inJustDecodeBounds = false;
						// RGB_565 stores two bytes per pixel and no alpha channel, half the memory
						// of ARGB_8888.
						opts.inPreferredConfig = Bitmap.Config.RGB_565;
						Log.i("TAG", "inSampleSize =" + opts.inSampleSize);
						Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
						Log.i("TAG", "下载图片完成");

						return bitmap;

					} else {
						Log.i("TAG", "bytes=NULL");

					}

				} catch (Exception e) {
					Log.i("TAG", "下载图片异常" + e.getMessage());
				} finally {
					if (baos != null)
						try {
							baos.close();
						} catch (IOException e) {
							Log.i("TAG", "下载图片异常" + e.getMessage());
							e.printStackTrace();
						}
					if (io != null)
						try {
							// The stream is closed and the connection dropped whether or not
							// decoding succeeded.
							io.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					if (conn != null)
						conn.disconnect();
				}

				return null;

			} catch (Exception e) {

				return null;

			}

		}

		/**
		 * Reads the whole response in 1048-byte chunks. When threadstatus becomes true it returns
		 * only the bytes read so far, and on a read error it returns null, because bytes is set
		 * only when the loop ends normally.
		 */
		private byte[] getBytes(InputStream io) {

			byte[] bytes = null;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] b = new byte[1048];

			int len = -1;
			try {
				while (true) {
					len = -1;
					len = io.read(b, 0, 1048);
					if (len == -1 || threadstatus) {
						bytes = baos.toByteArray();
						break;
					}
					baos.write(b, 0, len);
					baos.flush();
				}

			} catch (Exception e) {
				Log.i("TAG", "[getBytes 异常]" + e.getMessage());

			} finally {
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}

			return bytes;
		}

	}

	/**
	 * Callback type with a single method that takes no arguments.
	 */
	public interface RunMethod {
		public void setRunMethod();
	}

}
