/*
 * Reads and writes the Organization variant of PeopleSearchPredicate. It carries a version code
 * (field 1), an EndDate (field 2), a StartDate (field 4) and three strings (fields 3, 5 and 6).
 * The date objects are decoded by their own CREATORs and written through writeParcelable with the
 * caller's flags. As in the sibling creators, indicatorSet records the ids read and limits which
 * fields writeToParcel emits, so a round trip keeps the same fields present.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateOrganizationCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The local names do not follow the field ids: str2 holds field 3, str holds field 5 and
        // str3 holds field 6.
        String str3 = null;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set indicatorSet = new HashSet();
        String str = null;
        PeopleSearchPredicate.Organization.StartDate peopleSearchPredicate$Organization$StartDate = null;
        String str2 = null;
        PeopleSearchPredicate.Organization.EndDate peopleSearchPredicate$Organization$EndDate = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Dispatch is by id, so fields are accepted in whatever order the parcel stores them,
            // not only ascending.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    peopleSearchPredicate$Organization$EndDate = (PeopleSearchPredicate.Organization.EndDate) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Organization.EndDate.CREATOR);
                    indicatorSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    peopleSearchPredicate$Organization$StartDate = (PeopleSearchPredicate.Organization.StartDate) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Organization.StartDate.CREATOR);
                    indicatorSet.add(Integer.valueOf(4));
                    break;
                case 5:
                    str = SafeParcelReader.createString(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(5));
                    break;
                case 6:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(6));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Arguments are passed in id order: end date (2), field 3, start date (4), field 5,
            // field 6. Swapping str, str2 or str3 here would quietly move text between fields,
            // because all three are Strings.
            return new PeopleSearchPredicate.Organization(indicatorSet, versionCode, peopleSearchPredicate$Organization$EndDate, str2, peopleSearchPredicate$Organization$StartDate, str, str3);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate.Organization[i];
    }

    /**
     * Writes ids 1 to 6 in ascending order. text3, text5 and text6 correspond to the str2, str and
     * str3 read above.
     */
    static void writeToParcel(PeopleSearchPredicate.Organization peopleSearchPredicate$Organization, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = peopleSearchPredicate$Organization.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate$Organization.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(parcel, 2, peopleSearchPredicate$Organization.endDate, i, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(parcel, 3, peopleSearchPredicate$Organization.text3, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeParcelable(parcel, 4, peopleSearchPredicate$Organization.startDate, i, true);
        }
        if (set.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(parcel, 5, peopleSearchPredicate$Organization.text5, true);
        }
        if (set.contains(Integer.valueOf(6))) {
            SafeParcelWriter.writeString(parcel, 6, peopleSearchPredicate$Organization.text6, true);
        }
        // Completes the header begun at start, after every possible field, including both nested
        // dates, has been written.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
