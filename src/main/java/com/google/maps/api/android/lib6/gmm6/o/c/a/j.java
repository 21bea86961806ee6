/*
 * Declares writes of int arrays, ranges and pairs, plus aO_ and h_.
 */
package com.google.maps.api.android.lib6.gmm6.o.c.a;

public interface j {
    int aO_();

    void a(int[] coords);

    void a(int u, int v);

    void a(int[] coords, int start, int count);

    void a(float u, float v);

    void h_(int stride);
}
