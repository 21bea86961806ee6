package com.android.cts.gms.games.internal;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Base of the games entities that cross the games service binder but whose fields no code reads
 * or writes: each keeps its safe-parcel object (header and fields) as it read it and writes it
 * back unchanged.
 */
public abstract class KeptSafeParcel implements SafeParcelable {
    private final byte[] body;

    protected KeptSafeParcel(Parcel parcel) {
        // The start is taken before the header is read, so the kept bytes include the header.
        int start = parcel.dataPosition();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Parcel copy = Parcel.obtain();
        try {
            copy.appendFrom(parcel, start, end - start);
            body = copy.marshall();
        } finally {
            copy.recycle();
        }
        // Moves the source past this object's fields, so the next read starts after it.
        parcel.setDataPosition(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcel copy = Parcel.obtain();
        try {
            copy.unmarshall(body, 0, body.length);
            // The bytes go back verbatim, header included, so the object's length stays consistent
            // with its fields.
            parcel.appendFrom(copy, 0, body.length);
        } finally {
            copy.recycle();
        }
    }
}
