package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The names of the data types that the program itself supports (its built-in types). */
final class DataTypeNames {
    /**
     * Built once at class load. The HashSet copies the names, so later writes to
     * BUILT_IN_TYPE_NAMES do not reach this read-only set.
     */
    static final Set<String> SUPPORTED = Collections.unmodifiableSet(
            new HashSet<String>(Arrays.asList(DataSourceNameUtils.BUILT_IN_TYPE_NAMES)));

    private DataTypeNames() {
    }
}
