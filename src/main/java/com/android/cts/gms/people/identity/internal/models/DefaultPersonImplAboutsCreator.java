/*
 * Rebuilds a DefaultPersonImpl.Abouts from a SafeParcel stream and writes one back.
 * createFromParcel walks tagged fields up to the end offset taken from the object header. It keeps
 * a version int, a nested DefaultMetadataImpl and two strings, and records each id it saw in a
 * set. writeAboutsToParcel writes back only the ids in that set, so a field absent on read stays
 * absent on write.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * SafeParcel creator for DefaultPersonImpl.Abouts, holding a version, a nested metadata object,
 * and string fields 3 and 4.
 */
public final class DefaultPersonImplAboutsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField4 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each id that is read is added here. A repeated id overwrites the earlier value but
        // leaves a single set entry.
        Set hashSet = new HashSet();
        DefaultMetadataImpl defaultMetadataImpl = null;
        String stringField3 = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, readInt);
                hashSet.add(1);
            } else if (fieldId == 2) {
                defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
                hashSet.add(2);
            } else if (fieldId == 3) {
                stringField3 = SafeParcelReader.createString(parcel, readInt);
                hashSet.add(3);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                stringField4 = SafeParcelReader.createString(parcel, readInt);
                hashSet.add(4);
            }
        }
        // The loop stops once the position reaches end, so landing past it means the last field
        // ran over the object's bounds, which throws. An empty body yields versionCode 0, null
        // fields and an empty set.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.Abouts(hashSet, versionCode, defaultMetadataImpl, stringField3, stringField4);
        }
        // The capacity of 37 fits the 26-character prefix plus the longest int text, such as
        // -2147483648 at 11 characters.
        StringBuilder sb2 = new StringBuilder(37);
        sb2.append("Overread allowed size end=");
        sb2.append(end);
        throw new SafeParcelParseException(sb2.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.Abouts[size];
    }

    static void writeAboutsToParcel(DefaultPersonImpl.Abouts defaultPersonImplAbouts, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // only fields recorded in the indicator set are written
        Set set = defaultPersonImplAbouts.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, defaultPersonImplAbouts.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, defaultPersonImplAbouts.metadata, flags, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, defaultPersonImplAbouts.stringField3, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, defaultPersonImplAbouts.stringField4, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
