package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.projection.OverlayInfo;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileSetCache;
import com.google.maps.api.android.lib6.model.ids.ImageSource;

import java.util.Collections;
import java.util.List;

/**
 * An overlay drawn at one place on the map that a touch can hit (the my-location marker, Viewport,
 * is one): it tells how far a screen point is from it, adds itself to a hit list, and tells
 * whether the view shows it. Implemented and called by Viewport.
 */
public abstract class ClickableOverlay extends OverlayBase {
  protected final OverlayContext context;

  protected ClickableOverlay(OverlayContext context) {
    this.context = context;
  }

  /** The squared distance in pixels of a screen point from the overlay. */
  public abstract int screenDistanceSquared(float screenX, float screenY, MapProjection projection);

  /** Adds an OverlayHit to {@code collector} when the overlay lies nearer than the threshold. */
  public abstract void collectHits(List collector, float x, float y, MapProjection projection,
      int hitThreshold);

  public abstract boolean isVisibleIn(MapProjection projection);

  public abstract Point2 getPosition();

  /** The overlay's extent in world units. */
  public abstract Point2 getBounds();

  public abstract int getDrawOrder(MapProjection projection);

  public abstract void onStart();

  public abstract void onStop();

  public abstract ImageSource getIconSource();

  public abstract boolean isAvailable();

  public abstract OverlayInfo getOverlayInfo();

  /** A render list node drawn with the tiles of {@code tileSet}. */
  protected final OverlayNode createItem(Priority priority, TileSetCache tileSet) {
    return newNode(priority, Collections.singleton(tileSet), Collections.emptySet());
  }
}
