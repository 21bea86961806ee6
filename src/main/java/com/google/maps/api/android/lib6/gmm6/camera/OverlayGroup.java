package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * An overlay the map view attaches with a style (MapView.attachOverlayGroup); the my-location
 * marker, Viewport, is one. Its callers call no member of it.
 */
public interface OverlayGroup {
  // What the label engine asks of a group that is a label (LabelOverlay); a group that is not one
  // answers with these defaults.

  default boolean isLabel() {
    return false;
  }

  /** The squared screen distance in pixels from a screen point to the group. */
  default int distanceSquared(float x, float y,
      com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection projection) {
    return Integer.MAX_VALUE;
  }

  default boolean isOnScreen(com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection projection) {
    return false;
  }

  default void invalidate() {
  }

  default com.google.maps.api.android.lib6.model.ids.ImageSource getImageSource() {
    return null;
  }

  default com.google.maps.api.android.lib6.gmm6.geometry.Point2 getPosition() {
    return null;
  }

  /** The ground vector from the group's position to where it is drawn. */
  default com.google.maps.api.android.lib6.gmm6.geometry.Point2 getOffset() {
    return null;
  }

  default void release() {
  }
}
