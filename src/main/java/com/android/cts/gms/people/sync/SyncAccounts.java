package com.android.cts.gms.people.sync;

/** The accounts the people sync works for. */
public class SyncAccounts {
    private static SyncAccounts instance;

    /**
     * Creates the instance on first call; synchronized so that concurrent first calls still make
     * only one.
     */
    public static synchronized SyncAccounts getInstance() {
        if (instance == null) {
            instance = new SyncAccounts();
        }
        return instance;
    }
}
