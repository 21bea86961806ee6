package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.gmm6.camera.MapState;
import com.google.maps.api.android.lib6.gmm6.camera.MapView;
import com.google.maps.api.android.lib6.gmm6.camera.projection.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

/**
 * Moves the camera of a map view's state (MapViewImpl makes one on its MapState; MapViewImpl2
 * names it TouchHandler). The camera controller (CipherState) reads the
 * camera and the view's projection of it and moves it here, within the map's zoom levels; the
 * state tells its listeners (the renderer and the view's controller).
 */
final class MapController {
  /** The map's zoom levels, as the maps service gives them (GoogleMapImpl). */
  static final float MIN_ZOOM = 2.0F;
  static final float MAX_ZOOM = 21.0F;

  private final MapState state;
  private final MapView view;

  MapController(MapState state, MapView view) {
    this.state = state;
    this.view = view;
  }

  GeoPoint getCamera() {
    return state.center;
  }

  /** The view's projection of the camera. */
  MapProjection projection() {
    return view.createTransform();
  }

  int getWidth() {
    return view.getWidth();
  }

  int getHeight() {
    return view.getHeight();
  }

  /** Moves the camera, its zoom kept within the map's levels. */
  void moveTo(GeoPoint camera) {
    float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, camera.zoom));
    state.setCenter(new GeoPoint(camera.target, zoom, camera.tilt, camera.bearing));
  }
}
