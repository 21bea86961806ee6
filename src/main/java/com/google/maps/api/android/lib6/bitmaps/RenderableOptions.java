package com.google.maps.api.android.lib6.bitmaps;

import java.util.List;

/**
 * A polygon's or polyline's model as the engine reads it (overlay.PolygonOverlay,
 * overlay.PolylineOverlay): its points (LatLng), a polygon's holes (lists of LatLng), the stroke
 * and fill (ARGB) and its z-index.
 */
public interface RenderableOptions {
    String getId();

    List getPoints();

    List getHoles();

    float getStrokeWidth();

    int getStrokeColor();

    int getFillColor();

    float getZIndex();

    boolean isVisible();
}
