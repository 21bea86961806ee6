package com.google.maps.api.android.lib6.gmm6.o.c;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

import javax.microedition.khronos.opengles.GL10;

/**
 * Per-vertex colour state around a draw whose colours come from a colour buffer
 * (ByteVertexBuffer.bindColors): used by o.c.b.RoadBatch's highlight outlines.
 */
public final class a_2 {
  private a_2() {
  }

  /** Turns the colour array on for the next draws. */
  public static void c(GlContext rc) {
    rc.gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
  }

  /** Turns the colour array off again. */
  public static void d(GlContext rc) {
    rc.gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
  }
}
