package com.android.cts.gms.plus;

import android.content.Context;
import android.util.Log;

/**
 * Plus's part of the program's initialization (minimal: the plus part brings its work).
 */
public final class PlusInitializer {
    private PlusInitializer() {
    }

    /**
     * Only writes a log line; context is not used.
     */
    public static void initialize(Context context) {
        Log.i("PlusInitializer", "Initializing plus.");
    }
}
