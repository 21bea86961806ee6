package com.android.cts.gms.gcm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Refreshes the diagnostics page (message 100) on the main thread.
 */
final class StatusHandler extends Handler {
    static final int REFRESH = 100;

    StatusHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message) {
        // The page is read once, so the check and the call see the same instance; other messages
        // are ignored.
        GcmDiagnostics page = GcmDiagnostics.instance;
        if (message.what == REFRESH && page != null && !page.isFinishing()) {
            page.showServiceStatus();
        }
    }
}
