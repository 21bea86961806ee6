/*
 * Converts a birthdays record to and from a parcel of tagged fields. createFromParcel reads field
 * headers until it reaches the end position given by the object header. It stores a version int, a
 * nested metadata object and a date string, adds each seen id to a set, and skips unknown ids.
 * writeToParcel writes only the fields whose ids are in the record's indicators set, so a field
 * that was never set is left out rather than written as a default.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class BirthdaysImplCreator implements android.os.Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Collects the ids of the fields actually present and passes them to the constructor, so
        // absent fields can be told apart from zero or null values.
        Set arraySet = new HashSet();
        PersonImpl.MetadataImpl metadataImpl = null;
        int n = 0;
        String date = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits name the field, so a header int of 0x00040003 selects case 3
            // and is read as the date string.
            switch (65535 & readInt) {
                case 1:
                    n = SafeParcelReader.readInt(parcel, readInt);
                    arraySet.add(1);
                    break;
                case 2:
                    metadataImpl =
                            (PersonImpl.MetadataImpl) SafeParcelReader.createParcelable(parcel, readInt,
                                    PersonImpl.MetadataImpl.CREATOR);
                    arraySet.add(2);
                    break;
                case 3:
                    date = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(3);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Stopping exactly on end means every field stayed in bounds; a read that ran past end
        // throws instead of returning a record.
        if (parcel.dataPosition() == end) {
            return new PersonImpl.BirthdaysImpl(arraySet, n, metadataImpl, date);
        }
        StringBuilder sb = new StringBuilder("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PersonImpl.BirthdaysImpl[size];
    }

    static void writeToParcel(PersonImpl.BirthdaysImpl birthdaysImpl, Parcel parcel, int flag) {
        // The returned position must be passed to finishObjectHeader after the last field is
        // written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = birthdaysImpl.indicators;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, birthdaysImpl.version);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, birthdaysImpl.metadata, flag, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, birthdaysImpl.date, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
