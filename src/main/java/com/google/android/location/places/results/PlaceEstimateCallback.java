package com.google.android.location.places.results;

import java.util.List;

/**
 * Receives a place estimate once its places are resolved: a status and the place likelihoods.
 * Implemented by the place subscriptions' estimate callback.
 */
public interface PlaceEstimateCallback {
    void onEstimate(int statusCode, List estimation);
}
