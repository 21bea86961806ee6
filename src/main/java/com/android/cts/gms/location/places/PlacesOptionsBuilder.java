package com.android.cts.gms.location.places;

/**
 * Builds PlacesOptions; PlacesClientFactory builds the default options (no clientId) with it.
 */
public final class PlacesOptionsBuilder {
    public String clientId;

    public PlacesOptions build() {
        return new PlacesOptions(clientId);
    }
}
