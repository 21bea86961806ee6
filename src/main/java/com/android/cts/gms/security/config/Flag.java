/*
 * Wraps a ConfigFlag and an optional ValueFilter. get reads the current value and, when the
 * privilege check fails, passes it through the filter. SnetFlags supplies the context that get
 * depends on.
 */
package com.android.cts.gms.security.config;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.config.ConfigFlag;

public final class Flag {
    /**
     * Package-visible so that SnetFlags can read the key when building its bundle.
     */
    ConfigFlag flag;
    /**
     * Null for flags built without a filter; get then returns the raw value.
     */
    private ValueFilter filter;

    private Flag(ConfigFlag flag) {
        this.flag = flag;
    }

    private Flag(ConfigFlag flag, ValueFilter filter) {
        this(flag);
        this.filter = filter;
    }

    public static Flag ofBoolean(String name, Boolean defaultValue) {
        // Unboxing the default means a null Boolean throws NullPointerException here.
        return new Flag(ConfigFlag.ofBoolean(name, defaultValue.booleanValue()));
    }

    public static Flag ofLong(String name, Long defaultValue) {
        return new Flag(ConfigFlag.ofLong(name, defaultValue));
    }

    public static Flag ofInteger(String name, Integer defaultValue) {
        return new Flag(ConfigFlag.ofInteger(name, defaultValue));
    }

    public static Flag ofString(String name, String defaultValue) {
        return new Flag(ConfigFlag.ofString(name, defaultValue));
    }

    public static Flag ofLongFiltered(String name, Long defaultValue, ValueFilter filter) {
        return new Flag(ConfigFlag.ofLong(name, defaultValue), filter);
    }

    public final Object get() {
        Object value = flag.getValue();
        // The filter is only applied once a context is known and the package manager check fails.
        return filter != null && SnetFlags.appContext != null
                && !PackageVerifier.isPrivileged(SnetFlags.appContext.getPackageManager())
                ? filter.apply(value) : value;
    }
}
