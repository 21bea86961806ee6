/*
 * Implements the Renderable methods it overrides as no-ops. It draws nothing and ignores sources,
 * tags, enable calls, binding and invalidation. It reports itself as not animating, dirty, enabled
 * or visible, with zero width and height. It keeps a fixed camera at the origin, so getPosition,
 * and through it the inherited getRequest, return a non-null value.
 */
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
 * A renderable that draws nothing.
 */
public final class NullRenderable implements Renderable {

  /**
   * Built once per instance, so every getPosition call returns the same camera at (0, 0, 0).
   */
  private final Camera position;

  public NullRenderable() {
    this.position = new Camera(0, 0, 0);
  }

  @Override
  public void addSource(LabelSource label) {
  }

  @Override
  public boolean isAnimating() {
    return false;
  }

  @Override
  public boolean accept(IteratorSink sink) {
    // Always reports false, whatever the sink.
    return false;
  }

  @Override
  public Camera getPosition() {
    return position;
  }

  @Override
  public int getHeight() {
    return 0;
  }

  @Override
  public int getWidth() {
    return 0;
  }

  @Override
  public boolean isDirty() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public boolean isVisible() {
    return false;
  }

  @Override
  public int getOrder() {
    // Returns -1, while getSortKey returns 0 for any projection and mode.
    return -1;
  }

  @Override
  public int getSortKey(MapProjection projection, MapMode state) {
    return 0;
  }

  @Override
  public void invalidate() {
  }

  @Override
  public void draw(GlContext gl, MapProjection projection, RenderPass pass) {
  }

  @Override
  public void drawOverlay(GlContext gl, MapProjection projection, RenderPass pass) {
  }

  @Override
  public void setEnabled(boolean enabled) {
  }

  @Override
  public void setTags(Collection tags) {
  }

  @Override
  public void removeTags(Collection tags) {
  }

  @Override
  public void bind(GlContext gl) {
  }

  @Override
  public void unbind(GlContext gl) {
  }
}
