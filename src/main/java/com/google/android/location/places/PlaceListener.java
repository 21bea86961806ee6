package com.google.android.location.places;

import com.google.android.location.data.ApKey;
import com.google.android.location.data.ScanList;

import java.util.List;

/**
 * A listener that is subscribed to place related information.
 */
public abstract class PlaceListener {
  public abstract void register(PlaceResultCallback callback);

  public void onEstimate(ApKey key) {
  }
  public void onPlaces(List places) {
  }
  public void onUpdate(ScanList wifiScanReport) {
  }
}
