package com.android.cts.gms.common.util;

import android.os.Build;

/** Checks of the platform's API level. */
public final class VersionUtil {
    private VersionUtil() {
    }

    public static boolean isAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    /**
     * Same result as isAtLeast; isApiAtLeast is the same too.
     */
    public static boolean isAtLeastApi(int sdk) {
        return isAtLeast(sdk);
    }

    public static boolean isApiAtLeast(int sdk) {
        return isAtLeast(sdk);
    }
}
