package com.google.maps.api.android.lib6.gmm6.o.c.a;

import com.google.maps.api.android.lib6.gmm6.buffers.VertexWriter;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * Sink for vertex positions as points or floats. It is the mesh builders' VertexWriter: the
 * builders' long names are its short ones.
 */
public interface VertexSink extends VertexWriter {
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

    @Override
    default int getVertexCount() {
        return b();
    }

    @Override
    default void ensureCapacity(int vertexCount) {
        a(vertexCount);
    }

    @Override
    default void appendVertex(Point2 point, int scale) {
        a(point, scale);
    }

    @Override
    default void addScaledVertex(Point2 point, int scale) {
        b(point, scale);
    }
}
