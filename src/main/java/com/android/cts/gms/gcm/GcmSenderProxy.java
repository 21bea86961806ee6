package com.android.cts.gms.gcm;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts upstream sends that are under way: a send ends when its packet is flushed to the
 * connection or when the send path gives up on it.
 */
final class GcmSenderProxy {
    static final AtomicInteger inFlight = new AtomicInteger();

    private GcmSenderProxy() {
    }

    static void onFlushed() {
        finishSend();
    }

    static void finishSend() {
        if (inFlight.decrementAndGet() < 0) {
            inFlight.set(0);
        }
    }
}
