package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * A listener of the engine's map view. ListenerWrapper implements it,
 * with no member called.
 */
public interface ViewListener {
}
