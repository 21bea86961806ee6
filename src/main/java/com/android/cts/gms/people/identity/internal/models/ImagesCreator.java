/*
 * Converts an image entry to and from a Parcel as four numbered fields: 1 version code, 2
 * isDefault flag, 3 nested metadata and 4 url. createFromParcel reads fields until the header's
 * end and tracks which ids arrived. writeImages emits only the ids held in the entry's
 * indicatorSet, so absent fields stay absent after a round trip.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/** An implementation of the Parcelable.Creator interface. */
public final class ImagesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        DefaultMetadataImpl defaultMetadataImpl = null;
        String url = null;
        int versionCode = 0;
        // Stays false when field 2 is missing, but then 2 is also missing from the set, so the set
        // distinguishes it from a false that was sent.
        boolean isDefault = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, 65538 & 65535 = 2, the isDefault flag.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    isDefault = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    url = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(4);
                    break;
                // Unknown ids are skipped rather than rejected.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Anything but an exact stop at end means an overrun and leads to the throw below.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.Images(hashSet, versionCode, isDefault, defaultMetadataImpl, url);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.Images[size];
    }

    /**
     * Writes the present fields in ascending id order; flags is handed only to the metadata write.
     */
    static void writeImages(DefaultPersonImpl.Images images, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = images.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, images.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeBoolean(parcel, 2, images.isDefault);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeParcelable(parcel, 3, images.metadata, flags, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, images.url, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
