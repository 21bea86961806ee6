/*
 * Converts an event entry to and from a Parcel as five numbered fields: 1 version code, 2 date, 3
 * formatted type, 4 nested metadata and 5 type. Metadata sits at id 4 here rather than 3 as in the
 * email layout, so the reader's switch and writeEvents must keep the same numbering. Both sides
 * use the id set: the reader fills it, and the writer emits only what it holds.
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
public final class EventsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header first; the returned end bounds the field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        int versionCode = 0;
        String type = null;
        DefaultMetadataImpl defaultMetadataImpl = null;
        String formattedType = null;
        String date = null;
        // Each pass consumes one header int and then that field's payload.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, a header int of 65540 masks to 4 and reads the metadata.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    date = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    formattedType = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(4);
                    break;
                case 5:
                    type = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(5);
                    break;
                // Ids outside 1 to 5 are skipped, not treated as errors.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fields never read stay null or 0 and are absent from the set.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.Events(hashSet, versionCode, date, formattedType, defaultMetadataImpl, type);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.Events[size];
    }

    /**
     * Writes ids 1 to 5 in order, each only if present in indicatorSet; flags reaches only the
     * metadata write.
     */
    static void writeEvents(DefaultPersonImpl.Events events, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = events.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, events.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, events.date, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, events.formattedType, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeParcelable(parcel, 4, events.metadata, flags, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, events.type, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
