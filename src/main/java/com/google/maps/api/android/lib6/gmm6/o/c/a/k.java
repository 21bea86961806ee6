package com.google.maps.api.android.lib6.gmm6.o.c.a;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL11;

import com.google.maps.api.android.lib6.gmm6.platform.b_2;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.h_2;

/**
 * Texture-coordinate buffer that, when the context's g flag is set, uploads its data once into a
 * vertex buffer object and draws from that.
 */
public class k extends i_2 {
    /**
     * Key of the context that last used this buffer; lets b delete the buffer object only in the
     * context that created it.
     */
    private volatile long l = -1;
    private final int[] k = new int[1];

    public k(int capacity) {
        super(capacity);
    }

    public k(int count, byte ignored) {
        super(count, true);
    }

    public k(int count, char ignored) {
        super(count, 1);
    }

    // Uploads the pending client-side data into a new vertex buffer object.
    private boolean f(h_2 glContext) {
        // Client data is built lazily, so the first upload may also have to fill it.
        if (this.e == null) {
            e(glContext);
        }
        // An empty buffer gets no buffer object, and the caller then sets no pointer.
        if (this.e.limit() == 0) {
            return false;
        }
        GL11 gl = (GL11) glContext.a;
        // 34962 = GL_ARRAY_BUFFER, 35044 = GL_STATIC_DRAW
        gl.glGenBuffers(1, this.k, 0);
        gl.glBindBuffer(34962, this.k[0]);
        // Uploaded size in bytes is element count times g, so g is taken as bytes per component.
        this.a = this.e.limit() * this.g;
        gl.glBufferData(34962, this.a, this.e, 35044);
        // The client copy is dropped after upload; later draws use only the buffer object.
        this.e = null;
        return true;
    }

    @Override
    public void a(h_2 glContext) {
        super.a(glContext);
        this.k[0] = 0;
    }

    @Override
    public final void a(h_2 glContext, int start) {
        this.l = h_2.a(glContext);
        if (!glContext.g) {
            super.a(glContext, start);
        } else if (this.k[0] != 0 || f(glContext)) {
            GL11 gl = (GL11) glContext.a;
            gl.glBindBuffer(34962, this.k[0]);
            // Offset is in bytes: two components per coordinate, so start 3 with g of 2 begins at
            // byte 12.
            gl.glTexCoordPointer(2, this.f, 0, start * 2 * this.g);
            // Unbinding keeps later client-side pointer calls from being read as buffer offsets.
            gl.glBindBuffer(34962, 0);
        }
    }

    @Override
    public final void b(h_2 glContext) {
        if (this.k[0] != 0) {
            h_2 owner = h_2.a(this.l);
            // Deleting a buffer name from another context could free an unrelated buffer, so the
            // name is only forgotten there.
            if (owner == glContext && owner != null) {
                ((GL11) owner.a).glDeleteBuffers(1, this.k, 0);
            }
            this.k[0] = 0;
            this.a = 0;
        }
        this.l = h_2.a(glContext);
    }

    @Override
    public final int d() {
        // The 56-byte base is larger than the parent's 32, to account for the buffer-object
        // fields.
        int size = 56;
        if (this.j != null) {
            size = 56 + (this.j.b() * 4);
        } else if (this.b != null) {
            size = 56 + (this.b.length * 4) + 16;
        }
        return size;
    }

    @Override
    public final void d(h_2 glContext) {
        this.l = h_2.a(glContext);
        if (!glContext.g) {
            super.d(glContext);
        } else if (this.k[0] != 0 || f(glContext)) {
            GL11 gl = (GL11) glContext.a;
            gl.glBindBuffer(34962, this.k[0]);
            gl.glTexCoordPointer(2, this.f, 0, 0);
            gl.glBindBuffer(34962, 0);
        }
    }

    @Override
    protected final void e(h_2 glContext) {
        if (glContext.g) {
            // Two components per coordinate.
            int limit = this.d * 2;
            // 5122 = GL_SHORT, 5121 = GL_UNSIGNED_BYTE, 5120 = GL_BYTE
            if (this.f == 5122) {
                this.e = glContext.B.b();
                if (this.j == null) {
                    a((ShortBuffer) this.e, limit);
                } else {
                    a();
                    this.j.a((ShortBuffer) this.e, this.h);
                }
            } else if (this.f == 5121 || this.f == 5120) {
                this.e = glContext.B.a();
                if (this.j == null) {
                    a((ByteBuffer) this.e, limit);
                } else {
                    a();
                    this.j.a((ByteBuffer) this.e, this.h);
                }
            } else {
                this.e = glContext.B.c();
                if (this.j == null) {
                    ((IntBuffer) this.e).put(this.b, 0, limit);
                } else {
                    a();
                    this.j.a((IntBuffer) this.e);
                }
            }
            this.e.limit(limit);
            this.e.position(0);
            // The source arrays are kept only when b_2.a is set, so the data can be rebuilt later.
            if (!b_2.a) {
                if (this.j != null) {
                    this.j.c();
                    this.j = null;
                }
                this.b = null;
            }
            return;
        }
        super.e(glContext);
    }
}
