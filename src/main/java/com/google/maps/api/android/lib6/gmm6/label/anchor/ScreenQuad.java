/*
 * Draws one square, four-corner triangle strip in the tile frame taken from the camera's bounds.
 * The constructor fills the corner buffer once. draw positions that buffer with the tile
 * transform, and drawOverlay sets blending, texturing and a sampler for passes with index up to 1.
 * Most other Renderable methods return constants or do nothing.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.MatrixUtils;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.IteratorSink;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;

import java.util.Collection;

import javax.microedition.khronos.opengles.GL10;

/**
 * A single textured quad drawn as a triangle strip.
 */
public final class ScreenQuad implements Renderable {
  private final Camera scene;
  /**
   * Read once at construction; draw uses its minimum corner and width.
   */
  private final BoundingBox transform;

  private final IntTexCoordBuffer cornerBuffer;

  public ScreenQuad(Camera scene, int size) {
    cornerBuffer = new IntTexCoordBuffer(4);
    this.scene = scene;
    transform = this.scene.getBounds();

    // Set up static buffer.
    int scaledSize = size * 0x10000 / 32;
    // Corners in strip order (0,0), (0,s), (s,0), (s,s) form two triangles covering the square.
    cornerBuffer.putIntTexCoord(0, 0);
    cornerBuffer.putIntTexCoord(0, scaledSize);
    cornerBuffer.putIntTexCoord(scaledSize, 0);
    cornerBuffer.putIntTexCoord(scaledSize, scaledSize);
  }

  // Renderable API.

  @Override
  public int getSortKey(MapProjection projection, MapMode tech) {
    return 1;
  }

  @Override
  public void draw(GlContext context, MapProjection projection, RenderPass pass) {
    GL10 gl = context.gl;
    // The tile transform is pushed and popped so it does not carry into later draws.
    gl.glPushMatrix();

    MatrixUtils.applyTile(context, projection, transform.getMin(), transform.getWidth());
    cornerBuffer.bind(context);
    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
    gl.glPopMatrix();
  }

  @Override
  public void drawOverlay(GlContext context, MapProjection projection, RenderPass pass) {
    // Configure blend.
    if (pass.index <= 1) {
      GL10 gl = context.gl;

      // ONE, ONE_MINUS_SRC_ALPHA blends colors already multiplied by alpha, and REPLACE takes the
      // fragment color from the texture alone.
      gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      // Replace texture environment.
      gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

      context.resetState();

      context.hint.apply(context);
      context.samplers.slots[20].bind(gl);
    }
  }

  @Override
  public void addSource(LabelSource labels) {}

  @Override
  public boolean accept(IteratorSink mappedFrustum) {
    return false;
  }

  @Override
  public void invalidate() {}

  @Override
  public int getOrder() {
    return -1;
  }

  @Override
  public void unbind(GlContext context) {}

  @Override
  public int getHeight() {
    // Height and width report the corner buffer's size and memory size.
    return cornerBuffer.getSize();
  }

  @Override
  public int getWidth() {
    return cornerBuffer.getMemorySize();
  }

  @Override
  public Camera getPosition() {
    return scene;
  }

  @Override
  public boolean isVisible() {
    return false;
  }

  @Override
  public void setTags(Collection names) {}

  @Override
  public void removeTags(Collection tagNames) {}

  @Override
  public boolean isDirty() {
    return false;
  }

  @Override
  public boolean isAnimating() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public void setEnabled(boolean enabled) {}

  @Override
  public void bind(GlContext context) {}
}
