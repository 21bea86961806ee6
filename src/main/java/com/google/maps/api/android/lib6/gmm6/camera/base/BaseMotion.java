package com.google.maps.api.android.lib6.gmm6.camera.base;

/** A continuous motion that keeps the camera position it has reached so far. */
public abstract class BaseMotion implements ContinuousMotion {
    /**
     * Subclasses replace this as they step, so endPosition reports the latest position reached.
     */
    protected CameraPosition position;

    protected BaseMotion(CameraPosition position) {
        this.position = position;
    }

    @Override
    public CameraPosition endPosition() {
        return position;
    }
}
