/*
 * Converts GetCorpusInfoCall$Response to and from SafeParcel form. writeResponse writes
 * versionCode as field 1000, the Status as field 1 and the RegisterCorpusInfo as field 2, all
 * inside one object header, and passes the flags to the nested objects. readResponse walks fields
 * up to the header's end position, decodes the nested objects with their CREATORs and skips
 * unknown ids. createFromParcel delegates to readResponse.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetCorpusInfoResponseCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcelIn) {
        return readResponse(parcelIn);
    }

    @Override 
    public final Object[] newArray(int size) {
        return new GetCorpusInfoCall$Response[size];
    }

    public static GetCorpusInfoCall$Response readResponse(Parcel parcelIn) {
        int validateObjectHeader = SafeParcelReader.readHeader(parcelIn);
        Status status = null;
        int versionCode = 0;
        // Stays null when field 2 is absent, and the response then carries no info.
        RegisterCorpusInfo info = null;
        while (parcelIn.dataPosition() < validateObjectHeader) {
            int header = parcelIn.readInt();
            // The field id is the header's low 16 bits. For example, low bits of 2 route the field
            // to RegisterCorpusInfo.CREATOR.
            switch (65535 & header) {
                case 1:
                    status = (Status) SafeParcelReader.readParcelable(parcelIn, header, Status.CREATOR);
                    break;
                case 2:
                    info = (RegisterCorpusInfo) SafeParcelReader.readParcelable(parcelIn, header, RegisterCorpusInfo.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcelIn, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcelIn, header);
                    break;
            }
        }
        // Only an exact match with the end position yields a response; overrunning it throws.
        if (parcelIn.dataPosition() == validateObjectHeader) {
            return new GetCorpusInfoCall$Response(versionCode, status, info);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcelIn);
    }

    static void writeResponse(GetCorpusInfoCall$Response response, Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, response.versionCode);
        SafeParcelWriter.writeParcelable(dest, 1, response.status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, response.info, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
