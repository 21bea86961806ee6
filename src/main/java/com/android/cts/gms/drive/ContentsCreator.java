package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@code Parcelable.Creator} for {@link Contents}: field 1 the version, field 2 driveId.
 */
public final class ContentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // If field 2 is absent, driveId stays null and a Contents is still built.
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field number, and the later of two equal
            // fields wins.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Field 2 is read with DriveId's creator, the counterpart of writeParcelable
                    // below.
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Unknown fields are skipped, not rejected.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past end throws. Mode and context are not read, so they come back as 0 and null.
        if (parcel.dataPosition() == end) {
            return new Contents(versionCode, driveId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Contents[size];
    }

    static void writeToParcel(Contents value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, value.versionCode);
        // Only the version and driveId are written. Mode and context stay on this side.
        SafeParcelWriter.writeParcelable(parcel, 2, value.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
