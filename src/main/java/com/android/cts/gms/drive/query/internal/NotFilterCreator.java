/*
 * Encodes a NotFilter as a record holding one nested FilterHolder under id 1 and a version code
 * under id 1000. The nested holder is read by FilterHolder.CREATOR, and a holder can itself
 * contain another NotFilter, so negations nest to any depth the parcel carries. writeToParcel
 * writes the same two ids.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NotFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        FilterHolder filterHolder = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits give the id, e.g. 0x000803E8 is 1000; a missing id 1 leaves the
            // wrapped holder null.
            switch (0xFFFF & readInt) {
                case 1:
                    filterHolder = (FilterHolder) SafeParcelReader.createParcelable(parcel, readInt,
                            FilterHolder.CREATOR);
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
            return new NotFilter(versionCode, filterHolder);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NotFilter[size];
    }

    static void writeToParcel(NotFilter filter, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        // flags passes through unchanged to the nested FilterHolder's writer.
        SafeParcelWriter.writeParcelable(parcel, 1, filter.filterHolder, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
