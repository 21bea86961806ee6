/*
 * Stateless singleton decoder: decode hands the database and the cursor, still on its current row,
 * to AdTargeting.fromCursor and returns what it builds.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.AdTargeting;

public final class AdTargetingDecoder
    implements CipherState
{
    private static final AdTargetingDecoder INSTANCE = new AdTargetingDecoder();

    public static AdTargetingDecoder instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, Cursor cursor) {
        return AdTargeting.fromCursor(db, cursor);
    }

    /**
     * Private, so callers share INSTANCE through instance().
     */
    private AdTargetingDecoder() {
    }
}
