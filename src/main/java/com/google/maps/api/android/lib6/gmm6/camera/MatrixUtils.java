package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import javax.microedition.khronos.opengles.GL10;

/**
 * Sets the GL model matrix for drawing at a place on the map. Called by Viewport.
 */
public final class MatrixUtils {
  private MatrixUtils() {
  }

  /** Moves the GL origin to {@code point}'s place on the screen and scales by {@code scale}. */
  public static void transform(GlContext context, MapProjection projection, Point2 point,
      float scale) {
    GL10 gl = context.gl;
    if (gl == null) {
      return;
    }
    int[] screen = projection.toScreen(point);
    gl.glTranslatef(screen[0], screen[1], 0.0F);
    gl.glScalef(scale, scale, scale);
  }

  /**
   * Moves the GL origin to {@code origin}'s place on the screen and scales so that one vertex unit
   * (a tile's vertices are stored in units of {@code size} world units) spans its pixels.
   */
  public static void applyTile(GlContext context, MapProjection projection, Point2 origin,
      int size) {
    GL10 gl = context.gl;
    if (gl == null) {
      return;
    }
    int[] screen = projection.toScreen(origin);
    float scale = size / projection.pixelScale(projection.center);
    gl.glTranslatef(screen[0], screen[1], 0.0F);
    // World y grows to the north, screen y downwards.
    gl.glScalef(scale, -scale, scale);
  }

  /**
   * Computes what {@link #applyTile} applies into {@code matrix}: the screen x and y of the origin,
   * then the x and y scales; {@link #loadMatrix} applies it.
   */
  public static void computeTransform(GlContext context, MapProjection projection, Point2 origin,
      int size, float[] matrix) {
    int[] screen = projection.toScreen(origin);
    float scale = size / projection.pixelScale(projection.center);
    matrix[0] = screen[0];
    matrix[1] = screen[1];
    matrix[2] = scale;
    matrix[3] = -scale;
  }

  /** Applies a transform {@link #computeTransform} computed. */
  public static void loadMatrix(GL10 gl, float[] matrix) {
    if (gl == null) {
      return;
    }
    gl.glTranslatef(matrix[0], matrix[1], 0.0F);
    gl.glScalef(matrix[2], matrix[3], matrix[2]);
  }

  /**
   * Turns the GL model matrix so that what is drawn next in its x-z plane stands upright facing
   * the eye: against the view's bearing, then up out of the ground by the view's tilt.
   */
  public static void faceCamera(GL10 gl, MapProjection projection) {
    if (gl == null) {
      return;
    }
    gl.glRotatef(projection.bearing, 0.0F, 0.0F, -1.0F);
    gl.glRotatef(projection.tilt - 90.0F, 1.0F, 0.0F, 0.0F);
  }
}
