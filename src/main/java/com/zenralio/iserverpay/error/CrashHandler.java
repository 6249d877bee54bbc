/*
 * Process-wide crash hook: getInstance returns the one lazily created object, init saves the
 * handler that was installed before and puts this one in its place, and uncaughtException logs the
 * crash and then either passes it to that saved handler or ends the process itself.
 */
package com.zenralio.iserverpay.error;

import android.content.Context;
import android.util.Log;

/**
 * 全局未捕获异常处理
 * 记录崩溃信息后交给原来的默认处理器。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";
	private static CrashHandler instance = null;
	// 原来的默认处理器
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Used only to add the package name to the log line; it stays null until init runs.
	 */
	private Context context;

	private CrashHandler() {
	}

	public static synchronized CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	/**
	 * 注册为默认的未捕获异常处理器
	 * @param _context
	 */
	public void init(Context _context) {
		// A second init call only replaces the context, because the check below keeps the first
		// saved handler.
		context = _context;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// 重复调用时不把自己记为原来的处理器
		if (current != this) {
			defaultHandler = current;
		}
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Logging sits in its own try so that a failure while building or writing the message
		// cannot stop the crash from being passed on below.
		try {
			Log.e(TAG, "[程序崩溃] thread=" + thread.getName()
					+ (context != null ? " package=" + context.getPackageName() : ""), ex);
		} catch (Throwable e) {
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			// With no earlier handler to delegate to, the process kills itself, and exit code 10
			// follows.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		}
	}
}
