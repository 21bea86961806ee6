/*
 * Parcelable creator that reads and writes a ListParentsRequest in the SafeParcel layout: a
 * validated object header bounds the data, and id-tagged fields follow, id 1 the version code and
 * id 2 the DriveId. createFromParcel and writeListParentsRequest must use the same ids.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

public final class ListParentsRequestCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        DriveId driveId = null;
        do {
            // Fields are read until the position reaches the end offset returned by
            // validateObjectHeader; absent fields keep 0 or null.
            if (parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                break;

            default:
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still parses.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // The loop must stop exactly on end; any other position throws SafeParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        } else {
            return new ListParentsRequest(versionCode, driveId);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListParentsRequest[size];
    }

    static void writeListParentsRequest(ListParentsRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, request.driveId, flags, false);
        // finishObjectHeader takes the start returned by beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
