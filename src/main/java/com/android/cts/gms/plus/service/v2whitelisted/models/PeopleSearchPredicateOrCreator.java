/*
 * Decodes and encodes the Or variant of PeopleSearchPredicate, with a version code in field 1 and
 * a typed list of nested PeopleSearchPredicate values in field 2. Its structure matches the And
 * creator field for field; only the type built and the array class returned differ. Reading
 * records the ids it sees in indicatorSet, and writing emits only those ids, wrapped between
 * beginObjectHeader and finishObjectHeader.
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

public final class PeopleSearchPredicateOrCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set indicatorSet = new HashSet();
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    // Each element is read with PeopleSearchPredicate.CREATOR, so an Or can
                    // contain And, Not or further Or nodes. A missing field leaves arrayList null
                    // rather than empty.
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, PeopleSearchPredicate.CREATOR);
                    indicatorSet.add(Integer.valueOf(2));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new PeopleSearchPredicate.Or(indicatorSet, versionCode, arrayList);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate.Or[i];
    }

    /**
     * Takes no flags parameter, since the list goes out through writeTypedList, which is called
     * here without flags.
     */
    static void writeToParcel(PeopleSearchPredicate.Or peopleSearchPredicate$Or, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = peopleSearchPredicate$Or.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate$Or.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeTypedList(parcel, 2, peopleSearchPredicate$Or.predicates, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
