package com.android.cts.gms.common.c;

import android.content.Context;

/**
 * The Gservices settings reader under the name these callers use; all its readers are those of
 * com.android.cts.gms.common.gservices.GservicesSettings.
 */
public class GservicesSettings extends com.android.cts.gms.common.gservices.GservicesSettings {
    public GservicesSettings(Context context) {
        super(context);
    }

    /** The device's android id in hex, as getAndroidId gives it. */
    public final String getIdHex() {
        // Returns exactly what getAndroidId returns; no conversion of its own.
        return getAndroidId();
    }
}
