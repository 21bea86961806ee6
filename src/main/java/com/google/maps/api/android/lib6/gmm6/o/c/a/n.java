package com.google.maps.api.android.lib6.gmm6.o.c.a;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.paging.PagedIntArray;

/**
 * Vertex buffer of x,y,z triples in 16.16 fixed point, in a plain array or in a pooled PagedIntArray once
 * large.
 */
public class n implements o {
    int c;
    /**
     * Write array; when g is set this is g's current chunk and may be swapped by a().
     */
    int[] b;
    protected int a = 0;
    protected PagedIntArray g;
    private boolean h;
    IntBuffer e;
    int d;
    /**
     * Write index into b, in ints, not vertices.
     */
    int f;

    n() {
    }

    public n(int initialCapacity) {
        this(initialCapacity, false);
    }

    public n(int initialCapacity, boolean forceHeap) {
        this.h = forceHeap;
        this.c = initialCapacity;
        e();
    }

    private void e() {
        this.f = 0;
        if (this.b == null) {
            int intCapacity = this.c * 3;
            // Large arrays are kept in a pooled buffer unless heap storage was requested.
            if (intCapacity < 1024 || this.h) {
                this.b = new int[intCapacity];
            } else {
                this.g = new PagedIntArray(intCapacity);
                a();
            }
        } else if (this.g != null) {
            this.g.reset();
            a();
        }
        this.d = 0;
        this.e = null;
    }

    /**
     * Hands the ints written so far to g and takes its next chunk and index; a no-op without g.
     */
    protected final void a() {
        if (this.g != null) {
            this.g.nextPage(this.f);
            this.b = (int[]) this.g.page;
            this.f = this.g.pageOffset;
        }
    }

    @Override
    public void a(float x, float y, float z) {
        this.d++;
        // Coordinates are stored as 16.16 fixed point.
        this.b[this.f++] = (int) (x * 65536.0f);
        this.b[this.f++] = (int) (y * 65536.0f);
        this.b[this.f++] = (int) (z * 65536.0f);
        // Once a chunk holds 1024 ints it is passed to g, so direct writes never run past it.
        if (this.f >= 1024) {
            a();
        }
    }

    @Override
    public final void a(int atLeast) {
        if (atLeast > this.c) {
            // Capacity at least doubles, so repeated growth stays amortised linear.
            int newCapacity = Math.max(atLeast, this.c * 2);
            int intCapacity = newCapacity * 3;
            if (this.g == null) {
                if (intCapacity < 1024 || this.h) {
                    int[] newCoords = new int[intCapacity];
                    System.arraycopy(this.b, 0, newCoords, 0, this.f);
                    this.b = newCoords;
                } else {
                    this.g = new PagedIntArray(intCapacity);
                    // Moving to g copies the f ints already written into its first chunk.
                    this.g.load(this.b, this.f);
                    this.b = (int[]) this.g.page;
                    this.f = this.g.pageOffset;
                }
            } else {
                this.g.grow(intCapacity);
            }
            this.c = newCapacity;
        }
    }

    @Override
    public void a(Point2 point, int scale) {
        this.d++;
        int[] coords = this.b;
        int index = this.f;
        // Dividing by scale gives 16.16 fixed point; the long shift avoids overflow before the
        // divide. A point coordinate of 3 with scale 2 stores 98304, i.e. 1.5.
        int x = (int) (((long) point.x << 16) / scale);
        int y = (int) (((long) point.y << 16) / scale);
        int z = (int) (((long) point.z << 16) / scale);
        coords[index] = x;
        coords[index + 1] = y;
        coords[index + 2] = z;
        this.f += 3;
        if (this.f >= 1024) {
            a();
        }
    }

    public void a(GlContext glContext) {
        // Releases GL resources first, then empties the data so the object can be refilled.
        b(glContext);
        e();
    }

    @Override
    public final int b() {
        return this.d;
    }

    @Override
    public final void b(Point2 point, int scale) {
        a(point, scale);
    }

    public void b(GlContext glContext) {
    }

    public final int c() {
        return this.a;
    }

    public final void c(GlContext glContext) {
        b(glContext);
        if (this.g != null) {
            this.g.free();
            this.g = null;
        }
        this.b = null;
    }

    public int d() {
        int size = 32;
        if (this.g != null) {
            size = 32 + (this.g.getAllocatedSize() * 4);
        } else if (this.b != null) {
            size = 32 + (this.b.length * 4) + 16;
        }
        // A client buffer still present counts at four bytes per int.
        return this.e != null ? size + (this.e.capacity() * 4) : size;
    }

    public void d(GlContext glContext) {
        // Only buffer creation is synchronized; the pointer call happens outside the lock.
        synchronized (this) {
            if (this.e == null) {
                e(glContext);
            }
        }
        this.a = this.e.limit() * 4;
        // 5132 = GL_FIXED
        glContext.gl.glVertexPointer(3, 5132, 0, this.e);
    }

    protected void e(GlContext glContext) {
        // Three ints per vertex.
        int limit = this.d * 3;
        ByteBuffer byteBuffer = glContext.byteBufferPool.obtain(limit * 4);
        // GL reads the data in native byte order, so the buffer must use it.
        byteBuffer.order(ByteOrder.nativeOrder());
        this.e = byteBuffer.asIntBuffer();
        if (this.g == null) {
            this.e.put(this.b, 0, limit);
        } else {
            a();
            this.g.copyTo(this.e);
            this.g.free();
            this.g = null;
        }
        ((Buffer) this.e).position(0);
        // The array is released after the copy; this path keeps no source data.
        this.b = null;
    }
}
