package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes PinSettings as a SafeParcel block (field 1 the version).
 */
public final class PinSettingsCreator implements Parcelable.Creator<PinSettings> {
    @Override
    public PinSettings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only id 1 is kept and every other field is skipped, so a read PinSettings carries
            // just its version, 0 when id 1 is absent.
            if (SafeParcelReader.getFieldId(header) == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A field running past end fails here rather than leaving the parcel mid-field.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new PinSettings(versionCode);
    }

    @Override
    public PinSettings[] newArray(int size) {
        return new PinSettings[size];
    }

    static void writeToParcel(PinSettings obj, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
