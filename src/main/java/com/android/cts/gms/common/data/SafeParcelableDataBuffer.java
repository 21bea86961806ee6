package com.android.cts.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Reads the objects that DataHolders stored one per row, through their creator.
 */
public class SafeParcelableDataBuffer extends AbstractDataBuffer {
    private final Parcelable.Creator creator;

    public SafeParcelableDataBuffer(DataHolder dataHolder, Parcelable.Creator creator) {
        super(dataHolder);
        this.creator = creator;
    }

    public SafeParcelable getSafeParcelable(int position) {
        // Reads the column that DataHolders.add wrote, in the window that holds this position.
        byte[] bytes = dataHolder.getByteArray(DataHolders.COLUMN, position, dataHolder.getWindowIndex(position));
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end of the data. Without rewinding to 0, the
            // creator would read from the end.
            parcel.setDataPosition(0);
            // The creator must build a SafeParcelable, or this cast throws ClassCastException.
            return (SafeParcelable) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public Object get(int position) {
        return getSafeParcelable(position);
    }
}
