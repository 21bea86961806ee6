/*
 * Turns each of five error callbacks into a Status with a fixed code and the given message, logs
 * it, and passes it to the LoadListener's onError. Each callback has its own code, and d() uses
 * the same code that OfflineLoadCallback reports when a document is unavailable offline.
 */
package com.android.cts.gms.drive.realtime;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.util.DriveLog;
import com.google.collab.sync.core.client.channel.s;

public final class StatusErrorForwarder implements s {
    private final LoadListener listener;

    public StatusErrorForwarder(LoadListener listener) {
        this.listener = listener;
    }

    private void dispatch(Status status) {
        // Logs before calling the listener, so the status is recorded even if onError throws.
        DriveLog.d("RealtimeLoader", status.toString());
        this.listener.onError(status);
    }

    @Override
    public final void a(String message) {
        dispatch(new Status(1504, message, null));
    }

    @Override
    public final void b(String message) {
        dispatch(new Status(1502, message, null));
    }

    @Override
    public final void c(String message) {
        dispatch(new Status(1503, message, null));
    }

    @Override
    public final void d(String message) {
        dispatch(new Status(7, message, null));
    }

    @Override
    public final void e(String message) {
        dispatch(new Status(3004, message, null));
    }
}
