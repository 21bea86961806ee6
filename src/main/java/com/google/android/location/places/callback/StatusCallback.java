package com.google.android.location.places.callback;

/**
 * Where a places request that answers only a status (a quota check before a delivery) ends.
 * Used by the MASF status request listener, the place estimate and nearby alert deliveries.
 */
public interface StatusCallback {
    void onStatus(int placesStatusCode);
}
