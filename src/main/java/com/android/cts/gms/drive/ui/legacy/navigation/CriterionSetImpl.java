/*
 * Holds an ordered list of criteria but treats it as a set: membership, equality and hashing
 * ignore order and duplicates, while iteration and the query keep insertion order. getQuery turns
 * each criterion into a filter, and getMainFilter picks out the single main-filter preset. The
 * list is written to a Parcel for CriterionSetImplCreator to read back.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.query.Query;
import com.android.cts.gms.drive.query.QueryBuilder;
import com.android.cts.gms.drive.ui.picker.adapter.NavigationPreset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CriterionSetImpl implements CriterionSet {

    private final List criteria;

    public CriterionSetImpl(Collection collection) {
        // Copies the collection, so later changes to the caller's collection do not affect this
        // set.
        criteria = new ArrayList(collection);
    }

    @Override
    public Iterator iterator() {
        return criteria.iterator();
    }

    @Override
    public final boolean containsCriterion(Criterion criterion) {
        return criteria.contains(criterion);
    }

    private boolean isSubsetOf(CriterionSet other) {
        // True when every criterion here is contained in other; an empty list is a subset of any
        // set.
        return criteria.stream().allMatch(c -> other.containsCriterion((Criterion) c));
    }

    @Override
    public final Query getQuery() {
        QueryBuilder builder = new QueryBuilder();
        for (Criterion criterion : (List<Criterion>) criteria) {
            // Adds one filter per criterion, in list order.
            builder.addFilter(criterion.getFilter());
        }
        return builder.build();
    }

    @Override
    public int hashCode() {
        // Hashing a HashSet makes order and duplicates irrelevant, as equals requires: for
        // example, [A, A, B] and [B, A] hash alike.
        return Arrays.hashCode(new Object[]{CriterionSetImpl.class, new HashSet(criteria)});
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof CriterionSetImpl) {
            CriterionSetImpl other = (CriterionSetImpl) object;
            // Checking containment in both directions gives set equality, so [A, A, B] equals [B,
            // A].
            return isSubsetOf(other) && other.isSubsetOf(this);
        }
        return false;
    }

    @Override
    public final NavigationPreset getMainFilter() {
        NavigationPreset mainFilter = null;
        for (Criterion criterion : (List<Criterion>) criteria) {
            if (criterion instanceof EntriesFilterCriterion) {
                EntriesFilterCriterion filter = (EntriesFilterCriterion) criterion;
                if (filter.isMainFilter) {
                    // A second main filter throws; because duplicates are kept, the same
                    // main-filter criterion listed twice also throws.
                    if (mainFilter != null) {
                        throw new IllegalStateException(String.format(
                                "More than one main filter : %s, %s", mainFilter, filter.filter));
                    }
                    mainFilter = filter.filter;
                }
            }
        }
        // Null when no EntriesFilterCriterion with isMainFilter is present.
        return mainFilter;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "CriterionSet %s", criteria.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        parcel.writeList(criteria);
    }

    public static final Parcelable.Creator CREATOR = new CriterionSetImplCreator();
}
