package com.google.maps.api.android.lib6.bitmaps;

/**
 * The engine's side of a ground overlay (overlay.AccuracyCircleOverlay): put on the map, and told
 * which parts of its model changed.
 */
public interface MarkerHandle {
    void onAttach();

    /** Re-reads the parts of the model whose bits are set (-1: all of them). */
    void applyFlags(int flags);
}
