package com.android.cts.gms.drive.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Collection helpers of Drive.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /**
     * The values as a set; null gives an empty set.
     */
    public static Set toSet(Object[] values) {
        // Duplicates collapse. The result is a new HashSet that later changes to the array do not
        // affect.
        return values == null ? new HashSet() : new HashSet(Arrays.asList(values));
    }
}
