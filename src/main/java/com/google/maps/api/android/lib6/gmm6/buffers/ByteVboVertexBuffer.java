package com.google.maps.api.android.lib6.gmm6.buffers;

import javax.microedition.khronos.opengles.GL11;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.platform.BufferConfig;

/**
 * VBO-backed vertex byte buffer.
 *
 */
public final class ByteVboVertexBuffer extends ByteVertexBuffer {
  private final int[] glName = new int[1];
  /**
   * Holds the id of the last context used; -1 means none yet.
   */
  private volatile long contextId = -1;

  /**
   * Create a new {@code ByteVboVertexBuffer} instance.
   *
   * @param size the expected buffer size
   */
  public ByteVboVertexBuffer(int size) {
    super(size);
  }

  /**
   * Create a new {@code ByteVboVertexBuffer} instance.
   *
   * @param size the expected buffer size
   * @param heapOnly ignored; the buffer is always heap only
   */
  public ByteVboVertexBuffer(int size, byte heapOnly) {
    super(size, true);
  }

  /**
   * Release the buffer.
   *
   * @param context the GL context to release to
   */
  @Override
  public final void release(GlContext context) {
    if (glName[0] != 0) {
      GlContext context2 = GlContext.fromId(contextId);
      // The GL name is deleted only on the context that created it; otherwise it is just dropped.
      if (context2 == context && context2 != null) {
        ((GL11) context2.gl).glDeleteBuffers(1, glName, 0);
      }
      glName[0] = 0;
      size = 0;
    }
    contextId = GlContext.idOf(context);
  }

  /**
   * Gets the memory size.
   *
   * @return the estimated memory size
   */
  @Override
  public final int getMemorySize() {
    int result = 56;
    if (nativeBuffer != null) {
      result += nativeBuffer.getAllocatedSize();
    } else if (data != null) {
      result += 16 + data.length;
    }
    return result;
  }

  /**
   * Bind colors.
   *
   * @param context the context to render on
   */
  @Override
  public final void bindColors(GlContext context) {
    contextId = GlContext.idOf(context);
    if (!context.useVbo) {
      super.bindColors(context);
      return;
    }

    GL11 gl = (GL11) context.gl;
    if (glName[0] == 0) {
      if (buffer == null) {
        allocate(context);
      }
      // With no data, no GL buffer is made; glName stays 0, so the upload is tried again on the
      // next call.
      if (buffer.limit() == 0) {
        return;
      }
      gl.glGenBuffers(1, glName, 0);
      gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, glName[0]);
      size = buffer.limit();
      gl.glBufferData(GL11.GL_ARRAY_BUFFER, size, buffer, GL11.GL_STATIC_DRAW);
      // After the upload the client copy is no longer needed; the VBO now holds the bytes.
      buffer = null;
    }

    gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, glName[0]);
    // The offset 0 refers to the bound VBO, not a client pointer, so the buffer must stay bound
    // until this call.
    gl.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, 0, 0);
    gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
  }

  @Override
  protected final void allocate(GlContext context) {
    if (context.useVbo) {
      int bytes = count * 4;
      buffer = context.vboBuffers.getByteBuffer();
      // Whether the heap copy is kept after the upload depends on BufferConfig.keepData.
      finish(bytes, !BufferConfig.keepData);
    } else {
      super.allocate(context);
    }
  }
}
