/*
 * Converts GetCorpusStatusCall$Request to and from SafeParcel form. writeRequest writes
 * versionCode as field 1000 and packageName and corpusName as fields 1 and 2 inside one object
 * header. readRequest reads fields up to the header's end position, picks each by its id and skips
 * unknown ids, so the fields may arrive in any order. createFromParcel serves as the Parcelable
 * hook and calls readRequest.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetCorpusStatusRequestCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcelIn) {
        return readRequest(parcelIn);
    }

    @Override 
    public final Object[] newArray(int size) {
        return new GetCorpusStatusCall$Request[size];
    }

    public static GetCorpusStatusCall$Request readRequest(Parcel parcelIn) {
        int validateObjectHeader = SafeParcelReader.readHeader(parcelIn);
        // Fields that are not present keep these defaults: versionCode 0 and null names.
        int versionCode = 0;
        String packageName = null;
        String corpusName = null;
        while (parcelIn.dataPosition() < validateObjectHeader) {
            int readHeader = parcelIn.readInt();
            // The low 16 bits of the header choose the field, and the full header is passed on to
            // the reader. For example, low bits of 1 fill packageName.
            switch (65535 & readHeader) {
                case 1:
                    packageName = SafeParcelReader.readString(parcelIn, readHeader);
                    break;
                case 2:
                    corpusName = SafeParcelReader.readString(parcelIn, readHeader);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcelIn, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcelIn, readHeader);
                    break;
            }
        }
        // A position equal to the end means each field stayed within bounds. A position beyond it
        // means a field overran, and the read throws.
        if (parcelIn.dataPosition() == validateObjectHeader) {
            return new GetCorpusStatusCall$Request(versionCode, packageName, corpusName);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcelIn);
    }

    static void writeRequest(GetCorpusStatusCall$Request request, Parcel dest) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, request.versionCode);
        SafeParcelWriter.writeString(dest, 1, request.packageName, false);
        SafeParcelWriter.writeString(dest, 2, request.corpusName, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
