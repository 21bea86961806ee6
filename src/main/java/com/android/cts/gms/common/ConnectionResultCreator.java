/*
 * Reads and writes a ConnectionResult as a length-framed parcel record of tagged fields, where
 * tags 1 and 2 carry ints and tag 3 carries a PendingIntent. The Parcelable.Creator methods hand
 * reading to readConnectionResult, and writeConnectionResult emits the same tags, so the two must
 * keep matching tag numbers.
 */
package com.android.cts.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readConnectionResult(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }

    public static ConnectionResult readConnectionResult(Parcel parcel) {
        int secondCode = 0;
        int end = SafeParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        int firstCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the tag. Unknown tags are skipped so
            // records with extra fields still parse, and a tag that never appears leaves its value
            // at 0 or null.
            switch (65535 & header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    firstCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    secondCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    pendingIntent = (PendingIntent) SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                }
            }
        }
        // The loop stops once the position reaches or passes end; landing past end means a field
        // ran beyond the record's declared size.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new ConnectionResult(firstCode, secondCode, pendingIntent);
    }

    static void writeConnectionResult(ConnectionResult connectionResult, Parcel parcel, int flags) {
        // The returned position is handed to finishObjectHeader after all three fields are
        // written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, connectionResult.firstCode);
        SafeParcelWriter.writeInt(parcel, 2, connectionResult.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, connectionResult.pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
