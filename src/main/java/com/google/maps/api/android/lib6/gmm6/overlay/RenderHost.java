package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.maps.api.android.lib6.gmm6.camera.TapHandler;
import com.google.maps.api.android.lib6.gmm6.camera.Viewport;

/**
 * A map view that draws the map (MapViewImpl and MapViewImpl2 are such, through camera.MapView).
 * Written from its callers: BitmapOverlayView has it draw the map into a bitmap for a snapshot,
 * which is camera.MapView's renderToBitmap; DeferredCallback listens to its frames, through
 * camera.MapView's setMapListener (it called it addTapHandler); LocationUpdater has it make, show
 * and drop the my-location marker (Viewport) and redraw.
 */
public interface RenderHost {
  /** Draws the map into {@code sink} (or a new bitmap when null) and returns it. */
  Bitmap renderToBitmap(Bitmap sink);

  /** Sets the listener told of each frame the view draws. */
  void setMapListener(TapHandler listener);

  Resources getResources();

  /** Makes a my-location marker for the map. */
  Viewport createViewport();

  /** Shows the marker on the map. */
  void register(Viewport viewport);

  /** Takes the marker off the map. */
  void releaseViewport(Viewport viewport);

  /** Redraws the map (animating: the marker moves; forced: even if nothing else changed). */
  void invalidate(boolean animating, boolean forced);

  /** The shapes' manager (RenderableManager) that hears of the map's renderables. */
  void setRenderableListener(RenderableListener listener);
}
