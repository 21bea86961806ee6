package com.google.maps.api.android.lib6.bitmaps;

/** The engine's side of a tile overlay (overlay.TileOverlay). */
public interface TileHandle {
    void remove();
}
