package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The listener that a viewport change is handed to: the renderables and overlays keep it and pass
 * it on (RenderableManager, PolygonOverlay, OverlayBase.setListener), and the viewport calls update
 * on it when its camera changes.
 */
public interface Hint {
    void update(boolean animating, boolean forced);
}
