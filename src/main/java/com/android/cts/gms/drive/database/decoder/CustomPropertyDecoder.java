/*
 * Stateless singleton decoder that rebuilds a CustomPropertyRecord from one cursor row whose
 * columns are described by ServiceBinderLink. The entry id becomes an EntrySpec, and the key and
 * visibility form a CustomPropertyKey, which together with the value forms a CustomProperty. The
 * packaging id and the row id complete the record.
 */
package com.android.cts.gms.drive.database.decoder;

import android.database.Cursor;

import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.CarStateHandler;
import com.android.cts.gms.drive.database.model.CustomPropertyRecord;
import com.android.cts.gms.drive.database.model.CustomPropertyTable;
import com.android.cts.gms.drive.database.model.EntrySpec;
import com.android.cts.gms.drive.database.model.ServiceBinderLink;
import com.android.cts.gms.drive.metadata.CustomPropertyKey;
import com.android.cts.gms.drive.metadata.internal.CustomProperty;

public final class CustomPropertyDecoder
    implements CipherState
{
    private static final CustomPropertyDecoder INSTANCE = new CustomPropertyDecoder();

    public static CustomPropertyDecoder instance() {
        return INSTANCE;
    }

    @Override
    public final Object decode(SqlDatabase db, Cursor cursor) {
        // Unlike ContentHashDecoder, the row id from readLong goes straight into the constructor
        // rather than through setId afterwards. The visibility column is read as a long and
        // narrowed to int with intValue().
        return new CustomPropertyRecord(
            db,
            EntrySpec.of(ServiceBinderLink.ENTRY_ID.column.getLong(cursor)),
            new CustomProperty(
                new CustomPropertyKey(
                    ServiceBinderLink.KEY.column.getString(cursor),
                    ServiceBinderLink.VISIBILITY.column.getLong(cursor).intValue()),
                ServiceBinderLink.VALUE.column.getString(cursor)),
            ServiceBinderLink.PACKAGING_ID.column.getLong(cursor),
            CarStateHandler.readLong(cursor, CustomPropertyTable.schema().getName())
        );
    }

    private CustomPropertyDecoder() {
    }
}
