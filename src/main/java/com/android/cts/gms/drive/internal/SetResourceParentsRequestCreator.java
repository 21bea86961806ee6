/*
 * Encodes a SetResourceParentsRequest as a tagged Parcel block, with field 1 the version code,
 * field 2 one DriveId and field 3 a list of DriveIds written as a typed list. createFromParcel
 * rebuilds each value from its own field and builds the request once the block is fully read.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.DriveId;

import java.util.ArrayList;

/**
 * {@code Parcelable.Creator} for {@link SetResourceParentsRequest}.
 */
public final class SetResourceParentsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        // The position returned here marks the end of this object's fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        // parents stays null if field 3 is absent, which is not the same as an empty list.
        ArrayList parents = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The single DriveId is read through DriveId.CREATOR and is null when field 2
                    // is missing.
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    // Each element of the list is decoded with the same DriveId.CREATOR used for
                    // field 2.
                    parents = SafeParcelReader.createTypedList(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Leaving the loop past end instead of exactly on it means a field overran, so the
        // exception follows.
        if (parcel.dataPosition() == end) {
            return new SetResourceParentsRequest(versionCode, driveId, parents);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SetResourceParentsRequest[size];
    }

    static void writeToParcel(SetResourceParentsRequest setResourceParentsRequest, Parcel parcel, int flags) {
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, setResourceParentsRequest.versionCode);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, setResourceParentsRequest.driveId, flags, false);
        // Unlike field 2, the list write takes no flags argument.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, 3, setResourceParentsRequest.parents, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
