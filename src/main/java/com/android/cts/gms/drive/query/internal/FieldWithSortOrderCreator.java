/*
 * Turns FieldWithSortOrder objects into and out of a tagged parcel record. writeToParcel emits a
 * header, a version code under id 1000, the field name under id 1 and the ascending flag under id
 * 2. createFromParcel walks those tagged entries back into a new object. Reader and writer must
 * agree on the ids, but entry order does not matter to the reader.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FieldWithSortOrderCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean isSortAscending = false;
        int versionCode = 0;
        String fieldName = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field, e.g. a header of 0x000203E8 gives id 1000.
            // Absent ids leave fieldName null, the flag false and the version 0.
            switch (0xFFFF & readInt) {
                case 1:
                    fieldName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    isSortAscending = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Stopping exactly at end is required; a read that ran past it throws instead of returning
        // a partial object.
        if (parcel.dataPosition() == end) {
            return new FieldWithSortOrder(versionCode, fieldName, isSortAscending);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FieldWithSortOrder[size];
    }

    static void writeToParcel(FieldWithSortOrder order, Parcel parcel) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, order.versionCode);
        SafeParcelWriter.writeString(parcel, 1, order.fieldName, false);
        SafeParcelWriter.writeBoolean(parcel, 2, order.isSortAscending);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
