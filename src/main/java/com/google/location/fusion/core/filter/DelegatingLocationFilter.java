package com.google.location.fusion.core.filter;

import com.google.location.fusion.LocationFilter;
import com.google.location.fusion.LocationProvider;
import com.google.location.fusion.engine.data.Location2;

/**
 * Passes every input to one filter and answers with its results.
 */
public final class DelegatingLocationFilter extends LocationProvider {
    private final LocationFilter delegate;

    public DelegatingLocationFilter(LocationFilter delegate) {
        this.delegate = delegate;
        // Also the only entry in filters, so inputs, getLevel and reset reach it too. A null
        // delegate throws on the first call.
        this.filters = new LocationFilter[] {delegate};
    }

    @Override
    public Location2 getLocation() {
        return delegate.getLocation();
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }
}
