/*
 * Carries a query built by QueryRequestBuilder: the list of FilterEntry objects, which is null
 * when no filter was added, and the parameters it exposes through QueryFilterProvider.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.internal.QueryFilterParameters;
import com.android.cts.gms.contextmanager.internal.QueryFilterProvider;

import java.util.ArrayList;

public final class QueryRequest2 implements QueryFilterProvider {
    public final ArrayList filters;
    private final QueryFilterParameters parameters;

    /**
     * The trailing byte has no use beyond giving this package-private constructor a separate
     * signature.
     */
    QueryRequest2(ArrayList filters, QueryFilterParameters parameters, byte ignored) {
        this(filters, parameters);
    }

    private QueryRequest2(ArrayList filters, QueryFilterParameters parameters) {
        this.filters = filters;
        this.parameters = Preconditions.checkNotNull(parameters);
    }

    @Override
    public final QueryFilterParameters getQueryParameters() {
        return this.parameters;
    }
}
