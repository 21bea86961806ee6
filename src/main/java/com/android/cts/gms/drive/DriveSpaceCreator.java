package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@code Parcelable.Creator} for {@link DriveSpace}: field 1 the version, 2 the name.
 */
public final class DriveSpaceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past the space's fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // If field 2 is absent, the name stays null.
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field number. If a field is repeated, the last
            // value wins.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped, so newer writers' extra fields are tolerated.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly at end. Overreading throws.
        if (parcel.dataPosition() == end) {
            return new DriveSpace(versionCode, name);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DriveSpace[size];
    }

    static void writeToParcel(DriveSpace value, Parcel parcel, int flags) {
        // Field numbers here must match the reader's: 1 for the version and 2 for the name.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, value.versionCode);
        SafeParcelWriter.writeString(parcel, 2, value.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
