package com.android.cts.gms.people.util;

/** Holds people queries over a source. */
public class QueryStore {
    final QuerySource source;

    public QueryStore(QuerySource source) {
        // Every query of this store goes over the source given here.
        this.source = source;
    }
}
