package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.camera.projection.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state of the map a view shows: its camera (center). Used by MapView, which projects the map
 * through the camera. The engine's full view (overlay.MapViewImpl) makes it on
 * its resources, initializes it and has its renderer and controller listen to it: a camera moved
 * through setCenter (overlay.MapController, under the camera controller) tells them.
 */
public class MapState {
  /** Told of each camera move made through setCenter. */
  public interface Listener {
    void onCameraChanged(GeoPoint camera);
  }

  public GeoPoint center = MapProjection.DEFAULT_CENTER;
  /** The map's layer model, which the map view (MapViewImpl) shares with it. */
  public MapLayers layers;
  private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

  public MapState() {
  }

  public MapState(Resources resources) {
  }

  /** Starts the state over: the default camera, and no listener. */
  public void initialize() {
    center = MapProjection.DEFAULT_CENTER;
    listeners.clear();
  }

  public void addListener(Listener listener) {
    listeners.addIfAbsent(listener);
  }

  /** Moves the camera and tells the listeners. */
  public void setCenter(GeoPoint camera) {
    center = camera;
    for (Listener listener : listeners) {
      listener.onCameraChanged(camera);
    }
  }
}
