package com.android.cts.gms.common.data;

import android.content.ContentValues;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * DataHolders whose rows each hold one parcelled object in the column "data"
 * (read back by SafeParcelableDataBuffer).
 */
public final class DataHolders {
    static final String COLUMN = "data";

    private DataHolders() {
    }

    public static DataHolderBuilder newBuilder() {
        return DataHolder.builder(new String[] {COLUMN});
    }

    /** Adds a row holding the object's parcel bytes. */
    public static void add(DataHolderBuilder builder, SafeParcelable parcelable) {
        // The parcel comes from a shared pool, so the finally block returns it even when
        // writeToParcel throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            ContentValues row = new ContentValues();
            // The row holds the whole marshalled parcel, so SafeParcelableDataBuffer can
            // unmarshall it from offset 0 and hand it to a creator.
            row.put(COLUMN, parcel.marshall());
            builder.withRow(row);
        } finally {
            parcel.recycle();
        }
    }
}
