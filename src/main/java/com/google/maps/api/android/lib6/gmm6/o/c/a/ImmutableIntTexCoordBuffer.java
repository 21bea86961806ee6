/*
 * Wraps a caller-supplied int array as a fixed buffer of four texture coordinates. Each overridden
 * write method throws UnsupportedOperationException, and so does release.
 */
package com.google.maps.api.android.lib6.gmm6.o.c.a;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

public final class ImmutableIntTexCoordBuffer extends IntVboTexCoordBuffer {
    public ImmutableIntTexCoordBuffer(int[] buffer) {
        super(4, (byte) 0);
        // The array reference is stored as given, not copied. Count stays four whatever the
        // array's length.
        this.data = buffer;
        this.capacity = 4;
        this.count = this.capacity;
        // position holds the number of ints already written, two per coordinate.
        this.position = this.count * 2;
    }

    @Override
    public final void putTexCoord(float u, float v) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void putIntTexCoord(int u, int v) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void release(GlContext glContext) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void putRange(int[] coords, int start, int count) {
        throw new UnsupportedOperationException("Immutable");
    }
}
