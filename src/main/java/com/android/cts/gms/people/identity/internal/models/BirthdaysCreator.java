/*
 * Converts a birthday entry to and from a Parcel as numbered fields: 1 is the version code, 2 the
 * date string and 3 nested metadata. createFromParcel records every id it reads in a set.
 * writeBirthdays writes only the ids found in the entry's indicatorSet, so a round trip keeps the
 * same fields present.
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
public final class BirthdaysCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Bounds every later read; the loop stops once the parcel cursor reaches or passes this
        // position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        DefaultMetadataImpl defaultMetadataImpl = null;
        int versionCode = 0;
        String date = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field id, so a header int of 65538 selects case 2.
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
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(3);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Landing beyond end means a field read crossed the object's boundary, which is reported
        // as an error rather than returned as a partial object.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.Birthdays(hashSet, versionCode, date, defaultMetadataImpl);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.Birthdays[size];
    }

    /**
     * Writes the present fields in ascending id order; flags is passed only to the nested metadata
     * write.
     */
    static void writeBirthdays(DefaultPersonImpl.Birthdays birthdays, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = birthdays.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, birthdays.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, birthdays.date, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeParcelable(parcel, 3, birthdays.metadata, flags, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
