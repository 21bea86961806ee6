package com.android.cts.gms.drive.query;

import com.android.cts.gms.drive.metadata.CollectionFieldType;
import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.query.internal.ComparisonFilter;
import com.android.cts.gms.drive.query.internal.InFilter;
import com.android.cts.gms.drive.query.internal.LogicalFilter;
import com.android.cts.gms.drive.query.internal.NotFilter;
import com.android.cts.gms.drive.query.internal.Operator;

import java.util.Arrays;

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
        return new ComparisonFilter(Operator.EQUALS, field, value);
    }

    /**
     * Entries that every one of the filters matches.
     */
    public static Filter and(Filter... filters) {
        return new LogicalFilter(Operator.AND, Arrays.asList(filters));
    }

    /**
     * Entries whose collection field holds the value.
     */
    public static Filter in(CollectionFieldType field, Object value) {
        return new InFilter(field, value);
    }

    /**
     * Entries that the filter does not match.
     */
    public static Filter not(Filter filter) {
        return new NotFilter(filter);
    }
}
