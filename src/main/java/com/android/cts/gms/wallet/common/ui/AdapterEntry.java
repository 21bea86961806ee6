package com.android.cts.gms.wallet.common.ui;

/**
 * One row of an address adapter: its value (an address or a special item) and a stable id, new
 * for each entry made.
 */
final class AdapterEntry {
    private static long nextId = 0;

    public final Object value;
    public final long id;

    AdapterEntry(Object value) {
        this.value = value;
        synchronized (AdapterEntry.class) {
            this.id = nextId++;
        }
    }
}
