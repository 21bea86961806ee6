package com.android.cts.gms.common.settings;

import android.content.Context;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The Gservices settings reader under the name these callers use; all its readers are those of
 * com.android.cts.gms.common.gservices.GservicesSettings.
 */
public class GservicesSettings extends com.android.cts.gms.common.gservices.GservicesSettings {
    public GservicesSettings(Context context) {
        super(context);
    }

    /** The int value of the flag (see getInt(ConfigFlag)). */
    public static int getValue(ConfigFlag flag) {
        // Static, so it needs no instance or Context; it only forwards to the inherited getInt.
        return getInt(flag);
    }
}
