package com.google.maps.api.android.lib6.gmm6.o.c.a;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.h_2;

/**
 * Fixed four-vertex position buffer over a caller-supplied array; every mutator throws.
 */
public final class q extends p {
    public q(int[] buffer) {
        super(4, (byte) 0);
        this.b = buffer;
        this.c = 4;
        this.d = this.c;
        // Marks all four vertices, three ints each, as already written.
        this.f = this.d * 3;
    }

    @Override
    public final void a(float x, float y, float z) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void a(com.google.maps.api.android.lib6.gmm6.l.h_2 point, int scale) {
        throw new UnsupportedOperationException("Immutable");
    }

    @Override
    public final void a(h_2 glContext) {
        throw new UnsupportedOperationException("Immutable");
    }
}
