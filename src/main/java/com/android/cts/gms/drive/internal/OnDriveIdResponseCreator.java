/*
 * Parcelable creator for OnDriveIdResponse in the SafeParcel layout: id 1 version code and id 2
 * DriveId, read inside a bounded object header. writeOnDriveIdResponse emits the same ids, so
 * reader and writer change together.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

public final class OnDriveIdResponseCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Stays null when field 2 is absent.
        DriveId driveId = null;
        do {
            // Reading stops at the end offset returned by validateObjectHeader.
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
                // Unknown ids are skipped, so parcels with extra fields still decode.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // Any position other than end after the loop throws SafeParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        } else {
            return new OnDriveIdResponse(versionCode, driveId);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnDriveIdResponse[size];
    }

    static void writeOnDriveIdResponse(OnDriveIdResponse response, Parcel parcel, int flags) {
        // The returned start is passed to finishObjectHeader to close the object.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        // The DriveId is written with the caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 2, response.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
