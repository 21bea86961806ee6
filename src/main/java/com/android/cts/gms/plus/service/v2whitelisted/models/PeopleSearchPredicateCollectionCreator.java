/*
 * Converts the Collection variant of PeopleSearchPredicate to and from a SafeParcel object holding
 * a version code (field 1) and a string value (field 2). Reading scans fields up to the end offset
 * taken from the header, notes each id it sees in indicatorSet, and passes that set to the
 * constructor. Writing consults the same set, emits only the listed fields, and then completes the
 * header through finishObjectHeader using the saved start offset.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateCollectionCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Starts empty and grows only as fields are read. An object with no fields gives an empty
        // set, versionCode 0 and a null string.
        Set indicatorSet = new HashSet();
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(2));
                    break;
                default:
                    // Ids with no case are passed over using their own header, so the read
                    // continues instead of failing.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new PeopleSearchPredicate.Collection(indicatorSet, versionCode, str);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate.Collection[i];
    }

    static void writeToParcel(PeopleSearchPredicate.Collection peopleSearchPredicate$Collection, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = peopleSearchPredicate$Collection.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate$Collection.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(parcel, 2, peopleSearchPredicate$Collection.value, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
