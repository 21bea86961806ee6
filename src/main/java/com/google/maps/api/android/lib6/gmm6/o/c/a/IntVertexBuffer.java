package com.google.maps.api.android.lib6.gmm6.o.c.a;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.paging.PagedIntArray;

/**
 * Vertex buffer of x,y,z triples in 16.16 fixed point, in a plain array or in a pooled PagedIntArray once
 * large.
 */
public class IntVertexBuffer implements VertexSink {
    int capacity;
    /**
     * Write array; when nativeArray is set this is nativeArray's current chunk and may be swapped by syncNative().
     */
    int[] data;
    protected int size = 0;
    protected PagedIntArray nativeArray;
    private boolean heapOnly;
    IntBuffer buffer;
    int count;
    /**
     * Write index into data, in ints, not vertices.
     */
    int position;

    IntVertexBuffer() {
    }

    public IntVertexBuffer(int initialCapacity) {
        this(initialCapacity, false);
    }

    public IntVertexBuffer(int initialCapacity, boolean forceHeap) {
        this.heapOnly = forceHeap;
        this.capacity = initialCapacity;
        reset();
    }

    private void reset() {
        this.position = 0;
        if (this.data == null) {
            int intCapacity = this.capacity * 3;
            // Large arrays are kept in a pooled buffer unless heap storage was requested.
            if (intCapacity < 1024 || this.heapOnly) {
                this.data = new int[intCapacity];
            } else {
                this.nativeArray = new PagedIntArray(intCapacity);
                syncNative();
            }
        } else if (this.nativeArray != null) {
            this.nativeArray.reset();
            syncNative();
        }
        this.count = 0;
        this.buffer = null;
    }

    /**
     * Hands the ints written so far to nativeArray and takes its next chunk and index; a no-op without nativeArray.
     */
    protected final void syncNative() {
        if (this.nativeArray != null) {
            this.nativeArray.nextPage(this.position);
            this.data = (int[]) this.nativeArray.page;
            this.position = this.nativeArray.pageOffset;
        }
    }

    @Override
    public void a(float x, float y, float z) {
        this.count++;
        // Coordinates are stored as 16.16 fixed point.
        this.data[this.position++] = (int) (x * 65536.0f);
        this.data[this.position++] = (int) (y * 65536.0f);
        this.data[this.position++] = (int) (z * 65536.0f);
        // Once a chunk holds 1024 ints it is passed to nativeArray, so direct writes never run past it.
        if (this.position >= 1024) {
            syncNative();
        }
    }

    @Override
    public final void a(int atLeast) {
        if (atLeast > this.capacity) {
            // Capacity at least doubles, so repeated growth stays amortised linear.
            int newCapacity = Math.max(atLeast, this.capacity * 2);
            int intCapacity = newCapacity * 3;
            if (this.nativeArray == null) {
                if (intCapacity < 1024 || this.heapOnly) {
                    int[] newCoords = new int[intCapacity];
                    System.arraycopy(this.data, 0, newCoords, 0, this.position);
                    this.data = newCoords;
                } else {
                    this.nativeArray = new PagedIntArray(intCapacity);
                    // Moving to nativeArray copies the position ints already written into its first chunk.
                    this.nativeArray.load(this.data, this.position);
                    this.data = (int[]) this.nativeArray.page;
                    this.position = this.nativeArray.pageOffset;
                }
            } else {
                this.nativeArray.grow(intCapacity);
            }
            this.capacity = newCapacity;
        }
    }

    @Override
    public void a(Point2 point, int scale) {
        this.count++;
        int[] coords = this.data;
        int index = this.position;
        // Dividing by scale gives 16.16 fixed point; the long shift avoids overflow before the
        // divide. A point coordinate of 3 with scale 2 stores 98304, i.e. 1.5.
        int x = (int) (((long) point.x << 16) / scale);
        int y = (int) (((long) point.y << 16) / scale);
        int z = (int) (((long) point.z << 16) / scale);
        coords[index] = x;
        coords[index + 1] = y;
        coords[index + 2] = z;
        this.position += 3;
        if (this.position >= 1024) {
            syncNative();
        }
    }

    public void release(GlContext glContext) {
        // Releases GL resources first, then empties the data so the object can be refilled.
        unbind(glContext);
        reset();
    }

    @Override
    public final int b() {
        return this.count;
    }

    @Override
    public final void b(Point2 point, int scale) {
        a(point, scale);
    }

    public void unbind(GlContext glContext) {
    }

    public final int getSize() {
        return this.size;
    }

    public final void dispose(GlContext glContext) {
        unbind(glContext);
        if (this.nativeArray != null) {
            this.nativeArray.free();
            this.nativeArray = null;
        }
        this.data = null;
    }

    public int getMemorySize() {
        int size = 32;
        if (this.nativeArray != null) {
            size = 32 + (this.nativeArray.getAllocatedSize() * 4);
        } else if (this.data != null) {
            size = 32 + (this.data.length * 4) + 16;
        }
        // A client buffer still present counts at four bytes per int.
        return this.buffer != null ? size + (this.buffer.capacity() * 4) : size;
    }

    public void bind(GlContext glContext) {
        // Only buffer creation is synchronized; the pointer call happens outside the lock.
        synchronized (this) {
            if (this.buffer == null) {
                allocate(glContext);
            }
        }
        this.size = this.buffer.limit() * 4;
        glContext.gl.glVertexPointer(3, GL10.GL_FIXED, 0, this.buffer);
    }

    protected void allocate(GlContext glContext) {
        // Three ints per vertex.
        int limit = this.count * 3;
        ByteBuffer byteBuffer = glContext.byteBufferPool.obtain(limit * 4);
        // GL reads the data in native byte order, so the buffer must use it.
        byteBuffer.order(ByteOrder.nativeOrder());
        this.buffer = byteBuffer.asIntBuffer();
        if (this.nativeArray == null) {
            this.buffer.put(this.data, 0, limit);
        } else {
            syncNative();
            this.nativeArray.copyTo(this.buffer);
            this.nativeArray.free();
            this.nativeArray = null;
        }
        ((Buffer) this.buffer).position(0);
        // The array is released after the copy; this path keeps no source data.
        this.data = null;
    }
}
