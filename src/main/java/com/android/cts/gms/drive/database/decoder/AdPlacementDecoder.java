/*
 * Stateless singleton decoder: decode hands the database and the cursor, still on its current row,
 * to AdPlacement.fromCursor and returns what it builds.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.AdPlacement;

public final class AdPlacementDecoder
    implements CipherState
{
    private static final AdPlacementDecoder INSTANCE = new AdPlacementDecoder();

    public static AdPlacementDecoder instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, Cursor cursor) {
        return AdPlacement.fromCursor(db, cursor);
    }

    /**
     * Private, so callers share INSTANCE through instance().
     */
    private AdPlacementDecoder() {
    }
}
