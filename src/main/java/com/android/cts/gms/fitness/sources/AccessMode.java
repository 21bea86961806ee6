package com.android.cts.gms.fitness.sources;

/** Whether an app asks to read data or to write it. */
public enum AccessMode {
    /**
     * Reads are always granted by BlockTransform; only writes are checked.
     */
    READ,
    WRITE
}
