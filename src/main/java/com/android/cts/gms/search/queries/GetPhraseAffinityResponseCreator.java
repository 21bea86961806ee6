package com.android.cts.gms.search.queries;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.PhraseAffinityResponse;
import com.android.cts.gms.common.api.Status;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GetPhraseAffinityCall$Response as a safe parcel.
 */
public final class GetPhraseAffinityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readResponse(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetPhraseAffinityCall$Response[size];
    }

    /**
     * Same rules as the request reader: any field order, last duplicate wins, absent fields null
     * and version 0.
     */
    public static GetPhraseAffinityCall$Response readResponse(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        Status status = null;
        PhraseAffinityResponse phraseAffinityResponse = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch (0xffff & header) {
                case 1:
                    status = (Status) SafeParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    phraseAffinityResponse = (PhraseAffinityResponse) SafeParcelReader.readParcelable(parcel, header, PhraseAffinityResponse.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so reads keep working when the writer has more
                    // fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a nested field overran the object, so the read fails.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new GetPhraseAffinityCall$Response(versionCode, status, phraseAffinityResponse);
    }

    static void writeResponse(GetPhraseAffinityCall$Response value, Parcel parcel, int flags) {
        // start is kept so the header's length can be filled in once the fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, value.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 1, value.status, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, value.phraseAffinityResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
