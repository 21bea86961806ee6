/*
 * Reads and writes the Email variant of PeopleSearchPredicate, with a version code in field 1 and
 * a string in field 2, using the same field-walking layout as the other predicate creators. The
 * ids seen while reading are stored on the object as indicatorSet. writeToParcel uses that set to
 * decide which fields to emit.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateEmailCreator
        implements Parcelable.Creator {
    /**
     * Reads fields until dataPosition reaches the end returned by validateObjectHeader. If a field
     * read runs past end, the final position check throws SafeParcelReadException rather than
     * returning a partly read object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new PeopleSearchPredicate.Email(indicatorSet, versionCode, str);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Returns an array of the requested length with every slot null, for reads of typed Email
     * arrays.
     */
    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate.Email[i];
    }

    static void writeToParcel(PeopleSearchPredicate.Email peopleSearchPredicate$Email, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = peopleSearchPredicate$Email.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate$Email.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(parcel, 2, peopleSearchPredicate$Email.value, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
