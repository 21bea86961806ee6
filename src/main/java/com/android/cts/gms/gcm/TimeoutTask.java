package com.android.cts.gms.gcm;

import android.util.Log;

/**
 * Ends a delivery whose broadcast did not finish in time.
 */
final class TimeoutTask implements Runnable {
    private final DataMessageManager manager;
    private final DeliveryCallback callback;

    TimeoutTask(DataMessageManager manager, DeliveryCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Logs only when finish() returns true, so a false result leaves no trace.
        if (this.callback.finish()) {
            Log.w("GCM-DMM", "Broadcast timed out");
        }
    }
}
