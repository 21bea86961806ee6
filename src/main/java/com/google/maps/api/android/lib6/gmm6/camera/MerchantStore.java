package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * The accuracy ring around the my-location marker (Viewport keeps one): a ring of {@code count}
 * entries (two a point, inner and outer edge) around {@code origin}, rebuilt when either changes.
 * Drawing it is the GL renderer's, which is absent: draw hands nothing to GL. Called by
 * Viewport.
 */
public final class MerchantStore {
  public float scale;
  public Point2 origin;
  public int count;
  public float offsetX;
  public float offsetY;
  /** The ring's points around the origin, in units of its inner radius, inner and outer edge in turn. */
  float[] vertices = new float[0];

  /** Lays the ring's points out again around the origin: the outer edge {@code scale} times the inner. */
  public void rebuild() {
    int points = count / 2;
    vertices = new float[count * 2];
    if (origin == null || points == 0) {
      return;
    }
    for (int i = 0; i < points; i++) {
      double angle = 2 * Math.PI * i / points;
      float cos = (float) Math.cos(angle);
      float sin = (float) Math.sin(angle);
      vertices[i * 4] = cos;
      vertices[i * 4 + 1] = sin;
      vertices[i * 4 + 2] = cos * scale;
      vertices[i * 4 + 3] = sin * scale;
    }
  }

  public void draw(GlContext context, MapProjection projection, RenderPass pass) {
  }
}
