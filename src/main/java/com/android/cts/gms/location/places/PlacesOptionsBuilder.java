package com.android.cts.gms.location.places;

/**
 * Builds PlacesOptions; PlacesClientFactory builds the default options (no clientId) with it.
 * Written from its caller.
 */
public final class PlacesOptionsBuilder {
    public String clientId;

    /**
     * Reads clientId at build time. If it was never set, it is null.
     */
    public PlacesOptions build() {
        return new PlacesOptions(clientId);
    }
}
