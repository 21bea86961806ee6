package com.google.maps.api.android.lib6.gmm6.buffers;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.platform.BufferConfig;

/**
 * VBO-backed vertex index buffer.
 *
 */
public final class ShortVboIndexBuffer extends ShortIndexBuffer {
  private final int[] glName = new int[1];
  private volatile long contextId = -1;

  /**
   * Create a new {@code ShortVboIndexBuffer} instance.
   *
   * @param capacity the expected buffer capacity
   */
  public ShortVboIndexBuffer(int capacity) {
    super(capacity);
  }

  /**
   * Create a new {@code ShortVboIndexBuffer} instance.
   *
   * @param capacity the expected buffer capacity
   * @param heapOnly ignored; the buffer is always heap only
   */
  public ShortVboIndexBuffer(int capacity, byte heapOnly) {
    super(capacity, true);
  }

  /**
   * Release the buffer.
   *
   * @param context the GL context to release to
   */
  @Override
  public final void release(GlContext context) {
    super.release(context);
    // super.release already clears glName through unbind; this repeats it.
    glName[0] = 0;
  }

  /**
   * Draw primitives with this buffer.
   *
   * @param context the context to draw with
   * @param mode the primitive mode
   */
  @Override
  public final void draw(GlContext context, int mode) {
    contextId = GlContext.idOf(context);
    if (!context.useVbo) {
      super.draw(context, mode);
      return;
    }

    GL11 gl = (GL11) context.gl;
    if (glName[0] == 0) {
      if (buffer == null) {
        allocate(context);
      }
      // An empty buffer is never uploaded; glName stays 0, so a later draw tries again.
      if (buffer.limit() == 0) {
        return;
      }
      gl.glGenBuffers(1, glName, 0);
      gl.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, glName[0]);
      // Size is in bytes, two per index.
      size = buffer.limit() * 2;
      gl.glBufferData(GL11.GL_ELEMENT_ARRAY_BUFFER, size, buffer, GL11.GL_STATIC_DRAW);
      buffer = null;
    }
    gl.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, glName[0]);
    // The offset 0 refers to the bound element buffer, so the binding must stay in place until
    // this call.
    gl.glDrawElements(mode, count, GL10.GL_UNSIGNED_SHORT, 0);
    gl.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, 0);
  }

  /**
   * Unbind references to this buffer.
   *
   * @param context the GL context to release from
   */
  @Override
  public final void unbind(GlContext context) {
    if (glName[0] != 0) {
      GlContext tileContext = GlContext.fromId(contextId);
      // Buffers are deleted only on the context that made them; for any other context the name is
      // just dropped.
      if (tileContext == context && tileContext != null) {
        ((GL11) tileContext.gl).glDeleteBuffers(1, glName, 0);
      }
      glName[0] = 0;
      size = 0;
    }
    contextId = GlContext.idOf(context);
  }

  @Override
  public final int getMemorySize() {
    int result = 56;
    if (nativeIndices != null) {
      result += 2 * nativeIndices.getAllocatedSize();
    } else if (indices != null) {
      result += 16 + indices.length * 2;
    }
    return result;
  }

  @Override
  protected final void allocate(GlContext context) {
    if (context.useVbo) {
      buffer = context.vboBuffers.getShortBuffer();
      if (nativeIndices == null) {
        buffer.put(indices, 0, count);
      } else {
        flush();
        nativeIndices.copyTo(buffer);
      }
      // The limit is set to count because the pooled shared buffer may hold more than this buffer
      // wrote.
      buffer.limit(count);
      buffer.position(0);
      if (!BufferConfig.keepData) {
        if (nativeIndices != null) {
          nativeIndices.free();
          nativeIndices = null;
        }
        indices = null;
      }
    } else {
      super.allocate(context);
    }
  }
}
