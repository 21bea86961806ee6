package com.google.android.location.places;

/**
 * Callback for receiving place result updates.
 */
public interface PlaceResultCallback {
  /**
   * Updates with new estimates.
   *
   * @param placeResult the new estimate
   */
  void onEstimate(PlaceResult2 placeResult);

  /**
   * Updates with new status.
   *
   * @param status a status code
   */
  void onStatus(int status);
}
