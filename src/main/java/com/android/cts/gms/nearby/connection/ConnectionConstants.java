/*
 * Lists the strategy values 1 and 2 as the supported set.
 */
package com.android.cts.gms.nearby.connection;

import java.util.Arrays;
import java.util.List;

public interface ConnectionConstants {
    public static final List SUPPORTED_STRATEGIES = Arrays.asList(1, 2);
}
