/*
 * Converts a DataStatsResult to and from a parcel, using field 1 for the status, 2 for a list of
 * DataSourceStatsResult and 1000 for the version code. The reader dispatches on ids until the
 * object's end offset, and each list element is decoded through DataSourceStatsResult.CREATOR.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class DataStatsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // When their fields are absent, the status and the list stay null and the version stays 0.
        ArrayList dataStats = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    status = (Status) SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 2:
                    dataStats = SafeParcelReader.createTypedList(parcel, readInt, DataSourceStatsResult.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Any stop position other than end throws instead of returning a result; for example, a
        // position past end after an overlong field.
        if (parcel.dataPosition() == end) {
            return new DataStatsResult(versionCode, status, dataStats);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataStatsResult[size];
    }

    static void writeResultToParcel(DataStatsResult dataStatsResult, Parcel parcel, int flags) {
        // Writes the ids the reader expects. The order here differs from id order, which the
        // id-based reader tolerates.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, dataStatsResult.getStatus(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, dataStatsResult.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, dataStatsResult.dataStats, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
