/*
 * Collects inclusion rules and query settings, and build packages them into a
 * ContextDataFilterImpl that subscribe can use.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.QueryFilterParametersBuilder;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl$Inclusion;

import java.util.HashSet;

public final class ContextFilterBuilder {
    private HashSet exclusions;
    private HashSet inclusions;
    public QueryFilterParametersBuilder settings = new QueryFilterParametersBuilder();

    /**
     * The set is created only when first needed, so if addInclusion is never called, build passes
     * null for inclusions. The time filter must be a TimeFilterImpl, or the cast throws.
     */
    public final ContextFilterBuilder addInclusion(int contextType, TimeFilter timeFilter) {
        if (this.inclusions == null) {
            this.inclusions = new HashSet();
        }
        this.inclusions.add(new ContextDataFilterImpl$Inclusion(contextType, (TimeFilterImpl) timeFilter));
        return this;
    }

    public final ContextFilter build() {
        return new ContextDataFilterImpl(this.inclusions, this.exclusions, this.settings.build());
    }
}
