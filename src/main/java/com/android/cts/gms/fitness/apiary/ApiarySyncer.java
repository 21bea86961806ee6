package com.android.cts.gms.fitness.apiary;

import android.content.Context;

import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.sync.Syncer;

/** A phone's syncer: the account's store against the fitness server. */
public final class ApiarySyncer implements Syncer {
    private final DataStore2 store;
    private final Context context;
    private final String accountName;

    public ApiarySyncer(DataStore2 store, Context context, String accountName) {
        this.store = store;
        this.context = context;
        this.accountName = accountName;
    }
}
