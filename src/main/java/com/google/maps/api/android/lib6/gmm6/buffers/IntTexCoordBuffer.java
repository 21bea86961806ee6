package com.google.maps.api.android.lib6.gmm6.buffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL11;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.paging.PagedIntArray;

/**
 * A texture coordinate buffer with 32 bit integer texture coordinates.
 *
 */
public class IntTexCoordBuffer implements TexCoordWriter {
  protected PagedIntArray nativeArray;

  private boolean heapOnly;
  protected int capacity;
  protected int[] data;
  protected final int glType;
  protected final int componentBytes;
  protected int position;
  protected int count;
  protected Buffer buffer;
  protected final int scale;
  protected int size = 0;

  /**
   * Create a new {@code IntTexCoordBuffer} instance.
   */
  IntTexCoordBuffer() {
    glType = GL11.GL_FIXED;
    componentBytes = 4;
    scale = 1;
  }

  /**
   * Create a new {@code IntTexCoordBuffer} instance.
   *
   * @param capacity the expected buffer size
   */
  public IntTexCoordBuffer(int capacity) {
    this(capacity, false);
  }

  /**
   * Create a new {@code IntTexCoordBuffer} instance with short texture coordinates.
   *
   * @param capacity the initial number of coordinates
   * @param bits not used
   */
  protected IntTexCoordBuffer(int capacity, int bits) {
    heapOnly = true;
    this.capacity = capacity;
    componentBytes = 2;
    glType = GL11.GL_SHORT;
    scale = 1;
    reset();
  }

  /**
   * Create a new {@code IntTexCoordBuffer} instance.
   *
   * @param capacity the expected buffer size
   * @param heapOnly whether to have heap-only geometry
   */
  public IntTexCoordBuffer(int capacity, boolean heapOnly) {
    this.heapOnly = heapOnly;
    this.capacity = capacity;
    glType = GL11.GL_FIXED;
    componentBytes = 4;
    scale = 1;
    reset();
  }

  private void reset() {
    position = 0;
    if (data == null) {
      // Each coordinate has two ints, s and t, so the array length is twice the capacity.
      int n = this.capacity * 2;
      // 1024 ints is one page; smaller or heap-only buffers use a single array.
      if (n < 1024 || heapOnly) {
        data = new int[n];
      } else {
        nativeArray = new PagedIntArray(n);
        syncNative();
      }
    } else if (nativeArray != null) {
      nativeArray.reset();
      syncNative();
    }
    count = 0;
    buffer = null;
  }

  /**
   * Sync the current page with the native buffer.
   */
  protected final void syncNative() {
    if (nativeArray != null) {
      nativeArray.nextPage(position);
      data = (int[]) nativeArray.page;
      position = nativeArray.pageOffset;
    }
  }

  /**
   * Add a texture coordinate to the buffer.
   *
   * @param s the s texture coordinate
   * @param t the t texture coordinate
   */
  @Override
  public void putTexCoord(float s, float t) {
    // count counts coordinate pairs, not ints.
    count++;

    // The float is turned into 16.16 fixed point, as GL_FIXED expects: 0.5 becomes 32768.
    data[position++] = Math.round(s * 65536);
    data[position++] = Math.round(t * 65536);
    if (position >= 1024) {
      syncNative();
    }
  }

  @Override
  public void putIntTexCoord(int s, int t) {
    count++;

    data[position++] = s;
    data[position++] = t;
    if (position >= 1024) {
      syncNative();
    }
  }

  /**
   * Add the same coordinate multiple times.
   *
   * @param s the s texture coordinates
   * @param t the t texture coordinates
   * @param n the number of times to add
   */
  public final void addPairs(int s, int t, int n) {
    for (int i = 0; i < n; i++) {
      data[position++] = s;
      data[position++] = t;
      if (position >= 1024) {
        syncNative();
      }
    }
    count += n;
  }

  public void release(GlContext context) {
    unbind(context);
    reset();
  }

  /**
   * Draw primitives with this buffer.
   *
   * @param context the context to render on
   * @param firstIndex the first index to start from
   */
  public void draw(GlContext context, int firstIndex) {
    if (buffer == null) {
      allocate(context);
    }

    // The position is set in components, two per coordinate, so firstIndex 3 starts at component
    // 6.
    buffer.position(firstIndex * 2);
    // This mixes components (the limit) with coordinates (firstIndex).
    size = (buffer.limit() - firstIndex) * componentBytes;
    context.gl.glTexCoordPointer(2, glType, 0, buffer);
  }

  protected final void writeBytes(ByteBuffer bb, int bytes) {
    for (int i = 0; i < bytes; i++) {
      // Each value is divided by scale and cut to 8 bits.
      bb.put((byte) (data[i] / scale));
    }
  }

  protected final void writeShorts(ShortBuffer lb, int shorts) {
    for (int i = 0; i < shorts; i++) {
      lb.put((short) (data[i] / scale));
    }
  }

  @Override
  public final void putAll(int[] source) {
    putRange(source, 0, source.length);
  }

  @Override
  public void putRange(int[] source, int start, int length) {
    // Non-paged arrays and copies that stay inside the current page are done in a single
    // arraycopy.
    if (nativeArray == null || position + length < 1024) {
      System.arraycopy(source, start, data, position, length);
      position += length;
    } else {
      int end = start + length;
      while (start < end) {
        int l = Math.min(end - start, 1024 - position);
        System.arraycopy(source, start, data, position, l);
        start += l;
        position += l;
        syncNative();
      }
    }
    // length counts ints, so the number of pairs is length / 2; an odd length drops the last half
    // pair from the count.
    count += length / 2;
  }

  @Override
  public final int getCount() {
    return count;
  }

  /**
   * Unbind references to this buffer.
   *
   * @param context the GL context to release from
   */
  public void unbind(GlContext context) {
  }

  public final int getSize() {
    return size;
  }

  public final void dispose(GlContext context) {
    unbind(context);
    if (nativeArray != null) {
      nativeArray.free();
      nativeArray = null;
    }
    data = null;
  }

  public int getMemorySize() {
    int result = 44;
    if (nativeArray != null) {
      result += 4 * nativeArray.getAllocatedSize();
    } else if (data != null) {
      result += 16 + data.length * 4;
    }
    if (buffer != null) {
      result += componentBytes * buffer.capacity();
    }
    return result;
  }

  public void bind(GlContext context) {
    if (buffer == null) {
      allocate(context);
    }
    buffer.position(0);
    size = buffer.limit() * componentBytes;
    context.gl.glTexCoordPointer(2, glType, 0, buffer);
  }

  /**
   * Allocates the direct buffer and copies the coordinates into it.
   *
   * @param context the GL context to allocate on
   */
  protected void allocate(GlContext context) {
    int n = count * 2;
    // Each coordinate has two components of componentBytes each.
    ByteBuffer bb = context.byteBufferPool.obtain(n * componentBytes);
    bb.order(ByteOrder.nativeOrder());

    // The buffer view and the copy path follow glType: GL_SHORT takes 16-bit components, the byte
    // types take 8-bit, and any other type (such as GL_FIXED) takes 32-bit ints.
    if (glType == GL11.GL_SHORT) {
      buffer = bb.asShortBuffer();
      if (nativeArray == null) {
        writeShorts((ShortBuffer) buffer, n);
      } else {
        syncNative();
        nativeArray.copyScaledTo((ShortBuffer) buffer, scale);
      }
    } else if (glType == GL11.GL_BYTE || glType == GL11.GL_UNSIGNED_BYTE) {
      buffer = bb;
      if (nativeArray == null) {
        writeBytes((ByteBuffer) buffer, n);
      } else {
        syncNative();
        nativeArray.copyScaledTo((ByteBuffer) buffer, scale);
      }
    } else {
      buffer = bb.asIntBuffer();
      if (nativeArray == null) {
        ((IntBuffer) buffer).put(data, 0, n);
      } else {
        syncNative();
        nativeArray.copyTo((IntBuffer) buffer);
      }
    }
    if (nativeArray != null) {
      nativeArray.free();
      nativeArray = null;
    }
    // Once the direct buffer is filled, the heap and paged copies are released, so further puts
    // will fail.
    data = null;
  }

  /**
   * Despite the name, this grows the capacity in coordinate pairs and at least doubles it.
   */
  @Override
  public final void setStride(int newStride) {
    if (newStride > capacity) {
      newStride = Math.max(newStride, capacity * 2);
      int n = newStride * 2;
      if (nativeArray == null) {
        if (n < 1024 || heapOnly) {
          int[] newData = new int[n];
          // Only the ints written so far are carried over.
          System.arraycopy(data, 0, newData, 0, position);
          data = newData;
        } else {
          nativeArray = new PagedIntArray(n);
          nativeArray.load(data, position);
          data = (int[]) nativeArray.page;
          position = nativeArray.pageOffset;
        }
      } else {
        nativeArray.grow(n);
      }
      capacity = newStride;
    }
  }
}
