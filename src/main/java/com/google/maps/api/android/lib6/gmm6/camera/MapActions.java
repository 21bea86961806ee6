package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * What a map view does for the map it shows (MapView is one): its lifecycle, its selection and
 * redraws, and the map state it shows. Implemented by MapView.
 */
public interface MapActions {
  void onResume();

  void onPause();

  void onStop();

  /** Drops the selected overlay, if any. */
  void clearSelection();

  /** The map state the view shows. */
  MapState getProjectionInfo();

  /** Asks for the map to be drawn again. */
  void invalidateMap();

  /** Tells the view's frame listener that the map changed. */
  void notifyUpdate();
}
