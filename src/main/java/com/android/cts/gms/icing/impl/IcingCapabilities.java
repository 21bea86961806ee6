package com.android.cts.gms.icing.impl;

import com.android.cts.gms.icing.config.IcingSettings;

/** What the index may do on this device beside its own work. */
public final class IcingCapabilities {

    /** Whether the apps' global search parameters are fetched whatever the account's opt-in. */
    public static final class AppParamsSetting {
        public boolean isEnabled() {
            return (IcingSettings.appParamsEnabled.get()).booleanValue();
        }
    }

    public final AppParamsSetting setting = new AppParamsSetting();
}
