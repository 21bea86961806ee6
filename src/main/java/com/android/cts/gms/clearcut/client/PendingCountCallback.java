/*
 * Status listener that decrements the logger's pending count when an operation completes, whatever
 * its status.
 */
package com.android.cts.gms.clearcut.client;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusListener;

final
class PendingCountCallback implements StatusListener {
	final ClearcutLoggerImpl owner;

	PendingCountCallback(ClearcutLoggerImpl owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(Status status) {
		owner.pendingCounter.decrement();
	}
}
