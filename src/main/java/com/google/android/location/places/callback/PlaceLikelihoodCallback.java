package com.google.android.location.places.callback;

import java.util.List;

/**
 * Where a places request's answer goes: a places status code and the place likelihoods
 * (PlaceLikelihoodEntity) found. Used by the MASF request callback, the merger of cached and
 * fetched places, the nearby alert and estimate deliveries.
 */
public interface PlaceLikelihoodCallback {
    void onResult(int placesStatusCode, List likelihoodList);
}
