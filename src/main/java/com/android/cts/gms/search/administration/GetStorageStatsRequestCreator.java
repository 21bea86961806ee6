package com.android.cts.gms.search.administration;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GetStorageStatsCall$Request: its version only.
 */
public final class GetStorageStatsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelIn) {
        return readRequest(parcelIn);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetStorageStatsCall$Request[size];
    }

    public static GetStorageStatsCall$Request readRequest(Parcel parcelIn) {
        int end = SafeParcelReader.readHeader(parcelIn);
        // Stays 0 when the parcel has no field 1000.
        int versionCode = 0;
        while (parcelIn.dataPosition() < end) {
            int header = parcelIn.readInt();
            // The low 16 bits of the header are the field id. Unknown ids are skipped, so a parcel
            // with added fields still reads.
            switch (65535 & header) {
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcelIn, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcelIn, header);
                    break;
            }
        }
        // Reading must stop exactly at end; a field that ran past it throws.
        if (parcelIn.dataPosition() == end) {
            return new GetStorageStatsCall$Request(versionCode);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcelIn);
    }

    static void writeRequest(GetStorageStatsCall$Request request, Parcel dest) {
        // The start returned here must go to finishObjectHeader, which closes the object the
        // reader bounds by end.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, request.versionCode);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
