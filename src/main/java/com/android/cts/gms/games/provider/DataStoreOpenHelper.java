package com.android.cts.gms.games.provider;

import android.content.Context;

/**
 * Opens one account's games data store for its holder (DataStoreHolder makes one per account).
 */
final class DataStoreOpenHelper {
    final DataStoreHolder holder;
    final Context context;
    final String accountName;

    /**
     * Each helper keeps one account's name with the holder that made it and the context it opens
     * with.
     */
    DataStoreOpenHelper(DataStoreHolder holder, Context context, String accountName) {
        this.holder = holder;
        this.context = context;
        this.accountName = accountName;
    }
}
