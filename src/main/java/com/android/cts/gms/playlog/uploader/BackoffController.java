package com.android.cts.gms.playlog.uploader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time before which no upload is to be made, as the log server asks.
 */
final class BackoffController {
    private final SharedPreferences prefs;

    BackoffController(Context context) {
        this.prefs = context.getSharedPreferences("playlog.uploader", Context.MODE_PRIVATE);
    }

    /** No upload for the next millis milliseconds. */
    void delay(long millis) {
        // commit() writes synchronously, so the pause is on disk before delay returns, even if the
        // process ends right after.
        prefs.edit().putLong("next_upload", System.currentTimeMillis() + millis).commit();
    }

    /** Whether an upload may be made now. */
    boolean mayUpload() {
        // With nothing stored, the default 0 lets an upload through at once.
        return System.currentTimeMillis() >= prefs.getLong("next_upload", 0);
    }
}
