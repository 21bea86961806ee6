/*
 * Serializes a TrashResourceRequest as a tagged Parcel block carrying the version code as field 1
 * and a nested DriveId as field 2. It decodes the request by dispatching on each header until the
 * block's end.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.DriveId;

/**
 * {@code Parcelable.Creator} for {@link TrashResourceRequest}.
 */
public final class TrashResourceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number is the low 16 bits of the header, so 65538 & 65535 = 2 reads the
            // DriveId.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // driveId is left null if no field 2 arrives, and a second field 2 replaces
                    // the first.
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Every field number other than 1 and 2 takes this branch.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reaching end exactly builds the request, and overrunning it throws.
        if (parcel.dataPosition() == end) {
            return new TrashResourceRequest(versionCode, driveId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrashResourceRequest[size];
    }

    static void writeToParcel(TrashResourceRequest trashResourceRequest, Parcel parcel, int flags) {
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, trashResourceRequest.versionCode);
        // flags is handed to the DriveId's write unchanged.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, trashResourceRequest.driveId, flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
