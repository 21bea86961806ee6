package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Makes the EGL window surface of a map view's render thread (BaseMapViewCompat
 * .windowSurfaceFactory). Its callers call no member.
 */
public interface EglWindowSurfaceFactory {
}
