/*
 * Converts an email entry to and from a Parcel as five numbered fields: 1 version code, 2
 * formatted type, 3 nested metadata, 4 type and 5 value. createFromParcel gathers the fields in
 * any order into locals plus a set of seen ids, then builds the entry. writeEmails writes back, in
 * id order, only the ids in indicatorSet, passing flags on to the metadata write.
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
public final class EmailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The seen ids become the entry's indicator set, which decides what writeEmails will emit
        // later.
        Set hashSet = new HashSet();
        String value = null;
        String type = null;
        DefaultMetadataImpl defaultMetadataImpl = null;
        String formattedType = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps the low 16 bits, so 65541 & 65535 = 5, the value field.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    formattedType = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    // The metadata object is decoded by its own CREATOR inside this field.
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    type = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    value = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(5);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Constructor arguments follow the id order 1 to 5, with the id set first.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.Emails(hashSet, versionCode, formattedType, defaultMetadataImpl, type, value);
        }
        // Reached only when reading ran past end, so no partially filled entry is returned.
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultPersonImpl.Emails[size];
    }

    /**
     * Each field is guarded separately, so an entry whose set holds only 1 and 5 writes just the
     * version code and the value.
     */
    static void writeEmails(DefaultPersonImpl.Emails emails, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = emails.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, emails.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, emails.formattedType, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeParcelable(parcel, 3, emails.metadata, flags, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, emails.type, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, emails.value, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
