package com.android.cts.gms.fitness.store.local;

import android.content.Context;
import android.os.Handler;

import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreFactory;
import com.android.cts.gms.fitness.store.StateNames;
import com.android.cts.gms.fitness.store.cache.HistoryCache;

import java.util.HashMap;
import java.util.Map;

/** The device's fitness storage: each account's store and its write cache. */
public final class LocalDataStore {
    private final Context context;
    private final Handler handler;
    private final Map<String, HistoryCache> caches = new HashMap<>();

    public LocalDataStore(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Not cached here: the factory gives the same store for the same account name.
     */
    public DataStore2 forAccount(String accountName) {
        return DataStoreFactory.create(context, StateNames.forName(context, accountName));
    }

    /**
     * One cache per account, made on first request and kept for the life of this object; its
     * writes go under InsertOptions.DEFAULT.
     */
    public synchronized HistoryCache getHistoryCache(String accountName) {
        HistoryCache cache = caches.get(accountName);
        if (cache == null) {
            cache = new HistoryCache(forAccount(accountName), InsertOptions.DEFAULT);
            caches.put(accountName, cache);
        }
        return cache;
    }
}
