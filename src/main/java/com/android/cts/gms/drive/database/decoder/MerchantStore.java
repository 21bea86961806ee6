/*
 * Stateless singleton decoder: decode hands the database and the cursor, still on its current row,
 * to SyncMetadata.fromCursor and returns what it builds.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.SyncMetadata;

public final class MerchantStore
    implements CipherState
{
    private static final MerchantStore INSTANCE = new MerchantStore();

    public static MerchantStore instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, Cursor cursor) {
        return SyncMetadata.fromCursor(db, cursor);
    }

    /**
     * Private, so callers share INSTANCE through instance().
     */
    private MerchantStore() {
    }
}
