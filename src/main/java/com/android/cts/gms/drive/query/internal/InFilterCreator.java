/*
 * Same record layout as the HasFilter encoder, but for InFilter: a version code under id 1000 and
 * one MetadataBundle under id 1, nested through MetadataBundle.CREATOR. createFromParcel collects
 * those two values and builds a new InFilter. writeToParcel writes them back with the same ids
 * inside a header it opens and then closes.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public final class InFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MetadataBundle metadataBundle = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The mask drops the upper half of the header, e.g. 0x00100001 & 0xFFFF is 1; any
            // other id is skipped instead of failing.
            switch (0xFFFF & readInt) {
                case 1:
                    metadataBundle = (MetadataBundle) SafeParcelReader.createParcelable(parcel, readInt,
                            MetadataBundle.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A missing bundle entry still produces an InFilter, with a null bundle; only overrunning
        // end throws.
        if (parcel.dataPosition() == end) {
            return new InFilter(versionCode, metadataBundle);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InFilter[size];
    }

    static void writeToParcel(InFilter filter, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 1, filter.value, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
