/*
 * Wraps a caller-supplied int array as a fixed buffer of four vertices, with position set to
 * twelve ints.
 */
package com.google.maps.api.android.lib6.gmm6.o.c.a;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

public final class ImmutableIntVertexBuffer extends IntVboVertexBuffer {
    public ImmutableIntVertexBuffer(int[] buffer) {
        super(4, (byte) 0);
        this.data = buffer;
        this.capacity = 4;
        this.count = this.capacity;
        this.position = this.count * 3;
    }

    @Override
    public final void a(float x, float y, float z) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void a(Point2 point, int scale) {
        throw new UnsupportedOperationException("Immutable");
    }

    /**
     * Release also throws, like both add methods, so such a buffer must not be released.
     */
    @Override
    public final void release(GlContext glContext) {
        throw new UnsupportedOperationException("Immutable");
    }
}
