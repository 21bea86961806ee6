/*
 * Reads and writes GetMetadataRequest in the safe-parcel layout. The fields are 1 versionCode, 2 a
 * nested DriveId and 3 includeDeleted. createFromParcel walks numbered fields until the end given
 * by the header, keeps known ones and skips the rest. writeToParcel emits the same numbers between
 * beginObjectHeader and finishObjectHeader, so the numbering must stay in step on both sides.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

public final class GetMetadataRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GetMetadataRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        DriveId driveId = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Without field 3, includeDeleted reads as false; without field 2, driveId stays null.
        boolean includeDeleted = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header pick the field. For example, a header whose low half
            // is 3 reads includeDeleted as a boolean.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // The DriveId is rebuilt by its own CREATOR, which reads the nested object's
                    // layout.
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, readInt, DriveId.CREATOR);
                    break;
                case 3:
                    includeDeleted = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Finishing anywhere but exactly at end signals an overread of the declared size and
        // throws.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new GetMetadataRequest(versionCode, driveId, includeDeleted);
    }

    static void writeToParcel(GetMetadataRequest getMetadataRequest, Parcel parcel, int flags) {
        // start ties this header to finishObjectHeader, which must follow the last field.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getMetadataRequest.versionCode);
        // flags is passed on to the nested DriveId write.
        SafeParcelWriter.writeParcelable(parcel, 2, getMetadataRequest.driveId, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, getMetadataRequest.includeDeleted);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
