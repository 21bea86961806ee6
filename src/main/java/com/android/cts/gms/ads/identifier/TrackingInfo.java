package com.android.cts.gms.ads.identifier;

/**
 * The advertising id and whether ad tracking is limited, as read from the advertising id service.
 */
public final class TrackingInfo {
    /**
     * Kept as the service returned it; no format check here.
     */
    public final String id;
    public final boolean limitTracking;

    public TrackingInfo(String id, boolean limitTracking) {
        this.id = id;
        this.limitTracking = limitTracking;
    }
}
