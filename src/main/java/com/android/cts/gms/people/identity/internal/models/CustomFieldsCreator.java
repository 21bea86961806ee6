/*
 * Converts a custom key/value field to and from a Parcel as numbered fields: 1 is the version
 * code, 2 the key and 3 the value. The reader tracks which ids it saw, and the writer emits only
 * the ids in indicatorSet; both strings stay null when absent.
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
public final class CustomFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position caps the read loop and is checked again after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        int versionCode = 0;
        String key = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int; for example, 65539 & 65535 = 3,
            // the value.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    key = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(3);
                    break;
                // An unknown id is skipped, so reading continues with the next field header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A cursor exactly at end means every field was consumed within bounds.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.CustomFields(hashSet, versionCode, key, value);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.CustomFields[size];
    }

    /**
     * No nested parcelable is written, so this writer needs no flags.
     */
    static void writeCustomFields(DefaultPersonImpl.CustomFields customFields, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = customFields.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, customFields.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, customFields.key, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, customFields.value, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
