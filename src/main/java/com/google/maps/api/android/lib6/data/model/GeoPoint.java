package com.google.maps.api.android.lib6.data.model;

/**
 * A place in millionths of a degree (a marker's scene node answers its place so). MarkerController
 * reads latE6 and lngE6.
 */
public final class GeoPoint {
  public final int latE6;
  public final int lngE6;

  public GeoPoint(int latE6, int lngE6) {
    this.latE6 = latE6;
    this.lngE6 = lngE6;
  }
}
