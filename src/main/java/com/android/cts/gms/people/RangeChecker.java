/*
 * Checks that n lies in 0 to 4 inclusive and fails with the given message otherwise; for example,
 * 4 passes and 5 fails.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.internal.Preconditions;

public final class RangeChecker {
    public static void checkRange(int n, String errorMessage) {
        Preconditions.checkArgument(0 <= n && n <= 4, errorMessage);
    }
}
