/*
 * Reads and writes the Not variant of PeopleSearchPredicate, which wraps one nested
 * PeopleSearchPredicate in field 2 beside a version code in field 1. The nested value is read
 * through PeopleSearchPredicate.CREATOR, and that predicate can itself carry another Not. Chains
 * of negations therefore nest to whatever depth the parcel encodes. indicatorSet tracks the ids
 * present and drives which fields writeToParcel emits.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateNotCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set indicatorSet = new HashSet();
        PeopleSearchPredicate peopleSearchPredicate = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    // When field 2 is absent, the wrapped predicate stays null while indicatorSet
                    // lacks 2. A repeated field 2 keeps only the last predicate read.
                    peopleSearchPredicate = (PeopleSearchPredicate) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.CREATOR);
                    indicatorSet.add(Integer.valueOf(2));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new PeopleSearchPredicate.Not(indicatorSet, versionCode, peopleSearchPredicate);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate.Not[i];
    }

    /**
     * The flags i are passed to the nested writeParcelable, so the wrapped predicate is written
     * with the caller's flags.
     */
    static void writeToParcel(PeopleSearchPredicate.Not peopleSearchPredicate$Not, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = peopleSearchPredicate$Not.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate$Not.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(parcel, 2, peopleSearchPredicate$Not.predicate, i, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
