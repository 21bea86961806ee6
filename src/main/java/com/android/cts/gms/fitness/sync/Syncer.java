package com.android.cts.gms.fitness.sync;

import com.android.cts.gms.fitness.store.DataStoreException;

import java.io.IOException;

/** Syncs an account's fitness store with the server. */
public interface Syncer {
    /**
     * Sends the store's data sources, points and sessions to the server and stores what the
     * server holds that the store lacks.
     */
    void sync() throws IOException, DataStoreException;
}
