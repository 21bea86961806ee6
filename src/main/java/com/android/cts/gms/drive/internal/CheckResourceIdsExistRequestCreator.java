/*
 * Turns a CheckResourceIdsExistRequest into a tagged Parcel block and back, with the version code
 * as field 1 and the resource id strings as field 2. The reader's case numbers must match the
 * numbers writeToParcel uses.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * {@code Parcelable.Creator} for {@link CheckResourceIdsExistRequest}.
 */
public final class CheckResourceIdsExistRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Everything this object owns lies before end, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList resourceIds = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header choose the field, so a header of 65538 gives 65538 &
            // 65535 = 2 and selects the resource id list.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // If field 2 is absent the list stays null, and if field 2 repeats only the
                    // last list read is kept.
                    resourceIds = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits only at or past end, so the throw is reached only when the last field ran
        // beyond the block.
        if (parcel.dataPosition() == end) {
            return new CheckResourceIdsExistRequest(versionCode, resourceIds);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CheckResourceIdsExistRequest[size];
    }

    static void writeToParcel(CheckResourceIdsExistRequest checkResourceIdsExistRequest, Parcel parcel) {
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, checkResourceIdsExistRequest.versionCode);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeStringList(parcel, 2, checkResourceIdsExistRequest.resourceIds, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
