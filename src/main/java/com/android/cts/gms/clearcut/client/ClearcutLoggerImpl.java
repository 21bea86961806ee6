/*
 * Logs events through an API client, either directly or via a lazily created single-thread
 * executor, and counts operations still in flight. Each operation increments pendingCounter when
 * created, and a status listener decrements it on completion, so flush can wait for the count to
 * reach zero. connect queues a FlushTask that disconnects the client once nothing is pending.
 */
package com.android.cts.gms.clearcut.client;

import android.util.Log;

import com.android.cts.gms.clearcut.ClearcutLogger;
import com.android.cts.gms.clearcut.LogEventParcelable;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ClearcutLoggerImpl implements ClearcutLogger {
	private final Object lock = new Object();

	private ExecutorService executor;

	final PendingCounter pendingCounter = new PendingCounter((byte) 0);

	@Override
	public final PendingResult logAsync(ApiClient2 api, LogEventParcelable event) {
		return dispatch(api, createOperation(api, event));
	}

	@Override
	public final PendingResult log(ApiClient2 api, LogEventParcelable event) {
		prepareEvent(event);
		// The event is serialized on the calling thread before enqueueing; the async path leaves
		// this to LogEventOperation.execute.
		return api.enqueue(createOperation(api, event));
	}

	private
	PendingResult dispatch(ApiClient2 api, LoggerResult op) {
		// The executor is created on first use.
		synchronized (lock) {
			if (executor == null) {
				// A single thread runs dispatched operations in the order they were submitted.
				executor = Executors.newSingleThreadExecutor();
			}
		}

		executor.execute(new CallbackRunnable(this, api, op));
		return op;
	}

	private
	LogEventOperation createOperation(ApiClient2 api, LogEventParcelable event) {
		// The count rises before the operation can run or complete, so flush already waits for it.
		pendingCounter.increment();
		LogEventOperation op = new LogEventOperation(this, event, api);
		op.addStatusListener(new PendingCountCallback(this));
		return op;
	}

	static
	void prepareEvent(LogEventParcelable event) {
		// The producer is asked only when the event's h array is empty, so content already set is
		// kept; the bytes are then serialized from logEvent.
		if (event.producer != null && event.logEvent.h.length == 0) {
			event.logEvent.h = event.producer.produce();
		}
		event.logEventBytes = MessageNano.toByteArray(event.logEvent);
	}

	@Override
	public final void connect(ApiClient2 api) {
		ApiClient2 emptyApi = api;
		FlushTask task = new FlushTask(this, emptyApi, api);
		synchronized (lock) {
			// Without an executor nothing was dispatched asynchronously, so the flush task goes
			// straight to the client; otherwise it queues behind the executor's earlier work.
			if (executor == null)
				emptyApi.enqueue(task);
			else
				executor.execute(new FlushCallbackRunnable(this, emptyApi, task));
		}
	}

	@Override
	public final boolean flush(long timeout, TimeUnit unit) {
		boolean flushed;
		try {
			flushed = pendingCounter.await(timeout, unit);
		} catch (InterruptedException e) {
			Log.e("ClearcutLoggerApiImpl", "flush interrupted");
			// The interrupt flag is restored so callers can still see the interruption, and the
			// flush is reported as not done.
			Thread.currentThread().interrupt();
			flushed = false;
		}
		return flushed;
	}
}
