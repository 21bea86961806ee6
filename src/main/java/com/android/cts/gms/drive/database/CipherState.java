package com.android.cts.gms.drive.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of the Drive database's upgrade: brings the rows of the tables it names to the new
 * schema.
 */
public interface CipherState {
    /**
     * Runs within onUpgrade, once the tables it reads exist.
     */
    void upgrade(SQLiteDatabase database);
}
