package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.query.Filter;

/**
 * Parcelable fields of the request or response that FilterHolderCreator reads and writes.
 */
public class FilterHolder
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new FilterHolderCreator();
    final int versionCode;
    /**
     * Each slot is null unless the filter is of that kind.
     */
    public final ComparisonFilter comparisonFilter;
    public final FieldOnlyFilter fieldOnlyFilter;
    public final LogicalFilter logicalFilter;
    public final NotFilter notFilter;
    public final InFilter inFilter;
    public final MatchAllFilter matchAllFilter;
    public final HasFilter hasFilter;
    public final FullTextSearchFilter fullTextSearchFilter;

    FilterHolder(int versionCode, ComparisonFilter comparisonFilter, FieldOnlyFilter fieldOnlyFilter, LogicalFilter logicalFilter, NotFilter notFilter, InFilter inFilter, MatchAllFilter matchAllFilter, HasFilter hasFilter, FullTextSearchFilter fullTextSearchFilter) {
        this.versionCode = versionCode;
        this.comparisonFilter = comparisonFilter;
        this.fieldOnlyFilter = fieldOnlyFilter;
        this.logicalFilter = logicalFilter;
        this.notFilter = notFilter;
        this.inFilter = inFilter;
        this.matchAllFilter = matchAllFilter;
        this.hasFilter = hasFilter;
        this.fullTextSearchFilter = fullTextSearchFilter;
    }

    /**
     * Holds the filter in the slot of its kind.
     */
    public FilterHolder(Filter filter) {
        // At most one slot is set. A null filter, or a kind without a slot, leaves every slot
        // null.
        this(1,
                filter instanceof ComparisonFilter ? (ComparisonFilter) filter : null,
                filter instanceof FieldOnlyFilter ? (FieldOnlyFilter) filter : null,
                filter instanceof LogicalFilter ? (LogicalFilter) filter : null,
                filter instanceof NotFilter ? (NotFilter) filter : null,
                filter instanceof InFilter ? (InFilter) filter : null,
                filter instanceof MatchAllFilter ? (MatchAllFilter) filter : null,
                filter instanceof HasFilter ? (HasFilter) filter : null,
                filter instanceof FullTextSearchFilter ? (FullTextSearchFilter) filter : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each slot is written as its own field, including the null ones.
        FilterHolderCreator.writeToParcel(this, dest, flags);
    }
}
