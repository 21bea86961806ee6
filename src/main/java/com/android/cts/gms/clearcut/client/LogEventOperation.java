/*
 * Operation that serializes one event and sends it to the bound service, along with a
 * LogEventCallback that completes the operation when the service answers. If preparing the event
 * throws, it instead fails with a Status of code 10 and sends nothing.
 */
package com.android.cts.gms.clearcut.client;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.clearcut.LogEventParcelable;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class LogEventOperation extends LoggerResult {
	final ClearcutLoggerImpl owner;

	private final LogEventParcelable event;

	@Override
	protected final ApiResult createResult(Status status) {
		return status;
	}

	@Override
	protected final void execute(ApiClient apiClient) throws RemoteException {
		// The cast requires the client for this API to be a ClearcutClient.
		ClearcutClient client = (ClearcutClient) apiClient;
		LogEventCallback callback = new LogEventCallback(this);

		// A producer failure is logged and the event is not sent; the operation fails with it.
		try {
			ClearcutLoggerImpl.prepareEvent(event);
		} catch (Throwable t) {
			Log.e("ClearcutLoggerApiImpl",
					"MessageNanoProducer " + this.event.producer.toString() + " threw: " + t.toString());
			fail(new Status(10, "MessageProducer"));
			return;
		}
		// The service call is one-way, so completion arrives later through the callback.
		LogEventParcelable event = this.event;
		((ClearcutService) client.getService()).logEvent(callback, event);
	}

	LogEventOperation(ClearcutLoggerImpl service, LogEventParcelable event, ApiClient2 api) {
		super(api);
		this.owner = service;
		this.event = event;
	}

	@Override
	public final boolean equals(Object obj) {
		// Two operations are equal exactly when their events are equal.
		return !(obj instanceof LogEventOperation) ? false
				: event.equals(((LogEventOperation) obj).event);
	}

	@Override
	public final String toString() {
		return "MethodImpl(" + event + ")";
	}
}
