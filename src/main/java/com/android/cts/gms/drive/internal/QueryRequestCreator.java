/*
 * Serializes a QueryRequest into a tagged Parcel block holding the version code as field 1 and a
 * nested Query as field 2. It rebuilds the request by reading headers until the block's end.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.query.Query;

/**
 * {@code Parcelable.Creator} for {@link QueryRequest}.
 */
public final class QueryRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The position returned here is the exclusive bound for this object's fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Query query = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the field number, so a header of 131073
            // gives 1, the version code.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Without field 2 the request is built with a null query.
                    query = (Query) SafeParcelReader.createParcelable(parcel, header, Query.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop ends only when the position is at least end, so only an overrun reaches the
        // exception.
        if (parcel.dataPosition() == end) {
            return new QueryRequest(versionCode, query);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QueryRequest[size];
    }

    static void writeToParcel(QueryRequest queryRequest, Parcel parcel, int flags) {
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, queryRequest.versionCode);
        // flags passes through to the Query's own write.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, queryRequest.query, flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
