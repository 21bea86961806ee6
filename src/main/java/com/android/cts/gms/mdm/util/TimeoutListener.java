package com.android.cts.gms.mdm.util;

/**
 * Told when a ring has run for its whole time.
 */
public interface TimeoutListener {
    /**
     * Called on the main thread, after the ring has already been stopped.
     */
    void onTimeout();
}
