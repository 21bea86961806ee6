package com.google.maps.api.android.lib6.bitmaps;

/**
 * Makes the engine's side of the shapes a map shows (overlay.RenderableManager, which a map view
 * hands out).
 */
public interface RenderableFactory {
    RenderableHandle createOverlay(RenderableOptions options, boolean isPolygon);

    TileHandle createTile(TileOptions options);

    MarkerHandle createMarker(MarkerOptions2 options);
}
