package com.google.maps.api.android.lib6.bitmaps;

/** A tile overlay's model as the engine reads it (overlay.TileOverlay). */
public interface TileOptions {
    String getId();

    float getZIndex();

    boolean isVisible();
}
