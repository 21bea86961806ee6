/*
 * Singleton state for upload requests. It holds a set of accounts awaiting a result, which
 * UploadRequestTask clears when it finishes, and the ClientRegistry handler for posting work.
 */
package com.google.android.location.copresence;

import android.content.Context;
import android.os.Handler;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class UploadRequestTracker {
	/**
	 * One minute in milliseconds.
	 */
	static final long intervalMillis;
	private static UploadRequestTracker instance;
	final Context context;
	final ClientRegistry accountSettings;
	/**
	 * Guarded by its own monitor, as in UploadRequestTask.
	 */
	final HashSet pendingAccounts;
	/** Runs the delayed second request on the event loop. */
	final Handler handler;

	static {
		intervalMillis = TimeUnit.MINUTES.toMillis(1L);
		instance = null;
	}

	public static synchronized UploadRequestTracker getInstance(Context context1) {
		if (instance == null)
			instance = new UploadRequestTracker(context1);
		return instance;
	}

	private UploadRequestTracker(Context context1) {
		pendingAccounts = new HashSet();
		context = context1;
		accountSettings = ClientRegistry.getInstance(context);
		handler = accountSettings.handler;
	}
}
