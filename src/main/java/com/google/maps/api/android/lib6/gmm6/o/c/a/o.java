package com.google.maps.api.android.lib6.gmm6.o.c.a;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * Sink for vertex positions as points or floats.
 */
public interface o {
    /**
     * Each point coordinate is divided by scale and stored as 16.16 fixed point.
     */
    void a(Point2 point, int scale);

    void b(Point2 point, int scale);

    /**
     * Grows storage so at least atLeast vertices fit; never shrinks.
     */
    void a(int atLeast);

    int b();

    void a(float x, float y, float z);
}
