/*
 * Reads and writes FileUploadPreferencesImpl in the safe-parcel layout, using four numbered
 * fields: 1 versionCode, 2 networkType, 3 batteryLevel and 4 wifiOnly. createFromParcel reads
 * fields until the end given by the header and skips numbers it does not know. writeToParcel
 * writes the same numbers in order, so the two methods must change together.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FileUploadPreferencesImplCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FileUploadPreferencesImpl[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local keeps its default (0 or false) when its field is absent from the parcel.
        boolean wifiOnly = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int batteryLevel = 0;
        int networkType = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field. For example, a header whose low half
            // is 3 stores an int into batteryLevel, while any number above 4 is skipped whole.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    networkType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    batteryLevel = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    // Field 4 is read as a boolean, so the writer must use writeBoolean for it and
                    // not writeInt.
                    wifiOnly = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Ending past end means a field overran the declared object size, and the read fails
        // rather than returning partly read values.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // Constructor arguments follow field order 1 to 4; swapping the two ints would silently
        // exchange networkType and batteryLevel.
        return new FileUploadPreferencesImpl(versionCode, networkType, batteryLevel, wifiOnly);
    }

    static void writeToParcel(FileUploadPreferencesImpl fileUploadPreferencesImpl, Parcel parcel) {
        // The returned start is needed by finishObjectHeader below, which must run after the last
        // field.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, fileUploadPreferencesImpl.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, fileUploadPreferencesImpl.networkType);
        SafeParcelWriter.writeInt(parcel, 3, fileUploadPreferencesImpl.batteryLevel);
        SafeParcelWriter.writeBoolean(parcel, 4, fileUploadPreferencesImpl.wifiOnly);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
