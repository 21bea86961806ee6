package com.android.cts.gms.fitness.store.cache;

import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/** Recorded points held back before they are written to the account's store. */
public final class HistoryCache {
    private final DataStore2 store;
    private final Payload application;
    /**
     * Guarded by this; read and changed only in synchronized methods.
     */
    private final List<StreamStats> pending = new ArrayList<>();

    public HistoryCache(DataStore2 store, Payload application) {
        this.store = store;
        this.application = application;
    }

    /** Writes the held points to the store, so a read that follows sees them. */
    public synchronized void flush() throws DataStoreException {
        // Written one by one. If an insert throws, nothing is cleared and every held point stays,
        // including ones already written.
        for (StreamStats point : pending) {
            store.insertDataPoint(point, application);
        }
        pending.clear();
    }

    public synchronized void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println("pending points: " + pending.size());
    }
}
