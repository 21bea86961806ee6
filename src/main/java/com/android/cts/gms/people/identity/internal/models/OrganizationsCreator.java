/*
 * Converts an Organizations model of DefaultPersonImpl to and from an Android Parcel as fourteen
 * numbered entries. createFromParcel reads entries up to the bound returned by SafeParcelReader.a
 * and routes each one to a local by its id. It then passes those values, together with the set of
 * ids it saw, to the Organizations constructor. writeToParcel goes the other way and emits only
 * the ids in the model's set a, in ascending order. The class has no fields, so its methods share
 * no state between calls.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class OrganizationsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds both the loop and the final check, so every read below has to leave
        // dataPosition at or before it.
        int end = SafeParcelReader.a(parcel);
        // Records the id of each recognised entry, so a field that was sent can be told apart from
        // one left at its default. If an id appears twice, the set keeps one entry and the later
        // value replaces the earlier one.
        HashSet hashSet = new HashSet();
        // A field with no entry keeps its default here: null for the strings and the metadata, 0
        // for i, and false for flag.
        String str = null;
        String str2 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        DefaultMetadataImpl defaultMetadataImpl = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        int i = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits choose the field. For readInt 0x00100003, 65535 & readInt is 3,
            // so the entry goes to str. Each read call still receives the full readInt, not the
            // masked id.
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
                    str = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    str2 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    str4 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    str5 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(6);
                    break;
                case 7:
                    str6 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(7);
                    break;
                case 8:
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.a(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(8);
                    break;
                case 9:
                    str8 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(9);
                    break;
                case 10:
                    str9 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(10);
                    break;
                case 11:
                    str10 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(11);
                    break;
                case 12:
                    str11 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(12);
                    break;
                case 13:
                    str12 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(13);
                    break;
                case 14:
                    str13 = SafeParcelReader.o(parcel, readInt);
                    hashSet.add(14);
                    break;
                // An id of 0 or above 14 is handed to SafeParcelReader.b with its header and is
                // not added to hashSet.
                default:
                    SafeParcelReader.b(parcel, readInt);
                    break;
            }
        }
        // The loop exits only once dataPosition is at least end, so this check fails only when a
        // read went past end; in that case b_2 is thrown and no model is built.
        if (parcel.dataPosition() == end) {
            // Values are passed in id order, 1 through 14, after hashSet.
            return new DefaultPersonImpl.Organizations(hashSet, i, flag, str, str2, str4, str5, str6, defaultMetadataImpl, str8, str9, str10, str11, str12, str13);
        }
        throw new b_2("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Meets the Parcelable.Creator contract by returning a typed array of length i whose slots
        // are all null.
        return new DefaultPersonImpl.Organizations[i];
    }

    // Writes only the fields whose ids are recorded in the model's set of present fields.
    static void writeToParcel(DefaultPersonImpl.Organizations organizations, Parcel parcel, int i) {
        // header keeps the value returned here and hands it to the closing SafeParcelWriter.b
        // after id 14, so all field writes sit between these two calls. The number 20293 is passed
        // as it stands.
        int header = SafeParcelWriter.a(parcel, 20293);
        // Each id tested below has a matching case in createFromParcel, with b as id 1 through o
        // as id 14.
        Set<Integer> set = organizations.a;
        if (set.contains(1)) {
            SafeParcelWriter.b(parcel, 1, organizations.b);
        }
        if (set.contains(2)) {
            SafeParcelWriter.a(parcel, 2, organizations.c);
        }
        if (set.contains(3)) {
            SafeParcelWriter.a(parcel, 3, organizations.d, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.a(parcel, 4, organizations.e, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.a(parcel, 5, organizations.f, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.a(parcel, 6, organizations.g, true);
        }
        if (set.contains(7)) {
            SafeParcelWriter.a(parcel, 7, organizations.h, true);
        }
        if (set.contains(8)) {
            // Only the metadata at id 8 receives the caller's flags i.
            SafeParcelWriter.a(parcel, 8, organizations.i, i, true);
        }
        if (set.contains(9)) {
            SafeParcelWriter.a(parcel, 9, organizations.j, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.a(parcel, 10, organizations.k, true);
        }
        if (set.contains(11)) {
            SafeParcelWriter.a(parcel, 11, organizations.l, true);
        }
        if (set.contains(12)) {
            SafeParcelWriter.a(parcel, 12, organizations.m, true);
        }
        if (set.contains(13)) {
            SafeParcelWriter.a(parcel, 13, organizations.n, true);
        }
        if (set.contains(14)) {
            SafeParcelWriter.a(parcel, 14, organizations.o, true);
        }
        SafeParcelWriter.b(parcel, header);
    }
}
