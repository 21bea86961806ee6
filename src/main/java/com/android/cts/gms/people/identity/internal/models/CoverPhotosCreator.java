/*
 * Converts a cover-photo entry to and from a Parcel as six numbered fields in ids 1 to 6: version
 * code, height, id string, isDefault flag, url and width. createFromParcel accepts the fields in
 * any order because it dispatches on each id and tracks which ones arrived. writeCoverPhotos emits
 * only the ids listed in indicatorSet. No field is a nested parcelable, so the writer takes no
 * flags argument.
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
public final class CoverPhotosCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The ids recorded here show which fields were really sent; absent ones keep the defaults
        // below.
        Set hashSet = new HashSet();
        int height = 0;
        int versionCode = 0;
        String url = null;
        String id = null;
        boolean isDefault = false;
        int width = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the id, so 65542 gives 6, the width.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    // A repeated id overwrites the earlier value, while the set gains no new
                    // entry.
                    height = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    id = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    isDefault = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    url = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    width = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(6);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only an exact stop at end is accepted; overrunning the object's length throws instead of
        // returning.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.CoverPhotos(hashSet, versionCode, height, id, isDefault, url, width);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.CoverPhotos[size];
    }

    /**
     * Emits fields in ascending id order; finishObjectHeader receives the start position from
     * beginObjectHeader, so every field write sits between those two calls.
     */
    static void writeCoverPhotos(DefaultPersonImpl.CoverPhotos coverPhotos, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = coverPhotos.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, coverPhotos.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeInt(parcel, 2, coverPhotos.height);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, coverPhotos.id, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeBoolean(parcel, 4, coverPhotos.isDefault);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, coverPhotos.url, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeInt(parcel, 6, coverPhotos.width);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
