package com.android.cts.gms.icing.impl;

import java.util.List;

/** A set of experiment ids saved for the index service. */
public final class ExperimentConfig {
    public final List<Integer> experimentIds;

    /**
     * The list is kept as given, not copied.
     */
    public ExperimentConfig(List<Integer> experimentIds) {
        this.experimentIds = experimentIds;
    }
}
