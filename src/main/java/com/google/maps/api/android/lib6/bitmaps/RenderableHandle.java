package com.google.maps.api.android.lib6.bitmaps;

/**
 * The engine's side of a polygon or polyline: the model hands it the bits of what changed, and
 * removing it takes the shape off the map. Implemented by overlay.PolygonOverlay,
 * overlay.PolylineOverlay.
 */
public interface RenderableHandle {
    void remove();

    /** Re-reads the parts of the model whose bits are set (-1: all of them). */
    void applyFlags(int flags);
}
