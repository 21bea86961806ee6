package com.android.cts.gms.config;

import com.android.cts.gms.common.api.ApiOptions;

/**
 * The key that the config calls and the config client are registered under.
 */
public final class RemoteConfig {
    /**
     * A single static instance, so every lookup sees the same object.
     */
    public static final ApiOptions API = new ApiOptions();
}
