/*
 * Moves an Operator through a parcel as its name string under id 1 plus a version code under id
 * 1000, the form in which LogicalFilterCreator nests it. createFromParcel assembles the two values
 * into a new Operator. writeToParcel emits them inside a header it opens and then closes.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OperatorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the masked id picks the case, so unknown ids are stepped over and a missing id
            // 1 leaves name null.
            switch (0xFFFF & readInt) {
                case 1:
                    name = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new Operator(versionCode, name);
        }
        // Reaching past end throws, with the end position in the message.
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Operator[size];
    }

    static void writeToParcel(Operator operator, Parcel parcel) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, operator.versionCode);
        SafeParcelWriter.writeString(parcel, 1, operator.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
