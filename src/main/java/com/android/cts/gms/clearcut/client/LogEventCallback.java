/*
 * Callback stub that completes its LogEventOperation with the Status the service sends back.
 */
package com.android.cts.gms.clearcut.client;

import com.android.cts.gms.common.api.Status;

final
class LogEventCallback extends ClearcutCallbacksStub {
	final LogEventOperation operation;

	LogEventCallback(LogEventOperation operation) {
		this.operation = operation;
	}

	@Override
	public final void onResult(Status result) {
		operation.setResult(result);
	}
}
