/*
 * Parcelable creator for OnDrivePreferencesResponse in the SafeParcel layout: id 1 version code
 * and id 2 DrivePreferences, read up to the end offset of a validated object header.
 * writeOnDrivePreferencesResponse writes the same ids in the same order.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DrivePreferences;

public final class OnDrivePreferencesResponseCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Null when the parcel omits field 2.
        DrivePreferences preferences = null;
        do {
            // The end offset bounds the loop so reading stays within this object.
            if (parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                // Decoded through DrivePreferences.CREATOR and cast to that type.
                preferences = (DrivePreferences) SafeParcelReader.createParcelable(parcel, header, DrivePreferences.CREATOR);
                break;

            default:
                // Unknown ids are skipped rather than rejected.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // Ending before or past end throws SafeParcelReadException carrying the end offset.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        } else {
            return new OnDrivePreferencesResponse(versionCode, preferences);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnDrivePreferencesResponse[size];
    }

    static void writeOnDrivePreferencesResponse(OnDrivePreferencesResponse response, Parcel parcel, int flags) {
        // The start offset returned here must be handed to finishObjectHeader.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, response.preferences, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
