/*
 * Converts ClearCorpusCall$Response to and from SafeParcel form. writeResponse writes versionCode
 * as field 1000 and the Status as nested parcelable field 1 between an opening and a closing
 * object header. readResponse loops over fields up to the header's end position, dispatches on the
 * field id and skips ids it does not know. createFromParcel simply delegates to readResponse.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClearCorpusResponseCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcelIn) {
        return readResponse(parcelIn);
    }

    @Override 
    public final Object[] newArray(int size) {
        return new ClearCorpusCall$Response[size];
    }

    public static ClearCorpusCall$Response readResponse(Parcel parcelIn) {
        int validateObjectHeader = SafeParcelReader.readHeader(parcelIn);
        // If the parcel lacks field 1, status stays null, and the response is built with a null
        // Status.
        Status status = null;
        int versionCode = 0;
        while (parcelIn.dataPosition() < validateObjectHeader) {
            int header = parcelIn.readInt();
            switch (65535 & header) {
                case 1:
                    // The nested Status is decoded through Status.CREATOR, and the full header is
                    // passed so the reader can handle the field.
                    status = (Status) SafeParcelReader.readParcelable(parcelIn, header, Status.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcelIn, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcelIn, header);
                    break;
            }
        }
        // A position past the end means the last field overran the object's bounds, so the read
        // fails rather than returning a partial response.
        if (parcelIn.dataPosition() == validateObjectHeader) {
            return new ClearCorpusCall$Response(versionCode, status);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcelIn);
    }

    static void writeResponse(ClearCorpusCall$Response response, Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, response.versionCode);
        SafeParcelWriter.writeParcelable(dest, 1, response.status, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
