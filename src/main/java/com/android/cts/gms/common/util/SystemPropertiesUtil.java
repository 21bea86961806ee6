package com.android.cts.gms.common.util;

import android.os.SystemProperties;

/**
 * Reads the system's properties (ro.*, and the like).
 */
public final class SystemPropertiesUtil {
    private SystemPropertiesUtil() {
    }

    /** The property's value, or the default when it is unset. */
    public static String get(String key, String defaultValue) {
        // A property that is set but empty also gives defaultValue.
        return SystemProperties.get(key, defaultValue);
    }
}
