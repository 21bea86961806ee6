package com.android.cts.gms.drive.util;

/**
 * A clock that the Drive service reads.
 */
public interface TimeSource {
    /**
     * The value is in milliseconds. The wall clock and the boot clock have different origins, so
     * compare only readings taken from the same source.
     */
    long getMillis();
}
