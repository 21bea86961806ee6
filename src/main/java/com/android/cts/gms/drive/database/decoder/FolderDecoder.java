/*
 * Decoder bound to one EntryRecord2. It builds a FolderRecord from the row's entry id and
 * packaging service id, then sets the record's row id from the FolderColumns schema column. It
 * checks that the bound entry is a folder and that the row belongs to it.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.CarStateHandler;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.database.model.FolderColumns;
import com.android.cts.gms.drive.database.model.FolderRecord;
import com.android.cts.gms.drive.database.model.WalletStore;

public final class FolderDecoder
    implements CipherState
{
    private final EntryRecord2 entryRecord;

    public FolderDecoder(EntryRecord2 entryRecord) {
        this.entryRecord = entryRecord;
    }

    @Override
    public final Object decode(SqlDatabase db, Cursor cursor) {
        // The bound entry must be a folder; otherwise the check fails before any column is read.
        Preconditions.checkState(entryRecord.isFolder());
        long entryId = WalletStore.ENTRY_ID.column.getLong(cursor);
        long packagingServiceId = WalletStore.PACKAGING_SERVICE_ID.column.getLong(cursor);
        FolderRecord folderRecord = new FolderRecord(db, entryId, packagingServiceId);
        folderRecord.setId(CarStateHandler.readLong(cursor, FolderColumns.schema().getName()).longValue());
        // This check runs after the record is built, so a row for another entry fails here rather
        // than being returned; for example, entryRecord.id 7 with a row entryId of 9 fails.
        Preconditions.checkState(entryRecord.id == entryId);
        return folderRecord;
    }
}
