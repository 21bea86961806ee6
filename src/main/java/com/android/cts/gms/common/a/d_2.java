package com.android.cts.gms.common.a;

import android.content.Context;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * A Gservices flag whose value a subclass may read from elsewhere under its name (a(String)):
 * c() is the Gservices value, d() the value through that reader.
 */
public class d_2 extends ConfigFlag<Object> {
    protected d_2(String name, Object defaultValue) {
        super(name, defaultValue);
    }

    /** Gives the flags the context they read Gservices through. */
    public static void a(Context context) {
        init(context);
    }

    public static d_2 a(String name, boolean defaultValue) {
        // The default is boxed, so c() and d() return Object for every flag.
        return new d_2(name, Boolean.valueOf(defaultValue));
    }

    public static d_2 a(String name, String defaultValue) {
        return new d_2(name, defaultValue);
    }

    /** The Gservices value, or the default. */
    public final Object c() {
        return get();
    }

    /** The flag's value as its reader gives it. */
    public final Object d() {
        // An override of a(String) changes only what d() returns, never c().
        return a(key);
    }

    /**
     * By default this ignores the name and returns the Gservices value.
     */
    protected Object a(String name) {
        return get();
    }
}
