/*
 * Converts GetCorpusStatusCall$Response to and from SafeParcel form. writeResponse writes
 * versionCode as field 1000, the Status as field 1 and the corpusStatus as field 2 inside one
 * object header, and passes the flags on to the nested objects. readResponse reads fields up to
 * the header's end position, decodes nested objects through their CREATORs and skips unknown ids.
 * createFromParcel calls readResponse.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.CorpusStatus;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetCorpusStatusResponseCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcelIn) {
        return readResponse(parcelIn);
    }

    @Override 
    public final Object[] newArray(int size) {
        return new GetCorpusStatusCall$Response[size];
    }

    public static GetCorpusStatusCall$Response readResponse(Parcel parcelIn) {
        int validateObjectHeader = SafeParcelReader.readHeader(parcelIn);
        Status status = null;
        int versionCode = 0;
        // Holds field 2, which the constructor receives as the response's corpus status. It stays
        // null when the field is absent.
        CorpusStatus status2 = null;
        while (parcelIn.dataPosition() < validateObjectHeader) {
            int header = parcelIn.readInt();
            // The field id is the header's low 16 bits. For example, low bits of 1 send the field
            // to Status.CREATOR.
            switch (65535 & header) {
                case 1:
                    status = (Status) SafeParcelReader.readParcelable(parcelIn, header, Status.CREATOR);
                    break;
                case 2:
                    status2 = (CorpusStatus) SafeParcelReader.readParcelable(parcelIn, header, CorpusStatus.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcelIn, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcelIn, header);
                    break;
            }
        }
        // The response is built only when reading ends exactly at the end position. A field that
        // ran past the end makes the read throw instead.
        if (parcelIn.dataPosition() == validateObjectHeader) {
            return new GetCorpusStatusCall$Response(versionCode, status, status2);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcelIn);
    }

    static void writeResponse(GetCorpusStatusCall$Response response, Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, response.versionCode);
        SafeParcelWriter.writeParcelable(dest, 1, response.status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, response.corpusStatus, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
