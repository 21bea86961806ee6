package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Makes the EGL window surface of a map view's render thread (BaseMapViewCompat
 * .windowSurfaceFactory). Written from its callers, which call no member yet.
 */
public interface EglWindowSurfaceFactory {
}
