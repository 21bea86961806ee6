package com.android.cts.gms.drive.util;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The queue of a sync run: what was asked of the sync while it ran (another account's or the same
 * account's request), run in order when the run drains it.
 */
public final class SyncQueue {
    private final Queue<Runnable> requests = new ArrayDeque<>();

    public synchronized void add(Runnable request) {
        // ArrayDeque refuses null, so a null request throws here.
        requests.add(request);
    }

    /** Runs what was queued, in order, until nothing is left. */
    public void drain() {
        Runnable request;
        // The lock is held only while polling, and each request runs outside it. A request added
        // meanwhile runs in this same drain, which ends once the queue is empty.
        while ((request = next()) != null) {
            request.run();
        }
    }

    private synchronized Runnable next() {
        return requests.poll();
    }
}
