package com.android.cts.gms.games.provider;

import android.database.sqlite.SQLiteDatabase;

/** Action that can be performed as part of a database upgrade. */
public interface DatabaseUpgradeAction {
    /**
     * oldVersion is the schema version being upgraded from.
     */
    void onUpgrade(SQLiteDatabase db, int oldVersion);
}
