/*
 * Accumulates 16-bit vertex indices in a heap short array or, from 2048 indices on, a
 * PagedShortArray whose current page is exposed as indices. The append methods write at position
 * and call flush to move to the next page once a page fills. On the first draw, allocate copies
 * all count indices into a pooled direct ShortBuffer, native byte order, and then drops the heap
 * copy, so every append must come before that first draw. release unbinds and resets, so the
 * buffer can be filled again from empty.
 */
package com.google.maps.api.android.lib6.gmm6.buffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.paging.PagedShortArray;

/**
 * A buffer of vertex indices.
 *
 */
public class ShortIndexBuffer implements IndexSink {
  /**
   * Both the paged-storage threshold and the page length; appendRange's mask and shift by 11 rely
   * on it being exactly 2048.
   */
  private static final int INDEX_BUFFER_SIZE = 2 * 1024;

  protected PagedShortArray nativeIndices;

  private int capacity;
  private boolean heapOnly;
  protected short[] indices;
  /**
   * Indices appended so far; draw passes this count to glDrawElements.
   */
  public int count;
  private int position;
  /**
   * Null until allocate runs, and cleared again by reset.
   */
  ShortBuffer buffer;
  protected int size;

  /**
   * Create a new {@code ShortIndexBuffer} instance.
   *
   * @param numIndices the initial number of indices
   */
  public ShortIndexBuffer(int numIndices) {
    this(numIndices, false);
  }

  /**
   * Create a new {@code ShortIndexBuffer} instance.
   *
   * @param numIndices the initial number of indices
   * @param heapOnly whether to have heap-only geometry
   */
  public ShortIndexBuffer(int numIndices, boolean heapOnly) {
    this.size = 0;
    this.heapOnly = heapOnly;
    this.capacity = numIndices;
    reset();
  }

  /**
   * Append range.
   *
   * @param v the values to append
   * @param offset the offset to start from
   * @param length the length to copy
   */
  private void appendShorts(short[] v, int offset, int length) {
    // Heap storage takes one copy; paged storage copies up to each page end and flushes. For
    // example, at position 2000 a length of 100 copies 48, flushes, then copies 52.
    if (nativeIndices == null) {
      System.arraycopy(v, offset, indices, position, length);
      position += length;
    } else {
      int end = offset + length;
      while (offset < end) {
        int l = Math.min(end - offset, INDEX_BUFFER_SIZE - position);
        System.arraycopy(v, offset, indices, position, l);
        offset += l;
        position += l;
        flushIfFull();
      }
    }
    count += length;
  }

  private void flushIfFull() {
    if (position >= INDEX_BUFFER_SIZE) {
      flush();
    }
  }

  /**
   * An existing heap array is kept and only rewound; paged storage is reset to its first page.
   */
  private void reset() {
    position = 0;
    if (indices == null) {
      // For example, a capacity of 1000 gets a heap array, while 4096 gets paged storage unless
      // heapOnly.
      if (capacity < INDEX_BUFFER_SIZE || heapOnly) {
        indices = new short[capacity];
      } else {
        nativeIndices = new PagedShortArray(capacity);
        flush();
      }
    } else if (nativeIndices != null) {
      nativeIndices.reset();
      flush();
    }
    count = 0;
    buffer = null;
  }

  /**
   * Not a GPU flush: it advances to the next page of the paged array, doing nothing for heap
   * storage.
   */
  protected final void flush() {
    if (nativeIndices != null) {
      nativeIndices.nextPage(position);
      indices = (short[]) nativeIndices.page;
      position = nativeIndices.pageOffset;
    }
  }

  @Override
  public final void addTriangle(int i1, int i2, int i3) {
    // Each cast keeps only the low 16 bits, which GL reads as unsigned, so 65535 fits but 65536
    // becomes 0.
    indices[position++] = (short) i1;
    indices[position++] = (short) i2;
    indices[position++] = (short) i3;
    count += 3;
    if (position >= INDEX_BUFFER_SIZE) {
      flush();
    }
  }

  @Override
  public final void addQuad(int i0, int i1, int i2, int i3) {
    // A quad becomes triangles (i0,i1,i2) and (i2,i1,i3), which share the edge i1–i2.
    indices[position++] = (short) i0;
    indices[position++] = (short) i1;
    indices[position++] = (short) i2;

    indices[position++] = (short) i2;
    indices[position++] = (short) i1;
    indices[position++] = (short) i3;

    count += 6;
    if (position >= INDEX_BUFFER_SIZE) {
      flush();
    }
  }

  /**
   * Append count indices.
   *
   * @param source the source to append
   * @param firstSourceIndex the first source index to append
   * @param count the number of indices to append
   */
  public final void appendRange(ShortIndexBuffer source, int firstSourceIndex, int count) {
    // The single-copy path needs a source in one array and a destination page with room for every
    // index.
    boolean sourceSmall = source.nativeIndices == null || source.count < INDEX_BUFFER_SIZE;
    boolean canArrayCopy = nativeIndices == null || position + count <= INDEX_BUFFER_SIZE;
    if (sourceSmall && canArrayCopy) {
      System.arraycopy(source.indices, firstSourceIndex, indices, position, count);
      position += count;
      this.count += count;
      if (position >= INDEX_BUFFER_SIZE && nativeIndices != null) {
        flush();
      }
    } else {
      if (source.nativeIndices == null) {
        appendShorts(source.indices, firstSourceIndex, count);
      } else {
        // Hands the source's full current page to its paged array before its pages are read back.
        source.flushIfFull();

        // For example, firstSourceIndex 5000 gives page 2 and start 904; 1144 indices come from
        // that page, then the copy goes on from offset 0 of the next page.
        int start = firstSourceIndex & (INDEX_BUFFER_SIZE - 1);
        int page = firstSourceIndex >> 11;
        while (count > 0) {
          int l = Math.min(INDEX_BUFFER_SIZE - start, count);
          short[] data = (short[]) source.nativeIndices.getPage(page);

          appendShorts(data, start, l);

          count -= l;
          page++;
          start = 0;
        }
      }
    }
  }

  public void release(GlContext context) {
    unbind(context);
    // Restarts at zero indices, so the buffer can be filled again.
    reset();
  }

  /**
   * Draw primitives with this buffer.
   *
   * @param context the context to draw with
   * @param type the type of primitive
   */
  public void draw(GlContext context, int type) {
    if (buffer == null) {
      allocate(context);
    }
    // Bytes bound, at two per index.
    size = buffer.limit() * 2;
    context.gl.glDrawElements(type, count, GL10.GL_UNSIGNED_SHORT, buffer);
  }

  public final void addShortPair(short i1, short i2) {
    indices[position++] = i1;
    indices[position++] = i2;
    count += 2;
    if (position >= INDEX_BUFFER_SIZE) {
      flush();
    }
  }

  public final void addShortTriangle(short i1, short i2, short i3) {
    indices[position++] = i1;
    indices[position++] = i2;
    indices[position++] = i3;
    count += 3;
    if (position >= INDEX_BUFFER_SIZE) {
      flush();
    }
  }

  /**
   * Gets the number of drawn indices.
   *
   * @return the number of drawn indices
   */
  @Override
  public final int getIndexCount() {
    return count;
  }

  @Override
  public final void ensureCapacity(int indexCount) {
    if (indexCount > capacity) {
      // Grows at least to double, so a capacity of 1500 asked for 1600 becomes 3000, which is
      // paged unless heapOnly.
      indexCount = Math.max(indexCount, capacity * 2);
      if (nativeIndices == null) {
        if (indexCount < INDEX_BUFFER_SIZE || heapOnly) {
          short[] newIndices = new short[indexCount];
          System.arraycopy(indices, 0, newIndices, 0, position);
          indices = newIndices;
        } else {
          nativeIndices = new PagedShortArray(indexCount);
          nativeIndices.load(indices, position);
          indices = (short[]) nativeIndices.page;
          position = nativeIndices.pageOffset;
        }
      } else {
        nativeIndices.grow(indexCount);
      }
      capacity = indexCount;
    }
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
    if (nativeIndices != null) {
      nativeIndices.free();
      nativeIndices = null;
    }
    indices = null;
  }

  public int getMemorySize() {
    // Fixed object estimate, plus two bytes per stored or buffered index.
    int result = 32;
    if (nativeIndices != null) {
      result += 2 * nativeIndices.getAllocatedSize();
    } else if (indices != null) {
      result += 16 + indices.length * 2;
    }
    if (buffer != null) {
      result += 2 * buffer.capacity();
    }
    return result;
  }

  protected void allocate(GlContext context) {
    ByteBuffer ibb = context.byteBufferPool.obtain(count * 2);
    ibb.order(ByteOrder.nativeOrder());
    buffer = ibb.asShortBuffer();
    if (nativeIndices == null) {
      buffer.put(indices, 0, count);
    } else {
      // Moves the partly filled last page into the paged array so copyTo sees every index.
      flush();
      nativeIndices.copyTo(buffer);
      nativeIndices.free();
      nativeIndices = null;
    }
    // Rewinds so GL reads from the first index.
    buffer.position(0);
    // The indices now live only in buffer.
    indices = null;
  }

  @Override
  public final void addIndex(int index) {
    indices[position++] = (short) index;
    count++;
    if (position >= INDEX_BUFFER_SIZE) {
      flush();
    }
  }
}
