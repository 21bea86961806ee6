package com.android.cts.gms.icing.impl;

import java.util.Map;

/** The scoring parameters of global search: the factor by which each app's results are demoted. */
public final class GlobalSearchParams {
    private final Map<String, Double> demotions;

    public GlobalSearchParams(Map<String, Double> demotions) {
        this.demotions = demotions;
    }

    /** The app's demotion factor; 1 (none) for an app that has none. */
    public double getFactor(String packageName) {
        Double factor = demotions.get(packageName);
        // A null entry gives 1 as a missing one does; the map is held as given.
        return factor == null ? 1.0 : factor.doubleValue();
    }
}
