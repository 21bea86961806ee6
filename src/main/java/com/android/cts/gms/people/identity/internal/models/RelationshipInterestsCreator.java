/*
 * Reads and writes a RelationshipInterests model of DefaultPersonImpl as Parcel entries with three
 * ids: 1 is an int, 2 a DefaultMetadataImpl, and 3 a string. Decoding collects each recognised id
 * into a set, which is handed to the model along with the values. Encoding writes only the ids in
 * the model's set a, and both methods use the same id for each field.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class RelationshipInterestsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        // Starts empty, so a parcel with no entries gives a model whose set is empty, whose i is 0
        // and whose other fields are null.
        HashSet hashSet = new HashSet();
        int i = 0;
        String str = null;
        DefaultMetadataImpl defaultMetadataImpl = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For an entry whose low 16 bits are 3, the masked value is 3 and str is read. The
            // whole readInt still goes to the read call.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.f(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.a(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    str = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(3);
                    break;
                default:
                    SafeParcelReader.b(parcel, readInt);
                    break;
            }
        }
        // The loop runs while dataPosition is below end, so it cannot stop short; only an overrun
        // past end reaches the throw.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.RelationshipInterests(hashSet, i, defaultMetadataImpl, str);
        }
        throw new b_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DefaultPersonImpl.RelationshipInterests[i];
    }

    // Writes only the fields whose ids are recorded in the model's set of present fields.
    static void writeToParcel(DefaultPersonImpl.RelationshipInterests relationshipInterests, Parcel parcel, int i) {
        int header = SafeParcelWriter.a(parcel, 20293);
        Set<Integer> set = relationshipInterests.a;
        if (set.contains(1)) {
            SafeParcelWriter.b(parcel, 1, relationshipInterests.b);
        }
        if (set.contains(2)) {
            // Here id 2 is metadata rather than a string as in Relations, and it alone takes the
            // flags i.
            SafeParcelWriter.a(parcel, 2, relationshipInterests.c, i, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.a(parcel, 3, relationshipInterests.d, true);
        }
        SafeParcelWriter.b(parcel, header);
    }
}
