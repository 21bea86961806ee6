/*
 * Carries a RelationshipStatuses model of DefaultPersonImpl through a Parcel with four ids: 1 is
 * an int, 2 a string, 3 a DefaultMetadataImpl, and 4 a string. createFromParcel dispatches on the
 * low 16 bits of each header until the bound from SafeParcelReader.a. It then builds the model
 * from the values and the set of ids seen. writeToParcel emits the ids in the model's set a in
 * ascending order.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class RelationshipStatusesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        HashSet hashSet = new HashSet();
        String str = null;
        int i = 0;
        DefaultMetadataImpl defaultMetadataImpl = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Id 2 goes to str2 and id 4 to str. An entry whose low 16 bits are 4 therefore sets
            // str, which is passed last.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.f(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    str2 = SafeParcelReader.o(parcel, readInt);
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
                // Any other id is handed to SafeParcelReader.b and kept out of hashSet.
                default:
                    SafeParcelReader.b(parcel, readInt);
                    break;
            }
        }
        // Values go in id order: i, str2, the metadata, then str.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.RelationshipStatuses(hashSet, i, str2, defaultMetadataImpl, str);
        }
        // The message carries end, and the parcel itself is passed along with it.
        throw new b_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DefaultPersonImpl.RelationshipStatuses[i];
    }

    // Writes only the fields whose ids are recorded in the model's set of present fields.
    static void writeToParcel(DefaultPersonImpl.RelationshipStatuses relationshipStatuses, Parcel parcel, int i) {
        int header = SafeParcelWriter.a(parcel, 20293);
        Set<Integer> set = relationshipStatuses.a;
        if (set.contains(1)) {
            SafeParcelWriter.b(parcel, 1, relationshipStatuses.b);
        }
        if (set.contains(2)) {
            SafeParcelWriter.a(parcel, 2, relationshipStatuses.c, true);
        }
        if (set.contains(3)) {
            // The flags i reach only the metadata write at id 3.
            SafeParcelWriter.a(parcel, 3, relationshipStatuses.d, i, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.a(parcel, 4, relationshipStatuses.e, true);
        }
        SafeParcelWriter.b(parcel, header);
    }
}
