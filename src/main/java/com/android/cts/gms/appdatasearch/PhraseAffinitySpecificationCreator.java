/*
 * Converts PhraseAffinitySpecification objects to and from the SafeParcel tagged-field format. The
 * reader walks field headers up to the end offset given by readHeader. The static writer emits the
 * same ids inside an object header. Reader and writer must agree on the ids: 1 for the corpus spec
 * array and 1000 for versionCode.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PhraseAffinitySpecificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readPhraseAffinitySpecification(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhraseAffinitySpecification[size];
    }

    /**
     * Fields absent from the parcel keep their start values, so an empty body yields versionCode 0
     * and null corpusSpecs.
     */
    public static PhraseAffinitySpecification readPhraseAffinitySpecification(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        PhraseAffinityCorpusSpec[] corpusSpecs = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits pick the field, so a header word of 0x000403E8 gives 1000, the
            // version code. Ids with no case are skipped rather than failing the read.
            switch (65535 & readInt) {
                case 1:
                    corpusSpecs = (PhraseAffinityCorpusSpec[]) SafeParcelReader.readParcelableArray(parcel, readInt, PhraseAffinityCorpusSpec.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A read that ends past the end offset, say at 124 when the end is 120, means a field
        // overran the object, and the read fails.
        if (parcel.dataPosition() == readHeader) {
            return new PhraseAffinitySpecification(versionCode, corpusSpecs);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + readHeader, parcel);
    }

    static void writePhraseAffinitySpecification(PhraseAffinitySpecification specification, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelableArray(parcel, 1, specification.corpusSpecs, flags);
        SafeParcelWriter.writeInt(parcel, 1000, specification.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
