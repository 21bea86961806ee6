package com.google.maps.api.android.lib6.gmm6.streetview;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Reads GL's current projection and model-view matrices (column-major) where the GL can tell them
 * (GL11); they stay identity otherwise. Used by TileRenderer.
 */
public final class MatrixGrabber {
  public final float[] projection = identity();
  public final float[] modelView = identity();

  private static float[] identity() {
    return new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
  }

  public void getCurrentProjection(GL10 gl) {
    if (gl instanceof GL11) {
      ((GL11) gl).glGetFloatv(GL11.GL_PROJECTION_MATRIX, projection, 0);
    }
  }

  public void getCurrentModelView(GL10 gl) {
    if (gl instanceof GL11) {
      ((GL11) gl).glGetFloatv(GL11.GL_MODELVIEW_MATRIX, modelView, 0);
    }
  }
}
