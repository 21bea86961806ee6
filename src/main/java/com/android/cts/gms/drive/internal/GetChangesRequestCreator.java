/*
 * Reads and writes GetChangesRequest in the safe-parcel layout. The numbered fields are 1
 * versionCode, 2 a nested ChangeSequenceNumber, 3 limit and 4 a typed list of DriveSpace.
 * createFromParcel walks fields up to the end given by the header, skips unknown numbers and fails
 * if it reads past that end. writeToParcel emits the same numbers, so both sides must agree on
 * them.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.DriveSpace;

import java.util.ArrayList;

public final class GetChangesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GetChangesRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply when a field is missing: limit 0, and null for both the sequence number
        // and the list.
        int limit = 0;
        ChangeSequenceNumber changeSequenceNumber = null;
        int versionCode = 0;
        ArrayList<DriveSpace> arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the field number. For example, a header whose low half is 4
            // makes the reader build a list of DriveSpace through its CREATOR.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // The nested object is rebuilt with ChangeSequenceNumber.CREATOR, so its own
                    // layout is read by that creator.
                    changeSequenceNumber = (ChangeSequenceNumber) SafeParcelReader.createParcelable(parcel, readInt, ChangeSequenceNumber.CREATOR);
                    break;
                case 3:
                    limit = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    // If field 4 is absent the list stays null rather than empty, so consumers of
                    // spaces must handle null.
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, DriveSpace.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Stopping short of or past end is treated as an overread of the declared size and
        // reported with the parcel.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // The field read as sequence number 2 is passed second and limit third, matching the
        // writer's order.
        return new GetChangesRequest(versionCode, changeSequenceNumber, limit, arrayList);
    }

    static void writeToParcel(GetChangesRequest getChangesRequest, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getChangesRequest.versionCode);
        // flags is passed on to the nested sequence number write.
        SafeParcelWriter.writeParcelable(parcel, 2, getChangesRequest.sequenceNumber, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, getChangesRequest.limit);
        // The list is written with writeTypedList, matching the createTypedList read of field 4.
        SafeParcelWriter.writeTypedList(parcel, 4, getChangesRequest.spaces, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
