/*
 * Converts a gender entry to and from a Parcel as four numbered fields: 1 version code, 2
 * formatted value, 3 nested metadata and 4 value. The reader records the ids it reads and returns
 * an entry only when the cursor ends exactly at the header's end. writeGenders writes back only
 * the ids in indicatorSet.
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
public final class GendersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Receives each id as it is read; reading the same id twice leaves one entry, and the
        // later value wins.
        Set hashSet = new HashSet();
        int versionCode = 0;
        DefaultMetadataImpl defaultMetadataImpl = null;
        String value = null;
        String formattedValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits name the field, so 65537 & 65535 = 1 reads the version code.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    formattedValue = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    value = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(4);
                    break;
                // Unknown ids are skipped, which keeps the loop moving toward end.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // An overrun past end throws below instead of returning.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.Genders(hashSet, versionCode, formattedValue, defaultMetadataImpl, value);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.Genders[size];
    }

    /**
     * Fields are written in ascending id order, matching the reader's cases, and the nested
     * metadata write is the only one given flags.
     */
    static void writeGenders(DefaultPersonImpl.Genders genders, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = genders.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, genders.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, genders.formattedValue, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeParcelable(parcel, 3, genders.metadata, flags, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, genders.value, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
