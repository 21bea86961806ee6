package com.google.maps.api.android.lib6.gmm6.overlay;

import android.graphics.Bitmap;

import com.google.maps.api.android.lib6.gmm6.camera.TapHandler;

/**
 * A map view that draws the map (MapViewImpl and MapViewImpl2 are such, through camera.MapView).
 * Written from its callers: BitmapOverlayView has it draw the map into a bitmap for a snapshot,
 * which is camera.MapView's renderToBitmap; DeferredCallback listens to its frames, through
 * camera.MapView's setMapListener (it called it addTapHandler).
 */
public interface RenderHost {
  /** Draws the map into {@code sink} (or a new bitmap when null) and returns it. */
  Bitmap renderToBitmap(Bitmap sink);

  /** Sets the listener told of each frame the view draws. */
  void setMapListener(TapHandler listener);
}
