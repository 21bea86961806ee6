/*
 * Encodes and decodes the Name variant of PeopleSearchPredicate, which holds a version code (field
 * 1) and a string (field 2). Decoding collects the field values plus an indicatorSet of the ids it
 * found. It builds the object only once the parcel position lands exactly on the object's end.
 * Encoding writes the ids in that set in ascending order.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateNameCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set indicatorSet = new HashSet();
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: a header whose low 16 bits are 2 reads a string. One whose low bits are 9
            // matches no case and is skipped, leaving str untouched.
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
            return new PeopleSearchPredicate.Name(indicatorSet, versionCode, str);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate.Name[i];
    }

    /**
     * Takes no flags parameter, unlike the Not and Organization writers, because this object holds
     * no nested Parcelable.
     */
    static void writeToParcel(PeopleSearchPredicate.Name peopleSearchPredicate$Name, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = peopleSearchPredicate$Name.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate$Name.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(parcel, 2, peopleSearchPredicate$Name.value, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
