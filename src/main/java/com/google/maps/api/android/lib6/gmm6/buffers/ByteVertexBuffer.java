/*
 * Collects four bytes per vertex, as colors given to glColorPointer, in a heap array or, for
 * larger sizes, a PagedByteArray whose current page is exposed as data. The fill methods write
 * into data at position and move to the next page when a page fills. On the first bindColors,
 * allocate takes a pooled direct buffer and finish copies every written byte into it, applying any
 * blend, then drops the heap copy. All filling must therefore happen before the first bind.
 */
package com.google.maps.api.android.lib6.gmm6.buffers;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.paging.PagedByteArray;

/**
 * Byte vertex buffer.
 *
 */
public class ByteVertexBuffer {
  /**
   * Byte threshold for choosing paged storage; the fill methods also sync to the next page once
   * position reaches it.
   */
  private static final int TEMP_BUFFER_SIZE = 4096;

  /**
   * Null while data is a plain heap array.
   */
  protected PagedByteArray nativeBuffer;

  private int capacity;
  private boolean heapOnly;
  protected byte[] data;
  /**
   * Vertices written so far; each takes four bytes.
   */
  protected int count;
  /**
   * Bytes last handed to GL, as reported by getSize.
   */
  protected int size = 0;
  /**
   * Byte offset within data, which is the current page when paged.
   */
  private int position;
  ByteBuffer buffer;
  /**
   * When above zero, writeBytes lifts each byte toward 255 by this amount.
   */
  private int blend = 0;

  /**
   * Create a new {@code ByteVertexBuffer} instance.
   *
   * @param vertexCount the vertex count
   */
  public ByteVertexBuffer(int vertexCount) {
    this(vertexCount, false);
  }

  /**
   * Create a new {@code ByteVertexBuffer} instance.
   *
   * @param vertexCount the vertex count
   * @param heapOnly whether the buffer is heap only
   */
  public ByteVertexBuffer(int vertexCount, boolean heapOnly) {
    this.heapOnly = heapOnly;
    capacity = vertexCount;
    position = 0;
    if (data == null) {
      int bytes = capacity * 4;
      // For example, 1000 vertices need 4000 bytes and get a heap array, while 1024 vertices need
      // 4096 bytes and get paged storage unless heapOnly.
      if (bytes < TEMP_BUFFER_SIZE || this.heapOnly) {
        data = new byte[bytes];
      } else {
        nativeBuffer = new PagedByteArray(bytes);
        syncNative();
      }
    } else if (nativeBuffer != null) {
      nativeBuffer.reset();
      syncNative();
    }
    this.count = 0;
    buffer = null;
  }

  /**
   * Sync the current page with the native buffer.
   */
  private void syncNative() {
    if (nativeBuffer != null) {
      // Hands the fill offset to the paged array, then re-reads the page it now exposes and the
      // offset within it.
      nativeBuffer.nextPage(position);
      data = (byte[]) nativeBuffer.page;
      position = nativeBuffer.pageOffset;
    }
  }

  public final int getSize() {
    return size;
  }

  /**
   * Ensure the buffer has capacity to store at least vertexCount vertices.
   *
   * @param vertexCount the new vertex count
   */
  public final void ensureCapacity(int vertexCount) {
    if (vertexCount > capacity) {
      // Grows at least to double, so a capacity of 100 asked for 150 becomes 200 vertices, or 800
      // bytes.
      vertexCount = Math.max(vertexCount, capacity * 2);
      int bytes = vertexCount * 4;
      if (nativeBuffer == null) {
        if (bytes < TEMP_BUFFER_SIZE || heapOnly) {
          byte[] newData = new byte[bytes];
          System.arraycopy(data, 0, newData, 0, position);
          data = newData;
        } else {
          // Once the grown size reaches the threshold, storage switches to paged and the bytes
          // written so far are loaded into it.
          nativeBuffer = new PagedByteArray(bytes);
          nativeBuffer.load(data, position);
          data = (byte[]) nativeBuffer.page;
          position = nativeBuffer.pageOffset;
        }
      } else {
        nativeBuffer.grow(bytes);
      }
      capacity = vertexCount;
    }
  }

  public final void fillIntsBigEndian(int v, int n) {
    // Writes v most significant byte first, so 0xFF102030 becomes FF 10 20 30.
    byte byteB1 = (byte) (v >>> 24);
    byte byteB2 = (byte) (v >>> 16);
    byte byteB3 = (byte) (v >>> 8);
    byte byteB4 = (byte) v;
    for (int i = 0; i < n; i++) {
      data[position++] = byteB1;
      data[position++] = byteB2;
      data[position++] = byteB3;
      data[position++] = byteB4;
      if (position >= TEMP_BUFFER_SIZE) {
        syncNative();
      }
    }
    count += n;
  }

  /**
   * The caller must already have set buffer; only the first bytes are copied and exposed.
   */
  protected final void finish(int bytes, boolean clearHeap) {
    if (nativeBuffer == null) {
      writeBytes(data, bytes);
    } else {
      syncNative();
      // The adapter routes each page back through writeBytes, so paged data is blended the same
      // way as heap data.
      nativeBuffer.writeTo(new ByteWriterAdapter(this));
    }
    buffer.limit(bytes);
    buffer.position(0);
    if (clearHeap) {
      if (nativeBuffer != null) {
        nativeBuffer.free();
        nativeBuffer = null;
      }
      data = null;
    }
  }

  public void release(GlContext context) {
  }

  final void writeBytes(byte[] bytes, int n) {
    if (blend > 0) {
      for (int i = 0; i < n; i++) {
        int v = (bytes[i] & 0xFF);
        // With blend 64, input 0 becomes 64 and input 255 becomes 64 + 191 = 255.
        v = blend + ((255 - blend) * v / 255);
        buffer.put((byte) v);
      }
    } else {
      buffer.put(bytes, 0, n);
    }
  }

  public int getMemorySize() {
    // Fixed object estimate, plus storage, plus the direct buffer while it is held.
    int result = 32;
    if (nativeBuffer != null) {
      result += nativeBuffer.getAllocatedSize();
    } else if (data != null) {
      result += 16 + data.length;
    }
    if (buffer != null) {
      result += buffer.capacity();
    }
    return result;
  }

  public final void fillIntsRotated(int v, int n) {
    // Moves the top byte last, so 0xFF102030 becomes 10 20 30 FF.
    byte byteB1 = (byte) (v >>> 24);
    byte byteB2 = (byte) (v >>> 16);
    byte byteB3 = (byte) (v >>> 8);
    byte byteB4 = (byte) v;
    for (int i = 0; i < n; i++) {
      data[position++] = byteB2;
      data[position++] = byteB3;
      data[position++] = byteB4;
      data[position++] = byteB1;
      if (position >= TEMP_BUFFER_SIZE) {
        syncNative();
      }
    }
    count += n;
  }

  public final void dispose(GlContext context) {
    // Lets subclasses free GL objects before the CPU-side storage is dropped.
    release(context);
    if (nativeBuffer != null) {
      nativeBuffer.free();
      nativeBuffer = null;
    }
    data = null;
  }

  public void bindColors(GlContext context) {
    if (buffer == null) {
      allocate(context);
    }
    size = buffer.limit();
    // Four unsigned bytes per vertex, tightly packed, so the stride is zero.
    context.gl.glColorPointer(4, GL10.GL_UNSIGNED_BYTE, 0, buffer);
  }

  protected void allocate(GlContext context) {
    // For example, 10 vertices need 40 bytes.
    int bytes = count * 4;
    buffer = context.byteBufferPool.obtain(bytes);
    finish(bytes, true);
  }
}
