package com.android.cts.gms.location;

import com.android.cts.gms.common.api.Api;

/**
 * LocationApis under the name some callers use.
 */
public final class LocationAccess {
    /**
     * These are the same instances as in LocationApis, read when this class initializes, so both
     * names share one client key and API.
     */
    public static final Api API = LocationApis.api;
    public static final LocationApi locationApi = LocationApis.locationApi;

    private LocationAccess() {
    }
}
