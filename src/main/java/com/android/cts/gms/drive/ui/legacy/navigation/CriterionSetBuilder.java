/*
 * Collects criteria in a public list in insertion order; addCriterion appends without removing
 * duplicates and returns the builder so calls can be chained.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Accumulates criteria for a {@link CriterionSet}.
 */
public final class CriterionSetBuilder {

    public final List criteria = new ArrayList();

    public final CriterionSetBuilder addCriterion(Criterion criterion) {
        criteria.add(criterion);
        return this;
    }
}
