/*
 * Reads and writes GetDriveIdFromUniqueIdentifierRequest in the safe-parcel layout. The fields are
 * 1 versionCode, 2 the uniqueIdentifier string and 3 the isResourceId boolean. createFromParcel
 * reads numbered fields until the end given by the header, skipping unknown numbers. writeToParcel
 * writes the same three numbers between the object header calls, so any new field needs a number
 * on both sides.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetDriveIdFromUniqueIdentifierRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GetDriveIdFromUniqueIdentifierRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults when absent: false for isResourceId, null for the identifier and 0 for
        // versionCode.
        boolean isResourceId = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String uniqueIdentifier = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits pick the field. For example, a header whose low half is 2 reads a
            // string, and a header whose low half is 7 is skipped.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // uniqueIdentifier stays null if field 2 is missing, so the request can be
                    // built without it.
                    uniqueIdentifier = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    isResourceId = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A position other than end after the loop means a field ran over the object's declared
        // size, and the read is rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // Arguments follow field numbers 1, 2 and 3 in order.
        return new GetDriveIdFromUniqueIdentifierRequest(versionCode, uniqueIdentifier, isResourceId);
    }

    static void writeToParcel(GetDriveIdFromUniqueIdentifierRequest getDriveIdFromUniqueIdentifierRequest, Parcel parcel) {
        // The returned start must be passed to finishObjectHeader after the last field is written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getDriveIdFromUniqueIdentifierRequest.versionCode);
        SafeParcelWriter.writeString(parcel, 2, getDriveIdFromUniqueIdentifierRequest.uniqueIdentifier, false);
        SafeParcelWriter.writeBoolean(parcel, 3, getDriveIdFromUniqueIdentifierRequest.isResourceId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
