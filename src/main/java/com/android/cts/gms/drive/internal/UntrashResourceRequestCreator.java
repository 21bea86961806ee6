/*
 * Reads and writes an UntrashResourceRequest as a tagged Parcel block whose field 1 is the version
 * code and field 2 is a nested DriveId. createFromParcel accepts the fields in any order and keeps
 * the last value for a repeated one.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.DriveId;

/**
 * {@code Parcelable.Creator} for {@link UntrashResourceRequest}.
 */
public final class UntrashResourceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        // end is exclusive, so fields must finish at or before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header of 131074 masks to 2 and reads the DriveId.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // driveId stays null unless field 2 appears.
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position beyond end here means the block was overread, which the exception below
        // reports.
        if (parcel.dataPosition() == end) {
            return new UntrashResourceRequest(versionCode, driveId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UntrashResourceRequest[size];
    }

    static void writeToParcel(UntrashResourceRequest untrashResourceRequest, Parcel parcel, int flags) {
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, untrashResourceRequest.versionCode);
        // This uses the same field number 2 as the reader's DriveId case, and flags is passed
        // through.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, untrashResourceRequest.driveId, flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
