package com.android.cts.gms.fitness.store;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Opens an account's store: every opening under the same names gives the same store. */
public final class DataStoreFactory {
    /**
     * Never emptied, so a store lives for the rest of the process.
     */
    private static final Map<String, DataStore2> opened = new HashMap<>();

    private DataStoreFactory() {
    }

    /**
     * Synchronized so two callers can't create two stores for one name.
     */
    public static synchronized DataStore2 create(Context context, StateNames names) {
        DataStore2 store = opened.get(names.databaseName);
        if (store == null) {
            store = new MemoryDataStore();
            opened.put(names.databaseName, store);
        }
        return store;
    }
}
