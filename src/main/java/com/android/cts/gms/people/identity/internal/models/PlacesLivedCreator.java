/*
 * Writes a PlacesLived model of DefaultPersonImpl to a Parcel and rebuilds it from one, using four
 * numbered entries: an int, a boolean, a DefaultMetadataImpl and a string. Reading walks entries
 * up to the bound from SafeParcelReader.a and marks each id it meets. Writing emits only the ids
 * present in the model's set a, so a field missing from that set is never sent.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class PlacesLivedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        HashSet hashSet = new HashSet();
        String str = null;
        DefaultMetadataImpl defaultMetadataImpl = null;
        // Unsent fields stay at 0, false and null, and their ids are absent from hashSet. A sent 0
        // and an absent i can therefore be told apart only through hashSet.
        int i = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps only the id. An entry whose low 16 bits are 2 is read into
            // flag through SafeParcelReader.c.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.f(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    flag = SafeParcelReader.c(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.a(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    str = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(4);
                    break;
                default:
                    SafeParcelReader.b(parcel, readInt);
                    break;
            }
        }
        // A read that overran end leads to the b_2 below rather than a returned model.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.PlacesLived(hashSet, i, flag, defaultMetadataImpl, str);
        }
        throw new b_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DefaultPersonImpl.PlacesLived[i];
    }

    // Writes only the fields whose ids are recorded in the model's set of present fields.
    static void writeToParcel(DefaultPersonImpl.PlacesLived placesLived, Parcel parcel, int i) {
        int header = SafeParcelWriter.a(parcel, 20293);
        Set<Integer> set = placesLived.a;
        if (set.contains(1)) {
            SafeParcelWriter.b(parcel, 1, placesLived.b);
        }
        if (set.contains(2)) {
            SafeParcelWriter.a(parcel, 2, placesLived.c);
        }
        if (set.contains(3)) {
            // Only the metadata at id 3 gets the flags i. Ids are written in the order 1 to 4,
            // matching the cases in createFromParcel.
            SafeParcelWriter.a(parcel, 3, placesLived.d, i, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.a(parcel, 4, placesLived.e, true);
        }
        SafeParcelWriter.b(parcel, header);
    }
}
