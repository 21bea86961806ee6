/*
 * Moves a SetDrivePreferencesRequest in and out of a Parcel as a tagged block, with the version
 * code under field 1 and a nested DrivePreferences under field 2. When reading, other field
 * numbers go to skipUnknownField and missing ones keep their defaults.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.DrivePreferences;

/**
 * {@code Parcelable.Creator} for {@link SetDrivePreferencesRequest}.
 */
public final class SetDrivePreferencesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the exclusive limit for this object's fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DrivePreferences drivePreferences = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    // versionCode stays 0 if field 1 is absent.
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // If field 2 is missing, the request is built with null preferences.
                    drivePreferences = (DrivePreferences) SafeParcelReader.createParcelable(parcel, header, DrivePreferences.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Any position beyond end means a field overran the block, and the exception is thrown
        // instead.
        if (parcel.dataPosition() == end) {
            return new SetDrivePreferencesRequest(versionCode, drivePreferences);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SetDrivePreferencesRequest[size];
    }

    static void writeToParcel(SetDrivePreferencesRequest setDrivePreferencesRequest, Parcel parcel, int flags) {
        // start is later passed to finishObjectHeader, which must come after every field write.
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, setDrivePreferencesRequest.versionCode);
        // The writer reads the preferences field while the reader names its local
        // drivePreferences, and both refer to field 2.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, setDrivePreferencesRequest.preferences, flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
