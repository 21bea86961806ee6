/*
 * Reads and writes a HasFilter as a record with a version code under id 1000 and a nested
 * MetadataBundle under id 1, the bundle itself being decoded by MetadataBundle.CREATOR. The reader
 * tolerates missing or unknown entries, leaving the bundle null and the version 0 when they are
 * absent. It rejects a record whose reads end past its declared end.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public final class HasFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MetadataBundle metadataBundle = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // A repeated id 1 replaces the earlier bundle, since each match simply reassigns
            // metadataBundle.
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
        if (parcel.dataPosition() == end) {
            return new HasFilter(versionCode, metadataBundle);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new HasFilter[size];
    }

    /**
     * Writes filter.value as the id 1 entry, the same slot createFromParcel reads into the bundle;
     * flags passes through to the bundle's own writer.
     */
    static void writeToParcel(HasFilter filter, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 1, filter.value, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
