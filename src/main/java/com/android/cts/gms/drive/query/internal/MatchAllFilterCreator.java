/*
 * Encodes a MatchAllFilter, whose record carries only a version code under id 1000.
 * createFromParcel reads through the record, keeping the version and skipping every other id, then
 * checks that it stopped at the end. writeToParcel writes the header and the version, then closes
 * the header.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MatchAllFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Since 1000 is the only known id, an empty record still yields a MatchAllFilter with
            // version 0.
            switch (0xFFFF & readInt) {
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new MatchAllFilter(versionCode);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MatchAllFilter[size];
    }

    static void writeToParcel(MatchAllFilter filter, Parcel parcel) {
        // headerStart is held only to hand to finishObjectHeader, which closes this record.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
