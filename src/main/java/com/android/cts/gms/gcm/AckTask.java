package com.android.cts.gms.gcm;

import java.util.List;

/**
 * Records the server's acknowledgement of stored upstream messages.
 */
final class AckTask implements Runnable {
    private final GcmConnection connection;
    private final List ids;

    AckTask(GcmConnection connection, List ids) {
        this.connection = connection;
        this.ids = ids;
    }

    @Override
    public void run() {
        GcmService.logEvent("Acked " + this.ids.size() + " " + this.ids);
        this.connection.a("Acked " + this.ids, null);
    }
}
