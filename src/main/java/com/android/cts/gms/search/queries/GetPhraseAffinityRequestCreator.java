package com.android.cts.gms.search.queries;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.PhraseAffinityCorpusSpec;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GetPhraseAffinityCall$Request as a safe parcel.
 */
public final class GetPhraseAffinityRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readRequest(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetPhraseAffinityCall$Request[size];
    }

    /**
     * Fields are read in any order; a repeated id overwrites the earlier value, and absent fields
     * stay null or 0.
     */
    public static GetPhraseAffinityCall$Request readRequest(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String query = null;
        PhraseAffinityCorpusSpec[] corpusSpecs = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header name the field.
            switch (0xffff & header) {
                case 1:
                    query = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    // The specs come back as a typed array built by their CREATOR.
                    corpusSpecs = (PhraseAffinityCorpusSpec[]) SafeParcelReader.readTypedArray(parcel, header, PhraseAffinityCorpusSpec.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Other ids are skipped, so extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past end means a field read beyond the object; that is an error, not a result.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new GetPhraseAffinityCall$Request(versionCode, query, corpusSpecs);
    }

    static void writeRequest(GetPhraseAffinityCall$Request value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, value.versionCode);
        SafeParcelWriter.writeString(parcel, 1, value.query, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, value.corpusSpecs, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
