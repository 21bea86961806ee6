package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@code Parcelable.Creator} for {@link DriveId}: field 1 the version, field 2 the resource id.
 */
public final class DriveIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is just past the id's fields, and the loop reads up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // If field 2 is absent, the id is built with a null resource id.
        String resourceId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field number. A repeated field keeps its last
            // value.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resourceId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped, so extra fields from a writer do not fail the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at end yields an id. Overreading throws.
        if (parcel.dataPosition() == end) {
            return new DriveId(versionCode, resourceId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DriveId[size];
    }

    static void writeToParcel(DriveId driveId, Parcel parcel) {
        // The fields written here must match the numbers the reader expects: 1 for the version and
        // 2 for the resource id.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, driveId.versionCode);
        SafeParcelWriter.writeString(parcel, 2, driveId.resourceId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
