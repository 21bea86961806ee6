package com.android.cts.gms.car;

import android.os.StrictMode;

/** The thread policy of the threads that block on the car's streams. */
public final class ThreadPolicy {
    private ThreadPolicy() {}

    /** Lets the calling thread block on I/O. */
    public static void prepare() {
        // Only the calling thread's policy changes. Other threads keep theirs.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
    }
}
