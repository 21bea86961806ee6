package com.android.cts.gms.common.internal;

/** Name under which some callers check the calling thread (see Preconditions). */
public final class ThreadPreconditions {
    private ThreadPreconditions() {
    }

    /**
     * Throws IllegalStateException unless called on the main looper's thread.
     */
    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
