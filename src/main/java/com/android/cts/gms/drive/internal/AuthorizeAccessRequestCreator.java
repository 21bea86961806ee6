package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

/**
 * {@code Parcelable.Creator} for {@link AuthorizeAccessRequest}: field 1 the version, 2 the app id, 3 the entry's DriveId.
 */
public final class AuthorizeAccessRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read only up to this end position from the header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Stays 0 when field 2 is absent.
        long appId = 0;
        // Stays null when field 3 is absent, so the request can come back with a null DriveId.
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    appId = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    // The nested DriveId is built by its own CREATOR within field 3's bounds.
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping exactly at end is required; an overrun throws below.
        if (parcel.dataPosition() == end) {
            return new AuthorizeAccessRequest(versionCode, appId, driveId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthorizeAccessRequest[size];
    }

    static void writeToParcel(AuthorizeAccessRequest value, Parcel parcel, int flags) {
        // Field numbers here must match the cases in createFromParcel: 1 int, 2 long, 3 DriveId.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, value.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, value.appId);
        SafeParcelWriter.writeParcelable(parcel, 3, value.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
