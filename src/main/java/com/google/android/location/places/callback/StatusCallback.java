package com.google.android.location.places.callback;

/**
 * Where a places request that answers only a status (a quota check before a delivery) ends.
 * Written from its callers (the MASF status request listener, the place estimate and nearby alert
 * deliveries).
 */
public interface StatusCallback {
    /**
     * Carries only the status code; no results come with it.
     */
    void onStatus(int placesStatusCode);
}
