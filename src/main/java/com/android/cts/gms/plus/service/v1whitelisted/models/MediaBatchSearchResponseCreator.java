package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads a MediaBatchSearchResponse that carries only field 1; any other id is skipped, and an
 * empty object gives 0 with an empty set.
 */
public final class MediaBatchSearchResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set<Integer> s = new HashSet<>();
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    s.add(1);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new MediaBatchSearchResponse(s, i);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Mirrors the reader: field 1 is written only when it is in indicatorSet.
     */
    static void writeToParcel(MediaBatchSearchResponse response, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        if (response.indicatorSet.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaBatchSearchResponse[size];
    }
}
