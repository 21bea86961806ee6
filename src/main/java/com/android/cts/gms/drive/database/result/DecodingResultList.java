/*
 * Result list that decodes rows lazily from a Cursor with a CipherState. Each get moves the cursor
 * to the requested position and decodes that row, and closing the list closes the cursor.
 */
package com.android.cts.gms.drive.database.result;

import android.database.Cursor;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.decoder.CipherState;

public final class DecodingResultList extends AbstractResultList {
    private final SqlDatabase db;
    private final CipherState decoder;
    private Cursor cursor;

    public DecodingResultList(SqlDatabase db, Cursor cursor, CipherState decoder) {
        // Because super must come first, the count is read before the null checks run.
        super(cursor.getCount());
        this.db = Preconditions.checkNotNull(db);
        this.cursor = Preconditions.checkNotNull(cursor);
        this.decoder = Preconditions.checkNotNull(decoder);
    }

    @Override
    protected final void onClose() {
        this.cursor.close();
        this.cursor = null;
    }

    @Override
    protected final Object getItem(int position) {
        if (!this.cursor.moveToPosition(position)) {
            throw new IllegalStateException("Failed to move delegate cursor.");
        } else {
            // A decoder that returns null fails here instead of putting null into the list.
            return Preconditions.checkNotNull(this.decoder.decode(this.db, this.cursor), "Result decoder returned null.");
        }
    }
}
