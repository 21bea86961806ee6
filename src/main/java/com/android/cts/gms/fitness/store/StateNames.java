package com.android.cts.gms.fitness.store;

import android.content.Context;

/** The names under which an account's store is kept. */
public final class StateNames {
    public final String accountName;
    public final String databaseName;

    private StateNames(String accountName, String databaseName) {
        this.accountName = accountName;
        this.databaseName = databaseName;
    }

    public static StateNames forName(Context context, String accountName) {
        // Example: account "work" gives "fitness.work.db". The factory keys on this name, so
        // accounts of the same name share a store.
        return new StateNames(accountName, "fitness." + accountName + ".db");
    }
}
