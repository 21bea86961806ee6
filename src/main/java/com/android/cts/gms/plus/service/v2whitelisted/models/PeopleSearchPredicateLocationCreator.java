/*
 * Serializes the Location variant of PeopleSearchPredicate, where field 1 carries the version code
 * and field 2 a string value. createFromParcel rebuilds the object from whatever fields the parcel
 * holds and records their ids in indicatorSet. writeToParcel reverses this, writing only the
 * recorded ids between beginObjectHeader and finishObjectHeader.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateLocationCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set indicatorSet = new HashSet();
        String str = null;
        // Position is tested against end before each header is read. An object with no fields
        // therefore skips the loop and returns versionCode 0 with a null string.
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
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new PeopleSearchPredicate.Location(indicatorSet, versionCode, str);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate.Location[i];
    }

    static void writeToParcel(PeopleSearchPredicate.Location peopleSearchPredicate$Location, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = peopleSearchPredicate$Location.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate$Location.versionCode);
        }
        // Only the set is checked, not the field itself. Whether id 2 goes out depends on
        // indicatorSet, not on whether value is non-null.
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(parcel, 2, peopleSearchPredicate$Location.value, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
