package com.android.cts.gms.games;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * The accounts that have a games data store on this device (each DataStoreHolder registers its
 * account when it is made).
 */
public final class DataStoreRegistry {
    /**
     * Guarded by its own lock; a name registered twice is kept once.
     */
    private static final Set<String> ACCOUNTS = new HashSet<>();

    private DataStoreRegistry() {
    }

    /**
     * The context is not used; only the account name is kept.
     */
    public static void register(Context context, String accountName) {
        synchronized (ACCOUNTS) {
            ACCOUNTS.add(accountName);
        }
    }
}
