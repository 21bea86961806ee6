package com.android.cts.gms.icing.impl;

import android.util.SparseArray;

/**
 * The values that the experiments in force give the index's flags, by flag id, in place of the
 * flags' defaults (IcingFlags). No experiment configuration is fetched on this device, so a flag
 * has an override only once one is put.
 */
public final class FlagOverrides {
    /**
     * Guarded by this; every access is synchronized.
     */
    private final SparseArray<Object> values = new SparseArray<>();

    public synchronized void put(int flag, Object value) {
        values.put(flag, value);
    }

    public synchronized boolean hasFlag(int flag) {
        return values.indexOfKey(flag) >= 0;
    }

    /**
     * Check hasFlag first: a missing flag unboxes null and throws, and a value of another type
     * throws ClassCastException.
     */
    public synchronized int getIntFlag(int flag) {
        return ((Integer) values.get(flag)).intValue();
    }

    public synchronized boolean getBoolFlag(int flag) {
        return ((Boolean) values.get(flag)).booleanValue();
    }
}
