package com.google.maps.api.android.lib6.gmm6.camera;

/** A camera change listener type; no caller calls a member on it. */
public interface ChangeListener {
}
