/*
 * Thread-safe count of in-flight operations that lets threads wait until it drops to zero.
 */
package com.android.cts.gms.clearcut.client;

import java.util.concurrent.TimeUnit;

final
class PendingCounter {
	private int pending;

	private PendingCounter() {
		pending = 0;
	}

	PendingCounter(byte unused) {
		this();
	}

	public final synchronized void increment() {
		pending++;
	}

	public final synchronized void decrement() {
		if (pending == 0) {
			// Going below zero throws, because each decrement must match an earlier increment.
			throw new RuntimeException("too many decrements");
		}
		pending--;
		if (pending == 0) {
			// Waiters are woken only when the count reaches zero.
			notifyAll();
		}
	}

	/// Waits until nothing is pending; returns false if the timeout passes first.
	public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
		long start = System.currentTimeMillis();
		// The timeout is converted to whole milliseconds, so a sub-millisecond timeout becomes 0
		// and returns false at once if anything is pending.
		long timeoutMillis = TimeUnit.MILLISECONDS.convert(timeout, unit);
		synchronized (this) {
			while (pending != 0) {
				if (timeoutMillis <= 0) {
					return false;
				}
				wait(timeoutMillis);
				timeoutMillis -= System.currentTimeMillis() - start;
			}
			return true;
		}
	}
}
