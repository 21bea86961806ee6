package com.google.maps.api.android.lib6.gmm6.buffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

/**
 * Buffer of fixed, immutable floats.
 *
 */
public final class ImmutableFloatVertexBuffer extends FloatVertexBuffer {
  /**
   * Creates a new {@code ImmutableFloatVertexBuffer} instance.
   *
   * @param vertexData the vertices to store
   */
  public ImmutableFloatVertexBuffer(float[] vertexData) {
    // Flags 9 include bit 8, so each vertex has position and texture coordinates: 20 bytes. The 80
    // bytes below hold four vertices, so vertexData can have at most 20 floats.
    super(9);
    ByteBuffer bb = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder());
    bb.asFloatBuffer().put(vertexData);
    super.setData(bb);
  }

  /**
   * Set the draw data.
   *
   * @param vertexData the data
   */
  @Override
  public final void setData(ByteBuffer vertexData) {
    throw new UnsupportedOperationException("Immutable");
  }

  @Override
  public final void dispose(GlContext context) {
    // Disposing is refused, so this buffer's data is never released.
    throw new UnsupportedOperationException("Immutable");
  }
}
