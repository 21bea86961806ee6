package com.android.cts.gms.drive.util;

/**
 * A clock of the Drive service, in wall-clock milliseconds.
 */
public interface Clock {
    /** The wall clock. */
    Clock CURRENT_TIME = System::currentTimeMillis;

    /**
     * CURRENT_TIME gives milliseconds since the epoch and can jump when the system clock is set.
     */
    long now();
}
