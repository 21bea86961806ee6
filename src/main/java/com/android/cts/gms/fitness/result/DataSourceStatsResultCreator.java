/*
 * Converts a DataSourceStatsResult to and from a parcel as numbered fields: 1 data source, 2
 * minimum timestamp, 3 realtime flag, 4 maximum timestamp, 5 total count and 1000 version code.
 * createFromParcel reads fields by id until the object's end offset and builds the result only if
 * it stops exactly there. writeResultToParcel emits the same ids between one begin and finish
 * header pair.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataSource;

public final class DataSourceStatsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: a null source, false for the flag, and zero for both
        // timestamps, the total count and the version.
        DataSource dataSource = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean isRealtime = false;
        long minTimestamp = 0;
        long maxTimestamp = 0;
        int versionCode = 0;
        long totalCount = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The case comes from the low 16 bits of the header. If an id appears twice, the later
            // value overwrites the one read earlier.
            switch (65535 & readInt) {
                case 1:
                    dataSource = (DataSource) SafeParcelReader.createParcelable(parcel, readInt, DataSource.CREATOR);
                    break;
                case 2:
                    minTimestamp = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    isRealtime = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    maxTimestamp = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    totalCount = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unrecognised ids are skipped so the loop can move on to the next header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reaching end exactly means every field read stayed inside the object. Any other position
        // falls through to the exception.
        if (parcel.dataPosition() == end) {
            return new DataSourceStatsResult(versionCode, dataSource, minTimestamp, isRealtime, maxTimestamp, totalCount);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataSourceStatsResult[size];
    }

    static void writeResultToParcel(DataSourceStatsResult dataSourceStatsResult, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, dataSourceStatsResult.source, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, dataSourceStatsResult.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, dataSourceStatsResult.minTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 3, dataSourceStatsResult.isRealtime);
        SafeParcelWriter.writeLong(parcel, 4, dataSourceStatsResult.maxTimestamp);
        SafeParcelWriter.writeLong(parcel, 5, dataSourceStatsResult.totalCount);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
