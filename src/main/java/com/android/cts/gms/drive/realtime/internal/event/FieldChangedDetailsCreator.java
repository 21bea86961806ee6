/*
 * Reads and writes FieldChangedDetails as a SafeParcel object. The writer emits the version code
 * as field 1 and the field index as field 2 inside an object header. The reader scans fields up to
 * the end position given by that header, matching ids 1 and 2.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FieldChangedDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel stay 0.
        int fieldIndex = 0;
        int versionCode = 0;
        int size = SafeParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < size) {
            int param = parcel.readInt();
            // The char cast keeps only the low 16 bits of the field header as the id; unknown ids
            // are skipped, so a parcel carrying extra fields still reads.
            switch ((char) param) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(parcel, param);
                    break;
                case 2:
                    fieldIndex = SafeParcelReader.readIntField(parcel, param);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
                    break;
            }
        }
        // Landing anywhere but exactly on the end means a field read ran past the object's bounds,
        // which is reported instead of returning a result.
        if (parcel.dataPosition() == size) {
            return new FieldChangedDetails(versionCode, fieldIndex);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FieldChangedDetails[size];
    }

    static void writeFieldChangedDetails(FieldChangedDetails details, Parcel parcel) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, details.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, details.fieldIndex);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
