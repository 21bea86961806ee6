package com.android.cts.gms.common.config;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Binder;

import com.google.android.gsf.Gservices;

/**
 * A setting read from Gservices under its key, with a default for when the key is unset or no
 * context has been given yet (init).
 */
public class ConfigFlag<T> {
    /**
     * Guards resolver, which init writes and get reads, possibly from different threads.
     */
    private static final Object lock = new Object();
    private static ContentResolver resolver;

    protected final String key;
    protected final T defaultValue;

    protected ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Gives the flags the context they read their values through: the application's, as it is now
     * (an activity's context is not kept).
     */
    public static void init(Context context) {
        // The application context outlives any activity; when it is null, the given context is
        // used as it is.
        Context application = context.getApplicationContext();
        synchronized (lock) {
            resolver = (application != null ? application : context).getContentResolver();
        }
    }

    public static void initialize(Context context) {
        init(context);
    }

    /**
     * Primitives are boxed, so read can pick the reader by the default's class.
     */
    public static ConfigFlag<Boolean> create(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, Boolean.valueOf(defaultValue));
    }

    public static ConfigFlag<String> create(String key, String defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    public static ConfigFlag<Integer> create(String key, int defaultValue) {
        return new ConfigFlag<>(key, Integer.valueOf(defaultValue));
    }

    public static ConfigFlag<Long> create(String key, long defaultValue) {
        return new ConfigFlag<>(key, Long.valueOf(defaultValue));
    }

    public static ConfigFlag<Float> create(String key, float defaultValue) {
        return new ConfigFlag<>(key, Float.valueOf(defaultValue));
    }

    public static ConfigFlag<Double> create(String key, double defaultValue) {
        return new ConfigFlag<>(key, Double.valueOf(defaultValue));
    }

    // The other names under which the files create flags.

    public static ConfigFlag<Boolean> define(String key, boolean defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<String> define(String key, String defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Integer> define(String key, int defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Long> define(String key, long defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Boolean> of(String key, boolean defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<String> of(String key, String defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Integer> of(String key, int defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Integer> of(String key, Integer defaultValue) {
        // defaultValue must not be null; unboxing it throws.
        return create(key, defaultValue.intValue());
    }

    public static ConfigFlag<Long> of(String key, long defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Float> of(String key, float defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Float> of(String key, Float defaultValue) {
        // defaultValue must not be null; unboxing it throws.
        return create(key, defaultValue.floatValue());
    }

    public static ConfigFlag<Double> of(String key, double defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Boolean> ofBoolean(String key, boolean defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<String> ofString(String key, String defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Integer> ofInteger(String key, int defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Long> ofLong(String key, long defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Float> ofFloat(String key, float defaultValue) {
        return create(key, defaultValue);
    }

    public static ConfigFlag<Double> ofDouble(String key, double defaultValue) {
        return create(key, defaultValue);
    }

    /** Reads the value as the type of the default; an unset or unparsable value gives the default. */
    private Object read(ContentResolver resolver) {
        // The default's type picks the reader, so a flag with a null default is read as a string
        // and gives null when unset.
        if (defaultValue instanceof Boolean) {
            return Gservices.getBoolean(resolver, key, ((Boolean) defaultValue).booleanValue());
        }
        if (defaultValue instanceof Integer) {
            return Gservices.getInt(resolver, key, ((Integer) defaultValue).intValue());
        }
        if (defaultValue instanceof Long) {
            return Gservices.getLong(resolver, key, ((Long) defaultValue).longValue());
        }
        // Float, Double and String flags read the raw string first; an unset key keeps the
        // default.
        String value = Gservices.getString(resolver, key, null);
        if (value == null) {
            return defaultValue;
        }
        // For a Float flag, "1.5" gives 1.5f and "abc" gives the default.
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
        // A default of any other type, String among them, gets the raw string.
        return value;
    }

    /** The value under the short name the location code reads it by (d_2 reads its own way). */
    public T d() {
        return get();
    }

    /** The value under the key, or the default before init. */
    @SuppressWarnings("unchecked")
    public final T get() {
        ContentResolver current;
        synchronized (lock) {
            // Only the copy is taken under the lock; the lookup runs outside it, so a slow read
            // does not hold up init or other readers.
            current = resolver;
        }
        // Before init every flag gives its default, with no error.
        if (current == null) {
            return defaultValue;
        }
        // Read as this process, not as a binder caller.
        long identity = Binder.clearCallingIdentity();
        try {
            return (T) read(current);
        } finally {
            // Restored in finally, so the caller's identity comes back even when the read throws.
            Binder.restoreCallingIdentity(identity);
        }
    }

    public final T getValue() {
        return get();
    }

    public final T peek() {
        return get();
    }

    public final String getKey() {
        return key;
    }
}
