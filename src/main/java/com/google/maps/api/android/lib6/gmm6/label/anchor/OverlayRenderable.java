package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

/**
 * A drawable object holding GL resources.
 */
public interface OverlayRenderable {
  /**
   * Draws the object.
   */
  void draw(GlContext context, MapProjection projection, RenderPass pass);

  /**
   * Prepares the object's GL resources before drawing.
   */
  void bind(GlContext context);

  /** Releases any system resources. */
  void unbind(GlContext context);
}
