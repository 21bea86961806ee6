/*
 * Draws rectangular outlines around a four-vertex shape. beginOutline reads the pass target's tile
 * type, stores whether it is ready in a static flag, and when ready prepares GL with a five-pixel
 * line width. draw depends on that flag, so it must follow beginOutline for the same pass.
 * endOutline fills the four vertices as a white triangle strip with texturing off, inside a pushed
 * and popped state.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.camera.ProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

import javax.microedition.khronos.opengles.GL10;

/**
 * Outline renderer draws rectangular outlines.
 */
public final class OutlineRenderer implements OverlayRenderable {

  public static final OutlineRenderer INSTANCE = new OutlineRenderer();
  /**
   * Shared by all callers and written only by beginOutline, so the most recent call decides
   * whether draw emits lines.
   */
  private static boolean outlineEnabled;

  public static void beginOutline(GlContext gl, RenderPass pass) {
    GL10 gl10 = gl.gl;
    TileType tileType = ((ProjectionFactory) pass.binding.target).tileType;
    outlineEnabled = tileType.isReady();
    if (outlineEnabled) {
      tileType.prepare(gl10);
      gl10.glLineWidth(5);
      gl.hint.apply(gl);
    }
  }

  public static void endOutline(GlContext gl) {
    gl.pushState();
    gl.gl.glColor4x(0x10000, 0x10000, 0x10000, 0x10000);
    gl.textureState.apply(gl);
    gl.flush();
    // Turns texturing off only when flag 2 is set, and clears the flag so the context's record
    // matches GL.
    if ((gl.flags & 2) != 0) {
      gl.gl.glDisable(GL10.GL_TEXTURE_2D);
      gl.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
      gl.setFlag(2, false);
    }
    // Draws whether or not outlines are enabled.
    gl.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
    // Restores the state pushed at the start of endOutline.
    gl.popState();
  }

  @Override
  public void draw(GlContext gl, MapProjection projection, RenderPass pass) {
    if (outlineEnabled) {
      gl.gl.glDrawArrays(GL10.GL_LINE_LOOP, 0, 4);
    }
  }

  @Override
  public void bind(GlContext gl) {
  }

  @Override
  public void unbind(GlContext gl) {
  }
}
