/*
 * Contract for turning the cursor's current row into one model object, given the database.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;

public interface CipherState {
    public abstract Object decode(SqlDatabase db, Cursor cursor);
}
