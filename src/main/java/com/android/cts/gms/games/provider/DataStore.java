package com.android.cts.gms.games.provider;

import java.io.File;

/**
 * One account's games data store: the file that keeps it in the app's files folder, opened
 * through the account's helper (DataStoreHolder loads it).
 */
final class DataStore {
    final File file;
    final DataStoreOpenHelper helper;

    DataStore(File file, DataStoreOpenHelper helper) {
        this.file = file;
        this.helper = helper;
    }

    /**
     * The file that keeps the account's games data in the given folder, or null when there is no
     * folder to keep it in.
     */
    static File getStoreFile(File filesDir, String accountName) {
        // With no files folder there is no store file, so callers must allow for null.
        if (filesDir == null) {
            return null;
        }
        // One file per account, named from the account name as given: account "a" gives
        // games_a.db.
        return new File(filesDir, "games_" + accountName + ".db");
    }
}
