package com.android.cts.gms.search.administration;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.StorageStats;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GetStorageStatsCall$Response: field 1 call status, field 2 storage stats.
 */
public final class GetStorageStatsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelIn) {
        return readResponse(parcelIn);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetStorageStatsCall$Response[size];
    }

    public static GetStorageStatsCall$Response readResponse(Parcel parcelIn) {
        int end = SafeParcelReader.readHeader(parcelIn);
        int versionCode = 0;
        // Each field keeps its default when absent: version 0, status and stats null.
        Status status = null;
        StorageStats stats = null;
        while (parcelIn.dataPosition() < end) {
            int header = parcelIn.readInt();
            // The low 16 bits are the field id. Fields may come in any order, and unknown ids are
            // skipped.
            switch (65535 & header) {
                case 1:
                    status = (Status) SafeParcelReader.readParcelable(parcelIn, header, Status.CREATOR);
                    break;
                case 2:
                    stats = (StorageStats) SafeParcelReader.readParcelable(parcelIn, header, StorageStats.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcelIn, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcelIn, header);
                    break;
            }
        }
        // A field running past end throws rather than returning a partial response.
        if (parcelIn.dataPosition() == end) {
            return new GetStorageStatsCall$Response(versionCode, status, stats);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcelIn);
    }

    static void writeResponse(GetStorageStatsCall$Response response, Parcel dest, int flags) {
        // Field 1000 is written first, then 1 and 2, but the reader does not depend on this order.
        // The start must go to finishObjectHeader.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, response.versionCode);
        SafeParcelWriter.writeParcelable(dest, 1, response.status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, response.stats, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
