/*
 * A FilterVisitor whose every visit returns one shared flag, and only visitText can raise that
 * flag. So after a walk over a filter tree, the last returned value tells whether any text seen
 * was non-empty. The flag is never cleared, so an instance carries its answer into all later
 * visits.
 */
package com.android.cts.gms.drive.query.internal;

import com.android.cts.gms.drive.metadata.CollectionFieldType;
import com.android.cts.gms.drive.metadata.FieldType;

import java.util.List;

/**
 * Reports whether a non-empty full-text search string has been visited.
 */
public final class BooleanFilterVisitor implements FilterVisitor {

    /**
     * Sticky across calls: it starts false, turns true once and then stays true, so a reused
     * instance keeps returning true.
     */
    private Boolean hasSearchableFullTextFilter = false;

    @Override
    public final Object visitNone() {
        return this.hasSearchableFullTextFilter;
    }

    @Override
    public final Object visitKeyValue(CollectionFieldType collectionFieldType, Object key) {
        return this.hasSearchableFullTextFilter;
    }

    @Override
    public final Object visitField(FieldType fieldType) {
        return this.hasSearchableFullTextFilter;
    }

    @Override
    public final Object visitFieldValue(FieldType fieldType, Object value) {
        return this.hasSearchableFullTextFilter;
    }

    @Override
    public final Object visitComparison(Operator operator, FieldType fieldType,
            Object value) {
        return this.hasSearchableFullTextFilter;
    }

    @Override
    public final Object visitLogical(Operator operator, List filterHolders) {
        return this.hasSearchableFullTextFilter;
    }

    @Override
    public final Object visitValue(Object value) {
        return this.hasSearchableFullTextFilter;
    }

    @Override
    public final Object visitText(String fullTextSearchString) {
        // An empty string leaves the flag as it was, so "" after "abc" still returns true; a null
        // string throws NullPointerException here.
        if (!fullTextSearchString.isEmpty()) {
            this.hasSearchableFullTextFilter = true;
        }
        return this.hasSearchableFullTextFilter;
    }
}
