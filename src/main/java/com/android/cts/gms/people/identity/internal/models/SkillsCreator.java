/*
 * Converts a Skills model of DefaultPersonImpl to and from Parcel entries with three ids: 1 is an
 * int, 2 a DefaultMetadataImpl, and 3 a string. Reading records each id it decodes alongside the
 * value. Writing checks the model's set a, so only recorded fields are emitted. The ids and their
 * types match RelationshipInterestsCreator one for one.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class SkillsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        HashSet hashSet = new HashSet();
        DefaultMetadataImpl defaultMetadataImpl = null;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The masked id picks the field. An entry whose low 16 bits are 2 is read as a
            // DefaultMetadataImpl through its CREATOR.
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
                // Unmatched ids go to SafeParcelReader.b without touching hashSet.
                default:
                    SafeParcelReader.b(parcel, readInt);
                    break;
            }
        }
        // The loop exits only once dataPosition is at least end, so this check fails only when a
        // read went past end.
        if (parcel.dataPosition() == end) {
            return new DefaultPersonImpl.Skills(hashSet, i, defaultMetadataImpl, str);
        }
        throw new b_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DefaultPersonImpl.Skills[i];
    }

    // Writes only the fields whose ids are recorded in the model's set of present fields.
    static void writeToParcel(DefaultPersonImpl.Skills skills, Parcel parcel, int i) {
        // header is handed back to SafeParcelWriter.b after id 3. The number 20293 is used
        // unchanged.
        int header = SafeParcelWriter.a(parcel, 20293);
        Set<Integer> set = skills.a;
        if (set.contains(1)) {
            SafeParcelWriter.b(parcel, 1, skills.b);
        }
        if (set.contains(2)) {
            // Only id 2 is given the flags i.
            SafeParcelWriter.a(parcel, 2, skills.c, i, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.a(parcel, 3, skills.d, true);
        }
        SafeParcelWriter.b(parcel, header);
    }
}
