/*
 * Operation that waits for pending log operations before disconnecting the client. If any remain
 * after a 10 ms check, it calls connect again, which queues a new FlushTask, so the check repeats
 * until the count is zero.
 */
package com.android.cts.gms.clearcut.client;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

final
class FlushTask extends LoggerResult {
	final ClearcutLoggerImpl owner;
	final ApiClient2 client;

	FlushTask(ClearcutLoggerImpl service, ApiClient2 api, ApiClient2 client) {
		super(api);
		this.owner = service;
		this.client = client;
	}

	@Override
	protected final ApiResult createResult(Status status) {
		return status;
	}

	@Override
	protected final void execute(ApiClient apiClient) {
		try {
			if (owner.pendingCounter.await(10, TimeUnit.MILLISECONDS)) {
				// No pending operations: wait briefly, then disconnect the client.
				Thread.sleep(100);
				client.disconnect();
			} else {
				// Reschedule the task.
				owner.connect(client);
			}
		} catch (InterruptedException e) {
			// An interrupt leaves the client connected and restores the thread's interrupt flag.
			Thread.currentThread().interrupt();
		}
	}
}
