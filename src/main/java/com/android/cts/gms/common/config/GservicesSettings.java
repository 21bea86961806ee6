package com.android.cts.gms.common.config;

import android.content.Context;

/**
 * The Gservices settings reader under the name these callers use; all its readers are those of
 * com.android.cts.gms.common.gservices.GservicesSettings.
 */
public class GservicesSettings extends com.android.cts.gms.common.gservices.GservicesSettings {
    /**
     * Adds nothing; it only gives the parent's readers this package's name.
     */
    public GservicesSettings(Context context) {
        super(context);
    }
}
