package com.android.cts.gms.panorama;

import com.android.cts.gms.common.api.ApiOptions;

/**
 * The key that the panorama calls and the panorama client are registered under.
 */
public final class Panoramas {
    /**
     * A single shared instance, through which the panorama calls and the panorama client find each
     * other.
     */
    public static final ApiOptions API = new ApiOptions();
}
