/*
 * Runnable that, when run on the logger's executor, enqueues a logger operation on the given API
 * client.
 */
package com.android.cts.gms.clearcut.client;

import com.android.cts.gms.common.api.ApiClient2;

final
class CallbackRunnable implements Runnable {
	final ClearcutLoggerImpl owner;
	final ApiClient2 client;
	final LoggerResult result;

	CallbackRunnable(ClearcutLoggerImpl service, ApiClient2 api, LoggerResult result) {
		this.owner = service;
		this.client = api;
		this.result = result;
	}

	@Override
	public final void run() {
		client.enqueue(result);
	}
}
