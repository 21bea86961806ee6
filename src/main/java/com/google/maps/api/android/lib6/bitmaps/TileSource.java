package com.google.maps.api.android.lib6.bitmaps;

/**
 * What a map view hands out as RenderHost.getTileSource (overlay.Metadata). None calls a member on
 * it.
 */
public interface TileSource {
}
