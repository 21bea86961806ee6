/*
 * Holds fixed-point vertex positions. When the context's useVbo flag is set, they are uploaded
 * once into a GL array buffer and the vertex pointer is aimed at it; otherwise the superclass
 * handles the work. allocate fills a pooled IntBuffer, bind creates the buffer object on first
 * use, and unbind deletes it only in the recorded context.
 */
package com.google.maps.api.android.lib6.gmm6.o.c.a;

import java.nio.Buffer;

import javax.microedition.khronos.opengles.GL11;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.platform.BufferConfig;

/**
 * Vertex buffer that uploads to a vertex buffer object when the context's useVbo flag is set.
 */
public class IntVboVertexBuffer extends IntVertexBuffer {
    /**
     * Id of the context that last bound or unbound this buffer, or -1 before either.
     */
    private volatile long contextId = -1;
    /**
     * One-element array so glGenBuffers and glDeleteBuffers can write and read the name; 0 means
     * no buffer object exists.
     */
    private final int[] glName = new int[1];

    public IntVboVertexBuffer(int capacity) {
        super(capacity);
    }

    public IntVboVertexBuffer(int initialCapacity, byte ignored) {
        super(initialCapacity, true);
    }

    @Override
    public void release(GlContext glContext) {
        super.release(glContext);
        this.glName[0] = 0;
    }

    @Override
    public final void unbind(GlContext glContext) {
        if (this.glName[0] != 0) {
            GlContext owner = GlContext.fromId(this.contextId);
            // The GL delete runs only when the recorded context is the caller; otherwise the name
            // is just dropped.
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
            return;
        }
        GL11 gl = (GL11) glContext.gl;
        if (this.glName[0] == 0) {
            if (this.buffer == null) {
                allocate(glContext);
            }
            // With nothing to upload, no buffer object is made and no pointer is set.
            if (this.buffer.limit() == 0) {
                return;
            }
            gl.glGenBuffers(1, this.glName, 0);
            gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, this.glName[0]);
            // Size in bytes, four per int: four vertices of three ints give 48.
            this.size = this.buffer.limit() * 4;
            gl.glBufferData(GL11.GL_ARRAY_BUFFER, this.size, this.buffer, GL11.GL_STATIC_DRAW);
            // The client copy is dropped once uploaded, so later binds reuse glName.
            this.buffer = null;
        }
        gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, this.glName[0]);
        // The pointer is taken relative to the buffer bound at this call, so unbinding the array
        // buffer afterwards keeps it.
        gl.glVertexPointer(3, GL11.GL_FIXED, 0, 0);
        gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
    }

    @Override
    protected final void allocate(GlContext glContext) {
        if (glContext.useVbo) {
            // Three ints per vertex, so 4 vertices fill 12 ints.
            int limit = this.count * 3;
            this.buffer = glContext.vboBuffers.getIntBuffer();
            if (this.nativeArray == null) {
                this.buffer.put(this.data, 0, limit);
            } else {
                syncNative();
                this.nativeArray.copyTo(this.buffer);
            }
            ((Buffer) this.buffer).limit(limit);
            ((Buffer) this.buffer).position(0);
            // Source arrays are kept only when BufferConfig.keepData is set, so the data can be uploaded again.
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
