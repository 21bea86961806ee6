package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * An overlay the map view attaches with a style (MapView.attachOverlayGroup); the my-location
 * marker, Viewport, is one. Written from its callers, which call no member of it.
 */
public interface OverlayGroup {
}
