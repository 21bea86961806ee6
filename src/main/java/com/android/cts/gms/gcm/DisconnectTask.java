package com.android.cts.gms.gcm;

/**
 * Closes the connection, off the main thread, and refreshes the page.
 */
final class DisconnectTask implements Runnable {
    /** Close reason for a disconnect asked for on the device. */
    static final int REQUESTED = 17;

    private final GcmDiagnostics page;

    DisconnectTask(GcmDiagnostics page) {
        this.page = page;
    }

    @Override
    public void run() {
        GcmService service = this.page.service;
        if (service != null) {
            service.connection.disconnect(REQUESTED);
        }
        GcmDiagnostics.handler.sendEmptyMessage(StatusHandler.REFRESH);
    }
}
