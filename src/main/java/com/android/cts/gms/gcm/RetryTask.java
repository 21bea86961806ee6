package com.android.cts.gms.gcm;

/**
 * Sends what waits: the delayed messages, when their time came or the connection closed.
 */
final class RetryTask implements Runnable {
    private final DataMessageManager manager;

    RetryTask(DataMessageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Holds no state of its own, so one instance can be posted again and again.
        this.manager.flushDelayed();
    }
}
