package com.google.maps.api.android.lib6.bitmaps;

import android.graphics.Rect;

/**
 * What shows a marker on the map (MarkerController is one): its model tells it of each change.
 * Implemented by MarkerController.
 */
public interface MarkerView {
  /** Shows the marker on the map. */
  void attach();

  /** Applies the model's changes, one bit a property (MarkerModel's CHANGE_ values). */
  void applyChanges(int delta);

  /** Takes the marker off the map. */
  void detach();

  /** Shows the marker's info window. */
  void show();

  /** Hides the marker's info window. */
  void hide();

  /** Writes the marker's place on the map back into its model (after a drag). */
  void syncPosition();

  /** Whether the marker's info window is shown. */
  boolean hitTest();

  /** The marker's rectangle in pixels around its place. */
  Rect getBounds();
}
