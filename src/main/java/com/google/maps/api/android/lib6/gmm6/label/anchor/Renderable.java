package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.camera.IteratorSink;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;

import java.util.Collection;

/**
 * A renderable scene overlay object.
 */
public interface Renderable extends OverlayRenderable {
  /**
   * Adds a label source to this renderable.
   */
  void addSource(LabelSource item);

  boolean isAnimating();

  boolean accept(IteratorSink sink);

  Camera getPosition();

  int getHeight();

  int getWidth();

  boolean isDirty();

  boolean isEnabled();

  boolean isVisible();

  int getOrder();

  /**
   * Key used to order renderables for the given projection and map mode.
   */
  int getSortKey(MapProjection projection, MapMode state);

  void invalidate();

  void drawOverlay(GlContext gl, MapProjection projection, RenderPass pass);

  /**
   * Enabling is separate from visibility; isVisible and isEnabled are queried independently.
   */
  void setEnabled(boolean enabled);

  /**
   * setTags and removeTags change the tag set used for filtering.
   */
  void setTags(Collection tags);

  void removeTags(Collection tags);

  /** The request that loads this renderable's tile again (a tile overlay prefetches by it): its tile. */
  default Camera getRequest() {
    return getPosition();
  }

  /**
   * Whether the renderable is usable but out of date, so that its tile is fetched again (a tile
   * whose data expired); one with no expiry never is.
   */
  default boolean needsRefresh() {
    return false;
  }

  /** Whether the renderable can no longer be drawn, so that a store reads it as absent. */
  default boolean isInvalid() {
    return false;
  }
}
