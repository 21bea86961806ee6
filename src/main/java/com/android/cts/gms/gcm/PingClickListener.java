package com.android.cts.gms.gcm;

import android.view.View;

import com.google.mcs.proto.Progress;

/**
 * Sends a heartbeat ping on the open connection.
 */
final class PingClickListener implements View.OnClickListener {
    private final GcmDiagnostics page;

    PingClickListener(GcmDiagnostics page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        GcmService service = GcmService.getService(this.page, 2000);
        // With no service or no open connection no ping is sent, but the page is still refreshed
        // below.
        if (service != null && service.connection.isConnected()) {
            service.connection.d(new Progress());
            GcmService.logEvent("Ping");
        }
        GcmDiagnostics.handler.sendEmptyMessage(StatusHandler.REFRESH);
    }
}
