/*
 * Mutable builder for QueryFilterParameters that starts with mode 0, limit -1 and no types; build
 * hands the current mode, limit and types array to the QueryFilterParameters constructor.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.common.internal.Preconditions;

public final class QueryFilterParametersBuilder
{

    private int mode;
    private int limit;
    /**
     * Public and set directly by callers; no setter method exists for it.
     */
    public int types[];

    public final QueryFilterParametersBuilder enableMode()
    {
        Preconditions.checkArgument(true);
        mode = 1;
        return this;
    }

    // The given value is not used; the limit is always set to 1.
    public final QueryFilterParametersBuilder enableLimit(int limit)
    {
        Preconditions.checkArgument(true);
        this.limit = 1;
        return this;
    }

    public final QueryFilterParameters build()
    {
        return new QueryFilterParameters(mode, limit, types, (byte) 0);
    }

    public QueryFilterParametersBuilder()
    {
        mode = 0;
        limit = -1;
        types = null;
    }
}
