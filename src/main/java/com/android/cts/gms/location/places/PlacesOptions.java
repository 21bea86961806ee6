package com.android.cts.gms.location.places;

/**
 * Options of the places APIs: the API key clientId, which PlacesClient hands to the service in
 * its PlacesParams.
 */
public final class PlacesOptions {
    public final String clientId;

    PlacesOptions(String clientId) {
        this.clientId = clientId;
    }
}
