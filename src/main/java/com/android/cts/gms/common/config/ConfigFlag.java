package com.android.cts.gms.common.config;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Binder;

import com.google.android.gsf.Gservices;

/**
 * A setting read from Gservices under its key, with a default for when the key is unset or no
 * context has been given yet (init).
 */
public class ConfigFlag {
    private static final Object lock = new Object();
    private static ContentResolver resolver;

    protected final String key;
    protected final Object defaultValue;

    protected ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Gives the flags the context they read their values through. */
    public static void init(Context context) {
        synchronized (lock) {
            if (resolver == null) {
                resolver = context.getContentResolver();
            }
        }
    }

    public static void initialize(Context context) {
        init(context);
    }

    public static ConfigFlag create(String key, boolean defaultValue) {
        return new ConfigFlag(key, Boolean.valueOf(defaultValue));
    }

    public static ConfigFlag create(String key, String defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag create(String key, int defaultValue) {
        return new ConfigFlag(key, Integer.valueOf(defaultValue));
    }

    public static ConfigFlag create(String key, long defaultValue) {
        return new ConfigFlag(key, Long.valueOf(defaultValue));
    }

    public static ConfigFlag create(String key, float defaultValue) {
        return new ConfigFlag(key, Float.valueOf(defaultValue));
    }

    public static ConfigFlag create(String key, double defaultValue) {
        return new ConfigFlag(key, Double.valueOf(defaultValue));
    }

    // The other names under which the files create flags.

    public static ConfigFlag define(String key, boolean defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag define(String key, String defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag of(String key, boolean defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag of(String key, String defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag of(String key, int defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag of(String key, Integer defaultValue) {
        return create(key, defaultValue.intValue());
    }

    public static ConfigFlag of(String key, long defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag of(String key, float defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag of(String key, Float defaultValue) {
        return create(key, defaultValue.floatValue());
    }

    public static ConfigFlag of(String key, double defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag ofBoolean(String key, boolean defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag ofString(String key, String defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag ofInteger(String key, int defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag ofLong(String key, long defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag ofFloat(String key, float defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag ofDouble(String key, double defaultValue) {
        return create(key, defaultValue);
    }

    /** Reads the value as the type of the default; an unset or unparsable value gives the default. */
    private Object read(ContentResolver resolver) {
        if (defaultValue instanceof Boolean) {
            return Gservices.getBoolean(resolver, key, ((Boolean) defaultValue).booleanValue());
        }
        if (defaultValue instanceof Integer) {
            return Gservices.getInt(resolver, key, ((Integer) defaultValue).intValue());
        }
        if (defaultValue instanceof Long) {
            return Gservices.getLong(resolver, key, ((Long) defaultValue).longValue());
        }
        String value = Gservices.getString(resolver, key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Float) {
                return Float.valueOf(value);
            }
            if (defaultValue instanceof Double) {
                return Double.valueOf(value);
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return value;
    }

    /** The value under the key, or the default before init. */
    public final Object get() {
        ContentResolver current;
        synchronized (lock) {
            current = resolver;
        }
        if (current == null) {
            return defaultValue;
        }
        // Read as this process, not as a binder caller.
        long identity = Binder.clearCallingIdentity();
        try {
            return read(current);
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }

    public final Object getValue() {
        return get();
    }

    public final String getKey() {
        return key;
    }
}
