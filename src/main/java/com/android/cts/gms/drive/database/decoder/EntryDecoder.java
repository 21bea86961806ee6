/*
 * Variant of CipherState whose decode also receives a DriveDatabase, for rows whose model objects
 * need it.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.database.SqlDatabase;

public interface EntryDecoder {
    public abstract Object decode(SqlDatabase db, DriveDatabase driveDb, Cursor cursor);
}
