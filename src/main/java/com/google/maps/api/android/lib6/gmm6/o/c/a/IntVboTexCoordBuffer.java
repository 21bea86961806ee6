package com.google.maps.api.android.lib6.gmm6.o.c.a;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL11;

import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.platform.BufferConfig;

/**
 * Texture-coordinate buffer that, when the context's useVbo flag is set, uploads its data once into a
 * vertex buffer object and draws from that.
 */
public class IntVboTexCoordBuffer extends IntTexCoordBuffer {
    /**
     * Key of the context that last used this buffer; lets unbind delete the buffer object only in the
     * context that created it.
     */
    private volatile long contextId = -1;
    private final int[] glName = new int[1];

    public IntVboTexCoordBuffer(int capacity) {
        super(capacity);
    }

    public IntVboTexCoordBuffer(int count, byte ignored) {
        super(count, true);
    }

    public IntVboTexCoordBuffer(int count, char ignored) {
        super(count, 1);
    }

    // Uploads the pending client-side data into a new vertex buffer object.
    private boolean upload(GlContext glContext) {
        // Client data is built lazily, so the first upload may also have to fill it.
        if (this.buffer == null) {
            allocate(glContext);
        }
        // An empty buffer gets no buffer object, and the caller then sets no pointer.
        if (this.buffer.limit() == 0) {
            return false;
        }
        GL11 gl = (GL11) glContext.gl;
        gl.glGenBuffers(1, this.glName, 0);
        gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, this.glName[0]);
        // Uploaded size in bytes is element count times componentBytes, so it is taken as bytes per component.
        this.size = this.buffer.limit() * this.componentBytes;
        gl.glBufferData(GL11.GL_ARRAY_BUFFER, this.size, this.buffer, GL11.GL_STATIC_DRAW);
        // The client copy is dropped after upload; later draws use only the buffer object.
        this.buffer = null;
        return true;
    }

    @Override
    public void release(GlContext glContext) {
        super.release(glContext);
        this.glName[0] = 0;
    }

    @Override
    public final void draw(GlContext glContext, int start) {
        this.contextId = GlContext.idOf(glContext);
        if (!glContext.useVbo) {
            super.draw(glContext, start);
        } else if (this.glName[0] != 0 || upload(glContext)) {
            GL11 gl = (GL11) glContext.gl;
            gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, this.glName[0]);
            // Offset is in bytes: two components per coordinate, so start 3 with componentBytes of 2 begins at
            // byte 12.
            gl.glTexCoordPointer(2, this.glType, 0, start * 2 * this.componentBytes);
            // Unbinding keeps later client-side pointer calls from being read as buffer offsets.
            gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
        }
    }

    @Override
    public final void unbind(GlContext glContext) {
        if (this.glName[0] != 0) {
            GlContext owner = GlContext.fromId(this.contextId);
            // Deleting a buffer name from another context could free an unrelated buffer, so the
            // name is only forgotten there.
            if (owner == glContext && owner != null) {
                ((GL11) owner.gl).glDeleteBuffers(1, this.glName, 0);
            }
            this.glName[0] = 0;
            this.size = 0;
        }
        this.contextId = GlContext.idOf(glContext);
    }

    @Override
    public final int getMemorySize() {
        // The 56-byte base is larger than the parent's 32, to account for the buffer-object
        // fields.
        int size = 56;
        if (this.nativeArray != null) {
            size = 56 + (this.nativeArray.getAllocatedSize() * 4);
        } else if (this.data != null) {
            size = 56 + (this.data.length * 4) + 16;
        }
        return size;
    }

    @Override
    public final void bind(GlContext glContext) {
        this.contextId = GlContext.idOf(glContext);
        if (!glContext.useVbo) {
            super.bind(glContext);
        } else if (this.glName[0] != 0 || upload(glContext)) {
            GL11 gl = (GL11) glContext.gl;
            gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, this.glName[0]);
            gl.glTexCoordPointer(2, this.glType, 0, 0);
            gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
        }
    }

    @Override
    protected final void allocate(GlContext glContext) {
        if (glContext.useVbo) {
            // Two components per coordinate.
            int limit = this.count * 2;
            if (this.glType == GL11.GL_SHORT) {
                this.buffer = glContext.vboBuffers.getShortBuffer();
                if (this.nativeArray == null) {
                    writeShorts((ShortBuffer) this.buffer, limit);
                } else {
                    syncNative();
                    this.nativeArray.copyScaledTo((ShortBuffer) this.buffer, this.scale);
                }
            } else if (this.glType == GL11.GL_UNSIGNED_BYTE || this.glType == GL11.GL_BYTE) {
                this.buffer = glContext.vboBuffers.getByteBuffer();
                if (this.nativeArray == null) {
                    writeBytes((ByteBuffer) this.buffer, limit);
                } else {
                    syncNative();
                    this.nativeArray.copyScaledTo((ByteBuffer) this.buffer, this.scale);
                }
            } else {
                this.buffer = glContext.vboBuffers.getIntBuffer();
                if (this.nativeArray == null) {
                    ((IntBuffer) this.buffer).put(this.data, 0, limit);
                } else {
                    syncNative();
                    this.nativeArray.copyTo((IntBuffer) this.buffer);
                }
            }
            this.buffer.limit(limit);
            this.buffer.position(0);
            // The source arrays are kept only when BufferConfig.keepData is set, so the data can be rebuilt later.
            if (!BufferConfig.keepData) {
                if (this.nativeArray != null) {
                    this.nativeArray.free();
                    this.nativeArray = null;
                }
                this.data = null;
            }
            return;
        }
        super.allocate(glContext);
    }
}
