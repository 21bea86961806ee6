package com.google.maps.api.android.lib6.gmm6.camera.base;

/** A camera move: where the camera ends up. */
public interface Movement {
    /**
     * The position the move ends at. A CameraPosition returns itself.
     */
    CameraPosition endPosition();
}
