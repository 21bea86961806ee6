package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

import java.util.ArrayList;
import java.util.List;

/**
 * A drag over the map's touchable overlays (MapView.onDrag): once active, the drag goes to the
 * overlay nearest the touch among those it hits. Called by MapView.
 */
public final class DragState {
  /** How near, in pixels, a touch must be to hit an overlay. */
  static final int HIT_RADIUS = 24;

  public boolean active;

  /** Whether an active drag at the screen point hit one of {@code overlays}. */
  public boolean handleDrag(float x, float y, MapProjection projection,
      List<ClickableOverlay> overlays) {
    if (!active) {
      return false;
    }
    List<OverlayHit> hits = new ArrayList<OverlayHit>();
    for (ClickableOverlay overlay : overlays) {
      overlay.collectHits(hits, x, y, projection, HIT_RADIUS * HIT_RADIUS);
    }
    active = !hits.isEmpty();
    return active;
  }
}
