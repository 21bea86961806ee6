package com.google.android.location.places;

import java.util.List;

/**
 * Where a place inference's answer goes: the places found (PlaceIdEntry), or that none was found.
 * Used by the server's and the estimate's listeners, the likelihood adapter.
 */
public interface PlaceResult {
  void onResults(List<PlaceIdEntry> results);

  void onEmpty();
}
