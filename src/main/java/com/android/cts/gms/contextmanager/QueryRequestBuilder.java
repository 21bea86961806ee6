/*
 * Gathers FilterEntry objects and query parameters, then builds a QueryRequest2. The filter list
 * is created only on the first add, so calling build with no filters passes null as the list.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.internal.KeyFilterImpl;
import com.android.cts.gms.contextmanager.internal.QueryFilterParametersBuilder;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl;

import java.util.ArrayList;

public final class QueryRequestBuilder {
    private ArrayList filters;
    private QueryFilterParametersBuilder paramsBuilder = new QueryFilterParametersBuilder();

    /**
     * The TimeFilter is cast to TimeFilterImpl, so any other implementation raises
     * ClassCastException here. The new entry carries no key filter.
     */
    public final QueryRequestBuilder addFilter(int filterType, TimeFilter timeFilter) {
        ensureFilters();
        this.filters.add(new FilterEntry(filterType, (TimeFilterImpl) timeFilter, null, (byte) 0));
        return this;
    }

    /**
     * Key filters always use filter type 4, and the key filter goes through
     * Preconditions.checkNotNull before the list is touched.
     */
    public final QueryRequestBuilder addKeyFilter(TimeFilter timeFilter, KeyFilter keyFilter) {
        Preconditions.checkNotNull(keyFilter);
        ensureFilters();
        this.filters.add(new FilterEntry(4, (TimeFilterImpl) timeFilter, (KeyFilterImpl) keyFilter, (byte) 0));
        return this;
    }

    /**
     * Calls enableMode and then enableLimit(1) on the parameters builder that build will later
     * use.
     */
    public final QueryRequestBuilder setDefaults() {
        Preconditions.checkArgument(true);
        this.paramsBuilder.enableMode();
        this.paramsBuilder.enableLimit(1);
        return this;
    }

    public final QueryRequest2 build() {
        // The parameters are built at this point, so setDefaults must be called before build to
        // take effect.
        return new QueryRequest2(this.filters, this.paramsBuilder.build(), (byte) 0);
    }

    private void ensureFilters() {
        if (this.filters == null) {
            this.filters = new ArrayList();
        }
    }
}
