package com.android.cts.gms.gcm;

import android.view.View;

/**
 * Connects now, whatever the backoff.
 */
final class ConnectClickListener implements View.OnClickListener {
    private final GcmDiagnostics page;

    ConnectClickListener(GcmDiagnostics page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        GcmService service = GcmService.getService(this.page, 2000);
        if (service != null) {
            service.connection.connect();
        }
        GcmDiagnostics.handler.sendEmptyMessage(StatusHandler.REFRESH);
    }
}
