/*
 * Converts a bragging-rights entry to and from a Parcel as numbered fields: 1 is the version code,
 * 2 nested metadata and 3 a value string, so metadata sits at id 2 here, unlike the birthday
 * layout. The reader dispatches on each field's id and records it in a set. writeBraggingRights
 * writes only the ids held in the entry's indicatorSet.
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
public final class BraggingRightsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that never appears keeps its default (0 or null) and is left out of this set, so
        // the writer skips it too.
        Set hashSet = new HashSet();
        DefaultMetadataImpl defaultMetadataImpl = null;
        int versionCode = 0;
        String value = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    // The nested object is decoded by its own CREATOR within this field, and the
                    // result is cast to DefaultMetadataImpl.
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(3);
                    break;
                // Unknown ids are stepped over rather than rejected, so a parcel with extra fields
                // still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.BraggingRights(hashSet, versionCode, defaultMetadataImpl, value);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.BraggingRights[size];
    }

    static void writeBraggingRights(DefaultPersonImpl.BraggingRights braggingRights, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = braggingRights.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, braggingRights.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, braggingRights.metadata, flags, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, braggingRights.value, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
