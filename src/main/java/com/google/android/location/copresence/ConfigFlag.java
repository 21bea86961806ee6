/*
 * Base for copresence configuration flags. A lookup first consults the single static
 * SharedPreferences shared by every flag, reading through the subclass's readPref only when the
 * name is present there. Otherwise the value comes from the wrapped defaultFlag. Until initialize
 * has run, every lookup uses defaultFlag. Both factories pair a flag with a defaultFlag built from
 * the same name and default.
 */
package com.google.android.location.copresence;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.common.internal.cg;

public abstract class ConfigFlag extends com.android.cts.gms.common.a.d_2 {
    static SharedPreferences prefs;
    protected com.android.cts.gms.common.a.d_2 defaultFlag;

    /**
     * Only the first call that finds prefs unset opens the preferences; later calls keep that
     * instance whatever context they pass.
     */
    public static synchronized void initialize(Context context) {
        cg.a(context);
        if (prefs == null) {
            prefs = context.getSharedPreferences("copresence_preferences", Context.MODE_PRIVATE);
        }
    }

    public static ConfigFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, com.android.cts.gms.common.a.d_2.a(name, defaultValue), Boolean.valueOf(defaultValue), defaultValue);
    }

    public static ConfigFlag stringFlag(String name, String defaultValue) {
        return new StringFlag(name, com.android.cts.gms.common.a.d_2.a(name, defaultValue), defaultValue, defaultValue);
    }

    protected ConfigFlag(String name, com.android.cts.gms.common.a.d_2 defaultFlag, Object defaultValue) {
        super(name, defaultValue);
        this.defaultFlag = defaultFlag;
    }

    // A value stored in the preferences wins over the default flag.
    @Override
    protected final Object a(String name) {
        Object obj = null;
        if (prefs != null) {
            // A present key whose read yields null still falls back to defaultFlag; on Android,
            // getBoolean throws ClassCastException if the stored value has another type.
            if (prefs.contains(name)) {
                obj = readPref(name);
            }
            if (obj == null) {
                obj = this.defaultFlag.c();
            }
        } else {
            obj = this.defaultFlag.c();
        }
        return obj;
    }

    protected abstract Object readPref(String name);
}
