/*
 * Runs each Runnable carried in a Message's obj on the handler's Looper, then drops one reference
 * of a partial wake lock and logs runs slower than ClientRegistry.slowEventMillis. The release
 * sits in a finally block, so a runnable that throws still balances the acquire made when it was
 * posted.
 */
package com.google.android.location.copresence;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;

public final class EventLoopHandler extends Handler {
	final ClientRegistry core;
	final PowerManager.WakeLock wakeLock;

	public EventLoopHandler(ClientRegistry clientRegistry, Looper looper, PowerManager powermanager) {
		super(looper);
		core = clientRegistry;
		// Because the wake lock is reference counted,
		// each post must acquire once to balance the release below.
		wakeLock = powermanager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "copresGcore_EventLoop");
		wakeLock.setReferenceCounted(true);
	}

	@Override
	public final void handleMessage(Message message) {
		Runnable runnable = (Runnable) message.obj;
		long startTime = SystemClock.elapsedRealtime();
		try {
			runnable.run();
		} finally {
			synchronized (wakeLock) {
				wakeLock.release();
				if (CopresenceLog.isLoggable(Log.DEBUG))
					CopresenceLog.debug("EventLoop: Wakelock Release");
			}
			long duration = SystemClock.elapsedRealtime() - startTime;
			if (duration > ClientRegistry.slowEventMillis) {
				logSlowEvent(runnable, duration);
			}
		}
	}

	/**
	 * Prints the duration through a minutes:seconds.millis date pattern, so 1500 shows as
	 * ..:01.500; runnables from anonymous classes have an empty simple name and are shown as
	 * <anonymous>.
	 */
	private static void logSlowEvent(Runnable runnable, long duration) {
		if (CopresenceLog.isLoggable(Log.INFO)) {
			SimpleDateFormat sdf = new SimpleDateFormat("mm:ss.SSS");
			String s = runnable.getClass().getSimpleName();
			CopresenceLog.info((new StringBuilder("EventLoop: ")).append(
					String.format("Event %s ran for %s", TextUtils.isEmpty(s) ? "<anonymous>" : s,
							sdf.format(Long.valueOf(duration)))).toString());
		}
	}
}
