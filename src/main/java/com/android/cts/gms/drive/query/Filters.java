package com.android.cts.gms.drive.query;

import com.android.cts.gms.drive.metadata.CollectionFieldType;
import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.query.internal.ComparisonFilter;
import com.android.cts.gms.drive.query.internal.InFilter;
import com.android.cts.gms.drive.query.internal.LogicalFilter;
import com.android.cts.gms.drive.query.internal.NotFilter;
import com.android.cts.gms.drive.query.internal.Operator;

import java.util.Arrays;
import java.util.Date;

/**
 * Makes the filters of a query.
 */
public final class Filters {
    private Filters() {
    }

    /**
     * Entries whose field equals the value.
     */
    public static Filter eq(FieldType field, Object value) {
        // The field and value are stored together in one bundle, not as separate members.
        return new ComparisonFilter(Operator.EQUALS, field, value);
    }

    /**
     * Entries whose collection field holds the value: a collection equals a value it holds.
     */
    public static Filter eq(CollectionFieldType field, Object value) {
        // Equality on a collection field means membership, so this makes an InFilter rather than a
        // ComparisonFilter.
        return in(field, value);
    }

    /**
     * Entries that every one of the filters matches.
     */
    public static Filter and(Filter... filters) {
        // Arrays.asList wraps the caller's array without copying it.
        return new LogicalFilter(Operator.AND, Arrays.asList(filters));
    }

    /**
     * Entries whose collection field holds the value.
     */
    public static Filter in(CollectionFieldType field, Object value) {
        return new InFilter(field, value);
    }

    /**
     * Entries that were shared with the account: those with a shared-with-me date.
     */
    public static Filter sharedWithMe() {
        // Strictly after the epoch start, Date(0) at 1970-01-01T00:00:00Z; a date of exactly that
        // instant does not match.
        return new ComparisonFilter(Operator.GREATER_THAN, DateFields.SHARED_WITH_ME_DATE, new Date(0));
    }

    /**
     * Entries that the account has opened: those with a last-viewed-by-me date.
     */
    public static Filter openedByMe() {
        // Same rule as sharedWithMe: the last-viewed date must be strictly after Date(0).
        return new ComparisonFilter(Operator.GREATER_THAN, DateFields.LAST_VIEWED_BY_ME_DATE, new Date(0));
    }

    /**
     * Entries that the filter does not match.
     */
    public static Filter not(Filter filter) {
        // Wraps the given filter; it does not invert its operator.
        return new NotFilter(filter);
    }
}
