package com.google.maps.api.android.lib6.gmm6.o.c.a;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.h_2;

/**
 * Fixed four-coordinate texture buffer over a caller-supplied array; every mutator throws.
 */
public final class l extends k {
    public l(int[] buffer) {
        super(4, (byte) 0);
        this.b = buffer;
        this.c = 4;
        this.d = this.c;
        // i holds the number of ints already written, two per coordinate.
        this.i = this.d * 2;
    }

    @Override
    public final void a(float u, float v) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void a(int u, int v) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void a(h_2 glContext) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void a(int[] coords, int start, int count) {
        throw new UnsupportedOperationException("Immutable");
    }
}
