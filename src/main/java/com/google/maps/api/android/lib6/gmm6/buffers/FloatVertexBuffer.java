package com.google.maps.api.android.lib6.gmm6.buffers;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

/**
 * A vertex buffer stored as floats.
 *
 */
public class FloatVertexBuffer {
  public int vertexCount;
  private int stride;
  private final boolean hasTexCoords;
  private final boolean hasColors;
  private ByteBuffer data;
  private final int[] glName = new int[1];
  private boolean dirty = false;

  /**
   * Create a new {@code FloatVertexBuffer} instance.
   *
   * @param flags the flags
   */
  public FloatVertexBuffer(int flags) {
    // Bit 8 adds two texture floats and bit 4 adds four color floats to the three position floats:
    // flags 12 give a 36-byte stride.
    hasTexCoords = (flags & 8) != 0;
    hasColors = (flags & 4) != 0;
    stride = 12;
    if (hasColors) {
      stride += 16;
    }
    if (hasTexCoords) {
      stride += 8;
    }
  }

  /**
   * Bind the buffer.
   *
   * @param context the GL context to bind to
   */
  public final void bind(GlContext context) {
    GL11 gl = (GL11) context.gl;
    if (glName[0] == 0) {
      GL11 gl11 = (GL11) context.gl;
      gl11.glGenBuffers(1, glName, 0);
      gl11.glBindBuffer(GL11.GL_ARRAY_BUFFER, glName[0]);
    } else {
      gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, glName[0]);
    }

    if (dirty) {
      data.rewind();
      // The whole capacity is uploaded, so the data buffer must hold exactly the vertex bytes.
      gl.glBufferData(GL11.GL_ARRAY_BUFFER, data.capacity(), data, GL11.GL_STATIC_DRAW);
      dirty = false;
    }

    // The offsets follow the fixed layout: position at 0, then color, then texture coordinates.
    gl.glVertexPointer(3, GL10.GL_FLOAT, stride, 0);

    int colorOffset = 12;
    if (hasColors) {
      gl.glColorPointer(4, GL10.GL_FLOAT, stride, colorOffset);
      colorOffset += 16;
    }
    if (hasTexCoords) {
      gl.glTexCoordPointer(2, GL10.GL_FLOAT, stride, colorOffset);
    }
    gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
  }

  /**
   * Sets the draw data.
   *
   * @param vertexData the data
   */
  public void setData(ByteBuffer vertexData) {
    data = vertexData;
    dirty = true;
    // The vertex count is found by dividing the capacity by the stride, with any remainder
    // dropped.
    vertexCount = data.capacity() / stride;
  }

  /**
   * Dispose native resources.
   *
   * @param context the context to dispose to
   */
  public void dispose(GlContext context) {
    deleteBuffer(context);
    data = null;
  }

  public final void deleteBuffer(GlContext context) {
    if (glName[0] != 0) {
      if (context != null) {
        ((GL11) context.gl).glDeleteBuffers(1, glName, 0);
      }
      glName[0] = 0;
      if (data != null) {
        data.clear();
        dirty = true;
      }
    }
  }
}
