package com.google.maps.api.android.lib6.gmm6.o.c.a;

import java.nio.Buffer;

import javax.microedition.khronos.opengles.GL11;

import com.google.maps.api.android.lib6.gmm6.platform.b_2;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.h_2;

/**
 * Vertex buffer that uploads to a vertex buffer object when the context's g flag is set.
 */
public class p extends n {
    private volatile long i = -1;
    private final int[] h = new int[1];

    public p(int capacity) {
        super(capacity);
    }

    public p(int initialCapacity, byte ignored) {
        super(initialCapacity, true);
    }

    @Override
    public void a(h_2 glContext) {
        super.a(glContext);
        this.h[0] = 0;
    }

    @Override
    public final void b(h_2 glContext) {
        if (this.h[0] != 0) {
            h_2 owner = h_2.a(this.i);
            // Buffer names are owned by the context that made them, so only that context deletes
            // one.
            if (owner == glContext && owner != null) {
                ((GL11) owner.a).glDeleteBuffers(1, this.h, 0);
            }
            this.h[0] = 0;
            this.a = 0;
        }
        this.i = h_2.a(glContext);
    }

    @Override
    public final int d() {
        int size = 56;
        if (this.g != null) {
            size = 56 + (this.g.b() * 4);
        } else if (this.b != null) {
            size = 56 + (this.b.length * 4) + 16;
        }
        return size;
    }

    @Override
    public final void d(h_2 glContext) {
        this.i = h_2.a(glContext);
        if (!glContext.g) {
            super.d(glContext);
            return;
        }
        GL11 gl = (GL11) glContext.a;
        if (this.h[0] == 0) {
            if (this.e == null) {
                e(glContext);
            }
            // No data means no buffer object and no vertex pointer is set.
            if (this.e.limit() == 0) {
                return;
            }
            // 34962 = GL_ARRAY_BUFFER, 35044 = GL_STATIC_DRAW
            gl.glGenBuffers(1, this.h, 0);
            gl.glBindBuffer(34962, this.h[0]);
            // Four bytes per fixed-point int.
            this.a = this.e.limit() * 4;
            gl.glBufferData(34962, this.a, this.e, 35044);
            this.e = null;
        }
        gl.glBindBuffer(34962, this.h[0]);
        // With the buffer bound, the final 0 is a byte offset, not a pointer.
        gl.glVertexPointer(3, 5132, 0, 0);
        gl.glBindBuffer(34962, 0);
    }

    @Override
    protected final void e(h_2 glContext) {
        if (glContext.g) {
            int limit = this.d * 3;
            this.e = glContext.B.c();
            if (this.g == null) {
                this.e.put(this.b, 0, limit);
            } else {
                a();
                this.g.a(this.e);
            }
            ((Buffer) this.e).limit(limit);
            ((Buffer) this.e).position(0);
            // Source arrays are kept only when b_2.a is set, so the data can be uploaded again.
            if (!b_2.a) {
                if (this.g != null) {
                    this.g.c();
                    this.g = null;
                }
                this.b = null;
            }
            return;
        }
        super.e(glContext);
    }
}
