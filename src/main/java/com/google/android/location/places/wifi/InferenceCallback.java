package com.google.android.location.places.wifi;

import com.google.android.location.data.ScanList;
import com.google.android.location.places.PlaceIdEntry;

import java.util.List;

/**
 * A cache of the places found for Wi-Fi scans: the server's places are reported under the scan
 * they were asked for, and a later scan is matched against them. Its callers:
 * CachingPlaceInference, ServerResultCallback; WifiPlaceCache implements it.
 */
public interface InferenceCallback {
  void reportPlaces(ScanList request, List<PlaceIdEntry> response);

  List<PlaceIdEntry> matchPlaces(ScanList scanList);
}
