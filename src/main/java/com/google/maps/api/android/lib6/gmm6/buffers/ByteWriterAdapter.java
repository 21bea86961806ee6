package com.google.maps.api.android.lib6.gmm6.buffers;

import com.google.maps.api.android.lib6.gmm6.paging.ByteChunkWriter;

/**
 * Writer adapter.
 *
 */
final class ByteWriterAdapter implements ByteChunkWriter {
  private ByteVertexBuffer other;

  /**
   * Create a new {@code ByteWriterAdapter} instance.
   *
   * @param other the vertex buffer to build a writer over
   */
  ByteWriterAdapter(ByteVertexBuffer other) {
    this.other = other;
  }

  /**
   * Passes each page chunk on to the buffer's writeBytes, so the blend is applied as well.
   */
  @Override
  public final void writeBytes(byte[] bytes, int n) {
    other.writeBytes(bytes, n);
  }
}
