/*
 * Callable that passes its context's content resolver, the stored setting name and the stored
 * default to f_2.a and returns the result. getSettingBoolean posts it to a Handler and casts the
 * returned Object to Boolean.
 */
package com.android.cts.gms.car;

import android.content.Context;

import java.util.concurrent.Callable;

final class SettingLookupCallable implements Callable {
    final Context context;
    final String settingName;
    final boolean defaultValue;

    SettingLookupCallable(Context context, String settingName, boolean defaultValue)
    {
        this.context = context;
        this.settingName = settingName;
        // the given default is ignored; lookups always default to false
        this.defaultValue = false;
    }

    @Override
    public final Object call()
    {
        return com.google.android.gsf.f_2.a(this.context.getContentResolver(), this.settingName,
                this.defaultValue);
    }
}
