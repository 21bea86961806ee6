/*
 * Runnable that enqueues a flush task on the API client from the logger's executor, so it runs
 * after any earlier dispatched work.
 */
package com.android.cts.gms.clearcut.client;

import com.android.cts.gms.common.api.ApiClient2;

final
class FlushCallbackRunnable implements Runnable {
	final ClearcutLoggerImpl owner;
	final ApiClient2 client;
	final LoggerResult result;

	FlushCallbackRunnable(ClearcutLoggerImpl service, ApiClient2 api, LoggerResult result) {
		this.owner = service;
		this.client = api;
		this.result = result;
	}

	@Override
	public final void run() {
		client.enqueue(result);
	}
}
