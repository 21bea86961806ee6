package com.android.cts.gms.common.util;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;

import java.util.ArrayList;

/**
 * Content provider reads into DataHolders, and batches of provider operations.
 */
public final class BatchOperationHelper {
    private BatchOperationHelper() {
    }

    /** The rows the query finds, all columns, in a DataHolder with status 0 (empty if none). */
    public static DataHolder query(Context context, Uri uri, String selection, String[] selectionArgs,
            String sortOrder) {
        // A null projection returns every column.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);
        if (cursor == null) {
            // A null cursor gives an empty holder, never null.
            return DataHolder.empty(0);
        }
        try {
            String[] columns = cursor.getColumnNames();
            DataHolderBuilder builder = DataHolder.builder(columns);
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                for (int i = 0; i < columns.length; i++) {
                    // Each cell is copied by its own type in this row, so one column may hold
                    // different types in different rows. FIELD_TYPE_NULL falls through to putNull.
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row.put(columns[i], cursor.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.put(columns[i], cursor.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row.put(columns[i], cursor.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row.put(columns[i], cursor.getBlob(i));
                            break;
                        default:
                            row.putNull(columns[i]);
                            break;
                    }
                }
                builder.withRow(row);
            }
            return builder.build(0);
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
    }

    /** Applies the operations, all on the authority of the first one; a failure is logged under tag. */
    public static void applyBatch(ContentResolver resolver, ArrayList<ContentProviderOperation> operations, String tag) {
        // An empty list has no first operation to take the authority from.
        if (operations.isEmpty()) {
            return;
        }
        try {
            // Every operation is sent to the provider of the first one's authority.
            resolver.applyBatch(operations.get(0).getUri().getAuthority(), operations);
        } catch (RemoteException | OperationApplicationException e) {
            // Failures are only logged. The caller cannot tell whether the batch was applied.
            Log.e(tag, "applying a batch of " + operations.size() + " operations failed", e);
        }
    }
}
