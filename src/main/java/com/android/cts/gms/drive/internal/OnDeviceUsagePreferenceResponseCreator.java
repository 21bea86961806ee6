/*
 * Parcelable creator for OnDeviceUsagePreferenceResponse in the SafeParcel layout, with id 1 the
 * version code and id 2 a FileUploadPreferencesImpl. The reader walks id-tagged fields up to the
 * header's end offset, and writeOnDeviceUsagePreferenceResponse writes the same two ids.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OnDeviceUsagePreferenceResponseCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Remains null if field 2 is missing, and the response is then built with null
        // preferences.
        FileUploadPreferencesImpl preferences = null;
        do {
            if (parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                // Decoded with FileUploadPreferencesImpl.CREATOR and cast to that type.
                preferences = (FileUploadPreferencesImpl) SafeParcelReader.createParcelable(parcel, header, FileUploadPreferencesImpl.CREATOR);
                break;

            default:
                // Unknown ids are skipped so added fields do not break reading.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // The position must equal end exactly after the loop or SafeParcelReadException is thrown.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        } else {
            return new OnDeviceUsagePreferenceResponse(versionCode, preferences);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnDeviceUsagePreferenceResponse[size];
    }

    static void writeOnDeviceUsagePreferenceResponse(OnDeviceUsagePreferenceResponse response, Parcel parcel, int flags) {
        // The start returned here closes the object in finishObjectHeader.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, response.preferences, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
