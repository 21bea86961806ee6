/*
 * Turns an UnsubscribeResourceRequest into a Parcel block of two tagged fields, the version code
 * (1) and a DriveId (2), and back again. The reader and writer share only these numbers, not a
 * field order.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.DriveId;

/**
 * {@code Parcelable.Creator} for {@link UnsubscribeResourceRequest}.
 */
public final class UnsubscribeResourceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        // Fields are read only up to this returned position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    // versionCode remains 0 when field 1 is missing.
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The DriveId is rebuilt by DriveId.CREATOR from within this block, and stays
                    // null if absent.
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Any field number besides 1 and 2 lands here.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop quits once the position is at or past end, so only a position beyond end
        // reaches the throw.
        if (parcel.dataPosition() == end) {
            return new UnsubscribeResourceRequest(versionCode, driveId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UnsubscribeResourceRequest[size];
    }

    static void writeToParcel(UnsubscribeResourceRequest unsubscribeResourceRequest, Parcel parcel, int flags) {
        // The start value is what finishObjectHeader needs after the last field.
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, unsubscribeResourceRequest.versionCode);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, unsubscribeResourceRequest.driveId, flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
