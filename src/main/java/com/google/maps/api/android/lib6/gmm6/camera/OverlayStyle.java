package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * How an overlay group a map view attaches is drawn (MapView.attachOverlayGroup). Its callers call
 * no member of it.
 */
public interface OverlayStyle {
}
