/*
 * Converts GetCorpusInfoCall$Request to and from SafeParcel form. writeRequest writes versionCode
 * as field 1000 and packageName and corpusName as fields 1 and 2 between an opening and a closing
 * object header. readRequest reads fields until the end position given by the header, chooses each
 * by its id and skips unknown ids, so the fields may come in any order. createFromParcel is the
 * Parcelable entry point and calls readRequest.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetCorpusInfoRequestCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcelIn) {
        return readRequest(parcelIn);
    }

    @Override 
    public final Object[] newArray(int size) {
        return new GetCorpusInfoCall$Request[size];
    }

    public static GetCorpusInfoCall$Request readRequest(Parcel parcelIn) {
        int validateObjectHeader = SafeParcelReader.readHeader(parcelIn);
        // Any field missing from the parcel keeps its default: 0 for versionCode and null for the
        // strings.
        int versionCode = 0;
        String packageName = null;
        String corpusName = null;
        while (parcelIn.dataPosition() < validateObjectHeader) {
            int readHeader = parcelIn.readInt();
            // Masking with 65535 keeps the low 16 bits as the field id. For example, a header with
            // low bits 1000 sets versionCode, and the full header is still handed to the reader.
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
        // Reading must stop exactly at the end position. Ending beyond it means a field overran
        // the object, and the read throws.
        if (parcelIn.dataPosition() == validateObjectHeader) {
            return new GetCorpusInfoCall$Request(versionCode, packageName, corpusName);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcelIn);
    }

    static void writeRequest(GetCorpusInfoCall$Request request, Parcel dest) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, request.versionCode);
        SafeParcelWriter.writeString(dest, 1, request.packageName, false);
        SafeParcelWriter.writeString(dest, 2, request.corpusName, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
