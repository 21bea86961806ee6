package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.projection.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

/**
 * The state of the map a view shows: its camera (center). Written from MapView's calls; MapView
 * projects the map through the camera.
 */
public class MapState {
  public GeoPoint center = MapProjection.DEFAULT_CENTER;
  /** The map's layer model, which the map view (MapViewImpl) shares with it. */
  public MapLayers layers;
}
