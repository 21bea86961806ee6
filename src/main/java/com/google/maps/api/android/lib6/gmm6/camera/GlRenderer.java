package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * What a map view's render thread draws with (BaseMapViewCompat.renderer). Its callers only test
 * whether one is set.
 */
public interface GlRenderer {
}
