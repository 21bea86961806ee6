/*
 * Moves a PhoneNumbers model of DefaultPersonImpl into and out of a Parcel as six numbered
 * entries: id 1 is an int, id 4 a DefaultMetadataImpl, and the rest are strings. createFromParcel
 * routes entries by the low 16 bits of each header until it reaches the bound from
 * SafeParcelReader.a, and records each id in a set. writeToParcel writes back only the ids found
 * in the model's set a, in ascending order.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class PhoneNumbersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        HashSet hashSet = new HashSet();
        String str = null;
        String str2 = null;
        DefaultMetadataImpl defaultMetadataImpl = null;
        String str4 = null;
        String str5 = null;
        int i = 0;
        // With no entries before end, the result is a model with an empty set, i equal to 0 and
        // every reference null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The local names do not follow the ids: id 2 lands in str5 and id 6 in str. For
            // example, an entry whose low 16 bits are 6 sets str.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.f(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    str5 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    str4 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.a(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(4);
                    break;
                case 5:
                    str2 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    str = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(6);
                    break;
                // An id of 0 or above 6 is passed to SafeParcelReader.b and left out of hashSet.
                default:
                    SafeParcelReader.b(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Values are passed in id order 1 to 6, which is why str5 comes before str4 and str
            // comes last.
            return new DefaultPersonImpl.PhoneNumbers(hashSet, i, str5, str4, defaultMetadataImpl, str2, str);
        }
        // Reached only when reads have moved dataPosition beyond end, so no model is returned.
        throw new b_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DefaultPersonImpl.PhoneNumbers[i];
    }

    // Writes only the fields whose ids are recorded in the model's set of present fields.
    static void writeToParcel(DefaultPersonImpl.PhoneNumbers phoneNumbers, Parcel parcel, int i) {
        int header = SafeParcelWriter.a(parcel, 20293);
        Set<Integer> set = phoneNumbers.a;
        if (set.contains(1)) {
            SafeParcelWriter.b(parcel, 1, phoneNumbers.b);
        }
        if (set.contains(2)) {
            SafeParcelWriter.a(parcel, 2, phoneNumbers.c, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.a(parcel, 3, phoneNumbers.d, true);
        }
        if (set.contains(4)) {
            // Id 4 is the only write that passes on the flags i.
            SafeParcelWriter.a(parcel, 4, phoneNumbers.e, i, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.a(parcel, 5, phoneNumbers.f, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.a(parcel, 6, phoneNumbers.g, true);
        }
        SafeParcelWriter.b(parcel, header);
    }
}
