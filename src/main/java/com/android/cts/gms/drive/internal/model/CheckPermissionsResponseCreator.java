/*
 * Converts a CheckPermissionsResponse to and from a Parcel as a sized object whose single known
 * field, id 1, is the int versionCode. createFromParcel loops over fields up to the header's end,
 * skips every id except 1 and passes the set of ids read, along with the value, to the
 * constructor. writeToParcel writes id 1 only if includedFieldIds contains it.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CheckPermissionsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // An absent field 1 leaves i at 0 and the set empty, so the response writes back an object
        // with no fields.
        Set hashSet = new HashSet();
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast isolates the low 16 bits of the header word as the field id.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Only an exact stop at end is accepted; a field that ran past the object's end causes the
        // exception below.
        if (parcel.dataPosition() == end) {
            return new CheckPermissionsResponse(hashSet, i);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CheckPermissionsResponse[i];
    }

    static void writeToParcel(CheckPermissionsResponse checkPermissionsResponse, Parcel parcel) {
        // Field 1 has to be written between this call and finishObjectHeader, which takes the
        // returned value.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        if (checkPermissionsResponse.includedFieldIds.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, checkPermissionsResponse.versionCode);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
