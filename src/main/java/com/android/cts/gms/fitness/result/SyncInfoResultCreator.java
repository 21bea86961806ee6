/*
 * Converts a SyncInfoResult to and from a parcel, using field 1 for the status, 2 for the
 * timestamp as a long, and 1000 for the version code. The reader dispatches on ids until the
 * object's end offset.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SyncInfoResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without field 2 the timestamp stays 0. A missing status stays null and a missing version
        // stays 0.
        long timestamp = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Status status = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits choose the case, so a header of 0x00080002 reads the timestamp.
            switch (65535 & readInt) {
                case 1:
                    status = (Status) SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reading must end exactly at end; any other position throws instead of returning a
        // result.
        if (parcel.dataPosition() == end) {
            return new SyncInfoResult(versionCode, status, timestamp);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SyncInfoResult[size];
    }

    static void writeResultToParcel(SyncInfoResult syncInfoResult, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, syncInfoResult.getStatus(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, syncInfoResult.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, syncInfoResult.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
