package com.google.maps.api.android.lib6.gmm6.camera.base;

import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

/**
 * A camera move stepped once a frame: each step returns the motion still running (itself) or the
 * move it ends in; its flags tell whether it still moves (bit 2).
 */
public interface ContinuousMotion extends Movement {
    int flags();

    /**
     * Called once a frame. Returning anything other than this ends the motion and hands over to
     * the returned move.
     */
    Movement step(MapProjection projection);
}
