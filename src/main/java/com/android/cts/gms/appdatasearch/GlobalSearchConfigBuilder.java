package com.android.cts.gms.appdatasearch;

import java.util.ArrayList;
import java.util.List;

/** Collects a corpus's global search section weights (by section type code) and features. */
public final class GlobalSearchConfigBuilder {
    /**
     * One weight per section type name, indexed by section type code, all 0 to start.
     */
    public final int[] sectionWeights = new int[SectionTypes.NAMES.length];
    /**
     * Feature.addTo on this list keeps one feature per id.
     */
    public final List features = new ArrayList();
}
