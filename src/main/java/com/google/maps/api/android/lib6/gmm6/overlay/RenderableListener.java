package com.google.maps.api.android.lib6.gmm6.overlay;

/**
 * What a map view tells about its renderables (setRenderableListener); RenderableManager is one.
 * OverlayWrapper and ListenerWrapper hold one and call no member on it;
 * the members come with RenderableManager.
 */
public interface RenderableListener {
}
