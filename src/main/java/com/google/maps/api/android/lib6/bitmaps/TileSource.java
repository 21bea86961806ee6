package com.google.maps.api.android.lib6.bitmaps;

/**
 * What a map view hands out as RenderHost.getTileSource (overlay.Metadata). Written from its
 * callers: none calls a member on it.
 */
public interface TileSource {
}
