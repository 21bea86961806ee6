package com.android.cts.gms.drive.query;

import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.query.internal.LogicalFilter;
import com.android.cts.gms.drive.query.internal.Operator;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Query: the entries must match every added filter; sortOrder, when set, orders them.
 */
public class QueryBuilder {
    private final List filters = new ArrayList();
    private final List fields = new ArrayList();
    public SortOrder sortOrder;

    public QueryBuilder() {
    }

    /**
     * Starts from a query: its filter, order and fields.
     */
    public QueryBuilder(Query query) {
        // The source query's whole filter becomes one term of the new AND, so any filter added
        // later narrows it further.
        filters.add(query.filter);
        sortOrder = query.sortOrder;
        fields.addAll(query.fields);
    }

    public QueryBuilder addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /**
     * The fields each result carries.
     */
    public QueryBuilder setFields(FieldType... requested) {
        // Replaces every field set before, including those copied from a query. Calling with no
        // arguments leaves the list empty, which means all fields.
        fields.clear();
        for (FieldType field : requested) {
            fields.add(field.getName());
        }
        return this;
    }

    public Query build() {
        // The fields are copied, so a later setFields call does not change this query.
        return new Query(1, new LogicalFilter(Operator.AND, filters), sortOrder, new ArrayList(fields));
    }
}
