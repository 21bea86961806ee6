package com.android.cts.gms.auth.support;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * A feature switch read from a config flag each time it is asked.
 */
public final class FeatureFlag {
    public final ConfigFlag flag;

    public FeatureFlag(ConfigFlag flag) {
        // Keeps the flag object itself, not a value read at construction.
        this.flag = flag;
    }
}
