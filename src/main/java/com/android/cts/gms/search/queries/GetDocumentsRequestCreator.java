package com.android.cts.gms.search.queries;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.QuerySpecification;


import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GetDocumentsCall$Request as a safe parcel.
 */
public final class GetDocumentsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readRequest(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetDocumentsCall$Request[size];
    }

    /**
     * Fields may come in any order; each id's last occurrence wins, and an absent field stays
     * null, or 0 for the version.
     */
    public static GetDocumentsCall$Request readRequest(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String corpusName = null;
        String[] uris = null;
        QuerySpecification querySpec = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & header) {
                case 1:
                    corpusName = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    uris = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    querySpec = (QuerySpecification) SafeParcelReader.readParcelable(parcel, header, QuerySpecification.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Ids not known here are skipped, so parcels with extra fields from other
                    // writers still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field running past the object's end leaves the position beyond end; that is refused
        // rather than returned.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new GetDocumentsCall$Request(versionCode, corpusName, uris, querySpec);
    }

    static void writeRequest(GetDocumentsCall$Request value, Parcel parcel, int flags) {
        // start marks where the header is, so its length can be set once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, value.versionCode);
        SafeParcelWriter.writeString(parcel, 1, value.corpusName, false);
        SafeParcelWriter.writeStringArray(parcel, 2, value.uris, false);
        SafeParcelWriter.writeParcelable(parcel, 3, value.querySpec, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
