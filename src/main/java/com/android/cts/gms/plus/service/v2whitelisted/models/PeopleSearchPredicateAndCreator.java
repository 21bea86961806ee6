/*
 * Reads and writes the And variant of PeopleSearchPredicate as a SafeParcel object, with a version
 * code in field 1 and a list of nested PeopleSearchPredicate values in field 2. createFromParcel
 * walks the object's fields up to its declared end, records each id it meets in indicatorSet, and
 * hands that set to the And constructor. writeToParcel emits only the ids found in the object's
 * indicatorSet, so a round trip keeps the same fields present. List elements are decoded through
 * PeopleSearchPredicate.CREATOR, so a list may hold further And or Or nodes.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateAndCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set indicatorSet = new HashSet();
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the field header choose the case, and they match the ids
            // that writeToParcel passes. A header whose low bits are 2 is read as the predicate
            // list.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, PeopleSearchPredicate.CREATOR);
                    indicatorSet.add(Integer.valueOf(2));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Example: a parcel holding only field 1 with value 3 yields versionCode 3, indicatorSet
        // {1} and a null list. A position other than end after the loop throws instead of
        // returning.
        if (parcel.dataPosition() == end) {
            return new PeopleSearchPredicate.And(indicatorSet, versionCode, arrayList);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate.And[i];
    }

    static void writeToParcel(PeopleSearchPredicate.And peopleSearchPredicate$And, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = peopleSearchPredicate$And.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate$And.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeTypedList(parcel, 2, peopleSearchPredicate$And.predicates, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
