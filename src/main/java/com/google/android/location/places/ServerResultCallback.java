/*
 * Receives a server place answer for CachingPlaceInference. Non-empty answers are stored in its
 * place cache under the scan captured at request time, and every answer is forwarded as an
 * estimate.
 */
package com.google.android.location.places;

import com.google.android.location.data.ScanList;

import java.util.List;

/**
 * Reports results from the server to the {@link CachingPlaceInference}.
 */
final class ServerResultCallback implements PlaceResult {
  final CachingPlaceInference owner;
  final ScanList request;

  ServerResultCallback(CachingPlaceInference owner, ScanList request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void onResults(List<PlaceIdEntry> results) {
    PlaceInferenceLogger.getLogger()
        .log("Results from server: " + results.size() + " places");
    if (owner.placeCache != null && !results.isEmpty()) {
      // A null request means no scan had been recorded when the query was made, so there is no key
      // to cache under.
      if (request != null) {
        owner.placeCache.reportPlaces(request, results);
      }
    }
    owner.listener.onEstimate(
        new PlaceResult2(
            results,
            50.0,
            owner.clock.elapsedRealtime()));
  }

  @Override
  public void onEmpty() {
    // No estimate is sent in this case.
    PlaceInferenceLogger.getLogger()
        .log("No new place inference. Status code: -1");
  }
}
