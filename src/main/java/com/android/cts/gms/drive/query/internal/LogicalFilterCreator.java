/*
 * Carries a LogicalFilter as a record of an Operator under id 1, a typed list of FilterHolder
 * children under id 2 and a version code under id 1000. Decoding the list calls
 * FilterHolder.CREATOR for each child, which can lead back here for nested logical filters, so a
 * whole filter tree comes out of one call. writeToParcel emits the same three ids.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class LogicalFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        Operator operator = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    operator = (Operator) SafeParcelReader.createParcelable(parcel, readInt, Operator.CREATOR);
                    break;
                case 2:
                    // If no id 2 entry is present, arrayList stays null, so the filter gets a null
                    // list rather than an empty one.
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, FilterHolder.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // This end check covers the outer record; a mismatch throws before a LogicalFilter is
        // built.
        if (parcel.dataPosition() == end) {
            return new LogicalFilter(versionCode, operator, arrayList);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LogicalFilter[size];
    }

    static void writeToParcel(LogicalFilter filter, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 1, filter.operator, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 2, filter.filters, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
