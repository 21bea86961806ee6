/*
 * Turns a Relations model of DefaultPersonImpl into Parcel entries and back, over five ids: 1 is
 * an int, 3 a DefaultMetadataImpl, and 2, 4 and 5 are strings. createFromParcel loops until
 * dataPosition reaches the end from SafeParcelReader.a, storing each recognised value and its id.
 * It then checks that it stopped exactly at end before building the model. writeToParcel writes
 * each id contained in the model's set a, between the opening SafeParcelWriter.a call and the
 * closing SafeParcelWriter.b call.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class RelationsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        HashSet hashSet = new HashSet();
        int i = 0;
        String str2 = null;
        DefaultMetadataImpl defaultMetadataImpl = null;
        String str3 = null;
        String str4 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Id 2 fills str4 and id 5 fills str2. If an id is repeated in the parcel, the last
            // value read is kept.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.f(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    str4 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.a(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    str3 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    str2 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(5);
                    break;
                // Ids other than 1 to 5 go to SafeParcelReader.b and are not recorded in hashSet.
                default:
                    SafeParcelReader.b(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Arguments run in id order 1 to 5, so str4 (id 2) precedes the metadata and str2 (id
            // 5) comes last.
            return new DefaultPersonImpl.Relations(hashSet, i, str4, defaultMetadataImpl, str3, str2);
        }
        throw new b_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DefaultPersonImpl.Relations[i];
    }

    // Writes only the fields whose ids are recorded in the model's set of present fields.
    static void writeToParcel(DefaultPersonImpl.Relations relations, Parcel parcel, int i) {
        // The returned header is passed unchanged to the closing SafeParcelWriter.b. The number
        // 20293 is used as it stands.
        int header = SafeParcelWriter.a(parcel, 20293);
        Set<Integer> set = relations.a;
        if (set.contains(1)) {
            SafeParcelWriter.b(parcel, 1, relations.b);
        }
        if (set.contains(2)) {
            SafeParcelWriter.a(parcel, 2, relations.c, true);
        }
        if (set.contains(3)) {
            // The flags i go only to the metadata at id 3.
            SafeParcelWriter.a(parcel, 3, relations.d, i, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.a(parcel, 4, relations.e, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.a(parcel, 5, relations.f, true);
        }
        SafeParcelWriter.b(parcel, header);
    }
}
