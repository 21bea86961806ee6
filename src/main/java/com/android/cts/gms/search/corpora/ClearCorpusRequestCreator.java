/*
 * Converts ClearCorpusCall$Request to and from SafeParcel form. writeRequest opens an object
 * header, writes versionCode as field 1000 and packageName and corpusName as fields 1 and 2, then
 * closes the header. readRequest takes the end position from the header and reads fields until it
 * gets there, choosing each field by its id. Field order therefore does not matter, and unknown
 * ids are skipped.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClearCorpusRequestCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcelIn) {
        return readRequest(parcelIn);
    }

    @Override 
    public final Object[] newArray(int size) {
        return new ClearCorpusCall$Request[size];
    }

    public static ClearCorpusCall$Request readRequest(Parcel parcelIn) {
        int validateObjectHeader = SafeParcelReader.readHeader(parcelIn);
        // Fields missing from the parcel keep these defaults: versionCode 0 and null strings.
        int versionCode = 0;
        String packageName = null;
        String corpusName = null;
        while (parcelIn.dataPosition() < validateObjectHeader) {
            int readHeader = parcelIn.readInt();
            // The low 16 bits of each header select the field, and the full header goes on to the
            // reader. For example, a header whose low bits equal 2 fills corpusName.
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
        // Stopping exactly at the end means each field ended on the boundary. If a field ran past
        // it, the position ends beyond the end and the read throws.
        if (parcelIn.dataPosition() == validateObjectHeader) {
            return new ClearCorpusCall$Request(versionCode, packageName, corpusName);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcelIn);
    }

    static void writeRequest(ClearCorpusCall$Request request, Parcel dest) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, request.versionCode);
        SafeParcelWriter.writeString(dest, 1, request.packageName, false);
        SafeParcelWriter.writeString(dest, 2, request.corpusName, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
