/*
 * Observer that the state mixin uses when no other observer is bound. Each callback only writes a
 * debug line, and only when debug logging is enabled for its tag.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.util.Log;

import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;

final class LoggingStateObserver implements AutoBackupStateObserver {
    private LoggingStateObserver() {
    }

    /**
     * The byte argument is ignored; this constructor only makes the private one reachable in the
     * package, and the mixin passes 0.
     */
    LoggingStateObserver(byte b) {
        this();
    }

    @Override
    public void onStart(AutoBackupStatus status) {
        if (Log.isLoggable("LoggingStateObserver", Log.DEBUG)) {
            Log.d("LoggingStateObserver", "onStart");
        }
    }

    @Override
    public void onProgress(AutoBackupStatus status) {
        if (Log.isLoggable("LoggingStateObserver", Log.DEBUG)) {
            Log.d("LoggingStateObserver", "onProgress: " + status.progress);
        }
    }

    @Override
    public void onFinish() {
        if (Log.isLoggable("LoggingStateObserver", Log.DEBUG)) {
            Log.d("LoggingStateObserver", "onFinish");
        }

    }

}
