/*
 * Converts a place-likelihood response into PlaceIdEntry values, each holding a place id and its
 * likelihood, and passes them to a PlaceResult.
 */
package com.google.android.location.places;

import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts callback types from PlacesClient to PlaceResult.
 */
final class PlaceLikelihoodCallback implements com.google.android.location.places.callback.PlaceLikelihoodCallback {
  private final PlaceResult callback;

  PlaceLikelihoodCallback(PlaceResult callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(int statusCode, List likelihoods) {
    // Only status 0 reaches the PlaceResult. Any other status is dropped with no call, and an
    // empty list with status 0 is forwarded as an empty result.
    if (statusCode == 0) {
      List<PlaceIdEntry> entries = new ArrayList<>(likelihoods.size());
      for (PlaceLikelihoodEntity likelihood : (List<PlaceLikelihoodEntity>) likelihoods) {
        entries.add(new PlaceIdEntry(likelihood.place.getId(), likelihood.likelihood));
      }
      callback.onResults(entries);
    }
  }
}
