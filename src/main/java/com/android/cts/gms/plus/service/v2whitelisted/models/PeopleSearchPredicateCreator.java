/*
 * Decodes and encodes PeopleSearchPredicate, a node that can carry And, Collection, Email,
 * Location, Name, Not, Or and Organization sub-predicates in fields 2 to 10, alongside a version
 * code in field 1. Each sub-predicate is read by its own CREATOR. And, Or and Not in turn read
 * PeopleSearchPredicate values again, so a parcel describes a tree whose depth follows the data.
 * indicatorSet records which ids were present, and writeToParcel writes back exactly those,
 * passing the caller's flags down to each nested write. Several branches may be set at once, and
 * nothing here picks just one.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateCreator
        implements Parcelable.Creator {
    /**
     * Every sub-predicate local starts null and stays null unless its field appears, so the
     * constructor gets null for each absent branch.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        PeopleSearchPredicate.Organization organization = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set indicatorSet = new HashSet();
        PeopleSearchPredicate.Or or = null;
        PeopleSearchPredicate.Not not = null;
        PeopleSearchPredicate.Name name = null;
        PeopleSearchPredicate.Location location = null;
        PeopleSearchPredicate.Email email = null;
        PeopleSearchPredicate.Collection collection = null;
        PeopleSearchPredicate.And and = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids run from 1 to 10 with no case for 5, so a field numbered 5 falls to default and
            // is skipped like any unknown id.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    indicatorSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    // If an id repeats, the later value overwrites the earlier one, while
                    // indicatorSet, being a set, still holds that id once.
                    and = (PeopleSearchPredicate.And) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.And.CREATOR);
                    indicatorSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    collection = (PeopleSearchPredicate.Collection) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Collection.CREATOR);
                    indicatorSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    email = (PeopleSearchPredicate.Email) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Email.CREATOR);
                    indicatorSet.add(Integer.valueOf(4));
                    break;
                case 6:
                    location = (PeopleSearchPredicate.Location) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Location.CREATOR);
                    indicatorSet.add(Integer.valueOf(6));
                    break;
                case 7:
                    name = (PeopleSearchPredicate.Name) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Name.CREATOR);
                    indicatorSet.add(Integer.valueOf(7));
                    break;
                case 8:
                    not = (PeopleSearchPredicate.Not) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Not.CREATOR);
                    indicatorSet.add(Integer.valueOf(8));
                    break;
                case 9:
                    or = (PeopleSearchPredicate.Or) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Or.CREATOR);
                    indicatorSet.add(Integer.valueOf(9));
                    break;
                case 10:
                    organization = (PeopleSearchPredicate.Organization) SafeParcelReader.createParcelable(parcel, readInt, PeopleSearchPredicate.Organization.CREATOR);
                    indicatorSet.add(Integer.valueOf(10));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Example: a parcel with field 1 set to 1 and field 7 holding a Name gives indicatorSet
        // {1, 7}, a non-null name, and null for the other seven branches.
        if (parcel.dataPosition() == end) {
            // Argument order follows the field ids 2, 3, 4, 6, 7, 8, 9, 10 rather than the order
            // in which the locals were declared.
            return new PeopleSearchPredicate(indicatorSet, versionCode, and, collection, email, location, name, not, or, organization);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleSearchPredicate[i];
    }

    /**
     * Writes ids in ascending order and forwards the flags i unchanged to every nested
     * writeParcelable.
     */
    static void writeToParcel(PeopleSearchPredicate peopleSearchPredicate, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // A branch that holds a value is still skipped when its id is missing from indicatorSet.
        // The set, not the field values, decides what is written.
        Set set = peopleSearchPredicate.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, peopleSearchPredicate.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(parcel, 2, peopleSearchPredicate.and, i, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeParcelable(parcel, 3, peopleSearchPredicate.collection, i, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeParcelable(parcel, 4, peopleSearchPredicate.email, i, true);
        }
        if (set.contains(Integer.valueOf(6))) {
            SafeParcelWriter.writeParcelable(parcel, 6, peopleSearchPredicate.location, i, true);
        }
        if (set.contains(Integer.valueOf(7))) {
            SafeParcelWriter.writeParcelable(parcel, 7, peopleSearchPredicate.name, i, true);
        }
        if (set.contains(Integer.valueOf(8))) {
            SafeParcelWriter.writeParcelable(parcel, 8, peopleSearchPredicate.not, i, true);
        }
        if (set.contains(Integer.valueOf(9))) {
            SafeParcelWriter.writeParcelable(parcel, 9, peopleSearchPredicate.or, i, true);
        }
        if (set.contains(Integer.valueOf(10))) {
            SafeParcelWriter.writeParcelable(parcel, 10, peopleSearchPredicate.organization, i, true);
        }
        // Completes the header opened by beginObjectHeader using its start offset. The two calls
        // must bracket all field writes.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
