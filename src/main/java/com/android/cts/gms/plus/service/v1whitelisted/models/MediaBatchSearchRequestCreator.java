package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads a MediaBatchSearchRequest that carries only field 1; any other id is skipped, and an empty
 * object gives 0 with an empty set.
 */
public final class MediaBatchSearchRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set<Integer> s = new HashSet<>();
        int num = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    num = SafeParcelReader.readInt(parcel, readInt);
                    s.add(1);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new MediaBatchSearchRequest(s, num);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Field 1 is written only when it is in indicatorSet, so an empty set produces a header with
     * no fields.
     */
    static void writeToParcel(MediaBatchSearchRequest request, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        if (request.indicatorSet.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaBatchSearchRequest[size];
    }
}
