package com.android.cts.gms.search.queries;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.DocumentResults;

import com.android.cts.gms.common.api.Status;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GetDocumentsCall$Response as a safe parcel.
 */
public final class GetDocumentsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readResponse(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetDocumentsCall$Response[size];
    }

    /**
     * Same rules as the request reader: any order, last duplicate wins, absent fields stay null
     * and the version 0.
     */
    public static GetDocumentsCall$Response readResponse(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        Status status = null;
        DocumentResults documents = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    // Status and documents are nested objects, each read by its own CREATOR.
                    status = (Status) SafeParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    documents = (DocumentResults) SafeParcelReader.readParcelable(parcel, header, DocumentResults.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over so extra fields do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past end means a nested field claimed more than the object holds; it fails here.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new GetDocumentsCall$Response(versionCode, status, documents);
    }

    static void writeResponse(GetDocumentsCall$Response value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The version goes first, but readers accept the fields in any order.
        SafeParcelWriter.writeInt(parcel, 1000, value.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 1, value.status, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, value.documents, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
