/*
 * Stateless singleton decoder that builds a ContentHashRecord from the cursor's current row. It
 * reads the hash, entry id and version columns through ContentHashFields and wraps the entry id as
 * an EntrySpec. It then sets the record's row id from the column that ContentHashColumns.schema()
 * names.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.CarStateHandler;
import com.android.cts.gms.drive.database.model.ContentHashColumns;
import com.android.cts.gms.drive.database.model.ContentHashFields;
import com.android.cts.gms.drive.database.model.ContentHashRecord;
import com.android.cts.gms.drive.database.model.EntrySpec;

public final class ContentHashDecoder
    implements CipherState
{

    private ContentHashDecoder() {
    }

    public static ContentHashDecoder instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, Cursor cursor) {
        String md5Checksum = ContentHashFields.CONTENT_HASH.column.getString(cursor);
        long entryId = ContentHashFields.ENTRY_ID.column.getLong(cursor);
        long version = ContentHashFields.VERSION.column.getLong(cursor);
        EntrySpec entrySpec = EntrySpec.of(entryId);
        ContentHashRecord contentHashRecord = new ContentHashRecord( db, md5Checksum, entrySpec, version);
        // The row id is set after construction because the constructor takes none; longValue()
        // unboxes the result of readLong, so a null there throws NullPointerException.
        contentHashRecord.setId(CarStateHandler.readLong(cursor, ContentHashColumns.schema().getName()).longValue());
        return contentHashRecord;
    }

    private static final ContentHashDecoder INSTANCE = new ContentHashDecoder();

}
